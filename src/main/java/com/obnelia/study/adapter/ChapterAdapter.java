/*
 * Lists the courseware entries of a course chapter. Entries of type 子节点 act as containers and host
 * a nested ClassNameMoocAdapter over their children. Other entries go through loadStudy, which
 * sets the icon and, for 作业 and 考试 entries, attaches a click handler. That handler checks the
 * course's learning mode on the shared CoursewareFragmentMoocModel before asking it to open the
 * exam: mode 1 opens directly, mode 2 first asks whether this item is unlocked, and mode 3
 * requires the entry's look flag.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.databinding.ItemChapterBinding;
import com.obnelia.study.model.CoursewareFragmentMoocModel;

import java.util.List;

public class ChapterAdapter extends BaseRecyclerViewAdapter<ItemChapterBinding, List<CoursewareBean>> {


    /**
     * Stored one-based, because the constructor adds one to the index it receives.
     */
    private int parentPosition;
    private CoursewareFragmentMoocModel mViewModel;

    /**
     * With this constructor mViewModel stays null, so taps on 作业 or 考试 rows need the
     * three-argument form.
     */
    public ChapterAdapter(List<CoursewareBean> list) {
        super(list);
    }

    public ChapterAdapter(List<CoursewareBean> list, int parentPosition, CoursewareFragmentMoocModel viewModelProvider) {
        super(list);
        // For example, parent index 0 is stored as 1.
        this.parentPosition = parentPosition + 1;
        mViewModel = viewModelProvider;
    }

    @Override
    protected ViewHolder<ItemChapterBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemChapterBinding.inflate(activity.getLayoutInflater(), parent, false));
    }


    @Override
    public void myOnBindViewHolder(ViewHolder<ItemChapterBinding> holder, int position) {
        CoursewareBean bean = mList.get(position);
        holder.mBinding.setModel(bean);
        //课件
        holder.mBinding.tvSubsectionLabel.setText("");
        holder.mBinding.tvSubsection.setText(bean.getName());
        //以下是学习进度标识

        if ("子节点".equals(bean.getFileType())) {
            // Rows are recycled, so clearing the listener stops a container reused from an exam
            // row from keeping that row's exam handler.
            holder.itemView.setOnClickListener(null);
            // Container rows show no icon.
            holder.mBinding.tvSubsection.setCompoundDrawables(null, null, null, null);
            holder.mBinding.rvListClassName.setVisibility(View.VISIBLE);
            holder.mBinding.rvListClassName.setLayoutManager(new LinearLayoutManager(activity));
            holder.mBinding.rvListClassName.setAdapter(new ClassNameMoocAdapter(bean.getChildren(), mViewModel));
            // Returning early skips loadStudy, so container rows never get a click handler.
            return;
        }
        // Hides any inner list left on this row when it was last used as a container.
        holder.mBinding.rvListClassName.setVisibility(View.GONE);
        loadStudy(holder, position, bean);
    }


    private void loadStudy(ViewHolder<ItemChapterBinding> holder, int position, CoursewareBean bean) {
        // This is the default icon for every leaf row. Bounds are needed because
        // setCompoundDrawables draws a drawable within its bounds, and without them nothing
        // appears.
        Drawable drawable = activity.getDrawableNew(R.mipmap.icon_homework);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        holder.itemView.setOnClickListener(null);
        // getFileType must be non-null, because a string switch on null throws. 作业 has no break
        // and falls into 考试, so both hide the progress text, reload the icon with bounds and
        // register goExam. Other types keep the default icon and no click handler, and their
        // progress visibility is left unchanged.
        switch (bean.getFileType()) {
            case "作业":
                holder.mBinding.tvProgress.setVisibility(View.GONE);
                drawable = activity.getDrawableNew(R.mipmap.icon_homework);
            case "考试":
                drawable = activity.getDrawableNew(R.mipmap.icon_homework);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                holder.mBinding.tvProgress.setVisibility(View.GONE);
                // The exam type passed is 1 for 作业 and 2 for 考试.
                goExam(holder, bean, "作业".equals(bean.getFileType()) ? 1 : 2);
                break;
        }
        holder.mBinding.tvSubsection.setCompoundDrawables(drawable, null, null, null);
        holder.mBinding.tvSubsection.setCompoundDrawablePadding(activity.getResources().getDimensionPixelSize(R.dimen.qb_px_5));
    }

    private void goExam(ViewHolder<ItemChapterBinding> holder, CoursewareBean bean, int examType) {
        // The learning mode is read at click time from mViewModel.courseBean, so a changed course
        // setting takes effect without rebinding.
        holder.itemView.setOnClickListener(v -> {
            // The mode is a string code, and a null code throws when the switch runs.
            switch (mViewModel.courseBean.getLearningModel()) {
                case "1":
                    // 自由学习
                    mViewModel.requestExamination(activity, examType, bean);
                    break;
                case "2":
                    // 闯关学习
                    mViewModel.requestCanStudy(bean.getId(), canStudy -> {
                        if (canStudy) {
                            mViewModel.requestExamination(activity, examType, bean);
                        } else {
                            ToastUtils.show("该课件为闯关学习模式，请按顺序学习！");
                        }
                    });
                    break;
                case "3":
                    // 限时开放
                    if (!bean.isLook()){
                        ToastUtils.show("该课件为限时开放模式，请按时间学习");
                        break;
                    }
                    mViewModel.requestExamination(activity, examType, bean);
                    break;
                // Any unrecognised mode code only shows an error toast.
                default:
                    ToastUtils.show("学习模式获取失败，请联系管理员");
                    break;
            }
        });
    }
}
