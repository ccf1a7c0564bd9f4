/*
 * Teacher-side list of discussion replies from the view model's discussionInClassBeans, diffed by
 * reply id. Each row opens the reply screen on tap with the bind-time bean. Like, checkbox
 * selection, scoring and delete each look the bean up again at the holder's current position
 * through getBean before calling the view model. Delete shows only when the parent discussion's
 * type is "0". Scoring opens ScoreDialog with the current score as text, and a null score becomes
 * the string "null". Image URLs are split by comma into a non-scrolling three-column grid whose
 * taps fall through to the row.
 */
package com.obnelia.study.adapter;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.activity.DiscussionInClassReplyCActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ItemDiscussionTeacherReplyInClassBinding;
import com.obnelia.study.dialog.ScoreDialog;
import com.obnelia.study.model.DiscussionActivityTModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.StringUtils;

import java.util.Arrays;
import java.util.Objects;

public class DiscussionReplyInClassAdapterT extends BaseRecyclerViewAdapter2<DiscussionActivityTModel> {

    /**
     * Passed to the reply screen under the key data2 when a row is tapped.
     */
    private String roleType;

    public DiscussionReplyInClassAdapterT(DiscussionActivityTModel viewModel, String roleType) {
        super(viewModel);
        this.roleType = roleType;
    }

    @Override
    protected void setDataListener() {
        mViewModel.discussionInClassBeans.observeForever(list -> initDiff(list));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItemData, T newItemData) {
        DiscussionInClassBean oldDate = (DiscussionInClassBean) oldItemData;
        DiscussionInClassBean newDate = (DiscussionInClassBean) newItemData;

        // Rows match by reply id; null ids count as equal.
        return Objects.equals(oldDate.getId(), newDate.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, DiscussionActivityTModel> activity, int type) {
        return ItemDiscussionTeacherReplyInClassBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemDiscussionTeacherReplyInClassBinding mBinding = (ItemDiscussionTeacherReplyInClassBinding) holder.mBinding;

        // Taken from the observable's current value by layout position.
        DiscussionInClassBean bean = mViewModel.discussionInClassBeans.value().get(holder.getLayoutPosition());
        // 设置父类对象
        bean.setCourseInfoId(mViewModel.classRoomBean.getCourseInfoId());

        // The course id from classRoomBean is already on the bean here, so both the binding and
        // the reply-screen bundle see it.
        mBinding.setModel(bean);

        holder.itemView.setOnClickListener(view -> {
            // Uses the bean captured at bind time, not a fresh lookup.
            mActivity.startActivity(DiscussionInClassReplyCActivity.class, new BundleTool(bean).put("data2", roleType).build());
        });

        // 删除按钮是否显示
        if (Objects.equals(mViewModel.discussionInClassBean.value().getType(), "0")) {
            // The parent's type is read again at every bind, so a type change takes effect on the
            // next bind.
            mBinding.btDelete.setVisibility(View.VISIBLE);
        } else {
            mBinding.btDelete.setVisibility(View.GONE);
        }

        // 点赞
        mBinding.tvLike.setOnClickListener(view -> mViewModel.discussionInClassBeans.getBean(holder.getLayoutPosition(),
                diff -> mViewModel.requestLike((DiscussionInClassBean) diff)));
        // 单选按钮点击
        mBinding.llCheck.setOnClickListener(view -> {
            // Toggling the box here fires the change listener below, so tapping the row area and
            // tapping the box go through the same selection code.
            mBinding.checkbox.setChecked(!mBinding.checkbox.isChecked());
        });
        // 单选添加监听状态
        mBinding.checkbox.setOnCheckedChangeListener((button, checked) -> {
            // The position is resolved when the state changes, so the right bean reaches
            // SelectAllUtils.changeSelect after rows have shifted.
            mViewModel.discussionInClassBeans.getBean(holder.getLayoutPosition(), diff ->
                    SelectAllUtils.changeSelect(button, mViewModel.discussionInClassBeans, diff));
        });

        // 显示评分
        mBinding.tvRating.setOnClickListener(view -> ScoreDialog.show(mActivity, new TypeBean(bean.getScore() + "", bean.getScore() + ""),
                scoreBean -> mViewModel.discussionInClassBeans.getBean(holder.getLayoutPosition(), diff ->
                        mViewModel.requestScore((DiscussionInClassBean) diff, scoreBean.id))));

        // 显示图片
        if (StringUtils.isNotEmpty(bean.getFileUrl())) {
            // 展示父布局
            mBinding.rvImage.setVisibility(View.VISIBLE);

            // "a.png,b.png" gives two cells; trailing empty entries are dropped by String.split.
            String[] arron = bean.getFileUrl().split(",");

            // 显示图片内容
            mBinding.rvImage.setLayoutManager(new GridLayoutManager(mActivity, 3) {
                @Override
                public boolean canScrollVertically() {
                    // Vertical scrolling is turned off so the grid does not scroll on its own
                    // inside the outer list.
                    return false;
                }
            });
            // With no item animator, rebinding the grid shows no change animations.
            mBinding.rvImage.setItemAnimator(null);

            ImageAdapter mAdapter = new ImageAdapter(Arrays.asList(arron));
            mBinding.rvImage.setAdapter(mAdapter);

            // 处理点击事件
            mBinding.rvImage.setOnTouchListener((view, motionEvent) -> {

                // Finger-up forwards a click to the row, so tapping an image opens the reply
                // screen; returning false leaves the event to the grid.
                if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    holder.itemView.performClick();
                }

                return false;
            });

        } else {
            // Hidden when there are no files, so a reused holder does not keep images from an
            // earlier row.
            mBinding.rvImage.setVisibility(View.GONE);
        }

        // 删除
        mBinding.btDelete.setOnClickListener(view -> mViewModel.discussionInClassBeans.getBean(holder.getLayoutPosition(), diff ->
                mViewModel.requestDeleteDiscussion(Arrays.asList(((DiscussionInClassBean) diff).getId()))));
    }

    @Override
    public int getItemCount() {
        // The row count follows the observable's current list.
        return mViewModel.discussionInClassBeans.value().size();
    }
}
