/*
 * Shows each course design entry as a chapter row with a nested list of child topics, built by
 * CoursewareChapterSpocAdapterT. Non-exam rows start collapsed. Tapping expand either shows the
 * children already cached on the bean or asks the view model for them and caches the result. Exam
 * rows ("考试") hide the setting button; their button loads the exam detail and opens one of several
 * preview screens chosen by its setting method and type. The setting button opens a bottom popup
 * for picking a learning mode. While the popup is open it follows the view model's request status
 * to show or hide a loading dialog. When an update's callback fires, the shared popupWindow field
 * is dismissed and the whole list is reloaded.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.ApprovedTaskWebViewActivity;
import com.obnelia.study.activity.AttachmentJobPreviewActivity;
import com.obnelia.study.activity.DocumentJobsActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.databinding.DialogSettingTheCoursewareLearningModeBinding;
import com.obnelia.study.databinding.ItemCoursewareTBinding;
import com.obnelia.study.model.CoursewareModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Date;
import java.util.List;

public class CoursewareSpocAdapterT extends BaseRecyclerViewAdapter<ItemCoursewareTBinding, List<CoursewareBean>> {
    /**
     * Used for reloading the list, fetching child topics, exam details and learning-mode updates.
     */
    private final CoursewareModel mViewModel;
    /**
     * Parent from the latest getItemView call; showSettingModel anchors the bottom popup to it.
     */
    private ViewGroup parent;

    public CoursewareSpocAdapterT(List<CoursewareBean> data, CoursewareModel vm) {
        super(data);
        mViewModel = vm;
    }

    @Override
    protected ViewHolder<ItemCoursewareTBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        this.parent = parent;
        return new ViewHolder<>(ItemCoursewareTBinding.inflate(activity.getLayoutInflater(), this.parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemCoursewareTBinding> holder, int position) {
        // The name is overwritten with the design name on every bind, so the bound model always
        // shows the design name.
        CoursewareBean bean = mList.get(position);
        bean.setName(bean.getCourseDesignName());
        holder.mBinding.setModel(bean);
        // Chapter numbers are one-based: position 0 gives "第" + StringUtils.int2String(1) + "章".
        holder.mBinding.tvLabel.setText(String.format("第%s章", StringUtils.int2String(position + 1)));
        // A fresh child adapter is made on every bind. requestC compares against this instance to
        // tell whether the holder still shows this row when a fetch returns.
        CoursewareChapterSpocAdapterT mAdapter = new CoursewareChapterSpocAdapterT(bean.getChildren(), position, mViewModel);
        holder.mBinding.rvListChapter.setAdapter(mAdapter);

        holder.mBinding.tvSetting.setOnClickListener(v -> {
            // The callback does nothing if the holder is no longer bound. Otherwise it closes the
            // most recent popup and reloads the whole list from the view model.
            showSettingModel(bean, o -> {
                // 重新加载
                if (holder.getLayoutPosition() == RecyclerView.NO_POSITION) return;
                popupWindow.dismiss();
                mViewModel.requestDesignInClassListByClass();
            });
        });
        // Exam rows return here, so the expand/collapse listener below is never attached;
        // initHomeWork puts its own click listener on tvExpand instead.
        if ("考试".equals(bean.getFileType())) {
            holder.mBinding.tvSetting.setVisibility(View.GONE);
            initHomeWork(holder, bean);
            return;
        }
        // Visibility is reset because a recycled holder may have last shown an exam row with the
        // button hidden.
        holder.mBinding.tvSetting.setVisibility(View.VISIBLE);
        // Every bind collapses the row, so scrolling a row away and back loses its expanded state.
        init(holder);
        holder.mBinding.tvExpand.setOnClickListener(v -> {
            if (holder.mBinding.rvListChapter.getVisibility() == View.VISIBLE) {
                init(holder);
            } else {
                unfoldLogic(holder, bean, mAdapter);
            }
        });
    }

    /**
     * Removes the arrow icon and turns tvExpand into an "view exam" button. Archived rows
     * (isRecovery "1") only get a toast. Otherwise the activity's dialog stays up while the exam
     * detail loads. The row's class, course and course-info ids are then copied onto the result
     * before it is bundled for the next screen.
     */
    private void initHomeWork(ViewHolder<ItemCoursewareTBinding> holder, CoursewareBean bean) {
        holder.mBinding.tvExpand.setText("查看考试");
        holder.mBinding.rvListChapter.setVisibility(View.GONE);
        holder.mBinding.tvExpand.setCompoundDrawables(null, null, null, null);
        holder.mBinding.tvExpand.setOnClickListener(v -> {
            if ("1".equals(bean.getIsRecovery())) {
                ToastUtils.show("已归档不允许操作");
                return;
            }
            // 跳转考试预览页面
            activity.mDialog.show();
            mViewModel.homeWorkRepository.requestDetail(bean.getExamId(), homework -> {
                homework.setClassId(bean.getClassId());
                homework.setCourseId(bean.getCourseId());
                homework.setCourseInfoId(bean.getCourseInfoId());
                activity.mDialog.dismiss();
                // questionSettingMethod "3" is checked first, so it wins over any typeId.
                if ("3".equals(homework.getQuestionSettingMethod())) {
                    // 跳转到复合文档试卷测试页面
                    activity.startActivity(DocumentJobsActivity.class, new BundleTool(homework).put("eventType", 102).build());
                    return;
                }
                if ("3".equals(homework.getTypeId())) {
                    activity.startActivity(AttachmentJobPreviewActivity.class, new BundleTool(homework).put("eventType", 102).build());
                    return;
                }
                // typeId "4" needs an extra auth check by book name. An empty message means the
                // web page may open; a non-empty one is shown as a toast instead.
                if ("4".equals(homework.getTypeId())) {
                    // 数智教材编
                    mViewModel.homeWorkRepository.requestSZJCAuth(homework.getBookName(), new CallbackByT<String>() {
                        @Override
                        public void success(String msg) {
                            if (TextUtils.isEmpty(msg)) {
                                activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(homework).put("eventType", 103).build());
                            } else {
                                ToastUtils.show(msg);
                            }
                        }
                    });
                    return;
                }
                // Any other type falls through to the same web page with eventType 103, with no
                // auth check.
                activity.startActivity(ApprovedTaskWebViewActivity.class, new BundleTool(homework).put("eventType", 103).build());
            });
        });
    }


    /**
     * Puts the row in its collapsed look: down arrow, "展开" text and a hidden child list.
     */
    private void init(ViewHolder<ItemCoursewareTBinding> holder) {
        Drawable arrow_down_blue = activity.getDrawableNew(R.mipmap.arrow_down_blue);
        arrow_down_blue.setBounds(0, 0, arrow_down_blue.getIntrinsicWidth(), arrow_down_blue.getIntrinsicHeight());
        holder.mBinding.tvExpand.setCompoundDrawables(null, null, arrow_down_blue, null);
        holder.mBinding.tvExpand.setText("展开");
        holder.mBinding.rvListChapter.setVisibility(View.GONE);
    }

    /**
     * With no cached children, shows the loader and fetches them; the layout manager is only set
     * the first time. With cached children, it just expands without a request.
     */
    private void unfoldLogic(ViewHolder<ItemCoursewareTBinding> holder, CoursewareBean bean, CoursewareChapterSpocAdapterT mAdapter) {
        if (bean.getChildren().size() == 0) {
            // 加载loading
            holder.mBinding.exLoad.setVisibility(View.VISIBLE);
            // 加载列表数据
            if (holder.mBinding.rvListChapter.getLayoutManager() == null)
                holder.mBinding.rvListChapter.setLayoutManager(new LinearLayoutManager(activity));
            requestC(holder, bean, mAdapter);
        } else {
            Drawable arrow_up_blue = activity.getDrawableNew(R.mipmap.arrow_up_blue);
            arrow_up_blue.setBounds(0, 0, arrow_up_blue.getIntrinsicWidth(), arrow_up_blue.getIntrinsicHeight());
            holder.mBinding.tvExpand.setCompoundDrawables(null, null, arrow_up_blue, null);
            holder.mBinding.tvExpand.setText("收起");
            holder.mBinding.rvListChapter.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Each child is stamped with the parent's controlType in parentFlag. The loader is hidden
     * before the checks below, so it never stays on screen.
     */
    private void requestC(ViewHolder<ItemCoursewareTBinding> holder, CoursewareBean bean, CoursewareChapterSpocAdapterT mAdapter) {
        mViewModel.requestDesignTopicInClassListByParentId(bean.getCourseDesignId(), list -> {
            for (CoursewareBean b : list) {
                b.parentFlag = bean.getControlType();
            }

            // 关掉loading
            holder.mBinding.exLoad.setVisibility(View.GONE);
            // If the holder has been rebound to another row, the result is dropped without
            // caching, so the next tap on the first row fetches again.
            if (holder.mBinding.rvListChapter.getAdapter() != mAdapter) return;
            // An empty result leaves the children empty and the row collapsed, so each tap repeats
            // the request.
            if (list.size() == 0) {
                ToastUtils.show("暂无数据");
                return;
            }
            bean.setChildren(list);
            mAdapter.setList(bean.getChildren());
            // 切换 收起
            Drawable arrow_up_blue = activity.getDrawableNew(R.mipmap.arrow_up_blue);
            arrow_up_blue.setBounds(0, 0, arrow_up_blue.getIntrinsicWidth(), arrow_up_blue.getIntrinsicHeight());
            holder.mBinding.tvExpand.setCompoundDrawables(null, null, arrow_up_blue, null);
            holder.mBinding.tvExpand.setText("收起");
            holder.mBinding.rvListChapter.setVisibility(View.VISIBLE);
        });
    }

    /**
     * One popup reference is shared by all rows; each showSettingModel call replaces it, and the
     * reload callback dismisses whichever was shown last.
     */
    private PopupWindow popupWindow;

    /**
     * The popup and the loading dialog live together. The status observer is added on show and
     * removed on dismiss, so it does not outlive the popup.
     */
    private void showSettingModel(CoursewareBean bean, CallbackByT<String> callback) {
        Dialog dialog = UiUtils.showLoading(activity, "请稍后", false);
        DialogSettingTheCoursewareLearningModeBinding mBinding = DialogSettingTheCoursewareLearningModeBinding.inflate(activity.getLayoutInflater());
        popupWindow = UiUtils.createPopupWindow(mBinding.getRoot(),
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                true
        );
        UiUtils.showPopByBottom(popupWindow, parent, (ViewGroup) activity.mBinding.getRoot());
        // START shows the loading dialog, and SUCCESS or FAIL hides it; any other status leaves it
        // unchanged.
        Observer<BaseViewModel.RequestStatus> statusObserver = status -> {
            if (status == BaseViewModel.RequestStatus.SUCCESS ||
                    status == BaseViewModel.RequestStatus.FAIL) {
                // 结束请求
                dialog.dismiss();
            }
            if (status == BaseViewModel.RequestStatus.START) {
                dialog.show();
            }
        };
        // Dismissing clears the dimmed background, detaches the status observer and makes sure the
        // loading dialog is closed.
        popupWindow.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha((ViewGroup) activity.mBinding.getRoot());
            mViewModel.mRequestStatus.removeObserver(statusObserver);
            dialog.dismiss();
        });
        mViewModel.mRequestStatus.observe(activity, statusObserver);
        mBinding.close.setOnClickListener(v -> {
            popupWindow.dismiss();
        });
        // Preselects the current mode: 2 timed (with its date shown), 3 breakthrough, 4 closed,
        // anything else open. This runs before the change listener is set, so preselecting sends
        // no update.
        switch (bean.getControlType()) {
            default:
                mBinding.rg.check(R.id.rbOpen);
                break;
            case 2:
                mBinding.rg.check(R.id.rbTiming);
                mBinding.tvDate.setVisibility(View.VISIBLE);
                // A failed date format only shows a toast; the popup still opens with the timed
                // option checked.
                try {
                    mBinding.tvDate.setText(DateUtils.parseDateToStr(bean.getFixedPublishTime(), "yyyy-MM-dd HH:mm:ss"));
                } catch (Exception e) {
                    ToastUtils.show("获取公开时间失败");
                }
                break;
            case 3:
                mBinding.rg.check(R.id.rbBreakthrough);
                break;
            case 4:
                mBinding.rg.check(R.id.rbClose);
                break;
        }
        mBinding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            // Timed mode sends no update until a date is picked. The mode value comes from the
            // checked radio button's tag, and "1" is always passed with it.
            if (checkedId == mBinding.rbTiming.getId()) {
                // 定时
                mBinding.tvDate.setVisibility(checkedId == mBinding.rbTiming.getId() ?
                        View.VISIBLE : View.GONE);
                // 显示日期选择框
                UiUtils.showChooseTimeHHmmssDialog(
                        activity,
                        "选择公开时间",
                        (year, month, day, hour, minute, second) -> {
                            Date date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                            mBinding.tvDate.setText(DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss"));
                            mViewModel.updateLearningMode(bean, date, mBinding.getRoot().findViewById(checkedId).getTag().toString(), "1", callback);
                        });
                return;
            }
            // Every other mode sends its update at once, without a date.
            mBinding.tvDate.setVisibility(View.GONE);
            mViewModel.updateLearningMode(bean, mBinding.getRoot().findViewById(checkedId).getTag().toString(), "1", callback);
        });
        // Tapping the shown date re-picks the time and sends mode "2" directly, without reading
        // any radio tag.
        mBinding.tvDate.setOnClickListener(v -> {
            // 显示日期选择框
            UiUtils.showChooseTimeHHmmssDialog(
                    activity,
                    "选择公开时间",
                    (year, month, day, hour, minute, second) -> {
                        Date date = DateUtils.getPickDate2Date(year, month, day, hour, minute, second);
                        mBinding.tvDate.setText(DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss"));
                        mViewModel.updateLearningMode(bean, date, "2", "1", callback);
                    });
        });
    }
}
