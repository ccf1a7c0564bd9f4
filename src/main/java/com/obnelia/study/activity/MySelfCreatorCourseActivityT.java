/*
 * Shows the teacher's own created courses in a ViewPager2, with a SPOC and a MOOC tab, or only
 * MOOC when SpUtils.SpUser.no2p() is true. The titles array records which layout was built: the
 * add button uses its length and the current page to pick the quick-course or normal course
 * creation screen. Adding first needs a teacher account and a server check. setUpData copies the
 * user's openSchoolType into the model and requests status.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.tabs.TabLayoutMediator;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseVp2Adapter;
import com.obnelia.study.databinding.ActivityMyselfCreatCourseTBinding;
import com.obnelia.study.fragment.MySelfCreatorMoocCourseFragmentT;
import com.obnelia.study.fragment.MySelfCreatorSpocCourseFragmentT;
import com.obnelia.study.model.CourseSpocModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;

import java.util.ArrayList;
import java.util.List;

public class MySelfCreatorCourseActivityT extends BaseActivity<ActivityMyselfCreatCourseTBinding, CourseSpocModelT> {

    /**
     * One title per pager page, in the same order as the fragments; its length tells later code
     * whether the SPOC tab exists.
     */
    private String[] titles;

    @Override
    protected CourseSpocModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CourseSpocModelT.class);
    }

    @Override
    protected ActivityMyselfCreatCourseTBinding setViewBinding() {
        return ActivityMyselfCreatCourseTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(@Nullable Bundle savedInstanceState) {
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Fragment order is page order, so SPOC sits at index 0 whenever it is added.
        List datas = new ArrayList<>();

        if (!SpUtils.SpUser.no2p()) {
            titles = new String[]{"SPOC课程", "MOOC课程"};
            // The model's openSchoolType is passed to the SPOC fragment under the key
            // is_quick_course.
            datas.add(new BundleTool("SPOC").put("is_quick_course", mViewModel.openSchoolType).bindBundle(new MySelfCreatorSpocCourseFragmentT()));

        }else {
            mBinding.tabCourseType.setVisibility(View.GONE);
            mBinding.tvTitle.setText("MOOC课程");
            titles = new String[]{"MOOC课程"};
        }
        datas.add(new BundleTool("MOOC").bindBundle(new MySelfCreatorMoocCourseFragmentT()));
        // A limit of 2 keeps both pages alive, and with swiping off only the tabs change page.
        mBinding.vp2.setOffscreenPageLimit(2);
        mBinding.vp2.setUserInputEnabled(false);
        mBinding.vp2.setAdapter(new BaseVp2Adapter(this, datas));
        // Tab text comes from titles by position, so titles must have exactly as many entries as
        // datas.
        new TabLayoutMediator(mBinding.tabCourseType, mBinding.vp2, (tab, position) -> {
            tab.setText(titles[position]);
        }).attach();
        mBinding.cvAdd.setOnClickListener(v -> checkAddRapidCourse());
        mBinding.tvBack.setOnClickListener(view -> finish());
    }

    private void checkAddRapidCourse() {
        if (SpUtils.SpUser.isTeacher()) {
            // The server decides whether teachers may create courses; when getCourse is false only
            // a toast is shown.
            mViewModel.requestCanAddCourse(repData -> {
                if (!repData.getCourse()) {
                    ToastUtils.show("学校管理员对课程权限进行了设置，不允许教师自主建课！");

                } else {
                    //不限制，就可以进入添加
                    if (titles.length > 1 && mBinding.vp2.getCurrentItem() == 0) {
                        startActivity(AddNewRapidCourseTActivity.class, new BundleTool("eventType", 180).build());
                    } else if (titles.length == 1 || mBinding.vp2.getCurrentItem() == 1) {
                        startActivity(AddNewCourseTActivity.class, new BundleTool("eventType", 99).build());
                    }
                }
            });
        } else {
            ToastUtils.show("当前的用户无权限操作");
        }
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.openSchoolType = SpUtils.SpUser.getUserInfo().getOpenSchoolType();
        mViewModel.requestStatus();
    }
}
