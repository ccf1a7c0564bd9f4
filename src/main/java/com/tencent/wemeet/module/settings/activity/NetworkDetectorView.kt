/*
 * A settings panel that shows a network check in two layouts: a start screen and a result list.
 * The view model pushes data through the three VMProperty handlers: setup text, progress text
 * while the check runs, and a final result. The start and redetect buttons send "detect" or
 * "redetect" actions back through getViewModel().handle. The results are copied into mData and
 * drawn by a ListAdapter2 that uses ConnectInfoViewHolder. onFinishInflate has to run before any
 * property callback, since binding and mAdapter are lateinit.
 */
package com.tencent.wemeet.module.settings.activity

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.base.R
import com.tencent.wemeet.module.settings.binding.NetworkDetectorBinding
import com.tencent.wemeet.module.settings.binding.NetworkDetectorItemBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.getActivity
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder

@WemeetModule("settings")
class NetworkDetectorView @JvmOverloads constructor(
    context: Context? = null, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {
    /**
     * Assigned in onFinishInflate; a property callback that arrives earlier would throw an
     * uninitialized lateinit error.
     */
    private lateinit var binding: NetworkDetectorBinding
    lateinit var mAdapter: ListAdapter2<NetworkConnectInfo>
    /**
     * One list is reused for every result: it is cleared and refilled in netWorkDetectResult, then
     * handed to the adapter again.
     */
    private val mData = mutableListOf<NetworkConnectInfo>()

    /**
     * Resets the start button to show its label and hide the spinner, undoing what the click
     * handlers set; it does not re-enable the button. The title is also used as the header's
     * middle text.
     */
    @VMProperty(name = 101701)
    fun netWorkDetectUIInit(value: Variant.Map) {
        binding.tvDetectingCount.text = value.getString("title")
        binding.tvDetectorDes.text = value.getString("desc")
        binding.tvBtnText.text = value.getString("button_text")
        binding.tvBtnText.visibility = View.VISIBLE
        binding.progressbarDetecting.visibility = View.GONE
        binding.headerView.setMiddleText(value.getString("title"))
    }

    /**
     * Changes only the two text lines, so the button and spinner keep the state set by the click
     * handler.
     */
    @VMProperty(name = 101700)
    fun netWorkDetectingUIUpdate(value: Variant.Map) {
        binding.tvDetectingCount.text = value.getString("title")
        binding.tvDetectorDes.text = value.getString("desc")
    }

    /**
     * Rebuilds the rows from the "items" list, picks the success or fail icon, then swaps the
     * start layout for the result layout.
     */
    @VMProperty(name = 101702)
    fun netWorkDetectResult(value: Variant.Map) {
        mData.clear()
        val items = value["items"].asList()
        // With zero items mData stays empty, the adapter gets an empty list, and the check below
        // falls through to the success icon.
        if (items.sizeDeprecated() > 0) {
            for (i in 0 until items.sizeDeprecated()) {
                val item = items[i].asMap()
                mData.add(NetworkConnectInfo().apply {
                    itemText = item.getString("item_text")
                    resultText = item.getString("result_text")
                    // The default empty string is kept unless the key is present and non-empty.
                    if (item.has("result_expand_content") && item.getString("result_expand_content").isNotEmpty()) {
                        resultExpandContent = item.getString("result_expand_content")
                    }
                    textColor = item.getString("result_text_color").toColorOrDefault()
                    errorCode = item.getInt("err_code")
                    showFold = item.getBoolean("show_fold")
                    folded = item.getBoolean("is_fold")
                })
            }
        }
        mAdapter.setData(mData)
        // Any row with a nonzero err_code counts as a failure. For example, codes [0, 0, 5] give
        // index 2, so the fail icon and redetect text are used. When every code is 0, the redetect
        // button keeps whatever text it already had.
        val connectAbnormal = mData.indexOfFirst { it.errorCode != 0 } != -1
        if (connectAbnormal) {
            binding.ivSuccessIcon.setImageResource(R.drawable.wm_icon_setting_network_detector_fail)
            binding.btnReDetect.text = value.getString("redetect_text")
        } else {
            binding.ivSuccessIcon.setImageResource(R.drawable.wm_icon_setting_network_detector_success)
        }
        binding.tvDetectResult.text = value.getString("result_title")
        binding.tvDetectResultDes.text = value.getString("result_desc")
        binding.layoutBeginDetect.visibility = View.GONE
        binding.layoutDetectResult.visibility = View.VISIBLE
    }

    override val viewModelType: Int get() = 125015543

    /**
     * Builds the binding and adapter, then starts on the start layout with the result layout
     * hidden.
     */
    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = NetworkDetectorBinding.bind(this)
        mAdapter = ListAdapter2({ itemView ->
            ConnectInfoViewHolder(itemView)
        }, com.tencent.wemeet.module.settings.R.layout.wm_settings_item_setting_network_detect_info)
        binding.rvNetworkInfos.adapter = mAdapter
        binding.rvNetworkInfos.layoutManager = LinearLayoutManager(getActivity())
        mAdapter.setData(mData)
        mData.clear()
        binding.layoutBeginDetect.visibility = View.VISIBLE
        binding.layoutDetectResult.visibility = View.GONE
        binding.btnBeginDetect.setOnClickListener { onDetectClick(it) }
        binding.btnReDetect.setOnClickListener { onRedetectClick(it) }
    }

    /**
     * Swaps the label for a spinner and disables the button, so further taps send nothing while a
     * check is pending.
     */
    private fun onDetectClick(view: View) {
        binding.tvBtnText.visibility = View.GONE
        binding.progressbarDetecting.visibility = View.VISIBLE
        binding.btnBeginDetect.isEnabled = false
        getViewModel().handle(558572010, Variant.ofMap(
            "action" to "detect"
        ))
    }

    /**
     * Same steps as onDetectClick, but it first returns from the result layout to the start layout
     * and sends "redetect".
     */
    private fun onRedetectClick(view: View) {
        binding.layoutDetectResult.visibility = View.GONE
        binding.layoutBeginDetect.visibility = View.VISIBLE
        binding.tvBtnText.visibility = View.GONE
        binding.progressbarDetecting.visibility = View.VISIBLE
        binding.btnBeginDetect.isEnabled = false
        getViewModel().handle(558572010, Variant.ofMap(
            "action" to "redetect"
        ))
    }


    /**
     * Row model filled field by field in netWorkDetectResult. Equality, hash and toString depend
     * only on itemType, which defaults to 1, and never on the text or state fields.
     */
    class NetworkConnectInfo(private val itemType: Int = 1) {

        var itemText: String = ""
        var resultText: String = ""
        var resultExpandContent: String = ""
        var textColor = 0
        var errorCode = 0

        var showFold = false  //是否显示展开图标
        var folded = true     //是否折叠

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is NetworkConnectInfo) return false

            return itemType == other.itemType
        }

        override fun hashCode(): Int {
            return itemType
        }

        override fun toString(): String {
            return "NetworkConnectInfo(itemType=$itemType)"
        }
    }

    /**
     * Inner so that onExpandClick can reach the outer view's getViewModel.
     */
    private inner class ConnectInfoViewHolder(itemView: View): ListViewHolder<NetworkConnectInfo>(itemView) {
        private val binding = NetworkDetectorItemBinding.bind(itemView)
        /**
         * Held views are reused, so both branches set the icon, content visibility and click
         * listener every time; otherwise a recycled row could keep an old row's state.
         */
        override fun onBind(position: Int, item: NetworkConnectInfo) {
            binding.nameNetwork.text = item.itemText
            binding.connectedState.text = item.resultText
            binding.expandContent.text = item.resultExpandContent
            binding.connectedState.setTextColor(item.textColor)

            //目前只有索引3这一条可展开折叠
            if (item.showFold && position == 3) {
                binding.expandIcon.visibility = View.VISIBLE
                if (item.folded) {
                    binding.expandContent.visibility = View.GONE
                    binding.expandIcon.setImageResource(com.tencent.wemeet.module.settings.R.drawable.wm_network_detector_media_fold)
                } else {
                    binding.expandContent.visibility = View.VISIBLE
                    binding.expandIcon.setImageResource(com.tencent.wemeet.module.settings.R.drawable.wm_network_detector_media_expand)
                }
                // The listener is bound only for the foldable row; other rows have it cleared.
                binding.networkResult.setOnClickListener { onExpandClick(it) }
            } else {
                binding.expandIcon.visibility = View.GONE
                binding.expandContent.visibility = View.GONE
                binding.networkResult.setOnClickListener(null)
            }
        }

        /**
         * Sends the action with no arguments and does not flip item.folded; the fold state shown
         * changes only when new data is bound.
         */
        private fun onExpandClick(view: View) {
            this@NetworkDetectorView.getViewModel().handle(367888399)
        }
    }

}
