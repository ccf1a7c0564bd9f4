/*
 * Drives a student's screens under Robolectric against a local BackendServer: each test seeds
 * canned JSON replies by request path with Jobs.put, builds an activity from an intent carrying
 * fastjson-parsed beans, polls with Jobs.waitFor until the asynchronous load shows, then checks
 * views, toasts, or request bodies read back from the server. The @Before starts the server and
 * signs a student in, and the @After stops it, so each test seeds its own replies after sign-in.
 * The phone-size tests with native graphics get real layout sizes, and several of them expect
 * Reach.audit on the screen to return an empty list.
 */
package com.obnelia.study;

import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.get;
import static com.obnelia.study.Jobs.nextStarted;
import static com.obnelia.study.Jobs.put;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.fastjson.JSONObject;
import com.hjq.bar.TitleBar;
import com.obnelia.study.activity.BookListActivity;
import com.obnelia.study.activity.DocumentJobsActivity;
import com.obnelia.study.activity.GroupPeerEvaluationActivity;
import com.obnelia.study.activity.MyDigitalActivity;
import com.obnelia.study.activity.QuickCourseSZJCH5Activity;
import com.obnelia.study.activity.SZJCH5Activity;
import com.obnelia.study.activity.SignInWithGestureActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.bean.ClassBodyBean;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.bean.GeneralAnswerRecordBean;
import com.obnelia.study.bean.HomeworkBean;
import com.obnelia.study.model.GroupPeerEvaluationActivityModel;
import com.obnelia.study.model.SignInWithGestureModel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/**
 * A student's digital textbooks, gesture sign-in and document homework, whose
 * review builds the same answer pages, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StudentJobsTest {
    /**
     * Kept from setup to teardown so stopBackend shuts down the same server the test started.
     */
    private BackendServer server;

    @Before
    public void startBackendAndSignInStudent() throws Exception {
        server = Jobs.startBackend();
        // Signs in as user type "1" with this profile; a test that needs more profile fields, such
        // as an avatar, signs in again on top of it.
        Jobs.signIn("1", "{\"userId\":\"u-S2024007\",\"userName\":\"S2024007\",\"nickName\":\"李同学\",\"userType\":\"1\"}");
    }

    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    /** 我的数字教材 lists the student's books with their reading progress; on a phone, with their covers. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void myDigitalTextbooksListTheBooks() throws Exception {
        // The first book's readProgress 45.678 is what its row must show as 45.68%; the second
        // book carries no cover field.
        put("spoc/course/digital/book/my/list", "[{\"bookId\":\"bk-1\",\"bookName\":\"电工技术基础（第3版）\",\"bookmark\":3,\"note\":2,\"exercise\":5,"
                + "\"readProgress\":45.678,\"readComplete\":12.5,\"homeView\":0,\"cover\":\"" + COVER + "\"},"
                + "{\"bookId\":\"bk-2\",\"bookName\":\"PLC应用技术\",\"bookmark\":0,\"note\":0,\"exercise\":1,\"readProgress\":80,\"readComplete\":60,\"homeView\":1}]");
        // setup() runs create, start and resume, so the list request goes out here, but its reply
        // is bound later, hence the waits below.
        Activity books = Robolectric.buildActivity(MyDigitalActivity.class).setup().get();

        // find gives the view showing the book's name; the loop then climbs parents until one
        // contains the progress view, which is the row.
        View row = waitFor(() -> find(books.getWindow().getDecorView(), "电工技术基础（第3版）"));
        while (row.findViewById(R.id.tvReadTimeValue) == null) row = (View) row.getParent();
        // 45.678 rounded to two decimal places is 45.68, followed by a percent sign.
        assertEquals("45.68%", ((TextView) row.findViewById(R.id.tvReadTimeValue)).getText().toString());
        // A cover has its size on the row, whatever the image's, not the window's.
        android.widget.ImageView cover = row.findViewById(R.id.ivCover);
        // waitFor keeps polling until the lambda returns non-null, so this waits for the image
        // loader to set the decoded cover.
        waitFor(() -> cover.getDrawable());
        // Idling the main looper runs pending layout passes, so the width checked below is
        // measured with the image in place.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(java.util.List.of(), Reach.audit(books));
        // On a 360dp-wide screen the cover must stay under half the window, that is under 180dp.
        assertTrue(cover.getWidth() < books.getWindow().getDecorView().getWidth() / 2);
    }

    /** A 16×9 PNG, as a data URL the image loader reads. */
    static final String COVER = "data:image/png;base64,iVBORw0KGgoAAAANSUhEUgAAABAAAAAJCAIAAAC0SDtlAAAAFElEQVR4nGNwaDhAEmIY1TAoNAAA0JDYAfmWJooAAAAASUVORK5CYII=";

    /** Swipes past the end of 我的数字教材 load its second page, then end on the empty third; 全部 ends too. */
    @Test
    public void digitalTextbookListsPageToTheirEnd() throws Exception {
        // Twelve books, 教材1 to 教材12; the same array answers both 我的数字教材 and 全部, and the first load
        // must show 10 of them.
        StringBuilder books = new StringBuilder();
        // The first item opens the array with "[" and every later one is preceded by ","; the "]"
        // is added when the reply is seeded.
        for (int i = 1; i <= 12; i++) books.append(i == 1 ? "[" : ",").append("{\"bookId\":\"bk-" + i + "\",\"bookName\":\"教材" + i + "\"}");
        put("spoc/course/digital/book/my/list", books + "]");
        put("spoc/course/digital/book/booklist", books + "]");
        Activity mine = Robolectric.buildActivity(MyDigitalActivity.class).setup().get();
        RecyclerView list = mine.findViewById(R.id.rvList);
        // The ternary turns false into null so the poll continues until exactly 10 rows, the first
        // page, are in the adapter.
        waitFor(() -> list.getAdapter().getItemCount() == 10 ? true : null);
        swipeUp(mine);
        assertEquals(12, list.getAdapter().getItemCount());
        // The second swipe reaches the empty third page, so the count stays at 12 rather than
        // growing or being cleared.
        swipeUp(mine);
        assertEquals(12, list.getAdapter().getItemCount());

        ((TitleBar) mine.findViewById(R.id.title)).getRightView().performClick();
        // nextStarted returns the intent the title bar's right button started, so BookListActivity
        // is built with what the app actually sent.
        Activity all = Robolectric.buildActivity(BookListActivity.class, nextStarted(BookListActivity.class)).setup().get();
        waitFor(() -> find(all.getWindow().getDecorView(), "教材1"));
        swipeUp(all);
        // One swipe on 全部 asks past its 12 books, and the view model's request status must settle
        // on NO_MORE.
        assertEquals(BaseViewModel.RequestStatus.NO_MORE, ((BookListActivity) all).mViewModel.mRequestStatus.getValue());
    }

    /** The user's swipe up past the end of the screen's list, then the wait until its refresh layout rests. */
    private static void swipeUp(Activity screen) {
        SmartRefreshLayout refresh = screen.findViewById(R.id.refresh);
        long t = SystemClock.uptimeMillis();
        // The drag starts at the bottom centre of the refresh layout.
        float x = refresh.getWidth() / 2f, y = refresh.getHeight();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Thirty moves of 40px each, 1ms apart, carry the finger 30 × 40 = 1200px up; the
        // ACTION_UP below lifts it at that same point.
        for (int i = 1; i <= 30; i++) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + i, MotionEvent.ACTION_MOVE, x, y - 40 * i, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 31, MotionEvent.ACTION_UP, x, y - 1200, 0));
        // Each poll advances the main looper's clock by 100ms so animations and the load run, and
        // the wait ends once the layout's state is back to None.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return refresh.getState() == RefreshState.None ? true : null;
        });
    }

    /** A gesture the server refuses is logged as a wrong attempt, and the attempts left are shown; on a phone, under the user's photo. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void wrongGesturePostsTheErrorLog() throws Exception {
        // Signs in again with an avatar, the same data-URL image, so the photo above the lock has
        // something to load.
        Jobs.signIn("1", "{\"userId\":\"u-S2024007\",\"userName\":\"S2024007\",\"nickName\":\"李同学\",\"userType\":\"1\",\"avatar\":\"" + COVER + "\"}");
        // errorNumber 3 is where the attempt count starts: after one refused pattern the toast
        // must report 3 − 1 = 2 left.
        put("spoc/courseFaceTeachSign/sign-g1", "{\"id\":\"sign-g1\",\"errorNumber\":3,\"signType\":\"2\"}");
        // The sign-in post is answered with code 500, the refusal that must lead to an error-log
        // post.
        put("spoc/courseFaceTeachSignStudent", "{\"code\":500,\"msg\":\"签到手势错误\"}");
        // The sign-in goes in as "data" and the classroom as "data2"; activityId sign-g1 is the id
        // the detail request and the error log must carry.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SignInWithGestureActivity.class)
                .putExtra("data", JSONObject.parseObject("{\"activityId\":\"sign-g1\",\"teachId\":\"teach-01\",\"typeId\":\"2\",\"signType\":\"2\"}", ClassBodyBean.class))
                .putExtra("data2", JSONObject.parseObject("{\"id\":\"teach-01\",\"classId\":\"class-01\",\"courseId\":\"course-01\",\"courseInfoId\":\"ci-01\"}", ClassRoomBean.class));
        Activity sign = Robolectric.buildActivity(SignInWithGestureActivity.class, intent).setup().get();
        // The lock takes a pattern once the sign-in's detail has come.
        SignInWithGestureModel model = new ViewModelProvider((ViewModelStoreOwner) sign).get(SignInWithGestureModel.class);
        waitFor(() -> model.signInDetailBean.getValue());
        waitFor(() -> ((android.widget.ImageView) sign.findViewById(R.id.ivPhoto)).getDrawable());
        shadowOf(Looper.getMainLooper()).idle();
        // The lock must be laid out, since draw places its touch points from the view's width and
        // height.
        assertTrue(sign.findViewById(R.id.lock).getHeight() > 0);
        // Cells 0, 1 and 2 are the top row, left to right.
        draw(sign.findViewById(R.id.lock), 0, 1, 2);

        // Polls the body the server kept for the error-log post; an exception from get, or a body
        // without sign-g1, counts as not posted yet.
        String kept = waitFor(() -> {
            try {
                String body = get("spoc/courseFaceTeachSignErrorLog");
                return body.contains("sign-g1") ? body : null;
            } catch (Exception e) {
                return null;
            }
        });
        assertTrue(kept, kept.contains("\"signId\":\"sign-g1\""));
        // The toast's tail gives the 2 attempts left out of errorNumber 3.
        assertEquals("签到密码错误,剩余2次机会", waitFor(() -> ShadowToast.getTextOfLatestToast().startsWith("签到密码错误")
                ? ShadowToast.getTextOfLatestToast() : null));
    }

    /** A document homework builds one answer page per answer sheet, with no score field; on a phone a finger's 下一题 turns to the last, which submits. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void documentHomeworkBuildsItsAnswerPages() throws Exception {
        // Two answer sheets of typeId 12 make the two pages the pager must build.
        put("spoc/file/exam/detail/non/answer?examId=doc-1", "{\"id\":\"doc-1\",\"taskId\":\"task-1\",\"totalScore\":\"20\","
                + "\"endTime\":\"2099-12-31 10:00:00\",\"answerSheets\":[{\"id\":\"p1\",\"typeId\":\"12\",\"score\":\"10\",\"content\":\"车削实训报告\"},"
                + "{\"id\":\"p2\",\"typeId\":\"12\",\"score\":\"10\",\"content\":\"零件图纸\"}]}");
        HomeworkBean homework = JSONObject.parseObject("{\"id\":\"doc-1\",\"examId\":\"doc-1\",\"classId\":\"class-01\",\"courseId\":\"course-01\","
                + "\"courseInfoId\":\"ci-01\",\"groupId\":\"0\",\"categoryId\":\"1\",\"questionSettingMethod\":\"3\"}", HomeworkBean.class);
        // eventType 1022 opens the homework for answering; the record test below opens it with
        // 1023.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DocumentJobsActivity.class).putExtra("data", homework).putExtra("eventType", 1022);
        Activity answer = Robolectric.buildActivity(DocumentJobsActivity.class, intent).setup().get();

        ViewPager2 pages = answer.findViewById(R.id.vp2);
        // The pager has no adapter until the detail reply is bound, so the lambda returns null
        // until then; two sheets give a count of 2.
        assertEquals(2, (int) waitFor(() -> pages.getAdapter() == null ? null : pages.getAdapter().getItemCount()));
        // The activity must not have closed itself on loading the reply.
        assertFalse(answer.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(new java.util.ArrayList<String>(), Reach.audit(answer));
        assertFalse("the answer page shows the teacher's score field", answer.findViewById(R.id.etInputScore).isShown());
        // On page 0 of 2, 下一题 moves the pager to index 1, the last page, where the same button
        // reads 提交.
        Jobs.tap(answer.findViewById(R.id.tvNextQuestion));
        assertEquals(1, pages.getCurrentItem());
        assertEquals("提交", ((TextView) answer.findViewById(R.id.tvNextQuestion)).getText().toString());
    }

    /** Group homework's peer evaluation on a phone: the member picker shows and a finger's tap on it lists the group's members. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void groupPeerEvaluationMemberPickerOpensByFinger() throws Exception {
        // The group request is keyed by class, course info and exam ids, the same ones the
        // homework bean below carries.
        put("spoc/classGroup/getExamGroupInfo?classId=class-01&courseInfoId=ci-01&examId=doc-1", "[{\"classGroupId\":\"g1\",\"groupName\":\"第一组\"}]");
        put("spoc/classGroup/getExamGroupStudentInfo", "[{\"studentId\":\"s2\",\"studentName\":\"王同学\"}]");
        HomeworkBean homework = JSONObject.parseObject("{\"id\":\"doc-1\",\"examId\":\"doc-1\",\"classId\":\"class-01\",\"courseInfoId\":\"ci-01\","
                + "\"classGroupId\":\"g1\",\"status\":1}", HomeworkBean.class);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GroupPeerEvaluationActivity.class).putExtra("data", homework)
                .putExtra("data2", JSONObject.parseObject("{\"isEvaluation\":\"2\"}", GeneralAnswerRecordBean.class));
        Activity peer = Robolectric.buildActivity(GroupPeerEvaluationActivity.class, intent).setup().get();
        GroupPeerEvaluationActivityModel model = new ViewModelProvider((ViewModelStoreOwner) peer).get(GroupPeerEvaluationActivityModel.class);
        // Waits until the group's student list has reached the model, so the picker has a member
        // to list when tapped.
        waitFor(() -> model.studentInfoLivaData.value());

        Jobs.tap(peer.findViewById(R.id.tvSelectGroupMember));
        // Robolectric's application shadow keeps the latest popup shown, which is the member list
        // the tap opened.
        PopupWindow members = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(members != null && members.isShowing());
        assertTrue(waitFor(() -> find(members.getContentView(), "王同学")).isShown());
    }

    /** Draws the pattern through the cells (0..8, row by row) as a finger would. */
    private static void draw(View lock, int... cells) {
        // The lock is treated as a centred 3×3 grid whose cell side is a third of the shorter
        // dimension; at 300×360px the side is 100px and the grid sits 30px down.
        float side = Math.min(lock.getWidth(), lock.getHeight()) / 3f;
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Column is cell % 3 and row is cell / 3, each point at the middle of its cell; cell 2
            // at side 100 on a 300px-wide lock gives x = 0 + 100 × 2.5 = 250.
            float x = (lock.getWidth() - 3 * side) / 2 + side * (cells[i] % 3 + 0.5f);
            float y = (lock.getHeight() - 3 * side) / 2 + side * (cells[i] / 3 + 0.5f);
            // The first cell presses down and each later one is a move; the last also lifts the
            // finger, so the cells form one gesture, all stamped with time t.
            lock.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length - 1) lock.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    /** A document homework's choice page shows each of its four options in the window at a finger's 48dp and no score field, a finger picks D, and (1/2) counts the pages. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void documentChoicePageShowsEveryOption() throws Exception {
        // Four options with SortOrder 0 to 3, escaped because dataJson travels as a string inside
        // the reply; SortOrder 3 is option D.
        String options = Jobs.rows(4, i -> "{\\\"SortOrder\\\":" + (i - 1) + ",\\\"IsAnswer\\\":false}");
        put("spoc/file/exam/detail/non/answer?examId=doc-2", "{\"id\":\"doc-2\",\"taskId\":\"task-2\",\"totalScore\":\"20\",\"endTime\":\"2099-12-31 10:00:00\","
                + "\"answerSheets\":[{\"id\":\"p1\",\"typeId\":\"1\",\"score\":\"10\",\"dataJson\":\"" + options + "\"},{\"id\":\"p2\",\"typeId\":\"12\",\"score\":\"10\"}]}");
        HomeworkBean homework = JSONObject.parseObject("{\"id\":\"doc-2\",\"examId\":\"doc-2\",\"classId\":\"class-01\",\"courseId\":\"course-01\","
                + "\"courseInfoId\":\"ci-01\",\"groupId\":\"0\",\"categoryId\":\"1\",\"questionSettingMethod\":\"3\"}", HomeworkBean.class);
        Activity answer = Robolectric.buildActivity(DocumentJobsActivity.class, new Intent(RuntimeEnvironment.getApplication(), DocumentJobsActivity.class)
                .putExtra("data", homework).putExtra("eventType", 1022)).setup().get();

        waitFor(() -> find(answer.getWindow().getDecorView(), "A"));
        shadowOf(Looper.getMainLooper()).idle();
        // 48dp in pixels: at xxhdpi the density is 3, so 144px.
        float finger = 48 * answer.getResources().getDisplayMetrics().density;
        for (String option : new String[] {"A", "B", "C", "D"}) {
            View shown = find(answer.getWindow().getDecorView(), option);
            // getGlobalVisibleRect is false when the option lies wholly outside the window or is
            // not shown.
            assertTrue(option, shown != null && shown.getGlobalVisibleRect(new android.graphics.Rect()));
            assertTrue(option + ": " + shown.getWidth() + "x" + shown.getHeight() + " px", shown.getWidth() >= finger && shown.getHeight() >= finger);
        }
        // (1/2) is the counter for the first of the two sheets and must have been laid out with a
        // width.
        assertTrue(find(answer.getWindow().getDecorView(), "(1/2)").getWidth() > 0);
        assertEquals(java.util.List.of(), Reach.audit(answer));
        assertFalse("the answer page shows the teacher's score field", answer.findViewById(R.id.etInputScore).isShown());
        Jobs.tap(find(answer.getWindow().getDecorView(), "D"));
        // waitFor repeats until Jobs.kept returns a body for the auto-record path, which the tap
        // on D must have posted.
        String kept = waitFor(() -> Jobs.kept("spoc/file/exam/auto/record"));
        // The saved options must mark SortOrder 3, option D, as the answer, still in the escaped
        // form of the string-valued dataJson.
        assertTrue(kept, kept.contains("\\\"IsAnswer\\\":true,\\\"SortOrder\\\":3"));
    }

    /** A book's detail under its cover lists its 12 chapters in 目录, and a swipe brings the last chapter into the window. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void bookDirectoryListsItsChapters() throws Exception {
        put("spoc/course/digital/book/detail?id=bk-1", "{\"bookId\":\"bk-1\",\"bookName\":\"电工技术基础（第3版）\",\"author\":\"张明\",\"chooseStatus\":1,\"cover\":\"" + COVER + "\"}");
        // Twelve chapters, 第1章 to 第12章, enough that the last starts below the phone-size window
        // until scrolled.
        put("spoc/course/digital/book/detailInfo?id=bk-1", "{\"chapter\":" + Jobs.rows(12, "{\"id\":\"ch%1$d\",\"title\":\"第%1$d章\"}") + "}");
        // As a 我的数字教材 row's 查看 starts it (BookAdapter).
        Activity book = Robolectric.buildActivity(com.obnelia.study.activity.BookDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.obnelia.study.activity.BookDetailActivity.class).putExtra("data", "bk-1")).setup().get();

        // The twelfth chapter's view exists once the directory is bound, though it need not be in
        // the window yet.
        View last = waitFor(() -> find(book.getWindow().getDecorView(), "第12章"));
        waitFor(() -> ((android.widget.ImageView) book.findViewById(R.id.ivCover)).getDrawable());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(java.util.List.of(), Reach.audit(book));
        // scrollIn moves the directory until the twelfth chapter is in the window, which
        // getGlobalVisibleRect then confirms.
        Jobs.scrollIn(last);
        assertTrue(last.getGlobalVisibleRect(new android.graphics.Rect()));
    }

    /** A book whose directory has a closing reference but no preface lists its chapter over the reference's title. */
    @Test
    public void bookDirectoryWithoutAPrefaceShowsItsReference() throws Exception {
        put("spoc/course/digital/book/detail?id=bk-2", "{\"bookId\":\"bk-2\",\"bookName\":\"机械制图\",\"author\":\"李华\",\"chooseStatus\":1,\"cover\":\"" + COVER + "\"}");
        // The directory has a reference and a chapter but no preface key, so the footer must take
        // the reference's title.
        put("spoc/course/digital/book/detailInfo?id=bk-2", "{\"reference\":{\"title\":\"参考文献\"},\"chapter\":[{\"id\":\"ch1\",\"title\":\"第1章\"}]}");
        Activity book = Robolectric.buildActivity(com.obnelia.study.activity.BookDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.obnelia.study.activity.BookDetailActivity.class).putExtra("data", "bk-2")).setup().get();

        waitFor(() -> find(book.getWindow().getDecorView(), "第1章"));
        assertEquals("参考文献", ((TextView) book.findViewById(R.id.tvFooter)).getText().toString());
    }

    /** When the backend fails the textbook's authorisation check, a book's 阅读 tells the student to try again. */
    @Test
    public void bookReadingTellsOfAFailedAuthorisationCheck() throws Exception {
        // Code 500 on the authorisation check is the failure that must end in the retry toast.
        Jobs.click(readButtonOfBook("{\"code\":500,\"msg\":\"系统繁忙\"}"));
        waitFor(() -> "网络繁忙，请重试".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
    }

    /** The reader a book's 阅读 opens hands the login token to the book site's pages, not to a page a link led elsewhere. */
    @Test
    public void bookReaderGivesTheTokenOnlyToTheBookSite() throws Exception {
        // Code 200 on the authorisation check lets 阅读 start the reader.
        Jobs.click(readButtonOfBook("{\"code\":200,\"msg\":\"ok\"}"));

        // The reader is built from the intent 阅读 started, so it loads the page the app chose.
        SZJCH5Activity reader = Robolectric.buildActivity(SZJCH5Activity.class, nextStarted(SZJCH5Activity.class)).setup().get();
        // The page the reader loaded must be given the token "b-91c2", while an address off the
        // book site gets null.
        assertEquals("b-91c2", Jobs.pageToken(reader, Jobs.loadedPage(reader)));
        assertNull(Jobs.pageToken(reader, "https://elsewhere.example/page"));
    }

    /** Book bk-2's detail, its textbook authorisation check answered so, opened as a student does; returns its 阅读. */
    private static View readButtonOfBook(String authorisationAnswer) throws Exception {
        put("spoc/course/digital/book/detail?id=bk-2", "{\"bookId\":\"bk-2\",\"bookName\":\"机械制图\",\"author\":\"李华\",\"chooseStatus\":1,\"cover\":\"" + COVER + "\"}");
        put("spoc/course/digital/book/detailInfo?id=bk-2", "{\"chapter\":[{\"id\":\"ch1\",\"title\":\"第1章\"}]}");
        // The user-info reply for the single sign-on token, seeded under its full address.
        put("https://sso.example/prod-api/user/userInfo?token=sso-7f3a", "{\"userId\":\"u-S2024007\",\"userName\":\"S2024007\",\"userType\":\"1\"}");
        put("spoc/course/digital/book/isShowTip", authorisationAnswer);
        Activity book = Robolectric.buildActivity(com.obnelia.study.activity.BookDetailActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                com.obnelia.study.activity.BookDetailActivity.class).putExtra("data", "bk-2")).setup().get();
        // The detail sets 阅读's click listener only after its data arrive, so the helper waits for
        // that listener before returning the view.
        return waitFor(() -> book.findViewById(R.id.tvDetail).hasOnClickListeners() ? book.findViewById(R.id.tvDetail) : null);
    }

    /** The quick-course reader likewise keeps the login token from a page outside the book site. */
    @Test
    public void quickCourseReaderGivesTheTokenOnlyToTheBookSite() {
        // Opened directly with a title and a book-site URL, so no backend reply is seeded for it.
        QuickCourseSZJCH5Activity reader = Robolectric.buildActivity(QuickCourseSZJCH5Activity.class, new Intent(RuntimeEnvironment.getApplication(),
                QuickCourseSZJCH5Activity.class).putExtra("Title", "机械制图").putExtra("URL", "https://textbook.example/read-h5/home?id=bk-2")).setup().get();
        assertEquals("b-91c2", Jobs.pageToken(reader, Jobs.loadedPage(reader)));
        assertNull(Jobs.pageToken(reader, "https://elsewhere.example/page"));
    }

    /** A document homework's answer record, as 答题记录's 查看 opens it (AnswerRecordAdapter), shows the page's score. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void documentAnswerRecordShowsTheScore() throws Exception {
        // The record screen asks the student-answer view endpoint; stuScore 8 against a score of
        // 10 must show as 得分：8分.
        put("spoc/file/exam/student/answer/view?examId=doc-3", "{\"id\":\"doc-3\",\"taskId\":\"rec-1\",\"totalScore\":\"10\","
                + "\"answerSheets\":[{\"id\":\"p1\",\"typeId\":\"12\",\"score\":\"10\",\"stuScore\":\"8\",\"content\":\"车削实训报告\"}]}");
        HomeworkBean homework = JSONObject.parseObject("{\"id\":\"doc-3\",\"examId\":\"doc-3\",\"classId\":\"class-01\",\"courseInfoId\":\"ci-01\","
                + "\"groupId\":\"0\",\"categoryId\":\"1\",\"questionSettingMethod\":\"3\"}", HomeworkBean.class);
        // data2 carries the record id rec-1, the same as the reply's taskId, and eventType 1023
        // opens the saved record rather than answering.
        Activity record = Robolectric.buildActivity(DocumentJobsActivity.class, new Intent(RuntimeEnvironment.getApplication(), DocumentJobsActivity.class)
                .putExtra("data", homework).putExtra("data2", JSONObject.parseObject("{\"id\":\"rec-1\"}", GeneralAnswerRecordBean.class))
                .putExtra("eventType", 1023)).setup().get();

        View score = waitFor(() -> find(record.getWindow().getDecorView(), "得分：8分"));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(score.isShown());
        assertEquals(java.util.List.of(), Reach.audit(record));
    }
}
