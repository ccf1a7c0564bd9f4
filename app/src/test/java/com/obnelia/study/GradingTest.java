/*
 * Exercises a teacher's grading and resource screens end to end under Robolectric. Before each
 * test a local backend is started and a teacher is signed in. The test then registers canned JSON
 * answers with `put(path, json)` and opens the screen from an intent built the way the app builds
 * it. Because Robolectric only records started activities, each follow-on screen is rebuilt from
 * `nextStarted`. Requests the app sent are read back with `posted(path)` or `Jobs.kept`, polled
 * through `waitFor`, whose lambdas return null until ready. Finger tests at w360dp-h640dp-xxhdpi
 * also require `Reach.audit` to return an empty list, and they check that table rows sit under
 * their headings through `shownList`, `lastApprovalByFinger`, `underHeadings` and `wholeWords`.
 */
package com.obnelia.study;

import static com.obnelia.study.Jobs.click;
import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.get;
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
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.android.material.tabs.TabLayout;
import com.obnelia.study.activity.ApproveAttachmentAssignmentsActivity;
import com.obnelia.study.activity.ApproveAttachmentExamActivity;
import com.obnelia.study.activity.ApproveGroupAttachmentAssignmentsViewActivity;
import com.obnelia.study.activity.ApprovePersonalAttachmentAssignmentsViewActivity;
import com.obnelia.study.activity.DocumentJobsActivity;
import com.obnelia.study.activity.GroupAttachmentJobApproveActivity;
import com.obnelia.study.activity.MyQuestionBankActivity;
import com.obnelia.study.activity.ResourcesActivity;
import com.obnelia.study.activity.ResourcesSSOActivity;
import com.obnelia.study.activity.SelectQuestionTypeActivity;
import com.obnelia.study.activity.StudentsListActivityT;
import com.obnelia.study.activity.StudentsListGroupActivityT;
import com.obnelia.study.adapter.NotApprovedGroupStudentsTAdapter;
import com.obnelia.study.adapter.NotApprovedPersonalAttachmentExamStudentsInfoForDialogTAdapter;
import com.obnelia.study.adapter.NotApprovedStudentsInfoForDialogTAdapter;
import com.obnelia.study.adapter.NotApprovedStudentsInfoTAdapter;
import com.obnelia.study.adapter.ResitApprovedStudentsInfoGroupTAdapter;
import com.obnelia.study.adapter.ResitApprovedStudentsInfoTAdapter;
import com.obnelia.study.bean.ApproveAttachmentAssignmentsBean;
import com.obnelia.study.bean.AttachmentJobGroupInfoBean;
import com.obnelia.study.bean.CourseInQuestionBankInfoBean;
import com.obnelia.study.bean.GroupWorkBean;
import com.obnelia.study.base.ResultManager.ResultPublisher;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.bean.ResitApprovedStudentBean;
import com.obnelia.study.tools.BundleTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Locale;

import stubs.server.BackendServer;

/**
 * A teacher's grading and resources from the teaching tab (教学): grading attachment homework, the question bank.
 */
@RunWith(RobolectricTestRunner.class)
public class GradingTest {
    /**
     * Backend started per test in `signedInTeacher` and stopped in `stopBackend`; each test
     * registers its own answers on it.
     */
    private BackendServer server;

    @Before
    public void signedInTeacher() throws Exception {
        // The backend is started before the teacher signs in, and each test's `put` calls come
        // after both.
        server = Jobs.startBackend();
        ScreenProjectionTest.signInTeacher();
    }

    @After
    public void stopBackend() {
        // Stopping after every test keeps answers and recorded requests from one test out of the
        // next.
        Jobs.stop(server);
    }

    @Test
    public void personalAttachmentHomeworkIsGraded() throws Exception {
        // The student's homework view, whose `totalScore` "100" is the upper bound the score field
        // enforces below. The content string doubles as the sign that the screen has loaded.
        put("spoc/homeWork/dpFileHomeWorkViewByStudentId?studentId=s1", "{\"totalScore\":\"100\",\"content\":\"测绘一个轴类零件并上传图纸\"}");
        put("spoc/homeWork/getExamDoRecord", "{\"total\":2,\"doCount\":1}");
        // As a 未批 row's 批阅 opens it (NotApprovedStudentsInfoTAdapter): the homework and the student.
        HomeworkBean homework = JSON.parseObject("{\"id\":\"hw2\",\"examId\":\"hw2\",\"name\":\"零件测绘（个人）\",\"classId\":\"c1\","
                + "\"courseInfoId\":\"ci1\",\"courseId\":\"k1\",\"groupId\":\"0\",\"typeId\":\"3\",\"categoryId\":\"1\",\"fileExamTypeId\":\"1\","
                + "\"endTime\":\"2099-12-31 23:59:59\"}", HomeworkBean.class);
        // The student supplies `taskId` t1 and `problemRecordId` p1, which the submit body must
        // carry, as checked at the end.
        ResitApprovedStudentBean student = JSON.parseObject("{\"studentId\":\"s1\",\"studentName\":\"李明\",\"taskId\":\"t1\","
                + "\"examId\":\"hw2\",\"problemRecordId\":\"p1\"}", ResitApprovedStudentBean.class);
        // `BundleTool` puts the homework as the main extra and the student under "data2", the two
        // extras the grading screen reads.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ApproveAttachmentAssignmentsActivity.class)
                .putExtras(new BundleTool(homework).put("data2", student).build());
        ApproveAttachmentAssignmentsActivity grading = Robolectric.buildActivity(ApproveAttachmentAssignmentsActivity.class, open).setup().get();
        // `find` returns null until the text is on screen, so this waits until the homework view
        // has been loaded and bound.
        waitFor(() -> find(grading.getWindow().getDecorView(), "测绘一个轴类零件并上传图纸"));
        EditText score = grading.findViewById(R.id.etScoreInput);

        // Committing with no score typed must toast the empty-score prompt and send nothing.
        grading.findViewById(R.id.tvCommit).performClick();
        assertEquals("请输入分数！", ShadowToast.getTextOfLatestToast());
        // 150 exceeds the `totalScore` of 100, so the field must toast the range message and
        // replace the text with 100 itself.
        score.setText("150");
        assertEquals("请输入100以内的数字", ShadowToast.getTextOfLatestToast());
        assertEquals("100", score.getText().toString());

        score.setText("88");
        ((EditText) grading.findViewById(R.id.etInputComments)).setText("图纸规范，尺寸标注完整");
        grading.findViewById(R.id.tvCommit).performClick();
        // The submit body is polled until the app has posted it; its score, comment, student,
        // record and task all come from what was typed and from the student bean.
        JSONObject body = waitFor(() -> posted("spoc/homeWork/fileHomeWorkSubmitByTeacher"));
        assertEquals("88", body.getString("score"));
        assertEquals("图纸规范，尺寸标注完整", body.getString("content"));
        assertEquals("s1", body.getString("studentId"));
        assertEquals("p1", body.getString("problemRecordId"));
        assertEquals("t1", body.getString("taskId"));
        // The success toast only appears once the backend's reply has been handled, so waiting for
        // it covers the round trip.
        waitFor(() -> "操作成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    /** A student's attachment homework returned by 更多's 退回重做 names that student's task, not the homework's. */
    @Test
    public void personalAttachmentRedoReturnsTheStudentsTask() throws Exception {
        put("spoc/homeWork/dpFileHomeWorkViewByStudentId?studentId=s1", "{\"totalScore\":\"100\",\"content\":\"测绘一个轴类零件并上传图纸\"}");
        put("spoc/homeWork/getExamDoRecord", "{\"total\":2,\"doCount\":1}");
        HomeworkBean homework = JSON.parseObject("{\"id\":\"hw2\",\"examId\":\"hw2\",\"name\":\"零件测绘（个人）\",\"classId\":\"c1\","
                + "\"courseInfoId\":\"ci1\",\"courseId\":\"k1\",\"groupId\":\"0\",\"typeId\":\"3\",\"categoryId\":\"1\",\"fileExamTypeId\":\"1\","
                + "\"endTime\":\"2099-12-31 23:59:59\"}", HomeworkBean.class);
        ResitApprovedStudentBean student = JSON.parseObject("{\"studentId\":\"s1\",\"studentName\":\"李明\",\"taskId\":\"t1\","
                + "\"examId\":\"hw2\",\"problemRecordId\":\"p1\"}", ResitApprovedStudentBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ApproveAttachmentAssignmentsActivity.class)
                .putExtras(new BundleTool(homework).put("data2", student).build());
        ApproveAttachmentAssignmentsActivity grading = Robolectric.buildActivity(ApproveAttachmentAssignmentsActivity.class, open).setup().get();
        waitFor(() -> find(grading.getWindow().getDecorView(), "测绘一个轴类零件并上传图纸"));

        // 更多 opens a popup window; Robolectric's latest popup is polled, because it appears only
        // after the click is handled.
        grading.findViewById(R.id.tvMore).performClick();
        PopupWindow more = waitFor(() -> shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        Jobs.click(waitFor(() -> find(more.getContentView(), "退回重做")));
        // 退回重做 asks for confirmation first and only then opens a second dialog for the reason, so
        // the first OK must come before the latest dialog is fetched again.
        ShadowDialog.getLatestDialog().findViewById(R.id.btOk).performClick();
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.etValue)).setText("请补上剖视图");
        reason.findViewById(R.id.btOk).performClick();
        JSONObject redo = waitFor(() -> posted("spoc/homeWork/homeWorkRedo"));
        // The redo names the student's own task t1, taken from the student bean, not the homework
        // id hw2.
        assertEquals("t1", redo.getJSONArray("studentList").getJSONObject(0).getString("taskId"));
    }

    /** 我的题库 with ten questions: a typed keyword is cleared by the clear icon, and a finger deletes a row. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void questionBankListsAndDeletesQuestions() throws Exception {
        // Two directories; the list opens on the first, d1 in course ci1, which the delete body
        // must name.
        put("spoc/my/question/directory/getDirectoryList", "[{\"id\":\"d1\",\"courseInfoId\":\"ci1\",\"name\":\"机械制图题库\"},"
                + "{\"id\":\"d2\",\"courseInfoId\":\"ci2\",\"name\":\"电工基础题库\"}]");
        // One type-1 question followed by nine more from `Jobs.rows`. `substring(1)` drops the
        // opening bracket of that array so both parts join into a single array of 10, the count
        // checked below.
        put("spoc/my/question/list?directoryId=d1", "[{\"id\":\"q1\",\"typeId\":\"1\",\"difficultyId\":\"1\",\"titleText\":\"三视图的投影规律是什么？\","
                + "\"createTime\":\"2026-10-01 10:00:00\"}," + Jobs.rows(9, i -> "{\"id\":\"q" + (i + 1) + "\",\"typeId\":\"2\",\"difficultyId\":\"2\","
                + "\"titleText\":\"下列属于形位公差的是" + i + "\",\"createTime\":\"2026-10-02 10:00:00\"}").substring(1));
        // The teaching tab's 我的题库 only starts `MyQuestionBankActivity`; the screen is then built
        // from that very intent.
        click(ScreenProjectionTest.teachingTab().getView().findViewById(R.id.tvQuestionsBank));
        Activity bank = Robolectric.buildActivity(MyQuestionBankActivity.class, nextStarted(MyQuestionBankActivity.class)).setup().get();
        View root = bank.getWindow().getDecorView();
        RecyclerView list = bank.findViewById(R.id.rvCourseList);
        waitFor(() -> find(root, "三视图的投影规律是什么？"));
        assertNotNull(find(root, "机械制图题库"));
        assertEquals(10, list.getAdapter().getItemCount());
        ((android.widget.EditText) bank.findViewById(R.id.etSearch)).setText("投影");
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(java.util.List.of(), Reach.audit(bank));
        // The clear icon is tapped as a finger would tap it, and it must empty the search field.
        Jobs.tap(bank.findViewById(R.id.ivDeleteKeyStr));
        assertEquals("", ((android.widget.EditText) bank.findViewById(R.id.etSearch)).getText().toString());

        // Batch delete with nothing ticked must toast and send nothing.
        bank.findViewById(R.id.tvBatchDelete).performClick();
        assertEquals("请选择要删除的题目", ShadowToast.getTextOfLatestToast());

        // Row 0's delete is q1. After OK, the body must carry the open directory's course and id,
        // with `ids` holding just that question.
        Jobs.tap(list.getChildAt(0).findViewById(R.id.tvDelete));
        Dialog sure = ShadowDialog.getLatestDialog();
        sure.findViewById(R.id.btOk).performClick();
        JSONObject del = waitFor(() -> posted("spoc/my/question/del"));
        assertEquals("ci1", del.getString("courseInfoId"));
        assertEquals("d1", del.getString("directoryId"));
        assertEquals("[\"q1\"]", del.getJSONArray("ids").toJSONString());
    }

    /** 我的题库's 题型 reopened with types 10 and 12 picked ticks those two and not type 1. */
    @Test
    public void questionTypeFilterTicksOnlyThePickedTypes() throws Exception {
        // `questionTypesPicked` opens the picker with "10,12" already chosen: 单选题 (type 1) must
        // stay unticked and 填空题 (type 10) ticked.
        View root = questionTypesPicked("10,12").getWindow().getDecorView();
        assertFalse(((CheckBox) Jobs.row(find(root, "单选题")).findViewById(R.id.cbCheck)).isChecked());
        assertTrue(((CheckBox) Jobs.row(find(root, "填空题")).findViewById(R.id.cbCheck)).isChecked());
    }

    /** 我的题库's 题型 reopened with types 10 and 12 picked returns those two and a further pick, not type 1. */
    @Test
    public void questionTypeFilterReturnsOnlyThePickedTypes() throws Exception {
        Activity types = questionTypesPicked("10,12");
        // Ticking 判断题 (type 4) keeps the earlier picks in order and appends the new one, so the
        // result reads "10,12,4".
        Jobs.row(find(types.getWindow().getDecorView(), "判断题")).performClick();
        types.finish();
        assertEquals("10,12,4", shadowOf(types).getResultIntent().getStringExtra("questionTypeIds"));
    }

    /** 我的题库's 难度 reopened with 一般 picked: a tap on 一般 unticks it and returns no difficulty. */
    @Test
    public void pickedDifficultyIsUntickedByATap() throws Exception {
        // The bank goes in as the main extra and the difficulty ids picked before, "3", under
        // "data2"; the screen shows that id as the ticked 一般 row.
        CourseInQuestionBankInfoBean bank = JSON.parseObject("{\"id\":\"d1\",\"courseInfoId\":\"ci1\",\"name\":\"机械制图题库\"}", CourseInQuestionBankInfoBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), com.obnelia.study.activity.SelectDifficultActivity.class).putExtras(new BundleTool(bank).put("data2", "3").build());
        Activity levels = Robolectric.buildActivity(com.obnelia.study.activity.SelectDifficultActivity.class, open).setup().get();
        View row = Jobs.row(waitFor(() -> find(levels.getWindow().getDecorView(), "一般")));
        assertTrue(((CheckBox) row.findViewById(R.id.cbCheck)).isChecked());
        // Tapping a ticked row unticks it. After 100 ms of looper time the result's
        // `difficultyIds` must be empty and the checkbox cleared.
        row.performClick();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        assertEquals("", shadowOf(levels).getResultIntent().getStringExtra("difficultyIds"));
        assertFalse("一般 stays ticked", ((CheckBox) Jobs.row(find(levels.getWindow().getDecorView(), "一般")).findViewById(R.id.cbCheck)).isChecked());
    }

    /** 选择题型 as 我的题库's 题型 opens it: the bank and the type ids picked before, its four types listed. */
    private static Activity questionTypesPicked(String typeIds) throws Exception {
        // Four question types with counts; `typeId` values 1, 4, 10 and 12 are the ones the type
        // tests tick or expect unticked.
        put("spoc/my/question/getTypeCount", "[{\"typeId\":\"1\",\"name\":\"单选题\",\"num\":3},{\"typeId\":\"4\",\"name\":\"判断题\",\"num\":2},"
                + "{\"typeId\":\"10\",\"name\":\"填空题\",\"num\":4},{\"typeId\":\"12\",\"name\":\"简答题\",\"num\":1}]");
        CourseInQuestionBankInfoBean bank = JSON.parseObject("{\"id\":\"d1\",\"courseInfoId\":\"ci1\",\"name\":\"机械制图题库\"}", CourseInQuestionBankInfoBean.class);
        // The previous picks travel as a comma-separated string under "data2".
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SelectQuestionTypeActivity.class).putExtras(new BundleTool(bank).put("data2", typeIds).build());
        Activity types = Robolectric.buildActivity(SelectQuestionTypeActivity.class, open).setup().get();
        // 简答题 is the last of the four types, so once it is found the whole list has been bound.
        waitFor(() -> find(types.getWindow().getDecorView(), "简答题"));
        return types;
    }

    @Test
    public void resourcesAreAddedFromTheResourceCentre() throws Exception {
        // My resources holds a folder and a ppt; the ppt's name signals that the list has loaded.
        put("spoc/resources/list", "[{\"id\":\"f1\",\"name\":\"教案\",\"fileType\":\"文件夹\"},{\"id\":\"f2\",\"name\":\"齿轮.pptx\",\"fileType\":\"ppt\"}]");
        // The resource centre's single page (`hasNextPage` false) offers two files; `addBatch`
        // must later carry these names and URLs in this order.
        put("spoc/resources/getPageList?isDir=0", "{\"hasNextPage\":false,\"list\":[{\"id\":\"b1\",\"fileName\":\"轴承.mp4\",\"fileType\":\"1\","
                + "\"url\":\"https://web.example/files/b.mp4\",\"fileSize\":4096},{\"id\":\"b2\",\"fileName\":\"螺纹.docx\",\"fileType\":\"2\","
                + "\"url\":\"https://web.example/files/c.docx\",\"fileSize\":2048}]}");
        click(ScreenProjectionTest.teachingTab().getView().findViewById(R.id.tvMyResources));
        Activity resources = Robolectric.buildActivity(ResourcesActivity.class, nextStarted(ResourcesActivity.class)).setup().get();
        waitFor(() -> find(resources.getWindow().getDecorView(), "齿轮.pptx"));

        // 添加资源 opens the resource centre for its result.
        click(find(resources.getWindow().getDecorView(), "添加资源"));
        // 添加资源 starts a `ResultPublisher`, which in turn starts the resource centre for a result.
        // The test builds the centre from that for-result intent and later hands the centre's
        // result back to the publisher.
        Activity publisher = Robolectric.buildActivity(ResultPublisher.class, nextStarted(ResultPublisher.class)).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(publisher).getNextStartedActivityForResult();
        Activity centre = Robolectric.buildActivity(ResourcesSSOActivity.class, pick.intent).setup().get();
        waitFor(() -> find(centre.getWindow().getDecorView(), "轴承.mp4"));
        // Batch add with nothing ticked must toast 请先去勾选.
        centre.findViewById(R.id.tvBatchAdd).performClick();
        assertEquals("请先去勾选", ShadowToast.getTextOfLatestToast());
        CheckBox all = centre.findViewById(R.id.cbSelectAll);
        // The select-all box is marked pressed, as under a finger, before the click that ticks
        // both files.
        all.setPressed(true);
        all.performClick();
        centre.findViewById(R.id.tvBatchAdd).performClick();
        // Confirming the add must finish the centre, setting the result code and intent that are
        // handed to the publisher next.
        ShadowDialog.getLatestDialog().findViewById(R.id.btOk).performClick();
        assertTrue(centre.isFinishing());
        shadowOf(publisher).receiveResult(pick.intent, shadowOf(centre).getResultCode(), shadowOf(centre).getResultIntent());

        // The body of `addBatch` may not be recorded yet or may fail to parse; returning null on
        // any exception keeps `waitFor` polling.
        JSONArray added = waitFor(() -> {
            try {
                return JSON.parseObject(get("spoc/resources/addBatch")).getJSONArray("data");
            } catch (Exception e) {
                return null;
            }
        });
        // Both ticked files arrive in list order, each with its URL as `fileUrl` and a `parentId`
        // of "0".
        assertEquals(2, added.size());
        assertEquals("轴承.mp4", added.getJSONObject(0).getString("name"));
        assertEquals("https://web.example/files/b.mp4", added.getJSONObject(0).getString("fileUrl"));
        assertEquals("0", added.getJSONObject(0).getString("parentId"));
        assertEquals("螺纹.docx", added.getJSONObject(1).getString("name"));
        waitFor(() -> "添加成功".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    /**
     * On a phone, by finger: 批阅's 未批 list shows its 12 students under their headings, a row's 批阅 opens the document review, with its score field, whose 下一题 leads to its 批阅; the 12th student's 批阅 is in reach.
     * Each row is 48dp high, and the 12th row's 退回重做 returns that student's work.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void documentReviewOpensFromTheNotApprovedListByFinger() throws Exception {
        // Twelve 未批 rows numbered 1 to 12, with ids r1 to r12 and names cycling through `NAMES` by
        // `i % 3`, so that row 12 gets `NAMES[0]`.
        put("spoc/homeWork/homeWorkStudentDyList", Jobs.rows(12, i -> String.format("{\"id\":\"r%1$d\",\"studentId\":\"s%1$d\",\"studentName\":\"%2$s\","
                + "\"studentNo\":\"20230%1$d\",\"examId\":\"hw5\",\"groupId\":0}", i, NAMES[i % 3])));
        // Two answer sheets of 10 points each, adding up to the `totalScore` of 20; two sheets are
        // what let 下一题 move on before 批阅 appears.
        put("spoc/file/exam/view/student/record?examId=hw5", "{\"id\":\"hw5\",\"taskId\":\"t1\",\"totalScore\":\"20\",\"answerSheets\":["
                + "{\"id\":\"p1\",\"typeId\":\"12\",\"score\":\"10\",\"content\":\"车削实训报告\"},{\"id\":\"p2\",\"typeId\":\"12\",\"score\":\"10\",\"content\":\"零件图纸\"}]}");
        // `REDO_OPEN` makes the rows offer 退回重做, which the last step of this test uses.
        HomeworkBean homework = JSON.parseObject("{\"id\":\"hw5\",\"examId\":\"hw5\",\"name\":\"实训报告\",\"classId\":\"c1\",\"courseId\":\"k1\","
                + "\"courseInfoId\":\"ci1\",\"categoryId\":\"1\",\"typeId\":\"1\",\"questionSettingMethod\":\"3\"," + REDO_OPEN + "}", HomeworkBean.class);
        // As ApprovedTaskWebViewActivity's 批阅 opens it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StudentsListActivityT.class).putExtras(new BundleTool(homework).put("eventType", 102).build());
        Activity students = Robolectric.buildActivity(StudentsListActivityT.class, open).setup().get();
        // Tab 1 is the 未批 list; it is tapped by finger rather than selected in code.
        Jobs.tap(((TabLayout) students.findViewById(R.id.tab)).getTabAt(1).view);
        // Waits until the list with the 未批 adapter holds all 12 items and has laid out at least
        // one row.
        RecyclerView list = waitFor(() -> {
            RecyclerView shown = Jobs.list(students.getWindow().getDecorView(), NotApprovedStudentsInfoTAdapter.class);
            return shown != null && shown.getAdapter().getItemCount() == 12 && shown.getChildCount() > 0 ? shown : null;
        });
        shadowOf(Looper.getMainLooper()).idle();
        // An empty list from `Reach.audit` means every control on the screen is within a finger's
        // reach.
        assertEquals(new ArrayList<String>(), Reach.audit(students));

        // Row 0's 批阅 is brought in by a swipe and tapped, which must start the document review.
        Jobs.swipeAndTap(list.getChildAt(0).findViewById(R.id.tvApproval));
        Activity review = Robolectric.buildActivity(DocumentJobsActivity.class, nextStarted(DocumentJobsActivity.class)).setup().get();
        ViewPager2 pages = review.findViewById(R.id.vp2);
        // The ViewPager2 only gets its adapter once the answer sheets have loaded, so this waits
        // for an item count.
        waitFor(() -> pages.getAdapter() == null ? null : pages.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ArrayList<String>(), Reach.audit(review));
        assertTrue("the review shows no score field", review.findViewById(R.id.etInputScore).isShown());
        // After 下一题 moves to the last of the two sheets, the same view reads 批阅.
        Jobs.tap(review.findViewById(R.id.tvNextQuestion));
        TextView approve = review.findViewById(R.id.tvNextQuestion);
        assertEquals("批阅", approve.getText().toString());
        // Tapping 批阅 while sheets are still unscored must toast 还有题目未批阅.
        Jobs.tap(approve);
        assertEquals("还有题目未批阅", ShadowToast.getTextOfLatestToast());
        // Reaching row 12 by finger and tapping its 批阅 must hand the review a homework whose
        // `taskId` is that row's id, r12.
        assertEquals("r12", ((HomeworkBean) lastApprovalByFinger(list, DocumentJobsActivity.class).getSerializableExtra("data")).getTaskId());
        // At xxhdpi 1 dp is 3 px, so a 48 dp row must be at least 144 px high.
        for (int row = 0; row < list.getChildCount(); row++) assertTrue(list.getChildAt(row).getHeight() + " px", list.getChildAt(row).getHeight() >= 144);
        // Adapter position 11 is the 12th row, whose 退回重做 must name student s12.
        JSONObject redo = redoByFinger(list.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.tvReturnRedo), "请补上实训照片");
        assertEquals("s12", redo.getJSONArray("studentList").getJSONObject(0).getString("studentId"));
    }

    /** A full mark of 100 typed for a single-choice question of the document review is sent as 100, under the question's record id. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void documentReviewSendsAFullMarkOf100UnderTheQuestionsId() throws Exception {
        // A single 未批 row, so the review holds a single sheet.
        put("spoc/homeWork/homeWorkStudentDyList", Jobs.rows(1, i -> String.format("{\"id\":\"r%1$d\",\"studentId\":\"s%1$d\",\"studentName\":\"%2$s\","
                + "\"studentNo\":\"20230%1$d\",\"examId\":\"hw6\",\"groupId\":0}", i, NAMES[i % 3])));
        // One single-choice sheet worth 100, with question id q1 and record id p1; the submit must
        // use p1.
        put("spoc/file/exam/view/student/record?examId=hw6", "{\"id\":\"hw6\",\"taskId\":\"t1\",\"totalScore\":\"100\",\"answerSheets\":["
                + "{\"id\":\"q1\",\"problemRecordId\":\"p1\",\"typeId\":\"1\",\"score\":\"100\",\"content\":\"车床主轴的作用\"}]}");
        HomeworkBean homework = JSON.parseObject("{\"id\":\"hw6\",\"examId\":\"hw6\",\"name\":\"车削测验\",\"classId\":\"c1\",\"courseId\":\"k1\","
                + "\"courseInfoId\":\"ci1\",\"categoryId\":\"1\",\"typeId\":\"1\",\"questionSettingMethod\":\"3\"," + REDO_OPEN + "}", HomeworkBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StudentsListActivityT.class).putExtras(new BundleTool(homework).put("eventType", 102).build());
        Activity students = Robolectric.buildActivity(StudentsListActivityT.class, open).setup().get();
        Jobs.tap(((TabLayout) students.findViewById(R.id.tab)).getTabAt(1).view);
        RecyclerView list = waitFor(() -> {
            RecyclerView shown = Jobs.list(students.getWindow().getDecorView(), NotApprovedStudentsInfoTAdapter.class);
            return shown != null && shown.getAdapter().getItemCount() == 1 && shown.getChildCount() > 0 ? shown : null;
        });
        shadowOf(Looper.getMainLooper()).idle();
        Jobs.swipeAndTap(list.getChildAt(0).findViewById(R.id.tvApproval));
        Activity review = Robolectric.buildActivity(DocumentJobsActivity.class, nextStarted(DocumentJobsActivity.class)).setup().get();
        ViewPager2 pages = review.findViewById(R.id.vp2);
        waitFor(() -> pages.getAdapter() == null ? null : pages.getAdapter().getItemCount());
        shadowOf(Looper.getMainLooper()).idle();
        ((EditText) review.findViewById(R.id.etInputScore)).setText("100");
        Jobs.tap(review.findViewById(R.id.tvNextQuestion));
        // The first entry of the posted `list` is the sheet's mark: score "100" under id p1, not
        // q1.
        JSONObject marked = waitFor(() -> posted("spoc/homeWork/homeWorkPgSubmit")).getJSONArray("list").getJSONObject(0);
        assertEquals("100", marked.getString("score"));
        assertEquals("p1", marked.getString("id"));
    }

    /** On a phone, by finger: each of 12 group students' score cell shows 评分 and opens the score dialog, titled 评分 over its *分数 field. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void groupStudentScoreCellOpensTheScoreDialogByFinger() throws Exception {
        // Twelve group members with `avgScore` 4.5, `evaCount` 2 and `likeCount` 1, built from one
        // format string per row.
        ArrayList<ApproveAttachmentAssignmentsBean.GroupMemberInfo> members = new ArrayList<>(JSON.parseArray(Jobs.rows(12,
                "{\"studentId\":\"s%1$d\",\"studentName\":\"学生%1$d\",\"studentNo\":\"20230%1$d\",\"avgScore\":\"4.5\",\"evaCount\":\"2\",\"likeCount\":\"1\"}"),
                ApproveAttachmentAssignmentsBean.GroupMemberInfo.class));
        HomeworkBean homework = JSON.parseObject("{\"id\":\"hw3\",\"examId\":\"hw3\",\"classId\":\"c1\",\"courseInfoId\":\"ci1\",\"fileExamTypeId\":\"2\"}", HomeworkBean.class);
        // As the group grading's 提交 opens it (ApproveAttachmentAssignmentsActivity.groupTaskMarking).
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupAttachmentJobApproveActivity.class).putExtra("bundle",
                new BundleTool(JSON.parseObject("{\"classGroupId\":\"g1\",\"classId\":\"c1\"}", AttachmentJobGroupInfoBean.class))
                        .put("data2", homework).put("data3", "分工明确").put("Images", new ArrayList<>()).put("StudentInfoList", members).put("data4", "100").build());
        Activity approve = Robolectric.buildActivity(GroupAttachmentJobApproveActivity.class, open).setup().get();
        RecyclerView list = waitFor(() -> {
            RecyclerView shown = Jobs.list(approve.getWindow().getDecorView(), NotApprovedGroupStudentsTAdapter.class);
            return shown != null && shown.getChildCount() > 0 ? shown : null;
        });
        // Posted work is run so that the rows are laid out before the reach audit.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new ArrayList<String>(), Reach.audit(approve));

        // The row's first cell is its score (tvApprovalScore, an id only its binding knows).
        Jobs.tap(((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0));
        Dialog score = ShadowDialog.getLatestDialog();
        // Tapping the score cell must open a dialog, which must be showing.
        assertTrue(score != null && score.isShowing());
        shadowOf(Looper.getMainLooper()).idle();
        // The dialog's own window is audited so that its field and buttons are in reach too.
        assertEquals(new ArrayList<String>(), Reach.audit(score.getWindow().getDecorView()));
        // The dialog must take more than half the screen's width.
        assertTrue(score.getWindow().getDecorView().getWidth() > approve.getWindow().getDecorView().getWidth() / 2);
        // Title and label are joined with a space, so both texts are checked in one comparison.
        assertEquals("评分 *分数", ((TextView) score.findViewById(R.id.tvTitle)).getText() + " " + ((TextView) score.findViewById(R.id.tvCodeLabel)).getText());
    }

    /** The group grading's 提交, its student scored, sends the student's evaluation count (2), not the like count (1). */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void groupGradingSendsTheStudentsEvaluationCount() throws Exception {
        // A single member, with `evaCount` 2 and `likeCount` 1 set to different values so the
        // submit shows which one was sent.
        ArrayList<ApproveAttachmentAssignmentsBean.GroupMemberInfo> members = new ArrayList<>(JSON.parseArray(Jobs.rows(1,
                "{\"studentId\":\"s%1$d\",\"studentName\":\"学生%1$d\",\"studentNo\":\"20230%1$d\",\"avgScore\":\"4.5\",\"evaCount\":\"2\",\"likeCount\":\"1\"}"),
                ApproveAttachmentAssignmentsBean.GroupMemberInfo.class));
        HomeworkBean homework = JSON.parseObject("{\"id\":\"hw3\",\"examId\":\"hw3\",\"classId\":\"c1\",\"courseInfoId\":\"ci1\",\"fileExamTypeId\":\"2\"}", HomeworkBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupAttachmentJobApproveActivity.class).putExtra("bundle",
                new BundleTool(JSON.parseObject("{\"classGroupId\":\"g1\",\"classId\":\"c1\"}", AttachmentJobGroupInfoBean.class))
                        .put("data2", homework).put("data3", "分工明确").put("Images", new ArrayList<>()).put("StudentInfoList", members).put("data4", "100").build());
        Activity approve = Robolectric.buildActivity(GroupAttachmentJobApproveActivity.class, open).setup().get();
        RecyclerView list = waitFor(() -> {
            RecyclerView shown = Jobs.list(approve.getWindow().getDecorView(), NotApprovedGroupStudentsTAdapter.class);
            return shown != null && shown.getChildCount() > 0 ? shown : null;
        });
        shadowOf(Looper.getMainLooper()).idle();

        Jobs.tap(((android.view.ViewGroup) list.getChildAt(0)).getChildAt(0));
        Dialog score = ShadowDialog.getLatestDialog();
        ((EditText) score.findViewById(R.id.etValue)).setText("90");
        score.findViewById(R.id.btOk).performClick();
        approve.findViewById(R.id.tvCommit).performClick();
        JSONObject body = waitFor(() -> posted("spoc/classGroupFileHomeWork/classGroupFileExamSubmit"));
        // The student's entry carries the typed score 90 and `evaCount` 2 rather than the like
        // count of 1.
        JSONObject sent = body.getJSONArray("studentParamList").getJSONObject(0);
        assertEquals("90", sent.getString("score"));
        assertEquals("2", sent.getString("evaCount"));
    }

    /** On a device whose locale writes a decimal comma: a group student's average score 4.5 shows as 4,50. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void groupStudentAverageShowsUnderADecimalCommaLocale() throws Exception {
        // The default locale is global to the JVM, so it is saved here and restored in `finally`
        // even when an assertion fails.
        Locale before = Locale.getDefault();
        // German formats decimals with a comma, so this shows whether the average is formatted
        // under the default locale.
        Locale.setDefault(Locale.GERMANY);
        try {
            ArrayList<ApproveAttachmentAssignmentsBean.GroupMemberInfo> members = new ArrayList<>(JSON.parseArray(Jobs.rows(2,
                    "{\"studentId\":\"s%1$d\",\"studentName\":\"学生%1$d\",\"avgScore\":\"4.5\"}"), ApproveAttachmentAssignmentsBean.GroupMemberInfo.class));
            HomeworkBean homework = JSON.parseObject("{\"id\":\"hw3\",\"examId\":\"hw3\",\"classId\":\"c1\",\"fileExamTypeId\":\"2\"}", HomeworkBean.class);
            Intent open = new Intent(RuntimeEnvironment.getApplication(), GroupAttachmentJobApproveActivity.class).putExtra("bundle",
                    new BundleTool(JSON.parseObject("{\"classGroupId\":\"g1\",\"classId\":\"c1\"}", AttachmentJobGroupInfoBean.class))
                            .put("data2", homework).put("data3", "分工明确").put("Images", new ArrayList<>()).put("StudentInfoList", members).put("data4", "100").build());
            Activity approve = Robolectric.buildActivity(GroupAttachmentJobApproveActivity.class, open).setup().get();
            RecyclerView list = waitFor(() -> {
                RecyclerView shown = Jobs.list(approve.getWindow().getDecorView(), NotApprovedGroupStudentsTAdapter.class);
                return shown != null && shown.getChildCount() > 0 ? shown : null;
            });
            // An `avgScore` of "4.5" must show with two decimals and a comma, as "4,50".
            assertEquals("4,50", ((TextView) list.getChildAt(0).findViewById(R.id.tvPeerAssessmentScores)).getText().toString());
        } finally {
            Locale.setDefault(before);
        }
    }

    /** On a phone: the approved group's view scrolls as a whole, so （教师评分） at its end is in a finger's reach. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void approvedGroupViewScrollsToItsGradingTip() throws Exception {
        // Twenty lines of requirements, as a full homework brings.
        String requirements = String.join("\\n", java.util.Collections.nCopies(20, "按国标绘制减速器装配图，标注尺寸与技术要求"));
        // `"\\n"` puts a JSON newline escape into the body, so the content parses into 20 lines,
        // long enough to push the grading tip below the first screen.
        put("spoc/exam/hw3", "{\"id\":\"hw3\",\"name\":\"装配图（小组）\",\"totalScore\":\"100\",\"content\":\"" + requirements + "\"}");
        // The newest answer record for group g3, with status "1".
        put("spoc/exam/record/classGroup/answerRecord/page", "[{\"classGroupId\":\"g3\",\"taskIds\":[\"t1\"],\"status\":\"1\"}]");
        // Twelve students scored "8" followed by their number (student 1 gets "81"), adding rows
        // above the tip.
        put("spoc/exam/record/classGroup/answerViewNew", "{\"isEvaluation\":\"0\",\"studentExamRecords\":{\"studentName\":\"第三组\"},\"studentList\":"
                + Jobs.rows(12, "{\"studentName\":\"学生%1$d\",\"score\":\"8%1$d\",\"taskId\":\"t%1$d\"}") + "}");
        HomeworkBean homework = JSON.parseObject("{\"id\":\"hw3\",\"examId\":\"hw3\",\"classId\":\"c1\",\"courseInfoId\":\"ci1\",\"fileExamTypeId\":\"2\",\"typeId\":\"3\"}", HomeworkBean.class);
        GroupWorkBean group = JSON.parseObject("{\"id\":\"g3\",\"examId\":\"hw3\",\"classId\":\"c1\",\"groupName\":\"第三组\",\"status\":\"2\"}", GroupWorkBean.class);
        // As a group 已批 row opens it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ApproveGroupAttachmentAssignmentsViewActivity.class).putExtras(new BundleTool(homework).put("data2", group).build());
        Activity view = Robolectric.buildActivity(ApproveGroupAttachmentAssignmentsViewActivity.class, open).setup().get();
        // Waits for the （教师评分） tip; it is this view that a finger must reach.
        View tip = waitFor(() -> find(view.getWindow().getDecorView(), "（教师评分）"));
        // Waits for the requirements to be filled in, so the page has its full height before reach
        // is audited.
        waitFor(() -> ((TextView) view.findViewById(R.id.tvJobRequirementsContent)).getText().toString().startsWith("按国标") ? true : null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(new ArrayList<String>(), Reach.audit(view));
        // Swiping to the tip and tapping it must succeed, which is only possible if the whole view
        // scrolls.
        Jobs.swipeAndTap(tip);
    }

    /** The approved group's newest record in status 2: its answers are asked with the isStatusTwo flag. */
    @Test
    public void approvedGroupRecordInStatusTwoAsksItsAnswersWithTheFlag() throws Exception {
        // Only the answer-record page is answered, with status "2"; the answers request itself is
        // what the test reads back.
        put("spoc/exam/record/classGroup/answerRecord/page", "[{\"classGroupId\":\"g3\",\"taskIds\":[\"t1\"],\"status\":\"2\"}]");
        HomeworkBean homework = JSON.parseObject("{\"id\":\"hw3\",\"examId\":\"hw3\",\"classId\":\"c1\",\"courseInfoId\":\"ci1\",\"fileExamTypeId\":\"2\",\"typeId\":\"3\"}", HomeworkBean.class);
        GroupWorkBean group = JSON.parseObject("{\"id\":\"g3\",\"examId\":\"hw3\",\"classId\":\"c1\",\"groupName\":\"第三组\",\"status\":\"2\"}", GroupWorkBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ApproveGroupAttachmentAssignmentsViewActivity.class).putExtras(new BundleTool(homework).put("data2", group).build());
        Robolectric.buildActivity(ApproveGroupAttachmentAssignmentsViewActivity.class, open).setup();
        JSONObject asked = waitFor(() -> posted("spoc/exam/record/classGroup/answerViewNew"));
        // The answers request asked for that record must carry `isStatusTwo` 1.
        assertEquals(1, asked.getIntValue("isStatusTwo"));
    }

    /** The approved group's 互评得分设置 editor, a lone "." typed as the teacher's share: OK asks for a number and stays open. */
    @Test
    public void peerRatioEditorAsksForANumberOnALoneDot() throws Exception {
        put("spoc/exam/hw3", "{\"id\":\"hw3\",\"name\":\"装配图（小组）\",\"totalScore\":\"100\",\"content\":\"按国标绘制减速器装配图\"}");
        put("spoc/exam/record/classGroup/answerRecord/page", "[{\"classGroupId\":\"g3\",\"taskIds\":[\"t1\"],\"status\":\"1\"}]");
        // `isEvaluation` "1" with no students; `review/status` "0" comes next, and together these
        // let the criteria editor show.
        put("spoc/exam/record/classGroup/answerViewNew", "{\"isEvaluation\":\"1\",\"studentExamRecords\":{\"studentName\":\"第三组\"},\"studentList\":[]}");
        put("spoc/exam/record/classGroup/review/status", "0");
        HomeworkBean homework = JSON.parseObject("{\"id\":\"hw3\",\"examId\":\"hw3\",\"classId\":\"c1\",\"courseInfoId\":\"ci1\",\"fileExamTypeId\":\"2\",\"typeId\":\"3\"}", HomeworkBean.class);
        GroupWorkBean group = JSON.parseObject("{\"id\":\"g3\",\"examId\":\"hw3\",\"classId\":\"c1\",\"groupName\":\"第三组\",\"status\":\"2\"}", GroupWorkBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ApproveGroupAttachmentAssignmentsViewActivity.class).putExtras(new BundleTool(homework).put("data2", group).build());
        Activity view = Robolectric.buildActivity(ApproveGroupAttachmentAssignmentsViewActivity.class, open).setup().get();
        View editor = view.findViewById(R.id.tvGradingCriteriaEditor);
        // The editor button only becomes visible after the record has loaded.
        waitFor(() -> editor.getVisibility() == View.VISIBLE ? true : null);

        click(editor);
        // Another dialog may be the latest, so the shown dialogs are searched for the one holding
        // the teacher-share field.
        Dialog ratio = waitFor(() -> ShadowDialog.getShownDialogs().stream()
                .filter(d -> d.isShowing() && d.findViewById(R.id.edInputTeacherScore) != null).findFirst().orElse(null));
        ((EditText) ratio.findViewById(R.id.edInputTeacherScore)).setText(".");
        click(ratio.findViewById(R.id.btOk));
        shadowOf(Looper.getMainLooper()).idle();

        // OK must toast 请输入正确的数字 and leave the dialog showing.
        assertEquals("请输入正确的数字", ShadowToast.getTextOfLatestToast());
        assertTrue(ratio.isShowing());
    }

    /** Peer grading (teacher 50%): a batch score of 80 sends each student's score with the teacher's part it holds, tr 40. */
    @Test
    public void groupBatchScoreSendsItsTeacherPart() throws Exception {
        // With a teacher share of 50%, tr 30 is ts 60 × 50%, and the score is 30 + avgr 20 + rs 5
        // = 55. `scorePart` is itself a JSON string, hence the doubled escapes.
        Activity view = peerGradedGroupOpened("1", "{\"studentName\":\"学生1\","
                + "\"taskId\":\"t1\",\"score\":\"55.00\",\"scorePart\":\"{\\\"ts\\\":\\\"60\\\",\\\"tr\\\":\\\"30.00\\\",\\\"avgr\\\":\\\"20\\\",\\\"rs\\\":\\\"5\\\"}\"}");

        click(view.findViewById(R.id.tvBatchSetScore));
        Dialog batch = waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.etValue) != null).findFirst().orElse(null));
        ((EditText) batch.findViewById(R.id.etValue)).setText("80");
        click(batch.findViewById(R.id.btOk));
        click(view.findViewById(R.id.tvReApprove));
        // A batch score of 80 gives tr = 80 × 50% = 40, so the score is 40 + 20 + 5 = 65, both
        // sent with two decimals.
        JSONObject sent = waitFor(() -> posted("spoc/exam/record/classGroup/review")).getJSONArray("studentScores").getJSONObject(0);
        assertEquals("65.00", sent.getString("score"));
        assertEquals("40.00", JSON.parseObject(sent.getString("scorePart")).getString("tr"));
    }

    /** Peer grading, now teacher 50%: re-marking a returned record (scored at 40%: ts 60, tr 24) sends score 55 with its teacher part, tr 30. */
    @Test
    public void returnedGroupRecordSendsItsRecomputedTeacherPart() throws Exception {
        // Status "-1" is a returned record scored under a 40% share: tr 24 = 60 × 40%, and the
        // score is 24 + 20 + 5 = 49.
        Activity view = peerGradedGroupOpened("-1", "{\"studentName\":\"学生1\","
                + "\"taskId\":\"t1\",\"score\":\"49.00\",\"scorePart\":\"{\\\"ts\\\":\\\"60\\\",\\\"tr\\\":\\\"24.00\\\",\\\"avgr\\\":\\\"20\\\",\\\"rs\\\":\\\"5\\\"}\"}");

        // Re-approving without typing recomputes tr at the current 50%, 60 × 50% = 30, so the
        // score becomes 30 + 20 + 5 = 55.
        click(view.findViewById(R.id.tvReApprove));
        JSONObject sent = waitFor(() -> posted("spoc/exam/record/classGroup/review")).getJSONArray("studentScores").getJSONObject(0);
        assertEquals("55.00", sent.getString("score"));
        assertEquals(30.0, JSON.parseObject(sent.getString("scorePart")).getDoubleValue("tr"), 0.001);
    }

    /** Peer grading: a batch score of 80 gives a student who has no scorePart the score 80, as a typed teacher score does. */
    @Test
    public void groupBatchScoreScoresAStudentWithoutParts() throws Exception {
        // A student with no `scorePart` at all; a batch score of 80 must be sent as the plain
        // score "80".
        Activity view = peerGradedGroupOpened("1", "{\"studentName\":\"学生1\",\"taskId\":\"t1\"}");

        click(view.findViewById(R.id.tvBatchSetScore));
        Dialog batch = waitFor(() -> ShadowDialog.getShownDialogs().stream().filter(d -> d.isShowing() && d.findViewById(R.id.etValue) != null).findFirst().orElse(null));
        ((EditText) batch.findViewById(R.id.etValue)).setText("80");
        click(batch.findViewById(R.id.btOk));
        click(view.findViewById(R.id.tvReApprove));
        assertEquals("80", waitFor(() -> posted("spoc/exam/record/classGroup/review")).getJSONArray("studentScores").getJSONObject(0).getString("score"));
    }

    /** On a phone, by finger: the approved personal view scrolls to 重新批阅, which sends the new score. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void approvedPersonalViewIsRegradedByFinger() throws Exception {
        // Twenty requirement lines push 重新批阅 below the first screen, so it can only be reached by
        // scrolling.
        String requirements = String.join("\\n", java.util.Collections.nCopies(20, "测绘一个轴类零件，标注尺寸与公差"));
        put("spoc/exam/hw2", "{\"id\":\"hw2\",\"name\":\"零件测绘（个人）\",\"totalScore\":\"100\",\"content\":\"" + requirements + "\"}");
        HomeworkBean homework = JSON.parseObject("{\"id\":\"hw2\",\"examId\":\"hw2\",\"classId\":\"c1\",\"courseInfoId\":\"ci1\",\"courseId\":\"k1\","
                + "\"categoryId\":\"1\",\"typeId\":\"3\",\"fileExamTypeId\":\"1\"}", HomeworkBean.class);
        ResitApprovedStudentBean student = JSON.parseObject("{\"studentId\":\"s1\",\"studentName\":\"李明\",\"taskId\":\"t1\",\"examId\":\"hw2\"}", ResitApprovedStudentBean.class);
        // As a 已批 row opens it.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ApprovePersonalAttachmentAssignmentsViewActivity.class)
                .putExtras(new BundleTool(homework).put("data2", student).build());
        Activity view = Robolectric.buildActivity(ApprovePersonalAttachmentAssignmentsViewActivity.class, open).setup().get();
        // Waits for the requirements text, so the view has its full height before the audit.
        waitFor(() -> ((TextView) view.findViewById(R.id.tvJobRequirementsContent)).getText().toString().startsWith("测绘") ? true : null);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(new ArrayList<String>(), Reach.audit(view));
        ((EditText) view.findViewById(R.id.etScoreInput)).setText("92");
        // The new score must be sent for student s1 once 重新批阅 is reached by swipe and tapped.
        Jobs.swipeAndTap(view.findViewById(R.id.tvReApprove));
        JSONObject body = waitFor(() -> posted("spoc/homeWork/fileHomeWorkSubmitByTeacher"));
        assertEquals("92", body.getString("score"));
        assertEquals("s1", body.getString("studentId"));
    }

    /** What the app POSTed at the path, as the stand-in kept it, or null. */
    static JSONObject posted(String path) {
        // Reads what is recorded for the path and parses it as JSON; the request body is its
        // `data`.
        try {
            JSONObject kept = JSON.parseObject(get(path));
            // Only a record whose `code` is 200 counts; anything else gives null, so `waitFor`
            // keeps polling.
            return kept.getIntValue("code") == 200 ? kept.getJSONObject("data") : null;
        } catch (Exception e) {
            // Any exception while reading or parsing also gives null, for the same reason.
            return null;
        }
    }

    /**
     * On a phone, by finger: 批阅's 已批 list of 12 students (names of two to four characters) shows each row whole under
     * its headings; the 12th student's 批阅 opens the student's view, and a sideways swipe brings in its 退回重做, which sends the redo.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void approvedListReachesTheLastStudentByFinger() throws Exception {
        // Twelve 已批 rows, scored 8 followed by the row number (row 12 gets 812), with names of
        // varying length from `NAMES` to test cell widths.
        put("spoc/homeWork/homeWorkStudentYyList", Jobs.rows(12, i -> String.format("{\"studentId\":\"s%1$d\",\"studentName\":\"%2$s\",\"studentNo\":\"20230%1$d\","
                + "\"score\":8%1$d,\"examId\":\"hw2\",\"examTime\":3723}", i, NAMES[i % 3])));
        HomeworkBean homework = JSON.parseObject("{\"id\":\"hw2\",\"examId\":\"hw2\",\"classId\":\"c1\",\"courseId\":\"k1\",\"courseInfoId\":\"ci1\",\"categoryId\":\"1\",\"typeId\":\"3\","
                + REDO_OPEN + "}", HomeworkBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StudentsListActivityT.class).putExtras(new BundleTool(homework).put("eventType", 102).build());
        Activity students = Robolectric.buildActivity(StudentsListActivityT.class, open).setup().get();
        // Waits for the 12 rows of the 已批 adapter and audits reach before anything is scrolled.
        RecyclerView list = shownList(students, ResitApprovedStudentsInfoTAdapter.class);

        // The 12th student's 批阅 must open the personal view with that student, s12, under "data2".
        Intent view = lastApprovalByFinger(list, ApprovePersonalAttachmentAssignmentsViewActivity.class);
        assertEquals("s12", ((ResitApprovedStudentBean) view.getSerializableExtra("data2")).getStudentId());

        // Position 11's 退回重做 sends the typed reason as `content` and names the 12th student, whose
        // name is `NAMES[12 % 3]`, the first entry.
        JSONObject redo = redoByFinger(list.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.tvReturnRedo), "请补上剖视图");
        assertEquals("请补上剖视图", redo.getString("content"));
        assertEquals("王小红", redo.getJSONArray("studentList").getJSONObject(0).getString("studentName"));
    }

    /** On a phone, by finger: the group 已批 list of 12 groups shows each row whole under its headings; the 12th group's 批阅 opens its view. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void approvedGroupListReachesTheLastGroupByFinger() throws Exception {
        // Twelve reviewed groups g1 to g12; row 12's 批阅 must pass g12 to the group view.
        put("spoc/classGroupFileHomeWork/appCroupListYp", Jobs.rows(12, "{\"id\":\"g%1$d\",\"groupName\":\"第%1$d组\",\"stuHasScore\":\"8%1$d\",\"status\":\"2\",\"examId\":\"hw3\"}"));
        HomeworkBean homework = JSON.parseObject("{\"id\":\"hw3\",\"examId\":\"hw3\",\"classId\":\"c1\",\"courseInfoId\":\"ci1\",\"fileExamTypeId\":\"2\",\"typeId\":\"3\","
                + REDO_OPEN + "}", HomeworkBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StudentsListGroupActivityT.class).putExtras(new BundleTool(homework).build());
        Activity groups = Robolectric.buildActivity(StudentsListGroupActivityT.class, open).setup().get();
        RecyclerView list = shownList(groups, ResitApprovedStudentsInfoGroupTAdapter.class);

        Intent view = lastApprovalByFinger(list, ApproveGroupAttachmentAssignmentsViewActivity.class);
        assertEquals("g12", ((GroupWorkBean) view.getSerializableExtra("data2")).getId());
    }

    /** 小组 作业 g3 under peer grading (teacher 50%, students 40%, reward 10%), its record of the given status and students opened. */
    private static Activity peerGradedGroupOpened(String status, String students) throws Exception {
        // The evaluation ratios (teacher 50, students 40, reward 10) sit inside the exam as a JSON
        // string, hence the escaped quotes.
        put("spoc/exam/hw3", "{\"id\":\"hw3\",\"name\":\"装配图（小组）\",\"totalScore\":\"100\",\"content\":\"按国标绘制减速器装配图\","
                + "\"evaluation\":\"{\\\"teacherRatio\\\":50,\\\"studentEvalRatio\\\":40,\\\"rewardRatio\\\":10}\"}");
        // The record's status comes from the caller ("1" reviewed, "-1" returned); `isMaxScore` is
        // 1.
        put("spoc/exam/record/classGroup/answerRecord/page", "[{\"classGroupId\":\"g3\",\"taskIds\":[\"t1\"],\"status\":\"" + status + "\",\"isMaxScore\":1}]");
        put("spoc/exam/record/classGroup/answerViewNew", "{\"isEvaluation\":\"1\",\"studentExamRecords\":{\"studentName\":\"第三组\"},\"studentList\":[" + students + "]}");
        HomeworkBean homework = JSON.parseObject("{\"id\":\"hw3\",\"examId\":\"hw3\",\"classId\":\"c1\",\"courseInfoId\":\"ci1\",\"fileExamTypeId\":\"2\",\"typeId\":\"3\"}", HomeworkBean.class);
        GroupWorkBean group = JSON.parseObject("{\"id\":\"g3\",\"examId\":\"hw3\",\"classId\":\"c1\",\"groupName\":\"第三组\",\"status\":\"2\"}", GroupWorkBean.class);
        Intent open = new Intent(RuntimeEnvironment.getApplication(), ApproveGroupAttachmentAssignmentsViewActivity.class).putExtras(new BundleTool(homework).put("data2", group).build());
        Activity view = Robolectric.buildActivity(ApproveGroupAttachmentAssignmentsViewActivity.class, open).setup().get();
        // Waits for the first student's row and the requirements text, so callers start on a fully
        // loaded view.
        waitFor(() -> find(view.getWindow().getDecorView(), "学生1"));
        waitFor(() -> ((TextView) view.findViewById(R.id.tvJobRequirementsContent)).getText().toString().startsWith("按国标") ? true : null);
        return view;
    }

    /** A row's 退回重做 tapped by finger, confirmed, and the reason typed: what the app sends to homeWorkRedo. */
    private static JSONObject redoByFinger(View redo, String content) {
        // The redo control is brought in by a sideways swipe and tapped, and the confirmation is
        // accepted first.
        Jobs.swipeAndTap(redo);
        Jobs.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btOk));
        // Only after the confirmation does the reason dialog become the latest, so it is fetched
        // here rather than before.
        Dialog reason = ShadowDialog.getLatestDialog();
        ((EditText) reason.findViewById(R.id.etValue)).setText(content);
        Jobs.tap(reason.findViewById(R.id.btOk));
        // Returns the posted redo body once the backend has recorded it.
        return waitFor(() -> posted("spoc/homeWork/homeWorkRedo"));
    }

    /** The screen's list of the adapter once it holds its 12 rows and shows them; Reach finds nothing out of reach. */
    private static RecyclerView shownList(Activity screen, Class<?> adapter) {
        // The decor view is the screen's root, so the list and its headings are searched within
        // the whole window.
        return shownList(screen.getWindow().getDecorView(), adapter);
    }

    /** The same in a window's view (a popup's content). */
    private static RecyclerView shownList(View screen, Class<?> adapter) {
        // Waits until the list of the given adapter holds exactly 12 items and has laid out at
        // least one row.
        RecyclerView list = waitFor(() -> {
            RecyclerView shown = Jobs.list(screen, adapter);
            return shown != null && shown.getAdapter().getItemCount() == 12 && shown.getChildCount() > 0 ? shown : null;
        });
        shadowOf(Looper.getMainLooper()).idle();
        // The audit runs on the root view, so for popup content it covers the whole popup window.
        assertEquals(new ArrayList<String>(), Reach.audit(screen.getRootView()));
        return list;
    }

    /** Each row shows whole; swipes of the list's height bring the 12th row in (two at most), whose 批阅 a finger taps: what it starts. */
    private static Intent lastApprovalByFinger(RecyclerView list, Class<?> opened) {
        // The list must be at least as tall as one row; otherwise no row could be shown whole.
        assertTrue("the list is lower than its row", list.getHeight() >= list.getChildAt(0).getHeight());
        int swipes = 0;
        // Scrolls by the list's full height until the view holder at position 11, the 12th row, is
        // bound, counting the swipes.
        for (; list.findViewHolderForAdapterPosition(11) == null; swipes++) {
            list.scrollBy(0, list.getHeight());
            shadowOf(Looper.getMainLooper()).idle();
        }
        // More than two swipes to reach the 12th row fails the test.
        assertTrue(swipes + " swipes", swipes <= 2);
        // Every row laid out after scrolling must sit under its headings with its words whole.
        for (int row = 0; row < list.getChildCount(); row++) underHeadings(list, list.getChildAt(row));
        // The 12th row's 批阅 is swiped in and tapped; the returned intent is what it started for
        // the given screen.
        Jobs.swipeAndTap(list.findViewHolderForAdapterPosition(11).itemView.findViewById(R.id.tvApproval));
        return nextStarted(opened);
    }

    /** Student names of three, two and four characters (the 12th student's has three). */
    private static final String[] NAMES = {"王小红", "李明", "欧阳建国"};

    /** An end time to come and no resit: the rows offer 退回重做. */
    private static final String REDO_OPEN = "\"endTime\":\"2099-12-31 23:59:59\",\"isResit\":\"0\"";

    /**
     * The row scrolls sideways with its headings (one HorizontalScrollView holds both); each heading's word shows on one line over its
     * cell (星标 over the star, 全部 over the box), and each word of the row shows whole on one line.
     */
    private static void underHeadings(RecyclerView list, View row) {
        View table = list;
        while (table != null && table.getId() != R.id.hsv) table = table.getParent() instanceof View ? (View) table.getParent() : null;
        assertNotNull("no HorizontalScrollView hsv holds the list and its headings", table);
        // The headings row `llTop` inside that scroll view is what each row's cells are compared
        // against.
        android.view.ViewGroup top = table.findViewById(R.id.llTop);
        for (int i = 0; i < top.getChildCount(); i++) {
            // Only text headings are checked; other children of the headings row are skipped.
            if (!(top.getChildAt(i) instanceof TextView)) continue;
            TextView heading = (TextView) top.getChildAt(i);
            // A heading is matched with the cell of the same id, except that the select-all
            // heading `ckAll` goes with the checkbox `cb` and both star headings go with `ivStar`.
            int id = heading.getId() == R.id.ckAll ? R.id.cb : heading.getId() == R.id.tvIsStar || heading.getId() == R.id.tvStar ? R.id.ivStar : heading.getId();
            View cell = row.findViewById(id);
            // Screen x positions of heading and cell. A cell at x 100 that is 200 px wide holds a
            // heading only if the heading lies within 100 to 300.
            int[] h = new int[2], c = new int[2];
            heading.getLocationOnScreen(h);
            cell.getLocationOnScreen(c);
            // The heading must have text, fit on one line and lie horizontally within its cell.
            assertTrue(Reach.name(heading) + " at " + h[0] + "+" + heading.getWidth() + " over " + Reach.name(cell) + " at " + c[0] + "+" + cell.getWidth(),
                    heading.length() > 0 && heading.getLineCount() == 1 && h[0] >= c[0] && h[0] + heading.getWidth() <= c[0] + cell.getWidth());
        }
        // Every shown text in the row must then fit on a single line.
        wholeWords(row);
    }

    private static void wholeWords(View view) {
        // Hidden views are skipped; a shown text view must have some width, exactly one line of
        // layout, and a first line no wider than the view.
        if (view instanceof TextView && view.isShown()) {
            android.text.Layout words = ((TextView) view).getLayout();
            assertTrue(Reach.name(view) + " is cut or wrapped in " + view.getWidth() + " px",
                    view.getWidth() > 0 && words.getLineCount() == 1 && words.getLineWidth(0) <= view.getWidth());
        }
        // Recurses into every child of a view group, so nested cells are checked too.
        for (int i = 0; view instanceof android.view.ViewGroup && i < ((android.view.ViewGroup) view).getChildCount(); i++) {
            wholeWords(((android.view.ViewGroup) view).getChildAt(i));
        }
    }

    /**
     * On a phone, by finger: 未批 shows no checkbox, 选择, 全选 or 批量操作 (nothing of it uses them), and its headings stand over
     * the cells; a row's 批阅 opens the attachment homework's grading, whose 批量批阅 opens 选择批阅学生 with one 全选 and no 退回重做: 全选
     * ticks the 12 students, 选择 unticks the first, and 批量批阅 sends the other 11 with the score typed.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void jobPopupBatchApprovesTheStudentsTickedByFinger() throws Exception {
        // Twelve 未批 students with ids s1 to s12 and records r1 to r12; row 1 is the one unticked
        // later.
        put("spoc/homeWork/homeWorkStudentDyList", Jobs.rows(12, TICKED_STUDENT));
        // Answers for student s1, because row 1's 批阅 opens the grading screen for that student.
        put("spoc/homeWork/dpFileHomeWorkViewByStudentId?studentId=s1", "{\"totalScore\":\"100\",\"content\":\"测绘一个轴类零件并上传图纸\"}");
        put("spoc/homeWork/getExamDoRecord", "{\"total\":2,\"doCount\":1}");
        HomeworkBean homework = JSON.parseObject("{\"id\":\"hw2\",\"examId\":\"hw2\",\"name\":\"零件测绘（个人）\",\"classId\":\"c1\",\"courseInfoId\":\"ci1\",\"courseId\":\"k1\","
                + "\"groupId\":\"0\",\"categoryId\":\"1\",\"typeId\":\"3\",\"fileExamTypeId\":\"1\"," + REDO_OPEN + "}", HomeworkBean.class);
        approveAllButTheFirstByFinger(homework, ApproveAttachmentAssignmentsActivity.class, NotApprovedStudentsInfoForDialogTAdapter.class);
        // The batch submit must carry the typed 85 and the 11 ticked students, s2 first and s12
        // last.
        JSONObject batch = waitFor(() -> posted("spoc/homeWork/fileHomeWorkSubmitBatchByTeacher"));
        assertEquals("85", batch.getString("score"));
        JSONArray users = batch.getJSONArray("userList");
        assertEquals(11, users.size());
        assertEquals("s2", users.getJSONObject(0).getString("studentId"));
        assertEquals("s12", users.getJSONObject(10).getString("studentId"));
    }

    /** On a phone, by finger: the attachment exam's 选择批阅学生, opened as its grading's 批量批阅 opens it, likewise; its 批量批阅 scores the 11 ticked. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void examPopupBatchApprovesTheStudentsTickedByFinger() throws Exception {
        // The exam's 未批 list uses the same 12 rows, but with the exam's own endpoints for the list
        // and the paper.
        put("spoc/exam/record/examUnApprovedList", Jobs.rows(12, TICKED_STUDENT));
        put("spoc/taskExamProblemRecord/selectExamRecordPaper", "[{\"totalScore\":\"100\",\"examContent\":\"测绘一个轴类零件并上传图纸\",\"problemRecordId\":\"p1\"}]");
        put("spoc/homeWork/getExamDoRecord", "{\"total\":2,\"doCount\":1}");
        HomeworkBean homework = JSON.parseObject("{\"id\":\"ex2\",\"examId\":\"ex2\",\"name\":\"零件测绘考试\",\"classId\":\"c1\",\"courseInfoId\":\"ci1\",\"courseId\":\"k1\","
                + "\"groupId\":\"0\",\"categoryId\":\"2\",\"typeId\":\"3\",\"fileExamTypeId\":\"1\"," + REDO_OPEN + "}", HomeworkBean.class);
        approveAllButTheFirstByFinger(homework, ApproveAttachmentExamActivity.class, NotApprovedPersonalAttachmentExamStudentsInfoForDialogTAdapter.class);
        // The exam batch is read through `Jobs.kept`, which yields nothing until a submit has been
        // recorded; its `data` lists one entry per student scored.
        JSONArray scored = waitFor(() -> {
            String kept = Jobs.kept("spoc/taskExamProblemRecord/submit");
            return kept == null ? null : JSON.parseObject(kept).getJSONArray("data");
        });
        // Eleven entries, beginning with s2 and its task r2, each scored 85.
        assertEquals(11, scored.size());
        assertEquals("s2", scored.getJSONObject(0).getString("userId"));
        assertEquals("r2", scored.getJSONObject(0).getString("taskId"));
        assertEquals("85", scored.getJSONObject(10).getString("score"));
    }

    /** A 未批 row of 12: the student's ids and record. */
    private static final String TICKED_STUDENT = "{\"id\":\"r%1$d\",\"userId\":\"s%1$d\",\"studentId\":\"s%1$d\",\"taskId\":\"r%1$d\",\"problemRecordId\":\"p%1$d\","
            + "\"studentName\":\"学生%1$d\",\"studentNo\":\"20230%1$d\",\"examTime\":3723}";

    /**
     * By finger from 未批 (no row checkbox or 选择, no 全选 or 批量操作; 退回重做 as the homework offers it): row 1's 批阅 opens the grading
     * screen, whose 批量批阅 opens 选择批阅学生 (its rows with checkbox and 选择 under their headings, no 退回重做, one 全选); 全选, then row
     * 1's 选择, then 批量批阅 with the score 85.
     */
    private static void approveAllButTheFirstByFinger(HomeworkBean homework, Class<? extends Activity> grading, Class<?> adapter) {
        // The student list is opened as the approval screen opens it, with `eventType` 102, and
        // then switched to the 未批 tab by finger.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), StudentsListActivityT.class).putExtras(new BundleTool(homework).put("eventType", 102).build());
        Activity students = Robolectric.buildActivity(StudentsListActivityT.class, open).setup().get();
        Jobs.tap(((TabLayout) students.findViewById(R.id.tab)).getTabAt(1).view);
        RecyclerView list = shownList(students, NotApprovedStudentsInfoTAdapter.class);
        // Climbs from the list to the page that holds the batch controls, so their visibility can
        // be checked.
        View page = list;
        while (page.findViewById(R.id.tvBatch) == null) page = (View) page.getParent();
        // 未批 itself must show neither select-all nor the batch button.
        assertFalse(page.findViewById(R.id.cbSelectAll).isShown() || page.findViewById(R.id.tvBatch).isShown());
        for (int row = 0; row < list.getChildCount(); row++) {
            View cells = list.getChildAt(row);
            // Rows must hide their checkbox and 选择 cell, show 退回重做 (the homework allows a redo)
            // and stand under their headings.
            assertFalse(cells.findViewById(R.id.checkbox).isShown() || cells.findViewById(R.id.llCheck).isShown());
            assertTrue(cells.findViewById(R.id.tvReturnRedo).isShown());
            underHeadings(list, cells);
        }

        Jobs.swipeAndTap(list.getChildAt(0).findViewById(R.id.tvApproval));
        // The grading screen is built from the intent row 1's 批阅 started, then left to settle
        // before 批量批阅 is tapped.
        Activity screen = Robolectric.buildActivity(grading, nextStarted(grading)).setup().get();
        Jobs.settle();
        Jobs.tap(screen.findViewById(R.id.tvBatchApprove));
        // 批量批阅 must open a popup window, which is fetched and must be showing.
        PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(pop != null && pop.isShowing());
        View popup = pop.getContentView();
        // The popup's list must hold all 12 students, laid out and within reach.
        RecyclerView rows = shownList(popup, adapter);
        // Inside the popup, `cbSelectAll` stays hidden; `CheckAll` is the popup's single 全选.
        assertFalse(popup.findViewById(R.id.cbSelectAll).isShown());
        for (int row = 0; row < rows.getChildCount(); row++) {
            View cells = rows.getChildAt(row);
            // Popup rows must show their checkbox and 选择 cell but no 退回重做.
            assertTrue(cells.findViewById(R.id.checkbox).isShown() && cells.findViewById(R.id.llCheck).isShown());
            assertFalse(cells.findViewById(R.id.tvReturnRedo).isShown());
            underHeadings(rows, cells);
        }

        // 全选 must tick every bound row once 100 ms of looper time has run.
        Jobs.tap(popup.findViewById(R.id.CheckAll));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        for (int row = 0; row < rows.getChildCount(); row++) assertTrue(((CheckBox) rows.getChildAt(row).findViewById(R.id.checkbox)).isChecked());
        // Row 1's 选择 then unticks that row alone, leaving 11 ticked.
        Jobs.tap(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.llCheck));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertFalse(((CheckBox) rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.checkbox)).isChecked());
        // The popup's 批量批阅 opens the score dialog; 85 is typed and confirmed, which sends the
        // batch.
        Jobs.tap(popup.findViewById(R.id.tvBatchApprove));
        Dialog score = ShadowDialog.getLatestDialog();
        ((EditText) score.findViewById(R.id.etValue)).setText("85");
        Jobs.tap(score.findViewById(R.id.btOk));
    }
}
