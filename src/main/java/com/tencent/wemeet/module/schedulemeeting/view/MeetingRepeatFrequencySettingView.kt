/*
 * Screen view that lists the repeat rules passed in the hosting activity's intent and lets the
 * user pick one. After inflation, readExtras copies the rule maps and flags out of the intent.
 * setupViews then builds the RecyclerView adapter over that same ruleList and sets up the
 * custom-repeat row. Tapping a rule posts a TypeSelectedEvent on the default EventBus and finishes
 * the activity, while tapping the custom row is passed to the view model. onUIDataUpdate fills the
 * header and the custom row's description and reads selectedRuleType, which readExtras sets.
 */
package com.tencent.wemeet.module.schedulemeeting.view

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.module.schedulemeeting.binding.MeetingRepeatFrequencySettingBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.activity
import com.tencent.wemeet.sdk.appcommon.mvvm.viewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.HeaderView
import com.tencent.wemeet.sdk.event.TypeSelectedEvent

import org.greenrobot.eventbus.EventBus

@WemeetModule(name = "schedule_meeting")
class MeetingRepeatFrequencySettingView constructor(
    context: Context,
    attrs: AttributeSet
) : ConstraintLayout(context, attrs),
    View.OnClickListener, MVVMView<StatefulViewModel> {

    /**
     * The adapter keeps a reference to this list, so it must be filled before setupViews creates
     * the adapter.
     */
    private val ruleList: ArrayList<Variant.Map> = ArrayList()
    val binding: MeetingRepeatFrequencySettingBinding =
        MeetingRepeatFrequencySettingBinding.inflate(LayoutInflater.from(context), this)
    /**
     * -1 until readExtras runs; after that it defaults to 0 when the extra is absent.
     */
    private var selectedRuleType: Long = -1
    private var recurringCustomEnabled = false
    private var customRepeatText = ""
    private var customRepeatDesc =""
    private lateinit var adapter: RuleAdapter

    /**
     * Extras are read first because the adapter contents and the custom row depend on ruleList,
     * recurringCustomEnabled and selectedRuleType.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        readExtras(activity.intent)
        setupViews(context)
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        super.onViewModelAttached(vm)
    }

    override fun onViewModelDetached() {
        super.onViewModelDetached()
    }

    fun readExtras(intent: Intent?) {
        if (intent == null) return
        // A missing extras bundle leaves every field at its default, and a missing rule_list
        // leaves ruleList empty. Rules are appended after any already held.
        intent.extras?.let { bundle ->
            bundle.getParcelableArrayList<Variant>("rule_list")?.forEach { item ->
                ruleList.add(item.asMap().copy())
            }
            selectedRuleType = bundle.getLong("selected_rule_type",0L)
            recurringCustomEnabled = bundle.getBoolean("recurring_custom_enabled",false)
            customRepeatText = bundle.getString("text_period_meeting_custom","")
            customRepeatDesc = bundle.getString("custom_repeat_desc","")
        }
    }

    fun setupViews(context: Context) {
        adapter = RuleAdapter(ruleList)
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // When disabled, the row keeps its layout state and gets no click listener, so onClick is
        // never reached from it.
        if (recurringCustomEnabled) {
            binding.clCustomRepeat.setOnThrottleClickListener(this)
            binding.clCustomRepeat.visibility = View.VISIBLE
            binding.clCustomRepeat.tableTitleText = customRepeatText
            // For example, selected type 5 shows customRepeatDesc under the row, while selected
            // type 2 hides it.
            if (selectedRuleType == 5L) {
                binding.customRepeatDesc.visibility = View.VISIBLE
                binding.customRepeatDesc.text = customRepeatDesc
            } else {
                binding.customRepeatDesc.visibility = View.GONE
            }
        }
    }

    inner class RuleAdapter(val items: ArrayList<Variant.Map>) :
        RecyclerView.Adapter<RuleAdapter.RuleViewHolder>() {

        override fun onBindViewHolder(holder: RuleViewHolder, position: Int) {
            // The position is rewritten on every bind because holders are recycled, and
            // onItemClick reads it back from this tag.
            holder.root.tag = position

            val ruleTitle = items[position].getString("rule_title")
            holder.titleView.text = ruleTitle

            // rule_type is widened to Long to match selectedRuleType; for example, rule_type 3
            // with selected 3 shows the check icon.
            val selectedIconVisibility = if (items[position].getInteger("rule_type").toLong() == selectedRuleType) {
                View.VISIBLE
            } else {
                View.GONE
            }
            holder.iconView.visibility = selectedIconVisibility

            // The subtitle is hidden first and only shown again when the item has one.
            holder.subtitleView.visibility = View.GONE
            items[position].takeIf { it.has("rule_subtitle") }?.let {
                val ruleSubtitle = it.getString("rule_subtitle")
                holder.subtitleView.visibility = View.VISIBLE
                holder.subtitleView.text = ruleSubtitle
            }
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RuleViewHolder {
            return RuleViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.wm_view_item_meeting_repeat_check, parent, false)
            ).apply {
                // One listener per holder, set at creation; the position comes from the tag, not
                // from the holder.
                root.setOnClickListener(::onItemClick)
            }
        }

        private fun onItemClick(view: View) {
            val position: Int = view.tag as Int
            // onRuleSelected posts the choice and finishes the activity, and the list refresh runs
            // after that.
            onRuleSelected(items[position].getInteger("rule_type").toLong())
            notifyDataSetChanged()
        }

        override fun getItemCount(): Int {
            return items.size
        }


        inner class RuleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            val titleView: TextView = itemView.findViewById(R.id.tvRepeatFrequencyTitle)
            val subtitleView: TextView = itemView.findViewById(R.id.tvRepeatFrequencySubtitle)
            val iconView: ImageView = itemView.findViewById(R.id.ivRepeatFrequency)
            var root:View = itemView
        }
    }


    /**
     * The chosen type leaves this screen only through the EventBus event, which is posted before
     * the activity finishes.
     */
    fun onRuleSelected(ruleType: Long) {
        EventBus.getDefault().post(TypeSelectedEvent(ruleType))
        activity.finish()
    }


    override val viewModelType: Int get() {
        return 196247912
    }

    /**
     * Does nothing unless data has main_title. The header then gets the title and the activity's
     * default action, and the custom row's description becomes text_has_set when selectedRuleType
     * is 5, or empty otherwise.
     */
    @VMProperty(name = 292665253)
    fun onUIDataUpdate(data: Variant.Map) {
        if (data.has("main_title")) {
            val mainTitle = data.getString("main_title")
            val headerView:HeaderView = binding.headerView
            headerView.setDefaultAction(activity)
            headerView.setMiddleText(mainTitle)
            val customRepeatDesc = if (selectedRuleType == 5L) data.getString("text_has_set") else ""
            binding.clCustomRepeat.descText = customRepeatDesc
        }
    }

    override fun onClick(v: View) {
        // Only the custom-repeat row is registered with this listener, in setupViews.
        if (v.id == R.id.clCustomRepeat) {
            viewModel.handle(313849)
        }
    }
}
