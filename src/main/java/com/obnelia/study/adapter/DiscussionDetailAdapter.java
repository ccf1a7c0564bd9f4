/*
 * Lists replies inside a discussion detail screen, taking DiscussionDetailActivityModel from the
 * host when the first row view is created. Each bind copies the parent discussion's course id onto
 * the reply before binding it, and wires up the reply screen, like and owner-only delete. Delete
 * sends the request and removes the row right away, without waiting for a result. Images, when
 * present, appear in a three-column grid whose taps open the reply screen.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obnelia.study.activity.CoursewareReplyLevel2Activity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.databinding.ItemDiscussionDetailBinding;
import com.obnelia.study.model.DiscussionDetailActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Arrays;
import java.util.List;

public class DiscussionDetailAdapter extends BaseRecyclerViewAdapter<ItemDiscussionDetailBinding, List<DiscussionBean>> {
    /**
     * Stays null until getItemView first runs, and myOnBindViewHolder reads it without a check.
     */
    private DiscussionDetailActivityModel model;

    public DiscussionDetailAdapter(List<DiscussionBean> disCussionList) {
        super(disCussionList);
    }

    @Override
    protected ViewHolder<ItemDiscussionDetailBinding> getItemView(Activity context, ViewGroup parent, int viewType) {
        // Fetched only once; later views reuse the same model.
        if (model == null) {
            model = getViewModel(DiscussionDetailActivityModel.class);
        }
        return new ViewHolder<>(ItemDiscussionDetailBinding.inflate(context.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDiscussionDetailBinding> viewHolder, int position) {
        DiscussionBean discussionBean = mList.get(position);
        // Each reply gets the parent discussion's course id, so the binding and the reply screen
        // opened from it see it.
        discussionBean.setCourseInfoId(model.discussionBean.getCourseInfoId());
        viewHolder.mBinding.setModel(discussionBean);

        viewHolder.itemView.setOnClickListener(v -> {
            activity.startActivity(CoursewareReplyLevel2Activity.class, new BundleTool(discussionBean).build());
        });
        viewHolder.mBinding.tvLike.setOnClickListener(v -> {
            model.requestLike(discussionBean, position);
        });
        // INVISIBLE keeps the button's space for replies by other users.
        viewHolder.mBinding.btDelete.setVisibility(discussionBean.getUserId().equals(SpUtils.SpUser.getUserInfo().getUserId()) ? View.VISIBLE : View.INVISIBLE);
        viewHolder.mBinding.btDelete.setOnClickListener(v -> {  //从各个评论进去的都可以删除 自己的
            UiUtils.showAckDialog(activity, "确定删除该条评论吗?如果删除,该评论下所有回复也将删除!", (view, dialog) -> {
                // Unlike a callback-based delete, the row is removed as soon as the request is
                // sent, whatever the server answers.
                model.requestDelete(discussionBean.getId());
                // The index is found by identity or equality at confirmation time; -1 means the
                // reply is already gone, so nothing is changed.
                int index = mList.indexOf(discussionBean);
                if (index >= 0) {
                    mList.remove(index);
                    notifyItemRemoved(index);//删除指定位置的数据
                }
            });
        });

        //判断所要传递是否有图片
        if (StringUtils.isNotEmpty(discussionBean.getFilePath())) {
            viewHolder.mBinding.rvImage.setVisibility(View.VISIBLE);
            String[] paths = discussionBean.getFilePath().split(",");
            viewHolder.mBinding.rvImage.setLayoutManager(new GridLayoutManager(activity, 3));   //设置列数为3
            ImageAdapter imageAdapter = new ImageAdapter(Arrays.asList(paths));
            viewHolder.mBinding.rvImage.setAdapter(imageAdapter);    //设置适配器

            // The tap-forwarding listener is attached only when images are shown; otherwise the
            // grid is hidden and needs none.
            viewHolder.mBinding.rvImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    //让当前的条目被点击
                    if (event.getAction() == MotionEvent.ACTION_UP) {
                        viewHolder.itemView.performClick();
                    }
                    //返回false
                    return false;
                }
            });
        } else {
            // Hidden when there are no paths, which also clears a recycled row's previous grid.
            viewHolder.mBinding.rvImage.setVisibility(View.GONE);
        }

    }
}
