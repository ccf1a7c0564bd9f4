/*
 * Shows the members of one SPOC class in two tabs, a management list and a join review list. Each
 * tab is a fragment that receives the class bean read from intent extra "data2". setUpData stores
 * that bean on the view model. setUpView then reads it to title the tabs by class type, build the
 * pager, and wire the title bar's right text, which opens GroupingForClassRoomActivity for the
 * same class. setUpView therefore relies on setUpData having run first.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.ActivityClassStudentsTBinding;
import com.obnelia.study.fragment.JoinReViewFragment;
import com.obnelia.study.fragment.MemberManagementFragment;
import com.obnelia.study.model.ClassStudentsTActivityModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;

public class ClassStudentsTActivity extends BaseActivity<ActivityClassStudentsTBinding, ClassStudentsTActivityModel> {
    /**
     * Tab titles filled by setBtnStatus; initTab turns them into the array the mediator reads by
     * position, so it must hold one title per fragment.
     */
    private List<String> list = new ArrayList<>();
    private ArrayList<Fragment> fragments;

    @Override
    protected ClassStudentsTActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassStudentsTActivityModel.class);
    }

    @Override
    protected ActivityClassStudentsTBinding setViewBinding() {
        return ActivityClassStudentsTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {

        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "班级学生", true);
        TextView rightTv = mBinding.title.getRightView();
        rightTv.setText("分组列表");
        rightTv.setTextColor(getColor(R.color.white));
        initTab();

        // Copies the class, course and course-info ids of the current class into a fresh
        // CourseBean, and passes it to the grouping screen together with the value 1 under
        // "data2".
        rightTv.setOnClickListener(v -> {
            CourseBean classRoomBean = new CourseBean();
            classRoomBean.setClassId(mViewModel.spocClassBeanT.getId());
            classRoomBean.setCourseId(mViewModel.spocClassBeanT.getCourseId());
            classRoomBean.setCourseInfoId(mViewModel.spocClassBeanT.getCourseInfoId());
            Bundle bundle = new BundleTool(classRoomBean).put("data2", 1).build();
            startActivity(GroupingForClassRoomActivity.class, bundle);
        });
    }

    private void initTab() {
        fragments = new ArrayList<>();
        // Both fragments get the same class bean; the pager shows them in this order, which
        // matches the order of the titles added by setBtnStatus.
        fragments.add(new BundleTool(mViewModel.spocClassBeanT).bindBundle(new MemberManagementFragment()));
        fragments.add(new BundleTool(mViewModel.spocClassBeanT).bindBundle(new JoinReViewFragment()));
        setBtnStatus();
        // Built only after setBtnStatus has filled list; taken earlier, the array would be empty
        // and the mediator callback would fail on tabs[0].
        String[] tabs = list.toArray(new String[list.size()]);
        mBinding.tab.setSelectedTabIndicatorColor(getColor(R.color.res_app_main));
        mBinding.tab.setSelectedTabIndicatorHeight(3);
        // Swiping is off, so tapping a tab is the only way to change page.
        mBinding.vp.setUserInputEnabled(false);
        mBinding.vp.setAdapter(new BaseVp2Adapter(this, fragments));
        // With autoRefresh false the tabs are not rebuilt when the adapter changes, and with
        // smoothScroll false a tap jumps straight to its page.
        new TabLayoutMediator(mBinding.tab, mBinding.vp, false, false, (tab, position) -> tab.setText(tabs[position])).attach();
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
    }


    private void setBtnStatus() {
        // Class type "2" gets a different first tab title, and the second title is the same in
        // both branches; getClassType must not return null here, or equals throws.
        if (mViewModel.spocClassBeanT.getClassType().equals("2")) {
            list.add("教师管理");
            list.add("加入审核");
        } else {
            list.add("学生管理");
            list.add("加入审核");
        }
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.spocClassBeanT = (SpocClassBeanT) getIntent().getSerializableExtra("data2");
    }
}
