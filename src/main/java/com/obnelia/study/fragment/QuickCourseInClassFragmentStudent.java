/*
 * Shows a student's in-class list for a quick course, fetched through the view model, with tabs
 * for activities and courseware and a drop-down type filter. setUpData copies the fragment
 * arguments into the view model and makes the first request. Each successful request runs
 * initData, which sets the tab click listeners again. Pull-to-refresh, the search button,
 * returning to the screen and a classroom-list event on the event bus all repeat the same request.
 * The adapter and the touch helper both work on the view model's classBodyModel.
 */
package com.obnelia.study.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.obnelia.study.R;
import com.obnelia.study.adapter.QuickClassroomAdapterStudent;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuickClassroomDateBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.FragmentQuickCourseInClassStudentBinding;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.ClassBodyModelStudentQuickForCommon;
import com.obnelia.study.model.QuickClassroomModel;
import com.obnelia.study.tools.QuickCourseItemTouchHelperCallback;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 快速上课之上课页面
 */
public class QuickCourseInClassFragmentStudent extends BaseFragment<FragmentQuickCourseInClassStudentBinding, ClassBodyModelStudentQuickForCommon> {
    /**
     * 是否首次显示页面
     */
    private boolean isFirst = true;

    @Override
    protected ClassBodyModelStudentQuickForCommon setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(ClassBodyModelStudentQuickForCommon.class);
    }

    @Override
    protected FragmentQuickCourseInClassStudentBinding setViewBinding() {
        return FragmentQuickCourseInClassStudentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView() {
        // Gestures on the list go to a callback that holds the view model, so a swipe or drag acts
        // on the same data the adapter shows.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new QuickCourseItemTouchHelperCallback(mViewModel));
        itemTouchHelper.attachToRecyclerView(mBinding.rvClass);
        mBinding.rvClass.setLayoutManager(new LinearLayoutManager(mActivity));
        QuickClassroomAdapterStudent adapterStudent = new QuickClassroomAdapterStudent(mViewModel.classBodyModel);
        mBinding.rvClass.setAdapter(adapterStudent);
        // The observer is tied to the view's lifecycle, so it is removed when the view is destroyed.
        // The no-data image shows only while the list is empty.
        mViewModel.classBodyModel.classBodyBeans.observe(getViewLifecycleOwner(), classBodyBeans -> {
            mBinding.ivNoData.setVisibility(classBodyBeans.size() == 0 ? View.VISIBLE : View.GONE);
        });
        // Refresh and search both reload with the current tab and type filter, then run initData
        // on success.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> mViewModel.requestClassroomsByDate(this::initData));
        mBinding.search.setOnClickListener(v -> {
            mViewModel.requestClassroomsByDate(this::initData);
        });
        mBinding.tvDropDown.setOnClickListener(view -> {
            // The drop-down lists activity types while the activity tab is selected and courseware
            // types otherwise; an empty label is passed as 全部 so the "all" entry appears as
            // current.
            UiUtils.showShape(view, getLayoutInflater(), mViewModel.curSelectType == QuickClassroomModel.Type.ACTIVITY ? mViewModel.activityTypes : mViewModel.coursewareTypes, mBinding.tvDropDown.getText().toString().equals("") ? "全部" : mBinding.tvDropDown.getText().toString(), new ShapeSelectListener() {
                @Override
                public void select(TypeBean typeBean) {
                    mBinding.tvDropDown.setText(typeBean.getName());
                    // A new type resets paging to page 1 and stores the type id as the filter
                    // before the reload.
                    mViewModel.mCurrentPageNum = 1;
                    mViewModel.selectType=typeBean.getId();
                    mViewModel.requestClassroomsByDate(new Callback() {
                        @Override
                        public void success() {
                            initData();
                        }
                    });

                }
            });

        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped by the isFirst flag; each later resume reloads the list and
        // dismisses mDialog.
        if (!isFirst) {
            mViewModel.requestClassroomsByDate(this::initData);
            mDialog.dismiss();
        }
        isFirst = false;
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The arguments must carry "data", "data2", "data3", "sign_id" and "sign_id_ts"; if
        // getArguments() is null this line throws, and a "data" or "data2" value of another type
        // fails the cast.
        mViewModel.mCclassRoomBean = (ClassRoomBean) getArguments().getSerializable("data");
        mViewModel.quickClassroomDateBean = (QuickClassroomDateBean) getArguments().getSerializable("data2");
        mViewModel.curType = "2";
        mViewModel.action = getArguments().getString("data3");
        mViewModel.signId = getArguments().getString("sign_id");
        mViewModel.signIdTs = getArguments().getString("sign_id_ts");
        mViewModel.courseType = "0";
        mViewModel.curType = "2";
        // Both type lists are built here, before the first request, so either tab's drop-down can
        // use them.
        mViewModel.initCoursewareType();
        mViewModel.initActivityType();
        mViewModel.requestClassroomsByDate(this::initData);
        // Registration lets event() below receive list-update events.
        registerEventBus();
    }

    /**
     * Called after every successful request; setOnClickListener replaces the previous listener, so
     * repeated calls leave one listener per tab.
     */
    private void initData() {
        mBinding.tvActivity.setOnClickListener(v -> {
            // Switching to activities clears the type filter and the shown list first, so entries
            // from the other tab are not left on screen while the new request runs.
            mViewModel.selectType = "";
            mViewModel.classBodyBeans.value().clear();
            mViewModel.classBodyBeans.update();
            mBinding.tvCourseware.setBackground(null);
            mBinding.tvCourseware.setTextColor(Color.parseColor("#333333"));
            // The selected tab gets the main rounded background and white text, while the other
            // tab loses its background and goes grey.
            v.setBackground(mActivity.getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvActivity.setTextColor(mActivity.getColor(R.color.white));
            mViewModel.curSelectType = QuickClassroomModel.Type.ACTIVITY;
            // An empty drop-down label makes the next drop-down open with 全部 marked.
            mBinding.tvDropDown.setText("");
            mViewModel.requestClassroomsByDate(this::initData);
        });
        mBinding.tvCourseware.setOnClickListener(v -> {
            // Same steps as the activity tab, mirrored for courseware.
            mViewModel.selectType = "";
            mViewModel.classBodyBeans.value().clear();
            mViewModel.classBodyBeans.update();
            mBinding.tvActivity.setBackground(null);
            mBinding.tvActivity.setTextColor(Color.parseColor("#333333"));
            v.setBackground(mActivity.getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvCourseware.setTextColor(mActivity.getColor(R.color.white));
            mViewModel.curSelectType = QuickClassroomModel.Type.COURSEWARE;
            mBinding.tvDropDown.setText("");
            mViewModel.requestClassroomsByDate(this::initData);
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // The skeleton placeholder is drawn over viewLoad while data loads.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        // Only the classroom-list update flag triggers a reload; ThreadMode.MAIN delivers the
        // event on the main thread, so views may be touched.
        if (event.flag == EventContract.UPDATA_CLASSROOM_LIST_INFO) {
            mViewModel.requestClassroomsByDate(this::initData);
        }
    }
}
