/*
 * Lists the students of one group in a course. The user can switch groups through a popup and join
 * a group when the course's group rule allows it. setUpData loads the selected group ("data"), the
 * course ("data2") and the id of the user's current group ("data3"), then requests the rule, all
 * groups and the first list. Two ids drive the UI. mGroupQuickLessonBean is the group being viewed
 * and currentlyInGroupId is the group the user belongs to. isShowJoinGroup and isCurrentlyInGroup
 * compare them, and they are run again whenever either id changes.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.StudentSmallGroupInfoAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.GroupQuickLessonBean;
import com.obnelia.study.databinding.ActivityStudentSmallGroupBinding;
import com.obnelia.study.model.StudentsSmallGroupModel;
import com.obnelia.study.tools.UiUtils;

import java.util.Objects;

public class StudentsInSmallGroupActivity extends BaseActivity<ActivityStudentSmallGroupBinding, StudentsSmallGroupModel> {
    private StudentSmallGroupInfoAdapter studentReviewInfoTAdapter;
    @Override
    protected StudentsSmallGroupModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(StudentsSmallGroupModel.class);
    }

    @Override
    protected ActivityStudentSmallGroupBinding setViewBinding() {
        return ActivityStudentSmallGroupBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "小组学生", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Reads mGroupQuickLessonBean, so setUpData must already have set it from the intent.
        mBinding.tvSelectGroup.setText(mViewModel.mGroupQuickLessonBean.getGroupName());
        isCurrentlyInGroup();
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
        });

        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
        });
        mBinding.search.setOnClickListener(view ->{
            mViewModel.getStudentList(1,true);
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        studentReviewInfoTAdapter=new StudentSmallGroupInfoAdapter(mViewModel);
        mBinding.rvList.setAdapter(studentReviewInfoTAdapter);
        mBinding.tvSelectGroup.setOnClickListener(view -> {
            // Assumes statuesList holds a non-null list; with no groups, only a toast is shown.
            if(mViewModel.statuesList.getValue().size()==0){
                ToastUtils.show("暂无小组");
            }else{
                UiUtils.showShape(mBinding.clCurrentGroupInfo,mBinding.clContent,Gravity.START,
                        getLayoutInflater(),mViewModel.statuesList.getValue(),mBinding.tvSelectGroup.getText().toString(), bean -> {
                            mBinding.tvSelectGroup.setText(bean.name);
                            // Switching groups replaces the viewed group by id lookup. It then
                            // re-runs the join button check with the last loaded rule, updates the
                            // current-group marker and reloads the student list.
                            mViewModel.mGroupQuickLessonBean=mViewModel.getSelectGroupBean(bean.id);
                            isShowJoinGroup(mViewModel.selectGroupRule.getValue());
                            isCurrentlyInGroup();
                            mViewModel.getStudentList(1, true);
                        });
                UiUtils.setBlackAlpha(mBinding.clContent,0.2f);
            }
        });
        mViewModel.totalCount.observe(this, integer -> {
            // A null count is skipped. Once any count arrives the unit label becomes visible, and
            // nothing here hides it again.
            if(integer!=null){
                mBinding.tvCurrentGroupNum.setText(integer.toString());
                mBinding.tvCurrentGroupNumUnit.setVisibility(View.VISIBLE);
            }
        });
        mViewModel.studentInSmallGroupInfoBeans.observe(this, studentsReviewInfoBeans -> {
            if(studentsReviewInfoBeans.size()>0){
                mBinding.list.ivNoData.setVisibility(View.GONE);
            }else{
                mBinding.list.ivNoData.setVisibility(View.VISIBLE);
            }
        });
        // The rule may load after the view is built, so the join button is checked again whenever
        // it changes.
        mViewModel.selectGroupRule.observe(this, s -> isShowJoinGroup(s));
        mBinding.tvJoin.setOnClickListener(view -> {
            // After a successful join the viewed group becomes the user's group. Updating
            // currentlyInGroupId hides the join button and shows the current-group marker.
            mViewModel.requestJoinGroup(() -> {
                mViewModel.refresh();
                mViewModel.currentlyInGroupId=mViewModel.mGroupQuickLessonBean.getId();
                isShowJoinGroup(mViewModel.selectGroupRule.getValue());
                isCurrentlyInGroup();
            });
        });
    }
    /**
     * Rule "1" shows the join button only when the user is not already in the viewed group. Any
     * other rule, including null, hides it.
     */
    private void isShowJoinGroup(final String selectGroupRule){
        if (Objects.equals(selectGroupRule, "1")){//自由加入
            if(Objects.equals(mViewModel.currentlyInGroupId, mViewModel.mGroupQuickLessonBean.getId())){//已在当前小组，不显示加入按钮
                mBinding.tvJoin.setVisibility(View.GONE);
            }else{
                mBinding.tvJoin.setVisibility(View.VISIBLE);
            }
        }else{
            mBinding.tvJoin.setVisibility(View.GONE);
        }
    }
    private void isCurrentlyInGroup(){
        // Objects.equals also counts two null ids as equal, which shows the marker.
        if(Objects.equals(mViewModel.currentlyInGroupId, mViewModel.mGroupQuickLessonBean.getId())){
            mBinding.tvCurrentGroup.setVisibility(View.VISIBLE);
        }else{
            mBinding.tvCurrentGroup.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.mGroupQuickLessonBean = (GroupQuickLessonBean) getIntent().getSerializableExtra("data");
        mViewModel.mCourseBean = (CourseBean) getIntent().getSerializableExtra("data2");
        // The current group id comes as a plain string extra and may be absent, in which case it
        // is null.
        mViewModel.currentlyInGroupId=getIntent().getStringExtra("data3");
        // Rule, group list and student list are requested together; the observers set in setUpView
        // apply each result when it arrives.
        mViewModel.requestSelectGroupRule();
        mViewModel.requestAllGroupList();
        mViewModel.refresh();
    }
}
