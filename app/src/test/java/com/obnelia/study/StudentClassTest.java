/*
 * Robolectric tests for a signed-in student (identity "1") that run against a stub BackendServer
 * started before each test and stopped after it. Setup also gives the in-class list a discussion
 * (activityTypeId 4) and a brainstorm (activityTypeId 9). Most tests open a class session through
 * classroomPage or open TrainingQuestionBankActivity directly. They find rows by their text and
 * build each screen the app starts from the intent returned by nextStarted. Finally they check
 * toasts, URLs and the request bodies the app sent through Jobs. The class default is a tall
 * w360dp-h1800dp window. Tests marked "by finger" switch to a phone window and expect Reach.audit
 * to report nothing before tapping through Jobs.
 */
package com.obnelia.study;

import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.nextStarted;
import static com.obnelia.study.Jobs.put;
import static com.obnelia.study.Jobs.row;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.hjq.bar.TitleBar;
import com.obnelia.study.activity.BrainStormStudentAnswerActivity;
import com.obnelia.study.activity.ClassRoomDetailActivity;
import com.obnelia.study.activity.DiscussionInClassActivity;
import com.obnelia.study.activity.InClassEvaluationActivity;
import com.obnelia.study.activity.PracticeRecordActivity;
import com.obnelia.study.activity.PreClassRequirementActivity;
import com.obnelia.study.activity.RandomPracticeActivity;
import com.obnelia.study.activity.RehearseIncorrectQuestionsActivityT;
import com.obnelia.study.activity.TrainingQuestionBankActivity;
import com.obnelia.study.adapter.AllWrongQuestionAdapter;
import com.obnelia.study.adapter.RandomQuestionAdapter;
import com.obnelia.study.base.AgentWebViewActivity;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.fragment.InClassEvaluationFragment;
import com.obnelia.study.tools.BundleTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import stubs.server.BackendServer;

/** For a signed-in student: a class session's activities, question-bank training and its review. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class StudentClassTest {
    /**
     * Shared ids spliced into each stubbed activity, so replies can be checked for teachId
     * teach-01. The same ids appear in the session bean that classroomPage builds.
     */
    private static final String IDS = "\"classId\":\"class-01\",\"courseId\":\"course-01\",\"courseInfoId\":\"ci-01\",\"teachId\":\"teach-01\"";
    /**
     * Two courses. The first, 数控加工技术, is the one the training screen picks on opening, as
     * "选择课程：数控加工技术" shows in the tests.
     */
    private static final String COURSES = "[{\"id\":\"sc-1\",\"courseId\":\"course-01\",\"courseInfoId\":\"ci-01\",\"classId\":\"class-01\",\"courseName\":\"数控加工技术\"},"
            + "{\"id\":\"sc-2\",\"courseId\":\"course-02\",\"courseInfoId\":\"ci-02\",\"classId\":\"class-02\",\"courseName\":\"机械制图\"}]";

    /**
     * One server per test, started in startBackendAndSignIn and stopped in stopBackend.
     */
    private BackendServer server;

    @Before
    public void startBackendAndSignIn() throws Exception {
        server = Jobs.startBackend();
        Jobs.signIn("1", "{\"userId\":\"u-S2024001\",\"userName\":\"S2024001\",\"nickName\":\"李同学\",\"userType\":\"1\"}");
        // Any test can replace this in-class list by putting the same path again, as
        // replyAfterAnEditIsKeptAsItsOwn does with two discussions.
        put("spoc/courseFaceTeachInfo/student/info?requireType=2", "[{\"activityTypeId\":4,\"activityId\":\"disc-1\",\"state\":\"1\",\"title\":\"车床安全操作要点\"},"
                + "{\"activityTypeId\":9,\"activityId\":\"brain-1\",\"state\":\"1\",\"title\":\"列举车削加工的常见缺陷\",\"participationNum\":\"0\"}]");
    }

    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    /** On a phone a finger reaches the discussion's 提交. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void discussionReplyIsPosted() throws Exception {
        put("spoc/courseFaceTeachDiscuss/disc-1", "{\"id\":\"disc-1\",\"title\":\"车床安全操作要点\",\"discussType\":\"1\",\"requireType\":\"2\"," + IDS + "}");
        Activity session = classroomPage(R.id.tvInClass);
        // row climbs from the title text to its list row, and tvDetail is that row's own button,
        // not the first one in the window.
        row(waitFor(() -> find(session.getWindow().getDecorView(), "车床安全操作要点"))).findViewById(R.id.tvDetail).performClick();
        DiscussionInClassActivity discussion = Robolectric.buildActivity(DiscussionInClassActivity.class, nextStarted(DiscussionInClassActivity.class)).setup().get();

        discussion.findViewById(R.id.tvSubmit).performClick();
        // An empty body only shows a toast; the entry does not wait, so nothing is sent first.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) discussion.findViewById(R.id.etBodyValue)).setText("开机前检查卡盘是否夹紧");
        // Here the submit goes through Jobs.tap, unlike the check above, to match the finger reach
        // this test is about.
        Jobs.tap(discussion.findViewById(R.id.tvSubmit));

        // The reply is sent asynchronously, so the test waits for the success toast before reading
        // the body the app sent.
        waitFor(() -> ShadowToast.showedToast("回复成功") ? true : null);
        String body = Jobs.get("spoc/courseFaceTeachDiscussStudent/");
        // parentId "0" is what a top-level reply carries.
        assertTrue(body, body.contains("\"content\":\"开机前检查卡盘是否夹紧\"") && body.contains("\"discussId\":\"disc-1\"")
                && body.contains("\"teachId\":\"teach-01\"") && body.contains("\"parentId\":\"0\""));
    }

    /** A one-reply discussion already answered: the edit typed in is kept when the screen comes back (as from the picture picker) and reloads. */
    @Test
    public void editedReplyIsKeptWhenTheScreenComesBack() throws Exception {
        // The earlier reply comes back from the list stub below, so the screen opens with its
        // content already in the edit box.
        put("spoc/courseFaceTeachDiscuss/disc-1", "{\"id\":\"disc-1\",\"title\":\"车床安全操作要点\",\"type\":\"1\",\"state\":\"1\",\"requireType\":\"2\"," + IDS + "}");
        put("spoc/courseFaceTeachDiscussStudent/list", "[{\"id\":\"rep-1\",\"content\":\"开机前检查卡盘\",\"replyNumber\":1}]");
        Activity session = classroomPage(R.id.tvInClass);
        row(waitFor(() -> find(session.getWindow().getDecorView(), "车床安全操作要点"))).findViewById(R.id.tvDetail).performClick();
        org.robolectric.android.controller.ActivityController<DiscussionInClassActivity> discussion =
                Robolectric.buildActivity(DiscussionInClassActivity.class, nextStarted(DiscussionInClassActivity.class)).setup();
        EditText body = discussion.get().findViewById(R.id.etBodyValue);
        // Waits until the loaded reply fills the box. Typing before that would let the load
        // overwrite the edit.
        waitFor(() -> "开机前检查卡盘".equals(body.getText().toString()) ? true : null);

        body.setText("开机前检查卡盘和刀架");
        // The reply count changes to 2 so the reload after resume can be seen as "查看(2)".
        put("spoc/courseFaceTeachDiscussStudent/list", "[{\"id\":\"rep-1\",\"content\":\"开机前检查卡盘\",\"replyNumber\":2}]");
        // pause() then resume() is the same lifecycle a return from the picture picker goes
        // through, and it triggers the reload.
        discussion.pause().resume();
        waitFor(() -> find(discussion.get().findViewById(R.id.rvReply), "查看(2)"));
        // The typed text survives the reload and is not replaced by the server's content.
        assertEquals("开机前检查卡盘和刀架", body.getText().toString());
    }

    /** On a phone window, by finger: the session page and the answer screen have every control in reach, and no empty picture until the answers load empty. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void brainstormAnswerIsPostedAndTheScreenCloses() throws Exception {
        put("spoc/courseFaceTeachBrain/selectBrain/brain-1", "{\"id\":\"brain-1\",\"title\":\"列举车削加工的常见缺陷\",\"state\":\"1\",\"requireType\":\"2\"," + IDS + "}");
        Activity session = classroomPage(R.id.tvInClass);
        View detail = row(waitFor(() -> find(session.getWindow().getDecorView(), "列举车削加工的常见缺陷"))).findViewById(R.id.tvDetail);
        // Reach.audit returns a list of problems for the screen, and an empty list is expected.
        assertEquals(new java.util.ArrayList<String>(), Reach.audit(session));
        Jobs.tap(detail);
        BrainStormStudentAnswerActivity answer = Robolectric.buildActivity(BrainStormStudentAnswerActivity.class,
                nextStarted(BrainStormStudentAnswerActivity.class)).setup().get();

        assertEquals(new java.util.ArrayList<String>(), Reach.audit(answer));
        View empty = answer.findViewById(R.id.ivNoDataTwo);
        // The empty picture must stay hidden until an answer load has really come back empty.
        assertFalse("empty picture before the answers load", empty.isShown());
        // A finger's pull down loads the answers, none yet: then the picture shows.
        put("spoc/courseFaceTeachBrain/answer", "{\"id\":\"\",\"brainId\":\"brain-1\"}");
        put("spoc/courseFaceTeachBrain/brainContent", "[]");
        // A 600 downward swipe on the refresh view pulls it down and starts the reload.
        TeacherCourseJobsTest.swipe(answer.findViewById(R.id.refresh), 600);
        waitFor(() -> empty.isShown() ? true : null);
        Jobs.tap(answer.findViewById(R.id.tvSubmit));
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) answer.findViewById(R.id.etBodyValue)).setText("表面粗糙、尺寸超差");
        Jobs.tap(answer.findViewById(R.id.tvSubmit));

        // On success the answer screen finishes itself, and the toast is read after that.
        waitFor(() -> answer.isFinishing() ? true : null);
        assertEquals("回复成功", ShadowToast.getTextOfLatestToast());
        String body = Jobs.get("spoc/courseFaceTeachBrain/studentJoinBrain");
        assertTrue(body, body.contains("\"brainId\":\"brain-1\"") && body.contains("\"content\":\"表面粗糙、尺寸超差\"") && body.contains("\"teachId\":\"teach-01\""));
    }

    @Test
    public void preClassRequirementIsViewedAndAnswered() throws Exception {
        // requireType=1 is the before-class requirement, matching the tvBeforeClass page that
        // classroomPage taps.
        put("spoc/courseFaceTeachRequire?teachId=teach-01&requireType=1", "{\"id\":\"req-1\",\"content\":\"预习第三章并观看车床操作视频\"," + IDS + "}");
        Activity session = classroomPage(R.id.tvBeforeClass);
        View box = waitFor(() -> find(session.getWindow().getDecorView(), "预习第三章并观看车床操作视频"));
        while (box.findViewById(R.id.tvDetail) == null) box = (View) box.getParent();
        box.findViewById(R.id.tvDetail).performClick();
        PreClassRequirementActivity requirement = Robolectric.buildActivity(PreClassRequirementActivity.class,
                nextStarted(PreClassRequirementActivity.class)).setup().get();
        // Opening the requirement records a view on its own. Jobs.kept is polled until that body
        // has been sent.
        String viewed = waitFor(() -> Jobs.kept("spoc/courseFaceTeachRequireView"));
        assertTrue(viewed, viewed.contains("\"requireId\":\"req-1\"") && viewed.contains("\"teachId\":\"teach-01\""));

        requirement.findViewById(R.id.tvSubmit).performClick();
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        ((EditText) requirement.findViewById(R.id.etBodyValue)).setText("已预习第三章");
        requirement.findViewById(R.id.tvSubmit).performClick();

        waitFor(() -> ShadowToast.showedToast("回复成功") ? true : null);
        String reply = Jobs.get("spoc/courseFaceTeachRequireReply");
        assertTrue(reply, reply.contains("\"content\":\"已预习第三章\"") && reply.contains("\"requireId\":\"req-1\""));
    }

    /** On a phone, by finger: below the progress ring, 继续练习 and the statistics entry scroll into reach. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void trainingContinuesTheLatestPracticeInItsPage() throws Exception {
        put("spoc/courseInfoStudent/myCourseList", COURSES);
        // Status 0 marks the latest record as unfinished, so 继续练习 resumes it.
        put("spoc/student/train/newly/record?courseInfoId=ci-01", "{\"id\":\"rec-5\",\"status\":0,\"questionStr\":\"知识点练习\",\"title\":\"车削参数\"}");
        TrainingQuestionBankActivity training = Robolectric.buildActivity(TrainingQuestionBankActivity.class).setup().get();
        waitFor(() -> find(training.getWindow().getDecorView(), "车削参数"));

        assertEquals(new ArrayList<String>(), Reach.audit(training));
        // Jobs.swipeAndTap first scrolls the button into reach below the progress ring on the
        // phone window, then taps it.
        Jobs.swipeAndTap(training.findViewById(R.id.tvContinuingLearning));

        Activity page = Robolectric.buildActivity(AgentWebViewActivity.class, nextStarted(AgentWebViewActivity.class)).setup().get();
        // The page's title parameter is the record's questionStr (知识点练习), not its title (车削参数).
        // The record id rec-5 becomes recordId.
        assertEquals("https://web.example/study/QuestionBankTraining?type=1&title=知识点练习&no=1&recordId=rec-5&token=b-91c2", Jobs.loadedPage(page));
    }

    @Test
    public void practiceRecordsListAndContinueTheUnfinishedOne() throws Exception {
        put("spoc/courseInfoStudent/myCourseList", COURSES);
        // tr-1 (type "0") is finished at 10 of 10, and tr-2 (type "1") is unfinished at 3 of 8.
        put("spoc/student/train/trainRecord?courseInfoId=ci-01", "[{\"id\":\"tr-1\",\"type\":\"0\",\"knowledgeName\":\"车削参数\",\"status\":1,\"totalQuestionNum\":10,\"doQuestionNum\":10},"
                + "{\"id\":\"tr-2\",\"type\":\"1\",\"knowledgeName\":\"单选题\",\"status\":0,\"totalQuestionNum\":8,\"doQuestionNum\":3}]");
        TrainingQuestionBankActivity training = Robolectric.buildActivity(TrainingQuestionBankActivity.class).setup().get();
        waitFor(() -> find(training.getWindow().getDecorView(), "选择课程：数控加工技术"));

        ((TitleBar) training.findViewById(R.id.title)).getRightView().performClick();
        PracticeRecordActivity records = Robolectric.buildActivity(PracticeRecordActivity.class, nextStarted(PracticeRecordActivity.class)).setup().get();
        assertNotNull(waitFor(() -> find(records.getWindow().getDecorView(), "知识点练习")));
        // A type "1" record is labelled 题型练习 in the list, and its 继续 button opens tr-2 with that
        // label as title in the URL below.
        row(find(records.getWindow().getDecorView(), "题型练习")).findViewById(R.id.tvViewExercise).performClick();

        Activity page = Robolectric.buildActivity(AgentWebViewActivity.class, nextStarted(AgentWebViewActivity.class)).setup().get();
        assertEquals("https://web.example/study/QuestionBankTraining?type=1&title=题型练习&no=1&recordId=tr-2&token=b-91c2", Jobs.loadedPage(page));
    }

    /** On a phone, by finger: the wrong questions list 12 rows under a date filter that a finger opens. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void wrongQuestionsDateFilterOpensByFinger() throws Exception {
        put("spoc/courseInfoStudent/myCourseList", COURSES);
        // Builds 12 error records er-1 to er-12, with errorQuestionNum equal to each record's
        // number.
        StringBuilder rows = new StringBuilder("[");
        for (int i = 1; i <= 12; i++) {
            rows.append(i > 1 ? "," : "").append("{\"id\":\"er-").append(i).append("\",\"title\":\"车削参数").append(i)
                    .append("\",\"errorQuestionNum\":").append(i).append(",\"status\":0}");
        }
        put("spoc/student/train/trainErrorRecord", rows.append("]").toString());
        TrainingQuestionBankActivity training = Robolectric.buildActivity(TrainingQuestionBankActivity.class).setup().get();
        waitFor(() -> find(training.getWindow().getDecorView(), "选择课程：数控加工技术"));
        Jobs.swipeAndTap(training.findViewById(R.id.llWrongQuestion));
        Activity wrong = Robolectric.buildActivity(RehearseIncorrectQuestionsActivityT.class, nextStarted(RehearseIncorrectQuestionsActivityT.class)).setup().get();
        // Waits for the list backed by AllWrongQuestionAdapter to hold at least 10 rows. The check
        // accepts 10 as well as 12.
        RecyclerView list = waitFor(() -> {
            RecyclerView shown = Jobs.list(wrong.getWindow().getDecorView(), AllWrongQuestionAdapter.class);
            return shown != null && shown.getAdapter().getItemCount() >= 10 ? shown : null;
        });
        // Lets the list finish laying out its rows before the reach audit.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(new ArrayList<String>(), Reach.audit(wrong));
        // The date filter button sits two levels above the list, so it is found from the list's
        // grandparent.
        Jobs.tap(((View) list.getParent().getParent()).findViewById(R.id.tvDropDown));
        // The filter opens as a PopupWindow, which the application shadow tracks, not as a dialog.
        PopupWindow dates = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(dates != null && dates.isShowing());
    }

    /** On a phone, by finger: 随机练习 lists 12 question types above its 确定, which asks for a choice. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void randomPracticeConfirmsUnderTwelveQuestionTypes() throws Exception {
        put("spoc/courseInfoStudent/myCourseList", COURSES);
        // Twelve question types, each with 8 questions, built from the format with %1$d filled in
        // by Jobs.rows.
        put("spoc/student/train/getQuestionTypeCount", Jobs.rows(12, "{\"typeId\":\"%1$d\",\"name\":\"题型%1$d\",\"num\":8}"));
        TrainingQuestionBankActivity training = Robolectric.buildActivity(TrainingQuestionBankActivity.class).setup().get();
        waitFor(() -> find(training.getWindow().getDecorView(), "选择课程：数控加工技术"));
        Jobs.swipeAndTap(training.findViewById(R.id.llRandomQuestion));
        Activity random = Robolectric.buildActivity(RandomPracticeActivity.class, nextStarted(RandomPracticeActivity.class)).setup().get();
        waitFor(() -> {
            RecyclerView types = Jobs.list(random.getWindow().getDecorView(), RandomQuestionAdapter.class);
            // Besides holding 12 items, the list must have laid out some rows before the audit
            // runs.
            return types != null && types.getAdapter().getItemCount() == 12 && types.getChildCount() > 0 ? true : null;
        });
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(new ArrayList<String>(), Reach.audit(random));
        Jobs.tap(random.findViewById(R.id.tvSave));
        // Confirming with no type selected only shows the toast.
        assertEquals("请选择题目", ShadowToast.getTextOfLatestToast());
    }

    /** On a phone, by finger: 课堂评价's 去评价 opens the evaluation, whose 随堂评价 page scrolls to 提交, which saves the stars. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void goalEvaluationIsSubmittedByFinger() throws Exception {
        // An empty after-class list, so the page shows only the evaluation entry.
        put("spoc/courseFaceTeachInfo/student/info?requireType=3", "[]");
        put("spoc/courseFaceTeachEvaluation/info", "{\"id\":\"ev-1\",\"teachId\":\"teach-01\",\"star\":0}");
        put("system/school/getManages", "2");
        // Goal texts the evaluation page shows. The query below returns stars saved earlier, such
        // as knowledgeStar 4.
        put("spoc/course/face/teach/goal/query/goal/by/teach/id", "{\"knowledgeContent\":\"车削参数\",\"competencyContent\":\"对刀\","
                + "\"literacyContent\":\"安全文明\",\"teachFocusContent\":\"切削用量\",\"teachDifficultContent\":\"螺纹车削\"}");
        put("spoc/course/face/teach/goal/evaluate/query/by/teach/id", "{\"userId\":\"u-S2024001\",\"nickName\":\"李同学\",\"goalSetFlag\":1,"
                + "\"knowledgeStar\":4,\"competencyStar\":3,\"literacyStar\":5,\"teachFocusStar\":4,\"teachDifficultStar\":2,\"satisfactionStar\":4}");
        Activity session = classroomPage(R.id.tvAfterClass);
        // The whole lambda is retried, so 去评价 is tapped again on each attempt until a start of
        // InClassEvaluationActivity is seen. A tap made before the page is ready starts nothing.
        Intent open = waitFor(() -> {
            Jobs.tap(waitFor(() -> find(session.getWindow().getDecorView(), "去评价")));
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return started != null && InClassEvaluationActivity.class.getName().equals(started.getComponent().getClassName()) ? started : null;
        });
        InClassEvaluationActivity evaluation = Robolectric.buildActivity(InClassEvaluationActivity.class, open).setup().get();
        // Tab index 1 is 随堂评价.
        Jobs.tap(((TabLayout) evaluation.findViewById(R.id.tab)).getTabAt(1).view);
        View page = waitFor(() -> evaluation.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof InClassEvaluationFragment && f.getView() != null).map(Fragment::getView).findFirst().orElse(null));
        View commit = page.findViewById(R.id.tvCommit);
        // The submit button gets its listener only after the evaluation has loaded, so tapping
        // earlier would do nothing.
        waitFor(() -> commit.hasOnClickListeners() ? true : null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(new ArrayList<String>(), Reach.audit(evaluation));
        Jobs.swipeAndTap(commit);
        // Submitting asks for confirmation first, and OK in that dialog sends the save.
        ShadowDialog.getLatestDialog().findViewById(R.id.btOk).performClick();
        String saved = waitFor(() -> Jobs.kept("spoc/course/face/teach/goal/evaluate/save/evaluate"));
        // knowledgeStar 4 is the loaded value, carried unchanged into the save.
        assertTrue(saved, saved.contains("\"knowledgeStar\":4") && saved.contains("\"teachId\":\"teach-01\""));
    }

    /** After the student's reply r-1 to disc-1 is edited (PUT), a reply to disc-2 is answered and kept as its own. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void replyAfterAnEditIsKeptAsItsOwn() throws Exception {
        put("spoc/courseFaceTeachInfo/student/info?requireType=2", "[{\"activityTypeId\":4,\"activityId\":\"disc-1\",\"state\":\"1\",\"title\":\"车床安全操作要点\"},"
                + "{\"activityTypeId\":4,\"activityId\":\"disc-2\",\"state\":\"1\",\"title\":\"刀具材料的选择\"}]");
        put("spoc/courseFaceTeachDiscuss/disc-1", "{\"id\":\"disc-1\",\"title\":\"车床安全操作要点\",\"type\":\"1\",\"requireType\":\"2\"," + IDS + "}");
        put("spoc/courseFaceTeachDiscuss/disc-2", "{\"id\":\"disc-2\",\"title\":\"刀具材料的选择\",\"type\":\"2\",\"requireType\":\"2\"," + IDS + "}");
        // The reply's studentId matches the signed-in userId, so the screen treats r-1 as the
        // student's own and offers 修改.
        put("spoc/courseFaceTeachDiscussStudent/list?discussId=disc-1", "[{\"id\":\"r-1\",\"studentId\":\"u-S2024001\",\"content\":\"开机前检查卡盘\"}]");
        Activity session = classroomPage(R.id.tvInClass);
        Jobs.swipeAndTap(row(waitFor(() -> find(session.getWindow().getDecorView(), "车床安全操作要点"))).findViewById(R.id.tvDetail));
        DiscussionInClassActivity edit = Robolectric.buildActivity(DiscussionInClassActivity.class, nextStarted(DiscussionInClassActivity.class)).setup().get();
        // The submit button changes to 修改 only after the own reply has loaded.
        waitFor(() -> "修改".contentEquals(((android.widget.TextView) edit.findViewById(R.id.tvSubmit)).getText()) ? true : null);
        ((EditText) edit.findViewById(R.id.etBodyValue)).setText("开机前检查卡盘、刀架和防护门");
        Jobs.tap(edit.findViewById(R.id.tvSubmit));
        // Editing shows 修改成功 instead of the 回复成功 of a new reply.
        waitFor(() -> ShadowToast.showedToast("修改成功") ? true : null);
        edit.finish();
        // The session page starts no screen within a second of the last it started, as a user's look at the page takes.
        Thread.sleep(1100);

        // The second discussion's row on the same session page opens a fresh reply screen.
        Jobs.swipeAndTap(row(find(session.getWindow().getDecorView(), "刀具材料的选择")).findViewById(R.id.tvDetail));
        DiscussionInClassActivity reply = Robolectric.buildActivity(DiscussionInClassActivity.class, nextStarted(DiscussionInClassActivity.class)).setup().get();
        ((EditText) reply.findViewById(R.id.etBodyValue)).setText("铸铁和钢都可以用硬质合金刀具");
        Jobs.tap(reply.findViewById(R.id.tvSubmit));
        waitFor(() -> ShadowToast.showedToast("回复成功") ? true : null);
        String body = Jobs.get("spoc/courseFaceTeachDiscussStudent/");
        // The new reply names disc-2 and does not carry the edited reply's id r-1.
        assertTrue(body, body.contains("\"discussId\":\"disc-2\"") && body.contains("\"content\":\"铸铁和钢都可以用硬质合金刀具\"") && !body.contains("r-1"));
    }

    /** The class session as the teaching calendar's 进入课堂 starts it, with the given page tapped. */
    private static Activity classroomPage(int page) {
        // The bean's id teach-01 matches the teachId in IDS, so screens opened from this session
        // send the same teachId.
        ClassRoomBean session = JSONObject.parseObject("{\"id\":\"teach-01\",\"title\":\"第3次课\",\"courseName\":\"数控车削\",\"className\":\"数控一班\","
                + "\"classId\":\"class-01\",\"courseId\":\"course-01\",\"courseInfoId\":\"ci-01\"}", ClassRoomBean.class);
        // BundleTool packs the session bean into the intent's extras, the way the screen expects
        // to receive it.
        Intent start = new Intent(RuntimeEnvironment.getApplication(), ClassRoomDetailActivity.class).putExtras(new BundleTool(session).build());
        Activity screen = Robolectric.buildActivity(ClassRoomDetailActivity.class, start).setup().get();
        // page is the view id of the session tab to open, such as tvInClass, tvBeforeClass or
        // tvAfterClass.
        screen.findViewById(page).performClick();
        return screen;
    }

    /** On a phone, by finger: the course picker of 12 courses shows its clear icon while a word is typed, and the icon empties the search. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void coursePickerClearIconEmptiesTheSearch() throws Exception {
        // Twelve courses, 课程1 to 课程12. The first is picked on opening, as the wait below shows.
        put("spoc/courseInfoStudent/myCourseList", Jobs.rows(12, "{\"id\":\"sc-%1$d\",\"courseId\":\"course-%1$d\",\"courseInfoId\":\"ci-%1$d\",\"courseName\":\"课程%1$d\"}"));
        TrainingQuestionBankActivity training = Robolectric.buildActivity(TrainingQuestionBankActivity.class).setup().get();
        waitFor(() -> find(training.getWindow().getDecorView(), "选择课程：课程1"));
        Jobs.swipeAndTap(training.findViewById(R.id.ivSelectCourseBg));
        // The course picker opens as a PopupWindow, and its content view holds the search box.
        View picker = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        EditText search = picker.findViewById(R.id.etSearch);
        search.setText("课程1");
        shadowOf(Looper.getMainLooper()).idle();
        // The clear icon is taken as the view right after the search box in the same parent, so
        // this depends on that layout order.
        View clear = ((ViewGroup) search.getParent()).getChildAt(((ViewGroup) search.getParent()).indexOfChild(search) + 1);

        assertEquals(new ArrayList<String>(), Reach.audit(picker.getRootView()));
        // On failure the message gives the icon's width x height.
        assertTrue(clear.getWidth() + "x" + clear.getHeight(), clear.isShown() && clear.getWidth() > 0 && clear.getHeight() > 0);
        Jobs.tap(clear);
        assertEquals("", search.getText().toString());
        // Once the search is empty the icon is hidden again.
        assertFalse(clear.isShown());
    }
}
