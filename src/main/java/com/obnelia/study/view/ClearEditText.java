/*
 * Shows a clear icon in the end compound-drawable slot while the field is focused and not empty,
 * and clears the field when a tap is released over that slot. Visibility is recomputed once at
 * construction, on each focus change and after each text change. onTouchEvent reads the current
 * end drawable, so it reacts only while the icon is shown.
 */
package com.obnelia.study.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.content.ContextCompat;

import com.obnelia.study.R;

/**
 * Input with a clear button at its end, shown while it has focus and text; tapping the button
 * empties the field.
 */
public class ClearEditText extends AppCompatEditText {
    private Drawable clearDrawable;

    public ClearEditText(Context context) {
        this(context, null);
    }

    public ClearEditText(Context context, AttributeSet attrs) {
        // Passing editTextStyle as the default style keeps the standard EditText look when
        // inflated from XML.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public ClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        clearDrawable = ContextCompat.getDrawable(context, R.mipmap.icon_close_circle_gray);
        if (clearDrawable != null) {
            // The icon is a square 1.2 times the text size, e.g. 42px text gives a 50px icon.
            int size = (int) (getTextSize() * 1.2f);
            clearDrawable.setBounds(0, 0, size, size);
        }
        // This replaces any focus listener set earlier; a listener set later by other code would
        // stop the icon from following focus.
        setOnFocusChangeListener((v, hasFocus) -> updateClearButton());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateClearButton();
            }
        });
        updateClearButton();
    }

    private void updateClearButton() {
        boolean show = hasFocus() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawablesRelative();
        // The relative setter keeps the start, top and bottom drawables and puts the icon at the
        // end, which is the left side in right-to-left layouts.
        setCompoundDrawablesRelative(drawables[0], drawables[1], show ? clearDrawable : null, drawables[3]);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable end = getCompoundDrawablesRelative()[2];
        if (end != null && event.getAction() == MotionEvent.ACTION_UP) {
            boolean rtl = getLayoutDirection() == LAYOUT_DIRECTION_RTL;
            float x = event.getX();
            // The hit area is the icon's width inside the padding, e.g. left-to-right, width 600,
            // right padding 20, icon 50 gives taps at x ≥ 530.
            int edge = rtl ? getPaddingLeft() + end.getBounds().width() : getWidth() - getPaddingRight() - end.getBounds().width();
            if (rtl ? x <= edge : x >= edge) {
                // Emptying the text fires afterTextChanged, which hides the icon; returning true
                // keeps the release from also moving the cursor.
                setText("");
                return true;
            }
        }
        return super.onTouchEvent(event);
    }
}
