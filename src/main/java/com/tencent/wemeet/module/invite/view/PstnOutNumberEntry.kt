/*
 * A horizontal, centered row whose title, selected value, text color and trailing arrow all come
 * from a Variant.Map passed to bindData. Each bindData call rewrites every bound field, so it can
 * be called again whenever the map changes.
 */
package com.tencent.wemeet.module.invite.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.tencent.wemeet.ktextensions.toColorOrDefault
import com.tencent.wemeet.module.invite.R
import com.tencent.wemeet.module.invite.binding.PstnOutNumberEntryBinding
import com.tencent.wemeet.sdk.appcommon.Variant
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.DisplayUtil

@WemeetModule(name = "invite")
class PstnOutNumberEntry @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    private val binding = PstnOutNumberEntryBinding.inflate(LayoutInflater.from(context), this)

    /**
     * The listener is forwarded to tvOutNumber only, and the property's own backing field is
     * never written.
     */
    var clickCallback: View.OnClickListener? = null
        set(value) {
            binding.tvOutNumber.setOnClickListener(value)
        }

    init {
        // Set in init, which runs after the binding property above has inflated the children.
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
    }

    fun bindData(newValue: Variant.Map) {
        // font_color is parsed once and applied only to the value text, not to the title.
        val color = newValue.getString("font_color").toColorOrDefault()
        with(binding) {
            tvOutNumberTitle.text = newValue.getString("title")
            tvOutNumber.text = newValue.getString("selected")
            tvOutNumber.setTextColor(color)
            // When has_more is true, an arrow is placed on the right of the value with a 4 dp gap.
            // When it is false, all compound drawables are cleared, so an arrow shown earlier is
            // removed.
            if (newValue.getBoolean("has_more")) {
                tvOutNumber.setCompoundDrawablesWithIntrinsicBounds(
                    0, 0, R.drawable.wm_pstn_out_number_arrow, 0
                )
                tvOutNumber.compoundDrawablePadding = DisplayUtil.dpToPx(4f)
            } else {
                tvOutNumber.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
        }
    }
}
