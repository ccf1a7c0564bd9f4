/*
 * Shows replies to an after-class discussion and posts new ones, reusing the in-class reply view
 * model. The intent carries a DiscussionBean, which setUpData converts to a DiscussionInClassBean
 * through a fastjson round trip so the shared view model and reply adapter can use it. setUpView
 * reads that bean for the title and wires refresh, the reply list in role "1" and the posting
 * dialog. This screen sends nothing to the mqtt helper and does not override finish.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.R;
import com.obnelia.study.adapter.DiscussionInClassReplyItemAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.databinding.ActivityDiscussionReplyCactivityBinding;
import com.obnelia.study.databinding.DialogPostingCBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.model.DiscussionInClassReplyCActivityModel;

/**
 * Description: 课后讨论回复
 */
public class DiscussionReplyCActivity extends BaseActivity<ActivityDiscussionReplyCactivityBinding, DiscussionInClassReplyCActivityModel> {

    private BaseDialog mPostDialog;

    @Override
    protected DiscussionInClassReplyCActivityModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(DiscussionInClassReplyCActivityModel.class);
    }

    @Override
    protected ActivityDiscussionReplyCactivityBinding setViewBinding() {
        return ActivityDiscussionReplyCactivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {

        // Uses the converted bean's reply count, so setUpData must already have filled
        // discussionInClassBean; the observer later replaces it with the loaded list size.
        setTitle(mBinding.title, mViewModel.discussionInClassBean.getReplyNumber() + "条回复", true);

        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        System.out.println("测试");

        initDialog();

        // Pull-to-refresh delegates entirely to the view model's refresh.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
        });

        mBinding.rvReplyList.setLayoutManager(new LinearLayoutManager(this));
        // Role "1" is fixed for this screen's reply adapter.
        mBinding.rvReplyList.setAdapter(new DiscussionInClassReplyItemAdapter(mViewModel, "1"));
        mViewModel.replyBeans.observe(this, discussionReplyInClassBeans -> {
            // An empty reply list shows the no-data image, and the title is set to the count, e.g.
            // "0条回复".
            mBinding.ivNoData.setVisibility(discussionReplyInClassBeans.size() == 0 ? View.VISIBLE : View.GONE);
            setTitle(mBinding.title, discussionReplyInClassBeans.size() + "条回复", true);

        });

        mBinding.post.setOnClickListener(v -> {

            mPostDialog.show();

        });
    }

    private void initDialog() {
        DialogPostingCBinding b = DialogPostingCBinding.inflate(getLayoutInflater());

        b.setModel(mViewModel);
        b.setLifecycleOwner(this);

        // The dialog closes before requestPost receives it; no discussion state is checked before
        // posting here.
        b.tvSubmissionDiscussion.setOnClickListener(v -> {
            mPostDialog.dismiss();
            mViewModel.requestPost(mPostDialog);
        });

        mPostDialog = BaseDialog.newInstance(this, b.getRoot());
        mPostDialog.setCancelBtn(R.id.close);
    }

    @Override
    protected void setUpData() {

        DiscussionBean discussionBean = (DiscussionBean) getIntent().getSerializableExtra("data");
        // The DiscussionBean is serialized to JSON and parsed back as a DiscussionInClassBean, so
        // only fields whose JSON names match carry over and the rest stay at their defaults.
        mViewModel.discussionInClassBean = JSONObject.parseObject(JSONObject.toJSONString(discussionBean), DiscussionInClassBean.class);

        mBinding.setModel(mViewModel.discussionInClassBean);


        mViewModel.requestReply();
    }
}
