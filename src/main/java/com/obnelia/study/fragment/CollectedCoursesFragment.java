/*
 * Lists the user's collected courses, with pull-to-refresh, paging, keyword search and a
 * course-type filter in a drop-down popup. Two LiveData lists in the view model drive the screen.
 * collectionCourseBeans fills the main adapter and toggles the empty image, and statusBeans fills
 * the popup's type list. setUpData binds the model to the layout and fires the first list and type
 * requests. Choosing a type only records it; the list reloads when search is pressed.
 */
package com.obnelia.study.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.CollectionCourseAdapter;
import com.obnelia.study.adapter.CourseTypeAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.CollectionCourseBean;
import com.obnelia.study.bean.CollectionCourseStatusBean;
import com.obnelia.study.databinding.DialogStringListBinding;
import com.obnelia.study.databinding.FragmentCollectedCoursesBinding;
import com.obnelia.study.model.CollectedCoursesFragmentModel;
import com.obnelia.study.tools.UiUtils;

public class CollectedCoursesFragment extends BaseFragment<FragmentCollectedCoursesBinding, CollectedCoursesFragmentModel> {

    private PopupWindow mPopupWindow;

    @Override
    protected CollectedCoursesFragmentModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CollectedCoursesFragmentModel.class);
    }

    @Override
    protected FragmentCollectedCoursesBinding setViewBinding() {
        return FragmentCollectedCoursesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Runs first so mPopupWindow exists before the drop-down click handler can use it.
        initTopPopup();

        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        CollectionCourseAdapter adapter = new CollectionCourseAdapter(mViewModel.collectionCourseBeans.getValue());
        mBinding.rvList.setAdapter(adapter);
        // Any item click sends a delete request for that item's id.
        adapter.setOnItemClickHasBeanListener((v, position, bean) -> mViewModel.requestDelete(((CollectionCourseBean) bean).getId()));
        mViewModel.collectionCourseBeans.observe(this, list -> {
            // An empty result shows the no-data image; the adapter then takes the new list.
            mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            adapter.setList(list);
        });
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            // Pull-to-refresh clears the keyword box and type label before reloading, then hides
            // the keyboard.
            refresh();
            UiUtils.hideInput(mBinding.etSearch);
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        mBinding.search.setOnClickListener(v -> {
            // A new search always starts again from page 1.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestList();
        });

        mBinding.tvDropDown.setOnClickListener(v -> mPopupWindow.showAsDropDown(v));

    }

    private void refresh() {
        mBinding.etSearch.setText("");
        // Resets only the visible label; the typeId field is not changed here.
        mBinding.tvDropDown.setText("按课程类型");
        mViewModel.refresh();
    }

    private void initTopPopup() {
        DialogStringListBinding binding = DialogStringListBinding.inflate(getLayoutInflater());
        mPopupWindow = new PopupWindow(binding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable plus outside-touchable lets a tap outside the popup dismiss it.
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        binding.rvPlanList.setLayoutManager(new LinearLayoutManager(mActivity));
        CourseTypeAdapter adapter = new CourseTypeAdapter(mViewModel.statusBeans.getValue());
        adapter.setOnItemClickHasBeanListener((v, position, bean) -> {
            mPopupWindow.dismiss();
            CollectionCourseStatusBean courseStatusBean = (CollectionCourseStatusBean) bean;
            // Stores the chosen dictionary value as the filter and shows its label. No request is
            // sent until the next search or load.
            mViewModel.typeId = courseStatusBean.getDictValue();
            mBinding.tvDropDown.setText(courseStatusBean.getDictLabel());
        });
        binding.rvPlanList.setAdapter(adapter);
        // The popup list follows later updates to the type data.
        mViewModel.statusBeans.observe(this, adapter::setList);
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mViewModel.requestList();
        mViewModel.requestType();
    }
}
