/*
 * Shows a teacher the paged list of students awaiting approval, backed by
 * NotApprovedFragmentTModel. setUpData reads the exam, class id and old exam id from the
 * arguments, links the activity-scoped StudentsListActivityTModel and loads page 1. setUpView
 * wires pull-to-refresh, load-more, column sorting and search to the model, and renders whatever
 * resitApprovedStudentList emits. Refreshes also travel over EventBus: a pull posts
 * EVENT_BUS_REFRESH_PENDING_APPROVAL_STUDENT_LIST, and every registered subscriber, this fragment
 * included, reacts in event().
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.obnelia.study.adapter.NotApprovedStudentsInfoTAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentNotApprovedStudnetListTBinding;
import com.obnelia.study.model.NotApprovedFragmentTModel;
import com.obnelia.study.model.StudentsListActivityTModel;
import com.obnelia.study.tools.TableSortUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 教师端 未审核学生列表
 */
public class NotApprovedStudentsTFragment extends BaseFragment<FragmentNotApprovedStudnetListTBinding, NotApprovedFragmentTModel> {

    @Override
    protected NotApprovedFragmentTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(NotApprovedFragmentTModel.class);
    }

    @Override
    protected FragmentNotApprovedStudnetListTBinding setViewBinding() {
        return FragmentNotApprovedStudnetListTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Besides refreshing its own model, the pull broadcasts a refresh event so that other
        // subscribers to that flag reload too.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
            EventBus.getDefault().post(new BaseEvent() {
                @Override
                protected EventContract getFlag() {
                    return EventContract.EVENT_BUS_REFRESH_PENDING_APPROVAL_STUDENT_LIST;
                }
            });
        });
        mBinding.refresh.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                mViewModel.loadMore();
            }
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts from the list the model holds now; later emissions replace it through
        // setList in the observer below.
        NotApprovedStudentsInfoTAdapter adapter = new NotApprovedStudentsInfoTAdapter(mViewModel.resitApprovedStudentList.value(), mViewModel);
        mBinding.rvList.setAdapter(adapter);
        mViewModel.resitApprovedStudentList.observe(this, students -> {
            // An empty list shows the no-data image; any other size hides it.
            mBinding.ivNoData.setVisibility(students.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(students);
        });


        // Keys are the sort field names; each maps to the header image that serves as that
        // column's sort indicator.
        mViewModel.sortImages = new HashMap<>();
        mViewModel.sortImages.put("student_no", mBinding.ivStudentIdSort);
        mViewModel.sortImages.put("exam_time", mBinding.ivStudentLearnTimeSort);
        // A sort change returns to page 1.
        TableSortUtils.init(mViewModel.sortImages, sortConfig -> {
            mViewModel.sortConfig = sortConfig;
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestNotApprovedStudentList(mViewModel.mCurrentPageNum);
        });

        refreshOnActivityResume();

        //搜索
        mBinding.search.setOnClickListener(v -> mViewModel.requestNotApprovedStudentList(1));
    }

    @Override
    protected void setUpData() {

        // Scoped to the host activity rather than this fragment, so activityModel is the same
        // instance the activity and its other fragments get.
        ViewModelProvider viewModelProvider = new ViewModelProvider(requireActivity());
        mViewModel.activityModel = viewModelProvider.get(StudentsListActivityTModel.class);

        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        /**
         * 接收考试信息
         */
        mViewModel.homeworkBean = (HomeworkBean) getArguments().getSerializable("data");
        mViewModel.classId = getArguments().getString("classId");
        mViewModel.oldExamId = getArguments().getString("oldExamId");
        mViewModel.requestNotApprovedStudentList(1);
        // Any activity started through this launcher triggers a refresh when it returns, whatever
        // its result code. The Activity Result API requires registration before the fragment is
        // started.
        mViewModel.intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> mViewModel.refresh());
        // Without this registration, event() receives no posts.
        registerEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent eventBean) {
        // Other flags are ignored. If refreshLayout reports a refresh already in progress, the
        // event is dropped so that a second refresh is not started.
        if (eventBean.flag == EventContract.EVENT_BUS_REFRESH_PENDING_APPROVAL_STUDENT_LIST) {
            if (refreshLayout.isRefreshing()) return;
            mViewModel.refresh();
        }
    }
}
