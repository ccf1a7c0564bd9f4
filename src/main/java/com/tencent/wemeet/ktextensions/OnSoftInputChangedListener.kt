package com.tencent.wemeet.ktextensions

/**
 * Told by [SoftInputKeyboardObserver] each time the part of the content view hidden by the soft
 * keyboard changes height (0 once the keyboard is gone).
 */
fun interface OnSoftInputChangedListener {
    fun onSoftKeyboardHeightChanged(height: Int)
}
