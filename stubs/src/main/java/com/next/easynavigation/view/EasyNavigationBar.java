// Stand-in for EasyNavigationBar (com.next.easynavigation), which no registry serves: a page area
// over a row of bottom tabs (icon, title and an optional red dot). Tapping a tab shows its fragment
// and hides the others through the given FragmentManager; the click listener may veto a switch.
package com.next.easynavigation.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import java.util.ArrayList;
import java.util.List;

public class EasyNavigationBar extends LinearLayout {
    // Fixed, so fragments the system restores find their container again; it lies outside the
    // ranges of resource ids and of View.generateViewId.
    private static final int PAGE_CONTAINER_ID = 0x1E5A0001;

    public interface OnTabLoadListener {
        void onTabLoadCompleteEvent();
    }

    public interface OnTabClickListener {
        /** Returns true to keep the current tab. */
        boolean onTabSelectEvent(View view, int position);

        boolean onTabReSelectEvent(View view, int position);
    }

    private final FrameLayout mPageContainer;
    private final LinearLayout mTabRow;
    private final List<View> mTabs = new ArrayList<>();
    private final List<ImageView> mIcons = new ArrayList<>();
    private final List<TextView> mTitles = new ArrayList<>();
    private final List<View> mDots = new ArrayList<>();
    private String[] mTitleItems = new String[0];
    private int[] mNormalIcons = new int[0];
    private int[] mSelectIcons = new int[0];
    private int mNormalTextColor = Color.parseColor("#666666");
    private int mSelectTextColor = Color.parseColor("#333333");
    private List<Fragment> mFragments = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private OnTabLoadListener mLoadListener;
    private OnTabClickListener mClickListener;
    private int mCurrent = -1;

    public EasyNavigationBar(Context context) {
        this(context, null);
    }

    public EasyNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        mPageContainer = new FrameLayout(context);
        mPageContainer.setId(PAGE_CONTAINER_ID);
        addView(mPageContainer, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        View line = new View(context);
        line.setBackgroundColor(0xFFE5E5E5);
        addView(line, new LayoutParams(LayoutParams.MATCH_PARENT, 1));
        mTabRow = new LinearLayout(context);
        mTabRow.setOrientation(HORIZONTAL);
        mTabRow.setBackgroundColor(Color.WHITE);
        addView(mTabRow, new LayoutParams(LayoutParams.MATCH_PARENT, dp(56)));
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public EasyNavigationBar titleItems(String[] titleItems) {
        mTitleItems = titleItems;
        return this;
    }

    public EasyNavigationBar normalIconItems(int[] normalIconItems) {
        mNormalIcons = normalIconItems;
        return this;
    }

    public EasyNavigationBar selectIconItems(int[] selectIconItems) {
        mSelectIcons = selectIconItems;
        return this;
    }

    public EasyNavigationBar normalTextColor(int color) {
        mNormalTextColor = color;
        return this;
    }

    public EasyNavigationBar selectTextColor(int color) {
        mSelectTextColor = color;
        return this;
    }

    public EasyNavigationBar fragmentList(List<Fragment> fragments) {
        mFragments = fragments;
        return this;
    }

    public EasyNavigationBar fragmentManager(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
        return this;
    }

    public EasyNavigationBar setOnTabLoadListener(OnTabLoadListener listener) {
        mLoadListener = listener;
        return this;
    }

    public EasyNavigationBar setOnTabClickListener(OnTabClickListener listener) {
        mClickListener = listener;
        return this;
    }

    /** Lays out the tabs, adds the fragments, opens the first tab, then reports load complete. */
    public void build() {
        mTabRow.removeAllViews();
        mTabs.clear();
        mIcons.clear();
        mTitles.clear();
        mDots.clear();
        mCurrent = -1;
        int count = Math.max(mTitleItems.length, mNormalIcons.length);
        for (int i = 0; i < count; i++) {
            addTab(i);
        }
        if (mFragmentManager != null) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            for (Fragment fragment : mFragments) {
                if (!fragment.isAdded()) {
                    transaction.add(mPageContainer.getId(), fragment);
                }
                transaction.hide(fragment);
            }
            transaction.commitNowAllowingStateLoss();
        }
        if (count > 0) {
            select(0);
        }
        // Reported after this call returns, so a listener set right after build() still hears it.
        post(() -> {
            if (mLoadListener != null) {
                mLoadListener.onTabLoadCompleteEvent();
            }
        });
    }

    private void addTab(int position) {
        Context context = getContext();
        FrameLayout tab = new FrameLayout(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(VERTICAL);
        column.setGravity(Gravity.CENTER);
        ImageView icon = new ImageView(context);
        column.addView(icon, new LayoutParams(dp(24), dp(24)));
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 11);
        title.setGravity(Gravity.CENTER);
        title.setText(position < mTitleItems.length ? mTitleItems[position] : "");
        LayoutParams titleLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleLp.topMargin = dp(2);
        column.addView(title, titleLp);
        tab.addView(column, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.MATCH_PARENT, Gravity.CENTER));

        View dot = new View(context);
        GradientDrawable red = new GradientDrawable();
        red.setShape(GradientDrawable.OVAL);
        red.setColor(Color.RED);
        dot.setBackground(red);
        dot.setVisibility(GONE);
        FrameLayout.LayoutParams dotLp = new FrameLayout.LayoutParams(dp(8), dp(8), Gravity.TOP | Gravity.CENTER_HORIZONTAL);
        dotLp.topMargin = dp(6);
        dotLp.leftMargin = dp(14);
        tab.addView(dot, dotLp);

        tab.setOnClickListener(v -> onTabClick(v, position));
        mTabRow.addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        mTabs.add(tab);
        mIcons.add(icon);
        mTitles.add(title);
        mDots.add(dot);
        paintTab(position, false);
    }

    private void onTabClick(View view, int position) {
        if (position == mCurrent) {
            if (mClickListener != null) {
                mClickListener.onTabReSelectEvent(view, position);
            }
            return;
        }
        if (mClickListener != null && mClickListener.onTabSelectEvent(view, position)) {
            return;
        }
        select(position);
    }

    /**
     * In this stub smoothScroll is ignored, and a position in range goes straight to select, which
     * only shows and hides fragments; in the library the flag chooses whether the ViewPager
     * animates the page change.
     */
    public void selectTab(int position, boolean smoothScroll) {
        if (position >= 0 && position < mTabs.size()) {
            select(position);
        }
    }

    private void select(int position) {
        if (mFragmentManager != null && position < mFragments.size()) {
            FragmentTransaction transaction = mFragmentManager.beginTransaction();
            for (int i = 0; i < mFragments.size(); i++) {
                Fragment fragment = mFragments.get(i);
                if (!fragment.isAdded()) {
                    transaction.add(mPageContainer.getId(), fragment);
                }
                if (i == position) {
                    transaction.show(fragment);
                } else {
                    transaction.hide(fragment);
                }
            }
            transaction.commitAllowingStateLoss();
        }
        if (mCurrent >= 0) {
            paintTab(mCurrent, false);
        }
        mCurrent = position;
        paintTab(position, true);
    }

    private void paintTab(int position, boolean selected) {
        int[] icons = selected ? mSelectIcons : mNormalIcons;
        if (position < icons.length) {
            mIcons.get(position).setImageResource(icons[position]);
        }
        mTitles.get(position).setTextColor(selected ? mSelectTextColor : mNormalTextColor);
    }

    public void setHintPoint(int position, boolean isShow) {
        if (position >= 0 && position < mDots.size()) {
            mDots.get(position).setVisibility(isShow ? VISIBLE : GONE);
        }
    }
}
