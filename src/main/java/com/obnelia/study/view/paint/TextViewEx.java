/*
 * A text view that loads the icon font from assets into a shared static field when the first
 * instance is constructed, and applies it to every instance; other classes read that field
 * directly to draw icon glyphs.
 */
package com.obnelia.study.view.paint;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class TextViewEx extends androidx.appcompat.widget.AppCompatTextView {
    public static Typeface font = null; //定义Typeface对象

    public TextViewEx(Context context, AttributeSet attrs) {
        super(context, attrs);

        if (font == null) {
            synchronized(TextViewEx.class) {
                // Checked again inside the lock so a thread that waited does not load the asset a
                // second time.
                if (font == null) {
                    font = Typeface.createFromAsset(context.getAssets(), "iconFont/iconfont.ttf");
                }
            }
        }
        setTypeface(font); //将字体资源设置到自定义控件中
    }
}
