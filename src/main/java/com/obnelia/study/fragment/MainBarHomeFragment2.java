/*
 * Shows a home screen with two pages, current classes and a teaching calendar, in a ViewPager2.
 * Two text buttons switch between the pages. Their highlight follows the current page whether it
 * changes by a tap or a swipe. The teacher flag is read from the fragment arguments, and when it
 * is set the title is hidden.
 */
package com.obnelia.study.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.R;
import com.obnelia.study.activity.ClassRoomAllFragment;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.FragmentMainBarHome2Binding;
import com.obnelia.study.model.CourseModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;

public class MainBarHomeFragment2 extends BaseFragment<FragmentMainBarHome2Binding, CourseModel> {


    private TextView mCurSelectedView;
    private boolean mIsTeacher;

    @Override
    protected CourseModel setViewModel(ViewModelProvider mProvider) {
        return mProvider.get(CourseModel.class);
    }

    @Override
    protected FragmentMainBarHome2Binding setViewBinding() {
        return FragmentMainBarHome2Binding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        if (!mIsTeacher) {
            setTitle(mBinding.title, "智慧职教+", false);
            setStatusBar(R.color.res_app_main);
            setStatusBarFontColor(false);
        } else {
            //老师角色 没有标题
            mBinding.title.setVisibility(View.GONE);
        }
        //在修 和今日2部分
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each page gets its own new, empty CourseBean attached through BundleTool.
        fragments.add(new BundleTool(new CourseBean()).bindBundle(new ClassRoomAllFragment()));
        fragments.add(new BundleTool(new CourseBean()).bindBundle(new TeachingCalendarFragment()));
        mBinding.vp2.setAdapter(new BaseVp2Adapter(mActivity, fragments));
        // Starts as the first button so that the first changeStyle call has a previous view to
        // reset.
        mCurSelectedView = mBinding.tvInRepair;
        TextView[] views = {mBinding.tvInRepair, mBinding.tvToday};
        for (int i = 0; i < views.length; i++) {
            // Copies the loop counter into a local the click lambda can capture.
            int index = i;
            views[i].setOnClickListener(v -> {
                changeStyle((TextView) v);
                if (Math.abs(mBinding.vp2.getCurrentItem() - index) == 2)
                    mBinding.vp2.setCurrentItem(index, false);
                else
                    mBinding.vp2.setCurrentItem(index);
            });
        }
        mBinding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // The views array index matches the page position, so swipes restyle the right
                // button.
                changeStyle(views[position]);
            }
        });
    }

    /**
     * Resets the previous button to the light background with black text, then highlights the new
     * one. If both are the same view, it ends up highlighted because the new style is applied
     * last.
     */
    private void changeStyle(TextView curView) {
        mCurSelectedView.setBackground(mActivity.getDrawableNew(R.drawable.fillet_100px_e0ecfb));
        mCurSelectedView.setTextColor(getResources().getColor(R.color.black));
        curView.setBackground(mActivity.getDrawableNew(R.drawable.fillet_100px_app_main));
        curView.setTextColor(getResources().getColor(R.color.white));
        mCurSelectedView = curView;
    }


    @Override
    protected void setUpData() {
        // Reads the "data" key; getBoolean returns false when the key is absent.
        mIsTeacher = getArguments().getBoolean("data");
    }
}
