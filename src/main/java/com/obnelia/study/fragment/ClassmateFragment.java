/*
 * Classmate screen with two tabs: the classmate list and class grouping. setUpData puts the course
 * from the "data" argument into the view model. setUpView passes that course to each child
 * fragment through BundleTool and shows both in a ViewPager2 with swiping off. Tab clicks change
 * the page, and the page callback updates the tab styles, so the highlight follows the current
 * page.
 */
package com.obnelia.study.fragment;

import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.FragmentClassmateBinding;
import com.obnelia.study.model.AnnouncementFragmentModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;

/**
 * 同学
 */
public class ClassmateFragment extends BaseFragment<FragmentClassmateBinding, AnnouncementFragmentModel> {

    /**
     * Tab that currently has the selected style; changeStyle restyles it when another tab is
     * picked.
     */
    private TextView mCurSelectedView;


    @Override
    protected AnnouncementFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AnnouncementFragmentModel.class);
    }

    @Override
    protected FragmentClassmateBinding setViewBinding() {
        return FragmentClassmateBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Each child gets the course from mCourseBean, so it must be set (as setUpData does)
        // before this runs.
        fragments.add(new BundleTool(mViewModel.mCourseBean.getValue()).bindBundle(new ClassmateListFragment()));
        fragments.add(new BundleTool(mViewModel.mCourseBean.getValue()).bindBundle(new ClassGroupingFragment()));
        BaseVp2Adapter baseVp2Adapter = new BaseVp2Adapter(mActivity, fragments);
        mBinding.vpCourses.setAdapter(baseVp2Adapter);
        // The first tab starts as selected, in step with page 0.
        mCurSelectedView = mBinding.tvClassmateList;
        TextView[] views = {
                mBinding.tvClassmateList, mBinding.tvClassGrouping,
        };
        for (int i = 0; i < views.length; i++) {
            final int position = i;
            views[i].setOnClickListener(view -> {
                changeStyle((TextView) view);
                // Only jumps of exactly two pages skip the animation; with these two tabs the
                // difference is 0 or 1, so the animated call is used.
                if (Math.abs(mBinding.vpCourses.getCurrentItem() - position) == 2) {
                    mBinding.vpCourses.setCurrentItem(position, false);
                } else {
                    mBinding.vpCourses.setCurrentItem(position);
                }
            });
        }
        mBinding.vpCourses.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                // Also fires after a tab click, so changeStyle runs twice with the same view; the
                // second call turns it off and on again, ending selected.
                changeStyle(views[position]);
            }
        });
        // With swiping off, the tabs are the only way to change pages.
        mBinding.vpCourses.setUserInputEnabled(false);
    }

    /**
     * 修改样式
     *
     * @param tvv 被选择的item 用来修改样式
     */
    private void changeStyle(TextView tvv) {
        // The old tab is reset before the new one is styled; when both are the same view, this
        // order leaves it selected.
        mCurSelectedView.setBackground(mActivity.getDrawableNew(R.drawable.fillet_4px_e0ecfb));
        mCurSelectedView.setTextColor(getResources().getColor(R.color.black));
        tvv.setBackground(mActivity.getDrawableNew(R.drawable.fillet_4dp_app_main));
        tvv.setTextColor(getResources().getColor(R.color.white));
        mCurSelectedView = tvv;
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setUpData() {
        // The "data" argument must be a CourseBean; the child fragments read it from the view
        // model.
        mViewModel.mCourseBean.setValue((CourseBean) getArguments().getSerializable("data"));
    }
}
