/*
 * A fragment shows a course list with pull-to-refresh and load-more, both handled by the view
 * model. A parent supplies a search word through setSearchWord, along with a listener that is told
 * before each pull-to-refresh. The update method lets callers reload the list directly.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.activity.NewClassRoomAllFragment;
import com.obnelia.study.adapter.RapidCourseSetUpAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentRapidSetUpCourseBinding;
import com.obnelia.study.model.RapidCourseSetUpModel;
import com.obnelia.study.tools.UiUtils;

public class RapidCourseSetUpFragment extends BaseFragment<FragmentRapidSetUpCourseBinding, RapidCourseSetUpModel> {

    private NewClassRoomAllFragment.UpdateListener updateListener;

    @Override
    protected RapidCourseSetUpModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(RapidCourseSetUpModel.class);
    }

    @Override
    protected FragmentRapidSetUpCourseBinding setViewBinding() {
        return FragmentRapidSetUpCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        RapidCourseSetUpAdapter adapter = new RapidCourseSetUpAdapter(mViewModel);
        mBinding.rvListCourse.setAdapter(adapter);
        UiUtils.setSlideConflictSolve(mBinding.rvListCourse);

        // Notifies the parent listener, when one was given, before reloading.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            if(updateListener != null)
                updateListener.update();
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        // Shows the empty-state image when the course list has zero entries.
        mViewModel.spocCourseBeans.observe(this, spocCourseBeans -> mBinding.ivNoData.setVisibility(spocCourseBeans.size() == 0? View.VISIBLE:View.GONE));
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        mViewModel.requestCourseList();

    }

    /**
     * The listener is stored even when the view model is not yet set, but the search only runs
     * once mViewModel exists.
     */
    public void setSearchWord(String searchWord, NewClassRoomAllFragment.UpdateListener updateListener) {
        this.updateListener = updateListener;
        if(mViewModel != null){
            mViewModel.searchWord = searchWord;
            mViewModel.search();
        }

    }

    /**
     * Assumes mViewModel has already been set.
     */
    public void update(){
        mViewModel.refresh();
    }

}
