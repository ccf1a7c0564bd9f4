/*
 * Shows one in-class discussion with its attachments and reply list, and lets the user post a
 * reply through a dialog. setUpData copies the discussion, role type and back-to-back flag from
 * the launching intent into the view model, sends the discussion details to the view model's mqtt
 * helper and requests the replies. setUpView builds the screen from that same view model, so it
 * reads discussionInClassBean on the assumption that the field is already filled. The reply
 * LiveData drives both the empty-state image and the title count, and finish tells the mqtt helper
 * that the discussion is closed.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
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

import java.util.Objects;

/**
 * Description: 课堂讨论 学生端 教师端
 */
public class DiscussionInClassReplyCActivity extends BaseActivity<ActivityDiscussionInClassReplyCactivityBinding, DiscussionInClassReplyCActivityModel> {

    /**
     * Built once in initDialog and reused for every post; the post button and the dialog's submit
     * handler both reach it through this field.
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


        // The first title uses the reply count stored on the bean; the observer below replaces it
        // with the loaded list's size, so a bean saying 5 with 3 loaded replies ends as "3条回复".
        setTitle(mBinding.title, mViewModel.discussionInClassBean.getReplyNumber() + "条回复", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // In back-to-back mode the post button is hidden, so a reply cannot be started from this
        // screen.
        if (mViewModel.isBackToBack) {
            mBinding.post.setVisibility(View.GONE);
        } else {
            mBinding.post.setVisibility(View.VISIBLE);
        }

        // Has to run before the post click listener can fire, since that listener calls show on
        // mPostDialog.
        initDialog();

        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
        });

        // Attachments are laid out four per row, and setAnnex is called only after the adapter is
        // attached.
        mBinding.rvAnnexList.setLayoutManager(new GridLayoutManager(this, 4));
        mBinding.rvAnnexList.setAdapter(new AttachmentDisplayInClassAdapterT(mViewModel));
        mViewModel.setAnnex();


        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(this));
        // roleType comes from the intent's data2 extra, so the caller decides which role the reply
        // adapter is built with.
        mBinding.list.rvList.setAdapter(new DiscussionInClassReplyItemAdapter(mViewModel, mViewModel.roleType));

        mViewModel.replyBeans.observe(this, discussionReplyInClassBeans -> {
            // An empty list shows the no-data image in place of the list.
            mBinding.list.ivNoData.setVisibility(discussionReplyInClassBeans.size() == 0 ? View.VISIBLE : View.GONE);
            setTitle(mBinding.title, discussionReplyInClassBeans.size() + "条回复", true);

        });

        mBinding.post.setOnClickListener(v -> {
            // State "2" blocks new posts with a toast; any other state, including null, opens the
            // dialog.
            if (Objects.equals(mViewModel.discussionInClassBean.getState(), "2")) {
                ToastUtils.show("该讨论已结束");
                return;
            }
            mPostDialog.show();

        });

    }

    private void initDialog() {
        DialogReplyInClassPostingCBinding b = DialogReplyInClassPostingCBinding.inflate(getLayoutInflater());

        b.setModel(mViewModel);
        b.setLifecycleOwner(this);

        // Submit dismisses the dialog first and then hands the same dialog to requestPost.
        b.tvSubmissionDiscussion.setOnClickListener(v -> {
            mPostDialog.dismiss();
            mViewModel.requestPost(mPostDialog);
        });

        mPostDialog = BaseDialog.newInstance(this, b.getRoot());
        mPostDialog.setCancelBtn(R.id.close);
    }


    @Override
    protected void setUpData() {
        // The launching intent must carry a DiscussionInClassBean under "data", because setUpView
        // and the lines below dereference it.
        mViewModel.discussionInClassBean = (DiscussionInClassBean) getIntent().getSerializableExtra("data");
        mViewModel.roleType = getIntent().getStringExtra("data2");
        mViewModel.isBackToBack = getIntent().getBooleanExtra("isBackToBack", false);
        mBinding.setModel(mViewModel.discussionInClassBean);

        // The image marker is appended only when the bean's file URL is non-empty, so content
        // "abc" with a file becomes "abc[图片]".
        String discussContent = mViewModel.discussionInClassBean.getContent() + (StringUtils.isNotEmpty(mViewModel.discussionInClassBean.getFileUrl()) ? "[图片]" : "");
        mViewModel.mqttViewModel.discussDetail(discussContent, mViewModel.discussionInClassBean.getDiscussId(), mViewModel.discussionInClassBean.getStudentName(),mViewModel.discussionInClassBean.getScore(),mViewModel.discussionInClassBean.getStudentAvatar());


        mViewModel.requestReply();
    }

    @Override
    public void finish() {
        // discussClose runs after the base finish on every exit that goes through finish.
        super.finish();
        mViewModel.mqttViewModel.discussClose();
    }
}
