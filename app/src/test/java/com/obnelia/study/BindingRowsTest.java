/*
 * Robolectric tests reach list screens and dialogs of the student, teacher and 智慧教研室 sides the way
 * a signed-in user does. Each registers a few items on the backend paths its screen requests, then
 * checks what every row shows as one string. The helpers at the end share one depth-first walk,
 * collect, on which shown, rows, findList, texts and nth build; rowText joins a row's visible text
 * views with " | ". Robolectric only records started intents, so a test takes each one with
 * nextStarted or getNextStartedActivityForResult and builds the next screen itself, building
 * ResultPublisher first where the app starts a screen through it. The class's 1800dp-tall window
 * lays out whole lists, and tests that check reach or fit switch to a 640dp phone.
 */
package com.obnelia.study;

import static com.obnelia.study.Jobs.click;
import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.nextStarted;
import static com.obnelia.study.Jobs.put;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.activity.AddDigitalTextBooksActivity;
import com.obnelia.study.activity.AddQuestionsActivity;
import com.obnelia.study.activity.ClassSpocDetailsActivity;
import com.obnelia.study.activity.ClassStudentsTActivity;
import com.obnelia.study.activity.CreateQuestionnaireSurveyActivity;
import com.obnelia.study.activity.GroupingForClassRoomActivity;
import com.obnelia.study.activity.IntroduceAnnouncementsActivity;
import com.obnelia.study.activity.RapidLessonBuildingClassSpocDetailsActivity;
import com.obnelia.study.activity.StudentReviewTActivity;
import com.obnelia.study.adapter.QSQuestionInfoAdapter;
import com.obnelia.study.adapter.QuestionsOptionsTAdapter;
import com.obnelia.study.base.ResultManager.ResultPublisher;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.QuestionnaireSurveyParamsBean;
import com.obnelia.study.bean.SpocClassBeanT;
import com.obnelia.study.bean.SpocCourseBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.zhjys.bean.ZHJYSMessageBean;
import com.obnelia.study.zhjys.ui.CreateMeetActivity;
import com.obnelia.study.zhjys.ui.SelectCategoryActivity;
import com.obnelia.study.zhjys.ui.SetHostUserActivity;
import com.obnelia.study.zhjys.ui.ZHJYSMainActivity;
import com.obnelia.study.zhjys.ui.ZHJYSMessageActivity;
import com.obnelia.study.zhjys.ui.ZHJYSMessageDetailActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/**
 * The rows and dialogs whose written bindings bound nothing, each reached as its job
 * reaches it from a signed-in user, with two made-up items at the paths the app asks: a row must
 * show its item's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class BindingRowsTest {
    /**
     * Student user, passed to Jobs.signIn together with type "1".
     */
    private static final String STUDENT = "{\"userId\":\"s1001\",\"userName\":\"S2024001\",\"nickName\":\"李同学\",\"userType\":\"1\",\"isRegister\":1}";
    /**
     * Teacher user, passed to Jobs.signIn together with type "2"; its userId u1001 differs from
     * the numeric 1001 that the 智慧教研室 getInfo answers use.
     */
    private static final String TEACHER = "{\"userId\":\"u1001\",\"userName\":\"T2024001\",\"nickName\":\"王老师\",\"userType\":\"2\",\"isRegister\":1}";

    /**
     * Backend for the current test, started before it and stopped after it.
     */
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = Jobs.startBackend();
    }

    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    /** The student's 快速课程 rows show each course, its class and teacher. */
    @Test
    public void quickCourseRowsShowTheirCourses() throws Exception {
        // openQuickCourses returns only once the list has exactly two laid-out rows, so both
        // positions read below exist.
        RecyclerView list = openQuickCourses();
        // studySpeed 40 shows as 学习进度：40%, presidingTeacher shows behind 主讲教师：, and 进入课程 ends each
        // row.
        assertEquals("Python快速入门 | 速成A班 | 主讲教师：赵老师 | 学习进度：40% | 进入课程", rowText(list, 0));
        assertEquals("短视频剪辑 | 速成B班 | 主讲教师：钱老师 | 学习进度：0% | 进入课程", rowText(list, 1));
    }

    /** The 进入课程 of the row showing a course opens that course's detail. */
    @Test
    public void quickCourseRowOpensItsCourse() throws Exception {
        RecyclerView list = openQuickCourses();
        // The course name's parent is searched for 进入课程, so the button of the second row is
        // clicked rather than the first such button on screen.
        click(find((View) find(list, "短视频剪辑").getParent(), "进入课程"));
        // The app starts ResultPublisher first; building it lets it start the detail screen, which
        // nextStarted then returns.
        Robolectric.buildActivity(ResultPublisher.class, nextStarted(ResultPublisher.class)).setup();
        Intent detail = nextStarted(RapidLessonBuildingClassSpocDetailsActivity.class);
        assertEquals("短视频剪辑", ((SpocCourseBean) detail.getSerializableExtra("data")).getCourseName());
        // courseType 2 is expected here; a missing extra would read as the default 0.
        assertEquals(2, detail.getIntExtra("courseType", 0));
    }

    /** The class an invite code finds is shown in the join dialog. */
    @Test
    public void inviteCodeDialogShowsTheClassFound() throws Exception {
        // The join flow asks system/tyyhzx/checkUser, and that path is answered true here.
        put("system/tyyhzx/checkUser", "true");
        // The query carries JD2024A, the code typed into the dialog below, so only that code finds
        // this class.
        put("spoc/class/join/code/?code=JD2024A", "{\"id\":\"cl-7\",\"courseId\":\"c-7\",\"courseInfoId\":\"ci-7\",\"inviteCode\":\"JD2024A\","
                + "\"isExamine\":\"1\",\"courseName\":\"电工基础\",\"className\":\"机电一班\"}");
        Activity main = studentLearningSpace();
        // shown picks the visible ivScan, since the main screen holds one for each tab.
        shown(main, R.id.ivScan).performClick();
        View choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        click(waitFor(() -> {
            // On every try, the popup's content is measured and laid out within 1080×1920 px
            // before 邀请码 is searched for in it.
            choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            choices.layout(0, 0, choices.getMeasuredWidth(), choices.getMeasuredHeight());
            return find(choices, "邀请码");
        }));

        // The code dialog is taken as the latest dialog once 加入班级 appears in it; before that, null
        // keeps waitFor asking.
        Dialog code = waitFor(() -> find(dialogView(), "加入班级") != null ? ShadowDialog.getLatestDialog() : null);
        ((EditText) code.findViewById(R.id.etValue)).setText("JD2024A");
        // The dialog's 确定 is found by its text inside the dialog's own window, not the activity's.
        click(find(code.getWindow().getDecorView(), "确定"));

        // The loading dialog shows first; the join dialog follows once the class is found.
        View details = waitFor(() -> find(dialogView(), "确定加入") != null ? dialogView() : null);
        // The course name and class name from the answer show behind their labels.
        assertNotNull(find(details, "课程名称：电工基础"));
        assertNotNull(find(details, "班级名称：机电一班"));
    }

    /** The 同学 tab of a SPOC course lists each classmate's name, number, class and major. */
    @Test
    public void classmateRowsShowTheirStudents() throws Exception {
        Jobs.signIn("1", STUDENT);
        // The same JSON answers the class path and, parsed below, becomes the bean passed to the
        // screen, so the ids in the extras and on the server agree.
        String course = "{\"id\":\"cl-101\",\"classId\":\"cl-101\",\"courseId\":\"c-101\",\"courseInfoId\":\"ci-101\",\"courseName\":\"电工基础\",\"className\":\"机电一班\"}";
        put("spoc/class/cl-101", course);
        put("spoc/class/classMate", "[{\"studentName\":\"王同学\",\"studentNo\":\"2301001\",\"classesName\":\"机电一班\",\"majoeName\":\"机电一体化\"},"
                + "{\"studentName\":\"陈同学\",\"studentNo\":\"2301002\",\"classesName\":\"机电一班\",\"majoeName\":\"机电一体化\"}]");
        SpocCourseBean bean = com.alibaba.fastjson.JSON.parseObject(course, SpocCourseBean.class);
        // BundleTool carries the bean together with courseType 1.
        Activity detail = Robolectric.buildActivity(ClassSpocDetailsActivity.class, new Intent(RuntimeEnvironment.getApplication(), ClassSpocDetailsActivity.class)
                .putExtras(new BundleTool(bean).put("courseType", 1).build())).setup().get();

        // The classmate rows appear only after the 同学 tab is tapped.
        click(waitFor(() -> find(detail.getWindow().getDecorView(), "同学")));
        View row = waitFor(() -> find(detail.getWindow().getDecorView(), "陈同学"));
        // The row is the name's parent; majoeName, spelled as the answer spells it, shows behind
        // 专业：.
        assertEquals("陈同学 | 学号：2301002 | 班级：机电一班 | 专业：机电一体化", texts((View) row.getParent()));
        assertNotNull(find(detail.getWindow().getDecorView(), "王同学"));
    }

    /** 学生审核 rows name each student asking to join. */
    @Test
    public void reviewRowsNameTheirStudents() throws Exception {
        Jobs.signIn("2", TEACHER);
        // The second student has no schoolName, so its row has no 所属学校 text and rowText reads 吴桐 |
        // 学号：2301016.
        put("spoc/courseInfoStudentAudit/list", "[{\"id\":\"au-1\",\"studentId\":\"st-1\",\"studentName\":\"周杰\",\"studentNo\":\"2301015\",\"schoolName\":\"示范职业学院\"},"
                + "{\"id\":\"au-2\",\"studentId\":\"st-2\",\"studentName\":\"吴桐\",\"studentNo\":\"2301016\"}]");
        // The course list is answered with an empty list.
        put("spoc/course/myCourseListAll", "[]");
        // The extras hold the title 审核学生 and data2 "0".
        Activity review = Robolectric.buildActivity(StudentReviewTActivity.class, new Intent(RuntimeEnvironment.getApplication(), StudentReviewTActivity.class)
                .putExtras(new BundleTool("审核学生").put("data2", "0").build())).setup().get();

        // rows finds the list whose laid-out child count and adapter count are both two.
        RecyclerView list = waitFor(() -> rows(review, 2));
        assertEquals("周杰 | 所属学校：示范职业学院 | 学号：2301015", rowText(list, 0));
        assertEquals("吴桐 | 学号：2301016", rowText(list, 1));
    }

    /** The class's 加入审核 tab lists a join request that carries no state beside a pending one. */
    @Test
    public void classJoinReviewListsARequestWithoutState() throws Exception {
        Jobs.signIn("2", TEACHER);
        // The first request has state "0", shown as 待审核; the second has no state and must still be
        // listed.
        put("spoc/courseInfoStudentAudit/list", "[{\"id\":\"au-1\",\"studentId\":\"st-1\",\"studentName\":\"周杰\",\"studentNo\":\"2301015\",\"state\":\"0\"},"
                + "{\"id\":\"au-2\",\"studentId\":\"st-2\",\"studentName\":\"吴桐\",\"studentNo\":\"2301016\"}]");
        SpocClassBeanT cls = com.alibaba.fastjson.JSON.parseObject("{\"id\":\"cl-1\",\"courseId\":\"c-201\",\"courseInfoId\":\"ci-201\",\"classType\":\"1\"}", SpocClassBeanT.class);
        // As the class screen's 班级学生 starts it (ClassManagementActivity).
        Activity students = Robolectric.buildActivity(ClassStudentsTActivity.class, new Intent(RuntimeEnvironment.getApplication(), ClassStudentsTActivity.class)
                .putExtras(new BundleTool("eventType", 104).put("data2", cls).build())).setup().get();

        // The requests load only after the 加入审核 tab is tapped.
        click(waitFor(() -> find(students.getWindow().getDecorView(), "加入审核")));
        RecyclerView list = waitFor(() -> rows(students, 2));
        assertTrue(rowText(list, 0), rowText(list, 0).startsWith("周杰 | 待审核"));
        assertTrue(rowText(list, 1), rowText(list, 1).startsWith("吴桐"));
    }

    /** The class's group list shows each group's name and size. */
    @Test
    public void groupRowsShowTheirGroups() throws Exception {
        Jobs.signIn("2", TEACHER);
        // The query's classId=cl-1 matches the classId set on the CourseBean below.
        put("spoc/classGroup?classId=cl-1", "[{\"id\":\"g-1\",\"groupName\":\"第一组\",\"studentCount\":5,\"classId\":\"cl-1\"},"
                + "{\"id\":\"g-2\",\"groupName\":\"第二组\",\"studentCount\":0,\"classId\":\"cl-1\"}]");
        // Answers the group summary, which the screen also asks for.
        put("spoc/classGroup/getGroupInfo", "{\"ungroupCount\":3}");
        CourseBean course = new CourseBean();
        course.setClassId("cl-1");
        course.setCourseId("c-201");
        course.setCourseInfoId("ci-201");
        Activity groups = Robolectric.buildActivity(GroupingForClassRoomActivity.class, new Intent(RuntimeEnvironment.getApplication(), GroupingForClassRoomActivity.class)
                .putExtras(new BundleTool(course).put("data2", 1).build())).setup().get();

        RecyclerView list = waitFor(() -> rows(groups, 2));
        // A group of 5 shows no 删除小组, while the group of 0 below shows it before 编辑.
        assertEquals("第一组 | 小组成员 | 编辑 | 5 | 小组人数", rowText(list, 0));
        assertEquals("第二组 | 小组成员 | 删除小组 | 编辑 | 0 | 小组人数", rowText(list, 1));
    }

    /** 引入公告 rows show each announcement of the other classes. */
    @Test
    public void introduceAnnouncementRowsShowTheirTitles() throws Exception {
        Jobs.signIn("2", TEACHER);
        // The path's classId matches the id of the class bean passed in the extras.
        put("spoc/announcement/other/class/list?classId=cl-1", "[{\"id\":\"an-7\",\"title\":\"实训安全须知\",\"createTime\":\"2026-11-20 10:00:00\"},"
                + "{\"id\":\"an-8\",\"title\":\"期中考试安排\",\"createTime\":\"2026-11-30 09:00:00\"}]");
        SpocClassBeanT cls = com.alibaba.fastjson.JSON.parseObject("{\"id\":\"cl-1\",\"courseId\":\"c-201\",\"name\":\"机电2301班\"}", SpocClassBeanT.class);
        Activity intro = Robolectric.buildActivity(IntroduceAnnouncementsActivity.class, new Intent(RuntimeEnvironment.getApplication(), IntroduceAnnouncementsActivity.class)
                .putExtras(new BundleTool(cls).build())).setup().get();

        RecyclerView list = waitFor(() -> rows(intro, 2));
        // Each row shows its title, then its createTime behind 发布时间：.
        assertEquals("实训安全须知 | 发布时间：2026-11-20 10:00:00", rowText(list, 0));
        assertEquals("期中考试安排 | 发布时间：2026-11-30 09:00:00", rowText(list, 1));
    }

    /** A questionnaire question takes its stem, the creator's list scrolled to it shows it, and the creator sends it. */
    @Test
    public void questionnaireQuestionKeepsItsStem() throws Exception {
        // questionnaireCreator signs in a teacher and opens the creator for room r1.
        Activity creator = questionnaireCreator();
        // The intent is kept so that the result handed back below can be matched to this request.
        Intent toAdd = addQuestion(creator);
        Activity add = Robolectric.buildActivity(AddQuestionsActivity.class, toAdd).setup().get();
        RecyclerView list = waitFor(() -> rows(add, 1));
        ((EditText) nth(list.getChildAt(0), EditText.class, 0)).setText("本节课的难度如何？");
        ((EditText) nth(list.getChildAt(0), EditText.class, 1)).setText("偏难");
        ((EditText) nth(list.getChildAt(0), EditText.class, 2)).setText("适中");
        // In collect's depth-first order, the row's first EditText is the stem and the next two
        // are options.
        add.findViewById(R.id.tvSaveAll).performClick();
        // The add screen shows this toast on a save that passed its checks.
        assertEquals("保存成功", ShadowToast.getTextOfLatestToast());

        // Hands the add screen's result intent back to the creator as RESULT_OK, as a finished
        // startActivityForResult would.
        shadowOf(creator).receiveResult(toAdd, Activity.RESULT_OK, shadowOf(add).getResultIntent());
        RecyclerView questions = creator.findViewById(R.id.rvQuestions);
        waitFor(() -> find(questions, "1. 本节课的难度如何？"));
        ((QSQuestionInfoAdapter) questions.getAdapter()).scrollToPosition(0);
        // After scrollToPosition(0) on the adapter, the numbered stem must still be shown.
        assertNotNull(find(questions, "1. 本节课的难度如何？"));
        creator.findViewById(R.id.tvSave).performClick();
        String sent = waitFor(() -> {
            try {
                // The saved questionnaire body is read back from the server path until it holds
                // questionName; a failed read counts as not yet.
                String kept = Jobs.get("spoc/questionnaire/save");
                return kept.contains("questionName") ? kept : null;
            } catch (java.io.IOException e) {
                return null;
            }
        });
        // The stem typed on the add screen must be what the creator sent.
        assertTrue(sent, sent.contains("\"questionName\":\"本节课的难度如何？\""));
    }

    /** A question saved with no stem is refused with the app's own message. */
    @Test
    public void questionWithoutStemIsRefused() throws Exception {
        Activity creator = questionnaireCreator();
        Activity add = Robolectric.buildActivity(AddQuestionsActivity.class, addQuestion(creator)).setup().get();
        RecyclerView list = waitFor(() -> rows(add, 1));
        ((EditText) nth(list.getChildAt(0), EditText.class, 1)).setText("偏难");
        ((EditText) nth(list.getChildAt(0), EditText.class, 2)).setText("适中");
        // Only options one and two are filled, so the stem at index 0 stays empty.
        add.findViewById(R.id.tvSaveAll).performClick();
        // The message names the question by its number, 第1题.
        assertEquals("保存失败，请填写第1题的题干", ShadowToast.getTextOfLatestToast());
        // A refused save leaves the add screen open.
        assertTrue(!add.isFinishing());
    }

    /** Deleting the first of three options leaves the other two with their own texts. */
    @Test
    public void deletingAnOptionKeepsTheOtherOptionsTexts() throws Exception {
        Activity creator = questionnaireCreator();
        Activity add = Robolectric.buildActivity(AddQuestionsActivity.class, addQuestion(creator)).setup().get();
        // The question starts with two option rows, so one tap on tvAddOptions makes the three
        // that rows(add, 3) waits for.
        View question = waitFor(() -> rows(add, 1)).getChildAt(0);
        question.findViewById(R.id.tvAddOptions).performClick();
        RecyclerView options = waitFor(() -> rows(add, 3));
        String[] texts = {"偏难", "适中", "偏易"};
        for (int i = 0; i < 3; i++) ((EditText) options.getChildAt(i).findViewById(R.id.etQuestionContent)).setText(texts[i]);
        // Deletes the first option after all three texts are set.
        options.getChildAt(0).findViewById(R.id.tvQuestionOptionsDelete).performClick();
        waitFor(() -> rows(add, 2));
        // The adapter's mList is read instead of the views, so the check is on the data each
        // option keeps, not on recycled EditTexts.
        List<QuestionnaireSurveyParamsBean.QuestionnaireTopicDTO.ChildrenDTO> left = ((QuestionsOptionsTAdapter) options.getAdapter()).mList;
        assertEquals("适中", left.get(0).getContent());
        assertEquals("偏易", left.get(1).getContent());
    }

    /** The digital-textbook exercise rows name each exercise. */
    @Test
    public void digitalTextbookRowsNameTheirExercises() throws Exception {
        Jobs.signIn("2", TEACHER);
        // Two books are answered; exercises are answered for bk1 only.
        put("spoc/course/digital/book/exam/allBook", "[{\"bookId\":\"bk1\",\"bookName\":\"电工基础（数字版）\"},{\"bookId\":\"bk2\",\"bookName\":\"机械制图（数字版）\"}]");
        // This list comes as a JSON text under data.data.
        put("spoc/course/digital/book/exam/list?bookId=bk1", "{\"data\":[{\"id\":\"de1\",\"bookId\":\"bk1\",\"chapterId\":\"ch1\",\"examName\":\"第一章 直流电路练习\"},"
                + "{\"id\":\"de2\",\"bookId\":\"bk1\",\"chapterId\":\"ch2\",\"examName\":\"第二章 交流电路练习\"}]}");
        SpocCourseBeanT course = com.alibaba.fastjson.JSON.parseObject("{\"id\":\"c-201\",\"courseId\":\"c-201\",\"courseInfoId\":\"ci-201\"}", SpocCourseBeanT.class);
        // The extras hold the course, data2 1 and eventType 203.
        Activity books = Robolectric.buildActivity(AddDigitalTextBooksActivity.class, new Intent(RuntimeEnvironment.getApplication(), AddDigitalTextBooksActivity.class)
                .putExtras(new BundleTool(course).put("data2", 1).put("eventType", 203).build())).setup().get();

        RecyclerView list = waitFor(() -> rows(books, 2));
        // Each exercise row shows its examName followed by 预览.
        assertEquals("第一章 直流电路练习 | 预览", rowText(list, 0));
        assertEquals("第二章 交流电路练习 | 预览", rowText(list, 1));
    }

    /** The 教研室 tab's rows show each room, on a phone under the header that lies on its background, and the category picker's rows each category. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void roomAndCategoryRowsShowTheirNames() throws Exception {
        Activity jys = zhjys();
        // findList returns the innermost list, which is the rooms list and not a ViewPager2 that
        // holds it.
        RecyclerView rooms = waitFor(() -> findList(jys.getWindow().getDecorView(), "汽车检测教研室"));
        // memberNumber 12 shows as 参与人数：12人; isJoin 1 shows 查看详情, while isJoin 0 with auditState
        // "0" shows 审核中.
        assertEquals("数控技术教研室 | 查看详情 | 参与人数：12人 | 专业教研室", rowText(rooms, 0));
        assertEquals("汽车检测教研室 | 审核中 | 参与人数：3人 | 课程教研室", rowText(rooms, 1));
        // The header background grows to 250dp over 200 ms once the rooms have come.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        // Once the header animation has finished, Reach.audit of the screen must report nothing.
        assertEquals(List.of(), Reach.audit(jys));
        View bg = jys.findViewById(R.id.ivBg), back = jys.findViewById(R.id.ivBack);
        int[] bgAt = new int[2], backAt = new int[2];
        bg.getLocationInWindow(bgAt);
        back.getLocationInWindow(backAt);
        // The back icon's top must lie above the bottom edge of the background.
        assertTrue("the header lies on its background", backAt[1] < bgAt[1] + bg.getHeight());

        // The categories are registered before the tap that opens the picker.
        put("classification/classificationGroupClass/listAll", "[{\"id\":\"g1\",\"name\":\"装备制造大类\"},{\"id\":\"g2\",\"name\":\"交通运输大类\"}]");
        jys.findViewById(R.id.tvTypeName).performClick();
        Robolectric.buildActivity(ResultPublisher.class, nextStarted(ResultPublisher.class)).setup();
        // SelectCategoryActivity is started by the ResultPublisher built just before it.
        Activity categories = Robolectric.buildActivity(SelectCategoryActivity.class, nextStarted(SelectCategoryActivity.class)).setup().get();
        // The picker puts its own 全部大类 first.
        RecyclerView list = waitFor(() -> rows(categories, 3));
        assertEquals("全部大类", rowText(list, 0));
        assertEquals("装备制造大类", rowText(list, 1));
        assertEquals("交通运输大类", rowText(list, 2));
    }

    /**
     * Topic rows show title, author and likes; ten resource rows each fit the phone's window and a finger likes
     * one; message rows and a message's detail show its title and time.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void topicAndMessageRowsShowTheirItems() throws Exception {
        // Topics are answered for room r1, the one room that zhjys registers in the user's own
        // list.
        put("reception/teachingResearch/topic/list?teachingResearchId=r1", "[{\"id\":\"t1\",\"title\":\"如何上好第一堂课\",\"nickName\":\"王老师\",\"num\":3,\"content\":\"欢迎大家分享经验\"},"
                + "{\"id\":\"t2\",\"title\":\"期末命题规范讨论\",\"nickName\":\"李老师\",\"num\":0,\"content\":\"命题双向细目表\"}]");
        // n1 serves three times: as a list row, as the detail answer at system/message/n1 and,
        // once parsed, as the extra handed to the detail screen.
        String n1 = "{\"id\":\"n1\",\"title\":\"教研活动通知\",\"createTime\":\"2026-12-14 16:00:00\",\"content\":\"<p>本周五下午教研活动</p>\",\"unread\":true,\"sourceType\":\"0\"}";
        // n1's HTML content shows in its row as plain text.
        put("system/message/list", "[" + n1 + ",{\"id\":\"n2\",\"title\":\"会议提醒\",\"createTime\":\"2026-12-15 08:00:00\",\"content\":\"期中教研会即将开始\",\"sourceType\":\"1\",\"sourceId\":\"m1\"}]");
        put("system/message/n1", n1);
        put("reception/teachingResearch/resourcesType/listAll", "[{\"id\":\"k1\",\"name\":\"课件\"},{\"id\":\"k2\",\"name\":\"教案\"}]");
        // Ten resource rows, each with a like count and one comment.
        put("reception/teachingResearch/resources/list", Jobs.rows(10, i -> "{\"id\":\"s" + i + "\",\"title\":\"资源" + i
                + "\",\"nickName\":\"王老师\",\"num\":3,\"commentNumber\":1}"));
        Activity jys = zhjys();
        click(waitFor(() -> find(jys.getWindow().getDecorView(), "话题讨论")));
        RecyclerView topics = waitFor(() -> findList(jys.getWindow().getDecorView(), "期末命题规范讨论"));
        assertEquals("如何上好第一堂课 | 王老师 | 3 | 欢迎大家分享经验", rowText(topics, 0));

        click(waitFor(() -> find(jys.getWindow().getDecorView(), "教研资源")));
        // Jobs.row turns the shown text 资源1 into its row view.
        View resource = Jobs.row(waitFor(() -> StudentRowsJobsTest.shownIn(jys.getWindow().getDecorView(), "资源1")));
        // The cover comes once Glide has loaded it.
        waitFor(() -> ((android.widget.ImageView) resource.findViewById(R.id.ivCover)).getDrawable() != null ? true : null);
        // Lets the layout that follows the cover's load run before sizes are measured.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(java.util.List.of(), Reach.audit(jys));
        // A resource row must take less than half of the window's height.
        assertTrue(resource.getHeight() + " px", resource.getHeight() < jys.getWindow().getDecorView().getHeight() / 2);
        // The type tabs take the height the code gives them: three tabs' rows once unfolded.
        RecyclerView tabs = jys.findViewById(R.id.tabList);
        // ivDown unfolds the type tabs, and 300 ms lets the change finish.
        Jobs.tap(jys.findViewById(R.id.ivDown));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        assertEquals(3 * tabs.getChildAt(0).getHeight(), tabs.getHeight());
        // Clears earlier toasts, so only the like's toast can satisfy the wait below.
        ShadowToast.reset();
        Jobs.tap(resource.findViewById(R.id.llLike));
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);

        // Returns to the 教研室 tab, where ivMsg is reached.
        click(waitFor(() -> find(jys.getWindow().getDecorView(), "教研室")));
        jys.findViewById(R.id.ivMsg).performClick();
        Robolectric.buildActivity(ResultPublisher.class, nextStarted(ResultPublisher.class)).setup();
        Activity messages = Robolectric.buildActivity(ZHJYSMessageActivity.class, nextStarted(ZHJYSMessageActivity.class)).setup().get();
        RecyclerView list = waitFor(() -> rows(messages, 2));
        // The first message row shows its title, its time and its content without HTML, then 删除
        // and 详情.
        assertEquals("教研活动通知 | 2026-12-14 16:00:00 | 本周五下午教研活动 | 删除 | 详情", rowText(list, 0));

        click(find(list.getChildAt(0), "详情"));
        Intent open = nextStarted(ZHJYSMessageDetailActivity.class);
        // A device parcels the extra at the tap; Robolectric hands on the row's own bean.
        open.putExtra("data", com.alibaba.fastjson.JSON.parseObject(n1, ZHJYSMessageBean.class));
        // The detail screen is built from the intent the row started, with the parsed bean as its
        // data.
        Activity detail = Robolectric.buildActivity(ZHJYSMessageDetailActivity.class, open).setup().get();
        assertNotNull(waitFor(() -> find(detail.getWindow().getDecorView(), "教研活动通知")));
        // The send time shows behind 发送时间：.
        assertNotNull(find(detail.getWindow().getDecorView(), "发送时间：2026-12-14 16:00:00"));
    }

    /** 预约会议: the host ticked on 设置主持人 and kept by back shows ticked on the booking page. */
    @Test
    public void hostTickedThenBackIsShownOnTheBookingPage() throws Exception {
        Jobs.signIn("2", TEACHER);
        // The SSO token sso-7f3a from Jobs.signIn is exchanged here for the 智慧教研室 token z-5d1e.
        put("ssoPassLogin?token=sso-7f3a", "{\"code\":200,\"msg\":\"操作成功\",\"token\":\"z-5d1e\"}");
        put("getInfo", "{\"code\":200,\"msg\":\"操作成功\",\"user\":{\"userId\":\"1001\",\"nickName\":\"王老师\"}}");
        // The one room has isAdmin "1" and lists user 1001 among its admins; that user's name is
        // expected on the booking page's expert list.
        put("teachingResearch/teachingResearch/self/listAll", "[{\"id\":\"r1\",\"title\":\"数学教研室\",\"version\":1,\"isAdmin\":\"1\","
                + "\"teachingResearchAdminList\":[{\"userId\":1001,\"nickName\":\"王老师\"}]}]");
        Activity jys = Robolectric.buildActivity(ZHJYSMainActivity.class).setup().get();
        click(waitFor(() -> find(jys.getWindow().getDecorView(), "教研会议")));
        click(jys.findViewById(R.id.tvAddMeet));
        // tvAddMeet starts ResultPublisher, which then starts the booking page for a result.
        Activity toBooking = Robolectric.buildActivity(ResultPublisher.class, nextStarted(ResultPublisher.class)).setup().get();
        Activity booking = Robolectric.buildActivity(CreateMeetActivity.class, shadowOf(toBooking).getNextStartedActivityForResult().intent).setup().get();

        click(waitFor(() -> find(booking.findViewById(R.id.rvExpert), "王老师")));
        Activity toHosts = Robolectric.buildActivity(ResultPublisher.class, nextStarted(ResultPublisher.class)).setup().get();
        // The request is kept so that the host page's result can be returned to it.
        ShadowActivity.IntentForResult pick = shadowOf(toHosts).getNextStartedActivityForResult();
        Activity hosts = Robolectric.buildActivity(SetHostUserActivity.class, pick.intent).setup().get();
        click(waitFor(() -> find(hosts.getWindow().getDecorView(), "王老师")));
        // Back after ticking keeps the choice; the result code and intent are then handed to the
        // ResultPublisher that asked, and the looper runs the update.
        hosts.onBackPressed();
        shadowOf(toHosts).receiveResult(pick.intent, shadowOf(hosts).getResultCode(), shadowOf(hosts).getResultIntent());
        shadowOf(android.os.Looper.getMainLooper()).idle();

        View expert = Jobs.row(find(booking.findViewById(R.id.rvExpert), "王老师"));
        // The host's row on the booking page must show its tick.
        assertEquals(View.VISIBLE, expert.findViewById(R.id.iv_check).getVisibility());
    }

    /** The 教研室 tab's rooms, their screen rebuilt (turned), take no more of the kept view model's lists. */
    @Test
    public void rebuiltRoomsTabLetsItsOldListGo() throws Exception {
        Activity jys = zhjys();
        RecyclerView rooms = waitFor(() -> findList(jys.getWindow().getDecorView(), "汽车检测教研室"));
        // Settles pending work so the adapter holds its first list.
        Jobs.settle();
        com.obnelia.study.base.BaseRecyclerViewAdapter2<?> old = (com.obnelia.study.base.BaseRecyclerViewAdapter2<?>) rooms.getAdapter();
        // The adapter's view model is read by reflection from its mViewModel field.
        com.obnelia.study.zhjys.model.ZHJYSMainFragmentModel model = org.robolectric.util.ReflectionHelpers.getField(old, "mViewModel");
        int rows = old.mList.size();
        // recreate rebuilds the screen the way turning the device does.
        jys.recreate();
        Jobs.settle();
        // An empty list is posted to the same model; if the old adapter still followed it, its
        // mList would shrink to zero and the assertion below would fail.
        model.classroomBeans.setValue(new ArrayList<>());
        assertEquals("old rooms list's rows after its screen is rebuilt", rows, old.mList.size());
    }

    /** 智慧教研室 as the teacher's home block opens it, signed in to it, with twelve rooms on its 教研室 tab. */
    private static Activity zhjys() throws Exception {
        // Signs in a teacher, registers the 智慧教研室 login answers and lists, and builds
        // ZHJYSMainActivity.
        Jobs.signIn("2", TEACHER);
        put("ssoPassLogin?token=sso-7f3a", "{\"code\":200,\"msg\":\"操作成功\",\"token\":\"z-5d1e\"}");
        put("getInfo", "{\"code\":200,\"msg\":\"操作成功\",\"user\":{\"userId\":\"1001\",\"nickName\":\"王老师\"}}");
        // isAdmin is "0" here, unlike in the booking test.
        put("teachingResearch/teachingResearch/self/listAll", "[{\"id\":\"r1\",\"title\":\"数学教研室\",\"version\":1,\"isAdmin\":\"0\"}]");
        // substring(1) drops the opening bracket of the ten generated rows, so they continue the
        // array after the two named rooms, twelve rooms in all.
        put("reception/teachingResearch/list", "[{\"id\":\"r7\",\"title\":\"数控技术教研室\",\"typeName\":\"专业教研室\",\"memberNumber\":12,\"isJoin\":1},"
                + "{\"id\":\"r8\",\"title\":\"汽车检测教研室\",\"typeName\":\"课程教研室\",\"memberNumber\":3,\"isJoin\":0,\"auditState\":\"0\"},"
                + Jobs.rows(10, "{\"id\":\"r1%1$d\",\"title\":\"教研室%1$d\",\"typeName\":\"专业教研室\",\"memberNumber\":5,\"isJoin\":1}").substring(1));
        // Answers that there are no unread messages.
        put("system/message/unreadCount", "{\"code\":200,\"msg\":\"操作成功\",\"data\":0}");
        return Robolectric.buildActivity(ZHJYSMainActivity.class).setup().get();
    }

    private static RecyclerView openQuickCourses() throws Exception {
        // isCriteria=1 answers an empty list, and isCriteria=0 answers the two quick courses.
        put("spoc/courseInfoStudent/myCourseList?isCriteria=1", "[]");
        put("spoc/courseInfoStudent/myCourseList?isCriteria=0", "[{\"id\":\"q1\",\"classId\":\"qcl-201\",\"courseId\":\"qc-201\",\"courseInfoId\":\"qci-201\","
                + "\"courseName\":\"Python快速入门\",\"className\":\"速成A班\",\"presidingTeacher\":\"赵老师\",\"studySpeed\":40},"
                + "{\"id\":\"q2\",\"classId\":\"qcl-202\",\"courseId\":\"qc-202\",\"courseInfoId\":\"qci-202\","
                + "\"courseName\":\"短视频剪辑\",\"className\":\"速成B班\",\"presidingTeacher\":\"钱老师\",\"studySpeed\":0}]");
        Activity main = studentLearningSpace();
        // tvToday is tapped on its visible copy to open the quick courses.
        shown(main, R.id.tvToday).performClick();
        return waitFor(() -> {
            RecyclerView list = findList(main.getWindow().getDecorView(), "Python快速入门");
            // A list showing the first course counts only once both of its rows are laid out.
            return list != null && list.getChildCount() == 2 ? list : null;
        });
    }

    /** The signed-in student's main screen on its 教学 tab (学习空间). */
    private static Activity studentLearningSpace() {
        Jobs.signIn("1", STUDENT);
        // Builds the student main screen from this package, not the teacher one.
        Activity main = Robolectric.buildActivity(com.obnelia.study.MainActivity.class).setup().get();
        // Taps the 教学 tab, then waits until that tab's tvToday is visible.
        click(waitFor(() -> find(main.getWindow().getDecorView(), "教学")));
        waitFor(() -> shown(main, R.id.tvToday));
        return main;
    }

    /** The questionnaire creator, as the add-activity sheet's 问卷调查 starts it. */
    private static Activity questionnaireCreator() {
        Jobs.signIn("2", TEACHER);
        ClassRoomBean room = com.alibaba.fastjson.JSON.parseObject("{\"id\":\"r1\",\"classId\":\"k1\",\"courseId\":\"c1\",\"courseInfoId\":\"ci1\"}", ClassRoomBean.class);
        // The extras hold the room bean, requireType "2" and an empty workId.
        return Robolectric.buildActivity(CreateQuestionnaireSurveyActivity.class, new Intent(RuntimeEnvironment.getApplication(), CreateQuestionnaireSurveyActivity.class)
                .putExtras(new BundleTool(room).put("requireType", "2").put("workId", "").build())).setup().get();
    }

    private static Intent addQuestion(Activity creator) {
        creator.findViewById(R.id.tvAddQuestion).performClick();
        // Returns the intent that tvAddQuestion started; taking it here means it is no longer the
        // next started one.
        return shadowOf(creator).getNextStartedActivity();
    }

    /** The shown view of the id: the main screen holds each tab's own. */
    private static View shown(Activity screen, int id) {
        List<View> views = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), View.class, views);
        // Returns the first visible view with the id in depth-first order; null lets waitFor keep
        // asking.
        for (View v : views) {
            if (v.getId() == id && v.isShown()) return v;
        }
        return null;
    }

    private static View dialogView() {
        Dialog d = ShadowDialog.getLatestDialog();
        // Null before any dialog has been shown.
        return d == null ? null : d.getWindow().getDecorView();
    }

    /** The screen's list once it holds that many laid-out rows. */
    private static RecyclerView rows(Activity screen, int count) {
        List<RecyclerView> lists = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), RecyclerView.class, lists);
        for (RecyclerView list : lists) {
            // Both counts must match, so a list holding more items than it has laid out, or whose
            // adapter is not yet set, is passed over.
            if (list.getChildCount() == count && list.getAdapter() != null && list.getAdapter().getItemCount() == count) return list;
        }
        return null;
    }

    /** The innermost list holding a row that shows the text (a ViewPager2 holds its pages in a list too). */
    private static RecyclerView findList(View root, String text) {
        List<RecyclerView> lists = new ArrayList<>();
        collect(root, RecyclerView.class, lists);
        RecyclerView found = null;
        for (RecyclerView list : lists) {
            // collect visits a parent list before the lists inside it, so keeping the last match
            // keeps the innermost one.
            if (find(list, text) != null) found = list;
        }
        return found;
    }

    /** What a row shows: the texts of its shown text views, in order. */
    static String rowText(RecyclerView list, int position) {
        // findViewByPosition is null for a position that is not laid out; texts then returns an
        // empty string, since collect adds nothing for null.
        return texts(list.getLayoutManager().findViewByPosition(position));
    }

    static String texts(View root) {
        List<TextView> views = new ArrayList<>();
        collect(root, TextView.class, views);
        StringBuilder out = new StringBuilder();
        for (TextView v : views) {
            // Hidden views, EditTexts and empty texts are left out, and each text is trimmed.
            if (v.isShown() && !(v instanceof EditText) && v.getText().length() > 0) {
                // The separator goes before every text but the first: 周杰 and 学号：2301015 give 周杰 |
                // 学号：2301015.
                out.append(out.length() == 0 ? "" : " | ").append(v.getText().toString().trim());
            }
        }
        return out.toString();
    }

    /** The index-th view of the type under the root. */
    private static View nth(View root, Class<? extends View> type, int index) {
        List<View> views = new ArrayList<>();
        collect(root, type, views);
        // Throws IndexOutOfBoundsException when fewer than index + 1 views of the type exist.
        return views.get(index);
    }

    private static <T> void collect(View view, Class<T> type, List<? super T> out) {
        // Pre-order: a view is added before its children, which is the order rowText and nth rely
        // on.
        if (type.isInstance(view)) out.add(type.cast(view));
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), type, out);
        }
    }

    /** With twelve resource types: the tabs stand side by side, one row high until unfolded, and a finger likes row 0. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // tabs as wide as their words
    public void twelveResourceTypesStartInOneRow() throws Exception {
        // Twelve resource types come from a format string, each %d taking the row's number.
        put("reception/teachingResearch/resourcesType/listAll", Jobs.rows(12, "{\"id\":\"k%d\",\"name\":\"类型%d\"}"));
        put("reception/teachingResearch/resources/list", Jobs.rows(10, "{\"id\":\"s%d\",\"title\":\"资源%d\",\"nickName\":\"王老师\",\"num\":3}"));
        Activity jys = zhjys();
        click(waitFor(() -> find(jys.getWindow().getDecorView(), "教研资源")));
        View resource = Jobs.row(waitFor(() -> StudentRowsJobsTest.shownIn(jys.getWindow().getDecorView(), "资源1")));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        RecyclerView tabs = jys.findViewById(R.id.tabList);
        // The first two tabs share a top, so they stand side by side, and the folded strip is one
        // tab high.
        assertEquals(tabs.getChildAt(0).getTop(), tabs.getChildAt(1).getTop());
        assertEquals(tabs.getChildAt(0).getHeight(), tabs.getHeight());
        assertEquals(List.of(), Reach.audit(jys));
        ShadowToast.reset();
        // The tap goes to llLike, and the like's toast 操作成功 ends the wait.
        Jobs.tap(resource.findViewById(R.id.llLike));
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    /**
     * On a phone, by finger: the empty resource list shows its picture; the type tabs' words stand apart, and the
     * tab tapped on the unfolded list's second row alone shows a coloured underline and lists its resources, the picture
     * gone, and still so once the list is folded and unfolded again. Every layout's empty-list picture and course marks
     * inflate with an image. Lists what a user would see wrong.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // tabs as wide as their words
    public void pickedResourceTypeAloneIsUnderlined() throws Exception {
        put("reception/teachingResearch/resourcesType/listAll", Jobs.rows(12, "{\"id\":\"k%d\",\"name\":\"类型%d\"}"));
        // An empty resources list, so the no-data picture shows at first.
        put("reception/teachingResearch/resources/list", "[]");
        Activity jys = zhjys();
        click(waitFor(() -> find(jys.getWindow().getDecorView(), "教研资源")));
        // Waits until the strip holds more than three tabs.
        RecyclerView tabs = waitFor(() -> { RecyclerView t = jys.findViewById(R.id.tabList); return t != null && t.getChildCount() > 3 ? t : null; });
        Jobs.settle();
        // Mismatches are gathered here and asserted empty at the end, so one run lists all of
        // them.
        List<String> wrong = new ArrayList<>();
        // The picture is looked up beside the strip, under the strip's parent.
        View empty = ((View) tabs.getParent()).findViewById(R.id.ivNoData);
        if (!empty.isShown() || empty.getWidth() == 0 || empty.getHeight() == 0) wrong.add("empty list's picture " + empty.getWidth() + "x" + empty.getHeight());
        // Walks the first row only, stopping at the first tab whose top differs from tab 0's; each
        // word must start right of the previous word's end, e.g. a word at x 100 that is 60 px
        // wide needs the next word to start beyond 160.
        for (int i = 1; i < tabs.getChildCount() && tabs.getChildAt(i).getTop() == tabs.getChildAt(0).getTop(); i++) {
            int[] left = new int[2], right = new int[2];
            View word = tabs.getChildAt(i - 1).findViewById(R.id.tvType);
            word.getLocationInWindow(left);
            tabs.getChildAt(i).findViewById(R.id.tvType).getLocationInWindow(right);
            if (right[0] <= left[0] + word.getWidth()) wrong.add("tab words " + i + " and " + (i + 1) + " touch");
        }

        View fold = jys.findViewById(R.id.ivDown);
        Jobs.tap(fold);
        // Once the strip is unfolded, picked becomes the index of the first tab on the second row.
        int picked = 1;
        while (tabs.getChildAt(picked).getTop() == tabs.getChildAt(0).getTop()) picked++;
        // The picked type's list is registered before its tab is tapped.
        put("reception/teachingResearch/resources/list?typeId=k" + picked, Jobs.rows(10, "{\"id\":\"s%d\",\"title\":\"资源%d\",\"nickName\":\"王老师\",\"num\":3}"));
        Jobs.tap(tabs.getChildAt(picked));
        waitFor(() -> StudentRowsJobsTest.shownIn(jys.getWindow().getDecorView(), "资源1"));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Once rows are listed, the empty-list picture must be gone.
        if (empty.isShown()) wrong.add("picture over the rows");
        if (!List.of(picked).equals(underlined(tabs))) wrong.add("tabs " + underlined(tabs) + " underlined, " + picked + " picked");
        Jobs.tap(fold);
        // The second tap unfolds the strip again, and the underline and rows must survive the
        // fold.
        Jobs.tap(fold);
        Jobs.settle();
        if (!List.of(picked).equals(underlined(tabs)) || StudentRowsJobsTest.shownIn(jys.getWindow().getDecorView(), "资源1") == null) {
            wrong.add("folded and unfolded: tabs " + underlined(tabs) + " underlined, " + picked + " picked");
        }
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        int tab = tabs.getChildAt(0).getHeight();
        // Unfolded with twelve tabs, the strip must be three tabs high.
        if (tabs.getHeight() != 3 * tab) wrong.add("open strip " + tabs.getHeight() + " px, tab " + tab + " px");
        Jobs.tap(fold);
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        put("reception/teachingResearch/resources/list?typeId=k1", Jobs.rows(10, "{\"id\":\"e%d\",\"title\":\"教案%d\",\"nickName\":\"王老师\",\"num\":3}"));
        Jobs.tap(tabs.getChildAt(1)); // a first-row tab, picked in the folded strip
        waitFor(() -> StudentRowsJobsTest.shownIn(jys.getWindow().getDecorView(), "教案1"));
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        int[] strip = new int[2], line = new int[2];
        View firstRowLine = tabs.getChildAt(1).findViewById(R.id.viewLine);
        tabs.getLocationInWindow(strip);
        firstRowLine.getLocationInWindow(line);
        // Tab 1 must be the only underlined tab, its line must end within the strip, and the
        // folded strip must be one tab high.
        if (!List.of(1).equals(underlined(tabs)) || line[1] + firstRowLine.getHeight() > strip[1] + tabs.getHeight()
                || tabs.getHeight() != tabs.getChildAt(1).getHeight()) {
            wrong.add("folded strip " + tabs.getHeight() + " px: tabs " + underlined(tabs) + " underlined, line at " + line[1] + " below the strip's top " + strip[1]);
        }
        // The screen's Reach.audit findings join the same list.
        wrong.addAll(Reach.audit(jys));

        int pictures = 0;
        // Every layout named in R is scanned; the first element whose android:id is ivNoData adds
        // one to the count, and the ImageView inflated from that layout must have a drawable.
        for (java.lang.reflect.Field layout : R.layout.class.getFields()) {
            android.content.res.XmlResourceParser xml;
            try {
                xml = jys.getResources().getLayout(layout.getInt(null));
            } catch (android.content.res.Resources.NotFoundException noFile) { // R names a few layouts that have no file here
                continue;
            }
            for (int e = xml.next(); e != org.xmlpull.v1.XmlPullParser.END_DOCUMENT; e = xml.next()) {
                // getAttributeResourceValue returns the default 0 for an element without an id,
                // and no R.id value equals 0.
                if (e == org.xmlpull.v1.XmlPullParser.START_TAG && xml.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0) == R.id.ivNoData) {
                    pictures++;
                    if (((ImageView) LayoutInflater.from(jys).inflate(layout.getInt(null), null).findViewById(R.id.ivNoData)).getDrawable() == null) wrong.add(layout.getName());
                    break;
                }
            }
        }
        // The exact count of layouts holding ivNoData; adding or removing such a layout changes
        // this number.
        assertEquals(181, pictures);
        // Each entry has the form layout:view; both halves are looked up by reflection in R.layout
        // and R.id, the layout is inflated, and the view must have a drawable.
        for (String mark : ("item_class_room_t:ivIsRapidCourse item_class_room_t_select:ivIsRapidCourse item_course_spoc_t:ivCourseType item_study_class_t:ivCourseType "
                + "item_study_class_standard_t:ivCourseType item_study_class_batch_file_t:ivCourseType activity_add_new_course_t:ivSelectStatus "
                + "activity_add_new_course_t:ivSelectVideoBg activity_add_new_rapid_course_t:ivSelectStatus activity_add_new_rapid_course_t:ivSelectVideoBg").split(" ")) {
            View layout = LayoutInflater.from(jys).inflate(R.layout.class.getField(mark.split(":")[0]).getInt(null), null);
            if (((ImageView) layout.findViewById(R.id.class.getField(mark.split(":")[1]).getInt(null))).getDrawable() == null) wrong.add(mark);
        }
        // Where the code hides a box for a list with rows, the picture lies in it; where the code never shows it, it starts gone.
        if (((View) LayoutInflater.from(jys).inflate(R.layout.dialog_pre_class_target, null).findViewById(R.id.ivNoData).getParent()).getId() != R.id.llNoData
                || ((View) LayoutInflater.from(jys).inflate(R.layout.fragment_random_practice, null).findViewById(R.id.ivNoData).getParent()).getId() != R.id.clNoData
                || LayoutInflater.from(jys).inflate(R.layout.activity_brain_storm_student_answer, null).findViewById(R.id.ivNoData).getVisibility() != View.GONE) {
            // If any of the three layout checks above fails, this one entry is added.
            wrong.add("a picture the code never hides");
        }
        assertEquals(List.of(), wrong);
    }

    /** The positions of the tabs whose coloured underline shows. */
    private static List<Integer> underlined(RecyclerView tabs) {
        // Adapter positions are collected here, not child indexes.
        List<Integer> shown = new ArrayList<>();
        for (int i = 0; i < tabs.getChildCount(); i++) {
            View line = tabs.getChildAt(i).findViewById(R.id.viewLine);
            // A line counts only if it is shown, taller than zero and given a background.
            if (line.isShown() && line.getHeight() > 0 && line.getBackground() != null) shown.add(tabs.getChildAdapterPosition(tabs.getChildAt(i)));
        }
        return shown;
    }
}
