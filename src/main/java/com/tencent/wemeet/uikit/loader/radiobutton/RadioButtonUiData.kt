/*
 * Holds radio button styling values that UiConfigMapper fills from a config map. Each field is
 * tied to a key by its binding annotation. Colors are Ints, sizes are Floats in sp, and the two
 * image fields hold paths that the provider passes to the image loader. groupTextColor and
 * normalTextColor share the key "text-color-normal", so they get the same value. normalTextStyle
 * uses the annotation's default key.
 */
package com.tencent.wemeet.uikit.loader.radiobutton

import android.R
import android.content.res.ColorStateList
import com.tencent.wemeet.uikit.config.ColorBinding
import com.tencent.wemeet.uikit.config.FloatBinding
import com.tencent.wemeet.uikit.config.FontWeightBinding
import com.tencent.wemeet.uikit.config.StringBinding
import com.tencent.wemeet.uikit.loader.ColorStateCache

/**
 * @Description RadioButton UI 数据类
 */
data class RadioButtonUiData(

    @field:ColorBinding(key = "bg-color-normal")
    val bgNormalColor: Int,
    @field:ColorBinding(key = "bg-color-press")
    val bgPressedColor: Int,
    @field:ColorBinding(key = "text-color-disable")
    val disabledTextColor: Int,
    @field:ColorBinding(key = "text-color-normal")
    val normalTextColor: Int,
    @field:ColorBinding(key = "message-text-color")
    val messageTextColor: Int,
    @field:FloatBinding(key = "message-font-size")
    val messageTextSizeSp: Float,
    @field:ColorBinding(key = "text-color-normal")
    val groupTextColor: Int,
    @field:FontWeightBinding(key = "group-title-font-weight")
    val groupTitleTextStyle: Int,
    @field:FloatBinding(key = "group-title-font-size")
    val groupTitleSizeSp: Float,
    @field:FontWeightBinding
    val normalTextStyle: Int,
    @field:FloatBinding(key = "font-linehight")
    val normalTextLineSpacingMulti: Float,
    @field:FloatBinding(key = "font-size")
    val normalTextSizeSp: Float,
    @field:StringBinding(key = "selection-bg-image-normal")
    val selectedImagePath: String,
    @field:StringBinding(key = "selection-bg-image-disable")
    val disabledImagePath: String,
) {

    /**
     * Built on first read and then reused by this instance; a copy() builds its own. Because it is
     * declared in the body, it takes no part in equals or hashCode. The disabled entry precedes
     * the empty default, so a disabled view gets disabledTextColor and every other state gets
     * normalTextColor.
     */
    val normalTextColorStateList: ColorStateList by lazy {
        ColorStateCache.createColorStateList(
            listOf(
                intArrayOf(-R.attr.state_enabled),
                intArrayOf() // 默认状态
            ),
            listOf(
                disabledTextColor,
                normalTextColor
            )
        )
    }
}
