/*
 * Lists the top-level chapters of a courseware tree, and each row holds a nested RecyclerView of
 * its children driven by its own ChapterAdapter. Rows start collapsed. Tapping tvExpand collapses
 * an open row or expands a closed one. Expanding a row with no children first asks the view model
 * to load them while a loading view shows, and the result reaches the nested adapter only if the
 * row is still bound to it.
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
import com.obnelia.study.databinding.ItemCoursewareBinding;
import com.obnelia.study.model.CoursewareFragmentMoocModel;
import com.obnelia.study.tools.StringUtils;

import java.util.List;

public class CoursewareAdapter extends BaseRecyclerViewAdapter<ItemCoursewareBinding, List<CoursewareBean>> {

    private final CoursewareFragmentMoocModel mViewModel;

    public CoursewareAdapter(List<CoursewareBean> mList, CoursewareFragmentMoocModel viewModel) {
        super(mList);
        this.mViewModel = viewModel;
    }

    @Override
    protected ViewHolder<ItemCoursewareBinding> getItemView(Activity mActivity, ViewGroup parent, int viewType) {
        return new ViewHolder<ItemCoursewareBinding>(ItemCoursewareBinding.inflate(mActivity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemCoursewareBinding> holder, int position) {
        CoursewareBean bean = mList.get(position);
        holder.mBinding.setModel(bean);
        // Chapter numbers count from one, so position 2 passes 3 to int2String and the result is
        // placed between 第 and 章.
        holder.mBinding.tvLabel.setText(String.format("第%s章", StringUtils.int2String(position + 1)));
        // A new ChapterAdapter is created on every bind, which is what lets requestC tell whether
        // the row has been rebound.
        ChapterAdapter adapter = new ChapterAdapter(bean.getChildren(), position, mViewModel);
        holder.mBinding.rvListChapter.setAdapter(adapter);
        //大章默认收起状态
        init(holder);
        // The toggle looks only at the nested list's visibility: visible collapses the row,
        // anything else tries to expand it.
        holder.mBinding.tvExpand.setOnClickListener(v -> {
            if (holder.mBinding.rvListChapter.getVisibility() == View.VISIBLE) {
                init(holder);
            } else {
                unfoldLogic(holder, bean, adapter);
            }
        });
    }

    /**
     * Resets a row to collapsed, with a down arrow, the text "展开" and the chapter list gone. Bind
     * calls it too, so a row that comes back on screen starts collapsed.
     */
    private void init(ViewHolder<ItemCoursewareBinding> holder) {
        Drawable drawable10 = activity.getDrawableNew(R.mipmap.arrow_down_blue);
        // setCompoundDrawables draws using the drawable's own bounds, so these must be set to its
        // intrinsic size or the icon takes no space.
        drawable10.setBounds(0, 0, drawable10.getIntrinsicWidth(), drawable10.getIntrinsicHeight());
        holder.mBinding.tvExpand.setCompoundDrawables(null, null, drawable10, null);
        holder.mBinding.tvExpand.setText("展开");
        holder.mBinding.rvListChapter.setVisibility(View.GONE);
    }

    private void unfoldLogic(ViewHolder<ItemCoursewareBinding> holder, CoursewareBean bean,
                             ChapterAdapter adapter) {
        // An empty child list starts loading instead of expanding, and the expansion waits for
        // requestC's callback.
        if (bean.getChildren().size() == 0) {
            holder.mBinding.exLoad.setVisibility(View.VISIBLE);
            // A LinearLayoutManager is attached on the first expand only, because a RecyclerView
            // lays out no items without one.
            if (holder.mBinding.rvListChapter.getLayoutManager() == null) {
                holder.mBinding.rvListChapter.setLayoutManager(new LinearLayoutManager(activity));
            }
            requestC(holder, bean, adapter);
        } else {//不为0 说明已经请求过了
            if (holder.mBinding.rvListChapter.getLayoutManager() == null) {
                holder.mBinding.rvListChapter.setLayoutManager(new LinearLayoutManager(activity));
            }
            Drawable drawable10 = activity.getDrawableNew(R.mipmap.arrow_up_blue);
            drawable10.setBounds(0, 0, drawable10.getIntrinsicWidth(), drawable10.getIntrinsicHeight());
            holder.mBinding.tvExpand.setCompoundDrawables(null, null, drawable10, null);
            holder.mBinding.tvExpand.setText("收起");
            holder.mBinding.rvListChapter.setVisibility(View.VISIBLE);
        }
    }

    private void requestC(ViewHolder<ItemCoursewareBinding> holder, CoursewareBean bean,
                          ChapterAdapter adapter) {
        // The callback reads bean.getChildren() again to see whether loading filled it.
        mViewModel.requestCoursewares(bean, () -> {
            holder.mBinding.exLoad.setVisibility(View.GONE);
            // If the list is still empty after loading, only a no-data toast appears and the row
            // stays collapsed.
            if (bean.getChildren().size() == 0) {
                ToastUtils.show("暂无数据");
            } else if (holder.mBinding.rvListChapter.getAdapter() == adapter) {
                adapter.setList(bean.getChildren());
                Drawable drawable10 = activity.getDrawableNew(R.mipmap.arrow_up_blue);
                drawable10.setBounds(0, 0, drawable10.getIntrinsicWidth(), drawable10.getIntrinsicHeight());
                holder.mBinding.tvExpand.setCompoundDrawables(null, null, drawable10, null);
                holder.mBinding.tvExpand.setText("收起");
                holder.mBinding.rvListChapter.setVisibility(View.VISIBLE);
            }
        });
    }
}
