/*
 * Lists switch styles; fromIndex maps an ordinal back and throws when out of range.
 */
package com.tencent.wemeet.uikit.widget.switchbutton

/**
 * 开关控件的样式：普通按钮、文字按钮、图标按钮
 */

enum class SwitchType {
    NORMAL,TEXT,ICON;

    companion object {
        fun fromIndex(index:Int):SwitchType{
            return values()[index]
        }
    }
}
