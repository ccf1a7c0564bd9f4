// Stand-in for AndroidPicker's ConfirmPicker (com.github.gzuliyujiang.basepicker), which no
// registry serves: a bottom dialog with a header (cancel, title, ok) over a body of wheels. Cancel
// closes it; ok hands the choice to onOk and closes it.
package com.github.gzuliyujiang.basepicker;

import android.app.Activity;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class ConfirmPicker extends BottomDialog {
    // Assigned while the super constructor builds the content, so no initialisers here.
    private LinearLayout mRoot;
    private FrameLayout mHeader;
    private TextView mCancel;
    private TextView mTitle;
    private TextView mOk;
    private View mBody;

    public ConfirmPicker(Activity activity) {
        super(activity);
    }

    @Override
    protected View createContentView(Activity activity) {
        mRoot = new LinearLayout(activity);
        mRoot.setOrientation(LinearLayout.VERTICAL);
        mRoot.setBackgroundColor(Color.WHITE);
        int pad = dp(activity, 12);
        mHeader = new FrameLayout(activity);
        mHeader.setPadding(pad, pad / 2, pad, pad / 2);
        mCancel = headerText(activity, "取消", Gravity.START | Gravity.CENTER_VERTICAL);
        mTitle = headerText(activity, "", Gravity.CENTER);
        mOk = headerText(activity, "确定", Gravity.END | Gravity.CENTER_VERTICAL);
        mCancel.setOnClickListener(v -> dismiss());
        mOk.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        mRoot.addView(mHeader, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 48)));
        mBody = createBodyView(activity);
        mRoot.addView(mBody, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dp(activity, 200)));
        return mRoot;
    }

    private TextView headerText(Activity activity, String text, int gravity) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        view.setTextColor(0xFF333333);
        int pad = dp(activity, 10);
        view.setPadding(pad, 0, pad, 0);
        mHeader.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT, gravity));
        return view;
    }

    static int dp(Activity activity, float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                activity.getResources().getDisplayMetrics());
    }

    protected abstract View createBodyView(Activity activity);

    protected abstract void onOk();

    public void setBackgroundColor(int color) {
        mRoot.setBackgroundColor(color);
    }

    public void setBodyHeight(int height) {
        ViewGroup.LayoutParams lp = mBody.getLayoutParams();
        lp.height = height;
        mBody.setLayoutParams(lp);
    }

    public View getHeaderView() {
        return mHeader;
    }

    public TextView getTitleView() {
        return mTitle;
    }

    public TextView getOkView() {
        return mOk;
    }

    public TextView getCancelView() {
        return mCancel;
    }
}
