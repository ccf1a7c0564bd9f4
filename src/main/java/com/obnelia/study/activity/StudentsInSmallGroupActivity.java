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
        setTitle(mInflater.title, "小组学生", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // mGroupQuickLessonBean comes from the "data" extra and must be non-null here.
        mInflater.tvSelectGroup.setText(mViewModel.mGroupQuickLessonBean.getGroupName());
        isCurrentlyInGroup();
        mInflater.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
        });

        mInflater.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
        });
        // Search asks for page 1 directly instead of calling refresh().
        mInflater.search.setOnClickListener(view ->{
            mViewModel.getStudentList(1,true);
        });
        mInflater.rvList.setLayoutManager(new LinearLayoutManager(this));
        studentReviewInfoTAdapter=new StudentSmallGroupInfoAdapter(mViewModel);
        mInflater.rvList.setAdapter(studentReviewInfoTAdapter);
        mInflater.tvSelectGroup.setOnClickListener(view -> {
            // statuesList must already hold a list; with no groups only a toast appears.
            if(mViewModel.statuesList.getValue().size()==0){
                ToastUtils.show("暂无小组");
            }else{
                UiUtils.showShape(mInflater.clCurrentGroupInfo,mInflater.clContent,Gravity.START,
                        getLayoutInflater(),mViewModel.statuesList.getValue(),mInflater.tvSelectGroup.getText().toString(), bean -> {
                            mInflater.tvSelectGroup.setText(bean.name);
                            // The displayed group bean is swapped before the join button and
                            // current-group marker are recomputed, since both compare against it.
                            mViewModel.mGroupQuickLessonBean=mViewModel.getSelectGroupBean(bean.id);
                            isShowJoinGroup(mViewModel.selectGroupRule.getValue());
                            isCurrentlyInGroup();
                            mViewModel.getStudentList(1, true);
                        });
                UiUtils.setBlackAlpha(mInflater.clContent,0.2f);
            }
        });
        mViewModel.totalCount.observe(this, integer -> {
            // The unit label is made visible only once a non-null count arrives.
            if(integer!=null){
                mInflater.tvCurrentGroupNum.setText(integer.toString());
                mInflater.tvCurrentGroupNumUnit.setVisibility(View.VISIBLE);
            }
        });
        mViewModel.studentInSmallGroupInfoBeans.observe(this, studentsReviewInfoBeans -> {
            if(studentsReviewInfoBeans.size()>0){
                mInflater.list.ivNoData.setVisibility(View.GONE);
            }else{
                mInflater.list.ivNoData.setVisibility(View.VISIBLE);
            }
        });
        mViewModel.selectGroupRule.observe(this, s -> isShowJoinGroup(s));
        mInflater.tvJoin.setOnClickListener(view -> {
            mViewModel.requestJoinGroup(() -> {
                mViewModel.refresh();
                // After joining, the displayed group becomes the user's group, which hides the
                // join button.
                mViewModel.currentlyInGroupId=mViewModel.mGroupQuickLessonBean.getId();
                isShowJoinGroup(mViewModel.selectGroupRule.getValue());
                isCurrentlyInGroup();
            });
        });
    }
    /**
     * Shows the join button only under rule "1" and only when the user is not already in the
     * displayed group. A null rule hides it; if both ids are null they count as equal.
     */
    private void isShowJoinGroup(final String selectGroupRule){
        if (Objects.equals(selectGroupRule, "1")){//自由加入
            if(Objects.equals(mViewModel.currentlyInGroupId, mViewModel.mGroupQuickLessonBean.getId())){//已在当前小组，不显示加入按钮
                mInflater.tvJoin.setVisibility(View.GONE);
            }else{
                mInflater.tvJoin.setVisibility(View.VISIBLE);
            }
        }else{
            mInflater.tvJoin.setVisibility(View.GONE);
        }
    }
    /**
     * Marks the displayed group as the user's when the ids match; Objects.equals treats two nulls
     * as a match.
     */
    private void isCurrentlyInGroup(){
        if(Objects.equals(mViewModel.currentlyInGroupId, mViewModel.mGroupQuickLessonBean.getId())){
            mInflater.tvCurrentGroup.setVisibility(View.VISIBLE);
        }else{
            mInflater.tvCurrentGroup.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setUpData() {
        mInflater.setModel(mViewModel);
        mInflater.setLifecycleOwner(this);
        mViewModel.mGroupQuickLessonBean = (GroupQuickLessonBean) getIntent().getSerializableExtra("data");
        mViewModel.mCourseBean = (CourseBean) getIntent().getSerializableExtra("data2");
        // Null when the "data3" extra is absent.
        mViewModel.currentlyInGroupId=getIntent().getStringExtra("data3");
        mViewModel.requestSelectGroupRule();
        mViewModel.requestAllGroupList();
        mViewModel.refresh();
    }
}
