/*
 * Binds peer-evaluation comments, showing the student, the author, the content and the posting
 * time. Edit and delete show only when the logged-in user's id equals the comment's createBy, and
 * delete is also hidden when the homework status is 2; the like button is hidden in both branches.
 * A like click calls requestLeaveAReview and then refreshes the model. Edit and delete are passed
 * to the EditorCallBack given through setEditorCallBack, and if none has been set those clicks do
 * nothing.
 */
package com.obnelia.study.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.GroupPeerEvaluationAllEvaluationInfoBean;
import com.obnelia.study.databinding.ItemGroupPeerEvaluationBinding;
import com.obnelia.study.model.GroupPeerEvaluationActivityModel;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.view.Callback;

import java.util.List;

public class GroupPeerEvaluationAdapter extends BaseRecyclerViewAdapter<ItemGroupPeerEvaluationBinding, List<GroupPeerEvaluationAllEvaluationInfoBean>> {
    private GroupPeerEvaluationActivityModel mViewModel;

    /**
     * The view model supplies the homework status and handles likes and refreshing.
     */
    public GroupPeerEvaluationAdapter(List<GroupPeerEvaluationAllEvaluationInfoBean> mList, GroupPeerEvaluationActivityModel mViewModel) {
        super(mList);
        this.mViewModel = mViewModel;
    }

    @Override
    protected ViewHolder<ItemGroupPeerEvaluationBinding> getItemView(Activity activity, ViewGroup parent, int viewType) {
        return new ViewHolder<>(ItemGroupPeerEvaluationBinding.inflate(activity.getLayoutInflater(), parent, false));
    }

    @Override
    public void myOnBindViewHolder(ViewHolder<ItemGroupPeerEvaluationBinding> holder, int position) {
        GroupPeerEvaluationAllEvaluationInfoBean data = mList.get(position);
        ItemGroupPeerEvaluationBinding binding = holder.mBinding;

        //设置是否显示编辑与删除按钮 userId
        if (!SpUtils.SpUser.getUserInfo().getUserId().equals(data.getCreateBy())) {
            binding.tvLike.setVisibility(View.GONE);
            binding.ibEditor.setVisibility(View.GONE);
            binding.tvDelete.setVisibility(View.GONE);
        } else {
            binding.tvLike.setVisibility(View.GONE);
            binding.ibEditor.setVisibility(View.VISIBLE);
            //作业状态为2时不可删除
            if (mViewModel.mHomeworkBean.getStatus() == 2) {
                // A homework status of 2 hides delete, while edit stays visible to the creator.
                binding.tvDelete.setVisibility(View.GONE);
            } else {
                binding.tvDelete.setVisibility(View.VISIBLE);
            }
        }

        // A null record leaves the rest of the row unbound.
        if (data == null) {
            return;
        }
        //点赞
        if (data.getIsLike() == 1) {
            binding.tvLike.setImageResource(R.mipmap.icon_praise_on);
        } else {
            binding.tvLike.setImageResource(R.mipmap.icon_praise);
        }
        //名称,同学名称
        if (!TextUtils.isEmpty(data.getStudentName())) {
            binding.tvStudentName.setText("@" + data.getStudentName());
        } else {
            binding.tvStudentName.setText("@--");
        }
        //评价老师
        StringBuilder evaluationTeacher = new StringBuilder();
        // Builds "name(username):" and puts "--" in for any empty part; for example, an empty
        // display name with username "abc" gives "--(abc):".
        if (!TextUtils.isEmpty(data.getCreateDisplayName())) {
            evaluationTeacher.append(data.getCreateDisplayName());
        } else {
            evaluationTeacher.append("--");
        }
        if (!TextUtils.isEmpty(data.getCreateUserName())) {
            evaluationTeacher.append("(").append(data.getCreateUserName()).append(")").append(":");
        } else {
            evaluationTeacher.append("(--)").append(":");
        }
        binding.tvDisplay.setText(evaluationTeacher.toString());
        //内容
        if (!TextUtils.isEmpty(data.getContent())) {
            binding.tvDisplayContent.setText(data.getContent());
        } else {
            binding.tvDisplayContent.setText("--");
        }
        //时间
        if (!TextUtils.isEmpty(data.getCreateTime())) {
            // createTime is shown as the raw string after the "posted at" prefix, with no date
            // formatting.
            binding.tvTime.setText("发表于："+data.getCreateTime());
        } else {
            binding.tvTime.setText("发表于：--");
        }

        binding.tvLike.setOnClickListener(v -> {
            // The record and false are passed to requestLeaveAReview, and on success the model
            // reloads the comments.
            mViewModel.requestLeaveAReview(data, false, new Callback() {
                @Override
                public void success() {
                    mViewModel.refresh();
                }
            });

        });
        binding.tvDelete.setOnClickListener(v -> {
            // Deletion is left to the owner of the callback, which receives the bound record.
            if (callBack != null) {
                callBack.deleteItem(data);
            }
        });
        binding.ibEditor.setOnClickListener(v -> {
            if (callBack != null) {
                callBack.editorContent(data);
            }
        });

    }

    //设置编辑内容
    private EditorCallBack callBack;

    /**
     * Must be called before the user taps edit or delete, because the click handlers skip a null
     * callback.
     */
    public void setEditorCallBack(EditorCallBack callBack) {
        this.callBack = callBack;
    }

    /**
     * Implemented by the owning screen to open the editor or to delete a comment.
     */
    public interface EditorCallBack {
        void editorContent(GroupPeerEvaluationAllEvaluationInfoBean bean);

        void deleteItem(GroupPeerEvaluationAllEvaluationInfoBean bean);

    }

}
