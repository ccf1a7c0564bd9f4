/*
 * Builds a one-tab ViewPager2 screen that hosts a single NewClassRoomAllFragment, which gets a
 * freshly constructed CourseBean through BundleTool. TabLayoutMediator ties the tab strip to the
 * pager and labels each tab from the titles array by position; setUpData loads nothing of its own.
 */
package com.obnelia.study.fragment;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.activity.NewClassRoomAllFragment;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.FragmentMainBarClassroomBinding;
import com.obnelia.study.interfaces.RefreshListener;
import com.obnelia.study.model.StudyClassModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的课程
 */
public class NewMainBarClassFragment extends BaseFragment<FragmentMainBarClassroomBinding, StudyClassModel> implements RefreshListener {
    @Override
    protected StudyClassModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(StudyClassModel.class);
    }

    @Override
    protected FragmentMainBarClassroomBinding setViewBinding() {
        return FragmentMainBarClassroomBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // The titles array is indexed by pager position inside the mediator callback, so it must
        // hold exactly one entry per fragment in bundles; adding a page without a title throws
        // ArrayIndexOutOfBoundsException.
        String[] titles = new String[]{"学习空间"};
        //声明列表
        List<Fragment> bundles = new ArrayList<>();
      
        //我的课程
        bundles.add(new BundleTool(new CourseBean()).bindBundle(new NewClassRoomAllFragment()));
        //设置预存
        mBinding.vp.setOffscreenPageLimit(1);
        // The adapter must be set before the mediator below is attached, because
        // TabLayoutMediator.attach throws IllegalStateException when the ViewPager2 has no
        // adapter.
        mBinding.vp.setAdapter(new BaseVp2Adapter(mActivity, bundles));
        new TabLayoutMediator(mBinding.tab, mBinding.vp, (tab, position) -> tab.setText(titles[position])).attach();

    }

    @Override
    protected void setUpData() {
     
    }
}
