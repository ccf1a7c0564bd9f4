/*
 * Lists a course's students who are not in a small group and lets the teacher check several of
 * them and group them in one step. Paging, search and the empty-state image work through
 * StudentsSmallGroupModelT, as in the plain list. A select-all checkbox is tied to the same
 * LiveData list. The batch button collects the checked ids and opens
 * RapidCourseNotInSmallGroupDialog; after the dialog reports success, a toast appears and the list
 * is refreshed.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.StudentNotInSmallGroupInfoAdapterT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.StudentInSmallGroupInfoBean;
import com.obnelia.study.databinding.ActivityStudentNotInsmallGroupTBinding;
import com.obnelia.study.dialog.RapidCourseNotInSmallGroupDialog;
import com.obnelia.study.model.StudentsSmallGroupModelT;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.ArrayList;
import java.util.List;

/**
 * 未分组学生
 */
public class StudentsNotInSmallGroupActivityT extends BaseActivity<ActivityStudentNotInsmallGroupTBinding, StudentsSmallGroupModelT> {

    private StudentNotInSmallGroupInfoAdapterT studentReviewInfoTAdapter;

    @Override
    protected StudentsSmallGroupModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(StudentsSmallGroupModelT.class);
    }

    @Override
    protected ActivityStudentNotInsmallGroupTBinding setViewBinding() {
        return ActivityStudentNotInsmallGroupTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "未分组学生", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.search.setOnClickListener(v -> mViewModel.getStudentList(1, true));
        // SelectAllUtils links the select-all checkbox to the model and to the list whose rows it
        // checks.
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.studentInSmallGroupInfoBeans);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));
        studentReviewInfoTAdapter = new StudentNotInSmallGroupInfoAdapterT(mViewModel);
        mBinding.rvList.setAdapter(studentReviewInfoTAdapter);
        mViewModel.studentInSmallGroupInfoBeans.observe(this, list -> mBinding.ivNoData.setVisibility(list.size() > 0 ? View.GONE : View.VISIBLE));
        mBinding.tvBatchGroup.setOnClickListener(view -> {
            // When selectedNumber is 0, a toast asks the user to pick students and no dialog
            // opens.
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请选择学生");
                return;
            }
            List<StudentInSmallGroupInfoBean> studentInSmallGroupInfoBeans = mViewModel.studentInSmallGroupInfoBeans.value();
            List<String> ids = new ArrayList<>();
            // Ids are gathered in list order from rows whose isCheckedView is set, e.g. rows 0 and
            // 2 checked give those two ids.
            for (int i = 0; i < studentInSmallGroupInfoBeans.size(); i++) {
                StudentInSmallGroupInfoBean bean = studentInSmallGroupInfoBeans.get(i);
                if (bean.isCheckedView) {
                    ids.add(bean.getId());
                }
            }
            // The dialog receives this activity, 1, true, the ids and the model; on success the
            // list is reloaded with refresh.
            RapidCourseNotInSmallGroupDialog.show(this, 1, true, ids, mViewModel, new Callback() {
                @Override
                public void success() {
                    ToastUtils.show("操作成功");
                    mViewModel.refresh();

                }
            });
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
        mViewModel.whetherItIsNotGrouped = true;
        mViewModel.mCourseBean = (CourseBean) getIntent().getSerializableExtra("data");
        // requestAllGroupList runs only here, while refresh also runs on pull-down and after each
        // batch grouping.
        mViewModel.requestAllGroupList();
        mViewModel.refresh();
    }
}
