package com.obnelia.study;

import static com.obnelia.study.Jobs.put;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;

import com.obnelia.study.activity.LoginActivity;
import com.obnelia.study.bean.UserInfoBean;
import com.obnelia.study.tools.SpUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.BackendServer;

/**
 * The login chain against the backend stand-in: the login page hands a token over through
 * study://...?token=, the models ask the SSO and the backend, and the main screen opens with the
 * user the run seeded. The app's hosts reach the stand-in through the JVM's hosts file and trust
 * store (-Djdk.net.hosts.file, -Djavax.net.ssl.trustStore; server.p12 lies beside trust.p12); the
 * stand-in listens on 443, the port of the app's https URLs.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
    /**
     * These are the same token values that Jobs.signIn stores, so the seeded answers match the
     * user that other tests sign in.
     */
    private static final String SSO_TOKEN = "sso-7f3a";
    private static final String ACCESS_TOKEN = "b-91c2";

    private BackendServer server;

    @Before
    public void startBackendAndSeedUser() throws Exception {
        // The server starts with a cleared user store, so each test begins signed out.
        server = Jobs.startBackend();

        put("https://sso.example/prod-api/user/userInfo?token=" + SSO_TOKEN,
                "{\"userId\":\"u1001\",\"userName\":\"T2024001\",\"userType\":\"2\",\"schoolName\":\"示范职业学院\"}");
        // The code-500 answer under token=* is the one the wrong-token test's SSO lookup is
        // expected to meet, and it ends in the app's error toast.
        put("https://sso.example/prod-api/user/userInfo?token=*", "{\"code\":500,\"msg\":\"Token无效\"}");
        put("https://web.example/prod-api/system/tyyhzx/checkUser?id=u1001", "true");
        put("https://web.example/prod-api/auth/passLogin?token=" + SSO_TOKEN,
                "{\"access_token\":\"" + ACCESS_TOKEN + "\",\"allowLogin\":true,\"userType\":\"2\"}");
        put("https://web.example/prod-api/system/user/getInfo?token=" + ACCESS_TOKEN,
                "{\"code\":200,\"msg\":\"操作成功\",\"user\":{\"userId\":\"u1001\",\"userName\":\"T2024001\",\"nickName\":\"王老师\",\"userType\":\"2\"}}");
        put("https://web.example/prod-api/system/school/getManages", "2");
    }

    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    @Test
    public void seededUserLogsInAndReachesTeacherMainScreen() {
        // The guest main screen is built first because its shadow is where waitForStart and
        // drainStarted read the started screens, and it must be finishing once login succeeds.
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        handOff(login, SSO_TOKEN);
        Intent next = waitForStart(guest, com.obnelia.study.teacher.MainActivity.class);

        assertTrue(login.isFinishing());
        assertTrue(guest.isFinishing());
        UserInfoBean user = SpUtils.SpUser.getUserInfo();
        assertEquals("u1001", user.getUserId());
        assertEquals("T2024001", user.getUserName());
        assertEquals("王老师", user.getNickName());
        assertEquals("示范职业学院", user.getSchoolName());
        assertEquals(ACCESS_TOKEN, SpUtils.SpUser.getToken());
        assertEquals(SSO_TOKEN, SpUtils.SpUser.getSSOToken());
        assertEquals("2", SpUtils.SpUser.getRoleGrade());
        assertTrue(SpUtils.SpUser.isTeacher());

        // Starting the teacher screen from the captured intent checks that it stays open and that
        // its own start leaves the stored token and user as the chain wrote them.
        com.obnelia.study.teacher.MainActivity main = Robolectric.buildActivity(com.obnelia.study.teacher.MainActivity.class, next).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(main.isFinishing());
        assertEquals(ACCESS_TOKEN, SpUtils.SpUser.getToken());
        assertEquals("T2024001", SpUtils.SpUser.getUserInfo().getUserName());
    }

    @Test
    public void wrongTokenEndsInTheAppsErrorMessage() {
        MainActivity guest = Robolectric.buildActivity(MainActivity.class).setup().get();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();

        handOff(login, "not-a-token");
        // The toast marks the end of the failed chain, so the checks below run only after it has
        // shown.
        waitFor(() -> "登录过期".equals(ShadowToast.getTextOfLatestToast()) ? true : null);

        // The store was cleared at start, so empty strings show that the failed chain stored
        // neither token.
        assertEquals("", SpUtils.SpUser.getToken());
        assertEquals("", SpUtils.SpUser.getSSOToken());
        // The guest and teacher main screens both end in .MainActivity, so this check rejects the
        // start of either one.
        for (Intent started : drainStarted(guest)) {
            assertFalse(started.toString(), started.getComponent().getClassName().endsWith(".MainActivity"));
        }
    }

    /** What the login page does once the SSO has signed the user in: it loads study://...?token=. */
    private static void handOff(LoginActivity login, String token) {
        // Reads the login page's private webView field by reflection to reach the client that the
        // page installed.
        WebView webView = ReflectionHelpers.getField(login, "webView");
        Uri uri = Uri.parse("study://com.obnelia.study?token=" + token + "#/login");
        boolean caught = shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, new WebResourceRequest() {
            public Uri getUrl() { return uri; }
            public boolean isForMainFrame() { return true; }
            public boolean isRedirect() { return true; }
            public boolean hasGesture() { return false; }
            public String getMethod() { return "GET"; }
            public Map<String, String> getRequestHeaders() { return Map.of(); }
        });
        assertTrue(caught);
    }

    /**
     * Draining removes each intent from the shadow, so every poll's batch is kept in seen. The
     * final findFirst().get() cannot fail, because waitFor returns only after a match is in seen.
     */
    private static Intent waitForStart(MainActivity from, Class<?> screen) {
        List<Intent> seen = new ArrayList<>();
        waitFor(() -> {
            seen.addAll(drainStarted(from));
            return seen.stream().anyMatch(i -> screen.getName().equals(i.getComponent().getClassName())) ? true : null;
        });
        return seen.stream().filter(i -> screen.getName().equals(i.getComponent().getClassName())).findFirst().get();
    }

    private static List<Intent> drainStarted(MainActivity from) {
        List<Intent> started = new ArrayList<>();
        // Pops started intents until the shadow gives null; an empty list means nothing was
        // started since the last drain.
        for (Intent i; (i = shadowOf(from).getNextStartedActivity()) != null; ) started.add(i);
        return started;
    }
}
