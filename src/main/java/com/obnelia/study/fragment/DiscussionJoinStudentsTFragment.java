/*
 * Lists the students of one classroom discussion by participation and reloads on every resume.
 * setUpData copies the class, the classroom and the type from the arguments into the model.
 * setUpView ties pull-to-refresh, load-more and the search button to the model's requests, and
 * keeps the two-column grid in step with the model's list. setSkeletonScreen builds the loading
 * skeleton on the viewLoad include.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.adapter.DiscussionJoinStudentsInfoTAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.FragmentDiscussionNoStudentsJoinTBinding;
import com.obnelia.study.model.DiscussionJoinStudentsSituationTModel;
import com.obnelia.study.tools.UiUtils;

/**
 * 讨论-学生参与情况: the students who joined a classroom discussion ("data3" = "1"; "2" lists those
 * who did not), two per row, paged, with search. Each load reports the count for the tab title.
 */
public class DiscussionJoinStudentsTFragment extends BaseFragment<FragmentDiscussionNoStudentsJoinTBinding, DiscussionJoinStudentsSituationTModel> {
    /**
     * Created in setUpView and refilled by the observer on each list change.
     */
    private DiscussionJoinStudentsInfoTAdapter adapter;

    @Override
    protected DiscussionJoinStudentsSituationTModel setViewModel(ViewModelProvider provider) {
        return provider.get(DiscussionJoinStudentsSituationTModel.class);
    }

    @Override
    protected FragmentDiscussionNoStudentsJoinTBinding setViewBinding() {
        return FragmentDiscussionNoStudentsJoinTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Refresh and load-more are both handed to the model, which keeps track of the page.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        mBinding.list.rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter starts from whatever the model's list holds now and is also given the model.
        adapter = new DiscussionJoinStudentsInfoTAdapter(mViewModel.discussionStudentJoinSituationList.value(), mViewModel);
        mBinding.list.rvList.setAdapter(adapter);
        mViewModel.discussionStudentJoinSituationList.observe(this, list -> {
            // An empty list shows the no-data image; the list must be non-null, since size() is
            // called on it.
            mBinding.list.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(list);
        });
        // Search restarts from page 1 with the keyword typed into the bound search field.
        mBinding.search.setOnClickListener(v -> mViewModel.getDiscussionStudentsJoinRequest(1, true));
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Arguments must hold "data", "data2" and "data3"; a missing Bundle throws here, and a
        // value of another type under the first two keys fails the cast.
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        // Read as a string, so the type must be put with putString; an int stored under "data3"
        // reads back as null.
        mViewModel.type = getArguments().getString("data3");
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Builds the skeleton on this layout's viewLoad include.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    /**
     * Reloads whenever the page shows again, which is also the first load.
     */
    @Override
    public void onResume() {
        super.onResume();
        mViewModel.refresh();
    }
}
