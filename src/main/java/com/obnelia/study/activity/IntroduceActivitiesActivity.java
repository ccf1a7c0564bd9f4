/*
 * Lets the user browse a paged list of IntroduceActivitiesInfoBean items, narrow it by term and
 * class through a dropdown popup, tick items, and send the ticked items with all of their nested
 * activities to EditorIntroduceActivitiesListActivity. The view model holds the list LiveData, the
 * selected term and class filters, and the classroom bean and type read from the launching Intent
 * in setUpData. Term and course-with-class results reach the popup through observers, and the
 * popup's callback writes the filters back and reloads page 1. An INTRODUCE_ACTIVITIES_COMPLETE
 * event on the EventBus closes the screen.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.IntroduceActivitiesTAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.IntroduceActivitiesInfoBean;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityIntroduceActivitiesBinding;
import com.obnelia.study.dialog.SelectTermAndClassPop;
import com.obnelia.study.interfaces.ScoreSelectCheckListener;
import com.obnelia.study.model.AddIntroduceActivitiesActivityModel;
import com.obnelia.study.tools.BigBundle;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.tools.UiUtils;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class IntroduceActivitiesActivity extends BaseActivity<ActivityIntroduceActivitiesBinding, AddIntroduceActivitiesActivityModel> {
    @Override
    protected AddIntroduceActivitiesActivityModel setViewModel(ViewModelProvider viewModelProvider) {
        return viewModelProvider.get(AddIntroduceActivitiesActivityModel.class);
    }

    @Override
    protected ActivityIntroduceActivitiesBinding setViewBinding() {
        return ActivityIntroduceActivitiesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setStatusBarFontColor(false);
        setStatusBar(R.color.res_app_main);
        setTitle(mBinding.title, "引入活动", true);
        initSelectTermAndClassPop();
        // Pull-to-refresh asks the popup to redraw both of its lists and puts the dropdown label
        // back to its default text before reloading. The null check covers a refresh that runs
        // before the popup exists.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            if (selectTermAndClassPop != null) {
                selectTermAndClassPop.notifyCourseAdapter();
                selectTermAndClassPop.notifyGradesAdapter();
            }
            mBinding.tvDropDown.setText("按条件查询");
            mViewModel.refresh();
        });
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        // Binds the select-all checkbox to the view model and the same list that the adapter
        // shows.
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.introduceActivitiesInfoBeanList);
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(this));
        IntroduceActivitiesTAdapter adapter = new IntroduceActivitiesTAdapter(mViewModel);
        mBinding.rvListCourse.setAdapter(adapter);
        // The empty-state image shows when the list is null or empty and hides otherwise.
        mViewModel.introduceActivitiesInfoBeanList.observe(this, job -> {
            if (job == null || job.size() == 0) {
                mBinding.ivNoData.setVisibility(View.VISIBLE);
            } else {
                mBinding.ivNoData.setVisibility(View.GONE);
            }
        });
        setViewClick();
        // These observers call straight into selectTermAndClassPop, so initSelectTermAndClassPop
        // must run before them, as it does near the top of this method.
        mViewModel.termInfoList.observe(this, termInfos -> selectTermAndClassPop.updateCourseData(termInfos));
        mViewModel.courseWithClassList.observe(this, courseWithClassBeans -> selectTermAndClassPop.updateGradeData(courseWithClassBeans));
    }

    private SelectTermAndClassPop selectTermAndClassPop;

    private void initSelectTermAndClassPop() {
        // The popup starts with the current label text. In the callback, type 1 sets the term
        // filter and type 2 sets the class filter, and a null TypeBean clears that filter. Any
        // other type is ignored. The label joins whichever filters are set: term "T1" with class
        // "C2" gives "T1/C2", clearing the term leaves "C2", and clearing both restores the
        // default text. Each change reloads from page 1.
        selectTermAndClassPop = SelectTermAndClassPop.init(this, mBinding.tvDropDown.getText().toString(), mViewModel, new ScoreSelectCheckListener() {
            @Override
            public void select(int type, TypeBean typeBean) {
                if (type == 1) {
                    mViewModel.selectTermId = typeBean;
                    if (typeBean != null) {
                        if (mViewModel.selectClassId != null) {
                            mBinding.tvDropDown.setText(typeBean.getName() + "/" + mViewModel.selectClassId.getName());
                        } else {
                            mBinding.tvDropDown.setText(typeBean.getName());
                        }
                    } else {
                        if (mViewModel.selectClassId != null) {
                            mBinding.tvDropDown.setText(mViewModel.selectClassId.getName());
                        } else {
                            mBinding.tvDropDown.setText("按条件查询");
                        }
                    }
                    mViewModel.requestGetAllActivities(1);
                } else if (type == 2) {
                    mViewModel.selectClassId = typeBean;
                    if (typeBean != null) {
                        if (mViewModel.selectTermId != null) {
                            mBinding.tvDropDown.setText(mViewModel.selectTermId.getName() + "/" + typeBean.getName());
                        } else {
                            mBinding.tvDropDown.setText(typeBean.getName());
                        }
                    } else {
                        if (mViewModel.selectTermId != null) {
                            mBinding.tvDropDown.setText(mViewModel.selectTermId.getName());
                        } else {
                            mBinding.tvDropDown.setText("按条件查询");
                        }
                    }
                    mViewModel.requestGetAllActivities(1);
                }
            }
        });
    }

    private void setViewClick() {
        mBinding.tvDropDown.setOnClickListener(v -> selectTermAndClassPop.showAsDropDown(v));
        mBinding.tvNext.setOnClickListener(v -> {
            // Stops with a toast when the view model counts no ticked items.
            if (mViewModel.selectedNumber.value() == 0) {
                ToastUtils.show("请先选择要引入课堂活动的课堂");
                return;
            }
            // Gathers the ticked items in list order, then flattens each one's activity list into
            // dtos. For example, two ticked items with 3 and 2 activities give 5 dtos.
            List<IntroduceActivitiesInfoBean> activitiesInfoBeanList = mViewModel.introduceActivitiesInfoBeanList.value();
            List<IntroduceActivitiesInfoBean> beans = new ArrayList<>();
            for (int i = 0; i < activitiesInfoBeanList.size(); i++) {
                IntroduceActivitiesInfoBean bean = activitiesInfoBeanList.get(i);
                if (bean.isCheckedView) {
                    beans.add(bean);
                }
            }
            List<IntroduceActivitiesInfoBean.ActivityListVoDTO> dtos = new ArrayList<>();
            for (int i = 0; i < beans.size(); i++) {
                List<IntroduceActivitiesInfoBean.ActivityListVoDTO> dto = beans.get(i).getActivityListVo();
                for (int j = 0; j < dto.size(); j++) {
                    dtos.add(dto.get(j));
                }
            }

            // The extras are built around classRoomBean: "requireType" holds the type, "data3" the
            // ticked items and "data2" their flattened activities, each list wrapped in BigBundle.
            // All of it goes under the single extra "bundle", so the editor screen must read these
            // same keys.
            Intent intent = new Intent(this, EditorIntroduceActivitiesListActivity.class);
            BundleTool bundleTool = new BundleTool(mViewModel.classRoomBean);
            bundleTool.put("requireType", mViewModel.curType)
                    .put("data3", new BigBundle(beans))
                    .put("data2", new BigBundle(dtos));
            intent.putExtra("bundle", bundleTool.build());
            startActivity(intent);
        });
        // Search reloads from page 1 using the filters currently set.
        mBinding.search.setOnClickListener(v -> mViewModel.requestGetAllActivities(1));
    }

    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The launching Intent must supply "requireType" and a Serializable ClassRoomBean under
        // "data", because both are forwarded later to the editor screen. The list, terms and
        // course-with-class data are then requested, and the EventBus is registered so that
        // setEvent receives events.
        mViewModel.curType = getIntent().getStringExtra("requireType");
        mViewModel.classRoomBean = (ClassRoomBean) getIntent().getSerializableExtra("data");
        mViewModel.refresh();
        mViewModel.requestTermList();
        mViewModel.requestCourseWithClassList();
        registerEventBus();
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    /**
     * Runs on the main thread and finishes this screen when the introduce flow reports completion.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setEvent(BaseEvent event) {
        if (event.flag == EventContract.INTRODUCE_ACTIVITIES_COMPLETE) {
            finish();
        }
    }
}
