/*
 * Drives the teacher's messaging, app-market, customer-service and VIP screens under Robolectric
 * against a local backend, where each test first registers its canned responses with put and then
 * acts on the screens. Setup starts a fresh backend and signs a teacher in before each test, and
 * teardown stops it, so responses never carry over between tests. A screen opened by a tap is
 * rebuilt from the intent that nextStarted captures. Asynchronous results are awaited with
 * waitFor, whose suppliers here return null until their condition holds. Requests the app sent are
 * read back with Jobs.get.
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
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.activity.MessageActivity;
import com.obnelia.study.activity.MyVipActivity;
import com.obnelia.study.activity.SendLetterActivity;
import com.obnelia.study.adapter.ReceivingAdapter;
import com.obnelia.study.base.AgentWebViewActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.BackendServer;

/** For a signed-in teacher: messages, the app market, customer service and VIP. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class MessagesAppsTest {
    /**
     * Set in setup and stopped in teardown; each test gets its own backend.
     */
    private BackendServer server;

    /**
     * The sign-in and the getInfo response both carry user id u1001, which the inbox query key and
     * the sent letter's fromId checked below depend on.
     */
    @Before
    public void startBackendAndSignIn() throws Exception {
        server = Jobs.startBackend();
        Jobs.signIn("2", "{\"userId\":\"u1001\",\"userName\":\"T2024001\",\"nickName\":\"王老师\",\"userType\":\"2\",\"isRegister\":1}");
        put("system/user/getInfo", "{\"code\":200,\"msg\":\"操作成功\",\"user\":{\"userId\":\"u1001\",\"userName\":\"T2024001\",\"nickName\":\"王老师\",\"userType\":\"2\"}}");
    }

    /**
     * JUnit runs this after every test, failed ones included, so a failing test still releases the
     * backend.
     */
    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    /** On a phone a finger reaches the message icon and 写信's recipient picker. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void inboxListsMessagesAndALetterGoesToThePickedRecipient() throws Exception {
        // The key holds the signed-in id, so this list is only served if the inbox asks for that
        // user's messages; two entries let the test check that more than one row renders.
        put("spoc/message/notice/list?toId=u1001", "[{\"id\":101,\"title\":\"期末考试安排\",\"context\":\"请于周五前提交试卷。\",\"fromName\":\"教务处张老师\"},"
                + "{\"id\":102,\"title\":\"教研活动通知\",\"context\":\"周三下午教研活动。\",\"fromName\":\"李主任\"}]");
        // Two users give the recipient popup two rows, and picking the second shows that the
        // letter goes to the picked row and not simply the first.
        put("system/user/getUserList", "{\"list\":[{\"id\":\"s-1\",\"displayName\":\"学生甲\"},{\"id\":\"s-2\",\"displayName\":\"学生乙\"}]}");
        // The inbox is opened from the main screen's 我的 tab and then built from the intent that
        // the tap started.
        Jobs.tap(Jobs.mainTab(com.obnelia.study.teacher.MainActivity.class, "我的").findViewById(R.id.ivMessageNotification));
        MessageActivity inbox = Robolectric.buildActivity(MessageActivity.class, nextStarted(MessageActivity.class)).setup().get();
        // The list fills asynchronously, so the test waits for the first title; once it shows, the
        // second is asserted directly.
        waitFor(() -> find(inbox.getWindow().getDecorView(), "期末考试安排"));
        assertNotNull(find(inbox.getWindow().getDecorView(), "教研活动通知"));

        // Saving with no recipient picked must be refused with a toast before anything is sent.
        inbox.findViewById(R.id.send).performClick();
        SendLetterActivity letter = Robolectric.buildActivity(SendLetterActivity.class, nextStarted(SendLetterActivity.class)).setup().get();
        letter.findViewById(R.id.tvSave).performClick();
        assertEquals("请选择收信人", ShadowToast.getTextOfLatestToast());

        Jobs.tap(letter.findViewById(R.id.tvRecipient));
        // The recipient popup is not part of the activity's view tree, so it is read from the
        // private userPop field to search its content view.
        PopupWindow users = ReflectionHelpers.getField(letter, "userPop");
        // The popup's rows come from the getUserList response, which arrives later, so the test
        // waits for the second user's row before clicking it.
        click(waitFor(() -> find(users.getContentView(), "学生乙")));
        ((EditText) letter.findViewById(R.id.tvTitle)).setText("下周实训安排");
        ((EditText) letter.findViewById(R.id.tvContent)).setText("请各位同学周一到实训室集合。");
        letter.findViewById(R.id.tvSave).performClick();

        // A successful send finishes the screen; the supplier maps false to null so waitFor keeps
        // polling until then.
        waitFor(() -> letter.isFinishing() ? true : null);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        // The body the app posted; it doubles as the assertion message, so a failure prints
        // exactly what was sent.
        String sent = Jobs.get("spoc/message/notice");
        assertTrue(sent, sent.contains("\"toId\":\"s-2\"") && sent.contains("\"toName\":\"学生乙\"") && sent.contains("\"fromId\":\"u1001\"")
                && sent.contains("\"title\":\"下周实训安排\"") && sent.contains("\"context\":\"请各位同学周一到实训室集合。\""));
    }

    /** A second quick tap on a message's delete, before its row is gone, deletes nothing more. */
    @Test
    public void aSecondQuickDeleteOfAMessageIsIgnored() throws Exception {
        // Two messages are served so that one delete leaves exactly one row.
        put("spoc/message/notice/list?toId=u1001", "[{\"id\":101,\"title\":\"期末考试安排\",\"fromName\":\"教务处张老师\"},{\"id\":102,\"title\":\"教研活动通知\",\"fromName\":\"李主任\"}]");
        // Built with no intent; the inbox needs no extras to load its list.
        MessageActivity inbox = Robolectric.buildActivity(MessageActivity.class).setup().get();
        waitFor(() -> find(inbox.getWindow().getDecorView(), "教研活动通知"));
        RecyclerView list = Jobs.list(inbox.getWindow().getDecorView(), ReceivingAdapter.class);
        // Both clicks hit the same row view before the list redraws: with 2 rows, the first delete
        // leaves 1, and a count of 0 would mean the second click deleted again.
        View delete = list.getChildAt(0).findViewById(R.id.tvDelete);
        delete.performClick();
        delete.performClick();
        assertEquals(1, list.getAdapter().getItemCount());
    }

    /**
     * The market lists two apps: one with a link and a cover, and one with an empty link that must
     * be reported as not found.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void marketOpensALinkAndNamesAMissingApp() throws Exception {
        // The first entry has a link and a cover image; the second has an empty url, which drives
        // the not-found toast below.
        put("system/application/market/list", "[{\"id\":\"a1\",\"name\":\"在线题库\",\"type\":2,\"url\":\"https://tiku.example/app?from=study\",\"coverPicture\":\"" + StudentJobsTest.COVER + "\"},"
                + "{\"id\":\"a2\",\"name\":\"缺地址应用\",\"type\":3,\"url\":\"\"}]");
        Activity main = Jobs.mainTab(com.obnelia.study.teacher.MainActivity.class, "应用");
        // On a phone, the first app's icon loaded at an icon's size, the second app still shows under it.
        android.widget.ImageView icon = row(waitFor(() -> find(main.getWindow().getDecorView(), "在线题库"))).findViewById(R.id.ivAppPic);
        // The icon loads asynchronously; idling the main looper afterwards lets layout run so the
        // width is measured.
        waitFor(() -> icon.getDrawable());
        shadowOf(android.os.Looper.getMainLooper()).idle();
        // Under half the screen's width means the cover is drawn at icon size and not stretched
        // across the row.
        assertTrue(icon.getWidth() < main.getWindow().getDecorView().getWidth() / 2);
        assertTrue(find(main.getWindow().getDecorView(), "缺地址应用").isShown());

        row(waitFor(() -> find(main.getWindow().getDecorView(), "在线题库"))).findViewById(R.id.tvGet).performClick();
        // getNextStartedActivity consumes each intent: null keeps waiting, an ACTION_VIEW intent
        // is returned, and any other started intent is dropped while polling goes on.
        Intent link = waitFor(() -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            return i == null || Intent.ACTION_VIEW.equals(i.getAction()) ? i : null;
        });
        assertEquals("https://tiku.example/app?from=study", link.getDataString());

        // The row is already on screen, so it is found directly without waiting.
        row(find(main.getWindow().getDecorView(), "缺地址应用")).findViewById(R.id.tvGet).performClick();
        assertEquals("未找到此应用", ShadowToast.getTextOfLatestToast());
    }

    /**
     * Each button opens a web screen, and loadedPage reports the address it loaded, which must
     * equal the expected page.
     */
    @Test
    public void customerServiceAndVipLoadTheirPagesWithTheBridge() {
        Activity main = Jobs.mainTab(com.obnelia.study.teacher.MainActivity.class, "我的");

        main.findViewById(R.id.kefu).performClick();
        Activity service = Robolectric.buildActivity(AgentWebViewActivity.class, nextStarted(AgentWebViewActivity.class)).setup().get();
        assertEquals("https://support.example/im_client/?web_plugin_id=YOUR_WEB_PLUGIN_ID", Jobs.loadedPage(service));

        main.findViewById(R.id.viewVip).performClick();
        Activity vip = Robolectric.buildActivity(MyVipActivity.class, nextStarted(MyVipActivity.class)).setup().get();
        assertEquals("https://reader.example/read-h5/vip?token=sso-7f3a", Jobs.loadedPage(vip));
    }
}
