/*
 * Shows a paged list of students for one homework or exam, with pull-to-refresh, load-more, column
 * sorting, select-all, export and a batch return-for-redo action. setUpData copies the fragment
 * arguments into the view model, loads the first page and registers for events. setUpView wires
 * the views, and an observer on resitApprovedStudentList decides which controls are visible each
 * time the list changes. A pull-to-refresh posts an event that this fragment also receives, and
 * its event method skips the extra refresh while the pull is still running.
 */
package com.obnelia.study.fragment;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.liys.dialoglib.LDialog;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.obnelia.study.adapter.DocumentTaskDownLoadRecordAdapter2;
import com.obnelia.study.adapter.LearnedStudentsInfoTAdapter;
import com.obnelia.study.adapter.ResitApprovedStudentsInfoTAdapter;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentApprovedStudnetListTBinding;
import com.obnelia.study.dialog.BatchDownLoadScorePop;
import com.obnelia.study.dialog.DocumentTaskTestPaperListPop;
import com.obnelia.study.dialog.ReturnRedoDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.ApprovedFragmentTModel;
import com.obnelia.study.model.StudentsListActivityTModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.TableSortUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ApprovedStudentsTFragment extends BaseFragment<FragmentApprovedStudnetListTBinding,ApprovedFragmentTModel> {
    private static PopupWindow mPopupWindow;
    private PopupWindow mInnerPopupWindow;
    private LearnedStudentsInfoTAdapter learnedStudentsInfoTAdapter;
    private DocumentTaskDownLoadRecordAdapter2 documentTaskDownLoadRecordAdapter2;

    @Override
    protected ApprovedFragmentTModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ApprovedFragmentTModel.class);
    }

    @Override
    protected FragmentApprovedStudnetListTBinding setViewBinding() {
        return FragmentApprovedStudnetListTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // This reads homeworkBean, so it must already be assigned. Type "3" labels the button for
        // exporting student attachments; other types label it for exporting papers. The same test
        // later picks which export request is sent.
        if(Objects.equals(mViewModel.homeworkBean.getTypeId(),"3")) {
            mBinding.tvExportTheTestPaper.setText("导出学生附件");
        }else{
            mBinding.tvExportTheTestPaper.setText("导出试卷");
        }


        // Builds the export-record popup once and keeps the adapter it returns.
        documentTaskDownLoadRecordAdapter2 = DocumentTaskTestPaperListPop.initPopupWindow(mActivity,(ViewGroup) mBinding.getRoot(),mViewModel);
        // The callback receives a class id from the batch-score popup.
        mInnerPopupWindow = BatchDownLoadScorePop.initPop(mActivity,mViewModel, new CustomCallBack<String>() {
            @Override
            public void success(String classId) {
                // Only for "0" are the checked students exported first. Any other value just opens
                // the list popup.
                if ("0".equals(classId)){
                    List<ResitApprovedStudentBean> submintAll = new ArrayList<>();
                    for (ResitApprovedStudentBean bean : mViewModel.resitApprovedStudentList.value()) {
                        if (bean.isCheckedView) submintAll.add(bean);
                    }
                    // With nothing checked, a toast asks the user to pick students and nothing is
                    // exported or shown.
                    if (submintAll.size() == 0) {
                        ToastUtils.show("请选择学生");
                        return;
                    }

                    if(Objects.equals(mViewModel.homeworkBean.getTypeId(),"3")){
                        // The completion callbacks are empty, so the list popup opens right away
                        // without waiting for the export request.
                        mViewModel.requestExportGroupAttachment(submintAll,()->{});
                    }else {
                        mViewModel.requestExportExam(submintAll,()->{});
                    }

                    DocumentTaskTestPaperListPop.showAllClassPopupWindow(mBinding,mViewModel);
                }else {
                    DocumentTaskTestPaperListPop.showAllClassPopupWindow(mBinding,mViewModel);
                }
            }
        });

        mBinding.refresh.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                mViewModel.refresh();
                // The posted event comes back to this fragment's own event method, which skips its
                // refresh while the pull is still running, so the list is refreshed only once.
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

        // The adapter starts with the current list value and shares the view model; the observer
        // below replaces its list on each update.
        ResitApprovedStudentsInfoTAdapter resitApprovedStudentsInfoTAdapter = new ResitApprovedStudentsInfoTAdapter(mViewModel.resitApprovedStudentList.value(),mViewModel);
        mBinding.rvList.setAdapter(resitApprovedStudentsInfoTAdapter);

        mViewModel.resitApprovedStudentList.observe(this, items -> {
            // The empty-state image shows only when the list has zero items.
            mBinding.ivNoData.setVisibility(items.size() == 0 ? View.VISIBLE : View.GONE);
            resitApprovedStudentsInfoTAdapter.setList(items);

            Date endTime = mViewModel.homeworkBean.getEndTime();
            // With an end time and no oldExamId, only isResit "0" changes the controls: batch,
            // select-all, export and footer appear when the list is not empty. If there is no end
            // time or an oldExamId is set, the else branch always shows footer, export and
            // select-all. Batch is made INVISIBLE there, so it still keeps its space in the
            // layout.
            if (endTime != null && TextUtils.isEmpty(mViewModel.oldExamId)) {
                if ("0".equals(mViewModel.homeworkBean.getIsResit())) {

                    mBinding.tvBatch.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE);
                    mBinding.cbSelectAll.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE);

                    mBinding.tvExportTheTestPaper.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE);
                    mBinding.viewFooter.setVisibility(items.size() == 0 ? View.GONE : View.VISIBLE);

                    SelectAllUtils.init(mBinding.cbSelectAll, mViewModel.selectAllViewModel, mViewModel.resitApprovedStudentList);

                    // The listener is set again on every list update, so only the newest closure
                    // runs, with the endTime read from that update.
                    mBinding.tvBatch.setOnClickListener(view -> {
                        List<ResitApprovedStudentBean> submintAll = new ArrayList<>();
                        for (ResitApprovedStudentBean bean : mViewModel.resitApprovedStudentList.value()) {
                            if (bean.isCheckedView) submintAll.add(bean);
                        }
                        if (submintAll.size() == 0) {
                            ToastUtils.show("请选择学生");
                            return;
                        }


                        // Once the current time is past the end time, a tip dialog is shown
                        // instead and nothing is sent. Its wording depends on categoryId "1"
                        // versus other categories. Example: an end time of yesterday shows the
                        // tip; an end time of tomorrow goes on to the confirm dialog.
                        if (new Date().after(endTime) && new Date().after(endTime)) {
                            UiUtils.showTipsDialog(mActivity, Objects.equals(mViewModel.homeworkBean.getCategoryId(),"1")?"注意：当前作业已结束，作业退回重做，需要老师重新设置该作业的结束时间，学生才能开始作答":"注意：当前考试已结束，考试退回重做，需要老师重新设置该考试的结束时间，学生才能开始作答");
                            return;
                        }


                        // Confirming opens a second dialog that returns a string s. The loading
                        // dialog is shown only then, just before the redo request goes out with
                        // the checked students and s.
                        UiUtils.showAckDialog(mActivity, "确定退回重做吗?", new LDialog.DialogOnClickListener() {
                            @Override
                            public void onClick(View view, LDialog dialog) {
                                ReturnRedoDialog.show(mActivity, mViewModel.homeworkBean.getName(), s -> {
                                    mDialog.show();
                                    mViewModel.requestReturnRedo(submintAll, s);
                                });
                            }
                        });

                    });


                }

            } else {
                mBinding.viewFooter.setVisibility(View.VISIBLE);
                mBinding.tvExportTheTestPaper.setVisibility(View.VISIBLE);
                
                mBinding.cbSelectAll.setVisibility(View.VISIBLE);
                SelectAllUtils.init(mBinding.cbSelectAll, mViewModel.selectAllViewModel, mViewModel.resitApprovedStudentList);
                mBinding.tvBatch.setVisibility(View.INVISIBLE);
            }

            // This runs after both branches, so type "4" always ends with batch, select-all and
            // approval hidden, whatever was set above.
            if("4".equals(mViewModel.homeworkBean.getTypeId())){
                mBinding.tvBatch.setVisibility(View.GONE);
                mBinding.cbSelectAll.setVisibility(View.GONE);
                mBinding.tvApproval.setVisibility(View.GONE);
            }
        });

        // Each key is a sort field mapped to its header arrow. A sort change stores sortConfig and
        // reloads from page 1.
        mViewModel.sortImages = new HashMap<>();
        mViewModel.sortImages.put("student_no", mBinding.ivStudentIdSort);
        mViewModel.sortImages.put("exam_time", mBinding.ivStudentLearnTimeSort);
        mViewModel.sortImages.put("score", mBinding.ivScoreSort);

        TableSortUtils.init(mViewModel.sortImages, sort -> {
            mViewModel.sortConfig = sort;
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestApprovedStudentList(mViewModel.mCurrentPageNum);
        });

        refreshOnActivityResume();

        // Search always asks for the first page.
        mBinding.search.setOnClickListener(view -> {
            mViewModel.requestApprovedStudentList(1);
        });

        mBinding.tvExportTheTestPaper.setOnClickListener(view -> {
            // The y offset is minus three times the button's measured height, so a 40px button
            // gives -120. This raises the popup above the button instead of placing it under it.
            mInnerPopupWindow.showAsDropDown(view, 0, -view.getMeasuredHeight() * 3, Gravity.BOTTOM);
        });
    }

    @Override
    protected void setUpData() {
        // The provider is scoped to the host activity, so this model instance is shared with
        // anything else that asks that activity for it.
        ViewModelProvider mViewModelProvider = new ViewModelProvider(requireActivity());
        mViewModel.activityModel = mViewModelProvider.get(StudentsListActivityTModel.class);

        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // This needs arguments holding "data", "classId" and "oldExamId"; setUpView reads
        // homeworkBean and oldExamId from here.
        mViewModel.homeworkBean = (HomeworkBean) getArguments().getSerializable("data");
        mViewModel.classId = getArguments().getString("classId");
        mViewModel.oldExamId = getArguments().getString("oldExamId");
        //刷新导出文件状态
        mViewModel.downLoadStatus();
        mViewModel.requestApprovedStudentList(1);
        // AndroidX needs this registration before the fragment is started. Any activity launched
        // through the stored launcher triggers a refresh when it returns, whatever its result
        // code.
        mViewModel.intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    mViewModel.refresh();
                }
        );
        registerEventBus();
    }


    @Override
    public void onResume() {
        super.onResume();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        if (event.flag == EventContract.EVENT_BUS_REFRESH_PENDING_APPROVAL_STUDENT_LIST) {
            // This skips the refresh while a pull-to-refresh is running, because onRefresh has
            // already refreshed before posting this event.
            if (refreshLayout.isRefreshing()) return;

            mViewModel.refresh();
        }
    }
}
