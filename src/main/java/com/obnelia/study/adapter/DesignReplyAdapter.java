/*
 * Binds a list of discussion replies into rows, each showing an avatar, a like control, a delete
 * button for the owner only, and an optional three-column image grid. Tapping a row normally opens
 * the second-level reply screen with the reply bundled. When the model's type is "5", tapping
 * instead opens the note-details screen, built from fields copied off the reply. Likes and deletes
 * go through the shared CoursewareDetailsMoocActivityModel, and a deleted row is removed only once
 * the model's Callback reports success.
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
import com.obnelia.study.databinding.ItemDesignReplyBinding;
import com.obnelia.study.model.CoursewareDetailsMoocActivityModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;
import com.obnelia.study.view.MyGlideUrl;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class DesignReplyAdapter extends BaseRecyclerViewAdapter<ItemDesignReplyBinding, List<DiscussionBean>> {
    private final CoursewareDetailsMoocActivityModel model;
    /**
     * Passed unchanged to model.requestLike together with the reply and its bind-time position.
     */
    private String type;

    public DesignReplyAdapter(List<DiscussionBean> disCussionList, CoursewareDetailsMoocActivityModel model, String type) {
        super(disCussionList);
        this.model = model;
        this.type = type;
    }

    @Override
    protected ViewHolder<ItemDesignReplyBinding> getItemView(Activity context, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemDesignReplyBinding.inflate(context.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDesignReplyBinding> viewHolder, int position) {
        DiscussionBean discussionBean = mList.get(position);
        viewHolder.mBinding.setModel(discussionBean);

        // This is the default row click; the type "5" branch below replaces it, because a later
        // setOnClickListener overrides this one.
        viewHolder.itemView.setOnClickListener(v -> {
            activity.startActivity(CoursewareReplyLevel2Activity.class, new BundleTool(discussionBean).build());
        });
        // The image grid is a nested RecyclerView and would absorb taps on its area; on ACTION_UP
        // the tap is forwarded as a click on the whole row, and returning false still lets the
        // grid handle the event.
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
            // The position sent is the one captured when this row was bound, not looked up at
            // click time.
            model.requestLike(discussionBean, position, type);
        });
        // The avatar is loaded through Glide with a circle crop only when a non-empty avatar URL
        // exists.
        if (StringUtils.isNotEmpty(discussionBean.getAvatar())) {
            Glide.with(this.activity).load(new MyGlideUrl(discussionBean.getAvatar())).
                    circleCrop().into((viewHolder.mBinding.ivHeadPortrait));
        }
        // Compares the reply's userId with the stored current user's id. INVISIBLE rather than
        // GONE keeps the button's space, so row layout does not shift between own and others'
        // replies.
        viewHolder.mBinding.btDelete.setVisibility(discussionBean.getUserId().equals(SpUtils.SpUser.getUserInfo().getUserId()) ? View.VISIBLE : View.INVISIBLE);
        viewHolder.mBinding.btDelete.setOnClickListener(v -> {  //从各个评论进去的都可以删除 自己的
            UiUtils.showAckDialog(activity, "确定删除该条评论吗?如果删除,该评论下所有回复也将删除!", (view, dialog) -> {
                model.requestDelete(discussionBean.getId(), new Callback() {
                    @Override
                    public void success() {
                        // The index is looked up again at success time because the list may have
                        // changed while the request ran; -1 means the reply is already gone, and
                        // then nothing is removed or notified.
                        int index = mList.indexOf(discussionBean);
                        if (index >= 0) {
                            mList.remove(index);
                            notifyItemRemoved(index);//删除指定位置的数据
                        }
                    }
                });
            });
        });

        // Type "5" rows hide the reply control and its spacer, and reroute the row click.
        if (Objects.equals(this.model.type, "5")) {
            viewHolder.mBinding.tvReply.setVisibility(View.GONE);
            viewHolder.mBinding.space.setVisibility(View.GONE);
            viewHolder.itemView.setOnClickListener(v -> {
                // Only content, title, creation time and file path are carried over; other reply
                // fields do not reach the details screen.
                AnnouncementBean announcementBean = new AnnouncementBean();
                announcementBean.setContent(discussionBean.getContent());
                announcementBean.setTitle(discussionBean.getTitle());
                announcementBean.setCreateTime(discussionBean.getCreateTime());
                announcementBean.setFilePath(discussionBean.getFilePath());
                // The "data2" extra carries the title text shown on the details screen.
                activity.startActivity(NoteDetailsActivity.class, new BundleTool(announcementBean).put("data2", "笔记详情").build());
            });
        }

        //判断所要传递是否有图片
        if (StringUtils.isNotEmpty(discussionBean.getFilePath())) {
            viewHolder.mBinding.rvImage.setVisibility(View.VISIBLE);
            // Example: a filePath of "a.jpg,b.jpg,c.jpg,d.jpg" yields four paths laid out as one
            // full row of three plus one on a second row. A new GridLayoutManager and ImageAdapter
            // are created on every bind.
            String[] paths = discussionBean.getFilePath().split(",");
            viewHolder.mBinding.rvImage.setLayoutManager(new GridLayoutManager(activity, 3));   //设置列数为3
            ImageAdapter imageAdapter = new ImageAdapter(Arrays.asList(paths));
            viewHolder.mBinding.rvImage.setAdapter(imageAdapter);    //设置适配器
        } else {
            // Hiding the grid here keeps a recycled row from still showing images from the reply
            // it held before.
            viewHolder.mBinding.rvImage.setVisibility(View.GONE);
        }
    }
}
