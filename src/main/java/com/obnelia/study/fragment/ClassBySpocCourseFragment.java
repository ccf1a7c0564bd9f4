/*
 * Lists the class rooms of a SPOC course in a vertical list. setUpData takes the course from the
 * arguments and requests its class rooms. Refresh and load-more gestures go to the view model, and
 * the classRoomBeans list reaches the adapter through the observer set up in dataObserve.
 */
package com.obnelia.study.fragment;

import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.ClassRoomAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.databinding.FragmentClassByCourseBinding;
import com.obnelia.study.model.ClassDetailModel;

public class ClassBySpocCourseFragment extends BaseFragment<FragmentClassByCourseBinding, ClassDetailModel> {
    @Override
    protected ClassDetailModel setViewModel(ViewModelProvider provider) {
        return provider.get(ClassDetailModel.class);
    }

    @Override
    protected FragmentClassByCourseBinding setViewBinding() {
        return FragmentClassByCourseBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        setCourseList();
        setRefresh();
        dataObserve();
    }

    private ClassRoomAdapter classRoomAdapter;

    private void setCourseList() {

        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts from the list the view model holds at this moment; later lists arrive
        // through dataObserve.
        classRoomAdapter = new ClassRoomAdapter(mViewModel.classRoomBeans.getValue());
        mBinding.rvListCourse.setAdapter(classRoomAdapter);

    }

    private void dataObserve() {
        mViewModel.classRoomBeans.observe(this, classRoomBeans -> {
            // Size 0 shows the no-data image and any other size hides it, and the adapter takes
            // the new list either way.
            mBinding.ivNoData.setVisibility(classRoomBeans.size() == 0 ? View.VISIBLE : View.GONE);
            classRoomAdapter.setList(classRoomBeans);
        });
    }

    private void setRefresh() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
    }

    private void refresh() {
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mViewModel.spocCourseBean = (SpocCourseBean) getArguments().getSerializable("data");
        // The course is assigned before requestClassRoomList, so the first load sees it; the
        // arguments must carry a SpocCourseBean under data, or the cast fails.
        mViewModel.requestClassRoomList();
    }
}
