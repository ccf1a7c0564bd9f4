/*
 * Shows the sub-sections of one course chapter as RecyclerView rows, with each row's lessons in a
 * nested list. A row starts folded and toggles when tapped. On its first expand, when it has no
 * cached children, it loads them from the view model and stores them on its bean. Homework rows
 * never expand; a tap fetches the homework detail and opens it in a web-view activity. A settings
 * popup sets a row's learning mode to open or timed through updateLearningMode. Its callback
 * closes the popup and reloads the class list. The fields popupWindow, parent and
 * requestStatusObserver are shared by all rows, so they always refer to the most recent popup or
 * inflate.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.ApprovedTaskWebViewActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.databinding.DialogSettingTheCoursewareLearningMode2Binding;
import com.obnelia.study.databinding.ItemChapterBinding;
import com.obnelia.study.model.CoursewareModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.Date;
import java.util.List;

/**
 * Binds one row per CoursewareBean in the list held by the base adapter, using the item_chapter
 * binding.
 */
public class CoursewareChapterSpocAdapterT extends BaseRecyclerViewAdapter<ItemChapterBinding, List<CoursewareBean>> {


    /**
     * Stored one-based so it can be used directly as the chapter number in labels.
     */
    private final int parentPosition;
    private final CoursewareModel mViewModel;
    private PopupWindow popupWindow;
    /**
     * Captured from the latest getItemView call and used only as the anchor view for the bottom
     * popup.
     */
    private ViewGroup parent;
    /**
     * Kept so the next popup can unregister it before adding its own, leaving only one observer on
     * mRequestStatus.
     */
    private Observer<BaseViewModel.RequestStatus> requestStatusObserver;

    public CoursewareChapterSpocAdapterT(List<CoursewareBean> list, int parentPosition, CoursewareModel mViewModel) {
        super(list);
        // For example, a parent at adapter index 2 gives labels such as "3.1".
        this.parentPosition = parentPosition + 1;
        this.mViewModel = mViewModel;

    }


    @Override
    protected ViewHolder<ItemChapterBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        // Overwritten on every inflate; any row's parent works as the popup anchor because all
        // rows share one parent.
        this.parent = parent;
        return new ViewHolder<>(ItemChapterBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemChapterBinding> holder, int position) {
        CoursewareBean bean = mList.get(position);
        // Falls back to the course design name when the name is null, and writes it back so later
        // binds and the data binding see the same name.
        bean.setName(bean.getName() == null ? bean.getCourseDesignName() : bean.getName());

        holder.mBinding.setModel(bean);

        // Label is chapter.subsection; with parentPosition 3 and position 0 this gives "3.1".
        holder.mBinding.tvSubsectionLabel.setText(String.format("%s.%s", parentPosition, position + 1));
        holder.mBinding.tvSubsection.setText(bean.getName());

        holder.mBinding.rvListClassName.setLayoutManager(new LinearLayoutManager(activity));

        // A new child adapter is built on every bind, sharing the bean's children list and this
        // adapter's item-click listener.
        CoursewareClassNameAdapterT adapter = new CoursewareClassNameAdapterT(bean.getChildren(), mViewModel);
        adapter.setOnItemClickHasBeanListener(mListenerHasData);
        holder.mBinding.rvListClassName.setAdapter(adapter);
        // The settings button is shown only while parentFlag is 2 or less.
        holder.mBinding.tvSetting.setVisibility(bean.parentFlag > 2 ? View.GONE : View.VISIBLE);
        holder.mBinding.tvSetting.setOnClickListener(v -> showSettingModel(bean, str -> {
            // Layout position is NO_POSITION once the holder is detached, so a late callback
            // neither closes the popup nor reloads.
            if (holder.getLayoutPosition() != RecyclerView.NO_POSITION) {
                popupWindow.dismiss();
                mViewModel.requestDesignInClassListByClass();
            }
        }));
        // Homework rows are recognised by this literal file type and get their own click handling
        // instead of fold and expand.
        if ("作业".equals(bean.getFileType())) {
            initHomeWork(holder, bean);
        } else {
            // Every bind resets the row to folded, so a recycled holder does not keep another
            // row's expanded state.
            folding(holder);
            holder.mBinding.itemView.setOnClickListener(v -> {
                // 点击切换
                if (holder.mBinding.rvListClassName.getVisibility() == View.VISIBLE) {
                    folding(holder);
                } else {
                    expand(holder, bean, adapter);
                }
            });
        }
    }

    // 作业 点击事件
    private void initHomeWork(ViewHolder<ItemChapterBinding> holder, CoursewareBean bean) {
        // The homework icon takes the place of the fold arrow.
        Drawable drawable = activity.getDrawableNew(R.mipmap.icon_homework);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        holder.mBinding.tvSubsectionLabel.setCompoundDrawables(drawable, null, null, null);
        holder.mBinding.tvSubsectionLabel.setCompoundDrawablePadding(activity.getResources().getDimensionPixelOffset(R.dimen.qb_px_10));
        holder.mBinding.tvProgress.setVisibility(View.GONE);
        // Homework rows hide the nested list and never open it.
        holder.mBinding.rvListClassName.setVisibility(View.GONE);
        holder.mBinding.itemView.setOnClickListener(v -> {
            // A recovery flag of "1" marks the homework as archived and blocks opening it.
            if ("1".equals(bean.getIsRecovery())) {
                ToastUtils.show("已归档不允许操作");
                return;
            }
            activity.mDialog.show();
            // The class, course and course-info ids come from the row, are copied onto the fetched
            // homework, and are passed in the bundle with event type 102.
            mViewModel.homeWorkRepository.requestDetail(bean.getExamId(), homework -> {
                homework.setClassId(bean.getClassId());
                homework.setCourseId(bean.getCourseId());
                homework.setCourseInfoId(bean.getCourseInfoId());
                activity.mDialog.dismiss();
                activity.startActivity(ApprovedTaskWebViewActivity.class,
                        new BundleTool(homework).put("eventType", 102).build());
            });
        });
    }

    // 折叠
    private void folding(ViewHolder<ItemChapterBinding> holder) {
        // Shows the down arrow and hides both the progress text and the nested list.
        Drawable drawable = activity.getDrawableNew(R.mipmap.arrow_down_blue);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        holder.mBinding.tvSubsectionLabel.setCompoundDrawables(drawable, null, null, null);
        holder.mBinding.tvSubsectionLabel.setCompoundDrawablePadding(activity.getResources().getDimensionPixelOffset(R.dimen.qb_px_10));
        holder.mBinding.tvProgress.setVisibility(View.GONE);
        holder.mBinding.rvListClassName.setVisibility(View.GONE);
    }


    // 展开
    private void expand(ViewHolder<ItemChapterBinding> holder, CoursewareBean bean, CoursewareClassNameAdapterT adapter) {
        // Children are requested only while the bean has none; after a load they stay on the bean,
        // so later expands skip the request.
        if (bean.getChildren().size() == 0) {
            holder.mBinding.exLoad.setVisibility(View.VISIBLE);
            mViewModel.requestDesignCellInClassListByParentId(bean.getCourseDesignId(), list -> {
                for (CoursewareBean childBean : list) {
                    // Each loaded child inherits the parent row's parentFlag.
                    childBean.parentFlag = bean.parentFlag;
                }
                holder.mBinding.exLoad.setVisibility(View.GONE);
                // An empty result shows a toast and leaves the row folded, so the next tap
                // requests again.
                if (list.size() == 0) {
                    ToastUtils.show("暂无数据");
                } else {
                    bean.setChildren(list);
                    adapter.setList(bean.getChildren());
                    expandUi(holder);
                }
            });
        } else {  // 有数据 直接展开
            expandUi(holder);
        }

    }

    /**
     * Shows the up arrow and the nested list; tvProgress stays as folding left it.
     */
    private void expandUi(ViewHolder<ItemChapterBinding> holder) {
        Drawable drawable = activity.getDrawableNew(R.mipmap.arrow_up_blue);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        holder.mBinding.tvSubsectionLabel.setCompoundDrawables(drawable, null, null, null);
        holder.mBinding.tvSubsectionLabel.setCompoundDrawablePadding(activity.getResources().getDimensionPixelOffset(R.dimen.qb_px_10));
        holder.mBinding.rvListClassName.setVisibility(View.VISIBLE);
    }




    private void showSettingModel(CoursewareBean bean, CallbackByT<String> listener) {
        // The loading dialog is created hidden; only the status observer below shows or dismisses
        // it.
        BottomSheetDialog loadDialog = UiUtils.showLoading(activity, "请稍后", false);
        DialogSettingTheCoursewareLearningMode2Binding binding = DialogSettingTheCoursewareLearningMode2Binding.inflate(activity.getLayoutInflater());
        // 弹框 底部弹出

        popupWindow = UiUtils.createPopupWindow(binding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        // Anchored on the captured parent, with the activity root dimmed behind it.
        UiUtils.showPopByBottom(popupWindow, parent, (ViewGroup) activity.mBinding.getRoot());// 背景变黑
        // Undimming is tied to dismissal, so any way of closing the popup clears the dark
        // background.
        popupWindow.setOnDismissListener(() -> UiUtils.clearBlackAlpha((ViewGroup) activity.mBinding.getRoot()));
        // Replaces the previous popup's observer; it follows the shared request status to show or
        // hide the load dialog.
        if (requestStatusObserver != null) {
            mViewModel.mRequestStatus.removeObserver(requestStatusObserver);
        }
        requestStatusObserver = requestStatus -> {
            if (requestStatus == BaseViewModel.RequestStatus.SUCCESS || requestStatus == BaseViewModel.RequestStatus.FAIL) {
                loadDialog.dismiss();
            }
            if (requestStatus == BaseViewModel.RequestStatus.START) {
                loadDialog.show();
            }
        };
        // Bound to the activity's lifecycle, so the observer stops when the activity is destroyed.
        mViewModel.mRequestStatus.observe(activity, requestStatusObserver);
        binding.close.setOnClickListener(v -> popupWindow.dismiss());
        // A control type of 2 preselects the timed option and shows its publish time; any other
        // value preselects the open option.
        if (bean.getControlType() == 2) {
            binding.rg.check(R.id.rbTiming);
            binding.tvDate.setVisibility(View.VISIBLE);
            try {
                // If formatting the publish time throws, a toast is shown and the popup stays open
                // with the date left unset.
                binding.tvDate.setText(DateUtils.parseDateToStr(bean.getFixedPublishTime(), "yyyy-MM-dd HH:mm:ss"));

            } catch (Exception e) {
                ToastUtils.show("获取公开时间失败");
            }
        } else {
            binding.tvDate.setVisibility(View.GONE);
            binding.rg.check(R.id.rbOpen);
        }
        // The listener is attached after the initial check, so preselecting a button does not send
        // an update.
        binding.rg.setOnCheckedChangeListener((group, checkedId) -> {
            if (checkedId == binding.rbTiming.getId()) {
                binding.tvDate.setVisibility(checkedId == binding.rbTiming.getId() ? View.VISIBLE : View.GONE);
                // Choosing timed sends nothing until a date is picked; the update then carries
                // that date and the checked button's tag.
                UiUtils.showChooseTimeHHmmssDialog(activity, "选择公开时间", (startYear, startMonth, startDay, startHour, startMin, startSec) -> {
                    Date date = DateUtils.getPickDate2Date(startYear, startMonth, startDay, startHour, startMin, startSec);
                    String dateStr = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");
                    binding.tvDate.setText(dateStr);

                    mViewModel.updateLearningMode(bean, date,
                            binding.getRoot().findViewById(checkedId).getTag().toString(),
                            "2", listener);

                });

            } else {
                binding.tvDate.setVisibility(View.GONE);
                // 设置状态
                mViewModel.updateLearningMode(bean,
                        binding.getRoot().findViewById(checkedId).getTag().toString(),
                        "2", listener);
            }
        });

        // Tapping the shown date reopens the picker, so the timed publish time can be changed
        // without switching options again.
        binding.tvDate.setOnClickListener(v -> UiUtils.showChooseTimeHHmmssDialog(activity, "选择公开时间", (startYear, startMonth, startDay, startHour, startMin, startSec) -> {
            Date date = DateUtils.getPickDate2Date(startYear, startMonth, startDay, startHour, startMin, startSec);
            String dateStr = DateUtils.parseDateToStr(date, "yyyy-MM-dd HH:mm:ss");
            binding.tvDate.setText(dateStr);

            // Passes the literal "2" where the radio handler passes the checked button's tag.
            mViewModel.updateLearningMode(bean, date, "2", "2",
                    listener);
        }));

    }

}
