/*
 * Lists courseware chapters; each row can expand into a nested list built by
 * ImportCoursewareChapterAdapter. Binding always resets a row to collapsed. Tapping the expand
 * text either collapses the row or expands it. When the chapter has no children yet, the children
 * are first loaded through CoursewareModel, filtered to 子节点 entries and cached on the bean. The
 * load is asynchronous, so the callback checks that the holder still shows the same bean before it
 * touches any views.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.databinding.ItemCoursewareBinding;
import com.obnelia.study.model.CoursewareModel;
import com.obnelia.study.tools.StringUtils;

import java.util.Iterator;
import java.util.List;

/**
 * 导入课程
 *
 */
public class ImportCoursewareAdapter extends BaseRecyclerViewAdapter<ItemCoursewareBinding, List<CoursewareBean>> {

    /**
     * Set lazily in getItemView; requestC relies on it, and it can only run on a row created
     * there.
     */
    private CoursewareModel mViewModel;

    public ImportCoursewareAdapter(List<CoursewareBean> mList) {
        super(mList);
    }

    @Override
    protected ViewHolder<ItemCoursewareBinding> getItemView(@NonNull Activity activity, @NonNull ViewGroup parent, int viewType) {
        if (mViewModel == null) mViewModel = getViewModel(CoursewareModel.class);
        return new ViewHolder<>(ItemCoursewareBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(@NonNull ViewHolder<ItemCoursewareBinding> holder, int position) {
        CoursewareBean data = mList.get(position);

        // Falls back to the course design name when name is null, and writes it back so later
        // binds see the same value.
        data.setName(data.getName() == null ? data.getCourseDesignName() : data.getName());
        holder.mBinding.setModel(data);

        // The label is 1-based: position 0 is formatted from int2String(1) into the 第%s章 pattern.
        holder.mBinding.tvLabel.setText(String.format("第%s章", StringUtils.int2String(position + 1)));
        holder.mBinding.tvChapterLabel.setText(data.getCourseDesignName());

        // Hidden on every bind so a recycled row starts with no progress or loading views shown.
        holder.mBinding.progressBar.setVisibility(View.GONE);
        holder.mBinding.tvProgressValue.setVisibility(View.GONE);
        holder.mBinding.exLoad.setVisibility(View.GONE);

        // A fresh nested adapter is made on each bind and holds this bean's current children;
        // nested clicks go to mListenerHasData.
        ImportCoursewareChapterAdapter adapter = new ImportCoursewareChapterAdapter(data.getChildren(), position);
        adapter.setOnItemClickHasBeanListener(mListenerHasData);

        holder.mBinding.rvListChapter.setAdapter(adapter);

        // Every bind starts collapsed, even if this chapter was expanded before it scrolled away.
        init(holder);

        // The nested list's visibility serves as the row's expanded flag.
        holder.mBinding.tvExpand.setOnClickListener(v -> {
            if (holder.mBinding.rvListChapter.getVisibility() == View.VISIBLE) {
                init(holder);
            } else {
                unfoldLogic(holder, data, adapter);
            }
        });
    }

    /**
     * setBounds is required because setCompoundDrawables draws the drawable at the bounds it
     * already has.
     */
    private void init(ViewHolder<ItemCoursewareBinding> holder) {
        Drawable drawableNew = activity.getDrawableNew(R.mipmap.arrow_down_blue);
        drawableNew.setBounds(0, 0, drawableNew.getIntrinsicWidth(), drawableNew.getIntrinsicHeight());
        holder.mBinding.tvExpand.setCompoundDrawables(null, null, drawableNew, null);
        holder.mBinding.tvExpand.setText("展开");
        holder.mBinding.rvListChapter.setVisibility(View.GONE);
    }

    private void unfoldLogic(ViewHolder<ItemCoursewareBinding> holder, CoursewareBean data, ImportCoursewareChapterAdapter adapter) {
        // An empty children list means "not loaded", so a chapter whose load produced no usable
        // items is requested again on every tap.
        if (data.getChildren().size() == 0) {
            holder.mBinding.exLoad.setVisibility(View.VISIBLE);
            // The layout manager is attached only once, on the first fetch for this RecyclerView.
            if (holder.mBinding.rvListChapter.getLayoutManager() == null) {
                holder.mBinding.rvListChapter.setLayoutManager(new LinearLayoutManager(activity));
            }
            requestC(holder, data, adapter);
        } else {
            Drawable drawableNew = activity.getDrawableNew(R.mipmap.arrow_up_blue);
            drawableNew.setBounds(0, 0, drawableNew.getIntrinsicWidth(), drawableNew.getIntrinsicHeight());
            holder.mBinding.tvExpand.setCompoundDrawables(null, null, drawableNew, null);
            holder.mBinding.tvExpand.setText("收起");
            holder.mBinding.rvListChapter.setVisibility(View.VISIBLE);
        }
    }

    private void requestC(ViewHolder<ItemCoursewareBinding> holder, CoursewareBean course, ImportCoursewareChapterAdapter adapter) {
        mViewModel.requestRejectDesignTopicListByParentId(course, list -> {
            // The holder may have been rebound to another chapter while the request ran; comparing
            // the bound model by identity detects that.
            boolean bound = holder.mBinding.getModel() == course;
            if (bound) holder.mBinding.exLoad.setVisibility(View.GONE);
            // Nothing is cached here, so the next tap sends the request again.
            if (list.size() == 0) {
                ToastUtils.show("暂无数据");
                return;
            }
            // Keeps only entries whose file type equals 子节点; equals is called on the constant, so
            // null types are dropped. For example, types 子节点, other and null leave one entry.
            Iterator<CoursewareBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                if (!"子节点".equals(iterator.next().getFileType())) {
                    iterator.remove();
                }
            }
            // Cached even when the row has been recycled, so the next expand of this chapter skips
            // the request.
            course.setChildren(list);
            if (!bound) return;

            ((ImportCoursewareChapterAdapter) holder.mBinding.rvListChapter.getAdapter()).setList(course.getChildren());
            Drawable drawableNew = activity.getDrawableNew(R.mipmap.arrow_up_blue);
            drawableNew.setBounds(0, 0, drawableNew.getIntrinsicWidth(), drawableNew.getIntrinsicHeight());
            holder.mBinding.tvExpand.setCompoundDrawables(null, null, drawableNew, null);
            holder.mBinding.tvExpand.setText("收起");
            holder.mBinding.rvListChapter.setVisibility(View.VISIBLE);
        });
    }
}
