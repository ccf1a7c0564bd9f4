package com.obnelia.study.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.NotApprovedPersonalAttachmentExamStudentsInfoForDialogTAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.PersonalAttachmentExamApprovedStudentBean;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.databinding.ActivityPersonalAttachmentExamReadOverBinding;
import com.obnelia.study.databinding.BottomNotApprovePersonalAttachmentExamPopViewBinding;
import com.obnelia.study.model.ApprovePersonalAttachmentExamActivityModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.TableSortUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.HashMap;
import java.util.List;

public class NotApprovePersonalAttachmentExamStudentsListDialog {

    private static PopupWindow mPopupWindow;
    private static PopupWindow mInnerPopupWindow;//下载分数

    public static NotApprovedPersonalAttachmentExamStudentsInfoForDialogTAdapter initPopupWindow(BaseActivity activity, String title, ViewGroup group, ActivityPersonalAttachmentExamReadOverBinding binding, LifecycleOwner holder, ApprovePersonalAttachmentExamActivityModel model, SelectStudentListener selectStudentListener) {
        BottomNotApprovePersonalAttachmentExamPopViewBinding popViewBinding = BottomNotApprovePersonalAttachmentExamPopViewBinding.inflate(activity.getLayoutInflater());
        popViewBinding.setLifecycleOwner(activity);
        popViewBinding.setModel(model);
        popViewBinding.tvPopTitle.setText(title);

        popViewBinding.search.setOnClickListener(v -> {
            model.requestNotApprovedStudentList(1);
        });
        model.downLoadStatus();

        //下载分数
        mInnerPopupWindow = BatchDownLoadScorePop.init(activity, model, () -> {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        });
        //表格排序
        model.sortImages = new HashMap<>();
        model.sortImages.put("student_no", popViewBinding.ivStudentIdSort);     //学号排序
        model.sortImages.put("exam_time", popViewBinding.ivStudentLearnTimeSort);     //考试时间排序
        TableSortUtils.init(model.sortImages, config -> {
            model.sortConfig = config;
            model.mCurrentPageNum = 1;
            model.requestNotApprovedStudentList(model.mCurrentPageNum);
        });
        activity.refreshLayout = popViewBinding.refresh;
        popViewBinding.refresh.setOnRefreshListener(refreshLayout -> {
            model.refresh();
        });
        popViewBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            model.requestNotApprovedStudentList(model.mCurrentPageNum + 1);
        });
        popViewBinding.rvAddEvent.setLayoutManager(new LinearLayoutManager(activity));
        NotApprovedPersonalAttachmentExamStudentsInfoForDialogTAdapter notApprovedStudentsInfoTAdapter = new NotApprovedPersonalAttachmentExamStudentsInfoForDialogTAdapter(model, selectStudentListener);
        popViewBinding.rvAddEvent.setAdapter(notApprovedStudentsInfoTAdapter);

        // 批量批阅
        popViewBinding.tvBatchApprove.setOnClickListener(v -> {
            // 获取选择的批阅的学生，点击批阅后将选中的学生添加到请求参数中，并且请求选中的第一个学生的批阅数据，如果为空就退出页面，最后刷新左侧学生列表
            if (model.selectedNumber.value() == 0) {
                ToastUtils.show("请选择批阅的学生");
                return;
            }
            List selectApproveStudentList = model.getSelectApproveStudentList();
            //关闭当前窗口
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
            BatchApproveDialog.show(activity, model.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore(), approveAttachmentParam -> {
                // 从model 里面获取评分参数
                List<PersonalAttachmentExamApprovedStudentBean> batchApproveExamParam = model.getBatchApproveExamParam(model, selectApproveStudentList, approveAttachmentParam);
                model.requestTeachersReviewAndScore(batchApproveExamParam, new Callback() {
                    @Override
                    public void success() {
                        //请求用户列表，刷新未批阅学生列表
                        model.requestNotApprovedStudentList(1, () -> {
                            // 刷新未批阅列表
                            notApprovedStudentsInfoTAdapter.notifyDataSetChanged();
                            List<ResitApprovedStudentBean> studentList = model.resitApprovedStudentList.value();
                            if (studentList != null && studentList.size() > 0) {
                                // 请求的学生集合里面有 则请求第一个
                                model.studentLearnDetaileInfo = studentList.get(0);
                                if (studentList.get(0) != null) {
                                    model.getApproveAttachmentAssignmentsDataRequest(() -> {
                                        dismissPop();
                                        //如果加载成功，将分数清空；显示学生信息
                                        binding.tvStudentAnswer.setText("学生答案：" + "(" + studentList.get(0).getStudentName() + ")");
                                        model.commentsScoreValue.setValue("");
                                    });
                                }
                            } else {
                                //无学生直接退出页面
                                activity.finish();
                            }
                        });
                    }
                });
            });
        });


        model.resitApprovedStudentList.observe(activity, studentList -> {
            popViewBinding.ivNoData.setVisibility(studentList.size() == 0 ? View.VISIBLE : View.GONE);
        });

        popViewBinding.tvBatchDownLoadStudentFile.setOnClickListener(v -> {
            List<ResitApprovedStudentBean> value = model.resitApprovedStudentList.value();
            if (value == null || value.size() == 0) {
                ToastUtils.show("暂无学生");
                return;
            }
            mInnerPopupWindow.showAsDropDown(v, 0, -v.getMeasuredHeight() * 3, Gravity.TOP);
        });

        popViewBinding.imagDeleteDialog.setOnClickListener(v -> {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        });
        // 初始化弹窗
        mPopupWindow = UiUtils.createPopupWindow(popViewBinding.getRoot(), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha(group);
        });
        PopupWindow popupWindow = mPopupWindow;
        PopupWindow innerPopupWindow = mInnerPopupWindow;
        activity.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (mPopupWindow == popupWindow) {
                    mPopupWindow = null;
                }
                if (mInnerPopupWindow == innerPopupWindow) {
                    mInnerPopupWindow = null;
                }
            }
        });
        SelectAllUtils.init(popViewBinding.CheckAll, model, model.resitApprovedStudentList);
        model.refresh();
        return notApprovedStudentsInfoTAdapter;
    }

    public static void dismissPop() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public interface SelectStudentListener {
        void selectTerm(ResitApprovedStudentBean studentInfo);

        void setStar(ResitApprovedStudentBean studentInfo);
    }

    /**
     * 显示学生列表弹窗
     */
    public static void showAllClassPopupWindow(ViewBinding binding) {
        if (mPopupWindow == null) return;
        UiUtils.showPopByBottomFromViewSetLocation(mPopupWindow, binding.getRoot(), (ViewGroup) binding.getRoot());
    }
}
