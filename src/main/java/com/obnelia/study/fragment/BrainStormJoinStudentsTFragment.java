/*
 * Shows, in a two-column grid, how students took part in a brainstorm. The view model holds the
 * class, room and type read from the fragment arguments. Pull-to-refresh, load-more, the search
 * button and every resume all ask the view model for data. The list it publishes flows back
 * through one observer into the adapter.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.adapter.BrainStormJoinStudentsInfoTAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.databinding.FragmentBrainStormStudentsJoinSituationTBinding;
import com.obnelia.study.model.BrainStormJoinStudentsSituationTModel;
import com.obnelia.study.tools.UiUtils;

/**
 * 头脑风暴-学生参与情况
 */
public class BrainStormJoinStudentsTFragment extends BaseFragment<FragmentBrainStormStudentsJoinSituationTBinding, BrainStormJoinStudentsSituationTModel> {

    @Override
    protected BrainStormJoinStudentsSituationTModel setViewModel(ViewModelProvider provider) {
        return provider.get(BrainStormJoinStudentsSituationTModel.class);
    }

    @Override
    protected FragmentBrainStormStudentsJoinSituationTBinding setViewBinding() {
        return FragmentBrainStormStudentsJoinSituationTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {

        //刷新
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.refresh());
        //加载更多
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        //列表
        mBinding.list.rvList.setLayoutManager(new GridLayoutManager(getContext(), 2));
        //学生参与情况适配器
        unLearnedStudentsInfoTAdapter = new BrainStormJoinStudentsInfoTAdapter(mViewModel.brainStormStudentJoinSituationList.value(), mViewModel);
        mBinding.list.rvList.setAdapter(unLearnedStudentsInfoTAdapter);
        // Each new list replaces the adapter's contents and shows the no-data image only when the
        // list is empty: size 0 gives VISIBLE, size 3 gives GONE.
        mViewModel.brainStormStudentJoinSituationList.observe(this, unLearnedStudentsInfoList -> {
            mBinding.list.ivNoData.setVisibility(unLearnedStudentsInfoList.size() == 0 ? View.VISIBLE : View.GONE);
            unLearnedStudentsInfoTAdapter.setList(unLearnedStudentsInfoList);
        });
        //搜索
        mBinding.search.setOnClickListener(v -> {
            // Search asks the view model for page 1 with the flag set to true.
            mViewModel.getBrainStormStudentsJoinRequest(1, true);
        });
    }


    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        // A lifecycle owner lets the layout's data-bound expressions on the model update while
        // this fragment is active.
        mBinding.setLifecycleOwner(this);
        // getArguments() must carry data, data2 and data3; without arguments these lines throw,
        // and values of the wrong type fail the casts.
        mViewModel.classBodyBean = (ClassBodyBeanT) getArguments().getSerializable("data");
        mViewModel.classRoomBean = (ClassRoomBean) getArguments().getSerializable("data2");
        mViewModel.type = getArguments().getString("data3");
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    private BrainStormJoinStudentsInfoTAdapter unLearnedStudentsInfoTAdapter;

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the list every time the fragment resumes, not only on first display.
        mViewModel.refresh();
    }
}
