/*
 * Robolectric tests that drive a signed-in student through screens entered by a row or button of a
 * written layout. Before each test, signInStudent starts a BackendServer and signs in; after it,
 * stopBackend stops the server. Each test seeds replies with Jobs.put keyed by request path and
 * opens a screen with an Intent whose extras BundleTool builds from fastjson-parsed beans. It then
 * taps the view that shownIn finds by its exact text once that view is laid out with a width.
 * Results are read from the body the app sent (Jobs.kept), the next started Activity
 * (Jobs.nextStarted), the latest dialog or toast, or a file on disk.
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
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.obnelia.study.activity.ClassRoomDetailActivity;
import com.obnelia.study.activity.CoursewareDetailSpocActivity;
import com.obnelia.study.activity.CoursewareDetailsMoocActivity;
import com.obnelia.study.activity.GroupPKStudentJoinActivity;
import com.obnelia.study.activity.InformationConfirmationSpocActivity;
import com.obnelia.study.activity.SelfSummaryActivity;
import com.obnelia.study.activity.TeachingCalendarActivity;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.CourseBean;
import com.obnelia.study.bean.CoursewareBean;
import com.obnelia.study.tools.BundleTool;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

/**
 * A student's jobs whose entry is a row or button of a written layout: the word
 * the user taps is shown with a width, and the tap reaches the screen or result its code computes. The window is
 * tall, so that the written layouts' rows below the fold are laid out too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class StudentRowsJobsTest {
    /**
     * Classroom shared by openClassroomPage and the group PK test, parsed into a new ClassRoomBean
     * at each use; its id teach-01 is the teachId of the seeded activities and of the evaluation
     * reply.
     */
    private static final String CLASSROOM = "{\"id\":\"teach-01\",\"classId\":\"class-01\",\"courseId\":\"course-01\","
            + "\"courseInfoId\":\"ci-01\",\"title\":\"第3次课 数控车削\",\"courseName\":\"数控加工技术\",\"className\":\"机电2301班\"}";

    /**
     * Assigned afresh by signInStudent before every test and handed to Jobs.stop after it, so no
     * test sees another's seeded replies through a running server.
     */
    private BackendServer server;

    @Before
    public void signInStudent() throws Exception {
        server = Jobs.startBackend();
        Jobs.signIn("1", "{\"userId\":\"u-S2024001\",\"userName\":\"S2024001\",\"nickName\":\"李同学\",\"userType\":\"1\"}");
    }

    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    @Test
    public void signInRowSignsInAndTheDialogShowsTheResult() throws Exception {
        Activity classroom = openClassroomPage("课中");

        Jobs.click(shown(classroom, "签到"));

        String sent = Jobs.waitFor(() -> Jobs.kept("spoc/courseFaceTeachSignStudent"));
        // The whole sent body is the assertion message, so a failure prints what was actually
        // posted.
        assertTrue(sent, sent.contains("\"signId\":\"sign-1\"") && sent.contains("\"signResultType\":\"1\""));
        // The result dialog is waited for by its words: a loading dialog may be the latest one until the answer has come.
        Dialog result = Jobs.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && Jobs.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "签到成功") != null ? ShadowDialog.getLatestDialog() : null);
        // 确定 is searched inside the result dialog's own window, not the activity's, so a button of
        // the same text on the page cannot be hit.
        Jobs.click(Jobs.find(result.getWindow().getDecorView(), "确定"));
        // Checked right after the click with no wait, so the dialog must dismiss within the click
        // itself.
        assertFalse(result.isShowing());
    }

    @Test
    public void quizRowOpensTheQuizConfirmation() throws Exception {
        // The quiz info reply is keyed by the quiz's id; its id qz-1 is what the confirmation
        // screen must carry in its data extra.
        Jobs.put("spoc/exam/app/info?id=qz-1", "{\"id\":\"qz-1\",\"examId\":\"qz-1\",\"categoryId\":\"3\",\"name\":\"第3章随堂测验\"}");
        Activity classroom = openClassroomPage("课中");

        Jobs.click(shown(classroom, "进入测验"));

        Intent confirmation = Jobs.nextStarted(InformationConfirmationSpocActivity.class);
        // The extra is cast to HomeworkBean, so the confirmation must receive the quiz as a
        // Serializable of that type.
        assertEquals("qz-1", ((com.obnelia.study.bean.HomeworkBean) confirmation.getSerializableExtra("data")).getId());
    }

    @Test
    public void afterClassRowsNameTheirEvaluationsAndOpenTheSelfSummary() throws Exception {
        // Both replies are put before the classroom opens, so they already exist when the 课后 page
        // makes its first requests.
        Jobs.put("spoc/courseFaceTeachEvaluation/info", "{\"id\":\"ev-1\",\"teachId\":\"teach-01\",\"star\":0}");
        Jobs.put("system/school/getManages", "2");
        Activity classroom = openClassroomPage("课后");

        // Called only for its wait: each row title must be laid out with a width, or shown never
        // returns.
        shown(classroom, "课堂评价");
        shown(classroom, "学习过程");
        shown(classroom, "自我总结");
        Jobs.click(shown(classroom, "去总结"));

        Jobs.nextStarted(SelfSummaryActivity.class);
    }

    @Test
    public void joinedGroupIsMarkedInTheGroupPkList() throws Exception {
        // Two groups; g2 is the groupId passed in the extras below, so its row must be the one
        // carrying 已加入.
        Jobs.put("spoc/courseFaceTeachGroupPk/group/pk-1", "[{\"groupId\":\"g1\",\"groupName\":\"第一组\",\"studentCount\":\"2\"},"
                + "{\"groupId\":\"g2\",\"groupName\":\"第二组\",\"studentCount\":\"3\"}]");
        ClassBodyBean pk = JSON.parseObject("{\"activityId\":\"pk-1\",\"activityTypeId\":10,\"title\":\"编程速度PK\",\"state\":\"1\"}", ClassBodyBean.class);
        // The PK activity is the main bean and the classroom goes under data2, as BundleTool
        // builds the extras.
        Activity list = open(GroupPKStudentJoinActivity.class, new BundleTool(pk).put("groupId", "g2")
                .put("data2", JSON.parseObject(CLASSROOM, ClassRoomBean.class)).build());

        View second = shown(list, "第二组");
        View marker = shown(list, "已加入");
        // A shared parent places the 已加入 marker in 第二组's row and not in 第一组's.
        assertEquals(second.getParent(), marker.getParent());
        // 第一组 must still be listed, so the joined group does not hide the others.
        shown(list, "第一组");
    }

    @Test
    public void teachingCalendarEntryOfTheLearningTabOpensTheCalendar() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The 教学 tab is looked up by its text inside waitFor, so the tap waits until the main
        // screen has laid it out.
        Jobs.click(Jobs.waitFor(() -> Jobs.find(main.getWindow().getDecorView(), "教学")));

        Jobs.click(shown(main, "教学日历"));

        Jobs.nextStarted(TeachingCalendarActivity.class);
    }

    /** A document's ten pages lie one under the other; a finger scrolls to page 2 and opens its preview. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void officeDocumentPagesArePreviewed() throws Exception {
        // The study cell's fileUrl is itself a JSON string, escaped twice: its url doc-779 keys
        // the page list request, and ossGenUrl is the base that each page image name is appended
        // to.
        Jobs.put("spoc/courseDesign/getStudyCellInfo?id=cw-doc", "{\"id\":\"cw-doc\",\"name\":\"实验指导书.docx\",\"fileType\":\"doc\","
                + "\"fileUrl\":\"{\\\"url\\\":\\\"doc-779\\\",\\\"ossOriUrl\\\":\\\"https://file.example/guide.docx\\\","
                + "\\\"ossGenUrl\\\":\\\"https://file.example/guide.docx\\\"}\",\"studentStudyRecord\":{}}");
        // Ten quoted names from Jobs.rows, such as "1.png"; page i is then fetched as the
        // ossGenUrl plus "/" plus i plus ".png", which the loop two lines down serves.
        Jobs.put("spoc/oss/getUrlPngs?fileUrl=doc-779", Jobs.rows(10, i -> "\"" + i + ".png\""));
        // Takes the text after the first comma of StudentJobsTest.COVER as base64 and decodes it;
        // the same bytes serve as every page image.
        byte[] png = java.util.Base64.getDecoder().decode(StudentJobsTest.COVER.substring(StudentJobsTest.COVER.indexOf(',') + 1));
        for (int i = 1; i <= 10; i++) Jobs.put("https://file.example/guide.docx/" + i + ".png", png, "image/png");
        CoursewareBean doc = JSON.parseObject("{\"id\":\"cw-doc\",\"classId\":\"cl-101\",\"name\":\"实验指导书.docx\"}", CoursewareBean.class);
        CourseBean course = JSON.parseObject("{\"classId\":\"cl-101\",\"courseId\":\"c-101\",\"courseInfoId\":\"ci-101\"}", CourseBean.class);

        // The document is the main bean and the course goes under data2; open fails at once if the
        // screen finishes itself.
        Activity preview = open(CoursewareDetailSpocActivity.class, new BundleTool(doc).put("data2", course).build());

        // The pages are sized from the first page's image once it has come.
        View first = Jobs.waitFor(() -> Jobs.find(preview.getWindow().getDecorView(), "1/10"));
        // Climbs from the 1/10 label to its first ancestor with a click listener, the page view,
        // and waits until that view's tag reads "1".
        Jobs.waitFor(() -> {
            View p = first;
            while (!p.hasOnClickListeners()) p = (View) p.getParent();
            return "1".equals(p.getTag()) ? p : null;
        });
        // Drains work posted after the first page was sized before the label and the screen's
        // state are checked again.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(Jobs.find(preview.getWindow().getDecorView(), "1/10"));
        assertFalse(preview.isFinishing());
        // The note controls are the video's only.
        assertFalse(preview.findViewById(R.id.tvInsertANote).isShown());
        // An empty list from Reach.audit is the passing result; asserting against List.of() prints
        // the entries otherwise.
        assertEquals(java.util.List.of(), Reach.audit(preview));
        // Page 2 is reached as page 1 was: from its label up to the clickable ancestor, which
        // swipeAndTap then scrolls to and taps.
        View page = Jobs.find(preview.getWindow().getDecorView(), "2/10");
        while (!page.hasOnClickListeners()) page = (View) page.getParent();
        Jobs.swipeAndTap(page);
        // The preview is taken as the latest dialog once one exists, and it must be showing.
        assertTrue(Jobs.waitFor(() -> ShadowDialog.getLatestDialog()).isShowing());
    }

    /** An image with ten evaluations: a finger posts an evaluation, likes the last one and posts a note shared by 分享笔记, each under its list; the share box shows on 笔记 only. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void evaluationLikeAndNoteArePostedByFinger() throws Exception {
        Jobs.put("spoc/courseDesign/getStudyCellInfo?id=cw-img", "{\"id\":\"cw-img\",\"name\":\"电路图示例.png\",\"fileType\":\"png\","
                + "\"fileUrl\":\"{\\\"ossOriUrl\\\":\\\"https://file.example/cw/circuit.png\\\",\\\"ossGenUrl\\\":\\\"https://file.example/cw/circuit.png\\\"}\","
                + "\"studentStudyRecord\":{}}");
        // Ten evaluations titled 评价1 to 评价10 with ids dc1 to dc10, so the last row is 评价10 and its
        // like must send dc10.
        Jobs.put("spoc/courseInfoDiscuss/list?discussType=1", Jobs.rows(10, i -> "{\"id\":\"dc" + i + "\",\"title\":\"评价" + i
                + "\",\"content\":\"讲得清楚\",\"userId\":\"u" + i + "\",\"userName\":\"王同学\",\"star\":4,\"createTime\":\"2026-12-01 08:00:00\"}"));
        CoursewareBean image = JSON.parseObject("{\"id\":\"cw-img\",\"classId\":\"cl-101\",\"name\":\"电路图示例.png\"}", CoursewareBean.class);
        CourseBean course = JSON.parseObject("{\"classId\":\"cl-101\",\"courseId\":\"c-101\",\"courseInfoId\":\"ci-101\"}", CourseBean.class);
        Activity screen = open(CoursewareDetailSpocActivity.class, new BundleTool(image).put("data2", course).build());
        // The screen's private fragments list is read by reflection; the test uses index 0 as the
        // 评价 page and index 2 as the 笔记 page.
        java.util.List<androidx.fragment.app.Fragment> pages = org.robolectric.util.ReflectionHelpers.getField(screen, "fragments");

        // The 评价 page sends its height a second after it is laid out.
        View evaluation = pages.get(0).getView();
        Jobs.waitFor(() -> shownIn(evaluation, "评价10"));
        // Two seconds of main looper time cover the one-second delay before the 评价 page sends its
        // height, so the audit sees the final layout.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(java.util.List.of(), Reach.audit(screen));
        assertFalse("评价 shows 笔记's share box", evaluation.findViewById(R.id.cbShare).isShown());
        ((android.widget.RatingBar) evaluation.findViewById(R.id.etEvaluationValue)).setRating(4);
        ((TextView) evaluation.findViewById(R.id.etTitleValue)).setText("例题很好");
        ((TextView) evaluation.findViewById(R.id.etBodyValue)).setText("电路图标注清晰");
        // The submit is tapped after the rating, title and body are filled, and the posted
        // discussion must contain the typed title.
        Jobs.swipeAndTap(evaluation.findViewById(R.id.tvSubmissionDiscussion));
        assertTrue(Jobs.waitFor(() -> Jobs.kept("spoc/courseInfoDiscuss")).contains("例题很好"));
        // The post refreshes the list: its rows are bound again, so the last row is found anew.
        Jobs.waitFor(() -> "提交成功".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()) ? true : null);
        // Lets the refreshed list finish binding before its last row is searched.
        Jobs.settle();
        Jobs.swipeAndTap(Jobs.row(Jobs.waitFor(() -> shownIn(evaluation, "评价10"))).findViewById(R.id.tvLike));
        assertTrue(Jobs.waitFor(() -> Jobs.kept("spoc/courseInfoLike")).contains("dc10"));

        // 笔记 is tapped by its text; the two-second idle that follows gives the note page the same
        // settling time as 评价.
        Jobs.swipeAndTap(shown(screen, "笔记"));
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        View note = pages.get(2).getView();
        // Stars, star count and their label must all be hidden on 笔记; any one shown fails the
        // check.
        assertFalse("笔记 shows the 评价 stars", note.findViewById(R.id.etEvaluationValue).isShown() || note.findViewById(R.id.tvStarNum).isShown()
                || note.findViewById(R.id.tvEvaluationLabel).isShown());
        ((TextView) note.findViewById(R.id.etTitleValue)).setText("欧姆定律要点");
        ((TextView) note.findViewById(R.id.etBodyValue)).setText("I=U/R");
        assertEquals(java.util.List.of(), Reach.audit(screen));
        // cbShare is read as a TextView for its label; tapping it ticks sharing, which the note
        // post must carry as isOpen 1.
        assertEquals("分享笔记", ((TextView) note.findViewById(R.id.cbShare)).getText().toString());
        Jobs.swipeAndTap(note.findViewById(R.id.cbShare));
        Jobs.swipeAndTap(note.findViewById(R.id.tvSubmissionDiscussion));
        // The message is the whole note body, so a failure shows which of title or isOpen was
        // missing.
        String kept = Jobs.waitFor(() -> Jobs.kept("spoc/study/note"));
        assertTrue(kept, kept.contains("欧姆定律要点") && kept.contains("\"isOpen\":\"1\""));
    }

    /** A MOOC courseware with no file opens on its 请下载查看 notice, whose 确定 says it can't be shown; 收藏 says it can't be collected. */
    @Test
    public void moocCoursewareWithoutAFileOpens() {
        // fileUrl is an empty string, so this courseware has no file address.
        CoursewareBean bare = JSON.parseObject("{\"id\":\"cw-bare\",\"classId\":\"cl-101\",\"name\":\"实训记录\",\"fileUrl\":\"\"}", CoursewareBean.class);
        Activity screen = open(CoursewareDetailsMoocActivity.class, new BundleTool(bare).build());
        // ackNotice waits for the notice dialog, then its btOk is clicked directly.
        ackNotice().findViewById(R.id.btOk).performClick();
        assertEquals("暂不支持此类型，请前往pc端查看", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        // Collecting is tried only after the notice is acknowledged, and its toast must replace
        // the previous one.
        screen.findViewById(R.id.tvCollection).performClick();
        assertEquals("该课件不支持收藏", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    /** A MOOC courseware of a kind not previewed, whose file has no name, is downloaded by its notice's 确定 under its URL's extension. */
    @Test
    public void moocCoursewareWithoutAFileNameIsDownloaded() throws Exception {
        // A four-byte octet-stream body; the fileUrl below has only ossOriUrl and no file name, so
        // the saved name must take its .bin extension from the address.
        Jobs.put("https://file.example/cw/data.bin", "0101".getBytes(java.nio.charset.StandardCharsets.UTF_8), "application/octet-stream");
        // Grants every permission in PermissionContract.downloadNeed to the app before the screen
        // opens.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(com.obnelia.study.common.PermissionContract.downloadNeed);
        CoursewareBean data = JSON.parseObject("{\"id\":\"cw-bin\",\"classId\":\"cl-101\",\"name\":\"实训数据\","
                + "\"fileUrl\":\"{\\\"ossOriUrl\\\":\\\"https://file.example/cw/data.bin\\\"}\"}", CoursewareBean.class);
        open(CoursewareDetailsMoocActivity.class, new BundleTool(data).build());
        ackNotice().findViewById(R.id.btOk).performClick();
        java.io.File downloads = android.os.Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
        // Waits for a .bin file with a nonzero length in the public downloads folder; listFiles
        // gives null while that folder does not exist, which counts as not ready.
        Jobs.waitFor(() -> {
            java.io.File[] files = downloads.listFiles((dir, name) -> name.endsWith(".bin"));
            return files == null || files.length == 0 || files[0].length() == 0 ? null : files[0];
        });
    }

    /** The notice UiUtils.showAckDialog shows, once shown. */
    private static Dialog ackNotice() {
        // Reads UiUtils' static dialog field by reflection; a null or hidden dialog yields null,
        // so the wait goes on until the notice shows.
        return Jobs.waitFor(() -> {
            Dialog d = org.robolectric.util.ReflectionHelpers.getStaticField(com.obnelia.study.tools.UiUtils.class, "dialog");
            return d != null && d.isShowing() ? d : null;
        });
    }

    /** The classroom the teaching calendar's 进入课堂 opens, on the given page, with a sign-in and a quiz in class. */
    private Activity openClassroomPage(String page) throws Exception {
        // The type-2 list holds the sign-in (activityTypeId 2, sign-1) and the quiz
        // (activityTypeId 7, qz-1); the type-3 list is empty.
        Jobs.put("spoc/courseFaceTeachInfo/student/info?requireType=2", "[{\"activityId\":\"sign-1\",\"activityTypeId\":2,"
                + "\"title\":\"课堂签到\",\"signType\":\"1\",\"signCount\":0,\"teachId\":\"teach-01\",\"state\":\"1\"},"
                + "{\"activityId\":\"qz-1\",\"examId\":\"qz-1\",\"activityTypeId\":7,\"title\":\"第3章随堂测验\",\"state\":\"1\","
                + "\"teachId\":\"teach-01\",\"startTime\":\"2026-12-01 08:00:00\",\"endTime\":\"2099-12-31 10:00:00\"}]");
        Jobs.put("spoc/courseFaceTeachInfo/student/info?requireType=3", "[]");
        Activity classroom = open(ClassRoomDetailActivity.class, new BundleTool(JSON.parseObject(CLASSROOM, ClassRoomBean.class)).build());
        // The page tab (such as 课中 or 课后) is tapped by its text once shown; the caller then finds
        // that page's rows.
        Jobs.click(shown(classroom, page));
        return classroom;
    }

    /**
     * Builds the activity through its full setup with the given extras and drains the main looper,
     * so work posted during setup has run before the caller looks.
     */
    static <T extends Activity> T open(Class<T> screen, Bundle extras) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), screen).putExtras(extras);
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Fails at once if the screen finished itself while setting up, instead of a later search
        // timing out.
        assertFalse("the screen closed itself", activity.isFinishing());
        return activity;
    }

    /** The view showing the word, once laid out: a user can see and tap it only when it has a width. */
    static View shown(Activity activity, String word) {
        return Jobs.waitFor(() -> shownIn(activity.getWindow().getDecorView(), word));
    }

    /**
     * Depth-first in child order: the first TextView whose text equals word exactly, is shown and
     * has a positive width is returned. contentEquals compares characters, so styled text matches
     * too; null means not found yet.
     */
    static View shownIn(View view, String word) {
        if (view instanceof TextView && word.contentEquals(((TextView) view).getText()) && view.isShown() && view.getWidth() > 0) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = shownIn(((ViewGroup) view).getChildAt(i), word);
                if (found != null) return found;
            }
        }
        return null;
    }
}
