/*
 * Lists discussion topics, each bound through data binding with an optional three-column image
 * grid. A row tap opens DiscussionDetailActivity with the topic under "data" and its adapter
 * position under "data2". The like control passes the topic and position to
 * DiscussionFragmentModel.requestLike. Taps on the image grid are forwarded to the row, so they
 * open the same detail screen.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obnelia.study.activity.DiscussionDetailActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.databinding.ItemDiscussionBinding;
import com.obnelia.study.model.DiscussionFragmentModel;
import com.obnelia.study.tools.StringUtils;

import java.util.Arrays;
import java.util.List;

public class DiscussionAdapter extends BaseRecyclerViewAdapter<ItemDiscussionBinding, List<DiscussionBean>> {
    private final DiscussionFragmentModel model;

    public DiscussionAdapter(List<DiscussionBean> discussionBeans, DiscussionFragmentModel model) {
        super(discussionBeans);
        this.model = model;
    }

    @Override
    protected ViewHolder<ItemDiscussionBinding> getItemView(Activity context, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemDiscussionBinding.inflate(context.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDiscussionBinding> viewHolder, int position) {
        DiscussionBean discussionBean = mList.get(position);
        viewHolder.mBinding.setModel(discussionBean);
        viewHolder.itemView.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The bean is sent whole as a Serializable, and the detail screen gets its own copy
            // rather than this row's instance.
            bundle.putSerializable("data", discussionBean);
            // The position is captured at bind time and boxed as an Integer for the bundle.
            bundle.putSerializable("data2", position);
            activity.startActivity(DiscussionDetailActivity.class, bundle);
        });
        viewHolder.mBinding.tvLike.setOnClickListener(v -> {
            model.requestLike(discussionBean, position);
        });

        // On ACTION_UP the row's click is run; returning false leaves the event for the grid as
        // well.
        viewHolder.mBinding.rvImage.setOnTouchListener((v, event) -> {
            //让当前的条目被点击
            if (event.getAction() == MotionEvent.ACTION_UP) {
                    viewHolder.itemView.performClick();
            }
            return false;
        });

        //判断所要传递是否有图片
        if (StringUtils.isNotEmpty(discussionBean.getFilePath())) {
            viewHolder.mBinding.rvImage.setVisibility(View.VISIBLE);
            // Each comma-separated entry becomes one image. Example: "p1,p2,p3,p4" fills one row
            // of three with one image left over.
            String[] paths = discussionBean.getFilePath().split(",");
            viewHolder.mBinding.rvImage.setLayoutManager(new GridLayoutManager(activity, 3));   //设置列数为3
            ImageAdapter imageAdapter = new ImageAdapter(Arrays.asList(paths));
            viewHolder.mBinding.rvImage.setAdapter(imageAdapter);    //设置适配器
        } else {
            // Rows without paths hide the grid, so recycled views do not keep stale images.
            viewHolder.mBinding.rvImage.setVisibility(View.GONE);
        }
    }
}
