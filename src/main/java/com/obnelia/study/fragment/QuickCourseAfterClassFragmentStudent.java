/*
 * Shows a student's after-class list of quick-classroom items, split into activity and courseware
 * tabs and filtered by a type picked from a drop-down. setUpData copies the fragment arguments
 * into the shared view model and issues the first request by date. Each successful request calls
 * initData, which binds the two tab click handlers. Refresh, search, a drop-down pick, a tab tap
 * and every resume after the first all repeat that same request. An observer on the list toggles
 * the no-data image, and touch gestures on the rows go to a helper callback that holds the view
 * model.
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
import com.obnelia.study.databinding.FragmentQuickCourseAfterClassStudentBinding;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.ClassBodyModelStudentQuickForCommon;
import com.obnelia.study.model.QuickClassroomModel;
import com.obnelia.study.tools.QuickCourseItemTouchHelperCallback;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

public class QuickCourseAfterClassFragmentStudent extends BaseFragment<FragmentQuickCourseAfterClassStudentBinding, ClassBodyModelStudentQuickForCommon> {
    /**
     * Stays true only until the first onResume finishes, so that call skips the reload; every
     * later resume requests the list again.
     */
    private boolean isFirst = true;
    private BottomDialog bottomDialog;


    @Override
    protected ClassBodyModelStudentQuickForCommon setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassBodyModelStudentQuickForCommon.class);
    }

    @Override
    protected FragmentQuickCourseAfterClassStudentBinding setViewBinding() {
        return FragmentQuickCourseAfterClassStudentBinding.inflate(getLayoutInflater());
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isFirst) {
            // Coming back to the fragment reloads the current filter's data and closes any dialog
            // still open.
            mViewModel.requestClassroomsByDate(this::initData);
            mDialog.dismiss();
            // Null-checked because the bottom dialog may never have been created.
            if (bottomDialog != null && bottomDialog.isShowing())
                bottomDialog.dismiss();
        }
        isFirst = false;
    }

    @Override
    protected void setUpView() {
        initList();
        mBinding.refresh.setOnRefreshListener((refreshLayout -> {
            mViewModel.requestClassroomsByDate(this::initData);

        }));
        mBinding.search.setOnClickListener((v -> {
            mViewModel.requestClassroomsByDate(this::initData);
        }));

        // Offers activity types when the current category is ACTIVITY and courseware types
        // otherwise; an empty label is passed as the all option so the picker can mark the current
        // choice.
        mBinding.tvDropDown.setOnClickListener((v -> {
            //弹出下拉框
            UiUtils.showShape(v, getLayoutInflater(),
                    mViewModel.curSelectType == QuickClassroomModel.Type.ACTIVITY ? mViewModel.activityTypes : mViewModel.coursewareTypes,
                    mBinding.tvDropDown.getText().toString().equals("") ? "全部" : mBinding.tvDropDown.getText().toString(), new ShapeSelectListener() {
                        @Override
                        public void select(TypeBean typeBean) {
                            mBinding.tvDropDown.setText(typeBean.getName());
                            // A new type restarts paging at page 1 so results are not fetched from
                            // a stale page offset.
                            mViewModel.mCurrentPageNum = 1;
                            mViewModel.selectType = typeBean.getId();
                            mViewModel.requestClassroomsByDate(new Callback() {
                                @Override
                                public void success() {
                                    initData();
                                }
                            });
                        }
                    });
        }));
    }


    private void initList() {

        // The gesture callback gets the view model so swipe or drag actions can act on its data.
        new ItemTouchHelper(new QuickCourseItemTouchHelperCallback(mViewModel)).attachToRecyclerView(mBinding.rvClass);

        QuickClassroomAdapterStudent adapter;
        mBinding.rvClass.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter reads the same classBodyModel whose list the observer below watches.
        adapter = new QuickClassroomAdapterStudent(mViewModel.classBodyModel);
        mBinding.rvClass.setAdapter(adapter);
        // An empty list shows the no-data image and a non-empty one hides it. The observer is tied
        // to the view's lifecycle, so it is removed when the view is destroyed.
        mViewModel.classBodyModel.classBodyBeans.observe(getViewLifecycleOwner(), classBodyBeanList -> {
            mBinding.ivNoData.setVisibility(classBodyBeanList.size() == 0 ? View.VISIBLE : View.GONE);
        });

    }


    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Requires arguments with keys "data", "data2" and "data3"; if the fragment has no
        // arguments bundle, getArguments() returns null and these calls throw.
        mViewModel.mCclassRoomBean = (ClassRoomBean) getArguments().getSerializable("data");
        mViewModel.quickClassroomDateBean = (QuickClassroomDateBean) getArguments().getSerializable("data2");
        mViewModel.curType = "3";
        mViewModel.action = getArguments().getString("data3");
        mViewModel.courseType = "0";
        mViewModel.curType = "3";
        // Both type lists are set up before the first request so the drop-down has options to
        // show.
        mViewModel.initCoursewareType();
        mViewModel.initActivityType();
        mViewModel.requestClassroomsByDate(this::initData);
    }

    /**
     * Runs after each successful request and sets the tab listeners again, replacing the earlier
     * ones rather than stacking them.
     */
    private void initData() {
        mBinding.tvActivity.setOnClickListener(view -> {

            // Switching tabs clears the type filter, its label and the shown items; update()
            // pushes the emptied list to observers before the new request fills it.
            mViewModel.selectType = "";
            mBinding.tvDropDown.setText("");
            mViewModel.classBodyBeans.value().clear();
            mViewModel.classBodyBeans.update();
            // Returns the other tab to its unselected look, then highlights the tapped one.
            mBinding.tvCourseware.setBackground(null);
            mBinding.tvCourseware.setTextColor(Color.parseColor("#333333"));

            view.setBackground(mActivity.getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvActivity.setTextColor(mActivity.getColor(R.color.white));
            // This value decides which type list the drop-down offers next.
            mViewModel.curSelectType = QuickClassroomModel.Type.ACTIVITY;
            mViewModel.requestClassroomsByDate(QuickCourseAfterClassFragmentStudent.this::initData);
        });

        mBinding.tvCourseware.setOnClickListener(view -> {
            mViewModel.selectType = "";
            mBinding.tvDropDown.setText("");
            mViewModel.classBodyBeans.value().clear();
            mViewModel.classBodyBeans.update();

            mBinding.tvActivity.setBackground(null);
            mBinding.tvActivity.setTextColor(Color.parseColor("#333333"));

            view.setBackground(mActivity.getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvCourseware.setTextColor(mActivity.getColor(R.color.white));
            mViewModel.curSelectType = QuickClassroomModel.Type.COURSEWARE;
            mViewModel.requestClassroomsByDate(QuickCourseAfterClassFragmentStudent.this::initData);
        });
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Supplies the skeleton placeholder drawn over viewLoad while data loads.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

}
