/*
 * A custom LinearLayout that inflates a layout holding a ViewPager2 and a RadioGroup, and ties
 * them together as a tab bar. Callers set it up through chained setters, each returning this, and
 * then call build(). build() gives the pager its fragments and adds one radio button per title.
 * Checking a button moves the pager to the page whose index matches that button's position in
 * radioButtonIds.
 */
package com.obnelia.study.view;

import android.content.Context;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.hjq.toast.ToastUtils;
import com.next.easynavigation.view.EasyNavigationBar;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.databinding.LayoutZhjyNavigationBinding;

import java.util.ArrayList;
import java.util.List;

public class ZhjyNavigation extends LinearLayout {

    /**
     * Set in the constructor. vp2 is the page container and rvItem is the RadioGroup that holds
     * the tab buttons.
     */
    private LayoutZhjyNavigationBinding mBinding;
    private FragmentActivity fragmentActivity;
    private List<Fragment> fragmentList;
    private EasyNavigationBar.OnTabLoadListener onTabLoadListener;
    private EasyNavigationBar.OnTabClickListener onTabClickListener;
    /**
     * Drawable resource ids indexed by tab position, read only when both this array and
     * normalIconItems are set.
     */
    private int[] selectIconItems;
    private int[] normalIconItems;
    private String[] mTitleItems;
    private int normalTextColor;
    private int selectTextColor;
    private FragmentManager fragmentManager;
    /**
     * Generated button ids in creation order, so an id's index in this list equals its page index.
     */
    private List<Integer> radioButtonIds = new ArrayList<>();

    public ZhjyNavigation(Context context) {
        this(context,null);
    }

    public ZhjyNavigation(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ZhjyNavigation(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    /**
     * Every constructor ends up here. The layout is inflated with attachToRoot set to true, so its
     * views become children of this view.
     */
    public ZhjyNavigation(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mBinding= LayoutZhjyNavigationBinding.inflate(LayoutInflater.from(context),this,true);
    }

    public ZhjyNavigation fragmentManager(FragmentManager fragmentManager){
        this.fragmentManager=fragmentManager;
        return this;
    }


    public void build(){
        // The adapter is built from fragmentActivity and fragmentList, so both setters must be
        // called before build().
        mBinding.vp2.setAdapter(new BaseVp2Adapter(fragmentActivity,fragmentList));
        // Keeps up to four pages on each side of the current page alive while they are off screen.
        mBinding.vp2.setOffscreenPageLimit(4);
        int position = 0;
        // mTitleItems must be set. Its length decides how many tabs are created.
        for (String s : mTitleItems) {
            RadioButton rButton = new RadioButton(getContext());
            // Every button gets weight 1, so the buttons share the group's length evenly.
            rButton.setLayoutParams(new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.WRAP_CONTENT, 1.0f));
            rButton.setBackground(null);
            if (normalIconItems != null && selectIconItems != null) {
                StateListDrawable iconDrawable = new StateListDrawable();
                // A StateListDrawable uses the first state that matches, so the checked state must
                // be added before the empty catch-all state.
                iconDrawable.addState(new int[]{android.R.attr.state_checked}, getContext().getDrawable(selectIconItems[position]));
                iconDrawable.addState(new int[]{}, getContext().getDrawable(normalIconItems[position]));
                rButton.setButtonDrawable(iconDrawable);
            } else {
                // If either icon array is missing, every tab shows the same icon.
                rButton.setButtonDrawable(R.mipmap.icon_home);
            }
            position++;
            // each tab needs its own id so the checked id maps back to its page
            int value=View.generateViewId();
            radioButtonIds.add(value);
            rButton.setId(value);
            rButton.setText(s);
            mBinding.rvItem.addView(rButton);
        }
        mBinding.rvItem.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                ToastUtils.show(checkedId);
                // indexOf boxes checkedId and compares it with equals. For example, checking the
                // third button gives index 2 and shows page 2.
                mBinding.vp2.setCurrentItem(radioButtonIds.indexOf(checkedId));
            }
        });
    }

    /**
     * Like the other setters, this only stores the value. build() reads it once, so changing it
     * later has no effect on tabs that were already built.
     */
    public ZhjyNavigation setFragmentActivity(FragmentActivity fragmentActivity) {
        this.fragmentActivity = fragmentActivity;
        return this;
    }

    public ZhjyNavigation normalTextColor(int normalTextColor){
        this.normalTextColor=normalTextColor;
        return this;
    }
    public ZhjyNavigation selectTextColor(int selectTextColor){
        this.selectTextColor=selectTextColor;
        return this;
    }

    public ZhjyNavigation fragmentList(List<Fragment> fragmentList){
        this.fragmentList=fragmentList;
        return this;
    }

    public ZhjyNavigation normalIconItems(int[] normalIconItems){
        this.normalIconItems=normalIconItems;
        return this;
    }

    public ZhjyNavigation titleItems(String[] titleItems){
        this.mTitleItems=titleItems;
        return this;
    }

    public ZhjyNavigation setOnTabLoadListener(EasyNavigationBar.OnTabLoadListener onTabLoadListener) {
        this.onTabLoadListener = onTabLoadListener;
        return this;
    }

    public ZhjyNavigation setOnTabClickListener(EasyNavigationBar.OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
        return this;
    }

    public ZhjyNavigation selectIconItems(int[] selectIconItems){
        this.selectIconItems=selectIconItems;
        return this;
    }

    public void setHintPoint(int currentPosition, boolean isShowDot){

    }

    public void selectTab(int currentPosition, boolean isAnim){

    }
}
