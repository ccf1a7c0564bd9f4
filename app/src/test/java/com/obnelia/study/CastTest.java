/*
 * Runs the screen cast flow inside Robolectric. The real cast service's binder is registered for
 * binding, and a scanned code is fed to the connect screen. The started service is driven through
 * its start command, and the screen-capture request is answered with a projection binder built by
 * `projection()`. The test checks four things: the foreground notification, exactly one overlay
 * showing `img_flashing`, a `StartRecorder` log line, and that the overlay is gone once the
 * service is destroyed. Each test starts from cleared user preferences holding a teacher's user
 * info. `UiUtils.logOffNo`, set during the test, is reset afterwards.
 */
package com.obnelia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.content.ComponentName;
import android.content.Intent;
import android.media.projection.IMediaProjection;
import android.os.Binder;
import android.os.Looper;
import android.view.View;
import android.view.WindowManager;

import com.obnelia.study.activity.ConnectLargeScreenActivity;
import com.obnelia.study.service.RealCastService;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.tools.UiUtils;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowWindowManagerImpl;
import org.robolectric.shadow.api.Shadow;

/**
 * Casting the screen to a large screen as a teacher does it: scan the large screen's code, allow
 * the screen capture, and the cast service shows its overlay and pushes the screen to the stream.
 */
@RunWith(RobolectricTestRunner.class)
public class CastTest {
    /**
     * The Robolectric application whose shadow records started services and bind targets, and
     * whose window manager holds the overlay views.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void signedInTeacher() {
        // Clearing first, with a synchronous `commit`, keeps earlier tests' stored user data from
        // leaking into this one before the new user info is written.
        SpUtils.SpUser.getUserSp().edit().clear().commit();
        StartTest.dropCrashHandlerLoop();
        // User JSON with `userType` "2"; the connect screen and service run with this signed-in
        // user.
        SpUtils.SpUser.setUserInfo("{\"userId\":\"t1\",\"nickName\":\"王老师\",\"userType\":\"2\"}");
    }

    @After
    public void logOff() {
        // `logOffNo` is a static flag, so it outlives the test; resetting it here keeps later
        // tests in the same JVM from starting with it true.
        UiUtils.logOffNo = false;
    }

    @Test
    public void scanAndAllowCaptureCastsTheScreen() {
        // The service must be created before the activity so that its `onBind` binder exists. Any
        // `bindService` to `RealCastService` then receives this very instance.
        ServiceController<RealCastService> service = Robolectric.buildService(RealCastService.class).create();
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, RealCastService.class), service.get().onBind(null));
        // The overlay permission is granted up front so the service can add its window instead of
        // asking for the permission.
        ShadowSettings.setCanDrawOverlays(true);
        ConnectLargeScreenActivity screen = Robolectric.buildActivity(ConnectLargeScreenActivity.class).setup().get();
        ShadowActivity shadow = shadowOf(screen);

        // The scan button starts an activity for result; answering it with `SCAN_RESULT` stands in
        // for a successful scan of the large screen's code.
        screen.findViewById(R.id.btScan).performClick();
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "large-screen"));

        // Robolectric records, rather than runs, started services, so the intent the app started
        // is delivered by hand through `startCommand` (flags 0, start id 1).
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(RealCastService.class.getName(), started.getComponent().getClassName());
        service.withIntent(started).startCommand(0, 1);
        Notification foreground = shadowOf(service.get()).getLastForegroundNotification();
        assertNotNull(foreground);

        // Idling the main looper runs work the service posted, which is what makes the screen ask
        // for screen capture.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowActivity.IntentForResult capture = shadow.getNextStartedActivityForResult();
        assertNotNull("screen capture asked", capture);
        // The log is cleared just before the grant, so the `StartRecorder` check below only sees
        // lines written after capture was allowed.
        ShadowLog.clear();
        UiUtils.logOffNo = true;
        // The result carries the projection binder under the extra key from which the platform's
        // `MediaProjectionManager` reads it to build a `MediaProjection`.
        shadow.receiveResult(capture.intent, Activity.RESULT_OK, new Intent()
                .putExtra("android.media.projection.extra.EXTRA_MEDIA_PROJECTION", projection()));
        shadowOf(Looper.getMainLooper()).idle();

        // Overlays are told apart from other windows by containing `img_flashing`; exactly one
        // must exist, and its flashing image must actually be shown.
        ShadowWindowManagerImpl windows = Shadow.extract(app.getSystemService(WindowManager.class));
        List<View> overlays = windows.getViews().stream()
                .filter(v -> v.findViewById(R.id.img_flashing) != null).collect(Collectors.toList());
        assertEquals(1, overlays.size());
        assertTrue(overlays.get(0).findViewById(R.id.img_flashing).isShown());
        // All log messages are joined into one string, so a failing check prints the whole log.
        String log = ShadowLog.getLogs().stream().map(l -> l.msg).collect(Collectors.joining("\n"));
        assertTrue(log, log.contains("StartRecorder rtsp://192.168.31.1:555/13123.sdp"));

        // Destroying the service must remove the overlay window it added; no view with
        // `img_flashing` may remain.
        service.destroy();
        assertTrue(windows.getViews().stream().noneMatch(v -> v.findViewById(R.id.img_flashing) != null));
    }

    /** The system's capture grant: a projection token that takes every call. */
    private static Binder projection() {
        // The binder carries the proxy as its local interface.
        Binder token = new Binder();
        // A dynamic proxy answers every `IMediaProjection` call. `asBinder` returns the token,
        // boolean methods return true, and an int method with a single Integer argument echoes it
        // (a call with 5 returns 5). Other int methods return 0 and all other methods return null.
        IMediaProjection grant = (IMediaProjection) Proxy.newProxyInstance(CastTest.class.getClassLoader(),
                new Class<?>[]{IMediaProjection.class}, (proxy, method, args) -> {
                    Class<?> type = method.getReturnType();
                    if (method.getName().equals("asBinder")) return token;
                    if (type == boolean.class) return true;
                    if (type == int.class) return args != null && args.length == 1 && args[0] instanceof Integer ? args[0] : 0;
                    return null;
                });
        // `attachInterface` makes `queryLocalInterface` with this descriptor return the proxy, so
        // `IMediaProjection.Stub.asInterface` on this binder yields the proxy without any
        // cross-process call.
        token.attachInterface(grant, IMediaProjection.class.getName());
        return token;
    }
}
