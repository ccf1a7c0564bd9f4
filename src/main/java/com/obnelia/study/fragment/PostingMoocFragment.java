/*
 * Shows a courseware discussion thread and a post composer inside CoursewareDetailsMoocActivity,
 * using CoursewareDetailsMoocActivityModel. The type string from the arguments picks extra
 * widgets: "1" shows the rating controls and "5" the share checkbox. Each resume reloads the list,
 * asks the activity to recompute its height and hands it the image adapter's callback. A property
 * listener on discussionPostBean empties the picked images; onDestroyView removes it so that it
 * does not outlive the view.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.activity.CoursewareDetailsMoocActivity;
import com.obnelia.study.adapter.DesignReplyAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.databinding.FragmentPostingBinding;
import com.obnelia.study.model.CoursewareDetailsMoocActivityModel;

import java.util.ArrayList;
import java.util.Objects;

public class PostingMoocFragment extends BaseFragment<FragmentPostingBinding, CoursewareDetailsMoocActivityModel> {
    private CoursewareDetailsMoocActivity activity;
    /**
     * Passed to updateHeight, then cleared once the first posted update in onResume has run.
     */
    private boolean first = true;
    private Observable.OnPropertyChangedCallback postCallback;

    @Override
    protected CoursewareDetailsMoocActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CoursewareDetailsMoocActivityModel.class);
    }

    @Override
    protected FragmentPostingBinding setViewBinding() {
        return FragmentPostingBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        activity = (CoursewareDetailsMoocActivity) requireActivity();
        if (Objects.equals(mViewModel.type, "1")) {
            mBinding.etEvaluationValue.setVisibility(View.VISIBLE);
            mBinding.tvEvaluationLabel.setVisibility(View.VISIBLE);
            mBinding.tvStarNum.setVisibility(View.VISIBLE);
            // For type 1, an extra height update runs 1000 ms later, after the rating widgets have
            // become visible.
            mBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    activity.updateHeight(first, mViewModel.type);
                }
            }, 1000);
        }
        if (Objects.equals(mViewModel.type, "5")) {
            mBinding.cbShare.setVisibility(View.VISIBLE);
        }

        // Picked images are shown three per row.
        mBinding.rvPictureList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mBinding.rvPictureList.setAdapter(mViewModel.imageAddAdapter);

        mBinding.tvSubmissionDiscussion.setOnClickListener(v -> {
            mViewModel.requestPost(mViewModel.images);
        });

        postCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // 10 is a generated data binding property id
                if (propertyId == 10) {
                    mViewModel.images.clear();
                    mViewModel.imageAddAdapter.setList(mViewModel.images);
                }
            }
        };
        // Kept in a field so that onDestroyView can detach this same instance.
        mViewModel.discussionPostBean.addOnPropertyChangedCallback(postCallback);

        mBinding.rvDiscussionlist.setLayoutManager(new LinearLayoutManager(mActivity));
        DesignReplyAdapter adapter = new DesignReplyAdapter(new ArrayList<>(), mViewModel, mViewModel.type);
        mBinding.rvDiscussionlist.setAdapter(adapter);
        // The reply adapter starts empty and is filled by each discussionBeans emission.
        mViewModel.discussionBeans.observe(this, adapter::setList);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the discussion list on every resume.
        mViewModel.requestList();
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                // Guards the posted run; activity is set in setUpView.
                if (activity == null){
                    return;
                }
                activity.updateHeight(first, mViewModel.type);
                first = false;
                activity.callback = mViewModel.imageAddAdapter.callback;
            }
        });
        // Assigned immediately and again after the post, so the activity holds the image callback
        // both before and after the deferred height update.
        activity.callback = mViewModel.imageAddAdapter.callback;
    }

    @Override
    public void onDestroyView() {
        if (postCallback != null) {
            // Detaching before the view goes away stops later changes to discussionPostBean from
            // reaching this callback.
            mViewModel.discussionPostBean.removeOnPropertyChangedCallback(postCallback);
            postCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void setUpData() {
        // type arrives as a String under "data" and is also copied onto discussionPostBean;
        // coursewareBean is a CoursewareBean under "data2".
        mViewModel.type = getArguments().getString("data");
        mViewModel.coursewareBean = (CoursewareBean) getArguments().getSerializable("data2");
        mViewModel.discussionPostBean.setDiscussType(mViewModel.type);
        mViewModel.requestList();
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
    }


    /**
     * Lets anything holding this fragment reload through its model.
     */
    public void ref() {
        mViewModel.refresh();
    }
}
