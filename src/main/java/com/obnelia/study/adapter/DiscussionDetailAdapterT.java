/*
 * Binds discussion replies into list rows. Each item gets the course info id of the discussion
 * held by the activity's view model. Like and delete taps go to that model, and any attached
 * images show in a three-column grid. The model is looked up once, in getItemView, and reused by
 * every bind, so binding relies on a view having been created first. A delete asks for
 * confirmation, sends the request through the model, then drops the row from the local list.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.databinding.ItemDiscussionDetailBinding;
import com.obnelia.study.model.DiscussionDetailActivityModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Arrays;
import java.util.List;

public class DiscussionDetailAdapterT extends BaseRecyclerViewAdapter<ItemDiscussionDetailBinding, List<DiscussionBean>> {
    public DiscussionDetailAdapterT(List<DiscussionBean> data) {
        super(data);
    }

    private DiscussionDetailActivityModel model;

    @Override
    protected ViewHolder<ItemDiscussionDetailBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        // The model is resolved lazily on the first view creation and kept in the field, because
        // myOnBindViewHolder dereferences it with no null check of its own.
        if (model == null) {
            model = getViewModel(DiscussionDetailActivityModel.class);
        }
        return new ViewHolder<>(ItemDiscussionDetailBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDiscussionDetailBinding> holder, int position) {
        DiscussionBean item = mList.get(position);
        // The course info id is copied from the model's parent discussion onto each item before
        // binding, so the bound item carries the id of the discussion it belongs to.
        item.setCourseInfoId(model.discussionBean.getCourseInfoId());
        holder.mBinding.setModel(item);
        // The reply link is hidden on every row, whatever the item holds.
        holder.mBinding.tvReply.setVisibility(View.GONE);
        //点赞
        holder.mBinding.tvLike.setOnClickListener(view -> {
            // The bind-time position is captured and passed along with the item, so the model
            // receives the index the row had when it was bound.
            model.requestLike(item, position);
        });

        //删除
        holder.mBinding.btDelete.setVisibility(item.getUserId().equals(SpUtils.SpUser.getUserInfo().getUserId()) ? View.VISIBLE : View.INVISIBLE);
        holder.mBinding.btDelete.setOnClickListener(view -> UiUtils.showAckDialog(activity, "确定删除该条评论吗?如果删除,该评论下所有回复也将删除!", (view1, dialog) -> {
            model.requestDelete(item.getId());
            // Removes by the item's current position in the list, looked up at click time.
            int current = mList.indexOf(item);
            if (current >= 0) {
                mList.remove(current);
                notifyItemRemoved(current);
            }
        }));

        if (StringUtils.isNotEmpty(item.getFilePath())) {
            holder.mBinding.rvImage.setVisibility(View.VISIBLE);
            // The path is a comma-separated list, so "a.jpg,b.jpg" yields two cells. A new layout
            // manager and ImageAdapter are built on each bind.
            String[] split = item.getFilePath().split(",");
            //纵行 九宫格
            holder.mBinding.rvImage.setLayoutManager(new GridLayoutManager(activity, 3));
            ImageAdapter adapter = new ImageAdapter(Arrays.asList(split));
            holder.mBinding.rvImage.setAdapter(adapter);
            // A finger lifted on the image grid is forwarded as a click on the whole row.
            // Returning false lets the grid still process the event.
            holder.mBinding.rvImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        holder.itemView.performClick();
                    }
                    return false;
                }
            });
        } else {
            holder.mBinding.rvImage.setVisibility(View.GONE);
        }


    }

}
