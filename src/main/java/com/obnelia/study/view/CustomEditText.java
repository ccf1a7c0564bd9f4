/*
 * EditText that moves a collapsed cursor to the end of the text whenever the selection changes,
 * while a range that selects text is left as it is.
 */
package com.obnelia.study.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/*光标未选中文字时始终保持在文本末尾的EditText*/
public class CustomEditText extends AppCompatEditText {

    public CustomEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CustomEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomEditText(Context context) {
        super(context);
    }

    @Override
    protected void onSelectionChanged(int selStart, int selEnd) {
        super.onSelectionChanged(selStart, selEnd);
        if (selStart == selEnd) {
            // A tap at position 3 in "hello" has start equal to end, so the cursor moves to 5.
            setSelection(getText().length());
        }
    }
}
