/*
 * Shows a panel listing host candidates, fills it from a view model property and sends the chosen
 * one back. When property 241000 arrives, bindHostState either runs the click handler of mBack or
 * sets the title, count and button text. It then passes the user list and the preselected position
 * to SpecifiedHostListView. After that, updateListHeight reports the height the container should
 * take to the HeightChangeListener. Tapping the confirm button reads the list's selected item and
 * sends its "index" to the view model. Set the height listener before data arrives, because a
 * height report made while it is null is skipped.
 */
package com.tencent.wemeet.module.member.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.member.binding.SpecifiedHostListFragmentViewBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMStatefulView
import com.tencent.wemeet.sdk.appcommon.mvvm.ViewModelMetadata
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.util.DisplayUtil
import kotlin.math.max

@WemeetModule(name = "member")
class SpecifiedHostListFragmentView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMStatefulView {

    /**
     * This is a getter, so the metadata is built on each read rather than stored.
     */
    override val viewModelMetadata get() = ViewModelMetadata.ofApp(277)
    /**
     * Receives the heights computed in updateListHeight; while it is null, height reports are
     * dropped.
     */
    private var heightChangeListener: HeightChangeListener? = null

    fun setChangeHeightListener(listener: HeightChangeListener) {
        heightChangeListener = listener
    }

    /**
     * Inflated during construction with this layout as parent, so the child views exist before any
     * property callback binds data.
     */
    val binding = SpecifiedHostListFragmentViewBinding.inflate(
        LayoutInflater.from(context), this
    )

    @VMProperty(name = 241000)
    fun onShowSpecifiedHost(newValue: Variant.Map) {
        bindHostState(newValue.copy())
    }

    private fun bindHostState(newValue: Variant.Map) {
        // When "visiable" reads false, nothing is bound: the click handler of mBack runs and the
        // method returns.
        if (!newValue["visiable"].asBoolean()) {
            binding.mBack.performClick()
            return
        }
        binding.specifiedGroup.visibility = View.VISIBLE
        binding.titleDes.text = newValue["title"].asString()
        binding.guestNumbers.text = newValue["count"].asString()
        binding.tvSpecified.text = newValue["btn_title"].asString()
        val list = mutableListOf<Variant.Map>()
        val listVariant = newValue["user_list"].asList()
        for (i in 0 until listVariant.sizeDeprecated()) {
            val user = listVariant[i]
            // TYPE_INTEGER entries are plain integer indexes, wrapped into an "index" map
            list.add(if (user.type() == Variant.TYPE_INTEGER) Variant.CREATOR.ofMap(
                "index" to user.asInteger().toLong()
            ) else user.asMap().copy())
        }
        // Becomes the initially selected row; a position past the end of the list means
        // SpecifiedHostListView reports no selection.
        val selectIndex = newValue.getInt("select_index")
        binding.userListView.updateItems(list, selectIndex)
        // Must follow updateItems, because the height is derived from the adapter's item count.
        updateListHeight()
    }

    override fun onViewModelAttached(vm: StatefulViewModel) {
        // Action 1 is sent as soon as the view model attaches, before any user interaction.
        vm.handle(1)
    }

    /**
     * Works out the container height from the number of rows: for 4 rows it is dpToPx(210) +
     * dpToPx(52) * 4, while 0 or 1 row still reserve space for 2.
     */
    fun updateListHeight() {
        // A missing adapter counts as zero rows.
        val selectedCount = binding.userListView.getAdapter()?.itemCount ?: 0
        // Grows with the item count; ten or more items fill the parent
        val height = if (selectedCount < 10) DisplayUtil.dpToPx(210f) + DisplayUtil.dpToPx(52f) * max(
            2, selectedCount
        ) else ViewGroup.LayoutParams.MATCH_PARENT
        heightChangeListener?.onHeightChanged(height)
    }

    override fun onViewTreeInflated() {
        super.onViewTreeInflated()
        // The throttled listener limits how often repeated taps reach sendSelectedHost.
        binding.tvSpecified.setOnThrottleClickListener { sendSelectedHost() }
        binding.userListView.setOnItemClickCallback(object : SpecifiedHostListView.ItemClickCallback {
            override fun onItemClick(index: Int, item: Variant.Map?) {
            }
        })
    }

    private fun sendSelectedHost() {
        // Sends nothing when there is no valid selection, for example when the stored position is
        // past the end of the list.
        val item = binding.userListView.getSelectItem() ?: return
        // "index" is present in both entry shapes built by bindHostState, so either shape can be
        // sent.
        val host = Variant.CREATOR.ofInteger(item.getInteger("index"))
        getViewModel().handle(2, host)
    }
}
