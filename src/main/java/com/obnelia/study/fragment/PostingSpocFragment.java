/*
 * Shows a discussion form and a discussion list inside the courseware detail screen. It shares
 * CoursewareDetailSpocActivityModel with whatever else gets it from the same provider. The type
 * string read from the arguments decides which extra inputs appear and is passed to the host's
 * height updates and the list adapter. Submitting sends the picked images through requestPost, a
 * property change on discussionPostBean clears the picked images, and the discussionBeans LiveData
 * refills the list. Each resume reloads the list and hands the image adapter's callback to the
 * host activity.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.databinding.Observable;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.activity.CoursewareDetailSpocActivity;
import com.obnelia.study.adapter.DesignReplySpocAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.databinding.FragmentPostingSpocBinding;
import com.obnelia.study.model.CoursewareDetailSpocActivityModel;

import java.util.ArrayList;
import java.util.Objects;

public class PostingSpocFragment extends BaseFragment<FragmentPostingSpocBinding, CoursewareDetailSpocActivityModel> {
    /**
     * Host activity cast from requireActivity in setUpView; the runnable posted in onResume
     * returns early while it is still null.
     */
    private CoursewareDetailSpocActivity activity;

    @Override
    protected CoursewareDetailSpocActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CoursewareDetailSpocActivityModel.class);
    }

    @Override
    protected FragmentPostingSpocBinding setViewBinding() {
        return FragmentPostingSpocBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // requireActivity throws if the fragment is detached, and the cast throws
        // ClassCastException under any other host activity.
        activity = (CoursewareDetailSpocActivity) requireActivity();

        if (Objects.equals(mViewModel.type, "1")) {
            mBinding.etEvaluationValue.setVisibility(View.VISIBLE);
            mBinding.tvEvaluationLabel.setVisibility(View.VISIBLE);
            mBinding.tvStarNum.setVisibility(View.VISIBLE);

            // Only for type "1": after one second the host is asked to resize. `first` is read
            // when the runnable runs, so it is already false if onResume's posted runnable ran
            // first.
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
        // Picked images show in a three-column grid whose adapter lives on the view model, not on
        // this fragment.
        mBinding.rvPictureList.setLayoutManager(new GridLayoutManager(mActivity, 3));
        mBinding.rvPictureList.setAdapter(mViewModel.imageAddAdapter);

        mBinding.tvSubmissionDiscussion.setOnClickListener(view -> {
            //提交讨论
            mViewModel.requestPost(mViewModel.images);
        });

        // Kept in a field so onDestroyView can unregister it; otherwise each recreated view would
        // add another callback to the same view model bean.
        postCallback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // property id 10 of the generated binding ids: clear the picked images
                if (propertyId == 10) {
                    mViewModel.images.clear();
                    mViewModel.imageAddAdapter.setList(mViewModel.images);
                }
            }
        };
        mViewModel.discussionPostBean.addOnPropertyChangedCallback(postCallback);

        // 讨论列表
        mBinding.rvDiscussionlist.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts empty and is filled only by the discussionBeans observer below, bound
        // to this fragment's lifecycle.
        DesignReplySpocAdapter discussionListAdapter = new DesignReplySpocAdapter(new ArrayList<>(), mViewModel, mViewModel.type);
        mBinding.rvDiscussionlist.setAdapter(discussionListAdapter);
        mViewModel.discussionBeans.observe(this, beans -> {
            discussionListAdapter.setList(beans);
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // The list is requested on every resume, on top of the request in setUpData.
        mViewModel.requestList();
        // Queued on the root view's message queue, so it runs after the current pass. Only the
        // first run passes first as true; every later resume passes false.
        mBinding.getRoot().post(new Runnable() {
            @Override
            public void run() {
                if (activity == null) {
                    return;
                }
                activity.updateHeight(first, mViewModel.type);
                first = false;
                activity.callback = mViewModel.imageAddAdapter.callback;
            }
        });
        // The callback is handed over at once and again in the posted runnable.
        activity.callback = mViewModel.imageAddAdapter.callback;
    }

    /**
     * True until the first posted onResume runnable has reported to the host.
     */
    private boolean first = true;

    private Observable.OnPropertyChangedCallback postCallback;

    @Override
    public void onDestroyView() {
        // The null check lets a repeated call pass harmlessly, and the callback is removed before
        // the base class tears the view down.
        if (postCallback != null) {
            mViewModel.discussionPostBean.removeOnPropertyChangedCallback(postCallback);
            postCallback = null;
        }
        super.onDestroyView();
    }

    @Override
    protected void setUpData() {
        // "data" holds the type string and "data2" the serialized courseware; the type is also
        // copied into discussionPostBean.
        mViewModel.type = getArguments().getString("data");
        mViewModel.coursewareBean = (CoursewareBean) getArguments().getSerializable("data2");
        //设置type
        mViewModel.discussionPostBean.setDiscussType(mViewModel.type);

        mViewModel.requestList();

        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
    }

    /**
     * Public hook for the host to reload through the view model's refresh.
     */
    public void ref() {
        mViewModel.refresh();
    }
}
