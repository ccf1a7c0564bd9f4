/*
 * Drives a form for adding a classroom session in which a course, then a class of that course,
 * then a date are picked before saving. Each pick is written into the view model's
 * addNewClassParamBean and selectCourseId/selectClassId. Those fields are what requestAddNewClass
 * sends. When a SpocClassBeanT arrives in the "data2" extra, course and class are prefilled and
 * their pickers are never wired. A successful save returns result code 1010 to the caller.
 */
package com.obnelia.study.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.github.gzuliyujiang.wheelpicker.contract.OnDatimePickedListener;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.AddNewClassRoomCourseInfoAdapter;
import com.obnelia.study.adapter.CourseWithClassInfoAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.CourseWithClassInfoBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.databinding.ActivityAddNewClassroomBinding;
import com.obnelia.study.databinding.BottomTermPopViewBinding;
import com.obnelia.study.dialog.AllMyCreateCourseBottomDialog;
import com.obnelia.study.model.AddNewClassRoomTModel;
import com.obnelia.study.tools.DateUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

/**
 * 新增课堂
 */
public class AddNewClassRoomTActivity extends BaseActivity<ActivityAddNewClassroomBinding, AddNewClassRoomTModel> {

    private PopupWindow mPopupWindow;
    private PopupWindow mClassPopupWindow;
    /**
     * Adapter returned by the shared course popup; it is refreshed each time that popup opens.
     */
    private AddNewClassRoomCourseInfoAdapter courseInfoAdapter;
    private CourseWithClassInfoAdapter courseWithClassInfoAdapter;

    @Override
    protected AddNewClassRoomTModel setViewModel(ViewModelProvider mProvider) {
        return mProvider.get(AddNewClassRoomTModel.class);
    }

    @Override
    protected ActivityAddNewClassroomBinding setViewBinding() {
        return ActivityAddNewClassroomBinding.inflate(getLayoutInflater());
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "新增课堂", true);
        //设置状态栏背景及字体颜色
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);

        // Picking a course clears any earlier class choice, because a class belongs to one course
        // and a stale class id would be saved with the new course.
        courseInfoAdapter = AllMyCreateCourseBottomDialog.initPopupWindow(this, "选择课程", (ViewGroup) mBinding.getRoot(), this, mViewModel, bean -> {
            //处理数据
            mBinding.etCourse.setTextColor(Color.parseColor("#333333"));
            mBinding.etCourse.setText(bean.getName());
            mViewModel.selectCourseId = bean.getId();
            //重置选择的班级
            if (!mBinding.etClass.getText().equals("请选择班级")) {
                mBinding.etClass.setTextColor(Color.parseColor("#999999"));
                mBinding.etClass.setText("请选择班级");
            }
            mViewModel.selectClassId = "";
            mViewModel.addNewClassParamBean.setClassId("");
            mViewModel.addNewClassParamBean.setClassName("");
            mViewModel.addNewClassParamBean.setCourseId(bean.getId());
            mViewModel.addNewClassParamBean.setCourseInfoId(bean.getCourseInfoId());
            mViewModel.addNewClassParamBean.setCourseName(bean.getName());
        });
        initClassPopup();
        // With a prefilled SpocClassBeanT, course and class are fixed: the click listeners below
        // are not attached, so only the date can still change.
        if (mViewModel.spocClassBeanT != null) {
            mBinding.etCourse.setText(mViewModel.spocClassBeanT.getCourseName());
            mViewModel.selectCourseId = mViewModel.spocClassBeanT.getCourseId();
            mViewModel.addNewClassParamBean.setCourseId(mViewModel.spocClassBeanT.getCourseId());
            mViewModel.addNewClassParamBean.setCourseInfoId(mViewModel.spocClassBeanT.getCourseInfoId());
            mViewModel.addNewClassParamBean.setCourseName(mViewModel.spocClassBeanT.getCourseName());

            mBinding.etClass.setText(mViewModel.spocClassBeanT.getName());
            mViewModel.selectClassId = mViewModel.spocClassBeanT.getId();
            mViewModel.addNewClassParamBean.setClassId(mViewModel.spocClassBeanT.getId());
            mViewModel.addNewClassParamBean.setClassName(mViewModel.spocClassBeanT.getName());
        } else {
            //选择课程
            mBinding.etCourse.setOnClickListener(view -> {
                // Opening the course popup needs a loaded, non-empty course list; a null or empty
                // list only shows a toast.
                if (mViewModel.myCreateCourseBeanList.value() == null || mViewModel.myCreateCourseBeanList.value().size() == 0) {
                    ToastUtils.show("暂无课程");
                    return;
                }
                AllMyCreateCourseBottomDialog.showAllCoursePopupWindow(mBinding);
                courseInfoAdapter.notifyDataSetChanged();
            });
            //选择班级
            mBinding.etClass.setOnClickListener(view -> {
                // Closes an already open class popup so a fresh request does not stack a second
                // show on it.
                if (mClassPopupWindow != null && mClassPopupWindow.isShowing()) {
                    mClassPopupWindow.dismiss();
                }
                // The class list depends on the chosen course, so it cannot be requested before
                // selectCourseId is set.
                if (TextUtils.isEmpty(mViewModel.selectCourseId)) {
                    ToastUtils.show("请先选择课程");
                    return;
                }
                // Reloads the classes on every tap; the popup is shown only in the success
                // callback and only when the list has entries.
                mViewModel.requestCourseWithClassList(new Callback() {
                    @Override
                    public void success() {
                        if (mViewModel.courseWithClassList.value() == null || mViewModel.courseWithClassList.value().size() == 0) {
                            ToastUtils.show("暂无班级");
                            return;
                        }
                        UiUtils.showPopByBottom(mClassPopupWindow, mBinding.getRoot(), (ViewGroup) mBinding.getRoot());
                    }
                });

            });
        }

        // The picker reports hour, minute and second, but only the date part is used.
        mBinding.etDate.setOnClickListener(view -> UiUtils.showChooseTimeHHmmssDialog(this, "选择年月日", new OnDatimePickedListener() {
            @SuppressLint("SetTextI18n")
            @Override
            public void onDatimePicked(int year, int month, int day, int hour, int minute, int second) {
                StringBuffer buffer = new StringBuffer();
                buffer.append(year);
                buffer.append("-");
                // Zero-pads month and day, so month 3 becomes "03" while day 12 stays "12", giving
                // a fixed yyyy-MM-dd string.
                buffer.append(month < 10 ? "0" + month : month);
                buffer.append("-");
                buffer.append(day < 10 ? "0" + day : day);
                mBinding.etDate.setTextColor(Color.parseColor("#333333"));
                mBinding.etDate.setText(buffer.toString());
                mViewModel.addNewClassParamBean.setTeachDate(buffer.toString());
                // Builds the session title from the date string, the weekday text DateUtils
                // derives from it and a fixed suffix; the title is held in the view model's title
                // value.
                mViewModel.title.setValue(buffer.toString() + DateUtils.getDayWeekOfDate(buffer.toString()) + "课堂教学");
            }
        }));
        mBinding.tvCancle.setOnClickListener(view -> finish());
        mBinding.tvSave.setOnClickListener(view -> {
            mViewModel.requestAddNewClass(new Callback() {
                @Override
                public void success() {
                    Intent intent = new Intent();
                    // The caller receives result code 1010 with an empty Intent; no data is passed
                    // back.
                    setResult(1010, intent);
                    finish();
                }
            });
        });
    }


    /**
     * 选择班级弹窗
     */
    private void initClassPopup() {
        // Builds the class picker once; its list content is then driven by courseWithClassList.
        BottomTermPopViewBinding popupBinding = BottomTermPopViewBinding.inflate(getLayoutInflater());
        popupBinding.tvPopTitle.setText("选择班级");
        // Pull-to-refresh re-requests the class list and ends the refresh animation only on
        // success.
        popupBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.requestCourseWithClassList(new Callback() {
                @Override
                public void success() {
                    popupBinding.refresh.finishRefresh();
                }
            });
        });
        popupBinding.rvAddEvent.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with whatever list value exists now, possibly null; later lists
        // arrive through the observer below.
        courseWithClassInfoAdapter = new CourseWithClassInfoAdapter(mViewModel.courseWithClassList.value(),mViewModel);
        popupBinding.rvAddEvent.setAdapter(courseWithClassInfoAdapter);
        courseWithClassInfoAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemListener() {
            @Override
            public void itemClick(View view, int position) {
                mClassPopupWindow.dismiss();
                // Reads the bean from the live list by position, which relies on the adapter
                // showing that same list in the same order.
                CourseWithClassInfoBean bean = mViewModel.courseWithClassList.value().get(position);
                mBinding.etClass.setTextColor(Color.parseColor("#333333"));
                mBinding.etClass.setText(bean.getName());
                mViewModel.selectClassId = bean.getId();
                mViewModel.addNewClassParamBean.setClassId(bean.getId());
                mViewModel.addNewClassParamBean.setClassName(bean.getName());
            }
        });
        // Keeps the adapter in sync: every new class list posted to the view model is pushed in
        // with setList.
        mViewModel.courseWithClassList.observe(this, courseWithClassInfoBeans -> courseWithClassInfoAdapter.setList(courseWithClassInfoBeans));
        mClassPopupWindow = UiUtils.createPopupWindow(popupBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Dismissing the popup in any way calls UiUtils.clearBlackAlpha on the root layout.
        mClassPopupWindow.setOnDismissListener(() -> UiUtils.clearBlackAlpha((ViewGroup) mBinding.getRoot()));
        popupBinding.imagDeleteDialog.setOnClickListener(imageView -> mClassPopupWindow.dismiss());
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        // Binds the view model to the layout and sets this activity as lifecycle owner so bound
        // values can update the views.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        //课程，班级
        mViewModel.spocClassBeanT = (SpocClassBeanT) getIntent().getSerializableExtra("data2");
        // Loads the teacher's courses with no callback; the course popup reads them from
        // myCreateCourseBeanList when tapped.
        mViewModel.requestMyAllCourseList(null);
    }

}
