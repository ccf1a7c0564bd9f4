/*
 * Lists the students approved for a group homework, with pull-to-refresh, paging, search,
 * select-all, a download of every student's score, a link to the homework's history and an export
 * popup for the checked students' attachments. setUpData reads the HomeworkBean, classId and
 * isQuick arguments into ApprovedFragmentGroupTModel and requests page 1. The observed
 * resitApprovedStudentList feeds the adapter and publishes its size to the activity-scoped
 * StudentsListActivityTModel. Pull-to-refresh also posts an EventBus event that this fragment
 * itself subscribes to, and onResume refreshes again.
 */
package com.obnelia.study.fragment;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnelia.study.activity.HomeworkHistoryListActivity;
import com.obnelia.study.adapter.GroupTaskDownLoadRecordAdapter2;
import com.obnelia.study.adapter.LearnedStudentsInfoTAdapter;
import com.obnelia.study.adapter.ResitApprovedStudentsInfoGroupTAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.GroupWorkBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentApprovedStudnetListGroupTBinding;
import com.obnelia.study.dialog.BatchDownLoadScorePop;
import com.obnelia.study.dialog.GroupTaskTestPaperListPop;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.ApprovedFragmentGroupTModel;
import com.obnelia.study.model.StudentsListActivityTModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApprovedStudentsGroupTFragment extends BaseFragment<FragmentApprovedStudnetListGroupTBinding, ApprovedFragmentGroupTModel> {
    private LearnedStudentsInfoTAdapter learnedStudentsInfoTAdapter;
    /**
     * Adapter returned by GroupTaskTestPaperListPop when setUpView builds its popup.
     */
    private GroupTaskDownLoadRecordAdapter2 documentTaskDownLoadRecordAdapter2;
    /**
     * Per instance. Each setUpView replaces it with a popup bound to the
     * newest view model.
     */
    private PopupWindow mInnerPopupWindow;



    @Override
    protected ApprovedFragmentGroupTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ApprovedFragmentGroupTModel.class);
    }

    @Override
    protected FragmentApprovedStudnetListGroupTBinding setViewBinding() {
        return FragmentApprovedStudnetListGroupTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {

        // Scoped to the host activity, so the activity shares it with any fragment that gets it
        // from the same provider.
        StudentsListActivityTModel model = new ViewModelProvider(requireActivity()).get(StudentsListActivityTModel.class);
        // 初始化popup
        documentTaskDownLoadRecordAdapter2 = GroupTaskTestPaperListPop.initPopupWindow(mActivity, (ViewGroup) mBinding.getRoot(), mViewModel);
 // The popup reports its choice as a string: "0" exports attachments for the checked students and
 // then opens the test-paper list popup, and any other value opens that popup directly.
 mInnerPopupWindow = BatchDownLoadScorePop.initPop(mActivity, mViewModel, new CustomCallBack<String>() {
     @Override
     public void success(String content) {
         if ("0".equals(content)) {
             // 获取已勾选的列表
             List<GroupWorkBean> result = new ArrayList<>();
             // Collects the rows whose isCheckedView flag is set; when none are checked, a toast
             // asks the user to pick students and nothing is exported.
             for (GroupWorkBean info : mViewModel.resitApprovedStudentList.value()) {
                 if (info.isCheckedView) {
                     result.add(info);
                 }
             }
             if (result.size() == 0) {
                 ToastUtils.show("请选择学生");
                 return;
             }

             mViewModel.requestExportGroupAttachment(result, () -> {
             });
             GroupTaskTestPaperListPop.showAllClassPopupWindow(mBinding, mViewModel);
         } else {
             GroupTaskTestPaperListPop.showAllClassPopupWindow(mBinding, mViewModel);
         }
     }
 });


        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                mViewModel.refresh();
                // Also posts EVENT_BUS_REFRESH_PENDING_APPROVAL_STUDENT_LIST so other subscribers
                // reload; this fragment gets it too, through event().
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
            public void onLoadMore(RefreshLayout refreshLayout) {
                mViewModel.loadMore();
            }
        });
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        ResitApprovedStudentsInfoGroupTAdapter resitStudentsInfoGroupTAdapter = new ResitApprovedStudentsInfoGroupTAdapter(mViewModel.resitApprovedStudentList.value(), mViewModel);
        mBinding.rvList.setAdapter(resitStudentsInfoGroupTAdapter);

        mViewModel.resitApprovedStudentList.observe(this, resitApprovedStudentInfoBeans -> {
            // Publishes the count to the activity model on each list change, including 0 for an
            // empty list, which also shows ivNoData.
            model.approvedNum.setValue(resitApprovedStudentInfoBeans.size());
            mBinding.ivNoData.setVisibility(resitApprovedStudentInfoBeans.size() == 0 ? View.VISIBLE : View.GONE);
            resitStudentsInfoGroupTAdapter.setList(resitApprovedStudentInfoBeans);
        });
        // Hides the footer and the batch button for this list.
        mBinding.viewFooter.setVisibility(View.GONE);
        // Ties the ckAll checkbox to the rows of resitApprovedStudentList through SelectAllUtils.
        SelectAllUtils.init(mBinding.ckAll, mViewModel, mViewModel.resitApprovedStudentList);

        mBinding.tvBatch.setVisibility(View.GONE);
        refreshOnActivityResume();
        // Search requests the list again from page 1.
        mBinding.search.setOnClickListener(view -> mViewModel.requestApprovedStudentList(1));
        // A new ProgressDialog is created on each tap and handed to the view model.
        mBinding.tvDownLoadAllStudentsScore.setOnClickListener(view -> mViewModel.requestDownLoadAllStudentsScore(new ProgressDialog(mActivity)));
        mBinding.tvViewHistory.setOnClickListener(view -> {
            // Opens the history screen with the homework bean, plus the class id under "classId".
            Bundle bundle = new BundleTool(mViewModel.homeworkBean)
                    .put("classId", mViewModel.classId)
                    .build();
            mActivity.startActivity(HomeworkHistoryListActivity.class, bundle);
        });

        mBinding.tvExportTheTestPaper.setOnClickListener(view -> {
            // The y offset is minus three button heights, so a 40 px button gives -120 and the
            // popup is shifted up from the button.
            mInnerPopupWindow.showAsDropDown(view, 0, -view.getMeasuredHeight() * 3, Gravity.BOTTOM);
        });
    }

    @Override
    protected void setUpData() {
        // With the lifecycle owner set, LiveData bound in the layout through setModel updates the
        // views on its own.
        mBinding.setLifecycleOwner(this);
        mBinding.setModel(mViewModel);;

        mViewModel.homeworkBean = (HomeworkBean) getArguments().getSerializable("data");
        mViewModel.classId = getArguments().getString("classId");
        mViewModel.isQuick = getArguments().getBoolean("isQuick");

        // Queries the model's download status before the first page request.
        mViewModel.downLoadStatus();

        mViewModel.requestApprovedStudentList(1);

        registerEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume refreshes the list, including a return from the history screen.
        mViewModel.refresh();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent eventBean) {
        if (eventBean.flag == EventContract.EVENT_BUS_REFRESH_PENDING_APPROVAL_STUDENT_LIST) {
            // Returns while refreshLayout reports a refresh in progress, so a second refresh isn't
            // requested on top of one already running.
            if (refreshLayout.isRefreshing()) return;
            mViewModel.refresh();
        }
    }
}
