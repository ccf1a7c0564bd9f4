/*
 * Lists ungrouped students so the teacher can tick some and add them to one quick-lesson group.
 * The view model holds the course, the target group, the student list and the selected count. The
 * adapter and the select-all checkbox share that view model, so their ticks reach the count the
 * confirm button checks. On confirm, the ids of the ticked students go to the view model's
 * request. When it succeeds, an event is posted on the default EventBus and the list reloads, so
 * the added students leave it. setUpData fills the view model from the intent before any request
 * starts.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AddStudentIntoSmallGroupInfoAdapterT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.GroupQuickLessonBean;
import com.obnelia.study.bean.StudentInSmallGroupInfoBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityAddStudentIntoSmallGroupTBinding;
import com.obnelia.study.model.AddStudentsIntoSmallGroupModelT;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddStudentsIntoSmallGroupActivityT extends BaseActivity<ActivityAddStudentIntoSmallGroupTBinding, AddStudentsIntoSmallGroupModelT> {

    /**
     * Row adapter built on the view model, so each row's tick state is kept in the shared list.
     */
    private AddStudentIntoSmallGroupInfoAdapterT studentReviewInfoTAdapter;


    @Override
    protected AddStudentsIntoSmallGroupModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AddStudentsIntoSmallGroupModelT.class);
    }

    @Override
    protected ActivityAddStudentIntoSmallGroupTBinding setViewBinding() {
        return ActivityAddStudentIntoSmallGroupTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle inState) {


        setTitle(mBinding.title, "添加学生", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        // The true flag goes with page 1 so a search always restarts the list from the first page.
        mBinding.search.setOnClickListener(v -> mViewModel.getStudentList(1, true));
        // The element type is given explicitly so the utility is typed to the student bean held in
        // the view model's list.
        SelectAllUtils.<StudentInSmallGroupInfoBean>init(mBinding.cbSelectAll, mViewModel, mViewModel.studentInSmallGroupInfoBeans);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        studentReviewInfoTAdapter = new AddStudentIntoSmallGroupInfoAdapterT(mViewModel);
        mBinding.rvList.setAdapter(studentReviewInfoTAdapter);
        mViewModel.studentInSmallGroupInfoBeans.observe(this, list -> {
            // An empty list shows the no-data image, and any list with items hides it.
            mBinding.ivNoData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE);
        });
        mBinding.tvSure.setOnClickListener(v -> {
            // With no student ticked the request is not made and the user is asked to choose.
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请选择学生");
            } else {
                List<StudentInSmallGroupInfoBean> list = mViewModel.studentInSmallGroupInfoBeans.value();
                List<String> stus = new ArrayList<>();
                // Only rows whose isCheckedView is true are collected, in list order; for example,
                // if rows one and three of three are ticked, stus holds those two ids.
                for (int i = 0; i < list.size(); i++) {
                    StudentInSmallGroupInfoBean itemBean = list.get(i);
                    if (itemBean.isCheckedView) {
                        stus.add(itemBean.getId());
                    }
                }
                // The target group id comes from the group bean set in setUpData, so that bean
                // must be present before the user confirms.
                mViewModel.requestStudentInGroup(stus, mViewModel.mGroupQuickLessonBean.getId(), new Callback() {
                    @Override
                    public void success() {
                        ToastUtils.show("添加成功");
                        // The anonymous event only supplies its flag, which tells EventBus
                        // subscribers that the quick-lesson group's student list has changed.
                        EventBus.getDefault().post(new BaseEvent() {
                            @Override
                            protected EventContract getFlag() {
                                return EventContract.EVENT_UPDATE_RAPID_GROUP_STUDENT_LIST;
                            }
                        });
                        // Reloading lets the list reflect the students just added.
                        mViewModel.refresh();
                    }
                });
            }
        });

    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Set before the loads below so the student requests are made for students who are not yet
        // grouped.
        mViewModel.whetherItIsNotGrouped = true;
        mViewModel.mCourseBean = (CourseBean) getIntent().getSerializableExtra("data");
        mViewModel.mGroupQuickLessonBean = (GroupQuickLessonBean) getIntent().getSerializableExtra("data2");
        // Group list and the first student page are both requested once the course and group beans
        // are set.
        mViewModel.requestAllGroupList();
        mViewModel.refresh();
    }

}
