/*
 * A number picker that restyles its text field as children are attached. Every addView overload
 * passes the new child to styleEditText, which sets the color and size of any EditText. On API 28
 * and below, it also sets the selection divider's color and height by writing NumberPicker's
 * private fields through reflection.
 */
package com.tencent.wemeet.module.schedulemeeting.view.widget

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.NumberPicker
import androidx.core.content.ContextCompat
import com.tencent.wemeet.module.schedulemeeting.R
import com.tencent.wemeet.sdk.appcommon.modularization.internal.WemeetModule
import com.tencent.wemeet.sdk.util.DisplayUtil

@WemeetModule(name = "schedule_meeting")
class NumPickerView : NumberPicker {
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)

    /**
     * Each overload calls super first and then styles the child; children that are not an EditText
     * are left unchanged.
     */
    override fun addView(child: View) {
        super.addView(child)
        styleEditText(child)
    }

    override fun addView(child: View, params: ViewGroup.LayoutParams) {
        super.addView(child, params)
        styleEditText(child)
    }

    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        super.addView(child, index, params)
        styleEditText(child)
    }

    private fun styleEditText (view: View) {
        if (view is EditText) {
            val editText: EditText = view
            editText.setTextColor(ContextCompat.getColor(context, R.color.wm_pick_color))
            editText.textSize = 16f
            // The divider belongs to the picker, not the child, and is reapplied for each EditText
            // added. Above API 28 the private fields are not touched.
            if (Build.VERSION.SDK_INT <= 28) {
                setNumberPickerDividerColor(this)
                setDividerHight(this)
            }
        }
    }

    private fun setNumberPickerDividerColor(numberPicker: NumberPicker) {
        // Fields are matched by name, so a platform build without mSelectionDivider is skipped
        // silently. An IllegalAccessException is printed, and the default divider stays.
        val pickerFields = NumberPicker::class.java.declaredFields
        for (pf in pickerFields) {
            if (pf.name == "mSelectionDivider") {
                pf.isAccessible = true
                try {
                    val colorDrawable = ColorDrawable(ContextCompat.getColor(context, R.color.wm_pick_divider_color))
                    pf[numberPicker] = colorDrawable
                } catch (e: IllegalAccessException) {
                    e.printStackTrace()
                }
                break
            }
        }
    }
    private fun setDividerHight(numberPicker: NumberPicker) {
        val pickerFields = NumberPicker::class.java.declaredFields
        for (field in pickerFields) {
            if (field.name == "mSelectionDividerHeight") {
                field.isAccessible = true
                try {
                    // The height is written as a pixel Int converted from 1 dp. Any exception is
                    // printed rather than thrown, leaving the default height.
                    field[numberPicker] = DisplayUtil.dpToPx(1f)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                break
            }
        }
    }
}
