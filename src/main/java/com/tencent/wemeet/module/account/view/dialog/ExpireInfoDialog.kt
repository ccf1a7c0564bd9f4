/*
 * Shows a dialog listing expiry entries in a RecyclerView, each with a title, a date and an
 * optional pay button. init inflates the layout and calls setContentView, whose override wires the
 * adapter, the layout manager and a positive button that dismisses. onBindExpireList then rebuilds
 * all rows from the Variant.List it is given. A row's button shows only when its text is not
 * blank, and tapping it runs tvExpireItemPayMonthlyClickListener, if set, before dismissing the
 * dialog.
 */
package com.tencent.wemeet.module.account.view.dialog

import android.content.Context
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.binding.ExpireDialogBinding
import com.tencent.wemeet.module.account.binding.ExpireItemBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.uikit.dialog.WmDialog

class ExpireInfoDialog constructor(ctx: Context) : WmDialog(ctx) {
    companion object {
        const val ITEM_TYPE_NORMAL = 1
    }

    private val mData = mutableListOf<ExpireInfoItem>()
    private lateinit var mAdapter: ListAdapter2<ExpireInfoItem>
    private var mDialogContentType = 0;
    /**
     * Optional row button callback; when it is null, a tap only dismisses the dialog.
     */
    var tvExpireItemPayMonthlyClickListener : (() -> Unit)? = null

    private val binding: ExpireDialogBinding

    init {
        this.binding = ExpireDialogBinding.bind(View.inflate(context, R.layout.wm_dialog_expire_info, null))
        setContentView(binding.root)
    }

    /**
     * Runs from init after binding is assigned. Each call creates a new, empty adapter, so rows
     * must be bound after it.
     */
    override fun setContentView(view: View) {
        super.setContentView(view)
        binding.layoutExpireDialog.visibility = View.VISIBLE
        mAdapter = ListAdapter2({ ExpireInfoViewHolder(it) }, R.layout.wm_item_expira_info)
        binding.rvExpireInfoList.adapter = mAdapter
        binding.rvExpireInfoList.layoutManager = LinearLayoutManager(context)
        binding.btnPositive.setOnClickListener {
            dismiss()
        }

    }

    fun setLeftTitle(title: String) {
        binding.tvExpireDialogTitle.text = title
    }

    fun setContentType(contentType: Int) {
        mDialogContentType = contentType;
    }

    /**
     * 绑定数据源
     * @param src Variant.List，每项包含 "title"、"title_color"、"date"、"btn_title"、"btn_title_color"
     */
    fun onBindExpireList(src: Variant.List) {
        val copyData =  src.copy()
        // Clearing first means each call replaces the previous rows instead of appending to them.
        mData.clear()
        copyData.forEach {
            val dataObj = it.asMap()
            mData.add(
                ExpireInfoItem(ITEM_TYPE_NORMAL).apply {
                    title = dataObj.getString("title")
                    titleColor = dataObj.getString("title_color").toColorOrDefault()
                    btnTitle = dataObj.getString("btn_title")
                    btnTitleColor = dataObj.getString("btn_title_color").toColorOrDefault()
                    date = dataObj.getString("date")
                }
            )
        }
        // The same mData list instance is handed to the adapter on every call.
        mAdapter.setData(mData)
    }

    /**
     * Declared inner so that each row can reach the dialog's callback and dismiss the dialog.
     */
    inner class ExpireInfoViewHolder constructor(itemView: View) : ListViewHolder<ExpireInfoItem>(itemView) {
        private val binding: ExpireItemBinding = ExpireItemBinding.bind(itemView)
        init {
            binding.tvExpireItemPayMonthly.setOnClickListener{this.onPayMonthlyClick(this@ExpireInfoDialog, it)}
        }

        /**
         * The callback runs first, and the dialog is then dismissed whether or not a callback is
         * set.
         */
        private fun onPayMonthlyClick(dialog: ExpireInfoDialog, view: View) {
            dialog.tvExpireItemPayMonthlyClickListener?.invoke()
            dialog.dismiss()
        }

        override fun onBind(position: Int, item: ExpireInfoItem) {
            binding.tvExpireItemTitle.text = item.title
            binding.tvExpireItemPayMonthly.text = item.btnTitle
            // A blank or whitespace-only btn_title hides the button, so that row shows only its
            // title and date.
            binding.tvExpireItemPayMonthly.isVisible = item.btnTitle.isNotBlank()
            binding.tvExpireItemDate.text = item.date
            binding.tvExpireItemTitle.setTextColor(item.titleColor)
            binding.tvExpireItemPayMonthly.setTextColor(item.btnTitleColor)
        }
    }

    /**
     * Equality and hashCode use only itemType, so every item built by onBindExpireList, all of
     * them ITEM_TYPE_NORMAL, equals every other item whatever its title, date or colors.
     */
    data class ExpireInfoItem(val itemType:Int = ITEM_TYPE_NORMAL) {
        var title: String = ""
        var btnTitle: String = ""
        var titleColor: Int = 0
        var btnTitleColor: Int = 0
        var date: String = ""

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ExpireInfoItem) return false

            return itemType == other.itemType
        }

        override fun hashCode(): Int {
            return itemType.hashCode()
        }
    }
}
