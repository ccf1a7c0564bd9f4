/*
 * Text view that, when built from XML attributes, applies the declared textColor or falls back to
 * the button_text_color_cancel color resource; if reading the color throws, it shows a toast
 * asking the user to switch to the default theme instead of crashing.
 */
package com.obnelia.study.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;

public class SupperTextView extends AppCompatTextView {
    public SupperTextView(Context context) {
        super(context);
        // No attribute set exists here, so init skips the color step and the view keeps its
        // inherited text color.
        init(context, null);
    }

    public SupperTextView (Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SupperTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }



    private void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            try {
                // The single-entry attribute array makes index 0 the textColor value read below.
                TypedArray typedArray = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.textColor});
                try {
                    int textColor = typedArray.getColor(0, getResources().getColor(R.color.button_text_color_cancel, context.getTheme())); // 获取XML中的textColor属性值，如果未设置，则使用默认颜色
                    setTextColor(textColor);
                } finally {
                    // recycle runs whether or not getColor succeeds; on an exception a toast
                    // is shown as well.
                    typedArray.recycle();
                }
            }catch (Exception exception){
                ToastUtils.show("暂未适配您设置的桌面主题，请更换为默认主题");
            }
        }
    }
}
