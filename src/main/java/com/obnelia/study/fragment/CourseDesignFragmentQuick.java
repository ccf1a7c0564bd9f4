/*
 * Hosts three pages in a ViewPager2 with three text tabs kept in sync both ways. The course bean
 * read from arguments in setUpData is bound into each page's bundle. Page 0 is a courseware
 * fragment; pages 1 and 2 are the homework/exam list with data2 set to 1 and 2. Tab clicks move
 * the pager, and page changes restyle the tabs.
 */
package com.obnelia.study.fragment;

import android.widget.TextView;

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

public class CourseDesignFragmentQuick extends BaseFragment<FragmenCourseDesignContainerBinding, BaseViewModel> {
    private TextView mCurSelectedView;
    private SpocCourseBeanT mSpocCourseBean;

    @Override
    protected FragmenCourseDesignContainerBinding setViewBinding() {
        return FragmenCourseDesignContainerBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // 设置课件，课程设计页面
        ArrayList fragments = new ArrayList<>();
        fragments.add(new BundleTool(mSpocCourseBean).bindBundle(new CoursewareFragmentTQuick()));
        // data2 becomes the child's view-model type, which picks the eventType values its add menu
        // sends.
        fragments.add(new BundleTool(mSpocCourseBean).put("data2", 1).bindBundle(new CourseDesignExamAndHomeWorkFragmentTQuick()));
        fragments.add(new BundleTool(mSpocCourseBean).put("data2", 2).bindBundle(new CourseDesignExamAndHomeWorkFragmentTQuick()));

        mBinding.vp2.setAdapter(new BaseVp2Adapter(mActivity, fragments));
        // Tab 0 starts as the tracked selection, matching the pager's initial page 0.
        mCurSelectedView = mBinding.tvBeforeClass;
        TextView[] tabs = new TextView[]{
                mBinding.tvBeforeClass,
                mBinding.tvInClass,
                mBinding.tvAfterClass
        };
        for (int i = 0; i < tabs.length; i++) {
            // Effectively final copy of the loop index for the click lambda to capture.
            int index = i;
            tabs[i].setOnClickListener(v -> {
                changeStyle((TextView) v);
                // 跨两页切换时不使用平滑滚动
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
                changeStyle(tabs[position]);
            }
        });
    }

    /**
     * The previous tab is reset before the new one is highlighted. If both are the same view it
     * ends highlighted, so the repeat call from a click followed by onPageSelected changes
     * nothing.
     */
    private void changeStyle(TextView value) {
        mCurSelectedView.setBackground(mActivity.getDrawableNew(R.drawable.fillet_100px_e0ecfb));
        mCurSelectedView.setTextColor(getResources().getColor(R.color.black));
        value.setBackground(mActivity.getDrawableNew(R.drawable.fillet_100px_app_main));
        value.setTextColor(getResources().getColor(R.color.white));
        mCurSelectedView = value;
    }

    @Override
    protected void setUpData() {
        mSpocCourseBean = (SpocCourseBeanT) getArguments().getSerializable("data");
    }

    @Override
    protected BaseViewModel setViewModel(ViewModelProvider viewModelProvider) {
        return null;
    }
}
