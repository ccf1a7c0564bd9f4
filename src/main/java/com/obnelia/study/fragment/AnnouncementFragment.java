/*
 * Shows a course's announcements in a pull-to-refresh list backed by AnnouncementFragmentModel,
 * with an empty-state image in place of the list when there are none and a button that marks every
 * announcement read. setUpData stores the CourseBean passed under "data" in the view model. The
 * refresh layout drives refresh and loadMore, and the observed announcementBeans list feeds the
 * adapter; each resume asks the model to refresh.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.AnnouncementAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.FragmentAnnouncementBinding;
import com.obnelia.study.model.AnnouncementFragmentModel;
import com.obnelia.study.view.Callback;

public class AnnouncementFragment extends BaseFragment<FragmentAnnouncementBinding, AnnouncementFragmentModel> {
    @Override
    protected AnnouncementFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AnnouncementFragmentModel.class);
    }

    @Override
    protected FragmentAnnouncementBinding setViewBinding() {
        return FragmentAnnouncementBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.refresh.setOnRefreshListener(layout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(layout -> mViewModel.loadMore());
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        AnnouncementAdapter announcementAdapter = new AnnouncementAdapter(mViewModel);
        mBinding.rvList.setAdapter(announcementAdapter);

        // Shows exactly one of the two views: an empty list shows ivNoData and hides rvList, and
        // any other size does the reverse.
        mViewModel.announcementBeans.observe(this, it -> {
            mBinding.ivNoData.setVisibility(it.size() == 0 ? View.VISIBLE : View.GONE);
            mBinding.rvList.setVisibility(it.size() == 0 ? View.GONE : View.VISIBLE);
            announcementAdapter.setList(it);
        });

        mBinding.tvSetAllRead.setOnClickListener(view -> mViewModel.requestSetAllRead(new Callback() {
            @Override
            public void success() {
                // Paging goes back to page 1 before requestList, so the reload after marking all
                // read starts at the beginning of the list.
                mViewModel.mCurrentPageNum = 1;
                mViewModel.requestList();
            }
        }));
    }

    @Override
    public void onResume() {
        super.onResume();
        mViewModel.refresh();
        // Reads the list value held at this moment and hides the base class's load view once it
        // already holds items.
        if (mViewModel.announcementBeans.getValue().size() != 0) {
            load.setVisibility(View.GONE);
        }
    }

    @Override
    protected void setUpData() {
        CourseBean courseBean = (CourseBean) getArguments().getSerializable("data");
        mViewModel.mCourseBean.setValue(courseBean);
    }
}
