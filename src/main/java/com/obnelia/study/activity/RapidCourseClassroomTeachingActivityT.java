/*
 * Shows a teacher's classrooms as a pull-to-refresh, load-more list, with a dropdown popup to
 * filter first by course and then by class, a search button, select-all, and a batch edit of the
 * teaching activity name for the checked classrooms. The view model holds the list, the selection
 * count and the chosen class id. The popup is built once in initRapidCoursePop and kept in step
 * with the model's course and class LiveData. A course or class picked in the popup writes the
 * filter into the model and asks for the list again. Pull-to-refresh clears the filter back to the
 * default label.
 */
package com.obnelia.study.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.RapidCourseAllClassRoomAdapterT;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.bean.TypeBean;
import com.obnelia.study.databinding.ActivityRapidCourseClassRoomTeachingAllTBinding;
import com.obnelia.study.dialog.BatchModifyTeachingActivityDialog;
import com.obnelia.study.dialog.RapidCourseAllClassRoomRequirementsCheckPop;
import com.obnelia.study.interfaces.ScoreSelectCheckListener;
import com.obnelia.study.model.RapidCourseClassRoomTeachingAllModelT;
import com.obnelia.study.tools.SelectAllUtils;
import com.obnelia.study.view.CallbackByT;

import java.util.List;

/**
 * 课堂教学
 */
public class RapidCourseClassroomTeachingActivityT extends BaseActivity<ActivityRapidCourseClassRoomTeachingAllTBinding, RapidCourseClassRoomTeachingAllModelT> {

    /**
     * Assigned in initRapidCoursePop; the refresh and course-selection callbacks still null-check
     * it before telling it to redraw.
     */
    private RapidCourseAllClassRoomRequirementsCheckPop requirementsCheckPop;


    @Override
    protected RapidCourseClassRoomTeachingAllModelT setViewModel(ViewModelProvider mProvider) {
        return mProvider.get(RapidCourseClassRoomTeachingAllModelT.class);
    }


    @Override
    protected ActivityRapidCourseClassRoomTeachingAllTBinding setViewBinding() {
        return ActivityRapidCourseClassRoomTeachingAllTBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        setTitle(mBinding.title, "全部课堂", true);
        setStatusBar(R.color.res_app_main);

        setStatusBarFontColor(false);
        // Refresh undoes any filter: it loads course info with an empty id, clears the chosen
        // class and restores the default label, then reloads the list. Last, it tells both popup
        // lists to redraw against the cleared selection.
        mBinding.refresh.setOnRefreshListener(refreshLayout -> {
            mViewModel.getCourseInfo("");

            mViewModel.selectGradeId = "";
            mBinding.tvDropDown.setText("课程/班级");
            mViewModel.refresh();

            if (requirementsCheckPop != null) {
                requirementsCheckPop.notifyCourseAdapter();
                requirementsCheckPop.notifyGradesAdapter();
            }
        });


        // Binds the select-all checkbox to the model and to the same classroom LiveData the
        // adapter shows.
        SelectAllUtils.init(mBinding.cbSelectAll, mViewModel, mViewModel.classRoomBeans);
        mBinding.refresh.setOnLoadMoreListener(refreshLayout -> mViewModel.loadMore());
        mBinding.rvListCourse.setLayoutManager(new LinearLayoutManager(this));
        RapidCourseAllClassRoomAdapterT adapter = new RapidCourseAllClassRoomAdapterT(mViewModel);
        mBinding.rvListCourse.setAdapter(adapter);

        // The empty-state image shows only when the list has zero items.
        mViewModel.classRoomBeans.observe(this, classRoomBeans -> mBinding.ivNoData.setVisibility(classRoomBeans.size() == 0 ? View.VISIBLE : View.GONE));

        // Must run before the dropdown can be tapped, because the click listener below calls the
        // popup field with no null check.
        initRapidCoursePop();
        mBinding.tvDropDown.setOnClickListener(view -> requirementsCheckPop.showAsDropDown(view));
        mBinding.search.setOnClickListener(view -> mViewModel.search());
        //批量修改教学活动名称
        mBinding.tvBatchEditorName.setOnClickListener(view -> BatchModifyTeachingActivityDialog.show(this, new CallbackByT<String>() {
            @Override
            public void success(String teachingActivity) {
                // The dialog result is ignored when no classroom is checked; the user gets a toast
                // and no request is sent.
                int selectedNumber = mViewModel.selectedNumber.value();
                if (selectedNumber == 0) {
                    ToastUtils.show("请选择要修改的教学课堂");
                    return;
                }
                modifyTeachingActivity(teachingActivity);
            }
        }));
    }


    /**
     * 修改选择的课堂的教学活动 名称
     */
    private void modifyTeachingActivity(String teachingActivity) {
        // An empty name sends flag "0" with an empty name, which clears the activity name; any
        // other text sends flag "1" with that text. Both branches reload the list once the request
        // succeeds.
        List<String> selectClassRoomIds = mViewModel.getSelectClassRoomIds();
        if (TextUtils.isEmpty(teachingActivity)) {
            //去掉教学活动名称
            mViewModel.requestBatchUpdateActivityName(selectClassRoomIds, "0", "", () -> {
                mViewModel.refresh();
            });
        } else {
            //填入教学活动名称
            mViewModel.requestBatchUpdateActivityName(selectClassRoomIds, "1", teachingActivity, () -> {
                mViewModel.refresh();
            });
        }
    }

    private void initRapidCoursePop() {
        // The popup starts with the dropdown's current label, which is "课程/班级" unless a selection
        // has already changed it.
        this.requirementsCheckPop = RapidCourseAllClassRoomRequirementsCheckPop.init(this,
                mBinding.tvDropDown.getText().toString(),
                mViewModel,
                new ScoreSelectCheckListener() {
                    @Override
                    public void select(int selectMode, TypeBean typeBean) {
                        // Picking a course sets the label to "Name/" and drops any chosen class,
                        // then redraws the class list. It then requests the course header info,
                        // that course's classes and the filtered classroom list, in that order.
                        if (selectMode == 1) {  //选择课程
                            String courseId = typeBean.getId();
                            String courseName = typeBean.getName();
                            mBinding.tvDropDown.setText(courseName + "/");
                            mViewModel.selectGradeId = "";
                            if (requirementsCheckPop != null) {
                                requirementsCheckPop.notifyGradesAdapter();
                            }

                            mViewModel.getCourseInfo(courseId);//请求headerView 课程信息

                            mViewModel.requestRapidCourseGradesList();//请求班级列表
                            mViewModel.requestCourseList(true);
                        } else if (selectMode == 2) {  //选择班级
                            // Keeps the label up to and including the first "/", then appends the
                            // class name. For example, "Math/Class 1" with "Class 2" picked
                            // becomes "Math/Class 2". If the label has no "/", indexOf gives -1,
                            // the prefix is empty and the label becomes just the class name.
                            String label = mBinding.tvDropDown.getText().toString();
                            String merge = label.substring(0, label.indexOf("/") + 1);
                            mViewModel.selectGradeId = typeBean.getId();
                            mBinding.tvDropDown.setText(merge + typeBean.getName());
                            mViewModel.requestCourseList(true);
                        }
                    }

                }
        );


        // The popup field is already set above, so these observers can pass each new course or
        // class list straight into it.
        mViewModel.rapidCourseBeans.observe(this, new Observer<List<TypeBean>>() {
            @Override
            public void onChanged(List<TypeBean> dateBeans) {
                requirementsCheckPop.updateCourseData(dateBeans);
            }
        });

        mViewModel.rapidCourseGradesBeans.observe(this, new Observer<List<TypeBean>>() {
            @Override
            public void onChanged(List<TypeBean> dateBeans) {
                requirementsCheckPop.updateGradeData(dateBeans);
            }
        });

    }


    @Override
    protected void setUpData() {
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        // Loads the courses for the popup and the first classroom list.
        mViewModel.requestRapidCourseList();
        mViewModel.requestCourseList();
    }

}
