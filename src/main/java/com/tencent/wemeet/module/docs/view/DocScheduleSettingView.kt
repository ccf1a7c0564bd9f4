/*
 * Shows a docs section with a document row and an allow-upload switch, and keeps it in sync with
 * its view model. Clicks and switch changes go to the view model as events. Pushed properties set
 * the texts, colours, visibility, enabled state and switch state. A pushed URL opens
 * DocsListWebViewActivity with request code 10003, and the upload_permission it returns is shown
 * again on the switch. While attached to a window, the view is added to the host activity's
 * machine states, and it is removed again on detach.
 */
package com.tencent.wemeet.module.docs.view

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.docs.binding.DocScheduleSettingBinding
import com.tencent.wemeet.module.docs.activity.DocsListWebViewActivity
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.util.ActivityResultObserver
import com.tencent.wemeet.sdk.util.MachineStateOwner
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "docs")
class DocScheduleSettingView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet,
    defStyle: Int = 0
) : LinearLayout(context, attributeSet, defStyle), MVVMStatefulView, ActivityResultObserver {

    /**
     * Set only from the launch intent's schedule_modify extra. When true, the intent prefills the
     * row, and the permission passed to the docs list comes from view-model data instead of the
     * switch.
     */
    private var scheduleModify = false
    private lateinit var binding: DocScheduleSettingBinding


    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(709531423)

    override fun onFinishInflate() {
        super.onFinishInflate()
        // binding is lateinit, so every VMProperty callback and click handler touches it only
        // after this line has run.
        binding = DocScheduleSettingBinding.bind(this)
        val launchIntent = activity.intent
        if (launchIntent != null) {
            // A missing extra or a null intent leaves scheduleModify false, so nothing is
            // prefilled from the intent.
            scheduleModify = launchIntent.getBooleanExtra("schedule_modify", false)
            if (scheduleModify) {
                // toString() on the nullable extra turns a missing docs_count into the text
                // "null".
                binding.ctDoc.tableTitleText = launchIntent.getStringExtra("docs_count").toString()
                setUploadPermissionChecked(launchIntent.getBooleanExtra("upload_permission", false))
            }
        }
        binding.ctDoc.setOnThrottleClickListener {
            onDocItemClick(it)
        }

        // Switch changes and clicks on the row are separate paths: the listener sends the new
        // checked state, and the click sends an event with no payload.
        binding.ctAllowUpdateDoc.checkedChangeListener = DocScheduleSwitchListener(this)
        binding.ctAllowUpdateDoc.setOnThrottleClickListener {
            onAllowUpdateClick(it)
        }
    }

    private fun onDocItemClick(view: View) {
        // Sends the switch's current on/off value along with the document-row click, under the key
        // upload_permission.
        viewModel.handle(
            334853789,
            Variant.ofMap(
                "upload_permission" to binding.ctAllowUpdateDoc.isSwitchOn
            )
        )
    }

    private fun onAllowUpdateClick(view: View) {
        viewModel.handle(1077737547)
    }

    @VMProperty(name = 982768968)
    fun onUpdateInternalMeetingSwitch(
        data: Variant.Map
    ) {
        // The is_enable_doc flag both enables and checks the switch, so a false value leaves it
        // disabled and off.
        setDocSwitchEnable(
            data.getBoolean("is_enable_doc")
        )
        // Color.parseColor throws IllegalArgumentException for a string it can't parse, for
        // example an empty doc_color.
        binding.ctDoc.titleTextColor = Color.parseColor(data.getString("doc_color"))
        binding.ctDoc.descColor = Color.parseColor(data.getString("doc_desc_color"))
        // doc_color colours both row titles, while doc_desc_color is used only for the document
        // description.
        binding.ctAllowUpdateDoc.tableTitleColor = Color.parseColor(data.getString("doc_color"))
    }

    private fun setDocSwitchEnable(enable: Boolean) {
        // Enabled and checked move together. For example, setDocSwitchEnable(false) gives a
        // greyed-out switch that is also unchecked.
        binding.ctAllowUpdateDoc.switch.isEnabled = enable
        setUploadPermissionChecked(enable)
    }

    @VMProperty(name = 1197337314)
    fun onBindDocList(data: Variant.List) {
        // The list content is not displayed in this view.
    }

    @VMProperty(name = 578702107)
    fun onBindCount(
        countStr: String
    ) {
        // An empty count keeps whatever description was shown before, such as the tips text from
        // onBindUiData.
        if (!TextUtils.isEmpty(countStr)) {
            binding.ctDoc.descText = countStr
        }
    }

    @VMProperty(name = 1066309051)
    fun onBindDocsListUrl(data: Variant.Map) {
        val docListUrl = data.getString("docs_list_url")
        val subject = data.getString("subject")
        // With an empty URL nothing opens, and subject and the other values are not used.
        if (!TextUtils.isEmpty(docListUrl)) {
            // Request code 10003 is the one onActivityResult matches to read the permission back.
            activity.startActivityForResult(
                Intent(
                    activity,
                    DocsListWebViewActivity::class.java
                ).apply
                {
                    putExtra("docs_list_url", docListUrl)
                    putExtra("subject", subject)
                    putExtra(
                        "upload_permission",
                        if (scheduleModify) {
                            // For example, in modify mode with the switch off and data
                            // upload_permission true, the list receives true.
                            data.getBoolean("upload_permission")
                        } else {
                            binding.ctAllowUpdateDoc.isSwitchOn
                        }
                    )
                    putExtra(
                        "upload_button_show",
                        true
                    ) // 日程页面的文档列表上传按钮一直展示
                    putExtra("meeting_id", data.getInt("meeting_id"))
                },
                10003
            )
        }
    }


    @VMProperty(name = 120671302)
    fun onBindUploadPermissionPush(
        checked: Boolean
    ) {
        setUploadPermissionChecked(checked)
    }

    @VMProperty(name = 600386402)
    fun onEnableDoc(
        enable: Boolean
    ) {
        setDocSwitchEnable(enable)
    }

    @VMProperty(name = 599581494)
    fun onBindUiData(
        data: Variant.Map
    ) {
        // The whole UI map is logged at LEVEL_INFO on every push.
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, data.toString(), null, "unknown_file", "unknown_method", 0)
        binding.ctDoc.tableTitleText = data.getString("text_docs_title")
        binding.ctDoc.descText = data.getString("text_docs_tips")
        binding.ctAllowUpdateDoc.tableTitleText = data.getString("text_allow_member_upload_docs")

        // A single flag hides or shows both rows together.
        val visible = data.getBoolean("meeting_docs_visibility")
        binding.ctDoc.setVisible(visible)
        binding.ctAllowUpdateDoc.setVisible(visible)
    }

    /**
     * The cast throws ClassCastException if the host activity doesn't implement MachineStateOwner.
     * Registration is paired with the removal in onDetachedFromWindow.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        (activity as MachineStateOwner).getMachineStates().add(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        (activity as MachineStateOwner).getMachineStates().remove(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // A null result, or any request code other than 10003, leaves the switch as it was.
        if (data == null) return
        when (requestCode) {
            10003 -> {
                applyUploadPermissionFromIntent(data)
            }
        }
    }

    /**
     * 文档列表 WebView 返回后回显协同开关。Intent 为 null 时按 false 处理。
     */
    private fun applyUploadPermissionFromIntent(intent: Intent?) {
        setUploadPermissionChecked(
            intent?.getBooleanExtra("upload_permission", false) ?: false
        )
    }

    /**
     * Every path that sets the switch's checked state goes through here: the intent prefill,
     * pushes, enablement and activity results.
     */
    private fun setUploadPermissionChecked(checked: Boolean) {
        binding.ctAllowUpdateDoc.setChecked(checked, false)
    }
}
