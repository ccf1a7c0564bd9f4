/*
 * Shows one discussion post with its replies and lets the user add a reply with pictures through a
 * dialog. The post arrives as a serialized DiscussionBean in the "data" intent extra; setUpData
 * stores it in the view model and requests the replies, while setUpView fills the header, images
 * and list from it. Replies come from the view model's replyBeans LiveData into the list adapter
 * and the title count. The reply dialog is built once and shares the view model's images list with
 * its picture adapter.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.obnelia.study.R;
import com.obnelia.study.adapter.CoursewareReplyLevel2Adapter;
import com.obnelia.study.adapter.ImageAdapter;
import com.obnelia.study.adapter.ImageAddAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.DiscussionBean;
import com.obnelia.study.databinding.ActivityCoursewareReplyLevel2Binding;
import com.obnelia.study.databinding.DialogCoursewareReplyLevel2Binding;
import com.obnelia.study.dialog.BaseDialog;
import com.obnelia.study.model.CoursewareReplyLevel2ActivityModel;
import com.obnelia.study.tools.StringUtils;
import com.obnelia.study.view.MyGlideUrl;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * 回复列表
 */
public class CoursewareReplyLevel2Activity extends BaseActivity<ActivityCoursewareReplyLevel2Binding, CoursewareReplyLevel2ActivityModel> {
    private BaseDialog mPostDialog;

    @Override
    protected CoursewareReplyLevel2ActivityModel setViewModel(ViewModelProvider provider) {
        return provider.get(CoursewareReplyLevel2ActivityModel.class);
    }

    @Override
    protected ActivityCoursewareReplyLevel2Binding setViewBinding() {
        return ActivityCoursewareReplyLevel2Binding.inflate(getLayoutInflater());
    }

    /**
     * Reads mViewModel.discussionBean throughout, so that field must already hold the post set by
     * setUpData.
     */
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // The first title uses the post's stored reply count; the observer below replaces it with
        // the size of the loaded list.
        setTitle(mBinding.title, mViewModel.discussionBean.getReplyNumber()+"条回复", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        initDialog();

        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.rvReplyList.setLayoutManager(new LinearLayoutManager(this));
        CoursewareReplyLevel2Adapter adapter = new CoursewareReplyLevel2Adapter(new ArrayList<>());

        mBinding.rvReplyList.setAdapter(adapter);
        // On each emission the list is swapped in and the title recounted, e.g. 4 replies give
        // "4条回复".
        mViewModel.replyBeans.observe(this, list -> {
            adapter.setList(list);
            setTitle(mBinding.title, list.size() + "条回复", true);
        });
        // With no avatar, Glide is not called and the image view keeps its layout default.
        if (StringUtils.isNotEmpty(mViewModel.discussionBean.getAvatar())){
            Glide.with(this).load(new MyGlideUrl(mViewModel.discussionBean.getAvatar())).circleCrop().into(mBinding.ivHeadPortrait);
        }
        mBinding.post.setOnClickListener((v) -> {
            // 打开回复弹窗
            mPostDialog.show();
        });
        String filePath = mViewModel.discussionBean.getFilePath();
        if (StringUtils.isNotEmpty(filePath)){
            // File paths are one comma-joined string, e.g. "a.jpg,b.jpg" gives two images in the
            // 3-column grid.
            String[] split = filePath.split(",");
            mBinding.rvImage.setVisibility(View.VISIBLE);
            mBinding.rvImage.setLayoutManager(new GridLayoutManager(this, 3));
            ImageAdapter imageAdapter = new ImageAdapter(Arrays.asList(split));
            mBinding.rvImage.setAdapter(imageAdapter);
        }
    }

    /**
     * 回复的dialog
     */
    private void initDialog() {
        DialogCoursewareReplyLevel2Binding binding = DialogCoursewareReplyLevel2Binding.inflate(getLayoutInflater());
        binding.setModel(mViewModel);
        binding.rvPictureList.setLayoutManager(new GridLayoutManager(this, 3));
        // The adapter is given the view model's own images list, so picks and clears made through
        // the model show here.
        ImageAddAdapter adapter = new ImageAddAdapter(mViewModel.images);
        binding.rvPictureList.setAdapter(adapter);

        binding.tvSubmissionDiscussion.setOnClickListener(view -> {
            // The dialog is hidden first and then handed to requestSubmit.
            mPostDialog.dismiss();
            mViewModel.requestSubmit(mPostDialog);
            // Resets the adapter to the model's images list after the submit request.
            adapter.setList(mViewModel.images);
        });

        mPostDialog = BaseDialog.newInstance(this, binding.getRoot());
        // Tapping the close view cancels the dialog.
        mPostDialog.setCancelBtn(R.id.close);
    }

    @Override
    protected void setUpData() {
        // Must run before the view setup reads the bean; a missing extra leaves it null.
        mViewModel.discussionBean = (DiscussionBean) getIntent().getSerializableExtra("data");
        mBinding.setModel(mViewModel.discussionBean);
        // Needed so the layout's bindings follow LiveData changes.
        mBinding.setLifecycleOwner(this);
        mViewModel.requestReply();
    }

    @Override
    public void finish() {
        super.finish();
    }
}
