/*
 * Binds the section rows inside a courseware chapter, each with a nested
 * CoursewareClassNameAdapterT for its lessons. Homework rows ("作业") open the homework detail in a
 * web view instead of expanding. Other rows toggle on tap and load their lessons on first
 * expansion by the section id, caching them on the bean. Because loading is asynchronous, the
 * callback checks that the holder still shows the adapter it started with before touching the UI.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.ApprovedTaskWebViewActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.databinding.ItemChapterBinding;
import com.obnelia.study.model.CoursewareModel;
import com.obnelia.study.tools.BundleTool;

import java.util.List;

public class CoursewareChapterAdapterT extends BaseRecyclerViewAdapter<ItemChapterBinding, List<CoursewareBean>> {
    private final int parentPosition;
    private final CoursewareModel mViewModel;

    public CoursewareChapterAdapterT(List<CoursewareBean> data, int parentPosition, CoursewareModel viewModel) {
        super(data);
        this.parentPosition = parentPosition + 1;
        mViewModel = viewModel;
    }

    @Override
    protected ViewHolder<ItemChapterBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemChapterBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemChapterBinding> holder, int position) {
        CoursewareBean bean = mList.get(position);
        // Null names fall back to courseDesignName and are written back so tvSubsection and the
        // binding agree.
        bean.setName(bean.getName() == null ? bean.getCourseDesignName() : bean.getName());
        holder.mBinding.setModel(bean);
        holder.mBinding.tvSubsectionLabel.setText("");
        holder.mBinding.tvSubsection.setText(bean.getName());
        // A fresh layout manager and nested adapter are attached on every bind, so a recycled
        // holder never keeps another row's lessons.
        holder.mBinding.rvListClassName.setLayoutManager(new LinearLayoutManager(activity));
        CoursewareClassNameAdapterT adapter = new CoursewareClassNameAdapterT(bean.getChildren(), mViewModel);
        // Shares this adapter's click callback so lesson rows report through the same listener as
        // the outer list.
        adapter.setOnItemClickHasBeanListener(mListenerHasData);
        holder.mBinding.rvListClassName.setAdapter(adapter);
        if ("作业".equals(bean.getFileType())) {
            initHomeWork(holder, bean);
        } else {
            // Every non-homework bind starts collapsed with a down arrow.
            folding(holder);
            holder.mBinding.itemView.setOnClickListener(v -> {
                if (holder.mBinding.rvListClassName.getVisibility() == View.VISIBLE) {
                    // 收起
                    folding(holder);
                } else {
                    // 展开
                    expand(holder, bean, adapter);
                }
            });
        }
    }

    /**
     * Homework rows show a homework icon, hide progress and lessons, and open the detail on tap.
     */
    private void initHomeWork(ViewHolder<ItemChapterBinding> holder, CoursewareBean bean) {
        Drawable drawable = activity.getDrawableNew(R.mipmap.icon_homework);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        holder.mBinding.tvSubsectionLabel.setCompoundDrawables(drawable, null, null, null);
        holder.mBinding.tvSubsectionLabel.setCompoundDrawablePadding(activity.getResources().getDimensionPixelOffset(R.dimen.qb_px_10));
        holder.mBinding.tvProgress.setVisibility(View.GONE);
        holder.mBinding.rvListClassName.setVisibility(View.GONE);
        holder.mBinding.itemView.setOnClickListener(v -> {
            // Archived content ("1") is refused with a toast before the progress dialog opens.
            if ("1".equals(bean.getIsRecovery())) {
                ToastUtils.show("已归档不允许操作");
                return;
            }
            activity.mDialog.show();
            mViewModel.homeWorkRepository.requestDetail(bean.getExamId(), homework -> {
                // Class, course and course-info ids are copied from the row bean onto the loaded
                // homework, then eventType 102 opens the web view.
                homework.setClassId(bean.getClassId());
                homework.setCourseId(bean.getCourseId());
                homework.setCourseInfoId(bean.getCourseInfoId());
                activity.mDialog.dismiss();
                activity.startActivity(ApprovedTaskWebViewActivity.class,
                        new BundleTool(homework).put("eventType", 102).build());
            });
        });
    }

    /**
     * Collapsed state is drawn only through views: down arrow, hidden progress and hidden lesson
     * list.
     */
    private void folding(ViewHolder<ItemChapterBinding> holder) {
        Drawable drawable = activity.getDrawableNew(R.mipmap.arrow_down_blue);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        holder.mBinding.tvSubsectionLabel.setCompoundDrawables(drawable, null, null, null);
        holder.mBinding.tvSubsectionLabel.setCompoundDrawablePadding(activity.getResources().getDimensionPixelOffset(R.dimen.qb_px_10));
        holder.mBinding.tvProgress.setVisibility(View.GONE);
        holder.mBinding.rvListClassName.setVisibility(View.GONE);
    }

    /**
     * 展开逻辑
     */
    private void expand(ViewHolder<ItemChapterBinding> holder, CoursewareBean bean, CoursewareClassNameAdapterT adapter) {
        // Cached lessons skip the request and only redraw the expanded look.
        if (bean.getChildren().size() != 0) {
            expandUi(holder);
            return;
        }
        holder.mBinding.exLoad.setVisibility(View.VISIBLE);
        mViewModel.requestDesignCellListByParentId(bean.getId(), result -> {
            holder.mBinding.exLoad.setVisibility(View.GONE);
            // An empty result shows a no-data toast and leaves the children empty, so the next tap
            // retries.
            if (result.size() == 0) {
                ToastUtils.show("暂无数据");
                return;
            }
            bean.setChildren(result);
            // If the holder was rebound while the request ran, its RecyclerView holds a different
            // adapter. The result is still cached on the bean, but this holder's UI is left alone.
            if (holder.mBinding.rvListClassName.getAdapter() != adapter) {
                return;
            }
            adapter.setList(bean.getChildren());
            expandUi(holder);
        });
    }

    /**
     * Expanded look: up arrow with the same padding as collapsed, and the lesson list shown.
     */
    private void expandUi(ViewHolder<ItemChapterBinding> holder) {
        Drawable drawable = activity.getDrawableNew(R.mipmap.arrow_up_blue);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        holder.mBinding.tvSubsectionLabel.setCompoundDrawables(drawable, null, null, null);
        holder.mBinding.tvSubsectionLabel.setCompoundDrawablePadding(activity.getResources().getDimensionPixelOffset(R.dimen.qb_px_10));
        holder.mBinding.rvListClassName.setVisibility(View.VISIBLE);
    }
}
