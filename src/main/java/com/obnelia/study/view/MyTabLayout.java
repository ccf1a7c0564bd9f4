/*
 * Lets a listener intercept tab selection. If the listener returns true, the tab is not selected.
 * If it returns false, or no listener is set, selection goes ahead as usual.
 */
package com.obnelia.study.view;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.tabs.TabLayout;

public class MyTabLayout extends TabLayout {
    private TabClickListener mOnClickListener;

    public MyTabLayout(Context context) {
        super(context);
    }

    public MyTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * This overloads View's setOnClickListener; it does not override it.
     */
    public void setOnClickListener(TabClickListener listener) {
        this.mOnClickListener = listener;
    }

    @Override
    public void selectTab(Tab tab, boolean updateIndicator) {
        if (mOnClickListener == null) {
            super.selectTab(tab, updateIndicator);
        } else if (!mOnClickListener.click(tab)) {
            super.selectTab(tab, updateIndicator);

        }
    }
    public interface TabClickListener{
        /**
         * Return true to consume the click and keep the current tab.
         */
        boolean click(Tab tab);
    }
}
