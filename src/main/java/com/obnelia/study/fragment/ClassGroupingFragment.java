/*
 * Shows a course's student groups as tabs, one page per group. setUpData stores the course from
 * the arguments and asks the view model for the group counts. The observer registered in setUpView
 * receives that list and either shows the no-data image or builds the pages. initTabAndFragment
 * creates one ClassGroupingStudentInfoFragment per group bean, attaches them to the ViewPager2 and
 * links the TabLayout so each tab is labelled from its group.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.ClassGroupIngCountInfoBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.FragmentClassGroupingBinding;
import com.obnelia.study.model.ClassGroupingFragmentModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 课程详情界面 - 分组
 */


public class ClassGroupingFragment extends BaseFragment<FragmentClassGroupingBinding, ClassGroupingFragmentModel> {


    /**
     * Filled by the mediator callback, indexed by page position; it is sized from the group list
     * before attach so each position the callback receives fits.
     */
    private TabLayout.Tab[]
            tabs;
    /**
     * Page selected after setup; nothing in this class changes it, so the first group (index 0) is
     * shown.
     */
    private int position = 0;

    @Override
    protected ClassGroupingFragmentModel setViewModel(ViewModelProvider provider) {
        return provider.get(ClassGroupingFragmentModel.class);
    }

    @Override
    protected FragmentClassGroupingBinding setViewBinding() {
        return FragmentClassGroupingBinding.inflate(getLayoutInflater());
    }


    @Override
    protected void setUpView() {

        mViewModel.classGroupingCountInfoBeans.observe(this, classGroupIngCountInfoBeans -> {
            // A list whose first entry has a null group name counts as ungrouped, even when later
            // entries are named.
            if (classGroupIngCountInfoBeans == null || classGroupIngCountInfoBeans.size() <= 0 || classGroupIngCountInfoBeans.get(0).getGroupName() == null) {
                ToastUtils.show("暂未分组");
                mBinding.ivNoData.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivNoData.setVisibility(View.GONE);
                initTabAndFragment(classGroupIngCountInfoBeans);
            }
        });

    }

    /**
     * 添加tab和添加viewpager中的fragment
     */
    private void initTabAndFragment(List<ClassGroupIngCountInfoBean> classGroupIngCountInfoBeans) {
        tabs = new TabLayout.Tab[classGroupIngCountInfoBeans.size()];
        //viewpager中fragment数据
        ArrayList<Fragment> list = new ArrayList<>();
        for (int i = 0; i < classGroupIngCountInfoBeans.size(); i++) {
            ClassGroupIngCountInfoBean classGroupIngCountInfoBean = classGroupIngCountInfoBeans.get(i);

            // Each page receives its group bean through its arguments and reads it back in its own
            // setUpData.
            ClassGroupingStudentInfoFragment fragment = new ClassGroupingStudentInfoFragment();

            BundleTool bundleTool = new BundleTool(
                    classGroupIngCountInfoBean
            );
            fragment.setArguments(bundleTool.build());
            list.add(fragment);
        }
        mBinding.tab.setSelectedTabIndicatorColor(getResources().getColor(R.color.res_app_main));
        // The indicator height passed here is in pixels, not dp.
        mBinding.tab.setSelectedTabIndicatorHeight(2);

        // 预加载相邻页面
        mBinding.getRoot().post(() -> {
            // Posted to the root's queue so it runs after the current pass; one page on each side
            // is then kept built.
            mBinding.vp2.setOffscreenPageLimit(1);
        });

        // 不允许vp2左右切换
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(mActivity, list));
//      将tablayout与页面联系起来
        new TabLayoutMediator(mBinding.tab, mBinding.vp2, false, false, (tab, position) -> {
            tabs[position] = tab;
            // A blank group name gets a numbered label from the 1-based page index, e.g. position
            // 2 becomes "第3组". That label is also written into the list element, so later reads of
            // that bean see a name.
            if (StringUtils.isEmpty(classGroupIngCountInfoBeans.get(position).getGroupName())) {
                tab.setText(String.format(Locale.CHINA, "第%d组", position + 1));

                classGroupIngCountInfoBeans.get(position).setGroupName(String.format(Locale.CHINA, "第%d组", position + 1));
            } else {
                tab.setText(classGroupIngCountInfoBeans.get(position).getGroupName());
            }

        }).attach();
//        tab选中监听
        mBinding.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // 选中当前位置的tab
        mBinding.vp2.setCurrentItem(position);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setUpData() {
        // The course comes in under key "data"; the group-count request that follows fills the
        // LiveData observed in setUpView.
        mViewModel.mCourseBean.setValue((CourseBean) getArguments().getSerializable("data"));
        mViewModel.getClassGroupingCount();
    }
}
