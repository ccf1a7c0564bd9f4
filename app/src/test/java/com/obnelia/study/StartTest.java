/*
 * Robolectric tests that drive the launcher screen through four starts: a first launch accepted in
 * the privacy dialog, a later launch, a signed-in teacher, and a declined first launch. Before
 * each test the static user store is cleared and the crash handler's looping task is removed from
 * the main queue, so every test starts as a fresh install on a usable main looper. nextScreen
 * moves the paused main-looper clock past the launcher's delay and builds the screen it started
 * from the captured intent. assertTabs and findText then check that screen's tab titles and
 * fragments, and sdksInitialised reads two signs that SDK start-up ran.
 */
package com.obnelia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.obnelia.study.activity.AdvertisingActivity;
import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.base.BaseApplication;
import com.obnelia.study.base.BaseFragment;
import com.obnelia.study.base.MyCrashHandler;
import com.obnelia.study.fragment.MainBarApplicationFragmentT;
import com.obnelia.study.fragment.MainBarHomeFragment2;
import com.obnelia.study.fragment.MainBarHomeFragmentT;
import com.obnelia.study.fragment.MainBarMeFragment;
import com.obnelia.study.fragment.VocationalEducationCloudFragmentT;
import com.obnelia.study.fragment.VocationalEducationCloudFragmentTT;
import com.obnelia.study.tools.SpUtils;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

/**
 * The start as a user meets it: the manifest's BaseApplication, the launcher AdvertisingActivity
 * with its privacy dialog, and after its delay the main screen for a guest or a teacher.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartTest {
    /**
     * Intent action whose registered receiver is one of the two signs sdksInitialised checks.
     */
    private static final String WECHAT_REFRESH = "com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP";
    /**
     * Tab titles that assertTabs only looks for anywhere in the window. Their order is not checked
     * here; fragment order comes from the tabFragments argument.
     */
    private static final String[] TABS = {"首页", "教学", "应用", "我的"};

    /**
     * Runs before every test, after Robolectric has already created the application, so the crash
     * handler's task is already queued when it is removed.
     */
    @Before
    public void freshInstall() {
        // The user store is held in a static field that outlives one test's application.
        SpUtils.SpUser.getUserSp().edit().clear().commit();
        // Without this, idling the main looper would run the nested loop and never return.
        dropCrashHandlerLoop();
    }

    /**
     * Package-visible and static so other tests in the package can call it too. It walks the main
     * MessageQueue's private linked list (head mMessages, link next) by reflection and removes the
     * first posted Runnable whose class name starts with MyCrashHandler's. That prefix also
     * matches nested classes such as MyCrashHandler$1. If no such message is queued, nothing
     * changes.
     */
    static void dropCrashHandlerLoop() {
        // MyCrashHandler (set up by BaseApplication.onCreate) posts a task that nests Looper.loop()
        // on the main thread for good; here the test runs on that thread, so the task is dropped.
        Message first = ReflectionHelpers.getField(Looper.getMainLooper().getQueue(), "mMessages");
        for (Message m = first; m != null; m = ReflectionHelpers.getField(m, "next")) {
            // Plain what/arg messages have no callback and are skipped.
            if (m.getCallback() != null && m.getCallback().getClass().getName().startsWith(MyCrashHandler.class.getName())) {
                // removeCallbacks drops every pending post of that Runnable on its handler, not
                // only this node.
                m.getTarget().removeCallbacks(m.getCallback());
                // Stops at once because the list was just changed under the walk.
                break;
            }
        }
    }

    @Test
    public void firstLaunchWithAgreementOpensGuestMainScreen() throws Exception {
        assertTrue(RuntimeEnvironment.getApplication() instanceof BaseApplication);
        AdvertisingActivity launcher = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        // On a first launch the only dialog shown by setup() is the privacy dialog.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy.isShowing());
        Screens.save(privacy.getWindow().getDecorView(), "privacy-dialog");
        // The check runs before consent, so any start-up done by the launcher's onCreate alone
        // would fail here.
        assertFalse(sdksInitialised());

        ((CheckBox) privacy.findViewById(R.id.cbAgreeToService)).setChecked(true);
        privacy.findViewById(R.id.btOk).performClick();

        assertFalse(privacy.isShowing());
        assertFalse(SpUtils.SpUser.getFirstIn());
        assertTrue(sdksInitialised());
        MainActivity main = nextScreen(launcher, MainActivity.class);
        // Fragment.class is compared with getClass() exactly, so the guest's second tab must be a
        // plain Fragment and not a subclass.
        assertTabs(main, MainBarHomeFragmentT.class, Fragment.class, MainBarApplicationFragmentT.class, MainBarMeFragment.class);
        Screens.save(main.getWindow().getDecorView(), "guest-main");
    }

    @Test
    public void laterLaunchSkipsTheDialog() throws Exception {
        // With the first-in flag already false, the launcher shows no dialog and starts the SDKs
        // during setup().
        SpUtils.SpUser.setFirstIn(false);
        AdvertisingActivity launcher = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();

        assertNull(ShadowDialog.getLatestDialog());
        assertTrue(sdksInitialised());
        MainActivity main = nextScreen(launcher, MainActivity.class);
        assertTabs(main, MainBarHomeFragmentT.class, Fragment.class, MainBarApplicationFragmentT.class, MainBarMeFragment.class);
        Screens.save(main.getWindow().getDecorView(), "later-launch-main");
    }

    @Test
    public void teacherWith2pReachesTeacherMainScreen() throws Exception {
        SpUtils.SpUser.setFirstIn(false);
        // Identity "2", together with no2p(false), the tokens and the user info below, is the
        // stored state that sends the launcher to the teacher MainActivity instead of the guest
        // one.
        SpUtils.SpUser.setString(SpUtils.SpUser.Identity, "2");
        SpUtils.SpUser.no2p(false);
        SpUtils.SpUser.setSSOToken("sso-token");
        SpUtils.SpUser.setToken("b-token");
        SpUtils.SpUser.setUserInfo("{\"userId\":\"t1\",\"userName\":\"王老师\",\"userType\":\"2\",\"isRegister\":1}");
        AdvertisingActivity launcher = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();

        com.obnelia.study.teacher.MainActivity main = nextScreen(launcher, com.obnelia.study.teacher.MainActivity.class);
        assertTabs(main, MainBarHomeFragmentT.class, VocationalEducationCloudFragmentT.class, MainBarApplicationFragmentT.class, MainBarMeFragment.class);
        Screens.save(main.getWindow().getDecorView(), "teacher-main");

        View tab = findText(main.getWindow().getDecorView(), "教学");
        // The title TextView itself is not clickable, so the loop climbs to the nearest clickable
        // ancestor, the tab item.
        while (!tab.isClickable()) {
            tab = (View) tab.getParent();
        }
        tab.performClick();
        // 100 ms of looper time lets the click's fragment transaction run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Index 1 is the second tab's fragment, because tab fragments are added in tab order.
        Fragment teaching = main.getSupportFragmentManager().getFragments().get(1);
        assertTrue(teaching.isVisible());
        assertNotNull(findText(teaching.getView(), "教师空间"));
        assertNotNull(findText(teaching.getView(), "我的学习"));
        List<Fragment> pages = main.getSupportFragmentManager().getFragments();
        // The teaching tab's inner pages are checked in the activity's fragment list, each with a
        // created view.
        assertTrue(pages.stream().anyMatch(f -> f instanceof VocationalEducationCloudFragmentTT && f.getView() != null));
        assertTrue(pages.stream().anyMatch(f -> f instanceof MainBarHomeFragment2 && f.getView() != null));
        Screens.save(main.getWindow().getDecorView(), "teacher-teaching");
    }

    @Test
    public void decliningEndsTheScreenWithNothingInitialised() {
        AdvertisingActivity launcher = Robolectric.buildActivity(AdvertisingActivity.class).setup().get();
        Dialog privacy = ShadowDialog.getLatestDialog();

        privacy.findViewById(R.id.btCancel).performClick();
        // Two seconds covers the launcher's delay, so the asserts below show it neither started a
        // screen nor initialised anything after declining.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));

        assertTrue(launcher.isFinishing());
        assertNull(shadowOf(launcher).getNextStartedActivity());
        assertFalse(sdksInitialised());
        // Declining leaves the first-in flag true, so the dialog returns on the next launch.
        assertTrue(SpUtils.SpUser.getFirstIn());
    }

    /** realInitSDK's marks: WeChat's refresh receiver and crash reporting started. */
    private static boolean sdksInitialised() {
        Application app = RuntimeEnvironment.getApplication();
        // Receivers registered through the application for this action show that that part of
        // start-up ran.
        boolean weChat = !shadowOf(app).getReceiversForIntent(new Intent(WECHAT_REFRESH)).isEmpty();
        // The second sign is a log line under this tag whose message begins "start ".
        boolean crashReporting = ShadowLog.getLogsForTag("AliHa").stream().anyMatch(l -> l.msg.startsWith("start "));
        // Both signs must agree, so a half-finished start-up fails here instead of returning one
        // of them.
        assertEquals(weChat, crashReporting);
        return weChat;
    }

    /** The launcher opens nothing before its delay, then the given screen, and finishes. */
    private static <T extends Activity> T nextScreen(AdvertisingActivity launcher, Class<T> screen) {
        // Idling 900 ms opens nothing, then 200 ms more (1100 ms in total) opens the screen.
        // Together these pin the launcher's delay between those two times.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900));
        assertNull(shadowOf(launcher).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(launcher).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        assertTrue(launcher.isFinishing());

        // Building from the captured intent passes its extras on to the new screen.
        T main = Robolectric.buildActivity(screen, next).setup().get();
        // Runs work the screen posted during setup, such as loads that may end in an error and
        // finish().
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse("the screen closed itself after an error", main.isFinishing());
        return main;
    }

    /** Four titled tabs, one fragment each (built in tab order), the first one showing. */
    private static void assertTabs(BaseActivity<?, ?> main, Class<?>... tabFragments) {
        for (String title : TABS) {
            assertNotNull(title, findText(main.getWindow().getDecorView(), title));
        }
        // getFragments() lists fragments in the order they were added, which is tab order here.
        // Index i is therefore tab i, and only index 0 may be visible.
        List<Fragment> fragments = main.getSupportFragmentManager().getFragments();
        for (int i = 0; i < tabFragments.length; i++) {
            Fragment fragment = fragments.get(i);
            assertEquals(tabFragments[i], fragment.getClass());
            assertEquals(i == 0, fragment.isVisible());
            // Only BaseFragment subclasses must have built a view, so the guest's plain
            // placeholder Fragment may have none.
            if (fragment instanceof BaseFragment) {
                assertNotNull(fragment.getView());
            }
        }
    }

    /**
     * Depth-first, pre-order search that returns the first TextView whose text equals the given
     * string, or null if none does. contentEquals compares the characters of a CharSequence, so
     * styled text still matches.
     */
    private static View findText(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
