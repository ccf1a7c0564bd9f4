/*
 * Shows one contact's profile page, driven by a view model. The view model pushes the header
 * title, base info, detail rows and new-meeting button state through the VMProperty methods, and
 * this view writes them into the inflated binding. Detail rows become ContactInfo values that
 * replace the adapter's whole list, and each row holder reads its item back by adapter position on
 * click or long click. User actions go back to the view model as viewModel.handle calls with
 * numeric ids, and the host must forward onStart and onStop to the embedded safety view.
 */
package com.tencent.wemeet.module.companycontacts.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.companycontacts.R
import com.tencent.wemeet.module.companycontacts.binding.ContactsDataItemBinding
import com.tencent.wemeet.module.companycontacts.binding.ContactsInfoViewBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter3
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.util.ClipboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder

@WemeetModule(name = "company_contacts")
class ContactsInfoView(context: Context, attrs: AttributeSet): ConstraintLayout(context, attrs), View.OnLongClickListener,
    MVVMStatefulView {
    /**
     * Property initializers run in declaration order before init, so the binding and the adapter
     * both exist by the time init wires up the list.
     */
    private val binding = ContactsInfoViewBinding.inflate(LayoutInflater.from(context), this)
    /**
     * ContactInfoItemViewHolder is an inner class, so it needs an instance of this view to reach
     * adapter, viewModel, activity and onItemClick.
     */
    private val adapter: ListAdapter3<ContactInfo> = ContactsInfoAdapter(this)

    init {
        binding.moreInfoList.adapter = adapter
        binding.moreInfoList.layoutManager = LinearLayoutManager(context)
        binding.moreInfoList.setHasFixedSize(true)
        // With no item animator, a full refresh swaps the rows at once instead of animating the
        // changes.
        binding.moreInfoList.itemAnimator = null
    }

    override val viewModelMetadata: ViewModelMetadata
        get() = ViewModelMetadata.of(11836149)

    /**
     * The framework calls onFinishInflate after inflating this view from XML, and the click
     * listeners are attached only here.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()

        binding.backIcon.setOnThrottleClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
            onBackClick()
        }

        binding.newMeetingText.setOnThrottleClickListener {
            LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
            viewModel.handle(631447);
        }

        // Both header texts share this view's onLongClick, which chooses what to do by the pressed
        // view's id.
        binding.nameText.setOnLongClickListener(this);
        binding.jobTitleText.setOnLongClickListener(this);
    }

    /**
     * The long click is consumed only for a TextView with one of the two header ids. Any other
     * view returns false, so the press is not consumed.
     */
    override fun onLongClick(v: View?): Boolean {
        if (v?.id == R.id.tvName || v?.id == R.id.tvJobTitle) {
            if (v is TextView) {
                ClipboardHelper.copyText(activity, v.text.toString())
                viewModel.handle(307331);
                return true
            }
        }
        return false
    }

    /**
     * This is not a View lifecycle callback, so the host has to call it (and onStop) itself.
     */
    fun onStart() {
        binding.safetyView.onStart()
    }

    fun onStop() {
        binding.safetyView.onStop()
    }

    @VMProperty(name = 314285)
    fun onHeadBarChanged(data: Variant.Map) {
        // The VMProperty methods receive maps from the view model, and every key read must match
        // what it sends; a missing key yields whatever getString returns.
        binding.headTitleText.text = data.getString("ContactInfoPageTitleFields_kStringTitle");
    }

    @VMProperty(name = 200951)
    fun onBaseInfoChanged(data: Variant.Map) {
        // This local shadows the View's context property inside this method. It is the user
        // description handed to avatarView.
        val context = Variant.ofMap();
        context["app_id"] = data.getString("ContactInfoHeaderViewFields_kStringAppId");
        context["app_uid"] = data.getString("ContactInfoHeaderViewFields_kStringAppUid");
        context["nick_name"] = data.getString("ContactInfoHeaderViewFields_kStringNickname");
        context["avatar_token"] = data.getString("ContactInfoHeaderViewFields_kStringAvatarToken");
        // The avatar is loaded from this context, so the load uses the new user's id and token.
        binding.avatarView.setUser(context)
        binding.nameText.text = data.getString("ContactInfoHeaderViewFields_kStringNickname");
        binding.jobTitleText.text = data.getString("ContactInfoHeaderViewFields_kStringJobTitle");
    }

    @VMProperty(name = 795421)
    fun onDetailInfoChanged(data: Variant.List) {
        // Each list entry is read as a map and fills one ContactInfo in constructor order: two
        // integer keys for type and rightBtnType, and three string keys for the texts.
        val items = ArrayList<ContactInfo>()
        data.forEach {
            val item = it.asMap();
            items.add(
                ContactInfo(
                    item.getInt("ContactInfoDetailInfoFields_kIntegerInfoInfoType"),
                    item.getString("ContactInfoDetailInfoFields_kStringInfoTitle"),
                    item.getString("ContactInfoDetailInfoFields_kStringInfoDataText"),
                    item.getString("ContactInfoDetailInfoFields_kStringInfoDescriptionDataText"),
                    item.getInt("ContactInfoDetailInfoFields_kIntegerInfoRightBtnType"),
                )
            );
        }
        // The list is rebuilt in full on every update, and item animations are turned off in init.
        adapter.replaceItems(items);
        adapter.notifyDataSetChanged();
    }

    @VMProperty(name = 944359)
    fun onNewMeetingBtnChanged(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "data = $data", null, "unknown_file", "unknown_method", 0)
        // A hidden button uses GONE, so the bottom bar takes no space. A visible but disabled
        // button stays shown and cannot be clicked, because enabled is the negation of the disable
        // flag.
        binding.bottomBar.setVisibility(if (data.getBoolean("ContactInfoNewMeetingFields_kBooleanBtnVisible")) View.VISIBLE else View.GONE)
        binding.newMeetingText.setEnabled(!data.getBoolean("ContactInfoNewMeetingFields_kBooleanBtnDisable"))
        binding.newMeetingText.setText(data.getString("ContactInfoNewMeetingFields_kStringBtnText"))
    }

    /**
     * This returns true so a back-press caller can treat the event as handled. The back icon runs
     * the same path and ignores the result.
     */
    fun onBackClick(): Boolean {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
        viewModel.handle(809680);
        return true
    }

    /**
     * Only type-0 rows send a click event, and other types do nothing on a tap. The caller must
     * pass a position within the list, which the holder checks first.
     */
    private fun onItemClick(position: Int) {
        val data = adapter.getItem(position)
        if (data.type == 0) {
            viewModel.handle(600615)
        }
    }


    /**
     * This holds one detail row. Type 0 or 1 selects the tap and long-press behaviour, and
     * rightBtnType 1 shows the arrow.
     */
    internal class ContactInfo(
        val type: Int,
        val title: String,
        val dataText: String,
        val descDataText: String,
        val rightBtnType: Int
    )
    internal inner class ContactInfoItemViewHolder(itemView: View) : ListViewHolder<ContactInfo>(itemView), View.OnClickListener,
        View.OnLongClickListener {
        private val binding = ContactsDataItemBinding.bind(itemView)

        /**
         * An empty description is hidden with GONE. Listeners are set again on every bind, so a
         * recycled holder answers for its current row.
         */
        override fun onBind(position: Int, item: ContactInfo) {
            binding.titleText.text = item.title
            binding.dataText.text = item.dataText;
            binding.descDataText.text = item.descDataText
            binding.descDataText.visibility = if (item.descDataText.isNotEmpty()) View.VISIBLE else View.GONE
            binding.arrowIcon.visibility = if (item.rightBtnType == 1) View.VISIBLE else View.GONE

            // The click and long-click paths read adapterPosition at event time, so a data change
            // without rebinding does not point them at a different or missing item.
            itemView.setOnThrottleClickListener {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "", null, "unknown_file", "unknown_method", 0)
                val pos = adapterPosition
                if (pos in 0 until adapter.itemCount) {
                    onItemClick(pos)
                }
            }
            // Taps on the two texts go through onClick to itemView.performClick, so they reach the
            // same bounds-checked row handler as a tap elsewhere on the row.
            binding.dataText.setOnThrottleClickListener(this)
            binding.descDataText.setOnThrottleClickListener(this)
            binding.dataText.setOnLongClickListener(this);
            binding.descDataText.setOnLongClickListener(this);
        }

        override fun onLongClick(v: View?): Boolean {
            // adapterPosition can be stale or NO_POSITION (-1) after the list is replaced; both
            // bounds are checked here before getItem.
            if (adapterPosition < 0 || adapterPosition >= adapter.itemCount) {
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "adapterPosition=$adapterPosition, data size=${adapter.itemCount}", null, "unknown_file", "unknown_method", 0)
                return false
            }
            // For type 0, the long-pressed text (data or description) is copied. For type 1,
            // dataText is always copied even when descDataText was pressed, and a different event
            // id is sent. Any other type returns false, leaving the press unconsumed.
            when (adapter.getItem(adapterPosition).type) {
                0 -> {
                    if (v?.id == R.id.tvData || v?.id == R.id.tvDescData) {
                        if (v is TextView) {
                            ClipboardHelper.copyText(activity, v.text.toString())
                            viewModel.handle(307331);
                            return true
                        }
                    }
                }
                1 -> {
                    ClipboardHelper.copyText(activity, binding.dataText.text.toString())
                    viewModel.handle(561205);
                    return true
                }
            }
            return false
        }

        /**
         * Views other than the two texts are ignored, so this handler adds no action of its own.
         */
        override fun onClick(v: View?) {
            if (v?.id == R.id.tvData || v?.id == R.id.tvDescData) {
                itemView.performClick()
            }
        }

    }
}
