/*
 * Creates, edits or copies a course class: the mode, course and source class come from the
 * launching Intent, and every choice on screen is written into the request bean held in
 * mViewModel.addClassParamBeanMyLiveData, which is submitted on save. The class-category radio
 * group decides which selectors are visible (department, school or partner company, student type)
 * and sets the class type and nature in that bean. Term, school and department popups write their
 * picks into the same bean. Teaching teachers are chosen in TeachingTeacherActivity and return
 * through an activity-result launcher into a live list that the grid adapter reads. On a
 * successful save an EventBus event is posted and the screen closes.
 */
package com.obnelia.study.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.ethanhua.skeleton.ViewSkeletonScreen;
import com.hjq.toast.ToastUtils;
import com.obnelia.study.R;
import com.obnelia.study.adapter.DepartmentInfoAdapter;
import com.obnelia.study.adapter.SchoolInfoAdapter;
import com.obnelia.study.adapter.SelectTeachingTeacherInfoAdapter;
import com.obnelia.study.adapter.TermInfoAdapter;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseEvent;
import com.obnelia.study.base.BaseRecyclerViewAdapter;
import com.obnelia.study.bean.AddClassParamBean;
import com.obnelia.study.bean.AffiliatedInstitutionInfoBean;
import com.obnelia.study.bean.SchoolInfoBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.bean.TermInfoBean;
import com.obnelia.study.common.EventContract;
import com.obnelia.study.databinding.ActivityAddNewGradesBinding;
import com.obnelia.study.databinding.BottomTermPopViewBinding;
import com.obnelia.study.dialog.AllClassBottomDialog;
import com.obnelia.study.dialog.SelectSchoolBottomDialog;
import com.obnelia.study.model.AddNewGradesTModel;
import com.obnelia.study.model.AllClassTModel;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;
import com.obnelia.study.view.Callback;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

/**
 * The mode comes from the Intent extra eventType and is stored in mViewModel.actionType: 183 is
 * the edit page, 184 the copy page, and any other value, including -1 when the extra is missing,
 * keeps the new-class title and skips both pre-fill branches.
 */
public class AddNewGradesTActivity extends BaseActivity<ActivityAddNewGradesBinding, AddNewGradesTModel> {

    /**
     * Lists the faculties in the department popup; the observer set in initDepartmentPopupWindow
     * pushes each new value of listMyLiveData into it.
     */
    private DepartmentInfoAdapter departmentInfoAdapter;
    /**
     * Returned by SelectSchoolBottomDialog.initPopupWindow and notified each time the school popup
     * is opened, so the list redraws with current data.
     */
    private SchoolInfoAdapter schoolInfoAdapter;
    /**
     * Term-list adapter returned by AllClassBottomDialog.initPopupWindow; notified each time the
     * term popup is opened.
     */
    private TermInfoAdapter termInfoAdapter;
    /**
     * Registered in setUpData and launched by the add-teacher button. Android only accepts this
     * registration before the activity is started, so it cannot move into a click handler.
     */
    private ActivityResultLauncher<Intent> intentActivityResultLauncher;
    //选择课程的信息
    private SpocCourseBeanT spocCourseBean;
    //班级的信息
    private SpocClassBeanT spocClassBeanT;

    /**
     * Department popup created in initDepartmentPopupWindow; its dismiss listener removes the
     * dimming from the root view.
     */
    private PopupWindow mPopupWindow;


    @Override
    protected AddNewGradesTModel setViewModel(ViewModelProvider provider) {
        return provider.get(AddNewGradesTModel.class);
    }

    @Override
    protected ActivityAddNewGradesBinding setViewBinding() {
        return ActivityAddNewGradesBinding.inflate(getLayoutInflater());
    }

    @Override
    protected void setUpView(Bundle savedInstanceState) {
        // Default title; the edit and copy branches below replace it.
        setTitle(mBinding.title, "新增班级", true);
        setStatusBar(R.color.res_app_main);
        setStatusBarFontColor(false);
        // Listeners must be attached first. The rgGrades.check calls below then run
        // onCheckedChanged, which sets the class type, clears the teachers and changes visibility,
        // and the pre-fill further down overwrites those values. setOnClickListener also makes a
        // view clickable, so the setClickable(false) calls below only hold because they come after
        // this line.
        initListener();
        // Edit mode. spocClassBeanT is filled in setUpData, and its classNameType picks the radio.
        // If it matches none of the four strings, the inner-class selection made at the end of
        // initListener stays.
        if (mViewModel.actionType == 183) {
            //编辑页面
            mBinding.title.setTitle("编辑班级");
            if (Objects.equals(spocClassBeanT.getClassNameType(), "本校班级")) {
                mBinding.rgGrades.check(R.id.rbInnerClass);
            } else if (Objects.equals(spocClassBeanT.getClassNameType(), "教师培训")) {
                mBinding.rgGrades.check(R.id.rbTeacherClass);
            } else if (Objects.equals(spocClassBeanT.getClassNameType(), "外校班级")) {
                // Outer class of a school: the school field shows the stored name and is made
                // non-clickable, so its click listener will not open the school popup.
                mBinding.tvRTBelongToSchool.setDefineText("所属学校");
                mBinding.rgGrades.check(R.id.rbOuterClass);
                mBinding.tvSelectSchoolName.setText(spocClassBeanT.getSchoolName());
                mBinding.tvSelectSchoolName.setBackground(getDrawable(R.drawable.bor_et_search_4_enable_input));
                mBinding.tvSelectSchoolName.setClickable(false);
            } else if (Objects.equals(spocClassBeanT.getClassNameType(), "外校班级-企业培训")) {
                // Checking rbCorporateTraining runs the student-type listener, which sets class
                // type "4" and nature "2" and writes a prompt into the school field; the next line
                // replaces that prompt with the stored name.
                mBinding.tvRTBelongToSchool.setDefineText("合作企业");
                mBinding.rgGrades.check(R.id.rbOuterClass);
                mBinding.rgGradesStudentType.check(R.id.rbCorporateTraining);
                mBinding.tvSelectSchoolName.setText(spocClassBeanT.getSchoolName());
                mBinding.tvSelectSchoolName.setBackground(getDrawable(R.drawable.bor_et_search_4_enable_input));
                mBinding.tvSelectSchoolName.setClickable(false);
            }
            //编辑状态下班级类别不可修改
            mBinding.rbInnerClass.setTextColor(getColor(R.color.gray));
            mBinding.rbInnerClass.setButtonDrawable(getDrawable(R.drawable.selector_radio_check_enable));
            mBinding.rbTeacherClass.setTextColor(getColor(R.color.gray));
            mBinding.rbTeacherClass.setButtonDrawable(getDrawable(R.drawable.selector_radio_check_enable));
            mBinding.rbOuterClass.setTextColor(getColor(R.color.gray));
            mBinding.rbOuterClass.setButtonDrawable(getDrawable(R.drawable.selector_radio_check_enable));
            mBinding.rbInnerClass.setClickable(false);
            mBinding.rbTeacherClass.setClickable(false);
            mBinding.rbOuterClass.setClickable(false);
            mBinding.rgGrades.setEnabled(false);

            // These values are copied after the radio checks above because those checks ran the
            // listeners, which overwrote the class type and emptied the teacher list. Setting id
            // makes the request refer to the existing class.
            mViewModel.addClassParamBeanMyLiveData.value().setClassType(spocClassBeanT.getClassType());
            mViewModel.addClassParamBeanMyLiveData.value().setId(spocClassBeanT.getId());
            mViewModel.addClassParamBeanMyLiveData.value().setName(spocClassBeanT.getName());
            mViewModel.addClassParamBeanMyLiveData.value().setFacultyName(spocClassBeanT.getFacultyName());
            mViewModel.addClassParamBeanMyLiveData.value().setFacultyId(spocClassBeanT.getFacultyId());
            mViewModel.addClassParamBeanMyLiveData.value().setTeacherList(spocClassBeanT.getTeacherList());
            // The teacher live list is set as well as the bean, so the teacher grid shows the
            // source class's teachers.
            mViewModel.teachingTeacherInfoBeanMyLiveData.setValue(spocClassBeanT.getTeacherList());
            mViewModel.addClassParamBeanMyLiveData.value().setTermName(spocClassBeanT.getTermName());
            mViewModel.addClassParamBeanMyLiveData.value().setTermCode(spocClassBeanT.getTermCode());
            mViewModel.addClassParamBeanMyLiveData.value().setTermId(spocClassBeanT.getTermId());
            mViewModel.addClassParamBeanMyLiveData.value().setSchoolName(spocClassBeanT.getSchoolName());
            mViewModel.addClassParamBeanMyLiveData.value().setSchoolId(spocClassBeanT.getSchoolId());
            // The faculty name is shown as text even though the department row is visible only for
            // an inner class; resetDepartmentData does not clear this text in edit mode.
            mBinding.tvSelectDepartmentName.setText(spocClassBeanT.getFacultyName());
            mBinding.tvSelectTermName.setText(spocClassBeanT.getTermName());
        } else if (mViewModel.actionType == 184) {
            //复制页面
            mBinding.title.setTitle("复制班级");
            if (Objects.equals(spocClassBeanT.getClassNameType(), "本校班级")) {
                mBinding.rgGrades.check(R.id.rbInnerClass);
            } else if (Objects.equals(spocClassBeanT.getClassNameType(), "教师培训")) {
                mBinding.rgGrades.check(R.id.rbTeacherClass);
            } else if (Objects.equals(spocClassBeanT.getClassNameType(), "外校班级")) {
                mBinding.tvRTBelongToSchool.setDefineText("所属学校");
                mBinding.tvSelectSchoolName.setText("请先选择外校班级所属学校");
                mBinding.rgGrades.check(R.id.rbOuterClass);
                mBinding.tvSelectSchoolName.setText(spocClassBeanT.getSchoolName());
                mBinding.tvSelectSchoolName.setBackground(getDrawable(R.drawable.bor_et_search_4_enable_input));
                mBinding.tvSelectSchoolName.setClickable(false);
            } else if (Objects.equals(spocClassBeanT.getClassNameType(), "外校班级-企业培训")) {
                mBinding.tvRTBelongToSchool.setDefineText("合作企业");
                mBinding.tvSelectSchoolName.setText("请选择合作企业");
                mBinding.rgGrades.check(R.id.rbOuterClass);
                mBinding.rgGradesStudentType.check(R.id.rbCorporateTraining);
                mBinding.tvSelectSchoolName.setText(spocClassBeanT.getSchoolName());
                mBinding.tvSelectSchoolName.setBackground(getDrawable(R.drawable.bor_et_search_4_enable_input));
                mBinding.tvSelectSchoolName.setClickable(false);
            }
            //班级类别不可修改
            mBinding.rbInnerClass.setTextColor(getColor(R.color.gray));
            mBinding.rbInnerClass.setButtonDrawable(getDrawable(R.drawable.selector_radio_check_enable));
            mBinding.rbTeacherClass.setTextColor(getColor(R.color.gray));
            mBinding.rbTeacherClass.setButtonDrawable(getDrawable(R.drawable.selector_radio_check_enable));
            mBinding.rbOuterClass.setTextColor(getColor(R.color.gray));
            mBinding.rbOuterClass.setButtonDrawable(getDrawable(R.drawable.selector_radio_check_enable));
            mBinding.rbInnerClass.setClickable(false);
            mBinding.rbTeacherClass.setClickable(false);
            mBinding.rbOuterClass.setClickable(false);
            mBinding.rgGrades.setEnabled(false);

            mViewModel.addClassParamBeanMyLiveData.value().setClassType(spocClassBeanT.getClassType());
            mViewModel.addClassParamBeanMyLiveData.value().setClassCopyId(spocClassBeanT.getId());
            // The duplication choices come from the Intent extra "data4" and can be null when that
            // extra is absent.
            mViewModel.addClassParamBeanMyLiveData.value().setSettingList(mViewModel.selectedClassRoomDuplicationContent);
            mViewModel.addClassParamBeanMyLiveData.value().setTermName(spocClassBeanT.getTermName());
            mViewModel.addClassParamBeanMyLiveData.value().setTermCode(spocClassBeanT.getTermCode());
            mViewModel.addClassParamBeanMyLiveData.value().setTermId(spocClassBeanT.getTermId());
            mViewModel.addClassParamBeanMyLiveData.value().setSchoolName(spocClassBeanT.getSchoolName());
            mViewModel.addClassParamBeanMyLiveData.value().setSchoolId(spocClassBeanT.getSchoolId());
            // Teachers are copied only when the chosen duplication items include "3". For example,
            // ["1","3"] matches at i = 1, copies the list and stops, while ["1","2"] leaves the
            // teacher list as the radio listener left it.
            if (mViewModel.selectedClassRoomDuplicationContent != null && mViewModel.selectedClassRoomDuplicationContent.size() > 0) {
                for (int i = 0; i < mViewModel.selectedClassRoomDuplicationContent.size(); i++) {
                    if (mViewModel.selectedClassRoomDuplicationContent.get(i).equals("3")) {
                        mViewModel.addClassParamBeanMyLiveData.value().setTeacherList(spocClassBeanT.getTeacherList());
                        mViewModel.teachingTeacherInfoBeanMyLiveData.setValue(spocClassBeanT.getTeacherList());
                        break;
                    }
                }
            }

            // In copy mode only the term name is filled in; the department field keeps whatever
            // the radio listener set.
            mBinding.tvSelectTermName.setText(spocClassBeanT.getTermName());
        }


        // Holds the preselected term for the term popup. Only edit mode seeds it, with the source
        // class's term id; the other modes leave it unset.
        AllClassTModel allClassTModel = new AllClassTModel();
        if (mViewModel.actionType == 183) {
            allClassTModel.selectTermId = spocClassBeanT.getTermId();
        }

        // The term listener ignores a null pick; otherwise it shows the term name in dark text and
        // stores the term's id, code and name in the request bean.
        termInfoAdapter = AllClassBottomDialog.initPopupWindow(AddNewGradesTActivity.this, "选择所属学期", (ViewGroup) mBinding.getRoot(), this, allClassTModel, new AllClassBottomDialog.SelectClassListener() {
            @Override
            public void selectTerm(TermInfoBean selectTermInfo) {

                if (selectTermInfo != null) {
                    mBinding.tvSelectTermName.setTextColor(Color.parseColor("#333333"));
                    mBinding.tvSelectTermName.setText(selectTermInfo.getTermName());
                    mViewModel.addClassParamBeanMyLiveData.value().setTermId(selectTermInfo.getId());
                    mViewModel.addClassParamBeanMyLiveData.value().setTermCode(selectTermInfo.getTermCode());
                    mViewModel.addClassParamBeanMyLiveData.value().setTermName(selectTermInfo.getTermName());
                    // Outside copy mode, picking a term also replaces the bean's school with the
                    // term's school. In copy mode the school stays as it came from the source
                    // class or from the school popup.
                    if (mViewModel.actionType != 184) {
                        mViewModel.addClassParamBeanMyLiveData.value().setSchoolId(selectTermInfo.getSchoolId());
                        mViewModel.addClassParamBeanMyLiveData.value().setSchoolName(selectTermInfo.getSchoolName());
                    }
                }
            }
        });


        // The school popup gets mViewModel itself, so it shares the view model's state with this
        // screen.
        schoolInfoAdapter = SelectSchoolBottomDialog.initPopupWindow(AddNewGradesTActivity.this, "选择所属学校", (ViewGroup) mBinding.getRoot(), this, mViewModel, new SelectSchoolBottomDialog.SelectClassListener() {
            @Override
            public void selectSchool(SchoolInfoBean selectSchoolInfo) {
                if (selectSchoolInfo != null) {
                    mBinding.tvSelectSchoolName.setTextColor(Color.parseColor("#333333"));
                    mBinding.tvSelectSchoolName.setText(selectSchoolInfo.getSchoolName());
                    // Both branches store the school in the bean, but only outside copy mode is it
                    // also kept in selectSchoolInfo. That field is what the add-teacher button
                    // sends to TeachingTeacherActivity; when it is null, the button builds it from
                    // spocClassBeanT instead.
                    if (mViewModel.actionType == 184) {
                        mViewModel.addClassParamBeanMyLiveData.value().setSchoolId(selectSchoolInfo.getId());
                        mViewModel.addClassParamBeanMyLiveData.value().setSchoolName(selectSchoolInfo.getSchoolName());
                    } else {
                        mViewModel.addClassParamBeanMyLiveData.value().setSchoolId(selectSchoolInfo.getId());
                        mViewModel.addClassParamBeanMyLiveData.value().setSchoolName(selectSchoolInfo.getSchoolName());
                        mViewModel.selectSchoolInfo = selectSchoolInfo;
                    }
                }
            }
        });
        // Creates mPopupWindow and departmentInfoAdapter, which the department click listener set
        // up in initListener depends on.
        initDepartmentPopupWindow();

        initTeachingTeacherAdapter();
        // Runs after the grid adapter exists, so the default teacher data has somewhere to show.
        mViewModel.defaultTeachingTeacherData();
    }

    private void initTeachingTeacherAdapter() {
        // Three teachers per row. The adapter takes the view model, not a list, and reads the
        // teacher data from it.
        mBinding.rvTeachingTeacher.setLayoutManager(new GridLayoutManager(this, 3));
        SelectTeachingTeacherInfoAdapter selectTeachingTeacherInfoAdapter = new SelectTeachingTeacherInfoAdapter(mViewModel);
        mBinding.rvTeachingTeacher.setAdapter(selectTeachingTeacherInfoAdapter);
    }

    private void initListener() {
        mBinding.tvSelectTermName.setOnClickListener(v -> {
            // Shows the term popup, then notifies its adapter so it redraws with the current term
            // list.
            AllClassBottomDialog.showAllClassPopupWindow(mBinding);
            termInfoAdapter.notifyDataSetChanged();
        });

        mBinding.tvSelectDepartmentName.setOnClickListener((v) -> {
            UiUtils.showPopByBottom(mPopupWindow, mBinding.getRoot(), (ViewGroup) mBinding.getRoot());
            departmentInfoAdapter.notifyDataSetChanged();
        });

        mBinding.tvSelectSchoolName.setOnClickListener(v -> {
            // This check is needed because performClick calls the listener even on a view that is
            // not clickable, and the edit and copy branches disable this field.
            if (mBinding.tvSelectSchoolName.isClickable()) {
                // Called before the class-type check on each tap to refresh the popup's mode from
                // the view model.
                SelectSchoolBottomDialog.isEnterpriseUsers(mViewModel);
                // For class type "4" (corporate training) the list is requested again with
                // argument 1, and the popup opens only in that request's callback. Other class
                // types open it right away with the list already loaded.
                if (Objects.equals(mViewModel.addClassParamBeanMyLiveData.value().getClassType(), "4")) {
                    //企业用户刷新公司列表数据
                    mViewModel.requestSchoolInfoList(1, () -> {
                        SelectSchoolBottomDialog.showAllClassPopupWindow(mBinding);
                        schoolInfoAdapter.notifyDataSetChanged();
                    });
                } else {
                    SelectSchoolBottomDialog.showAllClassPopupWindow(mBinding);
                    schoolInfoAdapter.notifyDataSetChanged();
                }

            }
        });

        mBinding.rgGrades.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbInnerClass) {
                    // mViewModel.type follows the selected category: 1 for inner, 2 for teacher
                    // training, 3 for outer; the bean's class type is set to the matching string.
                    mViewModel.type = 1;
                    //隐藏所属学校 显示所属院系
                    mBinding.tvRTBelongToDepartment.setVisibility(View.VISIBLE);
                    mBinding.tvSelectDepartmentName.setVisibility(View.VISIBLE);
                    mBinding.tvRTBelongToSchool.setVisibility(View.GONE);
                    mBinding.tvSelectSchoolName.setVisibility(View.GONE);

                    mBinding.tvAddOuterGradesTip.setVisibility(View.GONE);
                    mBinding.tvAddOuterGradesTipTop.setVisibility(View.GONE);
                    mBinding.llRTGradesStudentType.setVisibility(View.GONE);
                    mViewModel.addClassParamBeanMyLiveData.value().setClassType("1");
                    // Every category change discards the chosen teachers and reloads the defaults,
                    // so teachers picked for one category never carry over to another.
                    resetSelectTeacher();
                    mViewModel.defaultTeachingTeacherData();

                    // Grey placeholder text, replaced by dark text once a department is picked in
                    // the popup.
                    mBinding.tvSelectDepartmentName.setTextColor(Color.parseColor("#8C8C8C"));
                    mBinding.tvSelectDepartmentName.setText("请选择所属院系");
                } else if (checkedId == R.id.rbTeacherClass) {
                    mViewModel.type = 2;
                    //隐藏所属学校和所属院系
                    mBinding.tvRTBelongToDepartment.setVisibility(View.GONE);
                    mBinding.tvSelectDepartmentName.setVisibility(View.GONE);
                    mBinding.tvRTBelongToSchool.setVisibility(View.GONE);
                    mBinding.tvSelectSchoolName.setVisibility(View.GONE);

                    mBinding.tvAddOuterGradesTip.setVisibility(View.GONE);
                    mBinding.tvAddOuterGradesTipTop.setVisibility(View.GONE);
                    mBinding.llRTGradesStudentType.setVisibility(View.GONE);
                    mViewModel.addClassParamBeanMyLiveData.value().setClassType("2");
                    resetSelectTeacher();
                    mViewModel.defaultTeachingTeacherData();

                    // A teacher-training class has no department, so the faculty in the bean and
                    // the selected department id are cleared.
                    resetDepartmentData();
                } else if (checkedId == R.id.rbOuterClass) {
                    mViewModel.type = 3;
                    //隐藏所属院系
                    mBinding.tvRTBelongToDepartment.setVisibility(View.GONE);
                    mBinding.tvSelectDepartmentName.setVisibility(View.GONE);

                    mBinding.tvRTBelongToSchool.setVisibility(View.VISIBLE);
                    mBinding.tvSelectSchoolName.setVisibility(View.VISIBLE);
                    mBinding.tvAddOuterGradesTip.setVisibility(View.VISIBLE);
                    mBinding.tvAddOuterGradesTipTop.setVisibility(View.VISIBLE);

                    //角色等级为0时不显示学员类型选项
                    if (SpUtils.SpUser.getRoleGrade().equals(String.valueOf(0))) {
                        mBinding.llRTGradesStudentType.setVisibility(View.GONE);
                    } else {
                        if (mViewModel.actionType == 184 || mViewModel.actionType == 183) {
                            if (spocClassBeanT.getClassType().equals("4")) {
                                mBinding.llRTGradesStudentType.setVisibility(View.VISIBLE);
                            } else if (mViewModel.actionType == 100) {
                                mBinding.llRTGradesStudentType.setVisibility(View.VISIBLE);
                            } else {
                                mBinding.llRTGradesStudentType.setVisibility(View.GONE);
                            }

                        } else if (mViewModel.schoolDeptUserCount.value() > 0) {
                            mBinding.llRTGradesStudentType.setVisibility(View.VISIBLE);
                            // In new-class mode this check also runs the student-type listener,
                            // which sets class type "3" and nature "1", the same values set just
                            // below.
                            mBinding.rgGradesStudentType.check(R.id.rbOutOfSchoolStudentsStudy);
                        } else {
                            mBinding.llRTGradesStudentType.setVisibility(View.GONE);
                        }
                    }

                    // Set after the visibility block as the outer-school defaults. A later check
                    // of rbCorporateTraining, as in the edit and copy branches, changes them to
                    // "4" and "2".
                    mViewModel.addClassParamBeanMyLiveData.value().setClassType("3");
                    mViewModel.addClassParamBeanMyLiveData.value().setClassNature("1");
                    resetSelectTeacher();
                    mViewModel.defaultTeachingTeacherData();

                    resetDepartmentData();
                }
            }
        });
        // The initial check sets class type "1" through the listener. RadioGroup.check does
        // nothing when this id is already the checked one, so the listener runs only when the
        // selection actually changes.
        mBinding.rgGrades.check(R.id.rbInnerClass);

        // Switches the outer class between corporate training (type "4", nature "2") and
        // out-of-school students (type "3", nature "1"), and changes the school-field prompt and
        // tip text to match.
        mBinding.rgGradesStudentType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId == R.id.rbCorporateTraining) {
                    mBinding.tvRTBelongToSchool.setDefineText("合作企业");
                    mBinding.tvSelectSchoolName.setText("请选择合作企业");
                    mBinding.tvAddOuterGradesTipTop.setVisibility(View.GONE);
                    mBinding.tvAddOuterGradesTip.setText("企业培训性质的外校班级授课教师可以添加您所在单位的教师。");

                    mViewModel.addClassParamBeanMyLiveData.value().setClassType("4");
                    mViewModel.addClassParamBeanMyLiveData.value().setClassNature("2");
                } else if (checkedId == R.id.rbOutOfSchoolStudentsStudy) {
                    mBinding.tvRTBelongToSchool.setDefineText("所属学校");
                    mBinding.tvSelectSchoolName.setText("请先选择外校班级所属学校");
                    mBinding.tvAddOuterGradesTipTop.setVisibility(View.VISIBLE);
                    mBinding.tvAddOuterGradesTip.setText("外校班级授课教师至少添加一名该班级所属学校的教师，也可以添加您所在学校的教师。");

                    mViewModel.addClassParamBeanMyLiveData.value().setClassType("3");
                    mViewModel.addClassParamBeanMyLiveData.value().setClassNature("1");
                }
            }
        });

        // For an outer class a school is required before teachers can be picked. The Intent
        // carries the current teacher list, the class type as "data2" and, for an outer class, the
        // school as "data3".
        mBinding.tvAddTeachingTeacher.setOnClickListener(view -> {
            Intent intent = new Intent(this, TeachingTeacherActivity.class);
            Bundle bundle = null;
            if (mBinding.rgGrades.getCheckedRadioButtonId() == R.id.rbOuterClass) {
                if (mViewModel.selectSchoolInfo == null) {
                    SchoolInfoBean schoolInfoBean = new SchoolInfoBean();
                    // With no picked school and no school name on the source class, a toast is
                    // shown and the method returns without launching. The wording depends on the
                    // student-type choice: school for out-of-school students, otherwise unit.
                    if (spocClassBeanT == null || TextUtils.isEmpty(spocClassBeanT.getSchoolName())) {
                        if (mBinding.rgGradesStudentType.getCheckedRadioButtonId() == R.id.rbOutOfSchoolStudentsStudy) {
                            ToastUtils.show("请先选择所属学校");
                        } else {
                            ToastUtils.show("请先选择所属单位");
                        }
                        return;
                    } else {
                        schoolInfoBean.setSchoolName(spocClassBeanT.getSchoolName());
                        schoolInfoBean.setId(spocClassBeanT.getSchoolId());
                        // The fallback built from the source class is cached, so later taps skip
                        // this branch.
                        mViewModel.selectSchoolInfo = schoolInfoBean;
                    }
                }

                bundle = new BundleTool(mViewModel.teachingTeacherInfoBeanMyLiveData.value())
                        .put("data2", mViewModel.addClassParamBeanMyLiveData.value().getClassType())
                        .put("data3", mViewModel.selectSchoolInfo)
                        .build();
            } else {
                bundle = new BundleTool(mViewModel.teachingTeacherInfoBeanMyLiveData.value())
                        .put("data2", mViewModel.addClassParamBeanMyLiveData.value().getClassType())
                        .build();
            }

            intent.putExtras(bundle);
            intentActivityResultLauncher.launch(intent);
        });

        mBinding.tvSave.setOnClickListener(view -> {
            // finish is called only on success, so a failed request keeps the screen and its
            // input.
            mViewModel.requestAddClass(new Callback() {
                @Override
                public void success() {
                    // Copy mode posts FINISH_BACK_PAGE; the other modes post
                    // EVENT_UPDATE_RAPID_GRADES_LIST so the previous page reloads its class list.
                    // Each event is an anonymous BaseEvent whose getFlag returns that constant.
                    if (mViewModel.actionType == 184) {
                        EventBus.getDefault().post(new BaseEvent() {
                            @Override
                            public EventContract getFlag() {
                                return EventContract.FINISH_BACK_PAGE;
                            }
                        });
                    } else {
                        //通知上一页面刷新课程班级列表
                        EventBus.getDefault().post(new BaseEvent() {
                            @Override
                            public EventContract getFlag() {
                                return EventContract.EVENT_UPDATE_RAPID_GRADES_LIST;
                            }
                        });
                    }

                    finish();
                }
            });
        });
        mBinding.tvCancle.setOnClickListener(view -> {
            finish();
        });

        // Only edit and copy modes react here. Both student-type radios are locked, and the row is
        // set from the bean's class type: count 0 with type "3" hides it, while count 2 with type
        // "3" shows it with out-of-school students checked.
        mViewModel.schoolDeptUserCount.observe(this, integer -> {
            if (mViewModel.actionType == 184 || mViewModel.actionType == 183) {
                mBinding.rbCorporateTraining.setClickable(false);
                mBinding.rbCorporateTraining.setButtonDrawable(getDrawable(R.drawable.selector_radio_check_enable));
                mBinding.rbCorporateTraining.setTextColor(getColor(R.color.gray));
                mBinding.rbOutOfSchoolStudentsStudy.setClickable(false);
                mBinding.rbOutOfSchoolStudentsStudy.setButtonDrawable(getDrawable(R.drawable.selector_radio_check_enable));
                mBinding.rbOutOfSchoolStudentsStudy.setTextColor(getColor(R.color.gray));
                if (integer > 0) {
                    if (Objects.equals(mViewModel.addClassParamBeanMyLiveData.value().getClassType(), "3")) {
                        //外校学生学习
                        mBinding.llRTGradesStudentType.setVisibility(View.VISIBLE);
                        mBinding.rgGradesStudentType.check(R.id.rbOutOfSchoolStudentsStudy);
                        // The check above runs the student-type listener, which replaces the
                        // school field with a placeholder prompt; this line puts the stored school
                        // name back.
                        mBinding.tvSelectSchoolName.setText(mViewModel.addClassParamBeanMyLiveData.value().getSchoolName());
                    } else if (Objects.equals(mViewModel.addClassParamBeanMyLiveData.value().getClassType(), "4")) {
                        //企业培训
                        mBinding.llRTGradesStudentType.setVisibility(View.VISIBLE);
                        mBinding.rgGradesStudentType.check(R.id.rbCorporateTraining);
                    } else {
                        mBinding.llRTGradesStudentType.setVisibility(View.GONE);
                    }
                } else {
                    if (Objects.equals(mViewModel.addClassParamBeanMyLiveData.value().getClassType(), "4")) {
                        //企业培训
                        mBinding.llRTGradesStudentType.setVisibility(View.VISIBLE);
                        mBinding.rgGradesStudentType.check(R.id.rbCorporateTraining);
                    } else {
                        mBinding.llRTGradesStudentType.setVisibility(View.GONE);
                    }
                }
            }

        });
    }

    /**
     * Clears the current list in place, then sets the same list object again so observers of the
     * live data are notified. The live data must already hold a list.
     */
    private void resetSelectTeacher() {
        List<AddClassParamBean.TeacherListDTO> dataList = mViewModel.teachingTeacherInfoBeanMyLiveData.value();
        dataList.clear();
        mViewModel.teachingTeacherInfoBeanMyLiveData.setValue(dataList);
    }

    /**
     * Empties the faculty in the bean and the selected department id. In edit mode the department
     * text on screen is kept.
     */
    private void resetDepartmentData() {
        mViewModel.addClassParamBeanMyLiveData.value().setFacultyName("");
        mViewModel.addClassParamBeanMyLiveData.value().setFacultyId("");
        if (mViewModel.actionType != 183) {
            mBinding.tvSelectDepartmentName.setText("");
        }
        mViewModel.selectDepartmentId = "";
    }


    /**
     * The popup reuses the bottom term layout with a department title. A pull to refresh requests
     * the faculty list again and stops the refresh animation in the success callback.
     */
    private void initDepartmentPopupWindow() {
        BottomTermPopViewBinding termPopViewBinding = BottomTermPopViewBinding.inflate(getLayoutInflater());
        termPopViewBinding.tvPopTitle.setText("选择所属院系");
        termPopViewBinding.refresh.setOnRefreshListener((refreshLayout -> {
            mViewModel.requestAffiliatedInstitutionList(new Callback() {
                @Override
                public void success() {
                    termPopViewBinding.refresh.finishRefresh();
                }
            });
        }));
        termPopViewBinding.rvAddEvent.setLayoutManager(new LinearLayoutManager(this));
        departmentInfoAdapter = new DepartmentInfoAdapter(mViewModel.listMyLiveData.value(), mViewModel);
        termPopViewBinding.rvAddEvent.setAdapter(departmentInfoAdapter);
        departmentInfoAdapter.setOnItemClickListener(new BaseRecyclerViewAdapter.ItemListener() {
            @Override
            public void itemClick(View view, int index) {
                mPopupWindow.dismiss();
                // The index refers to the current listMyLiveData list, which is the same data the
                // observer below passes to the adapter.
                AffiliatedInstitutionInfoBean dataBean = mViewModel.listMyLiveData.value().get(index);

                mViewModel.selectDepartmentId = dataBean.getId();
                mBinding.tvSelectDepartmentName.setTextColor(Color.parseColor("#333333"));
                mBinding.tvSelectDepartmentName.setText(dataBean.getFacultyName());
                mViewModel.addClassParamBeanMyLiveData.value().setFacultyName(dataBean.getFacultyName());
                mViewModel.addClassParamBeanMyLiveData.value().setFacultyId(dataBean.getId());
            }
        });

        // Each new faculty list is passed to the adapter, so the popup shows data that arrives
        // after it was built.
        mViewModel.listMyLiveData.observe(this, dataBeans -> {
            departmentInfoAdapter.setList(dataBeans);
        });

        // Full width, height wrapped to its content; the dismiss listener removes the dimming that
        // showing the popup added to the root.
        mPopupWindow = UiUtils.createPopupWindow(termPopViewBinding.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopupWindow.setOnDismissListener(() -> {
            UiUtils.clearBlackAlpha((ViewGroup) mBinding.getRoot());
        });
        termPopViewBinding.imagDeleteDialog.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });
        // First load of the faculty list; the callback is null because there is no refresh
        // animation to stop yet.
        mViewModel.requestAffiliatedInstitutionList(null);
    }

    @Override
    protected ViewSkeletonScreen setSkeletonScreen() {
        return UiUtils.setViewLoading(mBinding.viewLoad);
    }

    @Override
    protected void setUpData() {
        // Binds the view model to the layout and sets the lifecycle owner so bound LiveData values
        // update the views.
        mBinding.setModel(mViewModel);
        mBinding.setLifecycleOwner(this);
        spocCourseBean = (SpocCourseBeanT) getIntent().getSerializableExtra("data3");

        // A missing eventType extra gives -1, which matches neither edit (183) nor copy (184).
        mViewModel.actionType = getIntent().getIntExtra("eventType", -1);
        // This request fills schoolDeptUserCount, which the observer in initListener and the
        // outer-class branch of the category listener read.
        mViewModel.getSchoolDeptUser();
        if (mViewModel.actionType == 183) {
            spocClassBeanT = (SpocClassBeanT) getIntent().getSerializableExtra("data2");
        }
        if (mViewModel.actionType == 184) {
            spocClassBeanT = (SpocClassBeanT) getIntent().getSerializableExtra("data2");
            mViewModel.selectedClassRoomDuplicationContent = (List<String>) getIntent().getSerializableExtra("data4");
        }

        // Without a course bean in "data3", both course ids come from string extras instead.
        if (spocCourseBean == null) {
            mViewModel.courseInfoId = getIntent().getStringExtra("courseInfoId");
            mViewModel.courseId = getIntent().getStringExtra("courseId");
        } else {
            mViewModel.courseInfoId = spocCourseBean.getCourseInfoId();
            mViewModel.courseId = spocCourseBean.getId();
        }


        // Loads the term list for the term popup; no callback is needed.
        mViewModel.requestTermList(null);
        intentActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // Only result code 9527 is accepted. A missing or empty "data" list keeps the current
            // teachers, so returning with nothing selected does not clear the grid.
            if (result.getResultCode() == 9527) {
                Intent data = result.getData();
                Bundle bundle = data.getExtras();
                List<AddClassParamBean.TeacherListDTO> dataList = (List<AddClassParamBean.TeacherListDTO>) bundle.getSerializable("data");
                if (dataList != null && dataList.size() > 0) {
                    mViewModel.teachingTeacherInfoBeanMyLiveData.setValue(dataList);
                }
            }
        });
    }
}
