/*
 * Lists courseware chapters, each labelled "第N章" by its index, with a nested
 * CoursewareChapterAdapterT for its sections. Exam rows ("考试") get a view-exam button that loads
 * the exam detail and picks a screen by question-setting method and type. Every other row gets an
 * expand toggle. The first expansion fetches sections by the chapter id and caches them on the
 * bean; later expansions reuse that cache without a request. The item click listener is passed
 * down so nested rows report clicks through the same callback.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.activity.ApprovedTaskWebViewActivity;
import com.obnelia.study.activity.DocumentJobsActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.databinding.ItemCoursewareBinding;
import com.obnelia.study.model.CoursewareModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.List;

/**
 * 课件章节列表
 */
public class CoursewareAdapterT extends BaseRecyclerViewAdapter<ItemCoursewareBinding, List<CoursewareBean>> {
    /**
     * Supplies the course, the section request and the homework repository used by both this
     * adapter and the nested ones.
     */
    private final CoursewareModel mViewModel;

    public CoursewareAdapterT(List<CoursewareBean> data, CoursewareModel viewModel) {
        super(data);
        mViewModel = viewModel;
    }

    @Override
    protected ViewHolder<ItemCoursewareBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemCoursewareBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemCoursewareBinding> holder, int position) {
        CoursewareBean bean = mList.get(position);
        // Falls back to courseDesignName when name is null, writing it into the bean so later
        // binds and the binding see the same value.
        bean.setName(bean.getName() == null ? bean.getCourseDesignName() : bean.getName());
        holder.mBinding.setModel(bean);
        // Chapter number is position + 1, converted by StringUtils.int2String; position 0 shows as
        // chapter 1.
        holder.mBinding.tvLabel.setText(String.format("第%s章", StringUtils.int2String(position + 1)));
        holder.mBinding.tvChapterLabel.setText(bean.getCourseDesignName());
        // Progress views are hidden for every chapter row.
        holder.mBinding.progressBar.setVisibility(View.GONE);
        holder.mBinding.tvProgressValue.setVisibility(View.GONE);
        // A new nested adapter is built on each bind over the bean's current children list, so
        // cached sections reappear after recycling.
        CoursewareChapterAdapterT adapter = new CoursewareChapterAdapterT(bean.getChildren(), position, mViewModel);
        adapter.setOnItemClickHasBeanListener(mListenerHasData);
        holder.mBinding.rvListChapter.setAdapter(adapter);
        if (("考试".equals(bean.getFileType()))) {
            initHomeWork(holder, bean);
        } else {
            // Every bind starts collapsed, which also clears expanded state left by a recycled
            // holder.
            init(holder);
            holder.mBinding.tvExpand.setOnClickListener(v -> {
                // Visibility of the section list is the only expanded/collapsed flag; no state is
                // kept on the bean.
                if (holder.mBinding.rvListChapter.getVisibility() == View.VISIBLE) {
                    // 收起
                    init(holder);
                } else {
                    // 展开
                    unfoldLogic(holder, bean, adapter);
                }
            });
        }
    }

    /**
     * Exam rows never expand: the list stays hidden and the arrow is removed because the row may
     * be a recycled expandable holder.
     */
    private void initHomeWork(ViewHolder<ItemCoursewareBinding> holder, CoursewareBean bean) {
        holder.mBinding.tvExpand.setText("查看考试");
        holder.mBinding.rvListChapter.setVisibility(View.GONE);
        holder.mBinding.tvExpand.setCompoundDrawables(null, null, null, null);
        holder.mBinding.tvExpand.setOnClickListener(v -> {
            // IsRecovery "1" marks archived content; the tap stops with a toast before any
            // request.
            if ("1".equals(bean.getIsRecovery())) {
                ToastUtils.show("已归档不允许操作");
                return;
            }
            activity.mDialog.show();
            mViewModel.homeWorkRepository.requestDetail(bean.getExamId(), homework -> {
                // Course ids come from the model's course, not from the row bean, before the
                // detail is passed on.
                homework.setCourseId(mViewModel.spocCourseBean.getId());
                homework.setCourseInfoId(mViewModel.spocCourseBean.getCourseInfoId());
                activity.mDialog.dismiss();
                // Question setting method "3" opens DocumentJobsActivity with eventType 102; every
                // other case opens the web view with eventType 103.
                if ("3".equals(homework.getQuestionSettingMethod())) {
                    activity.startActivity(DocumentJobsActivity.class, new BundleTool(homework).put("eventType", 102).build());
                } else {
                    if ("4".equals(homework.getTypeId())) {
                        // Type "4" first runs requestSZJCAuth on the book name. An empty answer
                        // opens the web view, and a non-empty one is shown as a toast instead.
                        mViewModel.homeWorkRepository.requestSZJCAuth(homework.getBookName(), new CallbackByT<String>() {
                            @Override
                            public void success(String bookName) {

                                if (TextUtils.isEmpty(bookName)) {
                                    activity.startActivity(ApprovedTaskWebViewActivity.class,
                                        new BundleTool(homework).put("eventType", 103).build());
                                } else {
                                    ToastUtils.show(bookName);
                                }
                            }
                        });
                    } else {
                        activity.startActivity(ApprovedTaskWebViewActivity.class,
                            new BundleTool(homework).put("eventType", 103).build());
                    }
                }
            });
        });
    }

    private void init(ViewHolder<ItemCoursewareBinding> holder) {
        Drawable drawable = activity.getDrawableNew(R.mipmap.arrow_down_blue);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        holder.mBinding.tvExpand.setCompoundDrawables(null, null, drawable, null);
        holder.mBinding.tvExpand.setText("展开");
        holder.mBinding.rvListChapter.setVisibility(View.GONE);
    }

    /**
     * 展开逻辑
     */
    private void unfoldLogic(ViewHolder<ItemCoursewareBinding> holder, CoursewareBean bean, CoursewareChapterAdapterT adapter) {
        // An empty children list triggers the first load; once loaded the list is non-empty and
        // the else branch just redraws the expanded state.
        if (bean.getChildren().size() == 0) {
            // 第一次展开
            holder.mBinding.exLoad.setVisibility(View.VISIBLE);
            // The layout manager is only attached when not already present, so repeated expansions
            // keep the same one.
            if (holder.mBinding.rvListChapter.getLayoutManager() == null) {
                holder.mBinding.rvListChapter.setLayoutManager(new LinearLayoutManager(activity));
            }
            requestC(holder, bean, adapter);
        } else {
            // 再次展开
            if (holder.mBinding.rvListChapter.getLayoutManager() == null) {
                holder.mBinding.rvListChapter.setLayoutManager(new LinearLayoutManager(activity));
            }
            Drawable drawable = activity.getDrawableNew(R.mipmap.arrow_up_blue);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            holder.mBinding.tvExpand.setCompoundDrawables(null, null, drawable, null);
            holder.mBinding.tvExpand.setText("收起");
            holder.mBinding.rvListChapter.setVisibility(View.VISIBLE);
        }
    }

    private void requestC(ViewHolder<ItemCoursewareBinding> holder, CoursewareBean bean, CoursewareChapterAdapterT adapter) {
        // The loader is hidden whatever the result. An empty result shows a no-data toast and
        // leaves the row collapsed, so the next tap requests again.
        mViewModel.requestDesignTopicListByParentId(bean.getId(), result -> {
            holder.mBinding.exLoad.setVisibility(View.GONE);
            if (result.size() == 0) {
                ToastUtils.show("暂无数据");
                return;
            }
            // Caching the result on the bean is what lets later binds and expansions skip the
            // request.
            bean.setChildren(result);
            adapter.setList(bean.getChildren());
            Drawable drawable = activity.getDrawableNew(R.mipmap.arrow_up_blue);
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            holder.mBinding.tvExpand.setCompoundDrawables(null, null, drawable, null);
            holder.mBinding.tvExpand.setText("收起");
            holder.mBinding.rvListChapter.setVisibility(View.VISIBLE);
        });
    }
}
