/*
 * Binds the model's topic discussions to rows, rebuilding the diff on every emission and matching
 * items by id. Each row shows the author avatar, like icon and HTML body, and handles likes and
 * opening the topic. Opening a topic needs the main model's current classroom id, and returning
 * from it refreshes the list. A successful like flips the flag and moves the count by one before
 * calling update().
 */
package com.obnelia.study.zhjys.ui;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter2;
import com.obnelia.study.base.Diff;
import com.obnelia.study.databinding.ItemZhjysTopicDiscussionBinding;
import com.obnelia.study.tools.GlideTools;
import com.obnelia.study.tools.HtmlTools;
import com.obnelia.study.zhjys.bean.TopicDiscussionBean;
import com.obnelia.study.zhjys.model.TopicDiscussionModel;
import com.obnelia.study.zhjys.repository.ZHJYSWeb;

import java.util.Objects;

public class TopicDiscussionAdapter extends BaseRecyclerViewAdapter2<TopicDiscussionModel> {


    public TopicDiscussionAdapter(TopicDiscussionModel mViewModel) {
        super(mViewModel);
    }

    @Override
    protected void setDataListener() {
        // The observer is attached without a lifecycle, so it stays registered as long as the
        // list's live data holds it.
        mViewModel.topicDiscussionBeans.observeForever(this::initDiff);
    }

    @Override
    protected <T extends Diff> boolean areItemsTheSame(Diff oldItem, T item) {
        TopicDiscussionBean bean1 = (TopicDiscussionBean) oldItem;
        TopicDiscussionBean bean2 = (TopicDiscussionBean) item;

        // Matching is by id alone, so a changed like count or flag counts as a content change for
        // the same row.
        return Objects.equals(bean1.getId(), bean2.getId());
    }

    @Override
    public ViewBinding onCreateViewHolder(ViewGroup parent, BaseActivity<ViewBinding, TopicDiscussionModel> mActivity, int viewType) {
        return ItemZhjysTopicDiscussionBinding.inflate(mActivity.getLayoutInflater(), parent, false);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder) {
        // The bound position indexes straight into the model's current list, the same list
        // getItemCount uses.
        final TopicDiscussionBean discussionBean = mViewModel.topicDiscussionBeans.value().get(holder.getAdapterPosition());
        //数据
        final ItemZhjysTopicDiscussionBinding mBinding = (ItemZhjysTopicDiscussionBinding) holder.mBinding;
        mBinding.setModel(discussionBean);
        mBinding.setLifecycleOwner(mActivity);
        GlideTools.loadPhoto(discussionBean.getAvatar(), mBinding.ivPhoto);
        mBinding.ivLike.setImageResource(discussionBean.getIsLikes() ? R.mipmap.zhjys_like : R.mipmap.zhjys_like_un);
        // The content is rendered as HTML rather than set as plain text.
        HtmlTools.loadHtml(mBinding.tvBody, discussionBean.getContent());
        mBinding.getRoot().setOnClickListener(v -> {
            //跳转话题详情
            ZHJYSWeb.goTopic(mActivity, discussionBean.getId(), mViewModel.activityModel.curClassRoomBean.value().getId(), result -> mViewModel.refresh());
        });
        //点赞
        mBinding.llLike.setOnClickListener(v -> {
            // The bean is fetched by the holder's position at click time, so the like goes to the
            // item now at that row.
            mViewModel.topicDiscussionBeans.getBean(holder.getAdapterPosition(), TopicDiscussionBean.class, bean -> {
                mActivity.load = null;
                mViewModel.requestLike(bean.getId(), () -> {
                    bean.setIsLikes(!bean.getIsLikes());
                    int num = bean.getNum();
                    // The count follows the new flag; for example, liking at 3 gives 4 and
                    // unliking at 4 gives 3.
                    if (bean.getIsLikes()) {
                        num = num + 1;
                    } else {
                        num = num - 1;
                    }
                    bean.setNum(num);
                    mViewModel.topicDiscussionBeans.update();
                });
            });
        });
    }

    @Override
    public int getItemCount() {
        // The row count is read from the same live data value that onBindViewHolder indexes,
        // keeping the two consistent.
        return mViewModel.topicDiscussionBeans.value().size();
    }
}
