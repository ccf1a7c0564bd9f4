/*
 * Shows the comments on one group attachment job. The launching intent carries the homework,
 * student and group info, which are stored on the view model before the comment request is made.
 * The list is redrawn through its adapter each time the model's comment LiveData changes.
 * Pull-to-refresh and load-more are off, so there is no paging or manual reload.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.adapter.GroupAttachmentJobCommentsAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.AttachmentJobGroupInfoBean;
import com.obnelia.study.bean.GroupWorkBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.databinding.ActivityGroupAttachmentJobCommentBinding;
import com.obnelia.study.model.GroupAttachmentJobCommentActivityModel;
import com.obnelia.study.tools.UiUtils;

public class GroupAttachmentJobCommentActivity extends BaseActivity<ActivityGroupAttachmentJobCommentBinding, GroupAttachmentJobCommentActivityModel> {

    @Override
    protected GroupAttachmentJobCommentActivityModel setViewModel(ViewModelProvider provider) {
        return provider.get(GroupAttachmentJobCommentActivityModel.class);
    }

    @Override
    protected ActivityGroupAttachmentJobCommentBinding setViewBinding() {
        return ActivityGroupAttachmentJobCommentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "查看评价", true);
        mBinding.refresh.setEnableRefresh(false);
        mBinding.refresh.setEnableLoadMore(false);
        mBinding.list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with whatever the LiveData holds at this point, which may be null
        // before any result arrives; the observer below then replaces that list.
        GroupAttachmentJobCommentsAdapter adapter = new GroupAttachmentJobCommentsAdapter(mViewModel.commentInfoLiveData.getValue());
        mBinding.list.setAdapter(adapter);

        mViewModel.commentInfoLiveData.observe(this, commentInfoBeans -> {
            // size() is called without a null check, so the model must post a non-null list; an
            // empty list shows the no-data image instead of rows.
            mBinding.ivNoData.setVisibility(commentInfoBeans.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(commentInfoBeans);
        });
    }

    @Override
    protected void setUpData() {
        // All three extras must be stored before getCommentListRequest runs; a missing extra
        // leaves its field null.
        mViewModel.mHomeworkBean = (HomeworkBean) getIntent().getSerializableExtra("data");
        mViewModel.studentListDTO = (GroupWorkBean.StudentListDTO) getIntent().getSerializableExtra("data2");
        mViewModel.attachmentJobGroupInfoBean = (AttachmentJobGroupInfoBean) getIntent().getSerializableExtra("data3");
        mViewModel.getCommentListRequest();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // The skeleton placeholder is drawn over viewLoad while loading.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

}
