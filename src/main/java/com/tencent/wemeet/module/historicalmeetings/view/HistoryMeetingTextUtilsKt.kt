/*
 * Two helpers. One sets a TextView's text and hides the view when the text is null or empty. The
 * other reads a colour int from a Variant.Map and forces it to full alpha.
 */
package com.tencent.wemeet.module.historicalmeetings.view

import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.view.setVisible

internal fun TextView.setTextOrHide(text: String?) {

	setTextAndVisibility(text)
}

internal fun Variant.Map.getColor(key: String): Int = getOpaqueColor(key)

private fun Variant.Map.getOpaqueColor(key: String) = withOpaqueAlpha(getInt(key))

/**
 * Example: 0x00FF0000 becomes 0xFFFF0000, since only the alpha byte changes.
 */
private fun withOpaqueAlpha(color: Int) = ColorUtils.setAlphaComponent(color, 0xFF)

private fun TextView.setTextAndVisibility(text: String?) {

	setText(text)
	setVisible(!text.isNullOrEmpty())
}
