/*
 * Robolectric tests that drive screens against a stub backend: each test hands the backend canned
 * JSON per request path and query with put, builds a screen, waits until known rows appear, then
 * searches and waits until the filtered answer's row shows and an unfiltered row is gone. Only the
 * answer keyed by the expected query parameter holds the new row, so a pass shows the typed word
 * reached the request under that name. Before each test the backend starts and a user of type "2"
 * signs in; student tests sign in again. searchFor types and clicks, and fragmentView digs a
 * fragment's view out of nested fragment managers.
 */
package com.obnelia.study;

import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.put;
import static com.obnelia.study.Jobs.waitFor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.tabs.TabLayout;
import com.obnelia.study.activity.ClassroomActivityT;
import com.obnelia.study.activity.CollectionActivity;
import com.obnelia.study.activity.CoursewareDetailSpocActivityT;
import com.obnelia.study.activity.InClassQuickActivityStudent;
import com.obnelia.study.activity.JobToBeApprovedActivity;
import com.obnelia.study.activity.JoinCourseActivity;
import com.obnelia.study.activity.OnlineInteractionActivityT;
import com.obnelia.study.activity.SelfSummaryActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.QuickClassroomDateBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.fragment.EvaluationListFragmentT;
import com.obnelia.study.fragment.MainBarClassAllFragmentT;
import com.obnelia.study.fragment.MoocCourseFragmentT;
import com.obnelia.study.tools.BundleTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.BackendServer;

/**
 * The screens whose written bindings join the search field to the model (a signed-in teacher types a word, taps
 * search, and the list shows what the backend answers for that word), and rows whose written bindings show their bean.
 */
@RunWith(RobolectricTestRunner.class)
// A tall screen, so that every row of a list is laid out and can be read.
@Config(qualifiers = "w360dp-h1600dp")
public class WrittenBindingsTest {
    private BackendServer server;

    @Before
    public void startBackendAndSignInTeacher() throws Exception {
        server = Jobs.startBackend();
        // Signs in as user type "2", which the class comment calls a teacher; the student tests
        // below sign in again as type "1".
        Jobs.signIn("2", "{\"userId\":\"u1001\",\"userName\":\"T2024001\",\"userType\":\"2\",\"isRegister\":1}");
    }

    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    /** 教学 → 今日课堂 全部 → 全部课堂; the search sends the typed word as title. */
    @Test
    public void allClassroomsSearchSendsTheTitle() throws Exception {
        // The plain list holds two rooms and the title=PLC answer holds a third, so the search's
        // outcome tells which request was sent.
        put("spoc/courseFaceTeachInfo/list", "[{\"id\":\"r1\",\"title\":\"机械制图课堂\",\"isCriteria\":1,\"teachDate\":\"2026-12-15\"},"
                + "{\"id\":\"r2\",\"title\":\"电工基础课堂\",\"isCriteria\":1,\"teachDate\":\"2026-12-16\"}]");
        put("spoc/courseFaceTeachInfo/list?title=PLC", "[{\"id\":\"r3\",\"title\":\"PLC应用课堂\",\"isCriteria\":1,\"teachDate\":\"2026-12-17\"}]");
        FragmentActivity screen = Robolectric.buildActivity(ClassroomActivityT.class).setup().get();
        // fragmentView gives null until the fragment exists and has a view, so the wait covers the
        // fragment being added after setup.
        View list = waitFor(() -> fragmentView(screen, MainBarClassAllFragmentT.class));
        // Waiting for the second row makes sure the unfiltered list loaded before searching, so
        // its row vanishing later means something.
        waitFor(() -> find(list, "电工基础课堂"));

        searchFor(list, "PLC");
        // Both halves are needed: the new row alone would also pass if results were appended to
        // the old list rather than replacing it.
        waitFor(() -> find(list, "PLC应用课堂") != null && find(list, "电工基础课堂") == null ? list : null);
    }

    /** 教学 → 待批作业; the search sends the typed word as homeWorkName. */
    @Test
    public void homeworkToGradeSearchSendsTheName() throws Exception {
        put("spoc/homeWork/homeWorkCourseInfoList", "[{\"courseName\":\"机械制图\",\"classId\":\"c1\",\"courseInfoId\":\"ci1\"},"
                + "{\"courseName\":\"电工基础\",\"classId\":\"c2\",\"courseInfoId\":\"ci2\"}]");
        put("spoc/homeWork/homeWorkCourseInfoList?homeWorkName=PLC", "[{\"courseName\":\"PLC应用\",\"classId\":\"c3\",\"courseInfoId\":\"ci3\"}]");
        // This screen's list is not looked up through a fragment; the whole decor view is
        // searched.
        Activity screen = Robolectric.buildActivity(JobToBeApprovedActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> find(root, "电工基础"));

        searchFor(root, "PLC");
        waitFor(() -> find(root, "PLC应用") != null && find(root, "电工基础") == null ? root : null);
    }

    /** 待批作业; a typed word holding "&" is sent whole as homeWorkName. */
    @Test
    public void homeworkToGradeSearchSendsAWordWithAnAmpersand() throws Exception {
        put("spoc/homeWork/homeWorkCourseInfoList", "[{\"courseName\":\"机械制图\",\"classId\":\"c1\",\"courseInfoId\":\"ci1\"},"
                + "{\"courseName\":\"电工基础\",\"classId\":\"c2\",\"courseInfoId\":\"ci2\"}]");
        // The key is URL-encoded, so "PLC&传感器" becomes "PLC%26..." and matches only if the app
        // encodes the ampersand rather than letting it split the query into another parameter.
        put("spoc/homeWork/homeWorkCourseInfoList?homeWorkName=" + java.net.URLEncoder.encode("PLC&传感器", "UTF-8"),
                "[{\"courseName\":\"PLC应用\",\"classId\":\"c3\",\"courseInfoId\":\"ci3\"}]");
        Activity screen = Robolectric.buildActivity(JobToBeApprovedActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> find(root, "电工基础"));

        searchFor(root, "PLC&传感器");
        waitFor(() -> find(root, "PLC应用") != null && find(root, "电工基础") == null ? root : null);
    }

    /** 班级管理 → 线上互动 → 评价; the search sends the typed word as userName. */
    @Test
    public void onlineInteractionSearchSendsTheUserName() throws Exception {
        // The screen's request carries discussType=1 on its own; the searched name is added after
        // it, encoded.
        put("spoc/courseInfoDiscuss/list?discussType=1", "[{\"id\":\"d1\",\"title\":\"讲解清楚\"},{\"id\":\"d2\",\"title\":\"例题太少\"}]");
        put("spoc/courseInfoDiscuss/list?discussType=1&userName=" + java.net.URLEncoder.encode("张华", "UTF-8"), "[{\"id\":\"d3\",\"title\":\"希望多练习\"}]");
        // The class bean is parsed from JSON and put into the intent's extras through BundleTool,
        // from which the screen reads its class.
        SpocClassBeanT cls = com.alibaba.fastjson.JSON.parseObject("{\"id\":\"cl-1\",\"courseId\":\"c-201\",\"courseInfoId\":\"ci-201\",\"name\":\"机电2301班\"}", SpocClassBeanT.class);
        FragmentActivity screen = Robolectric.buildActivity(OnlineInteractionActivityT.class, new Intent(RuntimeEnvironment.getApplication(),
                OnlineInteractionActivityT.class).putExtras(new BundleTool(cls).build())).setup().get();
        // The evaluation list lives in a fragment, possibly nested, so fragmentView searches child
        // fragment managers too.
        View list = waitFor(() -> fragmentView(screen, EvaluationListFragmentT.class));
        waitFor(() -> find(list, "例题太少"));

        searchFor(list, "张华");
        waitFor(() -> find(list, "希望多练习") != null && find(list, "例题太少") == null ? list : null);
    }

    /** 我的 → 我的收藏; the search, tapped by finger on a phone window, sends the typed word as resourceName. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void collectedResourcesSearchSendsTheResourceName() throws Exception {
        // Two favourites from resource() in the plain answer and a third under resourceName=PLC.
        put("spoc/resource/collection/list", "[" + resource("1", "电工基础讲义.pdf") + "," + resource("2", "电机原理演示.mp4") + "]");
        put("spoc/resource/collection/list?resourceName=PLC", "[" + resource("3", "PLC编程手册.pdf") + "]");
        Activity screen = Robolectric.buildActivity(CollectionActivity.class).setup().get();
        View root = screen.getWindow().getDecorView();
        waitFor(() -> find(root, "电机原理演示.mp4"));

        ((EditText) root.findViewById(R.id.etSearch)).setText("PLC");
        // Jobs.tap instead of performClick, on the phone-sized xxhdpi window this method's
        // qualifiers set in place of the class's tall screen.
        Jobs.tap(root.findViewById(R.id.search));
        waitFor(() -> find(root, "PLC编程手册.pdf") != null && find(root, "电机原理演示.mp4") == null ? root : null);
    }

    /** 我的收藏 → 查看 on a video favourite opens it in the player. */
    @Test
    public void collectedVideoOpensInThePlayer() throws Exception {
        // The same URL goes in both resourceUrl and resourceDocUrl, so the player's URL is checked
        // against it whichever field the screen reads.
        String video = Jobs.API + "files/motor.mp4";
        put("spoc/resource/collection/list", "[{\"id\":2,\"designId\":\"d2\",\"resourceName\":\"电机原理演示.mp4\",\"resourceType\":\"video\","
                + "\"resourceUrl\":\"" + video + "\",\"resourceDocUrl\":\"" + video + "\"}]");
        View root = Robolectric.buildActivity(CollectionActivity.class).setup().get().getWindow().getDecorView();
        Jobs.click(waitFor(() -> find(root, "查看")));

        // Robolectric does not launch started activities, so the intent the click started is taken
        // and used to build the player screen by hand.
        Intent open = Jobs.nextStarted(CoursewareDetailSpocActivityT.class);
        Activity screen = Robolectric.buildActivity(CoursewareDetailSpocActivityT.class, open).setup().get();
        // The player view's URL is read from its mUrl field by reflection.
        assertEquals(video, ReflectionHelpers.getField(screen.findViewById(R.id.vvPlay), "mUrl"));
    }

    /** A student enters a quick-course session; its activity rows show each activity's title and times. */
    @Test
    public void quickSessionRowsShowTheActivities() throws Exception {
        // Replaces the teacher from setup with a student, user type "1".
        Jobs.signIn("1", "{\"userId\":\"u2001\",\"userName\":\"S2301001\",\"userType\":\"1\"}");
        // The request's query is built from the session's classId and the day's date string set
        // below.
        put("spoc/courseFaceTeachInfo/fast/student/info?classId=qcl-1&startDate=2026-12-15",
                "[{\"activityId\":\"a1\",\"activityTypeId\":2,\"title\":\"课前签到\",\"startTime\":\"2026-12-15 08:00:00\","
                + "\"participationTime\":\"2026-12-15 08:03:00\"},"
                + "{\"activityId\":\"a2\",\"activityTypeId\":7,\"title\":\"第一章测验\",\"startTime\":\"2026-12-15 09:00:00\","
                + "\"endTime\":\"2026-12-15 09:30:00\"}]");
        ClassRoomBean session = new ClassRoomBean();
        session.setCourseId("qc-1");
        session.setCourseInfoId("qci-1");
        session.setClassId("qcl-1");
        QuickClassroomDateBean day = new QuickClassroomDateBean();
        day.setDateStr("2026-12-15");
        // As NewQuickClassroomDateAdapterStudent starts it for a session of the activity tab.
        Intent enter = new Intent(RuntimeEnvironment.getApplication(), InClassQuickActivityStudent.class)
                .putExtras(new BundleTool(session).put("data2", day).put("data3", "0").build());
        // Extras data2 holds the day and data3 is "0", read by the screen along with the session
        // bean.
        View root = Robolectric.buildActivity(InClassQuickActivityStudent.class, enter).setup().get().getWindow().getDecorView();

        waitFor(() -> find(root, "第一章测验"));
        assertNotNull(find(root, "课前签到"));
        assertNotNull(find(root, "2026-12-15 08:03:00"));
        // A timed activity shows start and end joined by "--"; the sign-in row above shows its
        // participation time instead.
        assertNotNull(find(root, "2026-12-15 09:00:00--2026-12-15 09:30:00"));
    }

    /** Quick session: the student's courseware, sign-in, quiz and self-summary rows name their buttons; 去总结 opens 自我总结. */
    @Test
    public void quickSessionSelfSummaryRowOpensTheSummary() throws Exception {
        Jobs.signIn("1", "{\"userId\":\"u2001\",\"userName\":\"S2301001\",\"userType\":\"1\"}");
        // Four rows carrying only activityTypeId, so each row's button text must come from its
        // type alone.
        put("spoc/courseFaceTeachInfo/fast/student/info?classId=qcl-2&startDate=2026-12-15", "[{\"activityTypeId\":1},{\"activityTypeId\":2},{\"activityTypeId\":7},{\"activityTypeId\":102}]");
        // The self-summary answer with star 0.
        put("spoc/courseFaceTeachEvaluation/info", "{\"id\":\"ev-1\",\"star\":0}");
        ClassRoomBean session = new ClassRoomBean();
        session.setClassId("qcl-2");
        QuickClassroomDateBean day = new QuickClassroomDateBean();
        day.setDateStr("2026-12-15");
        Intent enter = new Intent(RuntimeEnvironment.getApplication(), InClassQuickActivityStudent.class)
                .putExtras(new BundleTool(session).put("data2", day).put("data3", "0").build());
        View root = Robolectric.buildActivity(InClassQuickActivityStudent.class, enter).setup().get().getWindow().getDecorView();

        // Clicking 去总结 must start SelfSummaryActivity, which nextStarted checks last; the other
        // three rows' buttons are checked in between.
        Jobs.click(waitFor(() -> find(root, "去总结")));
        assertNotNull(find(root, "查看"));
        assertNotNull(find(root, "签到"));
        assertNotNull(find(root, "进入测验"));
        Jobs.nextStarted(SelfSummaryActivity.class);
    }

    /**
     * One favourite's JSON with the given id and name; type, size and creation time are fixed.
     */
    private static String resource(String id, String name) {
        return "{\"id\":\"" + id + "\",\"resourceName\":\"" + name + "\",\"resourceType\":\"pdf\",\"resourceSize\":2048000,"
                + "\"createTime\":\"2026-12-01 10:00:00\"}";
    }

    /** Types the word into the search field under root, as the keyboard does, and taps the search icon. */
    private static void searchFor(View root, String word) {
        ((EditText) root.findViewById(R.id.etSearch)).setText(word);
        // performClick runs the click listener directly, with no touch event, unlike Jobs.tap in
        // the finger tests.
        root.findViewById(R.id.search).performClick();
    }

    /** The view of the screen's fragment of the given class, once it has one. */
    private static View fragmentView(FragmentActivity screen, Class<? extends Fragment> type) {
        // Starts from the activity's top-level fragments.
        return fragmentView(screen.getSupportFragmentManager().getFragments(), type);
    }

    /**
     * Depth first: each fragment is checked before its children, and the first match with a view
     * wins; null means no match has a view yet, which waitFor treats as not ready.
     */
    private static View fragmentView(java.util.List<Fragment> fragments, Class<? extends Fragment> type) {
        for (Fragment f : fragments) {
            if (type.isInstance(f) && f.getView() != null) return f.getView();
            View inner = fragmentView(f.getChildFragmentManager().getFragments(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** 我的 → 已加入课程 → MOOC on a phone, by finger: the clear icon empties a search, and the next search lists every course. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void joinedMoocSearchIsClearedByFinger() throws Exception {
        // Jobs.rows fills the template twelve times, giving more courses than the phone window
        // shows at once.
        put("spoc/course/mooc/getMyCourseList", Jobs.rows(12, "{\"classCode\":\"M%1$d\",\"courseName\":\"慕课%1$d\",\"teacherName\":\"郑老师\"}"));
        put("spoc/course/mooc/getMyCourseList?searchName=PLC", "[{\"classCode\":\"P1\",\"courseName\":\"PLC应用\",\"teacherName\":\"郑老师\"}]");
        FragmentActivity screen = Robolectric.buildActivity(JoinCourseActivity.class).setup().get();
        // The tab at index 2 is the MOOC tab, tapped by finger to switch pages.
        Jobs.tap(((TabLayout) screen.findViewById(R.id.tab)).getTabAt(2).view);
        View page = waitFor(() -> fragmentView(screen, MoocCourseFragmentT.class));
        waitFor(() -> find(page, "慕课1"));
        ((EditText) page.findViewById(R.id.etSearch)).setText("PLC");
        Jobs.tap(page.findViewById(R.id.search));
        waitFor(() -> find(page, "PLC应用") != null && find(page, "慕课1") == null ? page : null);
        // Runs queued main-thread work so the audit sees the settled screen.
        shadowOf(Looper.getMainLooper()).idle();

        // The audit of the screen must find nothing.
        assertEquals(java.util.List.of(), Reach.audit(screen));
        // The clear icon must empty the field before searching again.
        Jobs.tap(page.findViewById(R.id.tvDelete));
        assertEquals("", ((EditText) page.findViewById(R.id.etSearch)).getText().toString());
        Jobs.tap(page.findViewById(R.id.search));
        // An empty search must bring back the unfiltered list: the first course shows and the PLC
        // result is gone.
        waitFor(() -> find(page, "慕课1") != null && find(page, "PLC应用") == null ? page : null);
    }
}
