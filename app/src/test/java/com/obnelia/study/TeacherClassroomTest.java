/*
 * Robolectric tests of a signed-in teacher's class sessions: creating a session, listing sessions,
 * in-class activities and courseware, and the after-class scoring lists. signedInTeacher starts a
 * BackendServer and signs in through ScreenProjectionTest.signInTeacher; stopBackend stops the
 * server after each test. Each test seeds replies with put keyed by request path. It opens a
 * screen through the teaching tab (teachingSpace) or with an Intent built as a session row builds
 * it (inClassIntent, inClass, sessionCourseware). It checks posted bodies (GradingTest.posted,
 * Jobs.get), the next started Activity, toasts, dialogs and, on phone-sized configurations, that
 * Reach.audit returns an empty list.
 */
package com.obnelia.study;

import static com.obnelia.study.Jobs.click;
import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.nextStarted;
import static com.obnelia.study.Jobs.put;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.activity.AddNewClassRoomTActivity;
import com.obnelia.study.activity.BlackboardActivity;
import com.obnelia.study.activity.BrainStormStudentJoinSituationActivity;
import com.obnelia.study.activity.BrainStormingActivityT;
import com.obnelia.study.activity.ChooseDigitalActivity;
import com.obnelia.study.activity.ClassRoomDetailActivityT;
import com.obnelia.study.activity.ClassroomActivityT;
import com.obnelia.study.activity.DiscussionActivityT;
import com.obnelia.study.activity.DiscussionStudentJoinSituationActivity;
import com.obnelia.study.activity.GeneralClassingCoursewareMainActivity;
import com.obnelia.study.activity.HorizontalScreenVideoMainActivity;
import com.obnelia.study.activity.InClassQuickActivity;
import com.obnelia.study.activity.PreClassRequirementsForEditingH5Activity;
import com.obnelia.study.activity.QuestionActivityT;
import com.obnelia.study.activity.RapidCourseClassroomTeachingActivityT;
import com.obnelia.study.activity.SignInIngActivityT;
import com.obnelia.study.activity.SignInListDetailActivity;
import com.obnelia.study.activity.StudentPerformanceActivityT;
import com.obnelia.study.activity.StudentSummarizeTActivity;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.model.DiscussionActivityTModel;
import com.obnelia.study.tools.BundleTool;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

import stubs.server.BackendServer;

/**
 * A teacher's class sessions from the teaching tab (教学): a new session, the session list, courseware in class and the
 * after-class scoring.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherClassroomTest {
    /**
     * Session shared by most tests: id r1, courseId c1, courseInfoId ci1 and classId k1 recur in
     * seeded request keys such as teachId=r1 and in the editor's expected query.
     */
    private static final String ROOM = "{\"id\":\"r1\",\"title\":\"第1周 机械制图 课堂教学\",\"courseId\":\"c1\",\"courseInfoId\":\"ci1\","
            + "\"classId\":\"k1\",\"courseName\":\"机械制图\",\"className\":\"机电2301班\",\"teachDate\":\"2026-12-20\",\"isCriteria\":1}";

    /**
     * Assigned afresh before every test and handed to Jobs.stop after it.
     */
    private BackendServer server;

    @Before
    public void signedInTeacher() throws Exception {
        server = Jobs.startBackend();
        ScreenProjectionTest.signInTeacher();
    }

    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    /** 教学 → 教师空间's "+", tapped by finger on a phone with twelve sessions listed today, opens the new session form. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void newSessionPostsTheChosenCourseAndClass() throws Exception {
        // Two courses; the form must post the second one, c2 with ci2, so only its class list is
        // seeded under courseId=c2.
        put("spoc/course/myCourseListAll", "[{\"id\":\"c1\",\"courseInfoId\":\"ci1\",\"name\":\"机械制图\"},"
                + "{\"id\":\"c2\",\"courseInfoId\":\"ci2\",\"name\":\"电工基础\"}]");
        put("spoc/class/listAll?courseId=c2", "[{\"id\":\"k1\",\"name\":\"电气2301班\"},{\"id\":\"k2\",\"name\":\"电气2302班\"}]");
        View space = teachingSpace();
        // The "+" is tapped by swipeAndTap; the Intent it starts is captured and then built by
        // hand into the form.
        Jobs.swipeAndTap(space.findViewById(R.id.ivNewClass));
        Intent started = nextStarted(AddNewClassRoomTActivity.class);
        // eventType 1010 is both the extra the tap sends and the result code the form must set
        // after saving, checked at the end.
        assertEquals(1010, started.getIntExtra("eventType", 0));
        Activity add = Robolectric.buildActivity(AddNewClassRoomTActivity.class, started).setup().get();
        assertEquals(List.of(), Reach.audit(add));

        // With nothing chosen, Save asks for a course first, and the class field refuses to open
        // before a course is picked.
        add.findViewById(R.id.tvSave).performClick();
        assertEquals("请选择课程", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.etClass).performClick();
        assertEquals("请先选择课程", ShadowToast.getTextOfLatestToast());

        // The picker opens once the courses have come.
        click(waitFor(() -> {
            // performClick runs inside each poll, so every attempt retries opening; inWindows
            // searches all windows because the picker is not part of the activity's view.
            add.findViewById(R.id.etCourse).performClick();
            return inWindows("电工基础");
        }));
        add.findViewById(R.id.etClass).performClick();
        // The class picker opens only after 电工基础 was picked, and lists the c2 classes seeded
        // above.
        click(waitFor(() -> inWindows("电气2301班")));
        ((EditText) add.findViewById(R.id.etTitle)).setText("第3周 电路分析 课堂教学");
        ((EditText) add.findViewById(R.id.etLocation)).setText("实训楼B204");
        add.findViewById(R.id.tvSave).performClick();
        // Title and place are filled but the section is not, so 节次 is the next missing field
        // reported.
        assertEquals("请输入节次", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.etSection)).setText("3-4节");
        // All fields are now set, so this Save is the one that posts.
        add.findViewById(R.id.tvSave).performClick();

        // Waits until GradingTest.posted yields the body sent to the session path.
        JSONObject body = waitFor(() -> GradingTest.posted("spoc/courseFaceTeachInfo/"));
        assertEquals("c2", body.getString("courseId"));
        assertEquals("ci2", body.getString("courseInfoId"));
        assertEquals("k1", body.getString("classId"));
        // className is the picked class's name, from the k1 row of the class reply.
        assertEquals("电气2301班", body.getString("className"));
        assertEquals("第3周 电路分析 课堂教学", body.getString("title"));
        assertEquals("3-4节", body.getString("classSection"));
        assertEquals("实训楼B204", body.getString("address"));
        // The result code and toast are checked only once the form is finishing after its post.
        waitFor(() -> add.isFinishing() ? true : null);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1010, shadowOf(add).getResultCode());
    }

    /** 教师空间's 全部 of today's sessions, tapped by finger on a phone with twelve listed today, opens 全部课堂; a row's detail opens its session. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void allSessionsListOpensASession() throws Exception {
        // Two sessions: ROOM as r1 and a second session r2; the list must hold both.
        put("spoc/courseFaceTeachInfo/list", "[" + ROOM + ",{\"id\":\"r2\",\"title\":\"第2周 电工基础 课堂教学\",\"courseName\":\"电工基础\","
                + "\"teachDate\":\"2026-12-21\",\"isCriteria\":1}]");
        Jobs.swipeAndTap(teachingSpace().findViewById(R.id.tvTodayLabelAll));
        // The ActivityController is kept so the same screen can be recreated later in the test.
        org.robolectric.android.controller.ActivityController<ClassroomActivityT> screen = Robolectric.buildActivity(ClassroomActivityT.class, nextStarted(ClassroomActivityT.class)).setup();
        Activity sessions = screen.get();
        waitFor(() -> find(sessions.getWindow().getDecorView(), "第1周 机械制图 课堂教学"));
        RecyclerView list = sessions.findViewById(R.id.rvListCourse);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(List.of(), Reach.audit(sessions));

        // Child 0 is the r1 row; its tvDetail must start the session detail with that row's
        // ClassRoomBean as data.
        Jobs.tap(list.getChildAt(0).findViewById(R.id.tvDetail));
        ClassRoomBean opened = (ClassRoomBean) nextStarted(ClassRoomDetailActivityT.class).getSerializableExtra("data");
        assertEquals("r1", opened.getId());

        // Rebuilt (turned), the screen keeps the fragment's view model; the old list takes no more of its lists.
        Jobs.settle();
        // The old adapter and its private mViewModel are kept to compare with the rebuilt screen
        // and to push a list afterwards.
        com.obnelia.study.base.BaseRecyclerViewAdapter2<?> old = (com.obnelia.study.base.BaseRecyclerViewAdapter2<?>) list.getAdapter();
        com.obnelia.study.model.ClassRoomAllModelT model = org.robolectric.util.ReflectionHelpers.getField(old, "mViewModel");
        screen.recreate();
        Jobs.settle();
        // After recreation the list may have no adapter yet, so the wait asks for both the view
        // and its adapter.
        RecyclerView rebuilt = waitFor(() -> {
            RecyclerView found = screen.get().findViewById(R.id.rvListCourse);
            return found != null && found.getAdapter() != null ? found : null;
        });
        // Identity, not equality: the rebuilt adapter must hold the very same ClassRoomAllModelT
        // instance.
        assertTrue("the rebuilt sessions keep the view model", model == org.robolectric.util.ReflectionHelpers.getField(rebuilt.getAdapter(), "mViewModel"));
        // An empty list pushed into the kept model must not reach the old adapter, whose mList
        // must still hold its 2 rows.
        model.classRoomBeans.setValue(new ArrayList<>());
        assertEquals("old sessions list's rows after its screen is rebuilt", 2, old.mList.size());
    }

    /** 教师空间's today list, its screen rebuilt (turned), takes no more of the kept view model's lists. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void rebuiltTeachingSpaceLetsItsOldTodayListGo() throws Exception {
        View space = teachingSpace();
        com.obnelia.study.base.BaseRecyclerViewAdapter2<?> old = (com.obnelia.study.base.BaseRecyclerViewAdapter2<?>)
                Jobs.list(space, com.obnelia.study.adapter.VocationalEducationCloudClassRoomAdapterT.class).getAdapter();
        com.obnelia.study.model.CourseModel model = org.robolectric.util.ReflectionHelpers.getField(old, "mViewModel");
        // The row count is taken after settling, so it is the loaded count and not an empty list
        // still waiting for its reply.
        Jobs.settle();
        int rows = old.mList.size();
        // Recreates the activity that hosts the teaching tab's fragment, found from its view.
        androidx.fragment.app.FragmentManager.findFragment(space).requireActivity().recreate();
        Jobs.settle();
        // After the rebuild an empty list goes into the kept CourseModel; the old adapter must
        // keep the rows counted before.
        model.classRoomBeans.setValue(new ArrayList<>());
        assertEquals("old today list's rows after its screen is rebuilt", rows, old.mList.size());
    }

    @Test
    public void imageCoursewareGoesFullScreenOnTheBlackboard() throws Exception {
        // The design reply for w1 is an image whose fileUrl JSON string holds only ossOriUrl.
        put("spoc/courseFaceTeachDesign/w1", "{\"id\":\"cw1\",\"name\":\"circuit.png\",\"fileType\":\"image\","
                + "\"fileUrl\":\"{\\\"ossOriUrl\\\":\\\"https://web.example/files/circuit.png\\\"}\"}");
        // As a courseware row's detail opens it in class (ClassBodyAdapterT).
        ClassBodyBeanT row = JSON.parseObject("{\"title\":\"电路图\",\"courseDesignId\":\"d1\",\"activityId\":\"w1\",\"activityTypeId\":1}", ClassBodyBeanT.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GeneralClassingCoursewareMainActivity.class)
                .putExtras(new BundleTool(row).put("data2", JSON.parseObject(ROOM, ClassRoomBean.class)).build());
        Activity courseware = Robolectric.buildActivity(GeneralClassingCoursewareMainActivity.class, open).setup().get();
        // A single image shows as one page, 1/1, once its design has loaded.
        waitFor(() -> find(courseware.getWindow().getDecorView(), "1/1"));
        View full = courseware.findViewById(R.id.tvFull);

        // tvFull must start BlackboardActivity with the list of page addresses as data; for one
        // image that list is just its ossOriUrl.
        full.performClick();
        List<?> pages = (List<?>) nextStarted(BlackboardActivity.class).getSerializableExtra("data");
        assertEquals(List.of("https://web.example/files/circuit.png"), pages);
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void afterClassPerformanceScoresAStudent() throws Exception {
        // Two students: p1 took part 3 times and p2 never (partakeCount 0); scoring p2 is refused
        // with a toast.
        put("spoc/app/after/class/teach/performance/list?teachId=r1", "[{\"id\":\"p1\",\"studentName\":\"张三\",\"studentNo\":\"2023001\",\"partakeCount\":3,\"score\":85,\"teacherScore\":0},"
                + "{\"id\":\"p2\",\"studentName\":\"李四\",\"studentNo\":\"2023002\",\"partakeCount\":0,\"score\":0,\"teacherScore\":0}]");
        // As the after-class row 学生表现's detail opens it (ClassBodyAdapterT).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StudentPerformanceActivityT.class)
                .putExtras(new BundleTool(JSON.parseObject(ROOM, ClassRoomBean.class)).put("data2", new ClassBodyBeanT()).build());
        Activity performance = Robolectric.buildActivity(StudentPerformanceActivityT.class, open).setup().get();
        waitFor(() -> find(performance.getWindow().getDecorView(), "张三"));
        RecyclerView operations = performance.findViewById(R.id.rvOperationList);

        // Child 1 is the second row (p2) and child 0 the first (p1), in reply order.
        operations.getChildAt(1).findViewById(R.id.tvEdit).performClick();
        assertEquals("此学生未参与过活动，暂不能打分", ShadowToast.getTextOfLatestToast());

        operations.getChildAt(0).findViewById(R.id.tvEdit).performClick();
        // The score dialog is taken as the latest dialog right after the click, with no wait.
        Dialog score = ShadowDialog.getLatestDialog();
        // The score choice reading 4 is waited for by its text in the dialog, then tapped.
        click(waitFor(() -> find(score.getWindow().getDecorView(), "4")));
        score.findViewById(R.id.btOk).performClick();
        // Until a score has been sent, Jobs.get gives nothing parsable and the catch answers null
        // to keep waiting. The data array's first entry must then be p1 with score 4.
        JSONObject marked = waitFor(() -> {
            try {
                return JSON.parseObject(Jobs.get("spoc/app/after/class/teach/performance/mark/score")).getJSONArray("data").getJSONObject(0);
            } catch (Exception e) {
                return null;
            }
        });
        assertEquals("p1", marked.getString("id"));
        assertEquals(4.0, marked.getDoubleValue("score"), 0);

        // A column sorted after another one resets it: each next tap sorts its column descending again.
        put("spoc/app/after/class/teach/performance/list?orderColumn=sign_count&orderAsc=descending", "[{\"id\":\"p3\",\"studentName\":\"王五\",\"score\":0,\"teacherScore\":0}]");
        put("spoc/app/after/class/teach/performance/list?orderColumn=score&orderAsc=descending", "[{\"id\":\"p4\",\"studentName\":\"赵六\",\"score\":0,\"teacherScore\":0}]");
        // Four taps alternate sign-in and score; each must fetch its column descending, showing 王五
        // for sign-in and 赵六 for score.
        for (int sort : new int[]{R.id.ivStudentSignInSort, R.id.ivScore, R.id.ivStudentSignInSort, R.id.ivScore}) {
            performance.findViewById(sort).performClick();
            String first = sort == R.id.ivScore ? "赵六" : "王五";
            waitFor(() -> find(performance.getWindow().getDecorView(), first));
        }
    }

    /** 学生总结's 批量操作 with one of two summarised students ticked by finger scores only that one. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void afterClassSummaryBatchScoresOnlyTheTickedStudent() throws Exception {
        // Two summaries, s1 and s2; only s2's row is ticked below.
        put("spoc/app/after/class/teach/conclusion/list?teachId=r1", "[{\"id\":\"s1\",\"studentName\":\"张三\",\"star\":4,\"content\":\"收获很多\"},"
                + "{\"id\":\"s2\",\"studentName\":\"李四\",\"star\":3,\"content\":\"学会了\"}]");
        // As the after-class row 学生总结's detail opens it (ClassBodyAdapterT).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StudentSummarizeTActivity.class)
                .putExtras(new BundleTool(JSON.parseObject(ROOM, ClassRoomBean.class)).build());
        Activity summaries = Robolectric.buildActivity(StudentSummarizeTActivity.class, open).setup().get();
        // Jobs.row climbs from s2's student name to its row, whose checkbox is tapped.
        Jobs.tap(Jobs.row(waitFor(() -> find(summaries.getWindow().getDecorView(), "李四"))).findViewById(R.id.cbSelect));
        summaries.findViewById(R.id.tvBatch).performClick();
        Dialog score = ShadowDialog.getLatestDialog();
        click(waitFor(() -> find(score.getWindow().getDecorView(), "4")));
        score.findViewById(R.id.btOk).performClick();
        // The catch turns a missing or unparsable body into null until the batch score has been
        // sent.
        com.alibaba.fastjson.JSONArray marked = waitFor(() -> {
            try {
                return JSON.parseObject(Jobs.get("spoc/app/after/class/teach/evaluation/mark/score")).getJSONArray("data");
            } catch (Exception e) {
                return null;
            }
        });
        // Id and size are joined into one string, so one assertion requires that the data array
        // holds exactly one entry, s2.
        assertEquals("s2 1", marked.getJSONObject(0).getString("id") + " " + marked.size());
    }

    /** The digital textbook chooser as a quick session's add sheet (数字课程) opens it: a preface ticked in one book, then a book without one. */
    @Test
    @Config(qualifiers = "h1200dp")
    public void digitalTextbookWithoutPrefaceAfterATickedPreface() throws Exception {
        // Two books: b1 has a preface, b2 has only an empty chapter list.
        put("spoc/course/digital/book/my/list", "[{\"bookId\":\"b1\",\"bookName\":\"机械制图\"},{\"bookId\":\"b2\",\"bookName\":\"电工基础\"}]");
        put("spoc/course/digital/book/detailInfo?id=b1", "{\"preface\":{\"book\":\"b1\",\"title\":\"前言\"},\"chapter\":[]}");
        put("spoc/course/digital/book/detailInfo?id=b2", "{\"chapter\":[]}");
        ChooseDigitalActivity choose = Robolectric.buildActivity(ChooseDigitalActivity.class).setup().get();
        RecyclerView books = choose.findViewById(R.id.rvList);
        // The chapter popup's content view is taken once and used for both books.
        View popup = choose.chooseChapter.getContentView();
        waitFor(() -> books.getChildCount() > 1 ? true : null);

        // The first book's chooser opens the popup, its 前言 is ticked, and 确定 confirms it.
        books.getChildAt(0).findViewById(R.id.rbChooseChapter).performClick();
        click(waitFor(() -> find(popup, "前言")));
        find(popup, "确定").performClick();
        // The second book opens the same popup; clList turning visible marks its content as set,
        // then 确定 is pressed without ticking anything.
        books.getChildAt(1).findViewById(R.id.rbChooseChapter).performClick();
        waitFor(() -> popup.findViewById(R.id.clList).getVisibility() == View.VISIBLE ? true : null);
        find(popup, "确定").performClick();
        // Next must still ask for a ticked textbook after this order of picks.
        choose.findViewById(R.id.tvNext).performClick();
        assertEquals("请勾选数字教材", ShadowToast.getTextOfLatestToast());
    }

    /** A quick session's group homework whose peer evaluation has no time setting yet: 编辑 opens its time dialog with the group rows. */
    @Test
    public void quickGroupHomeworkWithoutTimeSettingOpensItsTimes() throws Exception {
        put("spoc/courseFaceTeachInfo/r1", ROOM);
        // One group homework row (activityTypeId 5) with exam and file type ids.
        put("spoc/courseFaceTeachActivity/getCurrentActivityList", "[{\"activityId\":\"h1\",\"activityTypeId\":5,\"title\":\"小组作业一\",\"examId\":\"e1\","
                + "\"examTypeId\":\"3\",\"categoryId\":\"1\",\"fileExamTypeId\":\"2\",\"startTime\":\"2026-12-20 08:00:00\",\"endTime\":\"2026-12-27 08:00:00\"}]");
        // The time info reply carries evaluationType and no times, which is the case under test.
        put("spoc/classExam/v2/examTimeInfo", "{\"evaluationType\":\"1\"}");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), InClassQuickActivity.class)
                .putExtras(new BundleTool(JSON.parseObject(ROOM, ClassRoomBean.class)).build());
        Activity session = Robolectric.buildActivity(InClassQuickActivity.class, open).setup().get();
        RecyclerView list = session.findViewById(R.id.rvList);
        // Waits for the first row to be bound, then takes its 编辑 control.
        View edit = waitFor(() -> list.getChildCount() > 0 ? list.getChildAt(0).findViewById(R.id.tvEdit) : null);

        edit.performClick();
        // Dialogs are waited for by content: the times dialog is the showing one that holds
        // rgPeerAssessmentAmongStudents.
        Dialog times = waitFor(() -> {
            Dialog latest = ShadowDialog.getLatestDialog();
            return latest != null && latest.isShowing() && latest.findViewById(R.id.rgPeerAssessmentAmongStudents) != null ? latest : null;
        });
        // The student comment section must be visible in the times dialog.
        assertEquals(View.VISIBLE, times.findViewById(R.id.clStudentComment).getVisibility());
    }

    /** The H5 课前要求 editor loads the web site's editor page for the session, the token in its query sent over https. */
    @Test
    public void preClassRequirementEditorLoadsTheWebSitesPage() {
        // data2 "1" appears as type=1 in the loaded address, next to ROOM's ids teachId r1,
        // courseId c1, courseInfoId ci1 and classId k1.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PreClassRequirementsForEditingH5Activity.class)
                .putExtras(new BundleTool(JSON.parseObject(ROOM, ClassRoomBean.class)).put("data2", "1").build());
        Activity editor = Robolectric.buildActivity(PreClassRequirementsForEditingH5Activity.class, open).setup().get();
        assertEquals("https://web.example/teacher/Preclassrequirement?token=b-91c2&teachId=r1&courseId=c1&courseInfoId=ci1&classId=k1&type=1",
                Jobs.loadedPage(editor));
    }

    /** On a phone, by finger: a running gesture sign-in shows its pattern above its 12 students, and 结束 ends it and opens the sign-in list. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void gestureSignInInProgressEndsByFinger() throws Exception {
        // A gesture sign-in (signType 2) still running (state 1) with pattern [0,4,8] and twelve
        // students, ten of whom took part.
        put("spoc/courseFaceTeachSign/s1", "{\"id\":\"s1\",\"signType\":\"2\",\"state\":\"1\",\"gesture\":\"[0,4,8]\"}");
        put("spoc/courseFaceTeachSignStudent/page/listAll?signId=s1", Jobs.rows(12,
                "{\"id\":\"ss%1$d\",\"studentId\":\"u%1$d\",\"studentName\":\"学生%1$d\",\"studentNo\":\"20230%1$d\",\"signId\":\"s1\"}"));
        put("spoc/courseFaceTeachSignStudent/participationRate", "{\"partake\":10,\"notPartake\":2}");
        Activity signIn = inClass(SignInIngActivityT.class, "{\"activityId\":\"s1\",\"activityTypeId\":2,\"title\":\"课堂签到\",\"state\":\"1\","
                + "\"signCount\":0,\"classStudentTotalNumber\":\"12\",\"teachId\":\"r1\"}");
        // The list must hold all 12 students and show some before the controls are checked.
        shownRows(signIn.findViewById(R.id.rvList), 12);
        waitFor(() -> find(signIn.getWindow().getDecorView(), "结束"));

        // The lock view must be shown above the student list.
        assertTrue(signIn.findViewById(R.id.lock).isShown());
        assertEquals(new ArrayList<String>(), Reach.audit(signIn));
        // tvEditStatus is tapped as the 结束 control; the sign-in list detail must start next.
        Jobs.tap(signIn.findViewById(R.id.tvEditStatus));
        nextStarted(SignInListDetailActivity.class);
    }

    /** On a phone, by finger: 随机提问 lists its 12 students above 批量修改 and 结束, which answer a finger. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void randomQuestionControlsAnswerAFingerUnderAFullList() throws Exception {
        // A random question (askType 1) with twelve listed students.
        put("spoc/app/teach/question/q1", "{\"id\":\"q1\",\"askType\":1,\"title\":\"欧姆定律\",\"content\":\"电阻与电流的关系\"}");
        put("spoc/courseFaceTeachQuestionStudent/listAll", Jobs.rows(12,
                "{\"id\":\"qs%1$d\",\"studentId\":\"u%1$d\",\"studentName\":\"学生%1$d\",\"studentNo\":\"20230%1$d\"}"));
        Activity question = inClass(QuestionActivityT.class, "{\"activityId\":\"q1\",\"activityTypeId\":3,\"title\":\"欧姆定律\",\"state\":\"1\",\"teachId\":\"r1\"}");
        // 批量修改 is found by id, and the student list is searched within its parent so it is that
        // page's list.
        View batch = waitFor(() -> question.findViewById(R.id.tvBatchChange));
        shownRows(((View) batch.getParent()).findViewById(R.id.rvList), 12);

        assertEquals(new ArrayList<String>(), Reach.audit(question));
        assertTrue(question.findViewById(R.id.tvFinish).isShown());
        // With no student ticked, 批量修改 answers with a toast instead of opening anything.
        Jobs.tap(batch);
        assertEquals("请先勾选", ShadowToast.getTextOfLatestToast());
    }

    /** On a phone, by finger: the discussion's 12 answers leave 学生参与情况 and 批量评分 in reach; 学生参与情况 opens the participation. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void discussionParticipationOpensUnderAFullAnswerList() throws Exception {
        put("spoc/courseFaceTeachDiscuss/d1", "{\"id\":\"d1\",\"title\":\"欧姆定律讨论\",\"discussType\":\"1\",\"content\":\"讨论电阻与电流的关系\"}");
        put("spoc/courseFaceTeachDiscussStudent/list", Jobs.rows(12,
                "{\"id\":\"a%1$d\",\"studentId\":\"u%1$d\",\"studentName\":\"学生%1$d\",\"content\":\"电流与电压成正比%1$d\",\"discussId\":\"d1\"}"));
        put("spoc/courseFaceTeachDiscussStudent/participationRate", "{\"partake\":12,\"notPartake\":0}");
        // Built by inClassIntent and then given the extra data3 "2" before the screen is built.
        Intent open = inClassIntent(DiscussionActivityT.class, "{\"activityId\":\"d1\",\"activityTypeId\":4,\"title\":\"欧姆定律讨论\",\"state\":\"1\",\"teachId\":\"r1\"}")
                .putExtra("data3", "2");
        Activity discussion = Robolectric.buildActivity(DiscussionActivityT.class, open).setup().get();
        shownRows(discussion.findViewById(R.id.rvList), 12);

        assertEquals(new ArrayList<String>(), Reach.audit(discussion));
        // Fetching through the activity as store owner gives the same model instance the screen
        // uses.
        DiscussionActivityTModel model = new ViewModelProvider((ViewModelStoreOwner) discussion).get(DiscussionActivityTModel.class);
        // The participation rate must have arrived before 学生参与情况 is tapped.
        waitFor(() -> model.participationStatisticBean.value());
        Jobs.tap(find(discussion.getWindow().getDecorView(), "学生参与情况"));
        nextStarted(DiscussionStudentJoinSituationActivity.class);
    }

    /** On a phone, by finger: a running brainstorm's 40 participants leave 学生参与情况 in reach, which opens the participation. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void brainstormParticipationOpensUnderAFullClass() throws Exception {
        put("spoc/courseFaceTeachBrain/selectBrain/b1", "{\"id\":\"b1\",\"title\":\"电路设计头脑风暴\",\"content\":\"列举串联电路的用途\",\"state\":\"1\"}");
        // The brainstorm detail embeds 40 participant rows under rows, with brainInfo state 1 and
        // partake 40.
        put("spoc/app/teach/brain/detailInfo/b1", "{\"partake\":40,\"notPartake\":0,\"brainInfo\":{\"state\":\"1\"},\"rows\":"
                + Jobs.rows(40, "{\"id\":\"bs%1$d\",\"studentId\":\"u%1$d\",\"studentName\":\"学生%1$d\",\"content\":\"用途%1$d\"}") + "}");
        Activity brainstorm = inClass(BrainStormingActivityT.class, "{\"activityId\":\"b1\",\"activityTypeId\":9,\"title\":\"电路设计头脑风暴\",\"state\":\"1\","
                + "\"classStudentTotalNumber\":\"40\",\"teachId\":\"r1\"}");
        shownRows(brainstorm.findViewById(R.id.rvList), 40);

        assertEquals(new ArrayList<String>(), Reach.audit(brainstorm));
        Jobs.tap(find(brainstorm.getWindow().getDecorView(), "学生参与情况"));
        nextStarted(BrainStormStudentJoinSituationActivity.class);
    }

    /** 点名提问 opened in class with its 12 students shown above 结束. */
    private static Activity rollCall() throws Exception {
        // A roll call (askType 2) whose student list uses stuId and stuName keys.
        put("spoc/app/teach/question/q2", "{\"id\":\"q2\",\"askType\":2,\"title\":\"欧姆定律\"}");
        put("spoc/courseFaceTeachQuestion/studentList", Jobs.rows(12, "{\"stuId\":\"u%1$d\",\"stuName\":\"学生%1$d\",\"studentNo\":\"20230%1$d\"}"));
        Activity question = inClass(QuestionActivityT.class, "{\"activityId\":\"q2\",\"activityTypeId\":3,\"title\":\"欧姆定律\",\"state\":\"1\",\"teachId\":\"r1\"}");
        // The list searched is the one next to 结束 in its parent, so it is that page's list.
        View end = waitFor(() -> find(question.getWindow().getDecorView(), "结束"));
        shownRows(((View) end.getParent()).findViewById(R.id.rvList), 12);
        return question;
    }

    /** On a phone, by finger: a docx's pages show under the session's 12 activities, and the next arrow turns the page. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void officeCoursewarePagesTurnByFinger() throws Exception {
        // Three page images for the docx, so the counter reads 1/3 and then 2/3 after next.
        put("spoc/oss/getUrlPngs", "[\"1.png\",\"2.png\",\"3.png\"]");
        // The docx is the second of the session's twelve courseware activities, with url doc-2.
        Activity courseware = sessionCourseware(2, "guide.docx", "doc", "doc-2");
        waitFor(() -> find(courseware.getWindow().getDecorView(), "1/3"));
        shownRows(courseware.findViewById(R.id.rvList), 12);

        assertEquals(new ArrayList<String>(), Reach.audit(courseware));
        Jobs.tap(courseware.findViewById(R.id.next));
        waitFor(() -> find(courseware.getWindow().getDecorView(), "2/3"));
    }

    /** On a phone, by finger: the landscape video shows its player and closes by its close icon. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void landscapeVideoClosesByFinger() throws Exception {
        FileUrlBean video = JSON.parseObject("{\"url\":\"ohm.mp4\",\"ossOriUrl\":\"https://web.example/files/ohm.mp4\",\"fileName\":\"ohm.mp4\"}", FileUrlBean.class);
        // As a courseware row's play opens it (CoursewareClassNameAdapterT.initMedia).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HorizontalScreenVideoMainActivity.class)
                .putExtras(new BundleTool(video).put("descending", "d9").put("isCanInsertANote", true).build());
        // The video goes in as the main bean, with descending and isCanInsertANote as a courseware
        // row's play sets them.
        Activity player = Robolectric.buildActivity(HorizontalScreenVideoMainActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        // A positive height shows the player was laid out in the phone window.
        assertTrue(player.findViewById(R.id.video).getHeight() > 0);
        assertEquals(new ArrayList<String>(), Reach.audit(player));
        Jobs.tap(player.findViewById(R.id.ivFinish));
        // The close icon must finish the screen within the tap.
        assertTrue(player.isFinishing());
    }

    /** Waits until the list holds the rows and shows some of them. */
    private static void shownRows(RecyclerView list, int rows) {
        // Waits until the adapter holds exactly rows items and at least one child is laid out,
        // then drains the main looper so pending layout has run.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == rows && list.getChildCount() > 0 ? true : null);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The in-class screen as a session row's detail opens it (ClassBodyAdapterT): the row and the session. */
    private static Intent inClassIntent(Class<? extends Activity> screen, String row) {
        // The row's ClassBodyBeanT is the main bean and ROOM goes under data2.
        return new Intent(RuntimeEnvironment.getApplication(), screen)
                .putExtras(new BundleTool(JSON.parseObject(row, ClassBodyBeanT.class)).put("data2", JSON.parseObject(ROOM, ClassRoomBean.class)).build());
    }

    private static <T extends Activity> T inClass(Class<T> screen, String row) {
        return Robolectric.buildActivity(screen, inClassIntent(screen, row)).setup().get();
    }

    /**
     * 教学's 教师空间 on a phone with twelve sessions listed today and twelve courses and classes, once today's list
     * shows them; a finger reaches each control of the page.
     */
    private static View teachingSpace() throws Exception {
        // One twelve-row JSON, each row carrying course and class fields, serves as both the
        // course reply and the class reply.
        String courses = Jobs.rows(12, "{\"id\":\"c%1$d\",\"courseInfoId\":\"ci%1$d\",\"name\":\"课程%1$d\",\"classId\":\"k%1$d\",\"className\":\"班级%1$d\"}");
        put("system/school/getOpenSchoolType", "0");
        // Every row's teachDate is today's date, so all twelve fall in today's list.
        put("spoc/courseFaceTeachInfo/listByDate", Jobs.rows(12, i -> "{\"id\":\"t" + i + "\",\"title\":\"今日第" + i
                + "节课堂\",\"courseName\":\"机械制图\",\"className\":\"机电2301班\",\"isCriteria\":1,\"teachDate\":\"" + java.time.LocalDate.now() + "\"}"));
        put("spoc/course/myCourseList", courses);
        put("spoc/app/class/page/list", courses);
        View space = ScreenProjectionTest.teachingTab().getView();
        // The first of today's rows must show before the page is used; the idle then lets its
        // layout finish.
        waitFor(() -> find(space, "今日第1节课堂"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // The audit covers the whole window from the tab's root view, not just the fragment.
        assertEquals(List.of(), Reach.audit(space.getRootView()));
        return space;
    }

    /** The first view showing the text in any window (the screen's, its dialogs' and popups'). */
    static View inWindows(String text) {
        // Searches each root view the window manager shadow holds, in its order; a match that is
        // not shown is passed over, and null means none yet.
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(WindowManager.class));
        for (View root : windows.getViews()) {
            View found = find(root, text);
            if (found != null && found.isShown()) return found;
        }
        return null;
    }

    /** On a phone, by finger: 点名提问 lists its 12 students above the search icon and 结束, which ends the roll call. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void rollCallEndsByFingerUnderAFullList() throws Exception {
        Activity question = rollCall();
        // 结束 is found again here by its text, since rollCall returns only the screen.
        View end = find(question.getWindow().getDecorView(), "结束");

        assertEquals(new ArrayList<String>(), Reach.audit(question));
        Jobs.tap(end);
        // The body posted to the question path must carry id q2 and state 2.
        JSONObject body = waitFor(() -> GradingTest.posted("spoc/courseFaceTeachQuestion"));
        assertEquals("q2", body.getString("id"));
        assertEquals("2", body.getString("state"));
        // After the post, 结束 must stop being shown.
        waitFor(() -> end.isShown() ? null : true);
    }

    /** On a phone, by finger: an mp4 under the session's 12 activities shows its player's bar whole, and its full screen turns the screen landscape. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void classVideoFullScreenTurnsLandscapeByFinger() throws Exception {
        // The mp4 is the third activity, and its url and file name are both ohm.mp4.
        Activity courseware = sessionCourseware(3, "ohm.mp4", "video", "ohm.mp4");
        shownRows(courseware.findViewById(R.id.rvList), 12);
        // The player is found by id inside waitFor and typed as ClassingVideo from its declared
        // use.
        com.obnelia.study.view.ClassingVideo video = waitFor(() -> courseware.findViewById(R.id.video));
        // The player is set up (its back icon hidden) once the video's address has come.
        waitFor(() -> video.getBackButton().getVisibility() == View.GONE ? true : null);

        assertEquals(new ArrayList<String>(), Reach.audit(courseware));
        // Full screen must request landscape orientation on the courseware screen itself.
        Jobs.tap(video.getFullscreenButton());
        assertEquals(android.content.pm.ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, courseware.getRequestedOrientation());
    }

    /** A session of 12 courseware activities whose n-th holds the file named, opened as its row opens it. */
    private static Activity sessionCourseware(int n, String name, String fileType, String url) throws Exception {
        // Twelve courseware activities w1 to w12 with designs d1 to d12; only the n-th gets a
        // design reply.
        put("spoc/app/courseFaceTeach/attendClass", Jobs.rows(12, "{\"activityId\":\"w%1$d\",\"activityTypeId\":1,\"title\":\"课件%1$d\",\"courseDesignId\":\"d%1$d\"}"));
        // The design's fileUrl is a JSON string escaped twice, carrying url, ossOriUrl and
        // fileName; for example, n 2 with guide.docx puts the reply under design path w2.
        put("spoc/courseFaceTeachDesign/w" + n, "{\"id\":\"cw" + n + "\",\"name\":\"" + name + "\",\"fileType\":\"" + fileType + "\","
                + "\"fileUrl\":\"{\\\"url\\\":\\\"" + url + "\\\",\\\"ossOriUrl\\\":\\\"https://web.example/files/" + name + "\\\",\\\"fileName\\\":\\\"" + name + "\\\"}\"}");
        // Opens the n-th row as the session list would; for n 3 that is 课件3 with activityId w3.
        return inClass(GeneralClassingCoursewareMainActivity.class, "{\"title\":\"课件" + n + "\",\"courseDesignId\":\"d" + n + "\",\"activityId\":\"w" + n + "\",\"activityTypeId\":1}");
    }

    /**
     * Search fields' clear icons on a phone, by finger: 点名提问's shows while a word is typed, with a size, and empties the
     * search; the clear icon after etSearch in each of the other written search layouts (课前, 课中, 课后 ...) has an image.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void searchClearIconsShowAndClearByFinger() throws Exception {
        Activity question = rollCall();
        // The roll call page is the parent of 结束; its etSearch is found inside that page.
        View page = (View) find(question.getWindow().getDecorView(), "结束").getParent();
        EditText search = page.findViewById(R.id.etSearch);
        search.setText("学生1");
        ViewGroup box = (ViewGroup) search.getParent();
        // The clear icon is taken as the view right after etSearch in the same parent.
        View clear = box.getChildAt(box.indexOfChild(search) + 1);
        waitFor(() -> clear.isShown() ? true : null);

        assertEquals(new ArrayList<String>(), Reach.audit(question));
        // The message carries width x height, so a zero size shows in the failure.
        assertTrue(clear.getWidth() + "x" + clear.getHeight(), clear.getWidth() > 0 && clear.getHeight() > 0);
        Jobs.tap(clear);
        // Tapping the clear icon must empty the search field.
        assertEquals("", search.getText().toString());
        String searches = "activity_add_digital activity_add_digital_text_books activity_add_people activity_add_student_into_small_group_t "
                + "activity_class_room_all activity_class_room_all_batch_file_t activity_class_room_all_by_class activity_class_room_all_standard_t "
                + "activity_class_room_all_t activity_class_room_list_quick activity_create_task_activity activity_homework_or_exam_archiving "
                + "activity_homework_or_exam_archiving_already activity_import_member_t activity_in_class_quick_student activity_my_resources "
                + "activity_rapid_course_class_room_teaching_all_t activity_sso_resources activity_student_not_insmall_group "
                + "activity_student_not_insmall_group_t activity_student_small_group activity_student_small_group_common_course_t "
                + "activity_student_small_group_t activity_teaching_teacher activtiy_homework_history_t bottom_select_course_pop_view dialog_faculty "
                + "fragment_brain_storm_students_join_situation_t fragment_course_spoc_t fragment_discussion_no_students_join_t fragment_homework_exam_t "
                + "fragment_learning_record fragment_main_course_mooc fragment_main_course_spoc fragment_quick_answerl fragment_quick_classroom "
                + "fragment_quick_classroom_t fragment_quick_course_after_class_student fragment_quick_course_before_class_student "
                + "fragment_quick_course_in_class_student fragment_random_questions fragment_resource_pool_t fragment_resources fragment_roll_call "
                + "fragment_sign_in_list fragment_test_approved_students_list fragment_test_students_situation fragment_test_unapproved_students_list "
                + "fragment_thematic_discussion_t fragment_voting_students_join_situation_t";
        for (String name : searches.split(" ")) {
            // Each layout is inflated by its R.layout field found through reflection; a name
            // absent from R.layout throws NoSuchFieldException and fails the test. The view tagged
            // binding_2 is cast to ImageView and must have a drawable.
            View icon = LayoutInflater.from(question).inflate(R.layout.class.getField(name).getInt(null), null).findViewWithTag("binding_2");
            assertNotNull(name, ((ImageView) icon).getDrawable());
        }
    }

    /** 全部课堂 of a quick-course school: a course picked under 课程/班级 offers each of its two classes. */
    @Test
    public void rapidSessionsFilterOffersEveryClassOfTheCourse() throws Exception {
        // One quick course whose detailed class list holds two classes.
        put("spoc/fast/course/list", "[{\"id\":\"qc-1\",\"courseInfoId\":\"qci-1\",\"name\":\"快速课程1\"}]");
        put("spoc/class/detailList?courseId=qc-1", "[{\"id\":\"qcl-1\",\"name\":\"快速1班\"},{\"id\":\"qcl-2\",\"name\":\"快速2班\"}]");
        // An empty session list, so only the filter's choices are under test.
        put("spoc/courseFaceTeachInfo/list", "[]");
        Activity sessions = Robolectric.buildActivity(RapidCourseClassroomTeachingActivityT.class).setup().get();
        // tvDropDown opens the course and class picker.
        click(sessions.findViewById(R.id.tvDropDown));
        click(waitFor(() -> inWindows("快速课程1")));
        // 快速2班 is waited for, and then 快速1班 must already be there too.
        waitFor(() -> inWindows("快速2班"));
        assertNotNull(inWindows("快速1班"));
    }

    /** On a phone: 全部课堂 with twelve sessions marks the quick course's session, and no standard one. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void allSessionsMarkTheQuickCourseSession() throws Exception {
        // Twelve copies of ROOM with ids r1 to r12 and weeks 第1周 to 第12周; only i 2 gets isCriteria
        // 0, so r2 is the quick course session.
        put("spoc/courseFaceTeachInfo/list", Jobs.rows(12, i -> ROOM.replace("\"r1\"", "\"r" + i + "\"").replace("第1周", "第" + i + "周")
                .replace("\"isCriteria\":1", "\"isCriteria\":" + (i == 2 ? 0 : 1))));
        Activity sessions = Robolectric.buildActivity(ClassroomActivityT.class).setup().get();
        // Jobs.row climbs from each title to its row, whose ivIsRapidCourse is then checked.
        View quick = Jobs.row(waitFor(() -> find(sessions.getWindow().getDecorView(), "第2周 机械制图 课堂教学"))).findViewById(R.id.ivIsRapidCourse);
        View standard = Jobs.row(find(sessions.getWindow().getDecorView(), "第1周 机械制图 课堂教学")).findViewById(R.id.ivIsRapidCourse);
        shadowOf(Looper.getMainLooper()).idle();
        // Both results are joined into one string, so one assertion shows the quick mark shown
        // with a size and the standard mark hidden.
        assertEquals("quick session's mark, standard session's mark", "true false",
                (quick.isShown() && quick.getWidth() > 0 && quick.getHeight() > 0) + " " + standard.isShown());
        assertEquals(List.of(), Reach.audit(sessions));
    }

    /** The landscape video's note history, closed: its list takes no more of the notes that the next opening loads. */
    @Test
    public void closedNoteHistoryLetsItsListGo() throws Exception {
        // The first history opening loads two notes.
        put("spoc/cell/note/time/list", "[{\"id\":\"nt-1\"},{\"id\":\"nt-2\"}]");
        FileUrlBean video = JSON.parseObject("{\"url\":\"ohm.mp4\",\"ossOriUrl\":\"https://web.example/files/ohm.mp4\",\"fileName\":\"ohm.mp4\"}", FileUrlBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), HorizontalScreenVideoMainActivity.class)
                .putExtras(new BundleTool(video).put("descending", "d9").put("isCanInsertANote", true).build());
        Activity player = Robolectric.buildActivity(HorizontalScreenVideoMainActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        click(player.findViewById(R.id.tvInsertANoteHistory));
        // The history dialog is the showing one that holds rvInsertNotes.
        Dialog first = waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rvInsertNotes) != null ? ShadowDialog.getLatestDialog() : null);
        RecyclerView notes = first.findViewById(R.id.rvInsertNotes);
        com.obnelia.study.base.BaseRecyclerViewAdapter2<?> closed = (com.obnelia.study.base.BaseRecyclerViewAdapter2<?>) notes.getAdapter();
        // The closed dialog's adapter is kept once it holds both notes.
        waitFor(() -> closed.mList.size() == 2 ? true : null);
        click(first.findViewById(R.id.tvClose));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("the history closed", !first.isShowing());

        // The next opening gets one note, so a changed count in the old adapter would show it
        // still took the new list.
        put("spoc/cell/note/time/list", "[{\"id\":\"nt-1\"}]");
        Thread.sleep(700); // the app sends the same request at most once in 600 ms
        click(player.findViewById(R.id.tvInsertANoteHistory));
        // The second history must be a different dialog from the closed first one.
        Dialog second = waitFor(() -> ShadowDialog.getLatestDialog() != first && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.rvInsertNotes) != null ? ShadowDialog.getLatestDialog() : null);
        RecyclerView again = second.findViewById(R.id.rvInsertNotes);
        waitFor(() -> ((com.obnelia.study.base.BaseRecyclerViewAdapter2<?>) again.getAdapter()).mList.size() == 1 ? true : null);
        // The old count is read before the second dialog is dismissed; it must still be 2 after
        // the new list of one has loaded.
        int rows = closed.mList.size();
        second.dismiss();
        assertEquals("the closed history's rows", 2, rows);
    }
}
