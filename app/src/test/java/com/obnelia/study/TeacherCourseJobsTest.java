package com.obnelia.study;

import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.put;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.hjq.bar.TitleBar;
import com.obnelia.study.activity.AddNoticeActivity;
import com.obnelia.study.activity.ApprovedTaskWebViewActivity;
import com.obnelia.study.activity.ClassInfoActivity;
import com.obnelia.study.activity.ClassManagementActivity;
import com.obnelia.study.activity.ClassSettingsActivityT;
import com.obnelia.study.activity.OnlineInteractionActivityT;
import com.obnelia.study.activity.CourseDesignActivityT;
import com.obnelia.study.activity.CoursewareExplanationActivityT;
import com.obnelia.study.activity.TestEndDetailsActivity;
import com.obnelia.study.activity.VotingActivityT;
import com.obnelia.study.adapter.CourseWithStudyClassAdapterT2;
import com.obnelia.study.adapter.CoursewareSpocAdapterT;
import com.obnelia.study.adapter.TestStatisticalAnalysisQuestionsAdapter;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.SpocCourseBeanT;

import java.io.Serializable;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import stubs.server.BackendServer;

/**
 * A teacher's course and class screens and in-class results, against the backend stand-in:
 * each screen is opened with the intent its list row builds.
 */
@RunWith(RobolectricTestRunner.class)
public class TeacherCourseJobsTest {
    private static final String ROOM = "{\"id\":\"r1\",\"courseId\":\"c-201\",\"courseInfoId\":\"ci-201\",\"classId\":\"cl-1\",\"title\":\"第3次课\"}";

    private BackendServer server;

    @Before
    public void startBackendAndSignInTeacher() throws Exception {
        server = Jobs.startBackend();
        Jobs.signIn("2", "{\"userId\":\"u-T2024001\",\"userName\":\"T2024001\",\"nickName\":\"王老师\",\"userType\":\"2\",\"isRegister\":1}");
    }

    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    /** 全部课程's 我创建的 lists a course the backend sends without isCriteria; a tap on it opens its design screen. */
    @Test
    public void courseWithoutCriteriaOpensItsDesign() throws Exception {
        put("spoc/course/myCourseList", "[{\"id\":\"c-201\",\"courseInfoId\":\"ci-201\",\"name\":\"数控编程\"}]");
        Activity all = Robolectric.buildActivity(CoursewareExplanationActivityT.class).setup().get();
        Jobs.click(Jobs.row(waitFor(() -> find(all.getWindow().getDecorView(), "数控编程"))));
        assertEquals("c-201", ((SpocCourseBeanT) Jobs.nextStarted(CourseDesignActivityT.class).getSerializableExtra("data")).getId());
    }

    /**
     * A course row opens its design screen, whose courseware tab asks for the course's chapters; on a
     * phone its 作业 tab lists twelve homeworks, and a finger's tap on a row's 预览 opens the homework's preview; its 全部班级
     * tab lists the course's classes with no quick-course mark.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void courseDesignOpensWithItsCourseware() throws Exception {
        put("spoc/courseDesign/list?courseId=c-201&courseInfoId=ci-201",
                "[{\"id\":\"d1\",\"name\":\"数控编程基础\",\"parentId\":\"0\"},{\"id\":\"d2\",\"name\":\"零件加工工艺\",\"parentId\":\"0\"}]");
        StringBuilder homework = new StringBuilder("[");
        for (int i = 1; i <= 12; i++) homework.append(i == 1 ? "" : ",").append("{\"id\":\"e-").append(i).append("\",\"examId\":\"e-").append(i)
                .append("\",\"name\":\"第").append(i).append("章课后作业\",\"typeId\":\"1\",\"categoryId\":\"1\",\"questionSettingMethod\":\"1\",\"isDraft\":\"0\"}");
        put("spoc/exam/list", homework + "]");
        put("spoc/courseInfo/coursePersonnel", "[{\"teacherId\":\"u-T2024001\",\"type\":\"1\"}]");
        put("spoc/app/class/page/list", Jobs.rows(12, "{\"id\":\"cl-%d\",\"name\":\"机电23%02d班\",\"courseId\":\"c-201\",\"courseInfoId\":\"ci-201\",\"state\":\"0\"}"));
        Activity design = open(CourseDesignActivityT.class,
                bean("{\"id\":\"c-201\",\"courseInfoId\":\"ci-201\",\"name\":\"数控编程\",\"isCriteria\":\"1\"}", SpocCourseBeanT.class), null);

        waitFor(() -> find(design.getWindow().getDecorView(), "零件加工工艺"));
        assertFalse(design.isFinishing());

        Jobs.tap(design.findViewById(R.id.tvInClass));
        View row = Jobs.row(waitFor(() -> find(design.getWindow().getDecorView(), "第1章课后作业")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new java.util.ArrayList<String>(), Reach.audit(design));
        Jobs.tap(row.findViewById(R.id.tvPreview));
        assertEquals("e-1", ((HomeworkBean) Jobs.nextStarted(ApprovedTaskWebViewActivity.class).getSerializableExtra("data")).getId());

        Jobs.tap(((com.google.android.material.tabs.TabLayout) design.findViewById(R.id.tab)).getTabAt(1).view);
        RecyclerView classes = listOf(design, CourseWithStudyClassAdapterT2.class);
        waitFor(() -> classes.getAdapter().getItemCount() >= 10 && classes.getChildCount() > 0 ? true : null);
        shadowOf(Looper.getMainLooper()).idle();
        int marked = 0;
        for (int i = 0; i < classes.getAdapter().getItemCount(); i++) {
            classes.scrollToPosition(i);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            if (classes.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.ivCourseType).isShown()) marked++;
        }
        assertEquals("standard course's classes with the quick-course mark", 0, marked);
        assertEquals(new java.util.ArrayList<String>(), Reach.audit(design));
    }

    /** 进入班级 opens the class screen, whose courseware tab asks for the class's chapters; on a phone a finger reaches 线上互动. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void classManagementOpensWithItsCourseware() throws Exception {
        put("spoc/classDesign/designModuleList?courseId=c-201&courseInfoId=ci-201&classId=cl-1",
                "[{\"id\":\"m1\",\"name\":\"课前预习\",\"parentId\":\"0\"},{\"id\":\"m2\",\"name\":\"课后练习\",\"parentId\":\"0\"}]");
        Activity manage = open(ClassManagementActivity.class, bean("{\"id\":\"cl-1\",\"name\":\"机电2301班\",\"courseId\":\"c-201\","
                + "\"courseInfoId\":\"ci-201\",\"courseName\":\"数控编程\",\"state\":\"0\"}", SpocClassBeanT.class), null);

        // The courseware tab lists the class's two chapters.
        RecyclerView list = listOf(manage, CoursewareSpocAdapterT.class);
        waitFor(() -> list.getAdapter().getItemCount() == 2 ? true : null);
        assertFalse(manage.isFinishing());

        Jobs.tap(manage.findViewById(R.id.llOnlineInteraction));
        Jobs.nextStarted(OnlineInteractionActivityT.class);
    }

    /**
     * The class's 成绩 tab on a phone, with twelve students, shows each student's values in one row, each
     * under its column's heading; every control is in a finger's reach, a finger on the 编辑 beside a student saves that
     * student's score, and the page picker offers the other score pages.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void scoreRowLinesUpUnderItsHeadings() throws Exception {
        StringBuilder more = new StringBuilder();
        for (int i = 2; i <= 12; i++) more.append(",{\"id\":\"sc-").append(i).append("\",\"studentNo\":\"23010").append(10 + i)
                .append("\",\"studentName\":\"学生").append(i).append("\",\"finalActualScore\":80,\"finalScore\":80,\"isAdopt\":\"1\"}");
        put("spoc/courseInfoStudent/score/list?classId=cl-1&courseInfoId=ci-201", "[{\"studentNo\":\"2301001\",\"studentName\":\"王同学\","
                + "\"coursewareActualScore\":\"27\",\"activityActualScore\":\"8\",\"taskActualScore\":\"18\",\"examActualScore\":\"33\","
                + "\"finalActualScore\":86,\"finalScore\":86,\"isAdopt\":\"1\"}" + more + "]");
        Activity manage = open(ClassManagementActivity.class, bean("{\"id\":\"cl-1\",\"name\":\"机电2301班\",\"courseId\":\"c-201\","
                + "\"courseInfoId\":\"ci-201\",\"courseName\":\"数控编程\",\"state\":\"0\"}", SpocClassBeanT.class), null);
        Jobs.click(waitFor(() -> find(manage.getWindow().getDecorView(), "成绩")));

        View row = Jobs.row(waitFor(() -> find(manage.getWindow().getDecorView(), "王同学")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new java.util.ArrayList<String>(), Reach.audit(manage));
        View table = row;
        while (table.findViewById(R.id.llTop) == null) table = (View) table.getParent();
        int[] columns = {R.id.tvStudentName, R.id.tvTestScoreWeighting, R.id.tvStatisticalScores};
        String[] headings = {"姓名", "考试成绩", "总成绩"};
        for (int i = 0; i < headings.length; i++) {
            View heading = find(table.findViewById(R.id.llTop), headings[i]);
            assertNotNull(headings[i], heading);
            int[] at = new int[2], value = new int[2];
            heading.getLocationInWindow(at);
            row.findViewById(columns[i]).getLocationInWindow(value);
            assertEquals(headings[i] + "'s column", at[0], value[0]);
            assertTrue(headings[i] + " stands above its value", at[1] + heading.getHeight() <= value[1]);
        }

        // The 编辑 at the height of 学生3's row, tapped by finger, edits 学生3 (sc-3).
        int[] at = new int[2];
        View student = Jobs.row(find(table, "学生3"));
        student.getLocationInWindow(at);
        int y = at[1] + student.getHeight() / 2;
        RecyclerView edits = ((View) table.getParent().getParent()).findViewById(R.id.rvOperationList);
        View edit = null;
        for (int i = 0; i < edits.getChildCount(); i++) {
            edits.getChildAt(i).getLocationInWindow(at);
            if (at[1] <= y && y < at[1] + edits.getChildAt(i).getHeight()) edit = edits.getChildAt(i).findViewById(R.id.tvEdit);
        }
        Jobs.tap(edit);
        android.app.Dialog score = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((TextView) score.findViewById(R.id.etBody)).setText("92");
        Jobs.tap(score.findViewById(R.id.btOk));
        String sent = waitFor(() -> Jobs.kept("spoc/courseInfoStudent/updateScore"));
        assertTrue(sent, sent.contains("\"id\":\"sc-3\""));

        View pages = ((View) table.getParent()).findViewById(R.id.tvDropDown);
        while (pages == null || !pages.isShown()) pages = (table = (View) table.getParent()).findViewById(R.id.tvDropDown);
        Jobs.tap(pages);
        PopupWindow picker = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        assertNotNull(waitFor(() -> find(picker.getContentView(), "课件学习")));
        // Each page picked by finger reads its own name in its picker.
        for (String page : new String[] {"课件学习", "课堂活动", "作业", "考试"}) {
            PopupWindow open = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
            Jobs.tap(waitFor(() -> find(open.getContentView(), page)));
            View before = pages;
            pages = waitFor(() -> { View p = shownPicker(manage.getWindow().getDecorView()); return p != before ? p : null; });
            assertEquals(page, ((TextView) pages).getText().toString());
            Jobs.tap(pages);
        }
    }

    /** The page picker a user sees: a shown tvDropDown whose centre lies in the window. */
    private static View shownPicker(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        if (view.getId() == R.id.tvDropDown && view.isShown() && at[0] + view.getWidth() / 2 >= 0 && at[0] + view.getWidth() / 2 < view.getRootView().getWidth()) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shownPicker(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** A vote opens on its options with each option's count, on a phone window, every control in a finger's reach. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void voteOpensOnItsOptionCounts() throws Exception {
        put("spoc/app/teach/vote/overview/v1", "{\"state\":\"0\",\"anonymous\":\"0\",\"joinNum\":4,\"notJoinNum\":1,"
                + "\"voteDataJson\":[{\"sortOrder\":\"A\",\"content\":\"周三\"},{\"sortOrder\":\"B\",\"content\":\"周五\"}],"
                + "\"optionCount\":[{\"optionContent\":\"A\",\"countNum\":3},{\"optionContent\":\"B\",\"countNum\":1}]}");
        Activity vote = open(VotingActivityT.class, bean("{\"activityId\":\"v1\",\"title\":\"课堂投票\",\"typeId\":\"11\"}", ClassBodyBeanT.class),
                bean(ROOM, ClassRoomBean.class));

        View row = waitFor(() -> find(vote.getWindow().getDecorView(), "B.周五"));
        while (row.findViewById(R.id.tvSelectScale) == null) row = (View) row.getParent();
        assertEquals("1票", ((TextView) row.findViewById(R.id.tvSelectScale)).getText().toString());
        assertEquals(new java.util.ArrayList<String>(), Reach.audit(vote));
    }

    /** A finished vote opens on its results pager (上一个/下一个), not on the running vote. */
    @Test
    public void finishedVoteOpensOnItsResults() throws Exception {
        Activity vote = open(VotingActivityT.class, bean("{\"activityId\":\"v1\",\"title\":\"课堂投票\",\"typeId\":\"11\",\"state\":\"2\"}", ClassBodyBeanT.class),
                bean(ROOM, ClassRoomBean.class));
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(find(vote.getWindow().getDecorView(), "下一个"));
    }

    /** A finished quiz's statistics show each question's rates from the fractions the analysis gives. */
    @Test
    public void quizStatisticsShowFractionalRates() throws Exception {
        put("spoc/courseFaceTeachTest/grade/analysis", "{\"avgScore\":82.5,\"avgTime\":540,\"totalNum\":\"2\",\"grades\":[0,0,0,0,1,1],"
                + "\"questionList\":[{\"questionId\":\"q1\",\"title\":\"欧姆定律\",\"rightCount\":2,\"rightRatio\":1,\"scoreRatio\":1},"
                + "{\"questionId\":\"q2\",\"title\":\"串联电路\",\"rightCount\":1,\"rightRatio\":0.5,\"scoreRatio\":0.6}]}");
        Activity end = open(TestEndDetailsActivity.class, bean("{\"activityId\":\"t1\",\"examId\":\"x1\",\"teachId\":\"r1\",\"title\":\"欧姆定律测验\","
                + "\"typeId\":\"7\"}", ClassBodyBeanT.class), bean(ROOM, ClassRoomBean.class));

        // The chart above takes the page's height here (fragment_test_statistical_analysis.xml), leaving the list none.
        View row = row(listOf(end, TestStatisticalAnalysisQuestionsAdapter.class), 1);
        assertEquals("正确率：50.0%", ((TextView) row.findViewById(R.id.tvCorrectness)).getText().toString());
        assertEquals("得分率：60.0%", ((TextView) row.findViewById(R.id.tvScoringRate)).getText().toString());
    }

    /** The list of the screen that shows the adapter's rows, once the adapter is set. */
    private static RecyclerView listOf(Activity screen, Class<?> adapter) {
        return waitFor(() -> Jobs.list(screen.getWindow().getDecorView(), adapter));
    }

    /** 编辑 on a class's notice opens the notice form titled as an edit. */
    @Test
    public void editedNoticeIsTitledAsAnEdit() {
        Activity form = open(AddNoticeActivity.class, bean("{\"id\":\"n1\",\"title\":\"期中安排\"}", AnnouncementBean.class), new SpocClassBeanT());
        assertEquals("编辑公告", ((TitleBar) form.findViewById(R.id.title)).getTitleView().getText().toString());
    }

    /** The row at the position, the list laid out at a screen's height of its own once it holds the row. */
    private static View row(RecyclerView list, int position) {
        waitFor(() -> list.getAdapter().getItemCount() > position ? true : null);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static <T> T bean(String json, Class<T> type) {
        return JSONObject.parseObject(json, type);
    }

    /** The screen started with "data" and "data2" as its list row puts them. */
    private static <T extends Activity> T open(Class<T> screen, Serializable data, Serializable data2) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("data", data);
        if (data2 != null) intent.putExtra("data2", data2);
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /**
     * On a phone the class header, on the page's background, scrolled away by a finger on twelve
     * chapters, comes back by a finger's swipe down on the tab bar from a tab with no rows (测验, 考试), so 班级信息 and 设置
     * are reached again.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void classHeaderComesBackFromAnyTab() throws Exception {
        put("spoc/classDesign/designModuleList?courseId=c-201&courseInfoId=ci-201&classId=cl-1", Jobs.rows(12, "{\"id\":\"m%d\",\"name\":\"第%d章\",\"parentId\":\"0\"}"));
        Activity manage = open(ClassManagementActivity.class, bean("{\"id\":\"cl-1\",\"name\":\"机电2301班\",\"courseId\":\"c-201\","
                + "\"courseInfoId\":\"ci-201\",\"courseName\":\"数控编程\",\"state\":\"0\"}", SpocClassBeanT.class), null);
        RecyclerView chapters = listOf(manage, CoursewareSpocAdapterT.class);
        waitFor(() -> chapters.getAdapter().getItemCount() == 12 ? true : null);
        View info = manage.findViewById(R.id.llClassInfo), tabs = manage.findViewById(R.id.tab);
        assertEquals(((android.graphics.drawable.ColorDrawable) manage.getWindow().getDecorView().getBackground()).getColor(),
                ((com.google.android.material.shape.MaterialShapeDrawable) ((View) tabs.getParent()).getBackground()).getFillColor().getDefaultColor());

        swipe(chapters, -1200);
        assertFalse("the header scrolled away", info.getGlobalVisibleRect(new android.graphics.Rect()));
        Jobs.swipeAndTap(find(tabs, "测验"));
        swipe(tabs, 1200);
        Jobs.tap(info);
        Jobs.nextStarted(ClassInfoActivity.class);

        swipe(tabs, -1200);
        assertFalse("the header scrolled away", info.getGlobalVisibleRect(new android.graphics.Rect()));
        Jobs.swipeAndTap(find(tabs, "考试"));
        swipe(tabs, 1200);
        Thread.sleep(1000); // BaseActivity starts one screen a second
        Jobs.tap(manage.findViewById(R.id.tvSettings));
        Jobs.nextStarted(ClassSettingsActivityT.class);
    }

    /** A finger's swipe from the view's centre, dy px down (up when negative), in ten moves, and the second its fling takes. */
    static void swipe(View view, int dy) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long t = android.os.SystemClock.uptimeMillis();
        for (int i = 0; i <= 11; i++) {
            int action = i == 0 ? android.view.MotionEvent.ACTION_DOWN : i == 11 ? android.view.MotionEvent.ACTION_UP : android.view.MotionEvent.ACTION_MOVE;
            android.view.MotionEvent e = android.view.MotionEvent.obtain(t, t + i * 16L, action, x, y + dy * Math.min(i, 10) / 10f, 0);
            view.getRootView().dispatchTouchEvent(e);
            e.recycle();
        }
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
    }

    /** A finger's swipes of dy px to the scroll view's end (its top when dy is positive), then one more: the pull. */
    static void pullAtEnd(View scroller, int dy) {
        for (int i = 0; i < 10 && scroller.canScrollVertically(dy < 0 ? 1 : -1); i++) swipe(scroller, dy);
        swipe(scroller, dy);
    }

    /**
     * After a pull's load: runs the main looper's clock, as time passes before a finger's next tap, until the refresh
     * layout holding the view has finished (its footer out of sight again); until then it takes a finger's taps.
     */
    static void pullFinished(View inside) {
        Jobs.settle();
        while (!(inside instanceof com.scwang.smart.refresh.layout.api.RefreshLayout)) inside = (View) inside.getParent();
        com.scwang.smart.refresh.layout.api.RefreshLayout refresh = (com.scwang.smart.refresh.layout.api.RefreshLayout) inside;
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
            return refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None ? true : null;
        });
    }

    /**
     * The quick-course class, 教学活动, 12 dates seeded (10 a page), as a quick-course class row starts it
     * (StudyClassRapidCourseAdapterT): the page's column holding the dates and the add panel, once the tenth date shows.
     */
    private static View quickClassroomColumn() throws Exception {
        String cls = "{\"id\":\"qcl-1\",\"name\":\"PLC快速2班\",\"courseId\":\"f2\",\"courseInfoId\":\"fi2\",\"courseName\":\"PLC应用\"}";
        put("spoc/class/qcl-1", cls);
        put("spoc/courseFaceTeachActivity/getCourseFaceTeachDate", Jobs.rows(12, "{\"dateStr\":\"2026-11-%02d\",\"name\":\"第%1$d次课\",\"num\":\"2\",\"teachId\":\"t%1$d\"}"));
        put("spoc/courseFaceTeachInfo/get/type", "\"0\"");
        Activity page = StudentRowsJobsTest.open(com.obnelia.study.activity.RapidLessonBuildingClassSpocDetailsActivityT.class,
                new com.obnelia.study.tools.BundleTool(bean(cls, SpocClassBeanT.class)).build());
        View col = waitFor(() -> find(page.getWindow().getDecorView(), "2026-11-10  第10次课"));
        while (col.findViewById(R.id.cvAdd) == null) col = (View) col.getParent(); // the 资源 page has the same layout
        return col;
    }

    /**
     * The quick-course class, 教学活动: on a phone with 12 dates the page scrolls, a finger enters the tenth date
     * and reaches 批量导出数据 and 课堂 below the list, and, once the add panel hides, 展开 and then 添加.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void quickClassroomPageScrollsToItsTenthDate() throws Exception {
        View col = quickClassroomColumn(), tenth = find(col, "2026-11-10  第10次课");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.List.of(), Reach.audit(col.getRootView()));
        Jobs.swipeAndTap(Jobs.row(tenth).findViewById(R.id.tvEnterActivity));
        assertEquals("t10", ((ClassRoomBean) Jobs.nextStarted(com.obnelia.study.activity.InClassQuickActivity.class).getSerializableExtra("data")).getId());
        Jobs.swipeAndTap(col.findViewById(R.id.tvExportDataInBatches));
        assertNotNull(waitFor(() -> find(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView(), "导出学生考勤Excel")));
        Jobs.swipeAndTap(col.findViewById(R.id.tvClassRooms));
        Jobs.nextStarted(com.obnelia.study.activity.ClassRoomListQuickActivity.class);

        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(4)); // the add panel hides after 3 s
        assertEquals(View.GONE, col.findViewById(R.id.cvAdd).getVisibility());
        Jobs.swipeAndTap(col.findViewById(R.id.clFloatBtn));
        Thread.sleep(1000); // BaseActivity starts one screen a second
        Jobs.swipeAndTap(col.findViewById(R.id.cvAdd));
        Jobs.nextStarted(com.obnelia.study.activity.InClassQuickActivity.class);
    }

    /**
     * The quick-course class, 教学活动, 12 dates, 10 a page: a finger's pull up at the page's end asks the stand-in
     * for page 2 (pageNum=2, the only page holding the 11th and 12th dates), and a finger enters the twelfth date.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void quickClassroomPageLoadsItsNextDatesByAPull() throws Exception {
        View col = quickClassroomColumn(), scroller = (View) col.getParent();
        Jobs.settle();

        pullAtEnd(scroller, -600);
        View twelfth = waitFor(() -> find(col.getRootView(), "2026-11-12  第12次课"));
        pullFinished(scroller);
        assertEquals(java.util.List.of(), Reach.audit(col.getRootView()));
        Jobs.swipeAndTap(Jobs.row(twelfth).findViewById(R.id.tvEnterActivity));
        assertEquals("t12", ((ClassRoomBean) Jobs.nextStarted(com.obnelia.study.activity.InClassQuickActivity.class).getSerializableExtra("data")).getId());
    }

    /**
     * The course design screen rebuilt, as a turn of the phone rebuilds it, keeps its tabs' view models: the old
     * screen's homework and class lists take no more of their lists once that screen is gone.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void rebuiltCourseDesignLetsItsOldListsGo() throws Exception {
        put("spoc/exam/list", "[{\"id\":\"e-1\",\"examId\":\"e-1\",\"name\":\"第1章课后作业\",\"typeId\":\"1\",\"categoryId\":\"1\",\"questionSettingMethod\":\"1\",\"isDraft\":\"0\"}]");
        put("spoc/courseInfo/coursePersonnel", "[{\"teacherId\":\"u-T2024001\",\"type\":\"1\"}]");
        put("spoc/app/class/page/list", Jobs.rows(2, "{\"id\":\"cl-%d\",\"name\":\"机电23%02d班\",\"courseId\":\"c-201\",\"courseInfoId\":\"ci-201\",\"state\":\"0\"}"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CourseDesignActivityT.class)
                .putExtra("data", bean("{\"id\":\"c-201\",\"courseInfoId\":\"ci-201\",\"name\":\"数控编程\",\"isCriteria\":\"1\"}", SpocCourseBeanT.class));
        org.robolectric.android.controller.ActivityController<CourseDesignActivityT> screen = Robolectric.buildActivity(CourseDesignActivityT.class, intent).setup();
        Activity design = screen.get();
        Jobs.tap(design.findViewById(R.id.tvInClass));
        RecyclerView homework = listOf(design, com.obnelia.study.adapter.CourseDesignExamAndHomeWorkAdapter.class);
        waitFor(() -> homework.getAdapter().getItemCount() == 1 ? true : null);
        Jobs.tap(((com.google.android.material.tabs.TabLayout) design.findViewById(R.id.tab)).getTabAt(1).view);
        RecyclerView classes = listOf(design, CourseWithStudyClassAdapterT2.class);
        waitFor(() -> classes.getAdapter().getItemCount() == 2 ? true : null);
        Jobs.settle();
        com.obnelia.study.base.BaseRecyclerViewAdapter2<?> oldHomework = (com.obnelia.study.base.BaseRecyclerViewAdapter2<?>) homework.getAdapter();
        com.obnelia.study.base.BaseRecyclerViewAdapter2<?> oldClasses = (com.obnelia.study.base.BaseRecyclerViewAdapter2<?>) classes.getAdapter();
        assertEquals("old lists' rows", "1 2", oldHomework.mList.size() + " " + oldClasses.mList.size());

        screen.recreate();
        Jobs.settle();
        ((com.obnelia.study.model.CourseDesignModel) org.robolectric.util.ReflectionHelpers.getField(oldHomework, "mViewModel")).homeworkBeans.setValue(new java.util.ArrayList<>());
        ((com.obnelia.study.model.ClassAllModelT) org.robolectric.util.ReflectionHelpers.getField(oldClasses, "mViewModel")).classBeans.setValue(new java.util.ArrayList<>());
        assertEquals("old lists' rows after their screen is rebuilt", "1 2", oldHomework.mList.size() + " " + oldClasses.mList.size());
    }

    /** The quick-course class's 班级学生 list, its screen rebuilt, takes no more of the member list it followed. */
    @Test
    public void rebuiltQuickClassLetsItsOldMemberListGo() throws Exception {
        String cls = "{\"id\":\"qcl-1\",\"name\":\"PLC快速2班\",\"courseId\":\"f2\",\"courseInfoId\":\"fi2\",\"courseName\":\"PLC应用\",\"classType\":\"1\"}";
        put("spoc/class/qcl-1", cls);
        put("spoc/courseFaceTeachActivity/getCourseFaceTeachDate", Jobs.rows(2, "{\"dateStr\":\"2026-11-%02d\",\"name\":\"第%1$d次课\",\"num\":\"2\",\"teachId\":\"t%1$d\"}"));
        put("spoc/courseFaceTeachInfo/get/type", "\"0\"");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), com.obnelia.study.activity.RapidLessonBuildingClassSpocDetailsActivityT.class)
                .putExtras(new com.obnelia.study.tools.BundleTool(bean(cls, SpocClassBeanT.class)).build());
        org.robolectric.android.controller.ActivityController<com.obnelia.study.activity.RapidLessonBuildingClassSpocDetailsActivityT> screen =
                Robolectric.buildActivity(com.obnelia.study.activity.RapidLessonBuildingClassSpocDetailsActivityT.class, intent).setup();
        Activity page = screen.get();
        Jobs.click(waitFor(() -> find(page.getWindow().getDecorView(), "班级学生")));
        RecyclerView members = listOf(page, com.obnelia.study.adapter.RapidCourseMemberManagementAdapter2.class);
        Jobs.settle();
        com.obnelia.study.base.BaseRecyclerViewAdapter2<?> old = (com.obnelia.study.base.BaseRecyclerViewAdapter2<?>) members.getAdapter();
        int rows = old.mList.size();

        screen.recreate();
        Jobs.settle();
        java.util.List<com.obnelia.study.bean.MemberInfoBean> next = new java.util.ArrayList<>();
        if (rows == 0) next.add(bean("{\"id\":\"mb-1\",\"studentName\":\"王同学\"}", com.obnelia.study.bean.MemberInfoBean.class));
        ((com.obnelia.study.model.RapidCourseMemberManagementTFragmentModel) org.robolectric.util.ReflectionHelpers.getField(old, "mViewModel")).memberLiveData.setValue(next);
        assertEquals("old list's rows after its screen is rebuilt", rows, old.mList.size());
    }
}
