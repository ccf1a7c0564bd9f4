/*
 * Binds a list of courseware entries into rows that are either foldable folder nodes or openable
 * homework and exam items. Folder rows (file type "子节点") start folded around a nested
 * ClassNameSpocAdapter; tapping a folded row asks the view model for that node's children, and
 * only a non-empty reply fills the nested list and unfolds it. Leaf rows get an icon, and homework
 * or exam rows get a click handler that checks the archive flag and the course's learning model
 * before asking the view model to open the item. The oldView field makes unfolding one row hide
 * the previously unfolded nested list.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.databinding.ItemChapterBinding;
import com.obnelia.study.model.CoursewareFragmentSpocModel;

import java.util.Date;
import java.util.List;

public class ChapterSpocAdapter extends BaseRecyclerViewAdapter<ItemChapterBinding, List<CoursewareBean>> {
    private int parentPosition;
    /**
     * The nested list unfolded most recently; expandUi hides it before unfolding another row's
     * list.
     */
    private RecyclerView oldView;
    private CoursewareFragmentSpocModel mViewModel;

    public ChapterSpocAdapter(List<CoursewareBean> list) {
        super(list);
    }

    public ChapterSpocAdapter(List<CoursewareBean> list, int parentPosition, CoursewareFragmentSpocModel mViewModel) {
        super(list);
        // Kept one-based: a parent position of 0 is stored as 1.
        this.parentPosition = parentPosition + 1;
        this.mViewModel = mViewModel;
    }

    @Override
    protected ViewHolder<ItemChapterBinding> getItemView(Activity activity, ViewGroup viewGroup, int viewType) {
        return new ViewHolder<>(ItemChapterBinding.inflate(activity.getLayoutInflater(), viewGroup, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemChapterBinding> holder, int position) {
        CoursewareBean chapterBean = mList.get(position);
        holder.mBinding.setModel(chapterBean);
        // Holders are recycled, so each bind resets the label text and progress view; the label
        // only carries the arrow drawable.
        holder.mBinding.tvSubsectionLabel.setText("");
        holder.mBinding.tvSubsection.setText(chapterBean.getName());
        holder.mBinding.tvProgress.setVisibility(View.GONE);

        if ("子节点".equals(chapterBean.getFileType())) {
            holder.mBinding.rvListClassName.setVisibility(View.GONE);

            // A fresh layout manager and nested adapter are created on every bind, wrapping
            // whatever children the bean holds at that moment.
            holder.mBinding.rvListClassName.setLayoutManager(new LinearLayoutManager(activity));
            ClassNameSpocAdapter mClassNameSpocAdapter = new ClassNameSpocAdapter(chapterBean.getChildren(), mViewModel);
            holder.mBinding.rvListClassName.setAdapter(mClassNameSpocAdapter);

            // Every folder row starts folded when bound, even if its holder was unfolded before it
            // was recycled.
            folding(holder);

            // Toggles the row: a visible nested list is folded, otherwise expand loads the
            // children and unfolds only if some arrive.
            holder.mBinding.itemView.setOnClickListener(view -> {
                if (holder.mBinding.rvListClassName.getVisibility() == View.VISIBLE) {
                    folding(holder);
                } else {
                    expand(holder, chapterBean, mClassNameSpocAdapter);
                }
            });
        } else {
            holder.mBinding.rvListClassName.setVisibility(View.GONE);
            // Clears an arrow that a recycled folder row may have left on the label.
            holder.mBinding.tvSubsectionLabel.setCompoundDrawables(null, null, null, null);
            loadStudy(holder, position, chapterBean);
        }
    }

    /**
     * 收起
     *
     * @param holder holder
     */
    private void folding(ViewHolder<ItemChapterBinding> holder) {
        //向下箭头
        Drawable drawable = activity.getDrawableNew(R.mipmap.arrow_down_blue);
        // setCompoundDrawables uses the drawable's own bounds, so they must be set to its
        // intrinsic size or nothing is drawn.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        holder.mBinding.tvSubsectionLabel.setCompoundDrawables(drawable, null, null, null);
        holder.mBinding.tvSubsectionLabel.setCompoundDrawablePadding(activity.getResources().getDimensionPixelOffset(R.dimen.qb_px_10));
        holder.mBinding.tvProgress.setVisibility(View.GONE);
        holder.mBinding.rvListClassName.setVisibility(View.GONE);
    }

    private void loadStudy(ViewHolder<ItemChapterBinding> holder, int position, CoursewareBean chapterBean) {
        // The homework icon is the default; the default case only sizes it and removes any click
        // handler a recycled homework or exam row left behind.
        Drawable drawable = activity.getDrawableNew(R.mipmap.icon_homework);
        switch (chapterBean.getFileType()) {
            case "作业":
                holder.mBinding.tvProgress.setVisibility(View.GONE);
                drawable = activity.getDrawableNew(R.mipmap.icon_homework);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                holder.mBinding.tvProgress.setVisibility(View.GONE);
                // Type 1 marks homework and type 2 an exam; the value is passed through goFile to
                // requestExamination.
                goExam(holder, chapterBean, 1);
                break;
            case "考试":
                drawable = activity.getDrawableNew(R.mipmap.icon_homework);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                holder.mBinding.tvProgress.setVisibility(View.GONE);
                goExam(holder, chapterBean, 2);
                break;
            default:
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                holder.itemView.setOnClickListener(null);
                break;
        }
        holder.mBinding.tvSubsection.setCompoundDrawables(drawable, null, null, null);
        holder.mBinding.tvSubsection.setCompoundDrawablePadding(activity.getResources().getDimensionPixelSize(R.dimen.qb_px_5));
    }

    private void goExam(ViewHolder<ItemChapterBinding> holder, CoursewareBean chapterBean, int type) {
        holder.itemView.setOnClickListener(v -> {
            // An archived item ("1") is refused before the learning model is even looked at.
            if ("1".equals(chapterBean.getIsRecovery())) {
                ToastUtils.show("已归档不允许操作");
                return;
            }
            // Learning model "1" opens freely, "2" opens only once the fixed publish time has
            // passed, "3" asks the server whether this item may be studied yet, "4" refuses, and
            // any other value opens.
            switch (mViewModel.courseBean.getLearningModel()) {
                case "1":
                    goFile(type, chapterBean);
                    break;
                case "2":
                    // Example: with a publish time of tomorrow, after() is true, so a toast is
                    // shown and nothing opens.
                    if (chapterBean.getFixedPublishTime().after(new Date())) {
                        ToastUtils.show("该课件为限时开放模式，请按时间学习");
                    } else {
                        goFile(type, chapterBean);
                    }
                    break;
                case "3":
                    // The answer arrives asynchronously; the item opens only if the callback
                    // reports true.
                    mViewModel.requestCanStudy(chapterBean.getId(), data -> {
                        if (data) {
                            goFile(type, chapterBean);
                        } else {
                            ToastUtils.show("该课件为闯关学习模式，请按顺序学习！");
                        }
                    });
                    break;
                case "4":
                    ToastUtils.show("该课件已关闭");
                    break;
                default:
                    goFile(type, chapterBean);
            }
        });
    }

    private void goFile(int type, CoursewareBean chapterBean) {
        mViewModel.requestExamination(activity, type, chapterBean);
    }

    /**
     * 加载
     *
     * @param holder            holder
     * @param chapterBean       实体类
     * @param mClassNameSpocAdapter 列表适配器
     */
    private void expand(ViewHolder<ItemChapterBinding> holder, CoursewareBean chapterBean, ClassNameSpocAdapter mClassNameSpocAdapter) {
        // Stores the nested adapter and the parent id in the shared view model before the request
        // is sent.
        mViewModel.mClassNameSpocAdapter = mClassNameSpocAdapter;
        mViewModel.curParenReftId = chapterBean.getId();
        // The loading indicator stays visible until the reply and is hidden on both outcomes.
        holder.mBinding.exLoad.setVisibility(View.VISIBLE);
        mViewModel.requestCoursewareNew("3",chapterBean.getId(), data -> {
            holder.mBinding.exLoad.setVisibility(View.GONE);
            // An empty reply leaves the row folded and the bean's children unchanged.
            if (data.size() == 0) {
                ToastUtils.show("该知识点下暂无数据");
            } else {
                // The loaded list replaces the bean's children, so a later rebind wraps the loaded
                // data in the new nested adapter.
                chapterBean.setChildren(data);
                mClassNameSpocAdapter.setList(chapterBean.getChildren());
                expandUi(holder);
            }
        });
    }

    /**
     * 展开
     *
     * @param holder holder
     */
    private void expandUi(ViewHolder<ItemChapterBinding> holder) {
        // oldView may be this same list; hiding it first is harmless because it is shown again
        // below.
        if (oldView != null) {
            oldView.setVisibility(View.GONE);
        }
        oldView = holder.mBinding.rvListClassName;
        //向上箭头
        Drawable drawable = activity.getDrawableNew(R.mipmap.arrow_up_blue);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        holder.mBinding.tvSubsectionLabel.setCompoundDrawables(drawable, null, null, null);
        holder.mBinding.tvSubsectionLabel.setCompoundDrawablePadding(activity.getResources().getDimensionPixelOffset(R.dimen.qb_px_10));
        holder.mBinding.rvListClassName.setVisibility(View.VISIBLE);
    }
}
