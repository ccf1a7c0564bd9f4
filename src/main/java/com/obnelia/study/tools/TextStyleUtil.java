/*
 * Wraps a text in a SpannableString and sets one span, a foreground color or bold, from start up
 * to but not including end.
 */
package com.obnelia.study.tools;

import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import androidx.annotation.ColorInt;

public class TextStyleUtil {
    /**
     * @param color 颜色
     * @param start 开始索引
     * @param end   结束索引
     * @return SpannableString   返回修改后的带颜色的 Spanned 对象
     */
    public static SpannableString setStringColor(String c_text,@ColorInt int color, int start, int end) {
        // Null or empty text gives an empty SpannableString with no span, so callers never get
        // null.
        if(TextUtils.isEmpty(c_text)){
            return new SpannableString("");
        }
        // setSpan throws IndexOutOfBoundsException if start or end lies outside the text or end is
        // before start.
        SpannableString spannable = new SpannableString(c_text);
        // ForegroundColorSpan 为文字前景色，BackgroundColorSpan 为文字背景色
        spannable.setSpan(new ForegroundColorSpan(color), start, end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static SpannableString setStringColor(String c_text,String c_color,int start,int end){
        if(TextUtils.isEmpty(c_text)){
            return new SpannableString("");
        }
        SpannableString spannable = new SpannableString(c_text);
        // Color.parseColor takes forms such as "#RRGGBB" and throws IllegalArgumentException on an
        // unknown string.
        spannable.setSpan(new ForegroundColorSpan(Color.parseColor(c_color)), start, end,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public static SpannableString setStringStyleSpan(String c_text,int start,int end){
        if(TextUtils.isEmpty(c_text)){
            return new SpannableString("");
        }
        SpannableString spannable = new SpannableString(c_text);
        // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later at either edge stays outside the
        // bold.
        spannable.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}
