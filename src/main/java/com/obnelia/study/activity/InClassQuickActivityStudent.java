/*
 * Shows a student's classroom detail list, switchable between an activity tab and a courseware
 * tab, with a type filter dropdown and a search button. setUpData copies intent extras into the
 * ClassBodyModelStudentQuick view model, picks the starting tab, stores the sign id and timestamp,
 * and starts the first request by date. Each reload (search, filter choice, pull to refresh, tab
 * switch, resume, event bus message) passes realInit as its success callback, so the title and the
 * refresh and tab listeners are set again after every load. Observing classBodyBeans shows the
 * empty-state image and swaps in a new adapter.
 */
package com.obnelia.study.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.obnelia.study.R;
import com.obnelia.study.adapter.QuickClassroomAdapterStudent;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuickClassroomDateBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityInClassQuickStudentBinding;
import com.obnelia.study.interfaces.ShapeSelectListener;
import com.obnelia.study.model.ClassBodyModelStudentQuick;
import com.obnelia.study.model.QuickClassBodyModel;
import com.obnelia.study.model.QuickClassroomModel;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.Objects;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 课堂详情页
 */
public class InClassQuickActivityStudent extends BaseActivity<ActivityInClassQuickStudentBinding, ClassBodyModelStudentQuick> {
    /**
     * Replaced on every change to classBodyBeans, so the tab handlers notify whichever instance is
     * currently attached.
     */
    private QuickClassroomAdapterStudent quickClassroomAdapterStudent;
    /**
     * Lets the first onResume skip its reload, because setUpData has already started the initial
     * request.
     */
    private boolean isFirst = true;


    @Override
    protected ClassBodyModelStudentQuick setViewModel(ViewModelProvider mViewModelProvider) {
        return mViewModelProvider.get(ClassBodyModelStudentQuick.class);
    }

    @Override
    protected ActivityInClassQuickStudentBinding setViewBinding() {
        return ActivityInClassQuickStudentBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "课堂详情", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        mBinding.rvList.setLayoutManager(new LinearLayoutManager(this));

        quickClassroomAdapterStudent = new QuickClassroomAdapterStudent(mViewModel.classBodyModel);
        mBinding.rvList.setAdapter(quickClassroomAdapterStudent);

        // A new adapter is built from the current classBodyModel on each list change, so a model
        // that realInit has replaced reaches the list on the next update.
        mViewModel.classBodyBeans.observe(this, it -> {
            mBinding.ivNoData.setVisibility(it.size() == 0 ? View.VISIBLE : View.GONE);
            quickClassroomAdapterStudent = new QuickClassroomAdapterStudent(mViewModel.classBodyModel);
            mBinding.rvList.setAdapter(quickClassroomAdapterStudent);
        });
        // Searches with the view model's current date, tab and filter state, then runs realInit on
        // success.
        mBinding.search.setOnClickListener(v -> mViewModel.requestClassroomsByDate(new Callback() {
            @Override
            public void success() {
                realInit();
            }
        }));


        mBinding.tvDropDown.setOnClickListener(view -> {
            // The options come from the current tab's type list, and the label shown as selected
            // falls back to "全部" while the dropdown text is empty.
            UiUtils.showShape(view, getLayoutInflater(), mViewModel.curSelectType == QuickClassroomModel.Type.ACTIVITY ? mViewModel.activityTypes : mViewModel.coursewareTypes,
                    mBinding.tvDropDown.getText().toString().equals("") ? "全部" : mBinding.tvDropDown.getText().toString(), new ShapeSelectListener() {

                        @Override
                        public void select(TypeBean data) {
                            mBinding.tvDropDown.setText(data.getName());
                            // A new filter restarts paging at page 1 before the reload, so results
                            // are not appended to pages fetched under the old type.
                            mViewModel.mCurrentPageNum = 1;
                            mViewModel.selectType = data.getId();
                            mViewModel.requestClassroomsByDate(new Callback() {
                                @Override
                                public void success() {
                                    realInit();
                                }
                            });
                        }
                    });
        });
    }


    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);

        // Both type lists are built up front because the dropdown can open on either tab.
        mViewModel.initActivityType();
        mViewModel.initCoursewareType();

        mViewModel.mCclassRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        mViewModel.quickClassroomDateBean = (QuickClassroomDateBean) getIntent().getSerializableExtra("data2");
        mViewModel.activityType = getIntent().getStringExtra("data3");

        // Any activityType other than null, empty or "0" opens the courseware tab, so "1" gives
        // courseware while "0" or a missing extra gives activity.
        if (!Objects.equals(mViewModel.activityType, "0") && !TextUtils.isEmpty(mViewModel.activityType)) {
            mViewModel.curSelectType = QuickClassroomModel.Type.COURSEWARE;
            mBinding.tvActivity.setBackground(null);
            mBinding.tvActivity.setTextColor(Color.parseColor("#333333"));
            mBinding.tvCourseware.setBackground(getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvCourseware.setTextColor(getColor(R.color.white));
        } else {
            mViewModel.curSelectType = QuickClassroomModel.Type.ACTIVITY;
            mBinding.tvCourseware.setBackground(null);
            mBinding.tvCourseware.setTextColor(Color.parseColor("#333333"));
            mBinding.tvActivity.setBackground(getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvActivity.setTextColor(getColor(R.color.white));
        }

        String signId = getIntent().getStringExtra("sign_id");
        String ts = getIntent().getStringExtra("sign_id_ts");


        // Missing sign extras become empty strings, so classBodyModel never holds null for signId
        // or ts.
        if (!TextUtils.isEmpty(signId)) {
            mViewModel.classBodyModel.signId = signId;
        } else {
            mViewModel.classBodyModel.signId = "";
        }
        // With a timestamp present, the date bean from "data2" is replaced by a fresh one dated
        // from the classroom's teach date, which requires the "data" extra to be present.
        if (!TextUtils.isEmpty(ts)) {
            mViewModel.classBodyModel.ts = ts;
            mViewModel.quickClassroomDateBean = new QuickClassroomDateBean();
            mViewModel.quickClassroomDateBean.setDateStr(mViewModel.mCclassRoomBean.getTeachDate());
        } else {
            mViewModel.classBodyModel.ts = "";
        }

        // The initial load uses the date bean chosen above, and realInit runs once it succeeds.
        mViewModel.requestClassroomsByDate(mViewModel.quickClassroomDateBean, this::realInit);


        // Needed for event() to receive BaseEvent posts.
        registerEventBus();
    }

    /**
     * Runs after each successful load, so it also sets the listeners again each time; setting a
     * listener replaces the previous one rather than adding another.
     */
    public void realInit() {
        //设置title
        if (TextUtils.isEmpty(mViewModel.quickClassroomDateBean.getTeachId())) {
            if (mViewModel.mCclassRoomBean != null) {
                setTitle(mBinding.title, mViewModel.mCclassRoomBean.getTitle(), true);
            } else {
                setTitle(mBinding.title, "课堂详情", true);
            }
        } else {
            mViewModel.classBodyModel = new QuickClassBodyModel();
            String date = mViewModel.quickClassroomDateBean.getDateStr();
            String name = mViewModel.quickClassroomDateBean.getName();
            setTitle(mBinding.title, date + name + "课堂", true);
        }

        mBinding.refresh.setOnRefreshListener((RefreshLayout refreshLayout) -> {
            mViewModel.requestClassroomsByDate(this::realInit);
        });

        //切换活动列表和课件列表
        mBinding.tvActivity.setOnClickListener(view -> {
            // Switching is refused while the loading view is visible or the RecyclerView is laying
            // out, because clearing the list and notifying the adapter mid-layout makes
            // RecyclerView throw an IllegalStateException.
            if (load.getVisibility() == View.VISIBLE || mBinding.rvList.isComputingLayout()) {
                ToastUtils.show("正在加载请稍候");
                return;
            }
            // Empties the shown list first and clears the type filter and keyword, so the other
            // tab's filters are not applied to this tab's request.
            mViewModel.classBodyBeans.value().clear();
            quickClassroomAdapterStudent.notifyDataSetChanged();

            mViewModel.selectType = "";
            mViewModel.mKeyWord.setValue("");
            mBinding.tvCourseware.setBackground(null);
            mBinding.tvCourseware.setTextColor(Color.parseColor("#333333"));
            view.setBackground(getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvActivity.setTextColor(getColor(R.color.white));
            mViewModel.curSelectType = QuickClassroomModel.Type.ACTIVITY;

            mViewModel.requestClassroomsByDate(this::realInit);
        });

        // Mirrors the activity handler with the tabs swapped; the same load guard applies.
        mBinding.tvCourseware.setOnClickListener(view -> {
            if (load.getVisibility() == View.VISIBLE || mBinding.rvList.isComputingLayout()) {
                ToastUtils.show("正在加载请稍候");
                return;
            }
            mViewModel.classBodyBeans.value().clear();
            mViewModel.selectType = "";
            mViewModel.mKeyWord.setValue("");
            quickClassroomAdapterStudent.notifyDataSetChanged();
            mBinding.tvActivity.setBackground(null);
            mBinding.tvActivity.setTextColor(Color.parseColor("#333333"));
            view.setBackground(getDrawableNew(R.drawable.fillet_4dp_app_main));
            mBinding.tvCourseware.setTextColor(getColor(R.color.white));
            mViewModel.curSelectType = QuickClassroomModel.Type.COURSEWARE;

            mViewModel.requestClassroomsByDate(this::realInit);
        });


    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        // Supplies the skeleton placeholder that BaseActivity shows over viewLoad while loading.
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every later resume, for example after returning from another screen, so
        // changes made there appear here.
        if (!isFirst) {
            mViewModel.requestClassroomsByDate(this::realInit);
        }
        isFirst = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void event(BaseEvent event) {
        // Only the classroom-list update flag triggers a reload; other BaseEvent flags are
        // ignored. ThreadMode.MAIN lets the reload touch views directly.
        if (event.flag == EventContract.UPDATA_CLASSROOM_LIST_INFO) {
            mViewModel.requestClassroomsByDate(this::realInit);
        }
    }
}
