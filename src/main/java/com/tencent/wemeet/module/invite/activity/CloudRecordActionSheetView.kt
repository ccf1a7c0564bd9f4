/*
 * Hosts the cloud-recording share sheet in a transparent, full-size window anchored to the bottom.
 * On inflate it reads the intent extras into params, finishing if they are absent, and sets up the
 * window. Once the view model attaches, params is sent as the query. The view model answers with
 * summary info, which builds an optional extra row and creates a CloudRecordShareActionSheet
 * inside viewContent. Later update properties are forwarded to that sheet, and a false visibility
 * value finishes the activity.
 */
package com.tencent.wemeet.module.invite.activity

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.module.record.share.CloudRecordShareActionSheet
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.toVariant
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.visible

@SuppressLint("ViewConstructor")
@WemeetModule(name = "invite")
@Suppress("UNUSED")
class CloudRecordActionSheetView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr), MVVMStatefulView {

    override val viewModelMetadata: ViewModelMetadata get() = ViewModelMetadata(94943850)

    /**
     * The intent extras as a map. They are sent as "cloud_record_item" on attach and handed to the
     * share sheet, and their "id" is reported when the summary row is tapped.
     */
    private var params: Variant.Map? = null
    private var shareSheet: CloudRecordShareActionSheet? = null
    override fun onFinishInflate() {
        super.onFinishInflate()

        // If the extras convert to null, the activity finishes and params stays null, so no query
        // is sent on attach.
        getActivity().intent?.let { intent ->
            intent.extras?.toVariant().let {
                params = it
                if (it == null) {
                    getActivity().finish()
                }
            }
        }

        setupWindow()

        // Taps on the area outside the sheet's content close the activity.
        findViewById<LinearLayout>(R.id.viewNoContent).setOnClickListener {
            this.getActivity().finish()
        }
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
        // Relies on onFinishInflate having filled params before the view model attaches.
        params?.let { setQueryParam(it) }
    }

    private fun setupWindow() {
        val window = getActivity().window

        // statusBarColor only takes effect when the window draws its own system bar backgrounds,
        // hence this flag.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT

        getActivity().window.setGravity(Gravity.BOTTOM)
        // A full-size window with dimAmount 0 and a transparent background, so any shading comes
        // from the layout itself rather than the system dim.
        val params = getActivity().window.attributes
        params.width = WindowManager.LayoutParams.MATCH_PARENT
        params.height = WindowManager.LayoutParams.MATCH_PARENT
        params.alpha = 1f
        params.dimAmount = 0f
        getActivity().window.attributes = params
        getActivity().setFinishOnTouchOutside(true)

        // set whole window background
        window.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun setQueryParam(param: Variant.Map) {
        getViewModel().handle(178179171, Variant.newMap().apply {
            set("cloud_record_item", param)
        })
    }

    @VMProperty(name = 252975)
    fun onCloudRecordShareSheetVisible(isCheck: Boolean) {
        // A false value means the sheet should not be visible, so the activity finishes.
        if (!isCheck) {
            getActivity().finish()
        }
    }

    @VMProperty(name = 821373)
    @SuppressLint("UseCompatLoadingForColorStateLists")
    fun uiSummaryInfo(data: Variant.Map) {
        var shareExtView: View? = null
        // The extra row is built only when the visible flag is true. Otherwise shareExtView stays
        // null and the sheet gets no extra view.
        if (data.getBoolean("ShareBoardCloudRecordSummaryInfoFields_kBooleanVisible")) {
            shareExtView = View.inflate(getActivity(), R.layout.wm_share_action_sheet_ext_view_for_cloud_record_player, null)
            val tvSummaryInfoSetting = shareExtView.findViewById<TextView>(R.id.tvSummaryInfoSetting)
            val tvSummaryInfoContent = shareExtView.findViewById<TextView>(R.id.rlSummaryInfo)
            val tvSetPasswordTips = shareExtView.findViewById<TextView>(R.id.tvSetPasswordTips)
            tvSummaryInfoSetting.text = getActivity().getString(R.string.wm_invite_member_to_meeting)
            tvSummaryInfoContent.text = getActivity().getString(R.string.wm_invite_member_to_meeting)
            tvSummaryInfoSetting.text = data.getString("ShareBoardCloudRecordSummaryInfoFields_kStringTitle")
            val titleColor = data.getString("ShareBoardCloudRecordSummaryInfoFields_kStringTitleColor")
            // An empty color string keeps the layout's color; a non-empty one is parsed with
            // toColorOrDefault.
            if (titleColor.isNotEmpty()) {
                tvSummaryInfoSetting.setTextColor(titleColor.toColorOrDefault())
            }
            tvSummaryInfoContent.text = data.getString("ShareBoardCloudRecordSummaryInfoFields_kStringContent")
            val contentColor = data.getString("ShareBoardCloudRecordSummaryInfoFields_kStringContentColor")
            if (contentColor.isNotEmpty()) {
                tvSummaryInfoContent.setTextColor(contentColor.toColorOrDefault())
            }

            // Tapping the row reports the recording id from params and closes the activity. If
            // params or its "id" is missing, null is sent.
            shareExtView.setOnClickListener {
                getViewModel().handle(1096721255, Variant.ofMap("id" to params?.get("id")?.asString()))
                this.getActivity().finish()
            }

            // The password tip is shown with its text only when flagged; otherwise it is gone and
            // takes no space.
            if (data.getBoolean("ShareBoardCloudRecordSummaryInfoFields_kBooleanPasswordTipShow")) {
                tvSetPasswordTips.text = data.getString("ShareBoardCloudRecordSummaryInfoFields_kStringSettingPasswordTip")
                tvSetPasswordTips.visible()
            } else {
                tvSetPasswordTips.gone()
            }
        }

        // hasShare picks both the sheet's boolean argument and whether it opens with the given
        // title (showWithTitle) or with plain show.
        val hasShare = data.getBoolean("ShareBoardCloudRecordSummaryInfoFields_kBooleanHasShare")
        val viewContent = findViewById<LinearLayout>(R.id.viewContent)
        val shareSheetTitle = data.getString("ShareBoardCloudRecordSummaryInfoFields_kStringShareSheetTitle")
        // The block runs later from the main thread's message queue, so shareSheet is still null
        // right after this method returns.
        viewContent.post {
            if (hasShare) {
                shareSheet = CloudRecordShareActionSheet(this, params, shareExtView, true).apply {
                    showWithTitle(shareSheetTitle)
                }
            } else {
                shareSheet = CloudRecordShareActionSheet(this, params, shareExtView, false).apply {
                    this.show()
                }
            }
            shareSheet?.setShareResultListener(ShareChannelListener(this))
            // The activity lifecycle observes the sheet, and the sheet's contentView is placed in
            // viewContent. The cast requires an AppCompatActivity host.
            shareSheet?.let {
                (getActivity() as AppCompatActivity).lifecycle.addObserver(it)
                viewContent.addView(it.contentView)
            }
        }
    }

    @VMProperty(name = 947168)
    @Suppress("UNUSED_PARAMETER")
    fun updateStateShareInfo(data: Variant.Map) {
        // This and the update methods below do nothing until the block posted in uiSummaryInfo has
        // created the sheet.
        shareSheet?.updateStateShareInfo(data)
    }

    @VMProperty(name = 308793)
    @Suppress("UNUSED_PARAMETER")
    fun updateShareToEmail(data: Variant.Map) {
        shareSheet?.updateShareToEmail(data)
    }

    @VMProperty(name = 303639)
    @Suppress("UNUSED_PARAMETER")
    fun updateShareToSms(data: Variant.Map) {
        shareSheet?.updateShareToSms(data)
    }

    @VMProperty(name = 445004)
    @Suppress("UNUSED_PARAMETER")
    fun updateShareToWhatsAppMiniProgramWithPrivate(data: Variant.Map) {
        shareSheet?.updateShareToWhatsAppMiniProgramWithPrivate(data)
    }

    companion object

}
