/*
 * Shows a student's quick-course classroom list, split into activity and courseware tabs with a
 * type filter dropdown. setUpData copies the fragment arguments into the shared ViewModel and
 * starts the first request. Each successful request calls initData, which re-registers the tab
 * listeners. Refresh, search, dropdown selection, tab switches and every resume after the first
 * send the same request. A LiveData observer in initList toggles the empty-state image.
 */
package com.obnelia.study.fragment;

import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.github.gzuliyujiang.basepicker.BottomDialog;
import com.obnelia.study.R;
import com.obnelia.study.adapter.QuickClassroomAdapterStudent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuickClassroomDateBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.FragmentQuickCourseBeforeClassStudentBinding;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.ClassBodyModelStudentQuickForCommon;
import com.obnelia.study.model.QuickClassroomModel;
import com.obnelia.study.tools.QuickCourseItemTouchHelperCallback;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

/**
 * 快捷教学课程课前课中fragment
 *
 */
public class QuickCourseBeforeClassFragmentStudent extends BaseFragment<FragmentQuickCourseBeforeClassStudentBinding, ClassBodyModelStudentQuickForCommon> {
    private BottomDialog bottomDialog;
    /**
     * Stays true until the first onResume, so that resume leaves the initial load to setUpData.
     */
    private boolean isFirst = true;

    @Override
    protected ClassBodyModelStudentQuickForCommon setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassBodyModelStudentQuickForCommon.class);
    }

    @Override
    protected FragmentQuickCourseBeforeClassStudentBinding setViewBinding() {
        return FragmentQuickCourseBeforeClassStudentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Later resumes refetch the list and close the progress dialog and any bottom dialog still
        // showing.
        if (!isFirst) {
            mViewModel.requestClassroomsByDate(this::initData);
            mDialog.dismiss();
            if (null != bottomDialog && bottomDialog.isShowing()) {
                bottomDialog.dismiss();
            }
        }
        isFirst = false;

    }

    @Override
    protected void setUpView() {

        initList();
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.requestClassroomsByDate(this::initData));
        mBinding.search.setOnClickListener(view -> mViewModel.requestClassroomsByDate(this::initData));
        // The popup lists activity or courseware types according to the current tab. An empty
        // dropdown label, which each tab switch leaves behind, is passed as 全部 for the current
        // choice.
        mBinding.tvDropDown.setOnClickListener(view -> UiUtils.showShape(view, getLayoutInflater(), mViewModel.curSelectType == QuickClassroomModel.Type.ACTIVITY?mViewModel.activityTypes:mViewModel.coursewareTypes, mBinding.tvDropDown.getText().toString().equals("")?"全部":mBinding.tvDropDown.getText().toString(), new ShapeSelectListener() {
            @Override
            public void select(TypeBean bean) {
                mBinding.tvDropDown.setText(bean.getName());
                // A new filter starts paging again from page 1. The chosen type id is stored
                // before the request is sent.
                mViewModel.mCurrentPageNum = 1;
                mViewModel.selectType = bean.getId();
                mViewModel.requestClassroomsByDate(new Callback() {
                    @Override
                    public void success() {
                        initData();
                    }
                });
            }
        }));
    }

    private void initList() {

        // Swipe and drag on list rows are handled by a callback that receives the ViewModel.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new QuickCourseItemTouchHelperCallback(mViewModel));
        itemTouchHelper.attachToRecyclerView(mBinding.rvClass);
        mBinding.rvClass.setLayoutManager(new LinearLayoutManager(mActivity));
        QuickClassroomAdapterStudent adapter = new QuickClassroomAdapterStudent(mViewModel.classBodyModel);
        mBinding.rvClass.setAdapter(adapter);
        // The no-data image shows when the observed list has zero rows and hides otherwise.
        mViewModel.classBodyModel.classBodyBeans.observe(getViewLifecycleOwner(), classRoomBeans -> {
            mBinding.ivNoData.setVisibility(classRoomBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });

    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The arguments must hold a ClassRoomBean under data, a QuickClassroomDateBean under data2
        // and a string under data3. A value of another type makes the cast throw.
        mViewModel.mCclassRoomBean = (ClassRoomBean) getArguments().getSerializable("data");
        mViewModel.quickClassroomDateBean = (QuickClassroomDateBean) getArguments().getSerializable("data2");
        mViewModel.curType = "1";
        mViewModel.action = getArguments().getString("data3");
        mViewModel.courseType = "0";
        // Both type lists are built before the first request, so the dropdown can offer either
        // set.
        mViewModel.initCoursewareType();
        mViewModel.initActivityType();
        mViewModel.requestClassroomsByDate(this::initData);
    }

    /**
     * Runs after every successful request. setOnClickListener replaces the earlier listener, so
     * repeated calls do not stack handlers.
     */
    private void initData() {
        mBinding.tvActivity.setOnClickListener(view -> {
            // A tab switch drops the type filter, empties the dropdown label and clears the shown
            // rows before requesting, so rows from the other tab do not linger.
            mViewModel.selectType = "";
            mBinding.tvDropDown.setText("");
            mViewModel.classBodyBeans.value().clear();
            mViewModel.classBodyBeans.update();
            // The other tab loses its fill and returns to grey text, while this one gets the main
            // fill and white text.
            mBinding.tvCourseware.setBackground(null);
            mBinding.tvCourseware.setTextColor(Color.parseColor("#333333"));
            view.setBackground(mActivity.getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvActivity.setTextColor(mActivity.getColor(R.color.white));
            mViewModel.curSelectType = QuickClassroomModel.Type.ACTIVITY;
            mViewModel.requestClassroomsByDate(this::initData);

        });

        mBinding.tvCourseware.setOnClickListener(view -> {
            // Same steps as the activity tab, with the two tabs' roles swapped.
            mViewModel.selectType = "";
            mBinding.tvDropDown.setText("");
            mViewModel.classBodyBeans.value().clear();
            mViewModel.classBodyBeans.update();
            mBinding.tvActivity.setBackground(null);
            mBinding.tvActivity.setTextColor(Color.parseColor("#333333"));
            view.setBackground(mActivity.getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvCourseware.setTextColor(mActivity.getColor(R.color.white));
            mViewModel.curSelectType = QuickClassroomModel.Type.COURSEWARE;
            mViewModel.requestClassroomsByDate(this::initData);


        });
    }


    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Supplies the skeleton placeholder built over viewLoad for the loading state.
        return UiUtils.setViewLoading(mBinding.viewLoad);

    }
}
