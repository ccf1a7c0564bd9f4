/*
 * Robolectric tests drive sign-out, the personal centre, the settings screen, the guest update
 * check and two web pages reached from the home tab, each against a BackendServer started before
 * and stopped after every test. Answers are set with put on the paths the app requests. A test
 * usually signs in a teacher, opens the teacher MainActivity on a tab through Jobs.mainTab and
 * acts on a view there. It then takes the intent the app started with nextStarted and builds that
 * activity itself, since Robolectric only records started intents. Checks read toasts, the stored
 * tokens, the URL a web page loaded, dialog texts and Reach.audit, whose result must be an empty
 * list.
 */
package com.obnelia.study;

import static com.obnelia.study.Jobs.click;
import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.nextStarted;
import static com.obnelia.study.Jobs.put;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obnelia.study.activity.MoocWebViewActivity;
import com.obnelia.study.activity.NewAboutActivity;
import com.obnelia.study.activity.PersonalCenterActivity;
import com.obnelia.study.activity.ResourceLibraryWebViewActivity;
import com.obnelia.study.activity.UserSettingActivity;
import com.obnelia.study.tools.SpUtils;

import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;

/** Log out, the personal centre, the update check and the resource library page. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Backend for the current test; set in startBackend and handed to Jobs.stop after the test.
     */
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = Jobs.startBackend();
        // Registered before every test, so any screen that asks for the user's info gets this
        // teacher; its userId and userName match the user that signInTeacher stores.
        put("system/user/getInfo", "{\"code\":200,\"msg\":\"操作成功\",\"user\":{\"userId\":\"u1001\",\"userName\":\"T2024001\",\"nickName\":\"王老师\",\"userType\":\"2\"}}");
    }

    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    /**
     * Signs in with user type "2", the first argument the other test classes also pass for a
     * teacher, and adds isRegister 1 to the same user.
     */
    private static void signInTeacher() {
        Jobs.signIn("2", "{\"userId\":\"u1001\",\"userName\":\"T2024001\",\"nickName\":\"王老师\",\"userType\":\"2\",\"isRegister\":1}");
    }

    @Test
    public void logOutAsksThenEndsTheSession() throws Exception {
        signInTeacher();
        // The logout path answers success at first; the end of the test reads the same path again
        // to see that the request removed this answer.
        put("auth/logout", "{\"code\":200,\"msg\":\"操作成功\"}");
        Activity main = Jobs.mainTab(com.obnelia.study.teacher.MainActivity.class, "我的");

        // The 退出登录 row is looked up by its text, retried by waitFor until the tab has built it,
        // and then clicked.
        click(waitFor(() -> find(main.getWindow().getDecorView(), "退出登录")));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("确定要退出登录吗", ((TextView) ask.findViewById(R.id.tvTips)).getText().toString());
        ask.findViewById(R.id.btOk).performClick();

        // Unqualified MainActivity here is com.obnelia.study.MainActivity from this test's own
        // package, not the teacher screen named in full above, so the app must leave for that main
        // screen.
        nextStarted(MainActivity.class);
        assertTrue(ShadowToast.showedToast("退出登录成功"));
        // Both the app token and the SSO token must read back as empty strings, not merely as
        // changed values.
        assertEquals("", SpUtils.SpUser.getToken());
        assertEquals("", SpUtils.SpUser.getSSOToken());
        // The DELETE took the stand-in's record away.
        waitFor(() -> {
            try {
                // Once the app's DELETE has removed the path's answer, reading the path gives code
                // 500; until then the lambda yields null and waitFor asks again.
                return Jobs.get("auth/logout").contains("\"code\":500") ? true : null;
            } catch (Exception e) {
                // A failed read fails the test at once instead of being retried.
                throw new AssertionError(e);
            }
        });
    }

    @Test
    public void personalCentreLoadsTheSsoPageWithItsBridge() {
        signInTeacher();
        Activity main = Jobs.mainTab(com.obnelia.study.teacher.MainActivity.class, "我的");

        main.findViewById(R.id.personalCenter).performClick();

        // The recorded intent is built into PersonalCenterActivity so that its page load can be
        // read through Jobs.loadedPage.
        Activity centre = Robolectric.buildActivity(PersonalCenterActivity.class, nextStarted(PersonalCenterActivity.class)).setup().get();
        assertEquals("https://sso.example/h5/?mode=simple&redirect=study://com.obnelia.study#/personageCenter/index", Jobs.loadedPage(centre));
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void guestStartChecksForAnUpdate() throws Exception {
        // The path ends in 1.5.4, the version the settings screen shows as 当前版本：V1.5.4, so the
        // app's own check lands on this answer.
        put("system/appVersion/checkUpdate/1.5.4", "{\"code\":200,\"update\":true,\"version\":\"1.6.0\",\"title\":\"新增课堂直播\"}");

        // No signIn is made here, so the main screen starts as a guest.
        Robolectric.buildActivity(MainActivity.class).setup();

        // The latest dialog may be another one shown at start; only a dialog holding tvVersionCode
        // counts, and null lets waitFor keep waiting.
        Dialog update = waitFor(() -> {
            Dialog d = ShadowDialog.getLatestDialog();
            return d != null && d.findViewById(R.id.tvVersionCode) != null ? d : null;
        });
        assertTrue(update.isShowing());
        // The version from the answer is shown with a V in front: 1.6.0 becomes V1.6.0.
        assertEquals("V1.6.0", ((TextView) update.findViewById(R.id.tvVersionCode)).getText().toString());
        assertEquals("新增课堂直播", ((TextView) update.findViewById(R.id.tvTips)).getText().toString());
        // A phone's dialog: its words on their lines, each control in reach.
        shadowOf(Looper.getMainLooper()).idle();
        // Once the looper has run layout, getLineCount reflects the dialog's real width on a 360dp
        // phone.
        assertEquals(1, ((TextView) update.findViewById(R.id.tvTips)).getLineCount());
        assertEquals(List.of(), Reach.audit(update.getWindow().getDecorView()));
    }

    /** 设置's rows show their labels and the version; a finger's tap on 关于我们 opens it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void settingsRowsOpenByFinger() {
        signInTeacher();
        Activity main = Jobs.mainTab(com.obnelia.study.teacher.MainActivity.class, "我的");
        // Jobs.tap is used instead of performClick, so the row must take a tap at its place on
        // screen.
        Jobs.tap(main.findViewById(R.id.setting));
        Activity settings = Robolectric.buildActivity(UserSettingActivity.class, nextStarted(UserSettingActivity.class)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(java.util.List.of(), Reach.audit(settings));
        // Each label, and the version line, must be found by StudentRowsJobsTest.shownIn in the
        // settings window.
        for (String row : new String[] {"隐私政策", "用户协议", "个人信息收集清单", "检查新版本", "当前版本：V1.5.4", "关于我们"}) {
            assertNotNull(row, StudentRowsJobsTest.shownIn(settings.getWindow().getDecorView(), row));
        }
        Jobs.tap(find(settings.getWindow().getDecorView(), "关于我们"));
        nextStarted(NewAboutActivity.class);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void resourceLibraryCourseOpensItsPage() throws Exception {
        signInTeacher();
        // With ten rows the last course, 课程10, lies below the first screen, so reaching it needs a
        // scroll.
        put("spoc/app/home/page/zyk/course", Jobs.rows(10, i -> "{\"id\":\"ZC" + i + "\",\"imgUrl\":\"https://library.example/c" + i + ".png\","
                + "\"courseName\":\"课程" + i + "\",\"projectName\":\"护理\",\"userName\":\"刘护师\",\"peopleNum\":\"87\"}"));
        Activity main = Jobs.mainTab(com.obnelia.study.teacher.MainActivity.class, "首页");
        // One second of looper time lets posted layout and scroll work run before the row is
        // searched for.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        // The home page scrolls as a whole: a finger brings the last course in and taps it.
        View course = Jobs.row(waitFor(() -> find(main.getWindow().getDecorView(), "课程10")));
        // Jobs.row turns the found text into its row view, and swipeAndTap scrolls the page to
        // that row before tapping it.
        Jobs.swipeAndTap(course);

        ResourceLibraryWebViewActivity page = Robolectric.buildActivity(ResourceLibraryWebViewActivity.class,
                nextStarted(ResourceLibraryWebViewActivity.class)).setup().get();
        // The course page carries the session token sso-7f3a that Jobs.signIn stores, the row's id
        // ZC10 and back=true.
        assertEquals("https://library.example/lib-study/courseDetailed?token=sso-7f3a&id=ZC10&back=true", Jobs.loadedPage(page));
    }

    /** The home page's MOOC 全部 opens the MOOC site, whose pages get the login token and a page elsewhere does not. */
    @Test
    public void moocPageGivesTheTokenOnlyToTheMoocSite() {
        signInTeacher();
        Activity main = Jobs.mainTab(com.obnelia.study.teacher.MainActivity.class, "首页");
        main.findViewById(R.id.tvMOOCAll).performClick();

        MoocWebViewActivity mooc = Robolectric.buildActivity(MoocWebViewActivity.class, nextStarted(MoocWebViewActivity.class)).setup().get();
        // Jobs.pageToken gives b-91c2 for the URL the MOOC page loaded, and null for a URL on
        // another host.
        assertEquals("b-91c2", Jobs.pageToken(mooc, Jobs.loadedPage(mooc)));
        assertNull(Jobs.pageToken(mooc, "https://elsewhere.example/page"));
    }
}
