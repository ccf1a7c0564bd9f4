/*
 * A fragment shows a course list that can be filtered by keyword and by a state type. The parent
 * pushes the keyword through setSearchWord and the state through setTypeSelect. Both calls store
 * their values in the view model and then run the search after a 100 ms delay on the root view.
 * Pull-to-refresh tells the parent listener first, and an event bus message of type
 * EVENT_UPDATE_RAPID_LIST also reloads the list.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.activity.NewClassRoomAllFragment;
import com.obnelia.study.adapter.RapidCourseSetUpAdapterT;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentRapidCourseTBinding;
import com.obnelia.study.model.RapidCourseSetUpModelT;
import com.obnelia.study.tools.UiUtils;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RapidCourseSetUpFragmentT extends BaseFragment<FragmentRapidCourseTBinding, RapidCourseSetUpModelT> {

    private NewClassRoomAllFragment.UpdateListener updateListener;
    /**
     * Cleared on the first onResume. Until then, setSearchWord ignores calls, including their
     * listener.
     */
    private boolean isFirstTimeVisible = true;

    @Override
    protected RapidCourseSetUpModelT setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(RapidCourseSetUpModelT.class);
    }

    @Override
    protected FragmentRapidCourseTBinding setViewBinding() {
        return FragmentRapidCourseTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        RapidCourseSetUpAdapterT adapter = new RapidCourseSetUpAdapterT(mViewModel);
        mBinding.rvListCourse.setAdapter(adapter);
        UiUtils.setSlideConflictSolve(mBinding.rvListCourse);

        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            if(updateListener != null)
                updateListener.update();
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mViewModel.rapidCourseInfoList.observe(this, rapidCourseInfoBeans -> mBinding.ivNoData.setVisibility(rapidCourseInfoBeans.size() == 0? View.VISIBLE:View.GONE));
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestCourseList();
        // Requests the status data alongside the course list when the data is first set up.
        mViewModel.requestStatus();
        // Registration is required for the event method below to receive messages.
        registerEventBus();
    }

    @Override
    public void onResume() {
        super.onResume();
        // After this point, setSearchWord calls are handled.
        isFirstTimeVisible = false;
    }

    public void setSearchWord(String searchWord, String stateType, NewClassRoomAllFragment.UpdateListener updateListener) {
        if(isFirstTimeVisible){// 页面首次显示前不处理搜索回调
            return;
        }
        // Only stored once the fragment has been shown, so a listener passed earlier is dropped.
        this.updateListener = updateListener;
        if(mViewModel != null){
            mViewModel.mKeyword = searchWord;
            mViewModel.stateType = stateType;
            // The search is posted to the root view 100 ms later, after the keyword and state type
            // have been stored.
            mBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mViewModel.search();
                }
            }, 100);
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent baseEvent){
        // Any other event flag is ignored.
        if(baseEvent.flag == EventContract.EVENT_UPDATE_RAPID_LIST){
            mViewModel.refresh();
        }
    }

    /**
     * Unlike setSearchWord, this has no first-visible check and only needs mViewModel to exist. It
     * changes the state type while keeping the stored keyword.
     */
    public void setTypeSelect(String stateType) {
        if(mViewModel != null){
            mViewModel.stateType = stateType;
            mBinding.getRoot().postDelayed(new Runnable() {
                @Override
                public void run() {
                    mViewModel.search();
                }
            }, 100);
        }
    }
}
