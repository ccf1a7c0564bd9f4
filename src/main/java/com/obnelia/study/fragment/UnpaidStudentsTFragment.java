/*
 * Shows a pageable, sortable list of students for one homework and lets the user send a reminder.
 * setUpData fills the view model from the fragment arguments, requests page 1 and registers this
 * fragment on EventBus. The view model's resitApprovedStudentList feeds the adapter and the empty
 * state. A pull-to-refresh reloads through the view model and also posts a refresh event, which
 * reaches this fragment's own event() as well as any other subscriber. Any event carrying that
 * flag reloads this list unless a refresh is already running.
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
import com.obnelia.study.adapter.NotDoStudentsInfoTAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentStudentNotDoTBinding;
import com.obnelia.study.dialog.GroupReminderDialog;
import com.obnelia.study.model.StudentsListActivityTModel;
import com.obnelia.study.model.UnApprovedFragmentTModel;
import com.obnelia.study.tools.TableSortUtils;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class UnpaidStudentsTFragment extends BaseFragment<FragmentStudentNotDoTBinding, UnApprovedFragmentTModel> {

    private LearnedStudentsInfoTAdapter learnedStudentsInfoTAdapter;

    @Override
    protected UnApprovedFragmentTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(UnApprovedFragmentTModel.class);
    }

    @Override
    protected FragmentStudentNotDoTBinding setViewBinding() {
        return FragmentStudentNotDoTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        //平滑下拉加载
        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.refresh();
                // Posted on the main thread to a ThreadMode.MAIN subscriber, the event is
                // delivered to this fragment's own event() before post returns.
                EventBus.getDefault().post(new BaseEvent() {
                    @Override
                    protected EventContract getFlag() {
                        return EventContract.EVENT_BUS_REFRESH_PENDING_APPROVAL_STUDENT_LIST;
                    }
                });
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
        NotDoStudentsInfoTAdapter adapter = new NotDoStudentsInfoTAdapter(mViewModel.resitApprovedStudentList.value());
        mBinding.rvList.setAdapter(adapter);
        mViewModel.resitApprovedStudentList.observe(this, newsBeans -> {
            // Size 0 shows the no-data image and hides the batch reminder button; any other size
            // does the reverse.
            mBinding.ivNoData.setVisibility(newsBeans.size() == 0 ? View.VISIBLE : View.GONE);
            mBinding.tvBatch.setVisibility(newsBeans.size() == 0 ? View.GONE : View.VISIBLE);
            adapter.setList(newsBeans);
        });
        // The map key "student_no" is the sort field name tied to the sort icon. A sort change
        // reloads the list from page 1 with the new config.
        mViewModel.sortImages = new HashMap<>();
        mViewModel.sortImages.put("student_no", mBinding.ivStudentIdSort);
        // The map is handed over here, so any further sortable column needs its field name and
        // icon put into sortImages before this call.
        TableSortUtils.init(mViewModel.sortImages, sortConfig -> {
            mViewModel.sortConfig = sortConfig;
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestUnApprovedStudentList(mViewModel.mCurrentPageNum);
        });

        mBinding.tvBatch.setOnClickListener(view -> {
            GroupReminderDialog.show(mActivity, reminderInfo -> {
                // mDialog is shown first, then the entered reminder info is passed to the view
                // model's request.
                mDialog.show();
                mViewModel.requestGroupReminder(reminderInfo);
            });
        });


        // This is registered on the activity lifecycle, so it fires on every activity resume
        // independent of this fragment's visibility. It is removed when this fragment's view is destroyed.
        refreshOnActivityResume();
    }

    @Override
    protected void setUpData() {
        // Taken from requireActivity(), so the view model gets the instance shared with the host
        // activity, and it is set before the first request below.
        mViewModel.activityModel = new ViewModelProvider(requireActivity()).get(StudentsListActivityTModel.class);
        mBinding.setLifecycleOwner(this);
        mViewModel.homeworkBean = (HomeworkBean) getArguments().getSerializable("data");
        mViewModel.classId = getArguments().getString("classId");
        mViewModel.oldExamId = getArguments().getString("oldExamId");

        mViewModel.requestUnApprovedStudentList(1);

        // Registration comes after the first request; refresh events posted before this line are
        // not received.
        registerEventBus();
    }


    @Override
    public void onResume() {
        super.onResume();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        // Other flags are ignored. While refreshLayout reports a refresh in progress the event is
        // dropped, so no second refresh is stacked on the running one.
        if (event.flag == EventContract.EVENT_BUS_REFRESH_PENDING_APPROVAL_STUDENT_LIST) {
            if (refreshLayout.isRefreshing()) {
                return;
            } else {
                mViewModel.refresh();
            }
        }
    }
}
