/*
 * Screen for adding a discussion topic. It binds the view model's post bean to the form and
 * attaches an upload component (given 6) that works on the view model's image list. Tapping add
 * hands a callback to requestAdd; when the view model runs it, the screen returns RESULT_OK with
 * an empty intent and closes.
 */
package com.obnelia.study.zhjys.ui;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import com.obnelia.study.R;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.databinding.ActivityAddTopicBinding;
import com.obnelia.study.view.UploadComponents;
import com.obnelia.study.zhjys.model.TopicDiscussionModel;

/**
 * describe 添加话题
 *
 */
public class AddTopicActivity extends BaseActivity<ActivityAddTopicBinding, TopicDiscussionModel> {

    @Override
    protected TopicDiscussionModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(TopicDiscussionModel.class);
    }

    @Override
    protected ActivityAddTopicBinding setViewBinding() {
        return ActivityAddTopicBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setZHJYSTitle(mBinding.title,"添加话题",true);
        setStatusBar(R.color.white);
        setStatusBarFontColor(true);

        // The component writes into mViewModel.images, so the picked images stay with the view
        // model that submits the topic.
        new UploadComponents(this, mViewModel.images, mBinding.includeUpload, 6);
        mBinding.includeUpload.tvUpload.setBackground(getDrawableNew(R.drawable.fillet_10px_blue));

        mBinding.tvAdd.setOnClickListener(v -> {
            mViewModel.requestAdd(()->{
                setResult(RESULT_OK, new Intent());
                finish();
            });
        });
    }

    @Override
    protected void setUpData() {
        // The layout binds to the bean itself, and the lifecycle owner lets LiveData-backed
        // bindings refresh while this screen is active.
        mBinding.setModel(mViewModel.topicDiscussionPostBean.value());
        mBinding.setLifecycleOwner(this);
    }
}
