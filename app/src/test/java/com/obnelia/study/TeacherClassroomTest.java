package com.obnelia.study;

import static com.obnelia.study.Jobs.click;
import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.nextStarted;
import static com.obnelia.study.Jobs.put;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.activity.AddNewClassRoomTActivity;
import com.obnelia.study.activity.BlackboardActivity;
import com.obnelia.study.activity.ClassRoomDetailActivityT;
import com.obnelia.study.activity.ClassroomActivityT;
import com.obnelia.study.activity.GeneralClassingCoursewareMainActivity;
import com.obnelia.study.activity.StudentPerformanceActivityT;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.tools.BundleTool;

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
    private static final String ROOM = "{\"id\":\"r1\",\"title\":\"第1周 机械制图 课堂教学\",\"courseId\":\"c1\",\"courseInfoId\":\"ci1\","
            + "\"classId\":\"k1\",\"courseName\":\"机械制图\",\"className\":\"机电2301班\",\"teachDate\":\"2026-12-20\",\"isCriteria\":1}";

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

    /** Job 41: 教学 → 教师空间's "+", tapped by finger on a phone with twelve sessions listed today, opens the new session form. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void newSessionPostsTheChosenCourseAndClass() throws Exception {
        put("spoc/course/myCourseListAll", "[{\"id\":\"c1\",\"courseInfoId\":\"ci1\",\"name\":\"机械制图\"},"
                + "{\"id\":\"c2\",\"courseInfoId\":\"ci2\",\"name\":\"电工基础\"}]");
        put("spoc/class/listAll?courseId=c2", "[{\"id\":\"k1\",\"name\":\"电气2301班\"},{\"id\":\"k2\",\"name\":\"电气2302班\"}]");
        View space = teachingSpace();
        swipeAndTap(space.findViewById(R.id.ivNewClass));
        Intent started = nextStarted(AddNewClassRoomTActivity.class);
        assertEquals(1010, started.getIntExtra("eventType", 0));
        Activity add = Robolectric.buildActivity(AddNewClassRoomTActivity.class, started).setup().get();
        assertEquals(List.of(), Reach.audit(add));

        add.findViewById(R.id.tvSave).performClick();
        assertEquals("请选择课程", ShadowToast.getTextOfLatestToast());
        add.findViewById(R.id.etClass).performClick();
        assertEquals("请先选择课程", ShadowToast.getTextOfLatestToast());

        // The picker opens once the courses have come.
        click(waitFor(() -> {
            add.findViewById(R.id.etCourse).performClick();
            return inWindows("电工基础");
        }));
        add.findViewById(R.id.etClass).performClick();
        click(waitFor(() -> inWindows("电气2301班")));
        ((EditText) add.findViewById(R.id.etTitle)).setText("第3周 电路分析 课堂教学");
        ((EditText) add.findViewById(R.id.etLocation)).setText("实训楼B204");
        add.findViewById(R.id.tvSave).performClick();
        assertEquals("请输入节次", ShadowToast.getTextOfLatestToast());
        ((EditText) add.findViewById(R.id.etSection)).setText("3-4节");
        add.findViewById(R.id.tvSave).performClick();

        JSONObject body = waitFor(() -> GradingTest.posted("spoc/courseFaceTeachInfo/"));
        assertEquals("c2", body.getString("courseId"));
        assertEquals("ci2", body.getString("courseInfoId"));
        assertEquals("k1", body.getString("classId"));
        assertEquals("电气2301班", body.getString("className"));
        assertEquals("第3周 电路分析 课堂教学", body.getString("title"));
        assertEquals("3-4节", body.getString("classSection"));
        assertEquals("实训楼B204", body.getString("address"));
        waitFor(() -> add.isFinishing() ? true : null);
        assertEquals("操作成功", ShadowToast.getTextOfLatestToast());
        assertEquals(1010, shadowOf(add).getResultCode());
    }

    /** Job 42: 教师空间's 全部 of today's sessions, tapped by finger on a phone with twelve listed today, opens 全部课堂; a row's detail opens its session. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void allSessionsListOpensASession() throws Exception {
        put("spoc/courseFaceTeachInfo/list", "[" + ROOM + ",{\"id\":\"r2\",\"title\":\"第2周 电工基础 课堂教学\",\"courseName\":\"电工基础\","
                + "\"teachDate\":\"2026-12-21\",\"isCriteria\":1}]");
        swipeAndTap(teachingSpace().findViewById(R.id.tvTodayLabelAll));
        Activity sessions = Robolectric.buildActivity(ClassroomActivityT.class, nextStarted(ClassroomActivityT.class)).setup().get();
        waitFor(() -> find(sessions.getWindow().getDecorView(), "第1周 机械制图 课堂教学"));
        RecyclerView list = sessions.findViewById(R.id.rvListCourse);
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals(List.of(), Reach.audit(sessions));

        Jobs.tap(list.getChildAt(0).findViewById(R.id.tvDetail));
        ClassRoomBean opened = (ClassRoomBean) nextStarted(ClassRoomDetailActivityT.class).getSerializableExtra("data");
        assertEquals("r1", opened.getId());
    }

    @Test
    public void imageCoursewareGoesFullScreenOnTheBlackboard() throws Exception {
        put("spoc/courseFaceTeachDesign/w1", "{\"id\":\"cw1\",\"name\":\"circuit.png\",\"fileType\":\"image\","
                + "\"fileUrl\":\"{\\\"ossOriUrl\\\":\\\"https://web.example/files/circuit.png\\\"}\"}");
        // As a courseware row's detail opens it in class (ClassBodyAdapterT).
        ClassBodyBeanT row = JSON.parseObject("{\"title\":\"电路图\",\"courseDesignId\":\"d1\",\"activityId\":\"w1\",\"activityTypeId\":1}", ClassBodyBeanT.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GeneralClassingCoursewareMainActivity.class)
                .putExtras(new BundleTool(row).put("data2", JSON.parseObject(ROOM, ClassRoomBean.class)).build());
        Activity courseware = Robolectric.buildActivity(GeneralClassingCoursewareMainActivity.class, open).setup().get();
        waitFor(() -> find(courseware.getWindow().getDecorView(), "1/1"));
        View full = courseware.findViewById(R.id.tvFull);

        full.performClick();
        List<?> pages = (List<?>) nextStarted(BlackboardActivity.class).getSerializableExtra("data");
        assertEquals(List.of("https://web.example/files/circuit.png"), pages);
    }

    @Test
    @Config(qualifiers = "h1200dp")
    public void afterClassPerformanceScoresAStudent() throws Exception {
        put("spoc/app/after/class/teach/performance/list?teachId=r1", "[{\"id\":\"p1\",\"studentName\":\"张三\",\"studentNo\":\"2023001\",\"partakeCount\":3,\"score\":85,\"teacherScore\":0},"
                + "{\"id\":\"p2\",\"studentName\":\"李四\",\"studentNo\":\"2023002\",\"partakeCount\":0,\"score\":0,\"teacherScore\":0}]");
        // As the after-class row 学生表现's detail opens it (ClassBodyAdapterT).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StudentPerformanceActivityT.class)
                .putExtras(new BundleTool(JSON.parseObject(ROOM, ClassRoomBean.class)).put("data2", new ClassBodyBeanT()).build());
        Activity performance = Robolectric.buildActivity(StudentPerformanceActivityT.class, open).setup().get();
        waitFor(() -> find(performance.getWindow().getDecorView(), "张三"));
        RecyclerView operations = performance.findViewById(R.id.rvOperationList);

        operations.getChildAt(1).findViewById(R.id.tvEdit).performClick();
        assertEquals("此学生未参与过活动，暂不能打分", ShadowToast.getTextOfLatestToast());

        operations.getChildAt(0).findViewById(R.id.tvEdit).performClick();
        Dialog score = ShadowDialog.getLatestDialog();
        click(waitFor(() -> find(score.getWindow().getDecorView(), "4")));
        score.findViewById(R.id.btOk).performClick();
        JSONObject marked = waitFor(() -> {
            try {
                return JSON.parseObject(Jobs.get("spoc/app/after/class/teach/performance/mark/score")).getJSONArray("data").getJSONObject(0);
            } catch (Exception e) {
                return null;
            }
        });
        assertEquals("p1", marked.getString("id"));
        assertEquals(4.0, marked.getDoubleValue("score"), 0);
    }

    /**
     * 教学's 教师空间 on a phone with twelve sessions listed today and twelve courses and classes, once today's list
     * shows them; a finger reaches each control of the page.
     */
    private static View teachingSpace() throws Exception {
        StringBuilder today = new StringBuilder(), courses = new StringBuilder();
        for (int i = 1; i <= 12; i++) {
            today.append(i == 1 ? "[" : ",").append("{\"id\":\"t").append(i).append("\",\"title\":\"今日第").append(i)
                    .append("节课堂\",\"courseName\":\"机械制图\",\"className\":\"机电2301班\",\"isCriteria\":1,\"teachDate\":\"")
                    .append(java.time.LocalDate.now()).append("\"}");
            courses.append(i == 1 ? "[" : ",").append("{\"id\":\"c").append(i).append("\",\"courseInfoId\":\"ci").append(i)
                    .append("\",\"name\":\"课程").append(i).append("\",\"classId\":\"k").append(i).append("\",\"className\":\"班级").append(i).append("\"}");
        }
        put("system/school/getOpenSchoolType", "0");
        put("spoc/courseFaceTeachInfo/listByDate", today + "]");
        put("spoc/course/myCourseList", courses + "]");
        put("spoc/app/class/page/list", courses + "]");
        View space = ScreenProjectionTest.teachingTab().getView();
        waitFor(() -> find(space, "今日第1节课堂"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(List.of(), Reach.audit(space.getRootView()));
        return space;
    }

    /** Swipes the view's scroll view until the view is in the window, then taps it by finger. */
    private static void swipeAndTap(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Jobs.tap(view);
    }

    /** The first view showing the text in any window (the screen's, its dialogs' and popups'). */
    static View inWindows(String text) {
        ShadowWindowManagerImpl windows = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(WindowManager.class));
        for (View root : windows.getViews()) {
            View found = find(root, text);
            if (found != null && found.isShown()) return found;
        }
        return null;
    }
}
