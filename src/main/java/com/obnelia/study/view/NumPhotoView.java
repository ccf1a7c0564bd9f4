/*
 * A LinearLayout that inflates view_num_photo into itself and gives access to a photo view, a
 * loading indicator and a position label. showProgressBar and setNum return this view, so their
 * calls can be chained, for example showProgressBar().setNum(5, 10).
 */
package com.obnelia.study.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnelia.study.R;

import java.util.Locale;

/**
 * 可显示数字的图片预览器
 */

public class NumPhotoView extends LinearLayout {


    public NumPhotoView(Context context) {
        this(context, null);
    }

    public NumPhotoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public NumPhotoView(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every shorter constructor ends here, so the layout is inflated once per instance. With
     * attachToRoot set to true, the layout's children go directly under this view.
     */
    public NumPhotoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        LayoutInflater.from(context).inflate(R.layout.view_num_photo, this, true);
    }

    /**
     * 获取左右滑动的ImageView
     *
     * @return ImageView
     */
    public ImageView getSwipePhoto() {
        return (ImageView) findViewById(R.id.pv);
    }

    /**
     * 隐藏Loading动画
     */
    public void hideProgressBar() {
        findViewById(R.id.progress).setVisibility(GONE);
    }

    /**
     * 显示Loading动画
     */
    public NumPhotoView showProgressBar() {
        findViewById(R.id.progress).setVisibility(VISIBLE);
        return this;
    }

    /**
     * 设置当前位置，例如(5/10)
     */
    public NumPhotoView setNum(int curr, int count) {
        ((TextView) findViewById(R.id.num)).setText(String.format(Locale.getDefault(), "%d/%d", curr, count));
        return this;
    }
}
