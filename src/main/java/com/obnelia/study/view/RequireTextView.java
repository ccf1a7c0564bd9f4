package com.obnelia.study.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import com.obnelia.study.R;
import com.obnelia.study.tools.StringUtils;

/**
 * TextView that shows a coloured prefix before its text. The prefix defaults to "*" and its colour
 * to red.
 */
public class RequireTextView extends TextView {
    private String prefix = "*";
    private int prefixColor;

    public RequireTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    public RequireTextView(Context context) {
        this(context, null);

    }


    public RequireTextView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
        init(context, attrs);
    }


    private void init(Context context, AttributeSet attrs) {
        // Attributes are read by index: 0 is the text, 1 the prefix, 2 the prefix colour. An empty
        // prefix becomes "*" and missing text becomes "".
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.RequireTestView);
        prefix = typedArray.getString(1);
        prefixColor = typedArray.getInteger(2, Color.RED);
        String content = typedArray.getString(0);
        if (StringUtils.isEmpty(prefix)) {
            prefix = "*";
        }
        if (StringUtils.isEmpty(content)) {
            content = "";
        }
        typedArray.recycle();
        setText(content);
    }


    /**
     * Only the prefix is coloured: with prefix "*" and text "Name", span 0..1 covers the "*". The
     * inner setText(ss) resolves to TextView's CharSequence overload.
     */
    private void setText(String text) {
        String content = prefix + text;
        SpannableString ss = new SpannableString(content);
        int len = prefix.length();
        ForegroundColorSpan span = new ForegroundColorSpan(prefixColor);
        ss.setSpan(span, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(ss);
    }

    /**
     * Does not add the prefix. It colours the first prefix.length() characters of text, so text
     * must be at least that long.
     */
    public void setTextColor(String text, int color) {
        String content = text;
        SpannableString ss = new SpannableString(content);
        int len = prefix.length();
        ForegroundColorSpan span = new ForegroundColorSpan(color);
        ss.setSpan(span, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(ss);
    }

    /**
     * Public equivalent of the private setText(String).
     */
    public void setDefineText(String text) {
        String content = prefix + text;
        SpannableString ss = new SpannableString(content);
        int len = prefix.length();
        ForegroundColorSpan span = new ForegroundColorSpan(prefixColor);
        ss.setSpan(span, 0, len, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        setText(ss);
    }

}
