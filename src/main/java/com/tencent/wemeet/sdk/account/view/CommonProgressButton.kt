/*
 * Wraps a label and a loading bar, inflated into this layout, behind setters for the label text,
 * its color and whether the loading bar shows, so callers never touch the inner views.
 */
package com.tencent.wemeet.sdk.account.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.tencent.wemeet.module.base.binding.CommonProgressButtonBinding

class CommonProgressButton(context: Context, attrs: AttributeSet) : ConstraintLayout(context, attrs) {
    private val binding = CommonProgressButtonBinding.inflate(LayoutInflater.from(context), this)
    fun setText(text: String) {
        binding.nameView.text = text
    }

    fun setTextColor(textColor: Int) {
        binding.nameView.setTextColor(textColor)
    }

    fun setProgressEnable(enable: Boolean) {
        // GONE rather than INVISIBLE, so the hidden bar takes no layout space.
        binding.loadingBar.visibility = if (enable) View.VISIBLE else View.GONE
    }
}
