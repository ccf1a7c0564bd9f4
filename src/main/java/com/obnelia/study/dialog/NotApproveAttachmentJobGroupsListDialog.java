/*
 * Builds a bottom popup listing groups awaiting approval, backed by a shared model.
 * Pull-to-refresh, load-more and search page through the group list, and checked groups can be
 * graded together. A nested popup offers batch downloads. The popups live in static fields, so
 * showAllClassPopupWindow and dismissPop do nothing until initPopupWindow has run. A lifecycle
 * observer clears those fields when the activity is destroyed. The returned adapter lets the
 * caller redraw the rows.
 */
package com.obnelia.study.dialog;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.adapter.NotApproveGroupInfoAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.AttachmentJobGroupInfoBean;
import com.obnelia.study.databinding.ActivityAttachmentJobReadOverBinding;
import com.obnelia.study.databinding.BottomGroupAttachmentJobBatchApproveBinding;
import com.obnelia.study.model.ApproveAttachmentAssignmentsActivityModel;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.List;

public class NotApproveAttachmentJobGroupsListDialog {
    /**
     * Static popups shared by the static show and dismiss methods; each initPopupWindow call
     * replaces them.
     */
    private static PopupWindow mPopupWindow;
    private static PopupWindow mInnerPopupWindow;

    public static NotApproveGroupInfoAdapter initPopupWindow(BaseActivity context, String name, ViewGroup viewGroup
            , ActivityAttachmentJobReadOverBinding readOverBinding, ApproveAttachmentAssignmentsActivityModel model, NotApproveAttachmentJobGroupsListDialog.SelectGroupListener selectGroupListener) {
        BottomGroupAttachmentJobBatchApproveBinding binding = BottomGroupAttachmentJobBatchApproveBinding.inflate(context.getLayoutInflater());
        binding.setLifecycleOwner(context);
        binding.setModel(model);
        binding.search.setOnClickListener(v -> model.getAttachmentJobGroupsListRequest(1, false));
        model.downLoadStatus();
        // The download popup's callback closes the outer list popup.
        mInnerPopupWindow = BatchDownLoadScorePop.init(context, model, () -> {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        });
        binding.tvPopTitle.setText(name);

        context.refreshLayout = binding.refresh;
        binding.refresh.setOnRefreshListener(refreshLayout -> {
            model.getAttachmentJobGroupsListRequest(1, false);
        });
        binding.refresh.setOnLoadMoreListener(refreshLayout -> {
            // Load-more asks for the page after the model's current page number, while refresh and
            // search restart at page 1.
            model.getAttachmentJobGroupsListRequest(model.mCurrentPageNum + 1, false);
        });

        binding.rvAddEvent.setLayoutManager(new LinearLayoutManager(context));
        NotApproveGroupInfoAdapter notApproveGroupInfoAdapter = new NotApproveGroupInfoAdapter(model, selectGroupListener);
        binding.rvAddEvent.setAdapter(notApproveGroupInfoAdapter);

        //关闭弹窗
        binding.imagDeleteDialog.setOnClickListener(v -> {
            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }
        });

        model.groupLiveData.observe(context, attachmentJobGroupInfoBeans -> {
            // Shows the empty-state image whenever the observed list has no groups.
            binding.ivNoData.setVisibility(attachmentJobGroupInfoBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });

        binding.tvBatchApprove.setOnClickListener(v -> {
            // Requires at least one selected group. The selection is read before the popup closes
            // and is then attached to the request as groupList.
            if (model.selectedNumber.value() == 0) {
                ToastUtils.show("请选择批阅的小组");
                return;
            }
            List selectApproveGroups = model.getSelectApproveGroups();

            if (mPopupWindow != null) {
                mPopupWindow.dismiss();
            }

            BatchApproveDialog.show(context
                    , model.approveAttachmentAssignmentsBeanMyLiveData.value().getTotalScore(), jsonObject -> {
                        jsonObject.put("groupList", selectApproveGroups);
                        model.groupAttachmentJobBatchApproveRequest(jsonObject, new Callback() {
                            @Override
                            public void success() {
                                // After a successful batch approval, page 1 is reloaded. If no
                                // groups remain the activity finishes. Otherwise the rows are
                                // redrawn, and while the popup reference is still set, the popup
                                // closes and the chosen images are cleared.
                                model.getAttachmentJobGroupsListRequest(1, true, new Callback() {
                                    @Override
                                    public void success() {
                                        if (model.groupLiveData.value().size() == 0) {
                                            context.finish();
                                        } else {
                                            notApproveGroupInfoAdapter.notifyDataSetChanged();
                                            if (mPopupWindow != null) {
                                                mPopupWindow.dismiss();
                                                //批阅成功后清除已选图片
                                                model.images.clear();
                                                readOverBinding.includeUpload.rvPictureList.removeAllViews();
                                            }
                                        }
                                    }
                                });
                            }
                        });
                    }
            );
        });

        binding.tvBatchDownLoadStudentGroupFile.setOnClickListener(v -> {
            List<AttachmentJobGroupInfoBean> value = model.groupLiveData.value();
            if (value == null || value.size() == 0) {
                ToastUtils.show("暂无小组");
                return;
            }
            // Opens the download popup above the button using a y offset of minus three button
            // heights; for a 40 px button that is 120 px up.
            mInnerPopupWindow.showAsDropDown(v, 0, -v.getMeasuredHeight() * 3, Gravity.TOP);
        });

        SelectAllUtils.init(binding.CheckAll, model, model.groupLiveData);

        // Created after every listener is wired; dismissing it clears the black alpha set on the
        // given view group.
        mPopupWindow = UiUtils.createPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT
                , ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha(viewGroup);
        });
        // The locals keep the popups built by this call. The destroy observer therefore clears the
        // static fields only if they still point to these popups, and leaves popups from a newer
        // call alone.
        PopupWindow popupWindow = mPopupWindow;
        PopupWindow innerPopupWindow = mInnerPopupWindow;
        context.getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
            if (event == Lifecycle.Event.ON_DESTROY) {
                if (mPopupWindow == popupWindow) {
                    mPopupWindow = null;
                }
                if (mInnerPopupWindow == innerPopupWindow) {
                    mInnerPopupWindow = null;
                }
            }
        });

        //刷新数据
        model.refresh();

        return notApproveGroupInfoAdapter;
    }

    /**
     * PopupWindow 展示
     */
    public static void showAllClassPopupWindow(ViewBinding binding) {
        // Does nothing before initPopupWindow has built a popup, or after the activity that built
        // it has been destroyed.
        if (mPopupWindow == null) {
            return;
        }
        UiUtils.showPopByBottom(mPopupWindow, binding.getRoot(), (ViewGroup) binding.getRoot());
    }

    //消失pop
    public static void dismissPop() {
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
    }

    public interface SelectGroupListener {
        void setStar(AttachmentJobGroupInfoBean needApproveSubmitStudentBean);

        void selectTerm(AttachmentJobGroupInfoBean needApproveSubmitStudentBean);
    }

}
