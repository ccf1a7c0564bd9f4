package com.obnelia.study;

import static com.obnelia.study.Jobs.click;
import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.nextStarted;
import static com.obnelia.study.Jobs.put;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Rect;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.activity.AddMakeUpStudentsActivity;
import com.obnelia.study.activity.BatchSetTimeExamActivity;
import com.obnelia.study.activity.EditorIntroduceActivitiesListActivity;
import com.obnelia.study.activity.IntroduceActivitiesActivity;
import com.obnelia.study.activity.QuizSetTimeActivity;
import com.obnelia.study.bean.CreateNewQuizParamsBean;
import com.obnelia.study.bean.SpocCourseBeanT;
import com.obnelia.study.fragment.BatchSettingsTFragment;
import com.obnelia.study.fragment.OneClickSettingsTFragment;
import com.obnelia.study.tools.BigBundle;
import com.github.gzuliyujiang.wheelpicker.DatimePicker;
import com.obnelia.study.activity.CreateEditQuizActivity;
import com.obnelia.study.activity.LoginActivity;
import com.obnelia.study.activity.PendingExaminationActivity;
import com.obnelia.study.activity.SetQuizQuestionsScoreActivity;
import com.obnelia.study.activity.SetTimeActivityT;
import com.obnelia.study.adapter.QuizSelectQuestionAndSetScoreAdapter;
import com.obnelia.study.activity.SignInListDetailActivity;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.common.PermissionContract;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.teacher.SchemeActivity;
import com.obnelia.study.tools.BundleTool;

import java.io.File;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/** Jobs whose run showed a slip in the app's code, each run from a signed-in teacher to the result the slip kept away. */
@RunWith(RobolectricTestRunner.class)
public class JobFaultsTest {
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

    /** A link handing over another user's token signs that user in, then opens the link as that user. */
    @Test
    public void tokenHandOffSignsInAndOpensTheLink() throws Exception {
        put("https://sso.example/prod-api/user/userInfo?token=sso-new1", "{\"userId\":\"u1001\",\"userName\":\"T2024001\",\"userType\":\"2\"}");
        put("https://web.example/prod-api/system/tyyhzx/checkUser?id=u1001", "true");
        put("https://web.example/prod-api/auth/passLogin?token=sso-new1", "{\"access_token\":\"acc-1\",\"allowLogin\":true,\"userType\":\"2\"}");
        put("https://web.example/prod-api/system/user/getInfo?token=acc-1",
                "{\"code\":200,\"msg\":\"操作成功\",\"user\":{\"userId\":\"u1001\",\"userName\":\"T2024001\",\"userType\":\"2\"}}");
        put("https://web.example/prod-api/system/school/getManages", "2");
        Uri link = Uri.parse("study://zjy?token=sso-new1");
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, link)).setup();
        Robolectric.buildActivity(LoginActivity.class, nextStarted(LoginActivity.class)).setup();

        Intent reopened = started(i -> Intent.ACTION_VIEW.equals(i.getAction()) && link.equals(i.getData()));
        reopened.setClass(RuntimeEnvironment.getApplication(), SchemeActivity.class);
        Robolectric.buildActivity(SchemeActivity.class, reopened).setup();
        assertEquals(1, started(i -> i.hasExtra("targetPosition")).getIntExtra("targetPosition", 0));
    }

    /** The exam type picked in 待批考试 is sent with the list request, which answers that type's exams. */
    @Test
    public void pendingExamsAreListedByThePickedType() throws Exception {
        put("spoc/exam/record/correctionExamList", "[{\"classId\":\"c1\",\"className\":\"机电2301班\",\"courseInfoName\":\"机械制图\","
                + "\"examList\":[{\"id\":\"ex1\",\"examId\":\"ex1\",\"name\":\"期中考试\",\"typeId\":\"1\"}]}]");
        put("spoc/exam/record/correctionExamList?typeId=2", "[{\"classId\":\"c2\",\"className\":\"电气2302班\",\"courseInfoName\":\"电工基础\","
                + "\"examList\":[{\"id\":\"ex3\",\"examId\":\"ex3\",\"name\":\"实训登分\",\"typeId\":\"2\"}]}]");
        click(ScreenProjectionTest.teachingTab().getView().findViewById(R.id.tvPendingExamination));
        Activity exams = Robolectric.buildActivity(PendingExaminationActivity.class, nextStarted(PendingExaminationActivity.class)).setup().get();
        View root = exams.getWindow().getDecorView();
        waitFor(() -> shows(root, "机电2301班"));

        exams.findViewById(R.id.tvDropDown).performClick();
        PopupWindow types = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        View choices = types.getContentView();
        click(waitFor(() -> {
            choices.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            choices.layout(0, 0, choices.getMeasuredWidth(), choices.getMeasuredHeight());
            return find(choices, "登分考试");
        }));
        exams.findViewById(R.id.search).performClick();
        waitFor(() -> shows(root, "电气2302班"));
        assertEquals(null, shows(root, "机电2301班"));
    }

    /** A keyword with % in 待批考试 is sent escaped as it was typed, and the list shows what the backend answers for it. */
    @Test
    public void pendingExamsSearchSendsThePercentKeyword() throws Exception {
        put("spoc/exam/record/correctionExamList", "[{\"classId\":\"c1\",\"className\":\"机电2301班\",\"courseInfoName\":\"机械制图\","
                + "\"examList\":[{\"id\":\"ex1\",\"examId\":\"ex1\",\"name\":\"期中考试\",\"typeId\":\"1\"}]}]");
        put("spoc/exam/record/correctionExamList?name=50%25", "[{\"classId\":\"c2\",\"className\":\"电气2302班\",\"courseInfoName\":\"电工基础\","
                + "\"examList\":[{\"id\":\"ex3\",\"examId\":\"ex3\",\"name\":\"50%登分\",\"typeId\":\"2\"}]}]");
        // As the teaching tab's 待批考试 starts it: no extras.
        Activity exams = Robolectric.buildActivity(PendingExaminationActivity.class).setup().get();
        View root = exams.getWindow().getDecorView();
        waitFor(() -> shows(root, "机电2301班"));

        ((android.widget.EditText) exams.findViewById(R.id.etSearch)).setText("50%");
        exams.findViewById(R.id.search).performClick();
        waitFor(() -> shows(root, "电气2302班"));
        assertEquals(null, shows(root, "机电2301班"));
    }

    /** A tap on a student's row in 添加补考学生 selects the student, whom 保存 adds to the resit. */
    @Test
    public void rowTapSelectsAResitStudent() throws Exception {
        put("spoc/examResit/noResitStudentPage", "[{\"studentId\":\"s3\",\"studentName\":\"王芳\",\"studentNo\":\"2023003\",\"taskId\":\"t3\",\"score\":58,\"status\":\"2\"},"
                + "{\"studentId\":\"s4\",\"studentName\":\"赵强\",\"studentNo\":\"2023004\",\"taskId\":\"t4\",\"score\":40,\"status\":\"2\"}]");
        // As MakeUpStudentManagementActivity's 添加 opens it: the exam and its resit.
        HomeworkBean exam = JSON.parseObject("{\"examId\":\"ex1\",\"examName\":\"期中考试\",\"classId\":\"c1\",\"courseId\":\"k1\",\"courseInfoId\":\"ci1\",\"categoryId\":\"2\"}", HomeworkBean.class);
        HomeworkBean resit = JSON.parseObject("{\"examId\":\"rx1\",\"examName\":\"期中考试-补考1\"}", HomeworkBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddMakeUpStudentsActivity.class).putExtras(new BundleTool(exam).put("data2", resit).build());
        Activity add = Robolectric.buildActivity(AddMakeUpStudentsActivity.class, open).setup().get();
        RecyclerView list = add.findViewById(R.id.rvList);
        waitFor(() -> find(list, "王芳"));

        // The list takes the height left above its controls, so the second row is scrolled in first.
        list.scrollToPosition(1);
        Jobs.row(waitFor(() -> find(list, "赵强"))).performClick();
        add.findViewById(R.id.tvSave).performClick();
        JSONObject body = waitFor(() -> GradingTest.posted("spoc/examResit/addResitExamStudent"));
        assertEquals(1, body.getJSONArray("studentList").size());
        assertEquals("s4", body.getJSONArray("studentList").getJSONObject(0).getString("studentId"));
    }

    /** After a search in 添加补考学生 brings the same students again, 全选 and 保存 add each of them to the resit once. */
    @Test
    public void selectAllAfterASearchAddsEachResitStudentOnce() throws Exception {
        put("spoc/examResit/noResitStudentPage", "[{\"studentId\":\"s3\",\"studentName\":\"王芳\",\"studentNo\":\"2023003\",\"taskId\":\"t3\",\"score\":58,\"status\":\"2\"},"
                + "{\"studentId\":\"s4\",\"studentName\":\"赵强\",\"studentNo\":\"2023004\",\"taskId\":\"t4\",\"score\":40,\"status\":\"2\"}]");
        HomeworkBean exam = JSON.parseObject("{\"examId\":\"ex1\",\"examName\":\"期中考试\",\"classId\":\"c1\",\"courseId\":\"k1\",\"courseInfoId\":\"ci1\",\"categoryId\":\"2\"}", HomeworkBean.class);
        HomeworkBean resit = JSON.parseObject("{\"examId\":\"rx1\",\"examName\":\"期中考试-补考1\"}", HomeworkBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AddMakeUpStudentsActivity.class).putExtras(new BundleTool(exam).put("data2", resit).build());
        Activity add = Robolectric.buildActivity(AddMakeUpStudentsActivity.class, open).setup().get();
        waitFor(() -> find(add.findViewById(R.id.rvList), "王芳"));

        add.findViewById(R.id.search).performClick();
        Jobs.settle();
        View all = add.findViewById(R.id.cbSelectAll);
        all.setPressed(true);
        all.performClick();
        add.findViewById(R.id.tvSave).performClick();
        JSONObject body = waitFor(() -> GradingTest.posted("spoc/examResit/addResitExamStudent"));
        assertEquals(2, body.getJSONArray("studentList").size());
    }

    /**
     * 设置时间 of an open homework (its row's 设置) stays open; on a phone each of its pages, 一键设置 and 批量设置, is in a
     * finger's reach, each field stands under the label that names it, and a tap on its start time opens the date-time picker.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void setTimeOfAnOpenHomeworkOpens() throws Exception {
        put("spoc/class/listAll", Jobs.rows(12, "{\"id\":\"c%d\",\"name\":\"机电23%02d班\"}"));
        HomeworkBean homework = JSON.parseObject("{\"id\":\"hw1\",\"examId\":\"hw1\",\"name\":\"第一次作业\",\"categoryId\":\"1\",\"typeId\":\"1\","
                + "\"state\":\"0\",\"courseId\":\"k1\",\"courseInfoId\":\"ci1\"}", HomeworkBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SetTimeActivityT.class).putExtras(new BundleTool(homework).build());
        FragmentActivity setTime = Robolectric.buildActivity(SetTimeActivityT.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(setTime.isFinishing());

        assertEquals(List.of(), Reach.audit(setTime));
        labelsNameTheirFields(page(setTime, OneClickSettingsTFragment.class), "*学期");
        pickerOpensOnATap(page(setTime, OneClickSettingsTFragment.class).findViewById(R.id.tvSelectEndTimeFlag));
        Jobs.tap(find(setTime.getWindow().getDecorView(), "批量设置"));
        assertEquals(List.of(), Reach.audit(setTime));
        labelsNameTheirFields(page(setTime, BatchSettingsTFragment.class), "*班级");
        pickerOpensOnATap(page(setTime, BatchSettingsTFragment.class).findViewById(R.id.tvSelectEndTimeFlag));
    }

    /** The label shown over each of the page's pickers (start, end, answer release, the term's or class's) names it. */
    private static void labelsNameTheirFields(View page, String pickerLabel) {
        int[] fields = {R.id.tvSelectEndTimeFlag, R.id.tvSelectPublishAnswersTime, R.id.tv2, R.id.tvSelectStartTimeFlag};
        String[] labels = {"*开始时间", "*结束时间", "答案公布时间", pickerLabel};
        for (int i = 0; i < fields.length; i++) {
            View field = page.findViewById(fields[i]);
            ViewGroup column = (ViewGroup) field.getParent();
            assertEquals(labels[i], ((TextView) column.getChildAt(column.indexOfChild(field) - 1)).getText().toString());
        }
    }

    /** 批量设置作业时间 on a phone, as BatchChooseExamActivity's 下一步 opens it: every control in a finger's reach, and the start time opens its picker. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void batchSetTimeTakesAStartTime() throws Exception {
        Intent open = new Intent(RuntimeEnvironment.getApplication(), BatchSetTimeExamActivity.class).putExtras(new BundleTool(
                "[{\"id\":\"e-1\",\"examId\":\"e-1\",\"name\":\"第1章课后作业\",\"typeId\":\"1\",\"categoryId\":\"1\"}]")
                .put("data2", JSON.parseObject("{\"id\":\"c-201\",\"courseInfoId\":\"ci-201\",\"name\":\"数控编程\"}", SpocCourseBeanT.class))
                .put("categoryId", "1").build());
        Activity batch = Robolectric.buildActivity(BatchSetTimeExamActivity.class, open).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(List.of(), Reach.audit(batch));
        pickerOpensOnATap(batch.findViewById(R.id.tvSelectEndTimeFlag));
    }

    /** A finger's tap on the time field, scrolled into the window first, opens the date-time picker. */
    private static void pickerOpensOnATap(View field) {
        field.requestRectangleOnScreen(new Rect(0, 0, field.getWidth(), field.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.tap(field);
        assertTrue(ShadowDialog.getLatestDialog() instanceof DatimePicker && ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.getLatestDialog().dismiss();
    }

    /** The view of the screen's page of the given class. */
    private static View page(FragmentActivity screen, Class<?> type) {
        return waitFor(() -> screen.getSupportFragmentManager().getFragments().stream()
                .filter(f -> type.isInstance(f) && f.getView() != null).map(f -> f.getView()).findFirst().orElse(null));
    }

    /** An export (the ended sign-in's 导出 of its students) is saved under its name with the extension last. */
    @Test
    public void exportIsSavedWithItsExtensionLast() throws Exception {
        HttpURLConnection seed = (HttpURLConnection) new URL(Jobs.API + "spoc/courseFaceTeachSignStudent/exportSign").openConnection();
        seed.setRequestMethod("PUT");
        seed.setDoOutput(true);
        seed.setRequestProperty("Content-Type", "application/octet-stream");
        try (OutputStream out = seed.getOutputStream()) {
            out.write("PK-xlsx".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, seed.getResponseCode());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(PermissionContract.downloadNeed);
        // As SignInIngActivityT's 结束 opens it: the sign-in and its session.
        ClassBodyBeanT signIn = JSON.parseObject("{\"activityId\":\"sg1\",\"title\":\"第1周签到\"}", ClassBodyBeanT.class);
        ClassRoomBean session = JSON.parseObject("{\"id\":\"r1\",\"classId\":\"c1\"}", ClassRoomBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SignInListDetailActivity.class).putExtras(new BundleTool(signIn).put("data2", session).build());
        Activity list = Robolectric.buildActivity(SignInListDetailActivity.class, open).setup().get();
        click(waitFor(() -> list.findViewById(R.id.tvExport)));
        ShadowDialog.getLatestDialog().findViewById(R.id.btOk).performClick();

        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        File saved = waitFor(() -> {
            File[] files = downloads.listFiles((dir, name) -> name.startsWith("第1周签到的已签到学生列表"));
            return files == null || files.length == 0 || files[0].length() == 0 ? null : files[0];
        });
        assertTrue(saved.getName(), saved.getName().endsWith(".xlsx"));
    }

    /**
     * In the quiz creator on a phone, with twelve questions and its form filled, a finger ticks a question, and
     * 设置题目分数 goes on to the scores.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void rowTapSelectsAQuizQuestion() throws Exception {
        put("spoc/question/quote/list", Jobs.rows(12, "{\"id\":\"q%d\",\"typeId\":\"1\",\"difficultyId\":\"1\",\"title\":\"欧姆定律第%d题\"}"));
        Activity quiz = newQuiz();
        RecyclerView list = waitFor(() -> {
            RecyclerView found = Jobs.list(quiz.getWindow().getDecorView(), QuizSelectQuestionAndSetScoreAdapter.class);
            return found != null && found.getAdapter().getItemCount() >= 10 ? found : null;
        });
        // The form filled: a requirement of several lines.
        ((TextView) quiz.findViewById(R.id.etAnswerRequireContent)).setText("1. 独立完成，不得查阅资料\n2. 计算题写出公式\n3. 单位统一用国际单位\n4. 限时作答\n5. 提交后不可修改");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), Reach.audit(quiz));

        Jobs.swipeAndTap(list.getChildAt(0).findViewById(R.id.cbSelect));
        Jobs.swipeAndTap(quiz.findViewById(R.id.tvSetQuestionScore));
        nextStarted(SetQuizQuestionsScoreActivity.class);
    }

    /**
     * The quiz creator's 随机出题 on a phone, with twelve question types: each control is in a finger's reach, and
     * 设置时间 answers (no counts were chosen, so the scores do not add up to the total).
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void randomQuizListsItsQuestionTypes() throws Exception {
        put("spoc/question/getTypeQuestionOfTest", Jobs.rows(12, "{\"id\":\"pt%d\",\"typeId\":\"%d\",\"typeName\":\"题型%d\",\"totalCount\":20}"));
        Activity quiz = newQuiz();
        Jobs.swipeAndTap(quiz.findViewById(R.id.rbRandomlySetQuestions));
        waitFor(() -> {
            RecyclerView types = quiz.findViewById(R.id.rvQuestions);
            return types != null && types.getAdapter() != null && types.getAdapter().getItemCount() == 12 ? true : null;
        });
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), Reach.audit(quiz));

        Jobs.swipeAndTap(quiz.findViewById(R.id.tvSetQuestionTime));
        assertEquals("设置的分值与题目总分不一致", ShadowToast.getTextOfLatestToast());
    }

    /** The quiz's time screen: 结束后多少分钟公布, tapped by finger, shows the minutes field with its label and hint. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void quizTimeShowsItsMinutesField() throws Exception {
        ClassRoomBean session = JSON.parseObject("{\"id\":\"r1\",\"classId\":\"k1\",\"courseId\":\"c1\",\"courseInfoId\":\"ci1\"}", ClassRoomBean.class);
        // As the random quiz's 设置时间 starts it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QuizSetTimeActivity.class).putExtra("bundle", new BundleTool(
                new BigBundle(JSON.parseObject("{\"name\":\"第2章随堂测验\",\"totalScore\":100}", CreateNewQuizParamsBean.class)))
                .put("curType", "2").put("isEdit", false).put("data2", session).build());
        Activity time = Robolectric.buildActivity(QuizSetTimeActivity.class, open).setup().get();
        Jobs.swipeAndTap(time.findViewById(R.id.rbSetTime));
        Jobs.swipeAndTap(time.findViewById(R.id.rbHowManyMinutesAfterItEnds));

        assertEquals(List.of(), Reach.audit(time));
        TextView label = time.findViewById(R.id.tvSetMinutesFlag);
        TextView minutes = time.findViewById(R.id.etInputMinutes);
        assertTrue(label.isShown() && label.getWidth() > 0 && (label.getText().length() > 0 || label.getHint().length() > 0));
        assertTrue(minutes.isShown() && minutes.getHint() != null && minutes.getHint().length() > 0);
    }

    /** A timed quiz with manual answer release, edited to untimed and back to timed, still saves manual release (1). */
    @Test
    public void quizEditedBackToTimedKeepsManualRelease() throws Exception {
        ClassRoomBean session = JSON.parseObject("{\"id\":\"r1\",\"classId\":\"k1\",\"courseId\":\"c1\",\"courseInfoId\":\"ci1\"}", ClassRoomBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), QuizSetTimeActivity.class).putExtra("bundle", new BundleTool(
                new BigBundle(JSON.parseObject("{\"name\":\"第2章随堂测验\",\"autoEnd\":\"1\",\"answerReleaseOption\":1}", CreateNewQuizParamsBean.class)))
                .put("curType", "2").put("isEdit", true).put("data2", session).build());
        QuizSetTimeActivity time = Robolectric.buildActivity(QuizSetTimeActivity.class, open).setup().get();
        Jobs.click(time.findViewById(R.id.rbNoTimeIsSetting));
        Jobs.click(time.findViewById(R.id.rbSetTime));

        assertEquals(1, time.mViewModel.createNewQuizParamsBean.getAnswerReleaseOption());
    }

    /** 引入活动 on a phone with twelve sessions: a session ticked by finger goes on through 下一步 to the activities to bring in. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void introduceActivitiesGoesOnWithATickedSession() throws Exception {
        put("spoc/courseFaceTeachActivity/allActivityInfo", Jobs.rows(12, "{\"id\":\"s%d\",\"title\":\"第%d次课\",\"className\":\"机电2301班\",\"activityCount\":1,"
                + "\"activityListVo\":[{\"id\":\"a1\",\"title\":\"签到\"}]}"));
        ClassRoomBean session = JSON.parseObject("{\"id\":\"r1\",\"classId\":\"k1\",\"courseId\":\"c1\",\"courseInfoId\":\"ci1\"}", ClassRoomBean.class);
        // As the in-class tab's 引入活动 starts it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), IntroduceActivitiesActivity.class).putExtras(new BundleTool(session).put("requireType", "2").build());
        Activity introduce = Robolectric.buildActivity(IntroduceActivitiesActivity.class, open).setup().get();
        View row = Jobs.row(waitFor(() -> find(introduce.getWindow().getDecorView(), "第1次课")));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), Reach.audit(introduce));

        Jobs.tap(Jobs.find(row, android.widget.CheckBox.class));
        Jobs.swipeAndTap(introduce.findViewById(R.id.tvNext));
        nextStarted(EditorIntroduceActivitiesListActivity.class);
    }

    /** The quiz creator as the add sheet's 测验 opens it (AddEventAdapter): the session, in-class phase, a new quiz. */
    private static Activity newQuiz() {
        ClassRoomBean session = JSON.parseObject("{\"id\":\"r1\",\"classId\":\"k1\",\"courseId\":\"c1\",\"courseInfoId\":\"ci1\"}", ClassRoomBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), CreateEditQuizActivity.class).putExtras(new BundleTool(session)
                .put("requireType", "2").put("workId", "").put("teachStatess", "1").put("categoryId", "3").build());
        return Robolectric.buildActivity(CreateEditQuizActivity.class, open).setup().get();
    }

    /** The next started screen that passes the test, the looper run until it is started. */
    private static Intent started(java.util.function.Predicate<Intent> test) {
        return waitFor(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (test.test(i)) return i;
            }
            return null;
        });
    }

    /** The first TextView under the root whose text holds the part, or null. */
    private static View shows(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shows(((ViewGroup) view).getChildAt(i), part);
                if (found != null) return found;
            }
        }
        return null;
    }
}
