/*
 * Lists the students of one vote by participation and reloads on every resume. setUpData copies
 * the class, the classroom and the type from the arguments into the model. setUpView sends
 * pull-to-refresh, load-more and search to the model, and shows the model's list two per row, with
 * the no-data image when it is empty. setSkeletonScreen builds the loading skeleton on the
 * viewLoad include.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.adapter.VotingJoinStudentsInfoTAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.FragmentVotingStudentsJoinSituationTBinding;
import com.obnelia.study.model.VotingJoinStudentsSituationTModel;
import com.obnelia.study.tools.UiUtils;

/**
 * 投票-学生参与情况: the students who took part ("data3" = "1") or did not ("2") in one vote, two
 * per row, paged, with search. Each load reports the count for the tab title.
 */
public class VotingJoinStudentsTFragment extends BaseFragment<FragmentVotingStudentsJoinSituationTBinding, VotingJoinStudentsSituationTModel> {
    /**
     * Created in setUpView and refilled by the observer on each list change.
     */
    private VotingJoinStudentsInfoTAdapter adapter;

    @Override
    protected VotingJoinStudentsSituationTModel setViewModel(ViewModelProvider provider) {
        return provider.get(VotingJoinStudentsSituationTModel.class);
    }

    @Override
    protected FragmentVotingStudentsJoinSituationTBinding setViewBinding() {
        return FragmentVotingStudentsJoinSituationTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Both gestures are handed to the model, which keeps track of the page.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        mBinding.list.rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        // The adapter starts with the list's current contents and is also given the model.
        adapter = new VotingJoinStudentsInfoTAdapter(mViewModel.votingStudentJoinSituationList.value(), mViewModel);
        mBinding.list.rvList.setAdapter(adapter);
        mViewModel.votingStudentJoinSituationList.observe(this, list -> {
            // size() is called here, so every emission must be a non-null list; an empty one shows
            // the no-data image.
            mBinding.list.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(list);
        });
        // Search restarts from page 1 with the keyword typed into the bound search field.
        mBinding.search.setOnClickListener(v -> mViewModel.getVotingStudentsJoinRequest(1, true));
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Needs a Bundle with "data", "data2" and "data3"; without one this throws, and a value of
        // another type under the first two keys fails the cast.
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        // getString returns null when "data3" was stored as anything but a string, such as an int.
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
