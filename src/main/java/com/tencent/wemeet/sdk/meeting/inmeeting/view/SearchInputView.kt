/*
 * A search box built from the InSearchInputBinding layout: a keyword EditText, a clear icon
 * (searchInputSearchBack) and a cancel button. Every edit goes to a SearchTextWatcher that holds
 * this view. The companion extension dispatchSearchKey is the only way code outside the class can
 * reach onSearchKeyChanged on the callback. Gaining focus and tapping cancel also go to the single
 * SearchInputCallBack, and any callback event is dropped while that callback is null. The public
 * methods let the host drive the text, hint, length limit, enabled state, focus, keyboard and
 * button visibility.
 */
package com.tencent.wemeet.sdk.meeting.inmeeting.view

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.base.binding.InSearchInputBinding
import com.tencent.wemeet.sdk.util.KeyboardHelper
import com.tencent.wemeet.sdk.view.gone
import com.tencent.wemeet.sdk.view.visible

/**
 * 搜索输入框组件
 */
open class SearchInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private var callBack: SearchInputCallBack? = null
    /**
     * The layout is inflated with this view as its parent, so the search widgets become children
     * of this ConstraintLayout.
     */
    private val binding = InSearchInputBinding.inflate(LayoutInflater.from(context), this)

    init {
        // Tapping the clear icon only hides that icon. The text is not cleared and the callback is
        // not told.
        binding.searchInputSearchBack.setOnClickListener(this::onClearIconClick)
        // Cancel hides the clear icon and calls onClear. The keyword text itself is left as it is.
        binding.searchInputUserSearchCancel.setOnClickListener(this::onCancelClick)
        binding.searchInputUserSearchKeyword.setOnFocusChangeListener(this::onFocusChanged)
        binding.searchInputUserSearchKeyword.addTextChangedListener(SearchTextWatcher(this))
    }

    fun setCallBack(callback: SearchInputCallBack?) {
        this.callBack = callback
    }

    interface SearchInputCallBack {
        /**
         * 搜索的关键字改变
         */
        fun onSearchKeyChanged(searchKey: String)

        /**
         * 输入框清空
         */
        fun onClear()

        /**
         * 输入框获取焦点
         */
        fun onFocusGained()
    }

    private fun onClearIconClick(view: android.view.View) {
        binding.searchInputSearchBack.setVisibility(GONE)
    }

    private fun onCancelClick(view: android.view.View) {
        onClearClicked()
    }

    /**
     * Only gaining focus is reported. Losing focus sends nothing to the callback.
     */
    private fun onFocusChanged(view: android.view.View, hasFocus: Boolean) {
        if (hasFocus) {
            notifyFocusGained()
        }
    }

    fun setSearchNull() {
        // This goes through the EditText's text-change listeners, like any setText call, so the
        // attached SearchTextWatcher sees the emptied text.
        binding.searchInputUserSearchKeyword.setText(null)
    }

    fun setSearchKey(newSearchKey: String) {
        binding.searchInputUserSearchKeyword.setText(newSearchKey)
        // Moves the cursor to the end of the new text. For "abc", the selection is set to 3.
        binding.searchInputUserSearchKeyword.setSelection(binding.searchInputUserSearchKeyword.length())
    }

    fun requestSearchFocus() {
        binding.searchInputUserSearchKeyword.requestFocus()
    }

    fun showKeyboard() {
        KeyboardHelper.showKeyboard(binding.searchInputUserSearchKeyword)
    }

    fun hideKeyboard() {
        KeyboardHelper.hideKeyboard(binding.searchInputUserSearchKeyword)

    }

    fun clearSearchFocus() {
        binding.searchInputUserSearchKeyword.clearFocus()
    }

    /**
     * Returns an empty string when the field has no text.
     */
    fun getSearchWord() = binding.searchInputUserSearchKeyword.text.toString()

    fun hideCancelButton() {
        binding.searchInputUserSearchCancel.gone()
    }

    fun showCancelButton(){
        binding.searchInputUserSearchCancel.visible()
    }

    fun hideClearIcon() {
        binding.searchInputSearchBack.setVisibility(GONE)
    }

    fun setSearchHintText(hint: String) {
        binding.searchInputUserSearchKeyword.hint = hint
    }

    fun setMaxLength(length: Int) {
        // This replaces every existing input filter with a single length limit. With a length of
        // 20, typed or pasted text beyond 20 characters is cut off.
        binding.searchInputUserSearchKeyword.filters = arrayOf(InputFilter.LengthFilter(length))
    }

    fun setSearchEditEnable(enable: Boolean) {
        binding.searchInputUserSearchKeyword.isEnabled = enable
    }

    private fun notifySearchKeyChanged(searchKey: String) {
        callBack?.onSearchKeyChanged(searchKey)
    }

    private fun onClearClicked() {
        binding.searchInputSearchBack.setVisibility(GONE)
        callBack?.onClear()
    }

    private fun notifyFocusGained() {
        callBack?.onFocusGained()
    }

    companion object {
        @JvmStatic
        fun SearchInputView.dispatchSearchKey(searchKey: String) {
            notifySearchKeyChanged(searchKey)
        }
    }

}
