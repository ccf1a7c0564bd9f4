/*
 * Lists top-level courseware chapters, labelled from their 1-based position, each holding a
 * ChapterSpocAdapter for its sections. Exam entries get a button that asks the view model to open
 * the exam. Other entries toggle like an accordion: opening one closes the previously opened
 * holder tracked in oldView. When a chapter opens, its position and progress views are recorded on
 * the shared view model and an event is posted; the chapter then shows cached children or fetches
 * them once, keeping the result on the bean.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ItemCoursewareBinding;
import com.obnelia.study.model.CoursewareFragmentSpocModel;
import com.obnelia.study.tools.StringUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CoursewareSpocAdapter extends BaseRecyclerViewAdapter<ItemCoursewareBinding, List<CoursewareBean>> {

    private final CoursewareFragmentSpocModel mViewModel;

    public CoursewareSpocAdapter(List<CoursewareBean> mList, CoursewareFragmentSpocModel mViewModel) {
        super(mList);
        this.mViewModel = mViewModel;
    }

    @Override
    protected ViewHolder<ItemCoursewareBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        ItemCoursewareBinding binding = ItemCoursewareBinding.inflate(activity.getLayoutInflater(), parent, false);
        return new ViewHolder<>(binding);
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemCoursewareBinding> holder, int position) {
        CoursewareBean coursewareBean = mList.get(position);
        holder.mBinding.setModel(coursewareBean);
        // position is 0-based, so the first row is labelled with 1.
        holder.mBinding.tvLabel.setText(String.format("第%s章", StringUtils.int2String(position + 1)));


        //对章下面章节装配
        ChapterSpocAdapter mAdapter = new ChapterSpocAdapter(coursewareBean.getChildren(), position, mViewModel);
        holder.mBinding.rvListChapter.setAdapter(mAdapter);


        if ("考试".equals(coursewareBean.getFileType())) {
            initHomeWork(holder, coursewareBean);
            holder.mBinding.exLoad.setVisibility(View.GONE);
            holder.mBinding.tvProgressValue.setVisibility(View.GONE);
            holder.mBinding.progressBar.setVisibility(View.GONE);

        } else {
            holder.mBinding.tvProgressValue.setVisibility(View.VISIBLE);
            holder.mBinding.progressBar.setVisibility(View.VISIBLE);

            // Like an exam row, a normal row starts collapsed on every bind.
            init(holder);
            holder.mBinding.tvExpand.setOnClickListener(v -> {
                // These are written on every tap, collapses included, so the view model always
                // refers to the row tapped last.
                mViewModel.curPositionParent = position;
                mViewModel.progressBarParent = holder.mBinding.progressBar;
                mViewModel.curProgressParent = holder.mBinding.tvProgressValue;
                if (holder.mBinding.rvListChapter.getVisibility() == View.VISIBLE) {
                    init(holder);
                } else {
                    // Opening a chapter first collapses the one opened before it, which keeps at
                    // most one chapter expanded through this path.
                    if (oldView != null) {
                        init(oldView);
                        oldView.mBinding.rvListChapter.setVisibility(View.GONE);
                    }
                    oldView = holder;
                    unfoldLogic(holder, coursewareBean, mAdapter);
                }
            });
        }
    }

    private void init(ViewHolder<ItemCoursewareBinding> holder) {
        Drawable dUp = activity.getDrawableNew(R.mipmap.arrow_down_blue); // 展开样式
        dUp.setBounds(0, 0, dUp.getIntrinsicWidth(), dUp.getIntrinsicHeight());
        holder.mBinding.tvExpand.setCompoundDrawables(null, null, dUp, null);
        holder.mBinding.tvExpand.setText("展开");

        holder.mBinding.rvListChapter.setVisibility(View.GONE);
    }

    private void initHomeWork(ViewHolder<ItemCoursewareBinding> holder, CoursewareBean coursewareBean) {
        holder.mBinding.tvExpand.setText("查看考试");

        holder.mBinding.rvListChapter.setVisibility(View.GONE);
        holder.mBinding.tvExpand.setCompoundDrawables(null, null, null, null);
        holder.mBinding.tvExpand.setOnClickListener(v -> {

            // Archived exams are blocked before the view model is asked for anything.
            if ("1".equals(coursewareBean.getIsRecovery())) {
                ToastUtils.show("已归档不允许操作");
                return;
            }


            mViewModel.requestExamination(activity, 0, coursewareBean);
        });
    }


    private void unfoldLogic(ViewHolder<ItemCoursewareBinding> holder, CoursewareBean coursewareBean, ChapterSpocAdapter mAdapter) {
        mChapterSpocAdapter = mAdapter;
        // setData is called inside getFlag, so the layout position is attached when getFlag is
        // invoked rather than when post runs.
        EventBus.getDefault().post(new BaseEvent() {
            @Override
            protected EventContract getFlag() {
                setData(holder.getLayoutPosition());
                return EventContract.UPDATA_PARENT_POSITION;
            }
        });
        List<CoursewareBean> children = coursewareBean.getChildren();
        // A chapter with no children fetches them. The layout manager is added only on the first
        // expand because binding never sets one.
        if (children.size() == 0) {//如果没有子章节 则就需要请求
            holder.mBinding.exLoad.setVisibility(View.VISIBLE);
            if (holder.mBinding.rvListChapter.getLayoutManager() == null) {//在章节未展开的时候会为空
                holder.mBinding.rvListChapter.setLayoutManager(new LinearLayoutManager(activity));
            }
            requestC(holder, coursewareBean, mAdapter);
        } else {//如果有了数据 则不需要再次请求
            Drawable dUp = activity.getDrawableNew(R.mipmap.arrow_up_blue);// 收起样式
            dUp.setBounds(0, 0, dUp.getIntrinsicWidth(), dUp.getIntrinsicHeight());
            holder.mBinding.tvExpand.setCompoundDrawables(null, null, dUp, null);
            holder.mBinding.tvExpand.setText("收起");
            if (holder.mBinding.rvListChapter.getLayoutManager() == null) {
                holder.mBinding.rvListChapter.setLayoutManager(new LinearLayoutManager(activity));
            }
            holder.mBinding.rvListChapter.setVisibility(View.VISIBLE);
            mAdapter.setList(children);
        }
    }

    /**
     * The holder last expanded through tvExpand. It is shared across all rows of this adapter.
     */
    private ViewHolder<ItemCoursewareBinding> oldView;


    private void requestC(ViewHolder<ItemCoursewareBinding> holder, CoursewareBean coursewareBean, ChapterSpocAdapter mAdapter) {
        mViewModel.requestCoursewareNew("2", coursewareBean.getId(), coursewareEntities -> {
            // The result is stored on the bean before the rebind check, so even a holder that was
            // recycled meanwhile leaves the data for the next bind.
            coursewareBean.setChildren(coursewareEntities);
            holder.mBinding.exLoad.setVisibility(View.GONE);
            if (holder.mBinding.rvListChapter.getAdapter() != mAdapter) return;
            // An empty result only shows a toast. The row stays collapsed, but oldView already
            // points at it.
            if (coursewareBean.getChildren().size() == 0) {
                ToastUtils.show("暂无数据");
            } else {
                mAdapter.setList(coursewareBean.getChildren());
                Drawable dUp = activity.getDrawableNew(R.mipmap.arrow_up_blue); // 收起样式
                dUp.setBounds(0, 0, dUp.getIntrinsicWidth(), dUp.getIntrinsicHeight());
                holder.mBinding.tvExpand.setCompoundDrawables(null, null, dUp, null);
                holder.mBinding.tvExpand.setText("收起");
                holder.mBinding.rvListChapter.setVisibility(View.VISIBLE);
            }
        });
    }


    /**
     * Holds the child adapter of the chapter most recently opened; it is assigned in unfoldLogic.
     */
    private ChapterSpocAdapter mChapterSpocAdapter;
}
