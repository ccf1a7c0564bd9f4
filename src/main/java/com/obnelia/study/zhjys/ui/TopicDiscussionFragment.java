/*
 * Shows the topic discussion list for the classroom currently chosen on the main screen. The
 * fragment learns that choice through the activity-scoped ZHJYSMainModel, which setViewModel
 * attaches to its own model. setUpView reads that shared model at once, so activityModel must be
 * assigned before it runs. Refresh and load-more gestures go to the model, and the observed list
 * only toggles the empty-state image. The list reloads when the add screen returns or the shared
 * classroom changes, and setUpData triggers the first load.
 */
package com.obnelia.study.zhjys.ui;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.ResultManager;
import com.obnelia.study.databinding.FragmentTopicDiscussionBinding;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.zhjys.bean.ClassroomZHJYSBean;
import com.obnelia.study.zhjys.model.TopicDiscussionModel;
import com.obnelia.study.zhjys.model.ZHJYSMainModel;

public class TopicDiscussionFragment
        extends BaseFragment<FragmentTopicDiscussionBinding, TopicDiscussionModel> {

    private TopicDiscussionAdapter topicDiscussionAdapter;

    @Override
    protected TopicDiscussionModel setViewModel(ViewModelProvider mViewModelProvider) {
        TopicDiscussionModel mViewModel = mViewModelProvider.get(TopicDiscussionModel.class);
        // The shared activity model is the only source of the selected classroom here, so the
        // title and the classroom observer below both depend on it.
        mViewModel.activityModel = getACModel(ZHJYSMainModel.class);
        return mViewModel;
    }

    @Override
    protected FragmentTopicDiscussionBinding setViewBinding() {
        return FragmentTopicDiscussionBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        ClassroomZHJYSBean classroomZHJYSBean = mViewModel.activityModel.curClassRoomBean.value();
        // No classroom may be chosen yet when the fragment is first built, so a null bean falls
        // back to an empty title instead of throwing.
        setZHJYSTitle(mBinding.title, classroomZHJYSBean == null ? "" : classroomZHJYSBean.getTitle(), true);
        // Hides the title bar's left view for this tab.
        mBinding.title.getLeftView().setVisibility(View.GONE);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.list.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        topicDiscussionAdapter = new TopicDiscussionAdapter(mViewModel);
        mBinding.list.rvList.setAdapter(topicDiscussionAdapter);
        // Only drives the empty-state image; the adapter gets the same model and renders the rows
        // itself.
        mViewModel.topicDiscussionBeans.observe(this, topicDiscussionBeans -> mBinding
                .list.ivNoData.setVisibility(topicDiscussionBeans.isEmpty() ? View.VISIBLE : View.GONE));
        // Any result from the add screen reloads the list, so a newly added topic shows up; the
        // result value itself is not inspected.
        mBinding.ivAdd.setOnClickListener(v -> ResultManager.
                startActivity(mActivity, AddTopicActivity.class).observe(this, result -> mViewModel.refresh()));
        // Switching classroom on the main screen retitles this tab and reloads its topics for the
        // new classroom.
        mViewModel.activityModel.curClassRoomBean.observe(this, newClassroomZHJYSBean -> {
            setZHJYSTitle(mBinding.title, mViewModel.activityModel.curClassRoomBean.value().getTitle(), true);
            mViewModel.refresh();
        });
    }

    @Override
    protected void setUpData() {
        mViewModel.refresh();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }
}
