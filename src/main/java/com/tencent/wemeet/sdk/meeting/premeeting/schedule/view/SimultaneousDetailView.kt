/*
 * Shows a meeting's simultaneous-interpretation section: an on/off switch, a tip shown when the
 * data is read-only, and an expandable list of interpreters with their two languages.
 * updateSimultaneousInfo reads a Variant.Map and sets up the switch and tip for read-only or
 * editable use. It hides the whole view when interpretation is off; otherwise it turns
 * si_member_list into TranslatorInfo rows for the adapter. The expand checkbox listener, set up at
 * construction, shows or hides the list on each toggle and, once setViewModel has been called,
 * logs the unfold and sends an action to the view model.
 */
package com.tencent.wemeet.sdk.meeting.premeeting.schedule.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.ktextensions.clearAllCompoundDrawables
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.base.binding.SimultaneousTranslatorBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.util.AppNameProvider
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.LimitFreeIconUtil
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.setMarginEnd

class SimultaneousDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * LinearLayout.
     */
    private val binding = SimultaneousTranslatorBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    private val mAdapter = ListAdapter2<TranslatorInfo>(
        this::TranslatorHolder,
        R.layout.wm_item_translator_info
    )

    private var readOnly = false

    /**
     * Holds one interpreter row; equality covers all three fields, so two rows with the same phone
     * text and languages compare equal.
     */
    class TranslatorInfo(private val memberId: String,
                         private val lang1: String,
                         private val lang2: String) {
        fun getMemberId() = memberId
        fun getLang1() = lang1
        fun getLang2() = lang2

        override fun toString(): String {
            return "translator info : $memberId"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is TranslatorInfo) return false

            if (memberId != other.memberId) return false
            if (lang1 != other.lang1) return false
            if (lang2 != other.lang2) return false

            return true
        }

        /**
         * Combines the fields with a multiplier of 31, giving (31 * h(memberId) + h(lang1)) * 31 +
         * h(lang2), which matches the fields that equals compares.
         */
        override fun hashCode(): Int {
            var result = memberId.hashCode()
            result = 31 * result + lang1.hashCode()
            result = 31 * result + lang2.hashCode()
            return result
        }
    }

    init {
        binding.rvTranslator.adapter = mAdapter
        // With nested scrolling off, scroll gestures on the list are not shared with an enclosing
        // scrolling parent.
        binding.rvTranslator.isNestedScrollingEnabled = false
        val layoutManager = LinearLayoutManager(context)
        binding.rvTranslator.layoutManager = layoutManager

        binding.cbExpandSimultaneousMembers.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                buttonView.text = expandedText
                // An empty adapter keeps the list hidden even when expanded; for example,
                // expanding with zero interpreters shows only the checkbox.
                if (mAdapter.itemCount != 0) {
                    binding.rvTranslator.visibility = View.VISIBLE
                }

                // The log and the action are sent only after setViewModel has been called; before
                // that, expanding changes only the text and visibility.
                viewModel?.let {
                    LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "MeetingInfo_kActionClickInviteListUnfold", null,
                        "unknown_file", "unknown_method", 0)
                    // 25: invite list unfold clicked
                    it.handle(25)
                }

            } else {
                buttonView.text = collapsedText
                binding.rvTranslator.visibility = View.GONE
            }
        }

        // The app's label is passed as the format argument of the modify tip.
        val appName = AppNameProvider.getAppLabel(context, context.packageName, "")
        val tips = resources.getString(R.string.wm_simultaneous_modify_tips, appName)
        binding.tvSiModifyDesc.messageText = tips
    }

    /**
     * These are read only by the checkbox listener, which runs after construction, so declaring
     * them below the init block does not matter.
     */
    private var collapsedText: String = ""
    private var expandedText: String = ""

    private var viewModel: StatefulViewModel? = null
    fun setViewModel(model: StatefulViewModel) {
        viewModel = model
    }

    fun updateSimultaneousInfo(siData: Variant.Map, isReadonly: Boolean) {
        readOnly = isReadonly
        // Read-only mode keeps the switch visible but makes it ignore taps, shows the modify tip
        // and hides the expand checkbox.
        if (isReadonly) {
            binding.switchSimultaneous.isClickable = false
            binding.tvSiModifyDesc.visibility = View.VISIBLE
            binding.cbExpandSimultaneousMembers.visibility = View.GONE
        }
        else {
            // Editable mode strips the prompt's compound drawables and the switch's button
            // drawable, and gives the switch a 16 dp end margin converted through DensityUtil.
            binding.tvSimultaneousPromp.clearAllCompoundDrawables()
            binding.tvSimultaneousPromp.compoundDrawablePadding = 0
            binding.tvSiModifyDesc.visibility = View.GONE

            binding.switchSimultaneous.buttonDrawable = null
            binding.switchSimultaneous.setMarginEnd(DensityUtil.dpToPx(16f))

            // In editable mode, only a creator gets the expand checkbox.
            if (siData.getBoolean("is_creator")) {
                binding.cbExpandSimultaneousMembers.visibility = View.VISIBLE
            }
            else {
                binding.cbExpandSimultaneousMembers.visibility = View.GONE
            }
        }

        // When interpretation is off, the whole view is hidden and the adapter keeps its old rows;
        // the switch state is still written at the end.
        val enable = siData.getBoolean("si_enable")
        if (enable) {
            visibility = View.VISIBLE
            // The limit-free icon is requested only when the key exists and is true; a missing key
            // counts as false without getBoolean being called on it.
            LimitFreeIconUtil.updateForLimitFree(
                binding.cbExpandSimultaneousMembers,
                siData.has("is_si_show_limit_free_icon") && siData.getBoolean("is_si_show_limit_free_icon"), siData
            )

            val members = ArrayList<TranslatorInfo>()
            // Each member contributes one row: the first two entries of its language_list give the
            // language pair, and any further entries are ignored.
            for (memberVariant in siData.get("si_member_list").asList()) {
                val item = memberVariant.asMap()
                val language_list = item.get("language_list").asList()

                val lang1 = language_list[0].asMap().getString("name")
                val lang2 = language_list[1].asMap().getString("name")
                // The row's memberId is built from phone_area and phone_no, formatted through a
                // string resource.
                val memberId = context.resources.getString(
                    R.string.wm_simultaneous_phone_display,
                    item.getString("phone_area"),
                    item.getString("phone_no")
                )
                members.add(TranslatorInfo(memberId, lang1, lang2))
            }

            // When editable and collapsed, the list's visibility is left to the expand checkbox listener.
            if (readOnly || binding.cbExpandSimultaneousMembers.isChecked) {
                // Here visibility follows the count directly: zero members hides the list, and one
                // or more shows it.
                if (members.size == 0) {
                    binding.rvTranslator.visibility = View.GONE
                }
                else {
                    binding.rvTranslator.visibility = View.VISIBLE
                }
            }
            // Rows are replaced even while the list is hidden, so a later expand shows the current
            // data.
            mAdapter.replaceItems(members)
        }
        else {
            visibility = View.GONE
        }

        // Written last and in both branches, so the switch always mirrors si_enable, even in
        // read-only mode where taps are ignored.
        binding.switchSimultaneous.isChecked = enable
    }

    inner class TranslatorHolder (itemView: View) :
        ListViewHolder<TranslatorInfo>(itemView) {

        /**
         * Views are looked up on every bind; each row shows the formatted phone text and the two
         * language names.
         */
        override fun onBind(position: Int, item: TranslatorInfo) {
            itemView.findViewById<TextView>(R.id.tvTranslatorName).text = item.getMemberId()
            itemView.findViewById<TextView>(R.id.tvLang1).text = item.getLang1()
            itemView.findViewById<TextView>(R.id.tvLang2).text = item.getLang2()
        }
    }

}
