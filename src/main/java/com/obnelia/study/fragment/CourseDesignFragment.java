/*
 * Hosts a three-page ViewPager2 (courseware, then two exam/homework pages) under a row of three
 * tab labels, and keeps the highlighted tab in step with the visible page. The course bean read
 * from the "data" argument is copied into every page's bundle. The second and third pages are the
 * same fragment type and differ only in their "data2" value, 1 or 2. A tab click and a swipe both
 * end in changeStyle, which moves the highlight off the last selected label.
 */
package com.obnelia.study.fragment;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.databinding.FragmenCourseDesignContainerBinding;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;

public class CourseDesignFragment extends BaseFragment<FragmenCourseDesignContainerBinding, BaseViewModel> {

    /**
     * Read from the "data" argument in setUpData and passed to every page built in setUpView.
     */
    private SpocCourseBeanT mSpocCourseBean;

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider provider) {
        return null;
    }

    @Override
    protected FragmenCourseDesignContainerBinding setViewBinding() {
        return FragmenCourseDesignContainerBinding.inflate(getLayoutInflater());
    }

    /**
     * Label that currently has the highlight style, so changeStyle can restore it.
     */
    private TextView mCurSelectedView;
    @Override
    protected void setUpView() {
        List<Fragment> fragments=new ArrayList<>();
        fragments.add(new BundleTool(mSpocCourseBean).bindBundle(new CoursewareFragmentT()));
        // Same fragment class as the next page; "data2" 1 versus 2 is the only thing that
        // separates the two pages.
        fragments.add(new BundleTool(mSpocCourseBean).put("data2", 1).bindBundle(new CourseDesignExamAndHomeWorkFragmentT()));
        fragments.add(new BundleTool(mSpocCourseBean).put("data2", 2).bindBundle(new CourseDesignExamAndHomeWorkFragmentT()));
        mBinding.vp2.setAdapter(new BaseVp2Adapter(mActivity, fragments));
        // Page 0 is shown first, so the first label starts as the selected one.
        mCurSelectedView=mBinding.tvBeforeClass;
        // Array positions match the page order above, so a label's index is also its page index.
        TextView[] views={mBinding.tvBeforeClass, mBinding.tvInClass, mBinding.tvAfterClass};
        for (int i = 0; i < views.length; i++) {
            int index = i;
            views[i].setOnClickListener(view -> {
                changeStyle((TextView) view);
                //相隔两页时直接切换，不做滑动动画
                if (Math.abs(mBinding.vp2.getCurrentItem() - index) == 2) {
                    mBinding.vp2.setCurrentItem(index, false);
                } else {
                    mBinding.vp2.setCurrentItem(index);
                }
            });
        }

        mBinding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Fires on swipes as well as on tab clicks, so the labels stay in step either way.
                changeStyle(views[position]);
            }
        });
    }
    /**
     * Resets the previous label before styling the new one, so reselecting the same label ends up
     * highlighted.
     */
    private  void changeStyle(TextView view){
        //恢复上一个view
        mCurSelectedView.setBackground(mActivity.getDrawableNew(R.drawable.fillet_100px_e0ecfb));
        mCurSelectedView.setTextColor(getResources().getColor(R.color.black));
        view.setBackground(mActivity.getDrawableNew(R.drawable.fillet_100px_app_main));
        view.setTextColor(getResources().getColor(R.color.white));
        mCurSelectedView =view;
    }
    @Override
    protected void setUpData() {
        mSpocCourseBean = (SpocCourseBeanT) getArguments().getSerializable("data");
    }



}
