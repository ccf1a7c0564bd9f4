/*
 * Lists a course's homework, exams or quizzes, choosing the row adapter from the integer type
 * passed in the arguments, and reloads the list from the view model. The view model's
 * homeworkBeans LiveData feeds the adapter and toggles the no-data image. A status popup writes
 * the chosen dictionary value into the view model's flag. The search button restarts paging at
 * page 1. Each onResume clears the search box and refreshes.
 */
package com.obnelia.study.fragment;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.obnelia.study.adapter.CourseTypeAdapter;
import com.obnelia.study.adapter.ExaminationAdapter;
import com.obnelia.study.adapter.HomeworkAdapter;
import com.obnelia.study.adapter.QuizAdapter;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CollectionCourseStatusBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.databinding.DialogStringListBinding;
import com.obnelia.study.databinding.FragmentRapidCoursesSetUpTachingSpocBinding;
import com.obnelia.study.model.RapidCoursesFragmentSpocModel;

public class RapidCourseSetUpTeachingSpocFragment extends BaseFragment<FragmentRapidCoursesSetUpTachingSpocBinding, RapidCoursesFragmentSpocModel> {


    @Override
    protected RapidCoursesFragmentSpocModel setViewModel(ViewModelProvider provider) {
        return provider.get(RapidCoursesFragmentSpocModel.class);
    }

    @Override
    protected FragmentRapidCoursesSetUpTachingSpocBinding setViewBinding() {
        return FragmentRapidCoursesSetUpTachingSpocBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    protected void setUpView() {
        // The popup is built before the type switch, so it exists even when an unknown type ends
        // setup early.
        initTopPopup();
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(mActivity));
        BaseRecyclerViewAdapter adapter = null;
        // Relies on type already holding the "data2" argument stored in setUpData. Values 1, 2 and
        // 3 pick the homework, examination and quiz adapters over the same list. Any other value
        // returns here, so no adapter, refresh, load-more, search or drop-down listener is
        // attached.
        switch (mViewModel.type) {
            case 1:
                adapter = new HomeworkAdapter(mViewModel.homeworkBeans.getValue());
                break;
            case 2:
                adapter = new ExaminationAdapter(mViewModel.homeworkBeans.getValue());
                break;
            case 3:
                adapter = new QuizAdapter(mViewModel.homeworkBeans.getValue());
                break;
            default:
                return;
        }
        mBinding.rvList.setAdapter(adapter);
        mBinding.refresh.setOnRefreshListener(refreshLayout -> refresh());
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());

        // adapter is assigned in several switch branches, so it is not effectively final. The
        // lambda below can only capture this final copy.
        BaseRecyclerViewAdapter finalAdapter = adapter;
        mViewModel.homeworkBeans.observe(this, list -> {
            // An empty list shows the no-data image and hides nothing else. The adapter still
            // receives the empty list.
            mBinding.ivNoData.setVisibility(list.size() == 0 ? View.VISIBLE : View.GONE);
            finalAdapter.setList(list);
        });
        mBinding.tvDropDown.setOnClickListener(v -> mPopupWindow.showAsDropDown(v));
        mBinding.search.setOnClickListener(v -> {
            // Resetting to page 1 makes the new request start from the first page instead of
            // continuing the previous paging.
            mViewModel.mCurrentPageNum = 1;
            mViewModel.requestList();
        });

    }

    /**
     * Clears the search text first, then asks the view model to refresh. Pull-to-refresh and
     * onResume both go through here.
     */
    private void refresh() {
        mBinding.etSearch.setText("");
        mViewModel.refresh();
    }

    private PopupWindow mPopupWindow;

    private void initTopPopup() {
        DialogStringListBinding dialogStringListBinding = DialogStringListBinding.inflate(getLayoutInflater());
        // setFocusable plus setOutsideTouchable lets a tap outside the wrap-content popup dismiss
        // it.
        mPopupWindow = new PopupWindow(dialogStringListBinding.getRoot(), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setFocusable(true);
        mPopupWindow.setOutsideTouchable(true);
        dialogStringListBinding.rvPlanList.setLayoutManager(new LinearLayoutManager(mActivity));
        CourseTypeAdapter courseTypeAdapter = new CourseTypeAdapter(mViewModel.statusBeans.getValue());
        // Picking a status closes the popup, stores its dictValue in flag and shows its label. It
        // sends no request itself, so the filter applies on the next search or refresh.
        courseTypeAdapter.setOnItemClickHasBeanListener((view, position, bean) -> {
            mPopupWindow.dismiss();
            CollectionCourseStatusBean collectionCourseStatusBean = (CollectionCourseStatusBean) bean;
            mViewModel.flag = collectionCourseStatusBean.getDictValue();
            mBinding.tvDropDown.setText(collectionCourseStatusBean.getDictLabel());
        });
        dialogStringListBinding.rvPlanList.setAdapter(courseTypeAdapter);
        // Status options can arrive after setup; each new value replaces the popup list for as
        // long as this fragment is alive.
        mViewModel.statusBeans.observe(this, courseTypeAdapter::setList);
    }

    @Override
    protected void setUpData() {
        // "data" carries the CourseBean and "data2" the list type. requestList then loads the
        // first data.
        mViewModel.courseBean = (CourseBean) getArguments().getSerializable("data");
        mBinding.setModel(mViewModel);
        mViewModel.type = getArguments().getInt("data2");
        mViewModel.requestList();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every return to this fragment clears the search and reloads, so edits made on other
        // screens show up.
        refresh();
    }
}
