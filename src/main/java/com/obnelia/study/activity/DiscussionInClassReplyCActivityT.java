/*
 * Shows an in-class discussion's replies using the same layout, view model and posting dialog as
 * the role-aware reply screen. Here the reply adapter is always built with role "2", the post
 * button is never hidden and opens the dialog whatever the discussion state is, and the screen is
 * kept on. setUpData reads only the "data" extra, sends the discussion details to the mqtt helper
 * and requests replies; setUpView assumes that bean is already set, and finish sends discussClose.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.R;
import com.obnelia.study.adapter.AttachmentDisplayInClassAdapterT;
import com.obnelia.study.adapter.DiscussionInClassReplyItemAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.DiscussionInClassBean;
import com.obnelia.study.databinding.ActivityDiscussionInClassReplyCactivityBinding;
import com.obnelia.study.databinding.DialogReplyInClassPostingCBinding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.model.DiscussionInClassReplyCActivityModel;
import com.obnelia.study.tools.StringUtils;

/**
 * Description: 课堂讨论 学生端 教师端
 */
public class DiscussionInClassReplyCActivityT extends BaseActivity<ActivityDiscussionInClassReplyCactivityBinding, DiscussionInClassReplyCActivityModel> {

    /**
     * One dialog instance, created in initDialog and shown on each tap of the post button.
     */
    private BaseDialog mPostDialog;

    @Override
    protected DiscussionInClassReplyCActivityModel setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(DiscussionInClassReplyCActivityModel.class);
    }

    @Override
    protected ActivityDiscussionInClassReplyCactivityBinding setViewBinding() {
        return ActivityDiscussionInClassReplyCactivityBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {


        // Starts with the bean's stored reply count; the replyBeans observer later swaps in the
        // loaded list's size.
        setTitle(mBinding.title, mViewModel.discussionInClassBean.getReplyNumber() + "条回复", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // Must precede the post listener below, which calls show on the dialog field.
        initDialog();

        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
        });

        // Attachment grid of four columns; setAnnex is called after its adapter is attached.
        mBinding.rvAnnexList.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvAnnexList.setAdapter(new AttachmentDisplayInClassAdapterT(mViewModel));
        mViewModel.setAnnex();


        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(this));
        // Role is fixed at "2" here instead of being read from the intent.
        mBinding.list.rvList.setAdapter(new DiscussionInClassReplyItemAdapter(mViewModel, "2"));

        mViewModel.replyBeans.observe(this, discussionReplyInClassBeans -> {
            // Shows the no-data image when the loaded reply list is empty and hides it otherwise.
            mBinding.list.ivNoData.setVisibility(discussionReplyInClassBeans.size() == 0 ? View.VISIBLE : View.GONE);
            setTitle(mBinding.title, discussionReplyInClassBeans.size() + "条回复", true);

        });

        // No state check here, so the dialog opens even for a discussion in state "2".
        mBinding.post.setOnClickListener(v -> {

            mPostDialog.show();

        });

    }

    private void initDialog() {
        DialogReplyInClassPostingCBinding b = DialogReplyInClassPostingCBinding.inflate(getLayoutInflater());

        b.setModel(mViewModel);
        b.setLifecycleOwner(this);

        // The dialog is dismissed before requestPost receives it.
        b.tvSubmissionDiscussion.setOnClickListener(v -> {
            mPostDialog.dismiss();
            mViewModel.requestPost(mPostDialog);
        });

        mPostDialog = BaseDialog.newInstance(this, b.getRoot());
        mPostDialog.setCancelBtn(R.id.close);
    }


    @Override
    protected void setUpData() {
        // A DiscussionInClassBean under "data" is required; every later step reads it.
        mViewModel.discussionInClassBean = (DiscussionInClassBean) getIntent().getSerializableExtra("data");
        mBinding.setModel(mViewModel.discussionInClassBean);

        // A non-empty file URL appends the image marker, e.g. "abc" becomes "abc[图片]".
        String discussContent = mViewModel.discussionInClassBean.getContent() + (StringUtils.isNotEmpty(mViewModel.discussionInClassBean.getFileUrl()) ? "[图片]" : "");


        // Keeps the display awake for as long as this screen's root view is shown.
        mBinding.getRoot().setKeepScreenOn(true);

        mViewModel.mqttViewModel.discussDetail(discussContent, mViewModel.discussionInClassBean.getDiscussId(), mViewModel.discussionInClassBean.getStudentName(),mViewModel.discussionInClassBean.getScore(),mViewModel.discussionInClassBean.getStudentAvatar());

        mViewModel.requestReply();
    }

    @Override
    public void finish() {
        super.finish();
        // Runs after super.finish so the mqtt helper is told the discussion is closed on each
        // finish.
        mViewModel.mqttViewModel.discussClose();
    }
}
