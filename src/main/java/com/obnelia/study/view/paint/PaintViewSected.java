/*
 * Compound view for one paint tool slot: it inflates view_paint_select into itself and exposes
 * setters for its icon glyph, size label, colors and selection marker. isShow records the icon and
 * label visibility last set by setShow.
 */
package com.obnelia.study.view.paint;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obnelia.study.R;

/**
 * 绘画界面，画笔、橡皮、导入、照片、背景、操作中间的操作
 */
public class PaintViewSected extends RelativeLayout {

    private View mView, mSelected;
    private TextViewEx mFontIcon;
    private TextView  mFontSize;
    private boolean isShow;

    public PaintViewSected(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With this as the root, the layout is attached and inflate returns this view, so mView is
        // the view itself.
        mView = inflate(context, R.layout.view_paint_select, this);
        initView();
    }

    private void initView() {
        mFontIcon = (TextViewEx) mView.findViewById(R.id.view_paint_fontIcon);
        mFontSize = (TextView) mView.findViewById(R.id.view_paint_paintSize_tv);
        mSelected = mView.findViewById(R.id.view_paint_selected);
    }

    public void inconFontCenterInParent() {
        LayoutParams iconParams = new LayoutParams(LayoutParams.WRAP_CONTENT,
                LayoutParams.WRAP_CONTENT);
        iconParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mFontIcon.setLayoutParams(iconParams);
    }

    public void setFontSizeText(int fontSize) {
        // Appending "" makes a string; passing the int straight to setText would treat it as a
        // string resource id.
        mFontSize.setText(fontSize + "");
    }

    public void setIconFontSrc(int src) {
        // src is a string resource id whose text is drawn as the icon.
        mFontIcon.setText(getResources().getString(src));
    }

    public void setFontIconColor(int color) {
        mFontIcon.setTextColor(color);
        mFontSize.setTextColor(color);
    }

    public void setFontSizeShow() {
        mFontSize.setVisibility(View.VISIBLE);
    }

    public void setSelected(int visibity) {
        mSelected.setVisibility(visibity);
    }

    public boolean getShow(){
        return isShow;
    }

    public void setShow(boolean isShow){
        this.isShow = isShow;

        // GONE, not INVISIBLE, so the hidden icon and label take no layout space; the selection
        // marker is left unchanged.
        int visibity = isShow ? View.VISIBLE : View.GONE;
        mFontIcon.setVisibility(visibity);
        mFontSize.setVisibility(visibity);
    }
}
