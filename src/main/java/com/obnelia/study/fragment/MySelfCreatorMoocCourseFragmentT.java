/*
 * Shows two tabs over a swipe-locked ViewPager2, where both pages are the same course list
 * fragment told apart by a "data2" argument of "0" or "1". A tab click restyles the tapped label
 * and moves the pager. The page callback then restyles again from the selected position, so the
 * highlighted tab follows the page whichever way it changed. mCurSelectedView carries the
 * highlighted label from one changeStyle call to the next.
 */
package com.obnelia.study.fragment;

import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.databinding.FragmentMyselfCreatMoocCourseTBinding;
import com.obnelia.study.model.CourseSpocModelT;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;

public class MySelfCreatorMoocCourseFragmentT extends BaseFragment<FragmentMyselfCreatMoocCourseTBinding, CourseSpocModelT> {


    @Override
    protected CourseSpocModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CourseSpocModelT.class);
    }

    @Override
    protected FragmentMyselfCreatMoocCourseTBinding setViewBinding() {
        return FragmentMyselfCreatMoocCourseTBinding.inflate(getLayoutInflater());
    }

    /**
     * Starts as the first tab label, matching page 0, so the first changeStyle call has a previous
     * view to reset.
     */
    private TextView mCurSelectedView;

    @Override
    protected void setUpView() {
        ArrayList fragList = new ArrayList<>();
        fragList.add(new BundleTool("我主持的").put("data2", "0").bindBundle(new MyCreatorMoocCourseFragmentT()));
        fragList.add(new BundleTool("我参与的").put("data2", "1").bindBundle(new MyCreatorMoocCourseFragmentT()));
        mBinding.vp2.setAdapter(new BaseVp2Adapter(mActivity, fragList));
        mCurSelectedView = mBinding.tvInRepair;
        // Array index equals page index; the page callback uses this to map a selected position
        // back to its label.
        TextView[] views = new TextView[]{mBinding.tvInRepair, mBinding.tvToday};
        for (int i = 0; i < views.length; i++) {
            if (i == 0) {
                views[0].setText("我主持的");
            } else {
                views[1].setText("我参与的");
            }
            int finalI = i;
            views[i].setOnClickListener(v -> {
                changeStyle((TextView) v);
                // A jump of exactly two pages switches without animation; any other distance
                // smooth-scrolls.
                if (Math.abs(mBinding.vp2.getCurrentItem() - finalI) == 2) {
                    mBinding.vp2.setCurrentItem(finalI, false);
                } else {
                    mBinding.vp2.setCurrentItem(finalI);
                }
            });
        }
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                changeStyle(views[position]);
            }
        });

    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
    }


    /**
     * Resets the previous label to the outlined style with main-color text, fills the new one with
     * white text, then records it; calling it twice with the same view leaves that view selected.
     */
    private void changeStyle(TextView view) {
        mCurSelectedView.setBackground(mActivity.getDrawableNew(R.drawable.fillet_100px_white_1px));
        mCurSelectedView.setTextColor(getResources().getColor(R.color.res_app_main));
        view.setBackground(mActivity.getDrawableNew(R.drawable.fillet_100px_app_main));
        view.setTextColor(getResources().getColor(R.color.white));
        mCurSelectedView = view;
    }


}
