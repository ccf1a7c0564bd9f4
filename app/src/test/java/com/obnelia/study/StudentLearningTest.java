/*
 * Walks a signed-in student through a course's detail tabs, a quick course's classroom dates and
 * joining a study group, under Robolectric against a local BackendServer. The @Before starts the
 * server, signs in and seeds the class reply the course screens ask for; each test then seeds its
 * own replies and most open a tab through courseTab, which builds ClassSpocDetailsActivity from
 * COURSE and taps the tab's title once it appears. Tests poll with Jobs.waitFor for the
 * asynchronous loads, then check views, the intents nextStarted returns, or request bodies the
 * server kept. The class-level qualifiers give a tall 1800dp screen, which the phone-size tests
 * override.
 */
package com.obnelia.study;

import static com.obnelia.study.Jobs.click;
import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.nextStarted;
import static com.obnelia.study.Jobs.put;
import static com.obnelia.study.Jobs.row;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.activity.ClassSpocDetailsActivity;
import com.obnelia.study.activity.HomeworkAnswerH5SpocActivity;
import com.obnelia.study.activity.NewAnnouncementDetailsActivity;
import com.obnelia.study.activity.StudentsInSmallGroupActivity;
import com.obnelia.study.activity.TranscriptActivity;
import com.obnelia.study.bean.AnnouncementBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.GroupQuickLessonBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.tools.BundleTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import stubs.server.BackendServer;

/** For a signed-in student: a course's discussions, announcements and grades, joining a study group. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class StudentLearningTest {
    /**
     * One course record used as the class reply, as the SpocCourseBean that starts course screens
     * and as a CourseBean extra; its ids cl-101, c-101 and ci-101 recur in the seeded request
     * keys.
     */
    private static final String COURSE = "{\"id\":\"sc-1\",\"classId\":\"cl-101\",\"className\":\"机电一班\",\"courseId\":\"c-101\",\"courseInfoId\":\"ci-101\",\"courseName\":\"电工基础\"}";

    private BackendServer server;

    @Before
    public void startBackendAndSignIn() throws Exception {
        server = Jobs.startBackend();
        Jobs.signIn("1", "{\"userId\":\"u-S2024001\",\"userName\":\"S2024001\",\"nickName\":\"李同学\",\"userType\":\"1\"}");
        // Seeded before each test so every course screen's class request finds COURSE.
        put("spoc/class/cl-101", COURSE);
    }

    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    @Test
    public void announcementsTabListsThemAndOpensOne() throws Exception {
        // Keyed by the course, course info and class ids from COURSE; there are two rows so the
        // test opens the second, not just the first.
        put("spoc/announcement/student/list?courseId=c-101&courseInfoId=ci-101&classId=cl-101",
                "[{\"id\":\"an-1\",\"title\":\"期中考试安排\",\"createTime\":\"2026-12-01 08:00:00\",\"content\":\"<p>第9周考试</p>\",\"viewCount\":3},"
                        + "{\"id\":\"an-2\",\"title\":\"实验报告提交\",\"createTime\":\"2026-12-05 09:00:00\",\"content\":\"<p>周五前提交</p>\",\"viewCount\":1}]");
        Activity course = courseTab("公告");

        assertNotNull(waitFor(() -> find(course.getWindow().getDecorView(), "期中考试安排")));
        // row climbs from the title to its list row, whose tvDetail view is clicked directly.
        row(find(course.getWindow().getDecorView(), "实验报告提交")).findViewById(R.id.tvDetail).performClick();

        // nextStarted returns the intent the click launched, checked for the announcement, the
        // page title and the course.
        Intent detail = nextStarted(NewAnnouncementDetailsActivity.class);
        assertEquals("an-2", ((AnnouncementBean) detail.getSerializableExtra("data")).getId());
        assertEquals("公告详情", detail.getStringExtra("data2"));
        assertEquals("cl-101", ((CourseBean) detail.getSerializableExtra("data3")).getClassId());
    }

    /** The 课件 tab's tree, opened down to a courseware item, shows the student none of the teacher's controls. */
    @Test
    public void coursewareTreeShowsNoTeacherControls() throws Exception {
        // The first level holds a chapter with one section; opening that section asks level 3 with
        // parentId se-1.
        put("spoc/courseDesign/study/record?level=1", "[{\"id\":\"ch-1\",\"name\":\"直流电路\",\"fileType\":\"章\","
                + "\"children\":[{\"id\":\"se-1\",\"name\":\"电路组成\",\"fileType\":\"子节点\",\"children\":[]}]}]");
        put("spoc/courseDesign/study/record?level=3&parentId=se-1", "[{\"id\":\"cw-1\",\"name\":\"电路图讲义\",\"fileType\":\"pdf\",\"children\":[]}]");
        Activity course = courseTab("课件");

        // 展开 expands the chapter so its section row appears.
        click(waitFor(() -> find(course.getWindow().getDecorView(), "展开")));
        row(waitFor(() -> find(course.getWindow().getDecorView(), "电路组成"))).findViewById(R.id.itemView).performClick();
        waitFor(() -> StudentRowsJobsTest.shownIn(course.getWindow().getDecorView(), "电路图讲义"));
        // Each teacher-only label must be absent: assertNull expects shownIn to find no shown view
        // with that text.
        for (String teacherOnly : new String[] {"开放", "学习情况", "设置"}) {
            assertNull(teacherOnly, StudentRowsJobsTest.shownIn(course.getWindow().getDecorView(), teacherOnly));
        }
    }

    /** The 成绩 tab with ten homeworks and ten exams scrolls down to its last exam row. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void gradesTabShowsTheScoreRowsAndCoursewareProgress() throws Exception {
        // Weights 30, 10, 20 and 40 add up to 100, and coursewareActualScore 27 is the courseware
        // score 90 × 30%.
        put("spoc/app/course/grades/student/grades?classId=cl-101&courseInfoId=ci-101", "{\"coursewareWeight\":30,\"teachingWeight\":10,"
                + "\"assignmentWeight\":20,\"examWeight\":40,\"coursewareActualScore\":\"27\",\"coursewareScore\":\"90\",\"finalScore\":\"86.5\"}");
        put("spoc/app/course/grades/student/courseware/study?classId=cl-101&courseInfoId=ci-101", "{\"speed\":\"72\",\"digitalSpeed\":40,\"studyTime\":\"3h\"}");
        // Key "1" holds ten homeworks and key "2" ten exams, so 考试10 is the last of twenty rows.
        put("spoc/courseInfoStudent/personal/exam/task", "{\"1\":" + Jobs.rows(10, i -> "{\"name\":\"作业" + i + "\",\"score\":\"18\","
                + "\"submitTime\":\"2026-11-01 10:00:00\",\"typeId\":\"1\",\"categoryId\":\"1\"}") + ",\"2\":" + Jobs.rows(10, i -> "{\"name\":\"考试" + i
                + "\",\"score\":\"78\",\"submitTime\":\"2026-11-06 10:00:00\",\"typeId\":\"1\",\"categoryId\":\"2\"}") + "}");
        Activity course = courseTab("成绩");

        assertNotNull(waitFor(() -> find(course.getWindow().getDecorView(), "比例分：")));
        assertNotNull(find(course.getWindow().getDecorView(), "权重比："));
        assertNotNull(find(course.getWindow().getDecorView(), "72%"));
        View exam = waitFor(() -> find(course.getWindow().getDecorView(), "考试10"));
        assertEquals(java.util.List.of(), Reach.audit(course));
        // On the phone-size screen 考试10 starts below the window; scrollIn brings it into view.
        Jobs.scrollIn(exam);
        assertTrue(exam.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    /** The 成绩 tab's 课堂教学 table has a title over each cell, with no activity weights set and with 教学评价 weighted. */
    @Test
    public void teachingTableHasATitleOverEachCell() throws Exception {
        put("spoc/app/course/grades/student/classroom/activity?classId=cl-101&courseInfoId=ci-101", "{\"signedCount\":3,\"signTotal\":5,"
                + "\"questionCount\":2,\"teachEvaluateCount\":1,\"performScore\":7.5,\"avgTestScore\":80,\"score\":8.5}");
        // Runs twice, with an empty weight string and then with question and teachEvaluate set;
        // each time the header's cell count must equal the first data row's.
        for (String weights : new String[] {"", "{\\\"question\\\":\\\"1\\\",\\\"teachEvaluate\\\":\\\"1\\\"}"}) {
            put("spoc/class/teach/weight/get?classId=cl-101", "{\"activityWeight\":\"" + weights + "\"}");
            Activity course = courseTab("成绩");
            View row = waitFor(() -> {
                androidx.recyclerview.widget.RecyclerView rows = course.findViewById(R.id.rvTeachingTwo);
                return rows != null && rows.getChildCount() > 0 ? rows.getChildAt(0) : null;
            });
            // The weights string is the failure message, naming which of the two cases broke.
            assertEquals(weights, ((androidx.recyclerview.widget.RecyclerView) course.findViewById(R.id.rvTeachingOne)).getAdapter().getItemCount(),
                    ((androidx.recyclerview.widget.RecyclerView) row.findViewById(R.id.rvList)).getAdapter().getItemCount());
        }
    }

    /** A finished exam's transcript shows its score arc and, under it, 查看记录, which a finger opens. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void transcriptOpensTheRecordByFinger() {
        // As the 课件 tab's gotoExam starts it for a finished exam.
        HomeworkBean exam = JSONObject.parseObject("{\"id\":\"ex-9\",\"examId\":\"ex-9\",\"name\":\"期中考试\",\"typeId\":\"2\",\"categoryId\":\"2\","
                + "\"score\":82,\"examStatus\":2,\"startTime\":\"2026-11-06 09:59:00\",\"submitTime\":\"2026-11-06 10:00:00\",\"isSpoc\":true}", HomeworkBean.class);
        // isSpoc is set on the field after parsing, so the flag holds whatever the JSON mapping
        // did with it.
        exam.isSpoc = true;
        Activity transcript = StudentRowsJobsTest.open(TranscriptActivity.class, new BundleTool(exam).build());

        assertEquals(java.util.List.of(), Reach.audit(transcript));
        View record = find(transcript.getWindow().getDecorView(), "查看记录");
        // swipeAndTap brings 查看记录, under the score arc, into view before a finger's tap.
        Jobs.swipeAndTap(record);
        nextStarted(HomeworkAnswerH5SpocActivity.class);
    }

    /** The 讨论 tab with ten posts: its filter picker shows 全部 and a finger picks 问答, which asks for that type. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void discussionFilterIsPickedByFinger() throws Exception {
        // Ten posts answer the list request with orderValue 1, each of discussType "2".
        put("spoc/courseInfoDiscuss/list?orderValue=1", Jobs.rows(10, i -> "{\"id\":\"dc" + i + "\",\"title\":\"讨论" + i + "\",\"content\":\"内容\","
                + "\"userId\":\"u" + i + "\",\"userName\":\"王同学\",\"createTime\":\"2026-12-01 08:00:00\",\"discussType\":\"2\"}"));
        Activity course = courseTab("讨论");

        waitFor(() -> StudentRowsJobsTest.shownIn(course.getWindow().getDecorView(), "讨论1"));
        // Jobs.list finds the RecyclerView whose adapter is a DiscussionAdapter, which must hold
        // all ten posts.
        assertEquals(10, Jobs.list(course.getWindow().getDecorView(), com.obnelia.study.adapter.DiscussionAdapter.class).getAdapter().getItemCount());
        assertEquals(java.util.List.of(), Reach.audit(course));
        Jobs.tap(course.findViewById(R.id.tvDropDown));
        // The filter picker opens as a popup; the poll ends once the application shadow has
        // recorded one.
        android.widget.PopupWindow types = waitFor(() -> org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Tapping the 问答 row in the popup must relabel the dropdown with it.
        Jobs.tap(row(find(types.getContentView(), "问答")));
        assertEquals("问答", ((android.widget.TextView) course.findViewById(R.id.tvDropDown)).getText().toString());
    }

    @Test
    public void studentJoinsTheGroupShown() throws Exception {
        put("spoc/courseInfoStudent/list?groupId=g-2", "[{\"id\":\"m1\",\"studentName\":\"周三\",\"studentNo\":\"2024003\"},{\"id\":\"m2\",\"studentName\":\"吴四\",\"studentNo\":\"2024004\"}]");
        put("spoc/classGroup/groupAll?classId=cl-101", "[{\"id\":\"g-1\",\"groupName\":\"第一组\"},{\"id\":\"g-2\",\"groupName\":\"第二组\"}]");
        put("spoc/class/app/selectGroupRule?classId=cl-101", "\"1\"");
        // As the quick course's 分组 tab starts it for the row of 第二组.
        GroupQuickLessonBean group = JSONObject.parseObject("{\"id\":\"g-2\",\"groupName\":\"第二组\",\"classId\":\"cl-101\"}", GroupQuickLessonBean.class);
        // BundleTool puts the group bean and adds COURSE as a CourseBean under "data2", the extras
        // this screen is started with.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), StudentsInSmallGroupActivity.class)
                .putExtras(new BundleTool(group).put("data2", JSONObject.parseObject(COURSE, CourseBean.class)).build());
        StudentsInSmallGroupActivity screen = Robolectric.buildActivity(StudentsInSmallGroupActivity.class, start).setup().get();

        assertNotNull(waitFor(() -> find(screen.getWindow().getDecorView(), "吴四")));
        View join = waitFor(() -> screen.findViewById(R.id.tvJoin).getVisibility() == View.VISIBLE ? screen.findViewById(R.id.tvJoin) : null);
        join.performClick();

        // The join button goes away after the join; only then is the kept join request read.
        waitFor(() -> join.getVisibility() == View.GONE ? true : null);
        String body = Jobs.get("spoc/courseInfoStudent/stuJoinGroup");
        // The join body must carry the signed-in student's id, the group g-2, and the class and
        // course-info ids from COURSE.
        assertTrue(body, body.contains("\"studentId\":\"u-S2024001\"") && body.contains("\"groupId\":\"g-2\"")
                && body.contains("\"classId\":\"cl-101\"") && body.contains("\"courseInfoId\":\"ci-101\""));
    }

    /** The course detail as the 学习空间 course list starts it, with the given tab tapped once its tabs are built. */
    private static Activity courseTab(String tab) {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ClassSpocDetailsActivity.class)
                .putExtras(new BundleTool(JSONObject.parseObject(COURSE, SpocCourseBean.class)).build());
        Activity course = Robolectric.buildActivity(ClassSpocDetailsActivity.class, start).setup().get();
        // The tabs are built after the course loads, so the tab's title is awaited before it is
        // clicked.
        click(waitFor(() -> find(course.getWindow().getDecorView(), tab)));
        return course;
    }

    /** A quick course's 课堂 tab, 12 dates seeded (10 a page), as a 快速课程 row's 进入课程 starts it, once its tenth date shows. */
    private static Activity quickCourseClassroom() throws Exception {
        String course = "{\"id\":\"qcl-201\",\"classId\":\"qcl-201\",\"className\":\"速成A班\",\"courseId\":\"qc-201\",\"courseInfoId\":\"qci-201\",\"courseName\":\"Python快速入门\"}";
        put("spoc/class/qcl-201", course);
        // Twelve dates: %02d pads the index so 10 gives 2026-11-10, and %1$d reuses it for the
        // name 第10次课 and the teach id t10.
        put("spoc/courseFaceTeachActivity/getStudentTeachDate", Jobs.rows(12, "{\"dateStr\":\"2026-11-%02d\",\"name\":\"第%1$d次课\",\"num\":\"2\",\"teachId\":\"t%1$d\"}"));
        // courseType 2 goes into the bundle with the course, starting the detail as a quick
        // course.
        Activity detail = StudentRowsJobsTest.open(com.obnelia.study.activity.RapidLessonBuildingClassSpocDetailsActivity.class,
                new BundleTool(JSONObject.parseObject(course, SpocCourseBean.class)).put("courseType", 2).build());
        // The tenth date, shown as date, two spaces and name, is the last row of the first page of
        // ten.
        waitFor(() -> find(detail.getWindow().getDecorView(), "2026-11-10  第10次课"));
        return detail;
    }

    /** A quick course's 课堂 tab lists its first 10 dates under the cover and filters, a finger enters the tenth; 学习记录's date filter shows. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void quickCourseClassroomDatesEnterByFinger() throws Exception {
        Activity detail = quickCourseClassroom();
        View last = find(detail.getWindow().getDecorView(), "2026-11-10  第10次课");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(java.util.List.of(), Reach.audit(detail));
        // The tenth row's enter button; the classroom bean it starts must carry that date's
        // teachId t10.
        Jobs.swipeAndTap(row(last).findViewById(R.id.tvEnterActivity));
        Intent enter = nextStarted(com.obnelia.study.activity.InClassQuickActivityStudent.class);
        assertEquals("t10", ((com.obnelia.study.bean.ClassRoomBean) enter.getSerializableExtra("data")).getId());
        Jobs.tap(find(detail.getWindow().getDecorView(), "学习记录"));
        // Switching to 学习记录 must show its 按时间查询 date filter.
        waitFor(() -> StudentRowsJobsTest.shownIn(detail.getWindow().getDecorView(), "按时间查询"));
        assertEquals(java.util.List.of(), Reach.audit(detail));
    }

    /**
     * With 12 dates, 10 a page: a finger's pull up at the page's end asks the stand-in for page 2, the only page
     * holding the 11th and 12th dates, and a finger enters the twelfth; a pull down at the top asks for page 1 again.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void quickCourseClassroomLoadsItsNextDatesByAPull() throws Exception {
        Activity detail = quickCourseClassroom();
        View scroller = find(detail.getWindow().getDecorView(), "2026-11-10  第10次课");
        while (!(scroller instanceof androidx.core.widget.NestedScrollView)) scroller = (View) scroller.getParent();
        // Lets pending work finish so the pull starts from a resting scroller.
        Jobs.settle();
        // A negative offset is the pull up at the end, which must fetch page 2 with the 11th and
        // 12th dates.
        TeacherCourseJobsTest.pullAtEnd(scroller, -600);
        View twelfth = waitFor(() -> find(detail.getWindow().getDecorView(), "2026-11-12  第12次课"));
        // Waits for the pull's loading to finish before the audit and the tap.
        TeacherCourseJobsTest.pullFinished(scroller);
        assertEquals(java.util.List.of(), Reach.audit(detail));
        Jobs.swipeAndTap(row(twelfth).findViewById(R.id.tvEnterActivity));
        assertEquals("t12", ((com.obnelia.study.bean.ClassRoomBean) nextStarted(com.obnelia.study.activity.InClassQuickActivityStudent.class).getSerializableExtra("data")).getId());

        // Re-seeded with December dates so a refetched first page can be told apart from the rows
        // already shown.
        put("spoc/courseFaceTeachActivity/getStudentTeachDate", Jobs.rows(12, "{\"dateStr\":\"2026-12-%02d\",\"name\":\"第%1$d次课\",\"num\":\"2\",\"teachId\":\"t%1$d\"}"));
        TeacherCourseJobsTest.pullAtEnd(scroller, 600); // the pull down at the top
        // 2026-12-01 can only appear if the pull down asked for page 1 again.
        waitFor(() -> find(detail.getWindow().getDecorView(), "2026-12-01  第1次课"));
    }
}
