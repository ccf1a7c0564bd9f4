/*
 * Paged classmate list for one course. setUpData stores the course, binds the view model to the
 * layout and loads the first page. Pull-to-refresh, load-more and the search button all call the
 * view model, and the LiveData observer pushes each new list to the adapter and shows the empty
 * image when the list is empty.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.ClassmateStudentInfoAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.FragmentClassmateListBinding;
import com.obnelia.study.model.ClassmateListFragmentModel;

/**
 * 同学列表
 */
public class ClassmateListFragment extends BaseFragment<FragmentClassmateListBinding, ClassmateListFragmentModel> {

    private ClassmateStudentInfoAdapter classmateStudentInfoAdapter;

    @Override
    protected ClassmateListFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassmateListFragmentModel.class);
    }

    @Override
    protected FragmentClassmateListBinding setViewBinding() {
        return FragmentClassmateListBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Pull-down reloads from the start; pulling up at the end asks the view model for the next
        // page.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.refresh();
        });

        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> {
            mViewModel.loadMore();
        });
        // Creates the adapter before the observer below is registered, so the observer never finds
        // it null.
        initClassmateListData();
        //同学列表列表
        mViewModel.classmateListBeans.observe(this, classmateListBeans -> {
            // An empty list shows the no-data image and hides it again once rows arrive.
            mBinding.ivNoData.setVisibility(classmateListBeans.size() == 0 ? View.VISIBLE : View.GONE);
            classmateStudentInfoAdapter.setList(classmateListBeans);
        });
        //搜索
        mBinding.ivSearch.setOnClickListener(v -> {
            // Search asks for page 1 again, starting a fresh result set.
            mViewModel.requestList(1);
        });

    }

    private void initClassmateListData() {
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(mActivity);
        mBinding.rvOne.setLayoutManager(linearLayoutManager1);
        // The adapter starts with the LiveData's current value, which may already hold rows.
        classmateStudentInfoAdapter = new ClassmateStudentInfoAdapter(mViewModel.classmateListBeans.getValue());
        mBinding.rvOne.setAdapter(classmateStudentInfoAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected void setUpData() {
        mViewModel.mCourseBean.setValue((CourseBean) getArguments().getSerializable("data"));
        // Binds the view model to the layout, and sets the fragment as lifecycle owner so LiveData
        // changes update the layout.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Sets up the top tabs before the first refresh request.
        mViewModel.initTopTabs();
        mViewModel.refresh();
    }

}
