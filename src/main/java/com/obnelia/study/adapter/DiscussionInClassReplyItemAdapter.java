/*
 * Renders the replies under one discussion comment from the view model's replyBeans and diffs each
 * new list by reply id. For each row it decides whether to show the delete button and the
 * "invalid" marker. That depends on the role string passed in, whether the reply belongs to the
 * logged-in user, the reply's state and the view model's isBackToBack flag. Like and delete taps
 * look up the bean at the row's current position and hand it to requestLike or
 * requestDeleteStudentSelfDelete. A reply in state "2" is refused a like locally with a toast.
 */
package com.obnelia.study.adapter;

import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.text.HtmlCompat;
import androidx.viewbinding.ViewBinding;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.databinding.ItemDiscussionReplyItemBinding;
import com.obnelia.study.model.DiscussionInClassReplyCActivityModel;
import com.obnelia.study.tools.SpUtils;

import java.util.Locale;
import java.util.Objects;

public class DiscussionInClassReplyItemAdapter extends BaseRecyclerViewAdapter2<DiscussionInClassReplyCActivityModel> {

    /**
     * Compared with "1" in onBindViewHolder; any other value, including null, takes the else
     * branch, which ignores ownership.
     */
    private String roleType;

    public DiscussionInClassReplyItemAdapter(DiscussionInClassReplyCActivityModel viewModel, String roleType) {
        super(viewModel);
        this.roleType = roleType;
    }

    @Override
    protected void setDataListener() {
        mViewModel.replyBeans.observeForever(discussionInClassBeans -> initDiff(discussionInClassBeans));
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItemData, T newItemData) {
        DiscussionInClassBean oldData = (DiscussionInClassBean) oldItemData;
        DiscussionInClassBean newData = (DiscussionInClassBean) newItemData;
        // Two replies are the same item when their ids match; null ids compare equal.
        return Objects.equals(oldData.getId(), newData.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, DiscussionInClassReplyCActivityModel> activity, int type) {
        return ItemDiscussionReplyItemBinding.inflate(activity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder) {
        ItemDiscussionReplyItemBinding mBinding = (ItemDiscussionReplyItemBinding) holder.mBinding;
        // Reads the bean straight from the observable's current value by layout position.
        DiscussionInClassBean bean = mViewModel.replyBeans.value().get(holder.getLayoutPosition());

        mBinding.setModel(bean);

        // In role "1", delete shows only for the user's own reply and only when isBackToBack is
        // false. Own reply with the flag false gives VISIBLE; someone else's gives GONE. The state
        // check below sets tvDelete again to the same result in both branches, so the state only
        // decides tvDeleteStates.
        if (Objects.equals(roleType, "1")) {
            // 判断是否展示删除按钮
            if (Objects.equals(bean.getStudentId(), SpUtils.SpUser.getUserInfo().getUserId())) {
                if (mViewModel.isBackToBack) {
                    // 不展示
                    mBinding.tvDelete.setVisibility(View.GONE);
                } else {
                    // 显示
                    mBinding.tvDelete.setVisibility(View.VISIBLE);
                }
            } else { // 不是本人的不能进行删除和回复
                mBinding.tvDelete.setVisibility(View.GONE);
            }
            // 判断是否展示评分无效
            if (Objects.equals(bean.getState(), "2")) {
                // 本人的显示删除按钮
                if (Objects.equals(bean.getStudentId(), SpUtils.SpUser.getUserInfo().getUserId())) {
                    // 显示
                    mBinding.tvDelete.setVisibility(mViewModel.isBackToBack ? View.GONE : View.VISIBLE);
                } else {
                    // 不是本人的不能进行删除和回复
                    mBinding.tvDelete.setVisibility(View.GONE);
                }
                // 是否显示无效的提示
                mBinding.tvDeleteStates.setVisibility(View.VISIBLE);
            } else {
                // 有效
                if (Objects.equals(bean.getStudentId(), SpUtils.SpUser.getUserInfo().getUserId())) {
                    // 显示
                    mBinding.tvDelete.setVisibility(mViewModel.isBackToBack ? View.GONE : View.VISIBLE);
                } else {
                    // 不是本人的不能进行删除和回复
                    mBinding.tvDelete.setVisibility(View.GONE);
                }
                // 是否显示无效的提示
                mBinding.tvDeleteStates.setVisibility(View.GONE);

            }
        } else {
            // 隐藏无效的提示
            mBinding.tvDeleteStates.setVisibility(View.GONE);
            // 判断是否展示删除按钮
            if (mViewModel.isBackToBack) {
                // 不展示
                mBinding.tvDelete.setVisibility(View.GONE);
            } else {
                // 显示
                mBinding.tvDelete.setVisibility(View.VISIBLE);
            }
        }

        // The reply_list format string gets the student name with a full-width colon appended and
        // the content. The result is parsed as HTML in compact mode, so any markup in either part
        // is rendered as styled text.
        Spanned spanned = HtmlCompat.fromHtml(String.format(Locale.CHINA, mActivity.getString(R.string.reply_list),
                bean.getStudentName() + "： ", bean.getContent()), HtmlCompat.FROM_HTML_MODE_COMPACT);

        mBinding.tv.setText(spanned);

        // 点赞 按钮
        mBinding.tvLike.setOnClickListener(view -> {
            // 判断点赞 是无效的给提示
            if (Objects.equals(bean.getState(), "2")) {
                // Invalid replies stop here, and no like request is sent.
                ToastUtils.show("此条评论已无效");
                return;
            }

            // The bean is resolved at the holder's position when tapped, not the one captured at
            // bind time.
            mViewModel.replyBeans.getBean(holder.getLayoutPosition(), diff ->
                    mViewModel.requestLike((DiscussionInClassBean) diff));
        });

        // 删除 按钮
        mBinding.tvDelete.setOnClickListener(view -> mViewModel.replyBeans.getBean(holder.getLayoutPosition(), diff ->
                mViewModel.requestDeleteStudentSelfDelete(((DiscussionInClassBean) diff).getId())));
    }

    @Override
    public int getItemCount() {
        // The row count follows the observable's current list.
        return mViewModel.replyBeans.value().size();
    }
}
