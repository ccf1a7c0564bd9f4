/*
 * Shows a searchable, pull-to-refresh, paged list of MOOC courses backed by CourseModel. setUpView
 * wires the list, the refresh and load-more gestures, the search button, the LiveData observer and
 * a popup that picks the course-open status. setUpData then binds the model to the layout and
 * requests the first list. The popup and the search button only write the type and the page number
 * into the model. The observer pushes every new list into the adapter.
 */
package com.obnelia.study.fragment;

import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.CourseMoocAdapter;
import com.obnelia.study.adapter.TypeAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.DialogStringListBinding;
import com.obnelia.study.databinding.FragmentMainCourseMoocBinding;
import com.obnelia.study.model.CourseModel;

public class MainBarCourseMoocFragment extends BaseFragment<FragmentMainCourseMoocBinding, CourseModel> {

    private CourseMoocAdapter courseMoocAdapter;
    private PopupWindow mTypePopupWindow;

    @Override
    protected CourseModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(CourseModel.class);
    }

    @Override
    protected FragmentMainCourseMoocBinding setViewBinding() {
        return FragmentMainCourseMoocBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // setCourseList must run before dataObserve, because the observer calls
        // courseMoocAdapter.setList and may fire at once with the current value.
        setCourseList();
        setRefresh();
        setSearch();
        dataObserve();
        initTopPopup();
        setTypeOnclick();

    }

    private void setTypeOnclick() {
        mBinding.tvDropDown.setOnClickListener(v -> mTypePopupWindow.showAsDropDown(v));
    }

    private void setCourseList() {
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter starts with whatever list the model holds now. The observer replaces that
        // list on every change.
        courseMoocAdapter = new CourseMoocAdapter(mViewModel.courseBeans.getValue(), false);
        mBinding.rvListCourse.setAdapter(courseMoocAdapter);
    }

    private void dataObserve() {
        mViewModel.courseBeans.observe(this, it -> {
            // An empty result shows the no-data image (size 0 gives VISIBLE), and any other size
            // hides it.
            mBinding.ivNoData.setVisibility(it.size() == 0 ? View.VISIBLE : View.GONE);
            courseMoocAdapter.setList(it);
        });
    }

    private void setRefresh() {
        mBinding.refresh.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
    }

    private void setSearch() {
        mBinding.search.setOnClickListener(v -> {
            // The page is reset to 1, so a new search starts from the first page instead of
            // continuing from the last loaded page.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestCourseList();
        });
    }

    private void refresh() {
        mBinding.etSearch.setText("");
        // The search text and the dropdown label go back to their defaults before the model
        // refreshes.
        mBinding.tvDropDown.setText("按开课状态");
        mViewModel.refresh();
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        // The lifecycle owner lets binding expressions in the layout observe the model's LiveData.
        mBinding.setLifecycleOwner(this);
        mViewModel.requestCourseList();
    }

    private void initTopPopup() {
        DialogStringListBinding bindingTop = DialogStringListBinding.inflate(getLayoutInflater());
        mTypePopupWindow = new PopupWindow(bindingTop.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Being focusable and outside-touchable makes a tap outside the popup dismiss it.
        mTypePopupWindow.setFocusable(true);
        mTypePopupWindow.setOutsideTouchable(true);
        bindingTop.rvPlanList.setLayoutManager(new LinearLayoutManager(mActivity));
        TypeAdapter courseOpenStatusAdapter = new TypeAdapter(mViewModel.getCourseStatus());
        bindingTop.rvPlanList.setAdapter(courseOpenStatusAdapter);

         // Picking a status closes the popup, stores its id in the model's type and shows its name
         // on the dropdown. No request is made here, so the filter takes effect on the next
         // search, refresh or load.
         courseOpenStatusAdapter.setOnItemClickHasBeanListener((view, position, itemBean) -> {
            mTypePopupWindow.dismiss();
             TypeBean typeBean = (TypeBean) itemBean;
             mViewModel.type = typeBean.getId();
             mBinding.tvDropDown.setText(typeBean.getName());
        });
    }
}
