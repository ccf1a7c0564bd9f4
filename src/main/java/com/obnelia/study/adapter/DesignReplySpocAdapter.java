/*
 * Binds discussion replies for CoursewareDetailSpocActivityModel, showing an avatar, a like
 * control, an owner-only delete button and an optional image grid per row. A row tap opens the
 * second-level reply screen. When model.type is "5", the tap instead opens note details with an
 * AnnouncementBean filled from the reply. Like requests carry the reply, its bind-time position
 * and the adapter's type. Delete runs only after a confirmation dialog, and the row leaves the
 * list only in the model's success callback.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.obnelia.study.activity.CoursewareReplyLevel2Activity;
import com.obnelia.study.activity.NoteDetailsActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.databinding.ItemDesignReplySpocBinding;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyGlideUrl;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class DesignReplySpocAdapter extends BaseRecyclerViewAdapter<ItemDesignReplySpocBinding, List<DiscussionBean>> {
    private final CoursewareDetailSpocActivityModel model;
    /**
     * Forwarded as-is to requestLike; the adapter never reads it otherwise.
     */
    private String type;

    public DesignReplySpocAdapter(List<DiscussionBean> disCussionList, CoursewareDetailSpocActivityModel model, String type) {
        super(disCussionList);
        this.model = model;
        this.type = type;
    }

    @Override
    protected ViewHolder<ItemDesignReplySpocBinding> getItemView(Activity context, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemDesignReplySpocBinding.inflate(context.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDesignReplySpocBinding> viewHolder, int position) {
        DiscussionBean discussionBean = mList.get(position);
        viewHolder.mBinding.setModel(discussionBean);

        // Default click target; replaced for type "5" rows further down, since only the last
        // listener set on itemView stays.
        viewHolder.itemView.setOnClickListener(v -> {
            activity.startActivity(CoursewareReplyLevel2Activity.class, new BundleTool(discussionBean).build());
        });
        // Taps on the nested image grid would not reach the row, so ACTION_UP triggers
        // performClick on the row. Returning false keeps the grid's own touch handling intact.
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
        viewHolder.mBinding.tvLike.setOnClickListener(v -> {
            // The position here is fixed at bind time and travels with the like request.
            model.requestLike(discussionBean, position, type);
        });
        if (StringUtils.isNotEmpty(discussionBean.getAvatar())) {
            // Skipped when the avatar string is empty, so no Glide request is made for rows
            // without one.
            Glide.with(this.activity).load(new MyGlideUrl(discussionBean.getAvatar())).
                    circleCrop().into((viewHolder.mBinding.ivHeadPortrait));
        }
        // Visible only when the reply's userId equals the logged-in user's id; INVISIBLE keeps the
        // layout width the same either way.
        viewHolder.mBinding.btDelete.setVisibility(discussionBean.getUserId().equals(SpUtils.SpUser.getUserInfo().getUserId()) ? View.VISIBLE : View.INVISIBLE);
        viewHolder.mBinding.btDelete.setOnClickListener(v -> {  //从各个评论进去的都可以删除 自己的
            // The confirmation text warns that every reply under this comment is deleted with it.
            // The request is sent only after the user accepts.
            UiUtils.showAckDialog(activity, "确定删除该条评论吗?如果删除,该评论下所有回复也将删除!", (view, dialog) -> {
                model.requestDelete(discussionBean.getId(), new Callback() {
                    @Override
                    public void success() {
                        // Removes the deleted comment by its current index in the list at the time
                        // the request succeeds, not by the position it was bound with.
                        int index = mList.indexOf(discussionBean);
                        // Returns early when the reply is no longer in the list, so a repeated
                        // success does not remove a different row.
                        if (index >= 0) {
                            mList.remove(index);
                            notifyItemRemoved(index);//删除指定位置的数据
                        }
                    }
                });
            });
        });

        // Type "5" hides the reply control and spacer, then overrides the row click to show note
        // details.
        if (Objects.equals(this.model.type, "5")) {
            viewHolder.mBinding.tvReply.setVisibility(View.GONE);
            viewHolder.mBinding.space.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(v -> {
                AnnouncementBean announcementBean = new AnnouncementBean();
                announcementBean.setContent(discussionBean.getContent());
                announcementBean.setTitle(discussionBean.getTitle());
                announcementBean.setCreateTime(discussionBean.getCreateTime());
                // The file path string is passed through unchanged, still comma-joined.
                announcementBean.setFilePath(discussionBean.getFilePath());
                // "data2" supplies the details screen's title text.
                activity.startActivity(NoteDetailsActivity.class, new BundleTool(announcementBean).put("data2", "笔记详情").build());
            });
        }

        //判断所要传递是否有图片
        if (StringUtils.isNotEmpty(discussionBean.getFilePath())) {
            viewHolder.mBinding.rvImage.setVisibility(View.VISIBLE);
            // Splitting on "," turns "x.png,y.png" into two entries for ImageAdapter. A string
            // with no comma gives a single entry.
            String[] paths = discussionBean.getFilePath().split(",");
            viewHolder.mBinding.rvImage.setLayoutManager(new GridLayoutManager(activity, 3));   //设置列数为3
            ImageAdapter imageAdapter = new ImageAdapter(Arrays.asList(paths));
            viewHolder.mBinding.rvImage.setAdapter(imageAdapter);    //设置适配器
        } else {
            // Explicitly hidden so a recycled row does not keep a previous reply's grid.
            viewHolder.mBinding.rvImage.setVisibility(View.GONE);
        }
    }
}
