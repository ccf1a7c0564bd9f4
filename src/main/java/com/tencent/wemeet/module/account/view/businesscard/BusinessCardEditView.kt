/*
 * Shows a business card editor: a header with a title and a right-side submit text, above a
 * RecyclerView of card items. The view model pushes header data into onInitData and the rows into
 * onItemList. onItemList replaces the adapter items and seeds commitCardInfo with each item's
 * content. Each row's text watcher writes edits back into commitCardInfo through
 * OnInputChangeListener. Tapping the header's right text hides the keyboard and sends
 * inputContent, built from commitCardInfo, to the view model. onFinishInflate must run before
 * onItemList, because until then mAdapter is null and a pushed list is dropped without seeding
 * commitCardInfo.
 */
package com.tencent.wemeet.module.account.view.businesscard

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.tencent.wemeet.ktextensions.setOnThrottleClickListener
import com.tencent.wemeet.module.account.R
import com.tencent.wemeet.module.account.activity.businesscard.BusinessCardInputFilter
import com.tencent.wemeet.module.account.binding.BusinessCardEditBinding
import com.tencent.wemeet.module.account.binding.BusinessCardEditItemBinding
import com.tencent.wemeet.sdk.appcommon.StatefulViewModel
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView
import com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMProperty
import com.tencent.wemeet.sdk.appcommon.mvvm.getViewModel
import com.tencent.wemeet.sdk.base.widget.list.ListAdapter2
import com.tencent.wemeet.sdk.base.widget.list.ListViewHolder
import com.tencent.wemeet.sdk.util.DensityUtil
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.util.log.LogTag
import com.tencent.wemeet.sdk.util.log.LoggerHolder
import com.tencent.wemeet.sdk.view.InputLengthLimiter
import com.tencent.wemeet.sdk.view.TextLengthFilter
import com.tencent.wemeet.sdk.view.TextViewDecorator
import com.tencent.wemeet.sdk.view.setVisible

@WemeetModule(name = "account")
class BusinessCardEditView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), MVVMView<StatefulViewModel> {
    companion object {
        /**
         * Maximum input length per item id, read in onBind. Id 0 is effectively unlimited. Ids
         * missing here, such as 4, get no input type or filter change at all.
         */
        private val itemMaxLengths = mapOf(
            0 to Integer.MAX_VALUE,
            1 to 36,
            2 to 50,
            3 to 50,
            5 to 50,
            6 to 50,
            7 to 20
        )
    }

    /**
     * Created in onFinishInflate; while it is null, the safe calls in onItemList make a pushed
     * list a no-op.
     */
    private var mAdapter: ListAdapter2<Variant>? = null

    val binding = BusinessCardEditBinding.inflate(LayoutInflater.from(context), this)

    interface OnItemClickListener {
        // 条目点击回调
        fun onItemClick(data:Variant.Map)
    }

    interface OnInputChangeListener {
        // 输入变化的监听
        fun onInputChange(itemId: Int, content: String)
    }

    /**
     * Item id mapped to its current text. onItemList and each text change write into it, and no
     * shown code removes keys, so ids from an earlier list stay after a new list replaces it.
     */
    val commitCardInfo = mutableMapOf<Int, String>()

    internal val inputContent: Variant.List
        get() {
            // A fresh list is built on every read, so it reflects edits made up to that moment.
            val list = Variant.newList()
            // mapKeys is used only for its side effect, and its result is discarded. Each entry
            // becomes a one-entry long-keyed map, for example 1 to "Alice" gives a map with key 1L
            // and value "Alice".
            commitCardInfo.mapKeys {
                list.add(Variant.ofLongMap(Pair(it.key.toLong(), it.value)))
            }
            return list
        }

    @VMProperty(name = 331975)
    fun onInitData(data: Variant.Map) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]: data=${data}", null, "unknown_file", "unknown_method", 0)
        binding.businessCardEditHeaderView.setMiddleText(data.getString("BusinessCardEditDataFields_kStringMiddleTitle"))
        binding.businessCardEditHeaderView.setRightText(data.getString("BusinessCardEditDataFields_kStringRightTitle"))
        binding.businessCardEditHeaderView.setRightTextImage(0)
        binding.businessCardEditHeaderView.run {
            setRightTextSize(DensityUtil.dp2px(R.dimen.wm_schedule_common_text_size).toFloat())
            setRightTextColor(ContextCompat.getColor(this.context, R.color.wm_b3))
            // The keyboard is hidden before the submit, and inputContent is evaluated at click
            // time, not when this listener is set.
            setRightTextClickLister {
                KeyboardHelper.hide(this)
                getViewModel().handle(
                    491172,
                    inputContent
                )
            }
        }
    }

    @VMProperty(name = 1091312)
    fun onItemList(list: Variant.List) {
        LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]: list=$list", null, "unknown_file", "unknown_method", 0)
        // 更新数据
        mAdapter?.replaceItems(list)
        // 将更新的数据进行补充
        mAdapter?.items.also {
            // Items are read back after replaceItems, so commitCardInfo holds the content of every
            // row now shown.
            it?.forEach { variant ->
                val itemId = variant.asMap().getInteger("BusinessCardEditBusinessCardItemListFields_kIntegerBusinessCardItemItemId")
                val itemContent = variant.asMap().getString("BusinessCardEditBusinessCardItemListFields_kStringBusinessCardItemContent")
                LoggerHolder.log(LogTag.LEVEL_INFO, LogTag.DEFAULT.name, "[business_card]: id=$itemId, content=$itemContent", null, "unknown_file", "unknown_method", 0)
                // Overwrites any edit made earlier for the same id with the content the view model
                // just pushed.
                commitCardInfo[itemId.toInt()] =
                    itemContent
            }
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // 条目点击与输入框编辑的监听
        val click1 = BusinessCardEditActionListener(this)

        // Keeps commitCardInfo in step with what the user types, keyed by the row's item id.
        val click2 = object : OnInputChangeListener {
            override fun onInputChange(itemId: Int, content: String) {
                commitCardInfo[itemId] = content
            }
        }

        binding.businessCardDetailList.run {
            layoutManager = LinearLayoutManager(context)
            // Starts with an empty list, and every holder the adapter creates shares the same two
            // listeners.
            mAdapter = ListAdapter2({ BusinessCardEditViewHolder(it, click1, click2) }, R.layout.wm_item_business_card_edit, Variant.newList())
            adapter = mAdapter
        }
    }

    override fun onViewModelCreated(vm: StatefulViewModel) {
        super.onViewModelCreated(vm)
    }

    override val viewModelType: Int
        get() = 511128888

    private inner class BusinessCardEditViewHolder(
        itemView: View,
        private val clickListener: BusinessCardEditView.OnItemClickListener,
        private val inputListener: BusinessCardEditView.OnInputChangeListener
    ) : ListViewHolder<Variant>(itemView) {

        private val binding = BusinessCardEditItemBinding.bind(itemView)

        override fun onBind(position: Int, item: Variant) {
            // This map is handed to the click and focus callbacks for the row.
            val data = item.asMap().copy()
            val itemMap = item.asMap()
            val itemContent = itemMap.getString("BusinessCardEditBusinessCardItemListFields_kStringBusinessCardItemContent")
            val itemRemark = itemMap.getString("BusinessCardEditBusinessCardItemListFields_kStringBusinessCardItemItemRemark")
            binding.tvBusinessCardEditItemTitle.text =
                itemMap.getString("BusinessCardEditBusinessCardItemListFields_kStringBusinessCardItemTitle")
            binding.tvBusinessCardHeaderName.text =
                itemMap.getString("BusinessCardEditBusinessCardItemListFields_kStringBusinessCardItemTitle")
            binding.tvBusinessCardAvatarTips.text =
                itemMap.getString("BusinessCardEditBusinessCardItemListFields_kStringBusinessCardItemHint")
            // The item id drives the length lookup below and is the key the text watcher reports.
            val kid = itemMap.getInt("BusinessCardEditBusinessCardItemListFields_kIntegerBusinessCardItemItemId")
            itemView.setOnThrottleClickListener {
                clickListener.onItemClick(data)
            }

            // 差异化展示
            val itemType = itemMap.getInt("BusinessCardEditBusinessCardItemListFields_kIntegerBusinessCardItemItemType")
            // Type 0 is an avatar row built from content and remark, with the tip shown only when
            // content is empty. Type 1 is an editable text row whose itemView is made
            // non-clickable. Type 2 is a header row. An unknown type is logged, and visibility is
            // left as a previous bind set it.
            when (itemType) {
                0 -> {
                    binding.layoutTypeItemHeader.setVisible(false)
                    binding.layoutTypeItemContent.setVisible(true)
                    binding.layoutBusinessCardEditAvatar.setVisible(true)
                    binding.layoutBusinessCardEditAvatar.setAvatar(
                        itemContent,
                        itemRemark
                    )
                    binding.editorBusinessCardEditItemContentText.setVisible(false)
                    binding.tvBusinessCardAvatarTips.setVisible(TextUtils.isEmpty(itemContent))

                }
                1 -> {
                    binding.layoutTypeItemHeader.setVisible(false)
                    binding.layoutTypeItemContent.setVisible(true)
                    binding.layoutBusinessCardEditAvatar.setVisible(false)
                    binding.editorBusinessCardEditItemContentText.setVisible(true)
                    binding.tvBusinessCardAvatarTips.setVisible(false)
                    this.itemView.isClickable = false
                }
                2 -> {
                    binding.layoutTypeItemHeader.setVisible(true)
                    binding.layoutTypeItemContent.setVisible(false)
                    binding.layoutBusinessCardEditAvatar.setVisible(false)
                    binding.editorBusinessCardEditItemContentText.setVisible(false)
                    binding.tvBusinessCardAvatarTips.setVisible(false)
                }
                else -> {
                    LoggerHolder.log(LogTag.LEVEL_ERROR, LogTag.DEFAULT.name, "[business_card]: invalid type = $itemType", null, "unknown_file", "unknown_method", 0)
                }
            }

            // Holders are recycled, so an id without an entry here keeps the input type and
            // filters from the holder's previous bind.
            itemMaxLengths[kid]?.let {
                binding.editorBusinessCardEditItemContentText.inputType =
                    InputType.TYPE_CLASS_TEXT
                // Id 6 changes the input type and clears any filters from a previous bind. Id 7
                // gets a length filter plus BusinessCardInputFilter.
                // Every other listed id gets InputLengthLimiter with its mapped maximum, for
                // example 36 for id 1.
                when (kid) {
                    6 -> {
                        binding.editorBusinessCardEditItemContentText.inputType =
                            InputType.TYPE_CLASS_PHONE
                        // An empty array removes every filter, so a phone row has no length limit.
                        binding.editorBusinessCardEditItemContentText.filters = arrayOf<InputFilter>()
                    }

                    7 -> binding.editorBusinessCardEditItemContentText.filters =
                        arrayOf<InputFilter>(TextLengthFilter(it), BusinessCardInputFilter())
                    else -> binding.editorBusinessCardEditItemContentText.filters =
                        arrayOf<InputFilter>(InputLengthLimiter(it))
                }
            }
            // 内容编辑，焦点的变化
            val content = binding.editorBusinessCardEditItemContentText
            TextViewDecorator().decorate(content)
            // 解除之前动态添加的监听【因为会复用所以需要注意】
            val newWatcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
                override fun afterTextChanged(s: Editable?) {
                    inputListener.onInputChange(kid, s?.toString() ?: "")
                }
            }
            // The tag holds the watcher added by this holder's previous bind. Removing it before
            // the text is set stops the old watcher from writing this item's content under the
            // previous item's id.
            if (content.tag is TextWatcher) {
                val host = content.tag
                content.removeTextChangedListener(host as TextWatcher)
            }
            content.hint = itemMap.getString("BusinessCardEditBusinessCardItemListFields_kStringBusinessCardItemHint")
            // The text is set before the new watcher is attached, so loading content does not
            // trigger onInputChange.
            content.text = itemContent.toEditable()
            content.addTextChangedListener(newWatcher)
            // 添加标记
            content.tag = newWatcher
            // Focusing the editor also counts as clicking the row.
            content.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    this.clickListener.onItemClick(data)
                    // Posted so the cursor moves to the end after the current focus handling has
                    // finished.
                    content.post { content.setSelection(content.text.length) }
                }
            }
        }
    }

}
