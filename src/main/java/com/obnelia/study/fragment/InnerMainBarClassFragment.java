/*
 * Classroom tab container for the main bar. When the user is not logged in, it shows a no-login
 * overlay whose tap offers a confirm dialog leading to the login screen, and it builds no tabs.
 * When logged in, it creates two pages in a ViewPager2, all classes and a teaching calendar, and
 * ties their titles to the tab layout. setUpData refreshes the view model in both cases.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.liys.dialoglib.LDialog;
import com.obnelia.study.activity.LoginActivity;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.FragmentMainBarClassroomNewBinding;
import com.obnelia.study.interfaces.RefreshListener;
import com.obnelia.study.model.StudyClassModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.List;

public class InnerMainBarClassFragment extends BaseFragment<FragmentMainBarClassroomNewBinding, StudyClassModel> implements RefreshListener {
    @Override
    protected StudyClassModel setViewModel(ViewModelProvider viewModelStore) {
        return viewModelStore.get(StudyClassModel.class);
    }

    @Override
    protected FragmentMainBarClassroomNewBinding setViewBinding() {
        return FragmentMainBarClassroomNewBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        if (!is2pLogin()) {
            mBinding.viewNoLogin.setOnClickListener(v -> UiUtils.showAckDialog(requireActivity(), "请先登录", new LDialog.DialogOnClickListener() {
                @Override
                public void onClick(View v, LDialog dialog) {
                    startActivity(LoginActivity.class);
                }
            }));
            mBinding.viewNoLogin.setVisibility(View.VISIBLE);
            // Returning here leaves the pager without an adapter, so no page fragments exist until
            // the view is set up again.
            return;
        }
        String[] mTabTitles = {"全部课堂", "教学日历"};
        List fragments = new ArrayList();
        fragments.add(new MainBarClassAllFragment());
        // The calendar page gets a bundle built from an empty CourseBean.
        fragments.add(new BundleTool(new CourseBean()).bindBundle(new TeachingCalendarFragment()));

        // A limit of 2 keeps both pages alive when switching tabs instead of recreating them.
        mBinding.vp.setOffscreenPageLimit(2);
        mBinding.vp.setAdapter(new BaseVp2Adapter(mActivity, fragments));
        // Titles are looked up by position, so mTabTitles must have an entry for every fragment in
        // the list.
        new TabLayoutMediator(mBinding.tab, mBinding.vp, (tab, position) -> {
            tab.setText(mTabTitles[position]);
        }).attach();
    }


    @Override
    protected void setUpData() {
        mViewModel.refresh();
    }
}
