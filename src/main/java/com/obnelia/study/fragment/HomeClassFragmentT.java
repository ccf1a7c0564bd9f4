/*
 * Lists the teacher's class courses and shows an empty-state image when the list is empty. On data
 * setup it first requests a check type, stores the result as openSchoolType and only then loads
 * the list, so the first list request carries that value. The host can reload the list either with
 * a search keyword or plainly through RefreshListener.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.StudyClassAdapterT;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.databinding.FragmentHomeClassTBinding;
import com.obnelia.study.interfaces.RefreshListener;
import com.obnelia.study.model.StudyClassModelT;
import com.obnelia.study.view.CallbackByT;

public class HomeClassFragmentT extends BaseFragment<FragmentHomeClassTBinding, StudyClassModelT> implements RefreshListener {

    @Override
    protected StudyClassModelT setViewModel(ViewModelProvider provider) {
        return provider.get(StudyClassModelT.class);
    }

    @Override
    protected FragmentHomeClassTBinding setViewBinding() {
        return FragmentHomeClassTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with the LiveData's current value, which may still be unset; the
        // observer below hands it every later list.
        final StudyClassAdapterT adapter = new StudyClassAdapterT(mViewModel.spocCourseBean.getValue(), mViewModel);
        mBinding.rvListCourse.setAdapter(adapter);

        mViewModel.spocCourseBean.observe(this, courseBeans -> {
            // Any empty list shows the no-data image, and each new list is pushed into the
            // adapter.
            mBinding.ivNoData.setVisibility(courseBeans.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(courseBeans);
        });
    }

    @Override
    protected void setUpData() {
        mViewModel.requestCheckType(new CallbackByT<Integer>() {
            @Override
            public void success(Integer integer) {
                // Stored as a string, so for example 2 becomes "2", before refresh runs.
                mViewModel.openSchoolType = integer + "";
                mViewModel.refresh();
            }
        });
    }

    @Override
    public void refresh(String mKeyword) {
        mViewModel.mKeyword = mKeyword;
        // A new keyword always restarts from page 1 before the course list is requested.
        mViewModel.mCurrentPageNum = 1;
        mViewModel.requestCourseList();
    }

    @Override
    public void refresh() {
        // The host may call this before the view model has been assigned, so the check skips the
        // reload in that case.
        if (mViewModel != null) {
            // Clears the base class's load and mDialog references before reloading.
            load = null;
            mDialog = null;
            mViewModel.refresh();
        }
    }
}
