/*
 * Renders each discussion reply as a list row: it binds the bean, formats the user name and
 * content through an HTML string resource, and shows attached images in a three-column grid. Like
 * taps are forwarded to a view model that is looked up when the first row view is created, so
 * binding relies on getItemView having run first.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.recyclerview.widget.GridLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.databinding.ItemCoursewareReplyLevel2Binding;
import com.obnelia.study.model.CoursewareReplyLevel2ActivityModel;
import com.obnelia.study.tools.StringUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class CoursewareReplyLevel2Adapter extends BaseRecyclerViewAdapter<ItemCoursewareReplyLevel2Binding,List<DiscussionBean>> {

    private CoursewareReplyLevel2ActivityModel viewModel;

    public CoursewareReplyLevel2Adapter(List<DiscussionBean> list) {
        super(list);
    }

    @Override
    protected ViewHolder<ItemCoursewareReplyLevel2Binding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        if(viewModel == null) {
            // The lookup happens once and is then shared by every row.
            viewModel = getViewModel(CoursewareReplyLevel2ActivityModel.class);
        }
        return new ViewHolder<>(ItemCoursewareReplyLevel2Binding.inflate(activity.getLayoutInflater(),parent,false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemCoursewareReplyLevel2Binding> holder, int position) {
        DiscussionBean bean = mList.get(position);
        holder.mBinding.setModel(bean);
        holder.mBinding.tv.setText(HtmlCompat.fromHtml(String.format(Locale.CHINA, activity.getString(R.string.reply_list), bean.getUserName()+"： ", bean.getContent()), HtmlCompat.FROM_HTML_MODE_COMPACT));

        if (StringUtils.isNotEmpty(bean.getFilePath())) {
            holder.mBinding.rvImage.setVisibility(View.VISIBLE);
            // A path like "a.jpg,b.jpg" yields two images.
            String[] split = bean.getFilePath().split(",");
            holder.mBinding.rvImage.setLayoutManager(new GridLayoutManager(activity,3));
            ImageAdapter adapter = new ImageAdapter(Arrays.asList(split));
            holder.mBinding.rvImage.setAdapter(adapter);
        }else{
            // Recycled rows can keep the grid visible from an earlier item, so it is hidden
            // explicitly here.
            holder.mBinding.rvImage.setVisibility(View.GONE);
        }

        // The position is captured when the row is bound and is passed to the view model along
        // with the bean.
        holder.mBinding.tvLike.setOnClickListener(v -> viewModel.requestLike(bean,position));

    }
}
