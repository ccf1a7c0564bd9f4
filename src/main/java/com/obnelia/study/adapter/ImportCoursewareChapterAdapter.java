/*
 * Shows course chapters as foldable rows, each holding a nested list of child entries built by
 * ImportCoursewareClassNameAdapter. The children are loaded only when a chapter is first expanded,
 * then stored on its bean for later taps. The CoursewareModel is fetched once when the first view
 * is created, and every nested adapter shares it along with this adapter's item listener.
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
import com.obnelia.study.model.CoursewareModel;

import java.util.List;

public class ImportCoursewareChapterAdapter extends BaseRecyclerViewAdapter<ItemChapterBinding, List<CoursewareBean>> {
    private CoursewareModel mViewModel;
    public ImportCoursewareChapterAdapter(List<CoursewareBean> list) {
        super(list);
    }

    private int parentPosition;
    public ImportCoursewareChapterAdapter(List<CoursewareBean> list, int position) {
        super(list);
        // Holds the outer position plus one, so outer position 0 is stored as 1.
        this.parentPosition = position + 1;
    }

    @Override
    protected ViewHolder<ItemChapterBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        // Fetched when the first view is created, so it is ready by the time bind and expand use
        // it.
        if(mViewModel == null){
            mViewModel = getViewModel(CoursewareModel.class);
        }
        return new ViewHolder<>(ItemChapterBinding.inflate(activity.getLayoutInflater(),parent,false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemChapterBinding> holder, int position) {
        CoursewareBean bean = mList.get(position);
        // Writes the fallback name back to the bean when the name is null, so later binds read the
        // course design name as the name.
        bean.setName(bean.getName()==null?bean.getCourseDesignName():bean.getName());
        holder.mBinding.setModel(bean);
        holder.mBinding.tvSubsectionLabel.setText("");
        holder.mBinding.tvSubsection.setText(bean.getName());
        // Every bind starts folded, even for a chapter that was open before scrolling.
        folding(holder);
        holder.mBinding.rvListClassName.setLayoutManager(new LinearLayoutManager(activity));
        // A new child adapter is made on each bind, working on the bean's current children list.
        ImportCoursewareClassNameAdapter adapter = new ImportCoursewareClassNameAdapter(bean.getChildren(),mViewModel);
        adapter.setOnItemClickHasBeanListener(mListenerHasData);
        holder.mBinding.rvListClassName.setAdapter(adapter);

        holder.mBinding.itemView.setOnClickListener(view -> {
            if (holder.mBinding.rvListClassName.getVisibility() == View.VISIBLE) {
                folding(holder);
            } else {
                expand(holder, bean, adapter);
            }
        });
    }

    //收起
    private void folding(ViewHolder<ItemChapterBinding> holder) {
        Drawable drawableNew = activity.getDrawableNew(R.mipmap.arrow_down_blue);
        drawableNew.setBounds(0, 0, drawableNew.getIntrinsicWidth(), drawableNew.getIntrinsicHeight());
        holder.mBinding.tvSubsectionLabel.setCompoundDrawables(drawableNew, null, null, null);
        holder.mBinding.tvSubsectionLabel.setCompoundDrawablePadding(activity.getResources().getDimensionPixelOffset(R.dimen.qb_px_10));
        holder.mBinding.tvProgress.setVisibility(View.GONE);
        holder.mBinding.rvListClassName.setVisibility(View.GONE);
    }

    //展开
    private void expand(ViewHolder<ItemChapterBinding> holder, CoursewareBean entity, ImportCoursewareClassNameAdapter adapter) {
        // Children that are already loaded just expand without another request. The children list
        // must not be null.
        if (entity.getChildren().size() != 0) {

            expandUi(holder);

            return;
        }

        holder.mBinding.exLoad.setVisibility(View.VISIBLE);
        // The request uses the model's current type. The loader stays visible until the callback
        // runs.
        mViewModel.requestRejectDesignCellListByParentId(entity,mViewModel.curType,listCell -> {
            holder.mBinding.exLoad.setVisibility(View.GONE);
            // An empty result shows a toast and leaves the row folded with no children, so the
            // next tap requests again.
            if (listCell.size() == 0) {
                ToastUtils.show("暂无数据");return;
            }
            // The result is stored even if the row has since been reused, so the bean keeps its
            // children.
            entity.setChildren(listCell);
            // A different adapter means the holder has been rebound to another chapter, so the
            // result must not be drawn into it.
            if (holder.mBinding.rvListClassName.getAdapter() != adapter) {
                return;
            }
            adapter.setList(entity.getChildren());
            expandUi(holder);
        });

    }

    private void expandUi(ViewHolder<ItemChapterBinding> holder) {
        Drawable drawableNew = activity.getDrawableNew(R.mipmap.arrow_up_blue);
        drawableNew.setBounds(0, 0, drawableNew.getIntrinsicWidth(), drawableNew.getIntrinsicHeight());
        holder.mBinding.tvSubsectionLabel.setCompoundDrawables(drawableNew, null, null, null);
        holder.mBinding.tvSubsectionLabel.setCompoundDrawablePadding(activity.getResources().getDimensionPixelOffset(R.dimen.qb_px_10));
        holder.mBinding.rvListClassName.setVisibility(View.VISIBLE);
    }
}
