/*
 * Lists the top-level replies of a discussion from a list given at construction. On first view
 * creation it fetches a DiscussionInClassModel and reads the parent discussion's course id and
 * type from it. Type "1" hides the like button and opens the reply screen with isBackToBack added.
 * Other types show likes and open the screen without that flag. Replies in state "2" are marked
 * invalid and blocked from liking and replying with a toast. The user's own replies can be deleted
 * after a confirm dialog, which asks the model to delete and removes the bean from mList locally.
 * Attached images come from a comma-separated string and show in a non-scrolling three-column
 * grid.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.activity.DiscussionInClassReplyCActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.databinding.ItemDiscussionReplyInClassBinding;
import com.obnelia.study.model.DiscussionInClassModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class DiscussionReplyInClassAdapter extends BaseRecyclerViewAdapter<ItemDiscussionReplyInClassBinding, List<DiscussionInClassBean>> {

    /**
     * Forwarded to the reply screen under the key data2.
     */
    private String roleType;
    /**
     * Assigned on the first getItemView call; RecyclerView creates a holder before binding it, so
     * myOnBindViewHolder sees it set.
     */
    private DiscussionInClassModel model;

    public DiscussionReplyInClassAdapter(List<DiscussionInClassBean> list, String roleType) {
        super(list);
        this.roleType = roleType;
    }

    @Override
    protected ViewHolder<ItemDiscussionReplyInClassBinding> getItemView(Activity activity, ViewGroup parent, int type) {
        if (model == null) {
            model = getViewModel(DiscussionInClassModel.class);
        }
        return new ViewHolder<>(ItemDiscussionReplyInClassBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemDiscussionReplyInClassBinding> holder, int position) {
        // Taken from the list passed to the constructor, by the position given for this bind.
        DiscussionInClassBean bean = mList.get(position);

        // 设置父类对象
        bean.setCourseInfoId(model.discussionInClassBean.getCourseInfoId());

        // The parent's course id was copied onto the bean just before, so the binding and the
        // bundle built later from this bean both carry it.
        holder.mBinding.setModel(bean);

        // 判断是否展示删除按钮
        if (Objects.equals(bean.getStudentId(), SpUtils.SpUser.getUserInfo().getUserId())) {
            // Ownership compares the reply's student id with the stored user's id; only a match
            // shows the delete button.
            holder.mBinding.btDelete.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.btDelete.setVisibility(View.GONE);
        }

        // Loads the author's avatar into the head image.
        GlideTools.loadPhoto(bean.getStudentAvatar(), holder.mBinding.ivHeadPortrait);
        // 点赞 按钮
        holder.mBinding.tvLike.setOnClickListener(view -> {
            // 判断点赞 是无效的给提示
            if (Objects.equals(bean.getState(), "2")) {
                ToastUtils.show("此条评论已无效,不允许点赞");
                return;
            }

            // Passes the bean together with the position captured at bind time.
            model.requestLike(bean, position);
        });

        // 判断是否展示评分无效
        if (Objects.equals(bean.getState(), "2")) {
            // State "2" is the only case that shows the invalid marker.
            holder.mBinding.tvDeleteStates.setVisibility(View.VISIBLE);
        } else {
            holder.mBinding.tvDeleteStates.setVisibility(View.GONE);
        }

        if (Objects.equals(model.discussionInClassBean.getType(), "1")) {
            // 隐藏点赞
            holder.mBinding.tvLike.setVisibility(View.INVISIBLE);
            // 显示回复数
            holder.mBinding.tvReply.setVisibility(View.VISIBLE);
            // 赋值
            holder.mBinding.tvReply.setText("查看(" + bean.getReplyNumber() + ")");
            // 回复样式跳转
            holder.itemView.setOnClickListener(view -> {
                // 无效的给提示
                if (Objects.equals(bean.getState(), "2")) {
                    ToastUtils.show("此条评论已无效,无法再回复评论");
                    return;
                }

                // Only this branch puts isBackToBack=true into the bundle; both branches pass the
                // bean and roleType under data2.
                activity.startActivity(DiscussionInClassReplyCActivity.class, new BundleTool(bean).put("data2", roleType).put("isBackToBack", true).build());
            });
        } else {
            // 显示点赞
            holder.mBinding.tvLike.setVisibility(View.VISIBLE);
            // 显示回复
            holder.mBinding.tvReply.setVisibility(View.VISIBLE);
            // 赋值
            holder.mBinding.tvReply.setText("回复(" + bean.getReplyNumber() + ")");
            // 回复样式跳转
            holder.itemView.setOnClickListener(view -> {
                // 无效的给提示
                if (Objects.equals(bean.getState(), "2")) {
                    ToastUtils.show("此条评论已无效,无法再回复评论");
                    return;
                }

                activity.startActivity(DiscussionInClassReplyCActivity.class, new BundleTool(bean).put("data2", roleType).build());
            });
        }

        // 删除 按钮
        holder.mBinding.btDelete.setOnClickListener(view -> {
            // A reply that already has a score gets a stronger warning, because its score is
            // deleted with it.
            if (bean.getScore() != null) {
                UiUtils.showAckDialog(activity, "是否确定删除?\n已评分讨论删除后,评分也将删除，请谨慎操作!", (view1, dialog) -> {
                    model.requestStudentSelfDelete(bean.getId());
                    // 按当前位置移除，绑定时的位置在前面的条目删除后会过期
                    int index = mList.indexOf(bean);
                    // indexOf returns -1 if the bean is already gone, for example after a second
                    // confirm, so the removal is skipped.
                    if (index >= 0) {
                        mList.remove(index);
                        notifyItemRemoved(index);
                    }
                });
            } else {
                UiUtils.showAckDialog(activity, "是否确定删除?", (view1, dialog) -> {
                    // Same flow as the scored case: request the delete, then remove the bean by
                    // its current index.
                    model.requestStudentSelfDelete(bean.getId());
                    int index = mList.indexOf(bean);
                    if (index >= 0) {
                        mList.remove(index);
                        notifyItemRemoved(index);
                    }
                });
            }
        });

        // 显示图片
        if (StringUtils.isNotEmpty(bean.getFileUrl())) {
            // 展示父布局
            holder.mBinding.rvImage.setVisibility(View.VISIBLE);

            // Each comma-separated entry becomes one grid cell; "a.jpg,b.jpg," gives two cells
            // because String.split drops trailing empty strings.
            String[] arron = bean.getFileUrl().split(",");

            // 显示图片内容
            holder.mBinding.rvImage.setLayoutManager(new GridLayoutManager(activity, 3) {
                @Override
                public boolean canScrollVertically() {
                    // Vertical scrolling is turned off so the grid does not scroll on its own
                    // inside the outer list.
                    return false;
                }
            });
            // With no item animator, rebinding the grid shows no change animations.
            holder.mBinding.rvImage.setItemAnimator(null);

            ImageAdapter mAdapter = new ImageAdapter(Arrays.asList(arron));
            holder.mBinding.rvImage.setAdapter(mAdapter);

            // 处理点击事件
            holder.mBinding.rvImage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View view, MotionEvent motionEvent) {

                    // On finger-up the touch is forwarded as a click on the whole row, so tapping
                    // the images opens replies like the rest of the row.
                    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                        holder.itemView.performClick();
                    }

                    // Returning false leaves the event to the grid's normal handling.
                    return false;
                }
            });

        } else {
            // Rows without files hide the grid, so a reused holder does not keep images from an
            // earlier row.
            holder.mBinding.rvImage.setVisibility(View.GONE);
        }
    }
}
