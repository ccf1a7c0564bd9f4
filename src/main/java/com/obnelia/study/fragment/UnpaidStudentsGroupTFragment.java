/*
 * Shows a pageable list for one homework, with the header columns relabelled to group name and
 * group members, and lets the user send a reminder to the groups. setUpData copies the fragment
 * arguments into the view model and asks for page 1. Results come back through
 * resitApprovedStudentList, whose observer fills the adapter, toggles the empty state and reports
 * the list size to the activity-scoped model. Refresh and load-more only call the view model, so
 * paging state is kept there.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnelia.study.adapter.LearnedStudentsInfoTAdapter;
import com.obnelia.study.adapter.NotDoStudentsInfoGroupTAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.FragmentStudentNotDoTBinding;
import com.obnelia.study.dialog.GroupReminderDialog;
import com.obnelia.study.model.StudentsListActivityTModel;
import com.obnelia.study.model.UnApprovedFragmentGroupTModel;

public class UnpaidStudentsGroupTFragment extends BaseFragment<FragmentStudentNotDoTBinding, UnApprovedFragmentGroupTModel> {

    private LearnedStudentsInfoTAdapter learnedStudentsInfoTAdapter;

    @Override
    protected UnApprovedFragmentGroupTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(UnApprovedFragmentGroupTModel.class);
    }

    @Override
    protected FragmentStudentNotDoTBinding setViewBinding() {
        return FragmentStudentNotDoTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.tvStudentId.setText("小组名称");
        mBinding.tvStudentName.setText("组员");
        // Taken from requireActivity(), so this is the instance shared with the host activity and
        // its other fragments, and they all see the count set in the observer below.
        StudentsListActivityTModel model = new ViewModelProvider(requireActivity()).get(StudentsListActivityTModel.class);


        //平滑下拉加载
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.refresh();
            }
        });
        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mViewModel.loadMore();
            }
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        //adapter
        NotDoStudentsInfoGroupTAdapter adapter = new NotDoStudentsInfoGroupTAdapter(mViewModel.resitApprovedStudentList.value());
        mBinding.rvList.setAdapter(adapter);
        mViewModel.resitApprovedStudentList.observe(this, newsBeans -> {
            model.notDoNum.setValue(newsBeans.size());
            // Size 0 shows the no-data image and hides the batch reminder button; any other size
            // does the reverse.
            mBinding.ivNoData.setVisibility(newsBeans.size() == 0 ? View.VISIBLE : View.GONE);
            mBinding.tvBatch.setVisibility(newsBeans.size() == 0 ? View.GONE : View.VISIBLE);
            adapter.setList(newsBeans);
        });
        mBinding.tvBatch.setOnClickListener(view -> {
            GroupReminderDialog.show(mActivity, reminderInfo -> {
                // mDialog is shown first, then the entered reminder info is passed to the view
                // model's request.
                mDialog.show();
                mViewModel.requestGroupReminder(reminderInfo);
            });
        });


        refreshOnActivityResume();
    }

    @Override
    protected void setUpData() {
        mBinding.setLifecycleOwner(this);
        // The arguments bundle must exist and hold a HomeworkBean under "data"; a missing bundle
        // throws here, and another type under that key fails the cast.
        mViewModel.homeworkBean = (HomeworkBean) getArguments().getSerializable("data");
        mViewModel.classId = getArguments().getString("classId");
        mViewModel.oldExamId = getArguments().getString("oldExamId");

        mViewModel.requestUnApprovedStudentList(1);


    }

    @Override
    public void onResume() {
        super.onResume();
    }
}
