/*
 * Opens today's classroom for a rapid course: the user picks a course, then one of its classes,
 * unless a class passed in the intent extra "data2" fixes both. Picks are written into shared
 * view-model state (selectCourseId, selectClassId, selectRapidCourseInfoList and
 * addNewClassParamBean), which the save handler reads. Choosing a course resets the class and
 * requests that course's classes, and the class picker refuses to open until a course is chosen.
 * Saving asks the server for the current classroom type and, from the answer, opens the in-class
 * screen or the classroom detail screen, or first shows a dialog to choose one.
 */
package com.obnelia.study.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.fastjson.JSONObject;
import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AddNewClassRoomRapidCourseInfoAdapter;
import com.obnelia.study.adapter.RapidCourseWithClassInfoAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.RapidCourseInfoBeanT;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.ActivityAddNewRapidCourseClassroomBinding;
import com.obnelia.study.databinding.BottomTermPopViewBinding;
import com.obnelia.study.dialog.AllMyCreateRapidCourseBottomDialog;
import com.obnelia.study.dialog.PublishAnEventDialog;
import com.obnelia.study.interfaces.CustomCallBack;
import com.obnelia.study.model.AddNewClassRoomTModel;
import com.obnelia.study.model.CourseDetailSpocActivityModel;
import com.obnelia.study.model.NewQuickClassroomModelT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.Objects;

/**
 * 新增快速课堂
 */
public class AddNewRapidCourseClassRoomTActivity extends BaseActivity<ActivityAddNewRapidCourseClassroomBinding, AddNewClassRoomTModel> {

    /**
     * Class picker built once by initClassPopup; setUpView may dismiss it before showing it again
     * so repeated taps do not stack it.
     */
    private PopupWindow mClassPopupWindow;

    /**
     * Adapter for the class list; its rows follow mViewModel.classBeans through the observer set
     * in initClassPopup.
     */
    private RapidCourseWithClassInfoAdapter courseWithClassInfoAdapter;

    /**
     * Course list adapter returned by the bottom dialog helper, refreshed each time the course
     * picker opens.
     */
    private AddNewClassRoomRapidCourseInfoAdapter courseInfoAdapter;

    @Override
    protected AddNewClassRoomTModel setViewModel(ViewModelProvider activityScopeViewModelProvider) {
        return activityScopeViewModelProvider.get(AddNewClassRoomTModel.class);
    }

    @Override
    protected ActivityAddNewRapidCourseClassroomBinding setViewBinding() {
        return ActivityAddNewRapidCourseClassroomBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "快速课程今日课堂", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // The helper builds the course picker and returns its adapter; the listener below runs
        // when the user picks a course.
        courseInfoAdapter = AllMyCreateRapidCourseBottomDialog.initPopupWindow(this, "选择课程", (ViewGroup) mBinding.getRoot(), this, mViewModel, new AllMyCreateRapidCourseBottomDialog.SelectRapidCourseListener() {
            @Override
            public void selectCourse(RapidCourseInfoBeanT selectRapidCourseInfoList) {
                mBinding.etCourse.setTextColor(Color.parseColor("#333333"));
                mBinding.etCourse.setText(selectRapidCourseInfoList.getName());
                mViewModel.selectCourseId = selectRapidCourseInfoList.getId();
                mViewModel.selectRapidCourseInfoList = selectRapidCourseInfoList;
                // A new course makes any earlier class choice invalid, since classes belong to a
                // course, so the label, selectClassId and the class fields of the param bean are
                // all cleared before the class list is requested again.
                if (!mBinding.etClass.getText().equals("请选择班级")) {
                    mBinding.etClass.setTextColor(Color.parseColor("#999999"));
                    mBinding.etClass.setText("请选择班级");
                }
                mViewModel.selectClassId = "";
                mViewModel.addNewClassParamBean.setClassId("");
                mViewModel.addNewClassParamBean.setClassName("");
                mViewModel.addNewClassParamBean.setCourseId(selectRapidCourseInfoList.getId());
                mViewModel.addNewClassParamBean.setCourseInfoId(selectRapidCourseInfoList.getCourseInfoId());
                mViewModel.addNewClassParamBean.setCourseName(selectRapidCourseInfoList.getName());
                mViewModel.requestRapidCourseWithGradesList();//获取班级
            }
        });
        initClassPopup();
        // spocClassBeanT is filled in setUpData from "data2", so this branch is taken only if that
        // field is already non-null when setUpView runs; it then sets course and class from it and
        // attaches no click listeners, so neither can be changed.
        if (mViewModel.spocClassBeanT != null) {
            //如果过传过来，就不可以再选择课程
            mBinding.etCourse.setText(mViewModel.spocClassBeanT.getCourseName());
            mViewModel.selectCourseId = mViewModel.spocClassBeanT.getCourseId();
            mViewModel.addNewClassParamBean.setCourseId(mViewModel.spocClassBeanT.getCourseId());
            mViewModel.addNewClassParamBean.setCourseInfoId(mViewModel.spocClassBeanT.getCourseInfoId());
            mViewModel.addNewClassParamBean.setCourseName(mViewModel.spocClassBeanT.getCourseName());
            //不能选班级
            mBinding.etClass.setText(mViewModel.spocClassBeanT.getName());
            mViewModel.selectClassId = mViewModel.spocClassBeanT.getId();
            mViewModel.addNewClassParamBean.setClassId(mViewModel.spocClassBeanT.getId());
            mViewModel.addNewClassParamBean.setClassName(mViewModel.spocClassBeanT.getName());
        } else {
            mBinding.etCourse.setOnClickListener(view -> {
                // Without loaded courses the picker is not shown and a toast is raised instead.
                if (mViewModel.rapidCourseInfoList.value() == null || mViewModel.rapidCourseInfoList.value().size() == 0) {
                    ToastUtils.show("暂无课程");
                    return;
                }
                AllMyCreateRapidCourseBottomDialog.showAllCoursePopupWindow(mBinding);
                courseInfoAdapter.notifyDataSetChanged();
            });
            mBinding.etClass.setOnClickListener(view -> {
                // Checks run in order: no course selected, then no classes loaded, each ending
                // with a toast; the popup opens only when both pass.
                if (mClassPopupWindow != null && mClassPopupWindow.isShowing()) {
                    mClassPopupWindow.dismiss();
                }
                if (TextUtils.isEmpty(mViewModel.selectCourseId)) {
                    ToastUtils.show("请先选择课程");
                    return;
                }
                if (mViewModel.classBeans.getValue() == null || mViewModel.classBeans.getValue().size() == 0) {
                    ToastUtils.show("暂无班级");
                    return;
                }
                UiUtils.showPopByBottom(mClassPopupWindow, mBinding.getRoot(), (ViewGroup) mBinding.getRoot());
            });
        }
        mBinding.tvCancle.setOnClickListener(view -> {
            finish();
        });
        //保存
        mBinding.tvSave.setOnClickListener(view -> {
            // When no class was passed in, a selected course with a non-empty id is required. This
            // also guarantees selectRapidCourseInfoList is non-null when the course info id is
            // read from it just below.
            if (mViewModel.spocClassBeanT == null && (mViewModel.selectRapidCourseInfoList == null || TextUtils.isEmpty(mViewModel.selectRapidCourseInfoList.getId()))) {
                ToastUtils.show("请先选择课程");
                return;
            }
            ClassRoomBean classRoomBean = new ClassRoomBean();
            classRoomBean.setCourseId(mViewModel.selectCourseId);
            classRoomBean.setCourseInfoId(mViewModel.spocClassBeanT != null ? mViewModel.spocClassBeanT.getCourseInfoId() : mViewModel.selectRapidCourseInfoList.getCourseInfoId());
            // The class check comes after the course check, so a user missing both is told about
            // the course first.
            if (TextUtils.isEmpty(mViewModel.selectClassId)) {
                ToastUtils.show("请先选择班级");
                return;
            }
            classRoomBean.setClassId(mViewModel.selectClassId);
            //查询当前课堂类型，没有类型时弹出创建界面
            mViewModel.requestGetCurrentClassroomType(new CustomCallBack() {
                @Override
                public void success(Object data) {
                    // The response is parsed as JSON and its "data" string is the current
                    // classroom type.
                    JSONObject jsonObject = JSONObject.parseObject(data.toString());
                    String type = jsonObject.getString("data");
                    // An empty type means no classroom mode yet, so the publish dialog lets the
                    // user choose one before navigating.
                    if (TextUtils.isEmpty(type)) {
                        //弹出创建界面
                        NewQuickClassroomModelT newQuickClassroomModelT = new NewQuickClassroomModelT();
                        CourseBean model = new CourseBean();
                        model.setCourseId(mViewModel.selectCourseId);
                        model.setCourseInfoId(mViewModel.spocClassBeanT != null ? mViewModel.spocClassBeanT.getCourseInfoId() : mViewModel.selectRapidCourseInfoList.getCourseInfoId());
                        model.setClassId(mViewModel.selectClassId);
                        //必须初始化
                        if (newQuickClassroomModelT.acModel == null) {
                            newQuickClassroomModelT.acModel = new CourseDetailSpocActivityModel();
                        }
                        newQuickClassroomModelT.acModel.courseBean.setValue(model);
                        PublishAnEventDialog.show(AddNewRapidCourseClassRoomTActivity.this, newQuickClassroomModelT, new CustomCallBack() {
                            @Override
                            public void success(Object data) {
                                // The dialog reports "1" for the detail screen; any other value
                                // opens the in-class screen. Both carry "data3" = "add", which the
                                // existing-type branch below does not pass.
                                if("1".equals(data)){
                                    //进入课堂详情
                                    startActivity(QuickCourseCommonClassRoomDetailActivityT.class, new BundleTool(classRoomBean).put("data3", "add").build());
                                }else{
                                    //进入上课界面
                                    startActivity(InClassQuickActivity.class, new BundleTool(classRoomBean).put("data3", "add").build());
                                }
                                finish();
                            }
                        });
                    } else {
                        // Type "0" opens the in-class screen and "1" the detail screen; any other
                        // non-empty type matches neither, so nothing opens and this screen stays.
                        if (Objects.equals(type, "0")) {
                            startActivity(InClassQuickActivity.class, new BundleTool(classRoomBean).build());
                            finish();
                        } else if (Objects.equals(type, "1")) {
                            startActivity(QuickCourseCommonClassRoomDetailActivityT.class, new BundleTool(classRoomBean).build());
                            finish();
                        }
                    }
                }
            });
        });
    }

    /**
     * 初始化班级弹窗
     */
    private void initClassPopup() {
        // The popup content is inflated once; the title is set here because the popup layout is
        // shared.
        BottomTermPopViewBinding popBinding = BottomTermPopViewBinding.inflate(getLayoutInflater());
        popBinding.tvPopTitle.setText("选择班级");
        popBinding.refresh.setEnableRefresh(true);
        // Pull-to-refresh requests the class list again and stops the spinner only from the
        // success callback.
        popBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.requestCourseWithClassList(new Callback() {
                @Override
                public void success() {
                    popBinding.refresh.finishRefresh();
                }
            });
        });
        popBinding.rvAddEvent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with whatever classBeans holds now, possibly null, and the observer
        // below replaces its list when new data arrives.
        courseWithClassInfoAdapter = new RapidCourseWithClassInfoAdapter(mViewModel.classBeans.getValue(), mViewModel);
        popBinding.rvAddEvent.setAdapter(courseWithClassInfoAdapter);
        courseWithClassInfoAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemListener() {
            @Override
            public void itemClick(View view, int position) {
                // position indexes mViewModel.classBeans, the same list the observer pushed into
                // the adapter, so the row clicked maps to the bean read here. The choice goes into
                // selectClassId and the param bean's class id and name.
                mClassPopupWindow.dismiss();
                SpocClassBeanT spocClassBean = mViewModel.classBeans.getValue().get(position);
                mBinding.etClass.setTextColor(Color.parseColor("#333333"));
                mBinding.etClass.setText(spocClassBean.getName());
                mViewModel.selectClassId = spocClassBean.getId();
                mViewModel.addNewClassParamBean.setClassId(spocClassBean.getId());
                mViewModel.addNewClassParamBean.setClassName(spocClassBean.getName());
            }
        });
        // Bound to this activity's lifecycle, so updates stop once it is destroyed.
        mViewModel.classBeans.observe(this, spocClassBeanTS -> {
            courseWithClassInfoAdapter.setList(spocClassBeanTS);
        });
        mClassPopupWindow = UiUtils.createPopupWindow(popBinding.getRoot(), LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // Showing the popup dims the root view; dismissing it by any route removes the dim through
        // this listener.
        mClassPopupWindow.setOnDismissListener(() -> UiUtils.clearBlackAlpha((ViewGroup) mBinding.getRoot()));
        popBinding.imagDeleteDialog.setOnClickListener(view -> {
            mClassPopupWindow.dismiss();
        });
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        // The layout binds to the view model, and the lifecycle owner lets its LiveData bindings
        // update the views.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // The class passed by the caller, or null when the user is to pick course and class
        // freely.
        mViewModel.spocClassBeanT = (SpocClassBeanT) getIntent().getSerializableExtra("data2");//先获取班级
        // Fills rapidCourseInfoList, which the course click handler checks before opening the
        // course picker.
        mViewModel.requestRapidCourseList();//获取课程
    }
}
