/*
 * Drives a signed-in teacher through the course, class, homework, review and import screens under
 * Robolectric, checking what each screen shows, what it starts and what it sends. Each test first
 * registers canned replies with Jobs.put, keyed by request path, then opens a screen with a built
 * bundle. It then taps or clicks views and reads back the next started Intent, the latest toast or
 * popup, or the body kept for a path. Many waits pass a lambda that yields null until the awaited
 * view, value or condition is there. Reach.audit is asserted to return an empty list on the
 * screens whose reach by finger matters.
 */
package com.obnelia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.CompoundButtonCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.obnelia.study.activity.AddHomeWorkActivity;
import com.obnelia.study.activity.AddNewCourseTActivity;
import com.obnelia.study.activity.AddNewGradesTActivity;
import com.obnelia.study.activity.AddNewRapidCourseTActivity;
import com.obnelia.study.activity.ApplyForEnterVECAndClassRoomActivity;
import com.obnelia.study.activity.ApprovedTaskWebViewActivity;
import com.obnelia.study.activity.ClassInfoActivity;
import com.obnelia.study.activity.ImportMemberActivityT;
import com.obnelia.study.activity.SelectQuestionAndSetScoreActivity;
import com.obnelia.study.activity.TeachingTeacherActivity;
import com.obnelia.study.bean.AddClassParamBean;
import com.obnelia.study.bean.CreateNewExamParamsBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.fragment.ImportStudentsFromTeachClassFragment;
import com.obnelia.study.tools.BigBundle;
import com.obnelia.study.activity.JobToBeApprovedActivity;
import com.obnelia.study.activity.MakeUpStudentManagementActivity;
import com.obnelia.study.activity.MarkingExamFragmentT;
import com.obnelia.study.activity.MySelfCreatorCourseActivityT;
import com.obnelia.study.adapter.SelectQuestionAndSetScoreAdapter;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/**
 * A teacher's jobs that stopped at a written layout: the forms open and keep their
 * choices, the rows show the words their buttons need, and the taps reach what the code sends or opens.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherFormsJobsTest {
    /**
     * Backend stub started before each test and handed to Jobs.stop after it; tests feed it
     * replies through Jobs.put, not through this field.
     */
    private BackendServer server;

    /**
     * Runs before every test and starts the backend before signing in, since sign-in needs it. The
     * user id u-T3001 set here is the id that later tests put into their request paths and
     * replies.
     */
    @Before
    public void signInTeacher() throws Exception {
        server = Jobs.startBackend();
        // The first argument and the JSON's userType are both 2; openTeacherAudit is 1 and
        // openTeacherRegister is 0 for every test in this class.
        Jobs.signIn("2", "{\"userId\":\"u-T3001\",\"userName\":\"T3001\",\"nickName\":\"赵老师\",\"userType\":\"2\","
                + "\"schoolId\":\"SCH-01\",\"schoolName\":\"示范职业学院\",\"openTeacherAudit\":1,\"openTeacherRegister\":0}");
    }

    /**
     * Runs after every test, pass or fail, so the next test's signInTeacher starts from a backend
     * of its own.
     */
    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    /**
     * At phone size, the new-course form first refuses to save without a major category. Choosing
     * 高职 gives the category field a popup listing the backend's categories. 保存并添加班级 then posts the
     * course and opens the class form with the ids the backend returned.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void standardCourseFormTakesTheProfessionalLevel() throws Exception {
        // Top-level categories of type 2 with parentId 0; the popup must list their names.
        Jobs.put("system/major/classes/list?type=2&parentId=0", "[{\"id\":\"m-46\",\"majorName\":\"装备制造大类\"},"
                + "{\"id\":\"m-51\",\"majorName\":\"电子与信息大类\"}]");
        // eventType 99 opens the course form for a new course; the MOOC-only test below expects
        // the same 99 from 添加.
        Activity form = StudentRowsJobsTest.open(AddNewCourseTActivity.class, new BundleTool("eventType", 99).build());
        ((EditText) form.findViewById(R.id.etCourseName)).setText("液压与气动技术");
        ((EditText) form.findViewById(form.getResources().getIdentifier("tvCourseCode", "id", form.getPackageName()))).setText("YY2026");

        // On a phone the form runs past the window: its scroll view brings 保存 in, and a finger's tap reaches it.
        View save = StudentRowsJobsTest.shown(form, "保存");
        // The rect is in the button's own coordinates and true asks for an immediate scroll, so
        // the enclosing scroll view has the whole button in the window before the tap.
        save.requestRectangleOnScreen(new Rect(0, 0, save.getWidth(), save.getHeight()), true);
        Jobs.tap(save);
        // A name and code without a category give this toast, which also proves the tap reached
        // 保存.
        assertEquals("请选择专业大类", ShadowToast.getTextOfLatestToast());

        // After 高职, the category field is checked for its hint and for a non-zero width, so it is
        // laid out and can be hit.
        Jobs.click(StudentRowsJobsTest.shown(form, "高职"));
        TextView majorCategories = form.findViewById(R.id.tvMajorCategories);
        assertEquals("请选择专业大类", majorCategories.getHint().toString());
        assertTrue(majorCategories.getWidth() > 0);
        // The click sits inside the wait, so every retry clicks the field again until the
        // application's latest popup window is non-null.
        PopupWindow majors = Jobs.waitFor(() -> {
            Jobs.click(majorCategories);
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        });
        // The names come from the backend after the popup opens, so they are awaited rather than
        // looked up once.
        assertNotNull(Jobs.waitFor(() -> Jobs.find(majors.getContentView(), "装备制造大类")));
        // Opening the popup must not close the form.
        assertFalse(form.isFinishing());

        // Picking 装备制造大类 fills the last field that the earlier save complained about.
        Jobs.click(Jobs.find(majors.getContentView(), "装备制造大类"));
        // 保存并添加班级 goes on to the class form with the ids the backend gives the new course.
        Jobs.put("spoc/course", "{\"courseInfoId\":\"ci-301\",\"courseId\":\"c-301\"}");
        // Same bring-into-view step as for 保存, since this button also has to be inside the window
        // before the finger tap.
        View saveAndAdd = StudentRowsJobsTest.shown(form, "保存并添加班级");
        saveAndAdd.requestRectangleOnScreen(new Rect(0, 0, saveAndAdd.getWidth(), saveAndAdd.getHeight()), true);
        Jobs.tap(saveAndAdd);
        // The class form must be the next started activity, and its extras must carry ci-301 and
        // c-301 from the spoc/course reply.
        Intent classForm = Jobs.nextStarted(AddNewGradesTActivity.class);
        assertEquals("ci-301", classForm.getStringExtra("courseInfoId"));
        assertEquals("c-301", classForm.getStringExtra("courseId"));
        // The body the app posted to spoc/course is read back once kept; the code typed earlier,
        // YY2026, must be in it under the key code.
        String sent = Jobs.waitFor(() -> Jobs.kept("spoc/course"));
        assertTrue(sent, sent.contains("\"code\":\"YY2026\""));
    }

    /** 编辑班级 of an out-of-school class keeps showing its school once the school's user count arrives. */
    @Test
    public void editedOuterClassKeepsItsSchool() throws Exception {
        // The user count the class form fetches for the class's school; its arrival must leave the
        // school name in place.
        Jobs.put("system/student/user/checkSchoolDeptUser", "3");
        // An out-of-school class, classType 3, with its own school id and name, parsed as the app
        // would receive it.
        SpocClassBeanT outer = JSON.parseObject("{\"id\":\"cl-7\",\"name\":\"机电外校1班\",\"classNameType\":\"外校班级\",\"classType\":\"3\","
                + "\"schoolId\":\"SCH-07\",\"schoolName\":\"北辰职业学院\",\"teacherList\":[]}", SpocClassBeanT.class);
        // eventType 183 with the class under data2 opens the class form on an existing class.
        Activity form = StudentRowsJobsTest.open(AddNewGradesTActivity.class, new BundleTool("eventType", 183).put("data2", outer).build());

        // Waits until the student-type row is visible before reading the school name, so the check
        // comes after the form has filled in.
        Jobs.waitFor(() -> form.findViewById(R.id.llRTGradesStudentType).getVisibility() == View.VISIBLE ? true : null);
        assertEquals("北辰职业学院", ((TextView) form.findViewById(R.id.tvSelectSchoolName)).getText().toString());
    }

    /** 授课老师 with 教师1 already on the class: scrolled down its thirty teachers, each other teacher's box is not drawn disabled. */
    @Test
    public void teacherPickerDrawsOnlyThePickedTeacherDisabled() throws Exception {
        // Thirty teacher rows built from the template by Jobs.rows; the first, 教师1, is the one
        // already on the class.
        Jobs.put("system/teacher/user/selectTeacherUser", Jobs.rows(30, "{\"id\":\"t%d\",\"teacherName\":\"教师%d\",\"jobNo\":\"J%d\"}"));
        // Only the teacher id t1 is set on the class's teacher entry.
        AddClassParamBean.TeacherListDTO picked = new AddClassParamBean.TeacherListDTO();
        picked.setTeacherId("t1");
        // As 添加授课教师 of the class form opens it: the class's teachers and its class type.
        Activity picker = StudentRowsJobsTest.open(TeachingTeacherActivity.class, new BundleTool(new ArrayList<>(List.of(picked))).put("data2", "1").build());
        RecyclerView list = picker.findViewById(R.id.rvListCourse);
        Jobs.waitFor(() -> Jobs.find(list, "教师1"));
        // Scrolls 60 pixels at a time until the list can go no further, capped at 300 steps. Every
        // attached row is checked after each step, so recycled rows are seen at their new
        // positions.
        for (int step = 0; step < 300 && list.canScrollVertically(1); step++) {
            list.scrollBy(0, 60);
            for (int i = 0; i < list.getChildCount(); i++) {
                CheckBox box = list.getChildAt(i).findViewById(R.id.cbSelect);
                // The shadow records which drawable resource the checkbox's button was created
                // from; the disabled drawable marks the teacher already on the class.
                boolean disabled = shadowOf(CompoundButtonCompat.getButtonDrawable(box)).getCreatedFromResId() == R.drawable.checkbox_button_disable;
                // Only adapter position 0 may use the disabled drawable. A recycled row that kept
                // it would fail here.
                assertEquals(list.getChildAdapterPosition(list.getChildAt(i)) == 0, disabled);
            }
        }
        // The loop must have stopped at the bottom of the list, not at the 300-step cap.
        assertFalse(list.canScrollVertically(1));
        // The first attached row past position 5 shows the list really scrolled and rows were
        // recycled.
        assertTrue(list.getChildAdapterPosition(list.getChildAt(0)) > 5);
    }

    /** The course form: the level picked for a certificate (高级) stays picked when 添加证书 adds a second one. */
    @Test
    public void certificateLevelStaysPickedWhenOneIsAdded() throws Exception {
        // A new course form, eventType 99, as in the first test.
        Activity form = StudentRowsJobsTest.open(AddNewCourseTActivity.class, new BundleTool("eventType", 99).build());
        // Answering yes to certificates brings up the certificate list with one entry.
        Jobs.click(form.findViewById(R.id.rbCertificateYes));
        RecyclerView certificates = form.findViewById(R.id.rvCertificate);
        // Waits for exactly one certificate row, then clicks 高级 (rbSenior) in it.
        Jobs.click(Jobs.waitFor(() -> certificates.getChildCount() == 1 ? certificates.getChildAt(0).findViewById(R.id.rbSenior) : null));
        // Adds a second certificate row below the first.
        Jobs.click(form.findViewById(R.id.tvAddCertificate));
        // Two children mean the list has laid out the added row.
        Jobs.waitFor(() -> certificates.getChildCount() == 2 ? true : null);
        // The row is taken through its view holder at adapter position 0, so the check is on the
        // first certificate, not merely the first child view.
        RadioGroup first = certificates.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rgCertificateLevel);
        assertEquals(R.id.rbSenior, first.getCheckedRadioButtonId());
    }

    /** 我的 → 自建课程's 添加, tapped by a finger on a phone, opens the course form. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void selfBuiltCoursesAddOpensTheCourseFormByFinger() throws Exception {
        // The rights reply the screen asks for, with both course and class set to true.
        Jobs.put("system/school/getCourseAuth", "{\"course\":true,\"class\":true}");
        Activity mine = StudentRowsJobsTest.open(MySelfCreatorCourseActivityT.class, new Bundle());

        // A finger tap at phone size, so 添加 must be inside the window.
        Jobs.tap(mine.findViewById(R.id.cvAdd));
        // This screen's 添加 starts the rapid course form with eventType 180; -1 would mean the
        // extra is missing.
        assertEquals(180, Jobs.nextStarted(AddNewRapidCourseTActivity.class).getIntExtra("eventType", -1));
    }

    /** For a teacher with MOOC courses only: 添加 on the one MOOC page opens the MOOC course form. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void moocOnlyAddOpensTheMoocCourseForm() throws Exception {
        Jobs.put("system/school/getCourseAuth", "{\"course\":true,\"class\":true}");
        // no2p is set to true before the screen opens; under it this test expects the single MOOC
        // page described above.
        com.obnelia.study.tools.SpUtils.SpUser.no2p(true);
        Activity mine = StudentRowsJobsTest.open(MySelfCreatorCourseActivityT.class, new Bundle());

        // The screen's own 添加, not the hidden one in the MOOC page, which findViewById meets first.
        Jobs.tap(((MySelfCreatorCourseActivityT) mine).mBinding.cvAdd);
        // The MOOC path gives 99, the eventType the course form is opened with elsewhere in this
        // file, against 180 without no2p.
        assertEquals(99, Jobs.nextStarted(AddNewCourseTActivity.class).getIntExtra("eventType", -1));
    }

    /** 班级信息 on a phone, its QR code shown: a finger reaches 禁止加入 and 保存, and the PUT carries the class and the join method chosen. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void classInfoSavesTheJoinMethodChosen() throws Exception {
        // The class starts with joiningMethod 1, so choosing 禁止加入 must change what is sent.
        Jobs.put("spoc/class/classInfo/cl-1", "{\"id\":\"cl-1\",\"name\":\"机电2301班\",\"courseName\":\"数控编程\",\"inviteCode\":\"K7Q2MX\","
                + "\"qrCode\":\"https://web.example/join?code=K7Q2MX\",\"qqGroup\":\"612345678\",\"joiningMethod\":\"1\",\"isExamine\":\"1\"}");
        // classId cl-1 in the course matches the class-info path the reply is keyed by.
        CourseBean course = JSON.parseObject("{\"classId\":\"cl-1\",\"courseId\":\"c-201\",\"courseInfoId\":\"ci-201\",\"courseName\":\"数控编程\"}", CourseBean.class);
        Activity info = StudentRowsJobsTest.open(ClassInfoActivity.class, new BundleTool(course).build());
        // The class name appearing shows the class-info reply has been bound.
        Jobs.waitFor(() -> Jobs.find(info.getWindow().getDecorView(), "机电2301班"));
        // Runs every pending main-looper task, so the audit sees the settled layout.
        shadowOf(Looper.getMainLooper()).idle();
        // An empty list of findings means every control checked is within a finger's reach.
        assertEquals(List.of(), Reach.audit(info));

        // swipeAndTap is used because the option may sit below the phone's window.
        Jobs.swipeAndTap(StudentRowsJobsTest.shown(info, "禁止加入"));
        Jobs.swipeAndTap(StudentRowsJobsTest.shown(info, "保存"));

        String sent = Jobs.waitFor(() -> Jobs.kept("spoc/class/"));
        // 0 is what 禁止加入 sends, against the 1 the class came with; the id cl-1 shows that the PUT
        // names the right class.
        assertTrue(sent, sent.contains("\"joiningMethod\":\"0\""));
        assertTrue(sent, sent.contains("\"id\":\"cl-1\""));
    }

    /**
     * 导入学生 on a phone, twelve students listed: the source picker, tapped by finger, switches to 教学班导入 and its
     * twelve teaching-class students; two ticked by finger, 导入 POSTs those two.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void importSwitchesToTheTeachingClassesByFinger() throws Exception {
        // Two JSON arrays of twelve: school students s1 to s12 and teaching-class students ts1 to
        // ts12.
        StringBuilder students = new StringBuilder("["), classes = new StringBuilder("[");
        for (int i = 1; i <= 12; i++) {
            // A comma goes before every entry but the first. userName is S23010 followed by 10+i,
            // so i=1 gives S2301011 and i=12 gives S2301022.
            students.append(i == 1 ? "" : ",").append("{\"userId\":\"s").append(i).append("\",\"nickName\":\"学生").append(i).append("\",\"userName\":\"S23010").append(10 + i).append("\"}");
            classes.append(i == 1 ? "" : ",").append("{\"studentId\":\"ts").append(i).append("\",\"studentName\":\"李").append(i).append("\",\"className\":\"教学班").append(i).append("\"}");
        }
        // Reply for the default source's list.
        Jobs.put("system/student/user/school/list", students + "]");
        // Reply for the teaching-class source the test switches to.
        Jobs.put("spoc/class/teachClass", classes + "]");
        // As 班级学生's 导入学生 starts it (MemberManagementFragment): the class and its head count.
        SpocClassBeanT cls = JSON.parseObject("{\"id\":\"cl-1\",\"name\":\"机电2301班\",\"courseId\":\"c-201\",\"courseInfoId\":\"ci-201\",\"classType\":\"1\"}", SpocClassBeanT.class);
        // Opened as an AppCompatActivity so that its fragment manager can be queried after the
        // switch.
        AppCompatActivity imports = StudentRowsJobsTest.open(ImportMemberActivityT.class, new BundleTool(cls).put("currentGradeTotalCount", 500).put("currentGradeCount", 38).build());
        shadowOf(Looper.getMainLooper()).idle();
        // The first audit covers the default source's list.
        assertEquals(List.of(), Reach.audit(imports));

        // tvDropDown shows the current source and opens the source popup.
        Jobs.tap(imports.findViewById(R.id.tvDropDown));
        PopupWindow sources = Jobs.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // The option is awaited inside the popup's content, then tapped by finger.
        Jobs.tap(Jobs.waitFor(() -> Jobs.find(sources.getContentView(), "教学班导入")));
        shadowOf(Looper.getMainLooper()).idle();
        // The switch puts the teaching-class import fragment into container fl, and the
        // drop-down's label follows it.
        assertTrue(imports.getSupportFragmentManager().findFragmentById(R.id.fl) instanceof ImportStudentsFromTeachClassFragment);
        assertEquals("教学班导入", ((TextView) imports.findViewById(R.id.tvDropDown)).getText().toString());
        // Audited again, since the new fragment lays out its own list.
        assertEquals(List.of(), Reach.audit(imports));

        // The first teaching-class student's name is awaited as the new list loads; Jobs.row
        // climbs from that name to its row, where the checkbox is.
        Jobs.swipeAndTap(Jobs.row(Jobs.waitFor(() -> Jobs.find(imports.getWindow().getDecorView(), "李1"))).findViewById(R.id.cbSelect));
        Jobs.swipeAndTap(Jobs.row(Jobs.find(imports.getWindow().getDecorView(), "李2")).findViewById(R.id.cbSelect));
        // 导入 sends the ticked students.
        Jobs.swipeAndTap(imports.findViewById(R.id.tvImport));
        String sent = Jobs.waitFor(() -> Jobs.kept("spoc/courseInfoStudent/save"));
        // The ids are matched with their quotes, so ts1 cannot also match ts10 to ts12, and the
        // absence of ts3 rules out a tick landing on the next row.
        assertTrue(sent, sent.contains("\"studentId\":\"ts1\"") && sent.contains("\"studentId\":\"ts2\"") && !sent.contains("ts3"));
    }

    /** 学生审核 of a quick class: a student refused with a reason, then approved, is approved without that reason. */
    @Test
    public void quickClassApprovalSendsNoEarlierReason() throws Exception {
        // One student waiting for review, audit id au-1.
        Jobs.put("spoc/courseInfoStudentAudit/list", "[{\"id\":\"au-1\",\"studentName\":\"周杰\",\"studentNo\":\"2301015\"}]");
        SpocClassBeanT cls = JSON.parseObject("{\"id\":\"qcl-1\",\"name\":\"快速1班\",\"courseId\":\"qc-1\",\"courseInfoId\":\"qci-1\"}", SpocClassBeanT.class);
        // As 成员管理's 学生审核 starts it (RapidCourseMemberManagementFragment).
        Activity review = StudentRowsJobsTest.open(com.obnelia.study.activity.RapidCourseStudentReviewTActivity.class, new BundleTool(cls).build());

        // Finds a showing dialog that has the refuse option. Each round opens its own dialog, so
        // the supplier is kept rather than the dialog.
        java.util.function.Supplier<Dialog> shownReview = () -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.rbNoAgree) != null).findFirst().orElse(null);
        // Ticks the student's row by finger before 审核 can act on it.
        Jobs.swipeAndTap(Jobs.row(StudentRowsJobsTest.shown(review, "周杰")).findViewById(R.id.cbSelect));
        // tvAdd opens the review dialog for the ticked student.
        Jobs.click(review.findViewById(R.id.tvAdd));
        Dialog refuse = Jobs.waitFor(shownReview);
        // Refuses, and a reason is typed on the next line.
        Jobs.click(refuse.findViewById(R.id.rbNoAgree));
        ((EditText) refuse.findViewById(R.id.etReason)).setText("资料不全");
        Jobs.click(refuse.findViewById(R.id.btOk));
        // Waits until the kept audit body is the one whose result is 2, the refusal.
        com.alibaba.fastjson.JSONObject refused = Jobs.waitFor(() -> sent("spoc/courseInfoStudentAudit/audit", "2"));
        // Result and reason joined with a space must read as 2 followed by the typed reason.
        assertEquals("2 资料不全", refused.getString("result") + " " + refused.getString("content"));
        // The reloaded list binds the row again, unticked.
        android.widget.CheckBox again = Jobs.waitFor(() -> {
            android.widget.CheckBox box = Jobs.row(StudentRowsJobsTest.shown(review, "周杰")).findViewById(R.id.cbSelect);
            // Yields the checkbox only once it reads unticked, that is once the reloaded list has
            // bound the row again.
            return box.isChecked() ? null : box;
        });
        // Lets pending work finish so the tap lands on the rebound row.
        Jobs.settle();
        Jobs.swipeAndTap(again);
        Jobs.click(review.findViewById(R.id.tvAdd));
        Dialog approve = Jobs.waitFor(shownReview);
        // Approves without touching the reason field.
        Jobs.click(approve.findViewById(R.id.btOk));
        // sent yields null while the kept body still has result 2, so this waits for the result-1
        // body.
        com.alibaba.fastjson.JSONObject approved = Jobs.waitFor(() -> sent("spoc/courseInfoStudentAudit/audit", "1"));
        // getString gives null for an absent key, which would join as 1 null. The expected 1
        // followed by a space therefore needs an empty content, neither missing nor the earlier
        // reason.
        assertEquals("1 ", approved.getString("result") + " " + approved.getString("content"));
    }

    /** The review the app sent to the path, once it is the one with the given result. */
    private static com.alibaba.fastjson.JSONObject sent(String path, String result) {
        // The body kept for the path, or null when nothing has been sent there yet.
        String kept = Jobs.kept(path);
        // The review sits under data in the sent JSON.
        com.alibaba.fastjson.JSONObject review = kept == null ? null : JSON.parseObject(kept).getJSONObject("data");
        // Null unless the result matches, so a caller inside waitFor keeps waiting through a body
        // with another result.
        return review != null && result.equals(review.getString("result")) ? review : null;
    }

    /** The question list as 题库作业's 下一步 starts it (QuestionBankHomeworkFragmentT): the course and the homework so far. */
    private static SelectQuestionAndSetScoreActivity openQuestionList() {
        // The course as the question list receives it: course c-201 with info ci-201.
        SpocCourseBeanT course = JSON.parseObject("{\"id\":\"c-201\",\"courseId\":\"c-201\",\"courseInfoId\":\"ci-201\",\"name\":\"数控编程\"}", SpocCourseBeanT.class);
        // The homework so far: a name, with type, category and frequency all 1.
        CreateNewExamParamsBean homework = JSON.parseObject("{\"name\":\"第3章课后作业\",\"typeId\":\"1\",\"categoryId\":\"1\",\"frequency\":\"1\"}", CreateNewExamParamsBean.class);
        // Everything rides inside one extra named bundle: the course as the main item, the
        // homework wrapped in BigBundle under data2, then actionType 56, actionType2 -1 and
        // eventType 98.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SelectQuestionAndSetScoreActivity.class).putExtra("bundle", new BundleTool(course)
                .put("data2", new BigBundle(homework)).put("actionType", 56).put("actionType2", -1).put("eventType", 98).build());
        // setup runs the activity through create, start and resume, so the returned screen is
        // live.
        return org.robolectric.Robolectric.buildActivity(SelectQuestionAndSetScoreActivity.class, open).setup().get();
    }

    /** 题库作业's 下一步 opens the question list; on a phone with twelve questions and the form filled a finger ticks one. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void questionBankHomeworkTicksAQuestionByFinger() throws Exception {
        StringBuilder questions = new StringBuilder("[");
        // Twelve single-choice questions, q1 to q12.
        for (int i = 1; i <= 12; i++) questions.append(i == 1 ? "" : ",").append("{\"id\":\"q").append(i).append("\",\"typeId\":\"1\",\"difficultyId\":\"1\",\"title\":\"数控第").append(i).append("题\"}");
        Jobs.put("spoc/question/quote/list", questions + "]");
        // The question types the list labels its rows with.
        Jobs.put("system/dict/data/type/question_type", "[{\"dictLabel\":\"单选题\",\"dictValue\":\"1\"},{\"dictLabel\":\"多选题\",\"dictValue\":\"2\"}]");
        Activity select = openQuestionList();
        // Waits for the list driven by SelectQuestionAndSetScoreAdapter once it holds at least 10
        // of the twelve questions.
        RecyclerView list = Jobs.waitFor(() -> {
            RecyclerView found = Jobs.list(select.getWindow().getDecorView(), SelectQuestionAndSetScoreAdapter.class);
            return found != null && found.getAdapter().getItemCount() >= 10 ? found : null;
        });
        // The form filled: a requirement of several lines.
        ((TextView) select.findViewById(R.id.etAnswerRequireContent)).setText("1. 独立完成\n2. 写出计算过程\n3. 单位统一用国际单位\n4. 按时提交\n5. 提交后不可修改");
        // Runs pending looper work so the several-line requirement has been laid out before the
        // audit.
        shadowOf(Looper.getMainLooper()).idle();
        // The filled form must leave the question list within a finger's reach.
        assertEquals(List.of(), Reach.audit(select));

        // Ticks the first question by finger.
        Jobs.swipeAndTap(list.getChildAt(0).findViewById(R.id.cbSelect));
        // One tick makes the counter read (已选1题).
        assertEquals("(已选1题)", ((TextView) select.findViewById(R.id.tvSelectQuestionCount)).getText().toString());
    }

    /** In the question list a score typed as a lone "." and left stays as typed. */
    @Test
    public void questionScoreLeftAsALonePointStaysAsTyped() throws Exception {
        // Two questions, each with a score of 2.
        Jobs.put("spoc/question/quote/list", Jobs.rows(2, "{\"id\":\"q%d\",\"typeId\":\"1\",\"difficultyId\":\"1\",\"title\":\"数控第%d题\",\"score\":2}"));
        Jobs.put("system/dict/data/type/question_type", "[{\"dictLabel\":\"单选题\",\"dictValue\":\"1\"}]");
        Activity select = openQuestionList();
        RecyclerView list = Jobs.waitFor(() -> {
            RecyclerView found = Jobs.list(select.getWindow().getDecorView(), SelectQuestionAndSetScoreAdapter.class);
            // Exactly two items means both questions are bound.
            return found != null && found.getAdapter().getItemCount() == 2 ? found : null;
        });

        // The score field of the first row.
        EditText score = list.getChildAt(0).findViewById(R.id.etScoreValue);
        // Brings the field into the window before it is focused.
        Jobs.scrollIn(score);
        // The field is focused first, so the clearFocus below is a real loss of focus.
        score.requestFocus();
        score.setText(".");
        // Left as a tap outside the field leaves it: the screen clears its focus.
        score.clearFocus();
        // A lone point must survive the loss of focus as typed, neither replaced by the earlier 2
        // nor changed to a number.
        assertEquals(".", score.getText().toString());
    }

    /** In 随机出题 a new homework's 保存 keeps it as a draft, and the screen says it was saved, not created. */
    @Test
    public void randomQuestionDraftSaysSaved() throws Exception {
        Jobs.put("spoc/question/quote/list", Jobs.rows(2, "{\"id\":\"q%d\",\"typeId\":\"1\",\"difficultyId\":\"1\",\"title\":\"数控第%d题\"}"));
        Jobs.put("system/dict/data/type/question_type", "[{\"dictLabel\":\"单选题\",\"dictValue\":\"1\"}]");
        // Counts by type, two single-choice questions, for the random mode to draw on.
        Jobs.put("spoc/question/getQuestionCountByType", "[{\"typeId\":\"1\",\"typeName\":\"单选题\",\"totalCount\":2}]");
        SelectQuestionAndSetScoreActivity select = openQuestionList();

        // Switches the screen to 随机出题.
        select.findViewById(R.id.rbRandomlySetQuestions).performClick();
        // The random fragment is found by its tag; until it exists and has a view, the lambda
        // yields null.
        View save = Jobs.waitFor(() -> {
            androidx.fragment.app.Fragment random = select.getSupportFragmentManager().findFragmentByTag("RandomForQuestionFragment");
            return random == null || random.getView() == null ? null : random.getView().findViewById(R.id.tvSave);
        });
        save.performClick();
        // Either toast is accepted, so a wrong toast fails on the assertion below and shows its
        // text instead of timing out.
        String said = Jobs.waitFor(() -> {
            String toast = ShadowToast.getTextOfLatestToast();
            return "保存成功".equals(toast) || "创建成功".equals(toast) ? toast : null;
        });
        // A new homework saved as a draft must say 保存成功, not 创建成功.
        assertEquals("保存成功", said);
    }

    /**
     * Opens the homework form with eventType 98 and actionType 56, then picks 登分作业 from the type
     * popup. The label must change, and container fl must hold the grade-entry fragment.
     */
    @Test
    public void homeworkTypePopupSwitchesToTheGradeEntryForm() {
        SpocCourseBeanT course = JSON.parseObject("{\"id\":\"c-201\",\"courseId\":\"c-201\",\"courseInfoId\":\"ci-201\",\"name\":\"数控编程\"}", SpocCourseBeanT.class);
        AppCompatActivity form = StudentRowsJobsTest.open(AddHomeWorkActivity.class, new BundleTool(course).put("eventType", 98).put("actionType", 56).build());

        // The 题库作业 label opens the type popup.
        Jobs.click(StudentRowsJobsTest.shown(form, "题库作业"));
        PopupWindow types = Jobs.waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        // The option is awaited in the popup's content before it is clicked.
        Jobs.click(Jobs.waitFor(() -> Jobs.find(types.getContentView(), "登分作业")));
        // Runs pending work so the fragment change has gone through before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("登分作业", ((TextView) form.findViewById(R.id.tvQuestionType)).getText().toString());
        assertTrue(form.getSupportFragmentManager().findFragmentById(R.id.fl) instanceof MarkingExamFragmentT);
    }

    /**
     * At phone size, the list of homework awaiting grading keeps its filter on screen, opens a
     * course's homework, shows no resit mark on a homework row, and opens grading from 批阅.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void homeworkWaitingForGradingOpensFromItsRowButton() throws Exception {
        StringBuilder more = new StringBuilder();
        // Courses 3 to 20, each with a leading comma, are appended after the two written out,
        // making 20 rows.
        for (int i = 3; i <= 20; i++) more.append(",{\"classId\":\"c").append(i).append("\",\"courseId\":\"k").append(i).append("\",\"courseName\":\"课程").append(i).append("\"}");
        Jobs.put("spoc/homeWork/homeWorkCourseInfoList", "[{\"classId\":\"c1\",\"courseId\":\"k1\",\"courseInfoId\":\"ci1\",\"courseName\":\"机械制图\"},"
                + "{\"classId\":\"c2\",\"courseId\":\"k2\",\"courseInfoId\":\"ci2\",\"courseName\":\"电工基础\"}" + more + "]");
        // Class c1 has hw1 of type 1 and hw2 of type 3.
        Jobs.put("spoc/homeWork/homeWorkCourseExamList?classId=c1", "[{\"id\":\"hw1\",\"examId\":\"hw1\",\"name\":\"第一次作业\",\"categoryId\":\"1\",\"typeId\":\"1\","
                + "\"startTime\":\"2026-12-01 08:00:00\",\"endTime\":\"2026-12-20 08:00:00\"},{\"id\":\"hw2\",\"examId\":\"hw2\",\"name\":\"附件作业一\","
                + "\"categoryId\":\"1\",\"typeId\":\"3\",\"startTime\":\"2026-12-01 08:00:00\",\"endTime\":\"2026-12-20 08:00:00\"}]");
        Activity list = StudentRowsJobsTest.open(JobToBeApprovedActivity.class, new Bundle());
        // Waits for the second course name, so the list has loaded.
        StudentRowsJobsTest.shown(list, "电工基础");

        // A full page of 20 rows leaves the 全部作业/全部考试 filter in the phone's window.
        View filter = StudentRowsJobsTest.shown(list, "全部作业");
        Rect seen = new Rect();
        // getGlobalVisibleRect fills seen with the part on screen; a height equal to the view's
        // own height means the filter is not clipped.
        assertTrue(Reach.name(filter) + " " + seen, filter.getGlobalVisibleRect(seen) && seen.height() == filter.getHeight() && seen.height() > 0);

        // Opens the homework of course c1.
        Jobs.click(StudentRowsJobsTest.shown(list, "机械制图"));
        StudentRowsJobsTest.shown(list, "第一次作业");
        // A 补考 view that is absent or not shown both pass.
        View resit = Jobs.find(list.getWindow().getDecorView(), "补考");
        assertTrue("a homework row shows no resit mark", resit == null || !resit.isShown());
        // The assertions below expect the 批阅 that is found first to be hw1's.
        Jobs.click(StudentRowsJobsTest.shown(list, "批阅"));

        Intent grading = Jobs.nextStarted(ApprovedTaskWebViewActivity.class);
        // Grading opens with eventType 105 and hw1 as its data.
        assertEquals(105, grading.getIntExtra("eventType", -1));
        assertEquals("hw1", ((HomeworkBean) grading.getSerializableExtra("data")).getId());
    }

    /**
     * Searching the resit's students by a typed name must replace the full list with the filtered
     * reply.
     */
    @Test
    public void resitStudentsAreSearchedByTheTypedName() throws Exception {
        String li = "{\"studentId\":\"s1\",\"studentName\":\"李明\",\"studentNo\":\"2023001\"}";
        String zhang = "{\"studentId\":\"s2\",\"studentName\":\"张华\",\"studentNo\":\"2023002\"}";
        // Replies keyed by the full query: without a name both students come back.
        Jobs.put("spoc/examResit/examResitStudentPage?newExamId=rx1", "[" + li + "," + zhang + "]");
        // With the name, URL-encoded as UTF-8, only the second student comes back.
        Jobs.put("spoc/examResit/examResitStudentPage?newExamId=rx1&studentName=" + java.net.URLEncoder.encode("张华", "UTF-8"), "[" + zhang + "]");
        HomeworkBean exam = JSON.parseObject("{\"examId\":\"ex1\",\"classId\":\"c1\",\"courseId\":\"k1\",\"courseInfoId\":\"ci1\",\"name\":\"期中考试\"}", HomeworkBean.class);
        HomeworkBean resit = JSON.parseObject("{\"examId\":\"rx1\",\"name\":\"期中考试-补考1\"}", HomeworkBean.class);
        // The original exam as the main item and the resit under data2.
        Activity students = StudentRowsJobsTest.open(MakeUpStudentManagementActivity.class, new BundleTool(exam).put("data2", resit).build());
        StudentRowsJobsTest.shown(students, "李明");

        ((EditText) students.findViewById(R.id.etSearch)).setText("张华");
        Jobs.click(students.findViewById(R.id.search));

        // Waits for the first student to leave the view tree, which shows the list was replaced
        // rather than added to.
        Jobs.waitFor(() -> Jobs.find(students.getWindow().getDecorView(), "李明") == null ? true : null);
        StudentRowsJobsTest.shown(students, "张华");
    }

    /**
     * With an apply record whose isPass is 2, the screen shows a dialog; after 确定 it must be
     * titled for joining the vocational education cloud.
     */
    @Test
    public void vocationalEducationCloudFormIsTitledForIt() throws Exception {
        // The record is asked for by the signed-in teacher's id.
        Jobs.put("system/user/apply/get/record?userId=u-T3001", "{\"isPass\":\"2\"}");
        Activity apply = StudentRowsJobsTest.open(ApplyForEnterVECAndClassRoomActivity.class, new Bundle());

        // Searches every dialog still showing for a 确定 view.
        View ok = Jobs.waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(Dialog::isShowing)
                .map(d -> Jobs.find(d.getWindow().getDecorView(), "确定")).filter(v -> v != null).findFirst().orElse(null));
        Jobs.click(ok);

        StudentRowsJobsTest.shown(apply, "申请加入职教云");
    }

    /**
     * 我的 → 自建课程, twelve quick courses on a phone: a finger on the second's 进入课程 opens its 课程内容
     * with its chapters and, by its tab, 全部班级 with its classes.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void quickCourseEntersItsContentAndClasses() throws Exception {
        // %1$d in Java format syntax refers back to the first argument, so row n repeats one
        // number in qc-n, qci-n and 快速课程n.
        Jobs.put("spoc/fast/course/list", Jobs.rows(12, "{\"id\":\"qc-%d\",\"courseInfoId\":\"qci-%1$d\",\"name\":\"快速课程%1$d\",\"userId\":\"u-T3001\",\"classNumber\":\"12\"}"));
        // The chapters, classes and personnel replies are all keyed to the second course, qc-2.
        Jobs.put("spoc/fast/cell/list?courseId=qc-2&courseInfoId=qci-2", "[{\"id\":\"cw-1\",\"name\":\"PLC接线\",\"parentId\":\"0\"}]");
        Jobs.put("spoc/class/detailList?courseId=qc-2&courseInfoId=qci-2", Jobs.rows(12, "{\"id\":\"qcl-%d\",\"name\":\"快速%1$d班\",\"courseId\":\"qc-2\",\"courseInfoId\":\"qci-2\"}"));
        // The personnel reply names the signed-in teacher.
        Jobs.put("spoc/courseInfo/coursePersonnel?courseId=qc-2", "[{\"teacherId\":\"u-T3001\",\"type\":\"1\"}]");
        Activity mine = StudentRowsJobsTest.open(MySelfCreatorCourseActivityT.class, new Bundle());
        // Climbs from the second course's name to its row and taps its 进入课程 by finger.
        Jobs.swipeAndTap(Jobs.row(Jobs.waitFor(() -> Jobs.find(mine.getWindow().getDecorView(), "快速课程2"))).findViewById(R.id.tvHaveClass));

        // Robolectric records a started Intent without launching it, so the test opens the same
        // activity with that Intent's extras.
        Activity course = StudentRowsJobsTest.open(com.obnelia.study.activity.CourseDesignActivityTQuick.class, Jobs.nextStarted(com.obnelia.study.activity.CourseDesignActivityTQuick.class).getExtras());
        StudentRowsJobsTest.shown(course, "PLC接线");
        assertEquals(List.of(), Reach.audit(course));
        // Tab index 1 is 全部班级.
        Jobs.tap(((com.google.android.material.tabs.TabLayout) course.findViewById(R.id.tab)).getTabAt(1).view);
        StudentRowsJobsTest.shown(course, "快速1班");
        // Lets the class list settle before the second audit.
        Jobs.settle();
        assertEquals(List.of(), Reach.audit(course));
        // Switching tabs must leave the course screen open.
        assertFalse(course.isFinishing());
    }

    /** The course form on a phone: no picked mark before a cover is picked; a default cover picked by finger shows it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void courseFormMarksTheCoverPicked() throws Exception {
        // Three default covers, all using StudentJobsTest.COVER as their image.
        Jobs.put("spoc/courseDefaultImageUrl/listAll", Jobs.rows(3, "{\"id\":\"dc%d\",\"imageUrl\":\"" + StudentJobsTest.COVER + "\"}"));
        Activity form = StudentRowsJobsTest.open(AddNewCourseTActivity.class, new BundleTool("eventType", 99).build());
        // ivSelectStatus is the picked mark that must appear only after a pick.
        View picked = form.findViewById(R.id.ivSelectStatus);
        RecyclerView covers = form.findViewById(R.id.rvCourseDefaultCover);
        // The radio button in the first cover row.
        View cover = Jobs.waitFor(() -> covers.getChildCount() > 0 ? Jobs.find(covers.getChildAt(0), android.widget.RadioButton.class) : null);
        boolean before = picked.isShown();
        Jobs.swipeAndTap(cover);
        // Advances the main looper by one second so that delayed posts run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        // Both states are joined into one string, so a failure shows both: hidden before, and
        // afterwards shown with a non-zero size.
        assertEquals("picked mark before and after a pick", "false true", before + " " + (picked.isShown() && picked.getWidth() > 0 && picked.getHeight() > 0));
        assertEquals(List.of(), Reach.audit(form));
    }

    /**
     * The new-course form rebuilt, as a turn of the phone rebuilds it, keeps its view model: the old form's default
     * cover list takes no more of the model's cover lists once that form is gone.
     */
    @Test
    public void rebuiltCourseFormLetsItsOldCoverListGo() throws Exception {
        android.content.Intent intent = new android.content.Intent(RuntimeEnvironment.getApplication(), AddNewCourseTActivity.class)
                .putExtras(new BundleTool("eventType", 99).build());
        // The controller is kept so that the same screen can be recreated.
        org.robolectric.android.controller.ActivityController<AddNewCourseTActivity> screen = org.robolectric.Robolectric.buildActivity(AddNewCourseTActivity.class, intent).setup();
        Activity form = screen.get();
        // The cover list is found by its adapter class, CourseDefaultCoverAdapter2.
        androidx.recyclerview.widget.RecyclerView covers = Jobs.waitFor(() -> Jobs.list(form.getWindow().getDecorView(), com.obnelia.study.adapter.CourseDefaultCoverAdapter2.class));
        Jobs.settle();
        com.obnelia.study.base.BaseRecyclerViewAdapter2<?> old = (com.obnelia.study.base.BaseRecyclerViewAdapter2<?>) covers.getAdapter();
        // The old adapter's row count before the rebuild.
        int rows = old.mList.size();
        // The view model the old adapter holds, read by reflection from its mViewModel field.
        com.obnelia.study.model.AddNewCourseTModel model = org.robolectric.util.ReflectionHelpers.getField(old, "mViewModel");

        // recreate destroys and rebuilds the activity as a configuration change does, and view
        // models outlive that.
        screen.recreate();
        Jobs.settle();
        // A ViewModelProvider on the new activity must hand back the same model instance.
        assertTrue("the rebuilt form keeps the view model", model == new androidx.lifecycle.ViewModelProvider(screen.get()).get(com.obnelia.study.model.AddNewCourseTModel.class));
        List<com.obnelia.study.bean.DefaultCoverBean> next = new ArrayList<>();
        // With no rows before, one cover is added, so setting next is a change either way; with
        // rows at 0, the old list staying at 0 shows it took nothing.
        if (rows == 0) next.add(com.alibaba.fastjson.JSON.parseObject("{\"id\":\"cv-1\",\"imageUrl\":\"\"}", com.obnelia.study.bean.DefaultCoverBean.class));
        model.defaultCoverListLiveData.setValue(next);
        // The old adapter's list must keep the size it had before the new value was set.
        assertEquals("old cover list's rows after its form is rebuilt", rows, old.mList.size());
    }
}
