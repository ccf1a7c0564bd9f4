package com.obnelia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.base.BaseActivity;
import com.obnelia.study.tools.SpUtils;
import com.zhouyou.http.EasyHttp;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.time.Duration;
import java.util.function.Supplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.BackendServer;

/**
 * What the job tests share: the backend stand-in on 127.0.0.1:443 (the app's hosts reach it through the JVM's hosts
 * file and trust store), a signed-in user as the login chain (LoginTest) leaves it, the main looper run while the
 * requests go out on their own threads, and taps on what the screen shows.
 */
final class Jobs {
    static final String API = "https://strs.icve.com.cn/prod-api/";

    private Jobs() {
    }

    /** A fresh install's user store and the stand-in started; stop it in @After. */
    static BackendServer startBackend() throws IOException {
        SpUtils.SpUser.getUserSp().edit().clear().commit();
        SpUtils.SpUser.setFirstIn(false);
        StartTest.dropCrashHandlerLoop();
        Path trust = Path.of(System.getProperty("javax.net.ssl.trustStore"));
        try {
            return BackendServer.start(443, -1, trust.resolveSibling("server.p12"), BackendServer.STORE_PASS.toCharArray());
        } catch (Exception e) {
            throw new IOException(e);
        }
    }

    /**
     * Stops the stand-in once the answers still on their way have come back within this test: a late answer, or the
     * error of a request the stopped stand-in refuses, would otherwise be posted into the next test's start (seen on CI
     * as a toast shown before the next test's application existed). Then the client's pooled connections, which lead
     * to the stopped stand-in, are closed (a request on one failed in the next test).
     */
    static void stop(BackendServer server) {
        for (int i = 0; i < 15; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        server.stop();
        EasyHttp.getOkHttpClient().connectionPool().evictAll();
    }

    /** The user as the login chain stores it: identity "2" is a teacher with 2p, "1" a student. */
    static void signIn(String identity, String userInfoJson) {
        SpUtils.SpUser.setString(SpUtils.SpUser.Identity, identity);
        SpUtils.SpUser.no2p(false);
        SpUtils.SpUser.setSSOToken("sso-7f3a");
        SpUtils.SpUser.setToken("b-91c2");
        SpUtils.SpUser.setUserInfo(userInfoJson);
    }

    /** Seeds the stand-in through its own HTTP API: a path is taken under API, a whole URL as it is. */
    static void put(String pathOrUrl, String json) throws IOException {
        put(pathOrUrl, json.getBytes(StandardCharsets.UTF_8), "application/json");
    }

    /** Seeds a body of the given type: raw bytes are kept as a file, served at the path. */
    static void put(String pathOrUrl, byte[] body, String type) throws IOException {
        HttpURLConnection c = open(pathOrUrl);
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", type);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body);
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }

    /** What the stand-in answers a GET at the path: what was seeded, or what the app POSTed there. */
    static String get(String pathOrUrl) throws IOException {
        HttpURLConnection c = open(pathOrUrl);
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private static HttpURLConnection open(String pathOrUrl) throws IOException {
        return (HttpURLConnection) new URL(pathOrUrl.startsWith("https://") ? pathOrUrl : API + pathOrUrl).openConnection();
    }

    /** The next screen the app starts of the given class, the looper run until it is started. */
    static Intent nextStarted(Class<?> screen) {
        return waitFor(() -> {
            for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null; ) {
                if (i.getComponent() != null && screen.getName().equals(i.getComponent().getClassName())) return i;
            }
            return null;
        });
    }

    /** Taps the view or, when it takes no taps, the nearest parent that does. */
    static void click(View view) {
        while (!view.isClickable()) view = (View) view.getParent();
        view.performClick();
    }

    /**
     * A finger's tap at the view's centre: a down and an up touch event sent to its window's root, so whatever lies
     * over the view there takes it instead. The view must be shown in the window.
     */
    static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        assertTrue(Reach.name(view) + " is not shown in its window", view.isShown() && view.getWidth() > 0 && view.getHeight() > 0);
        View root = view.getRootView();
        long down = SystemClock.uptimeMillis();
        MotionEvent press = MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent lift = MotionEvent.obtain(down, down + 50, MotionEvent.ACTION_UP, x, y, 0);
        root.dispatchTouchEvent(press);
        root.dispatchTouchEvent(lift);
        press.recycle();
        lift.recycle();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A finger's swipe that scrolls the view's scrolling parents until the view lies in the window, as far as they scroll. */
    static void scrollIn(View view) {
        view.requestRectangleOnScreen(new android.graphics.Rect(0, 0, view.getWidth(), view.getHeight()), true);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Scrolls the view into the window as a finger's swipe does, then taps it by finger. */
    static void swipeAndTap(View view) {
        scrollIn(view);
        tap(view);
    }

    /** The JSON array of n rows, row(1) … row(n). */
    static String rows(int n, java.util.function.IntFunction<String> row) {
        StringBuilder rows = new StringBuilder("[");
        for (int i = 1; i <= n; i++) rows.append(i > 1 ? "," : "").append(row.apply(i));
        return rows.append("]").toString();
    }

    /** The JSON array of n rows, each the pattern with its number (1..n) for each of up to three %d (or %1$d). */
    static String rows(int n, String pattern) {
        return rows(n, i -> String.format(pattern, i, i, i));
    }

    /** The first TextView under the root that shows the text, or null. */
    static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The first view under the root of the given type, or null. */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The list under the root that shows the adapter's rows, or null. */
    static androidx.recyclerview.widget.RecyclerView list(View view, Class<?> adapter) {
        if (view instanceof androidx.recyclerview.widget.RecyclerView
                && adapter.isInstance(((androidx.recyclerview.widget.RecyclerView) view).getAdapter())) {
            return (androidx.recyclerview.widget.RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                androidx.recyclerview.widget.RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** What the stand-in holds at the path (what the app sent there), or null while it holds nothing. */
    static String kept(String path) {
        try {
            String kept = get(path);
            return kept.contains("\"code\":500") ? null : kept;
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Runs the main looper while the requests go to the stand-in on their own threads, until done gives non-null. */
    static <T> T waitFor(Supplier<T> done) {
        long end = System.currentTimeMillis() + 60_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = done.get();
            if (result != null) return result;
            assertTrue("timed out; last toast: " + ShadowToast.getTextOfLatestToast(), System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /**
     * Runs the main looper until no request is on its way and every answer that came back has been handled: a list
     * that a request refreshes binds its rows again, so a row found before that may show another item by then.
     */
    static void settle() {
        java.util.concurrent.ThreadPoolExecutor workers = ReflectionHelpers.getStaticField(EasyHttp.class, "WORKERS");
        waitFor(() -> workers.getActiveCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle() ? true : null);
    }

    /** The main screen as the launcher starts it for the signed-in user, with the tab of the given title tapped. */
    static <T extends Activity> T mainTab(Class<T> main, String tab) {
        T screen = Robolectric.buildActivity(main).setup().get();
        click(shown(screen.getWindow().getDecorView(), tab));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        return screen;
    }

    private static View shown(View view, String text) {
        if (view instanceof TextView && view.isShown() && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /** The URL the screen's web view loaded; its page script reaches the screen through the "android" bridge. */
    static String loadedPage(Activity screen) {
        WebView web = waitFor(() -> webView(screen.getWindow().getDecorView()));
        assertSame(screen, shadowOf(web).getJavascriptInterface("android"));
        return waitFor(() -> shadowOf(web).getLastLoadedUrl());
    }

    /** What the bridge's token getter gives the page once the screen's web view has started loading it. */
    static String pageToken(BaseActivity<?, ?> screen, String page) {
        WebView web = webView(screen.getWindow().getDecorView());
        shadowOf(web).getWebViewClient().onPageStarted(web, page, null);
        return screen.getToken();
    }

    private static WebView webView(View view) {
        if (view instanceof WebView) return (WebView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            WebView found = webView(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The list row that holds the view. */
    static View row(View view) {
        while (!(view.getParent() instanceof RecyclerView)) view = (View) view.getParent();
        return view;
    }
}
