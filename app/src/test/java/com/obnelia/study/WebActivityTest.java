package com.obnelia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.webkit.WebView;

import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity;
import com.tencent.wemeet.sdk.appcommon.Variant;
import com.tencent.wemeet.sdk.appcommon.modularization.internal.ModuleRuntimeRegistry;
import com.tencent.wemeet.tmsdk.ipc.WeMeetService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Map;

import stubs.server.BackendServer;

/**
 * The SDK's web page screen, opened through its route from the start, saves the picture its page asks saved to the
 * album and tells the page's callback. The page asks through its script and the web process's view model, which
 * Robolectric does not run (one process, no page script), so the test hands the screen the callback that the view
 * model's property 130000 carries.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WebActivityTest {
    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = Jobs.startBackend();
    }

    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    @Test
    public void routedPageSavesItsPictureToTheAlbum() throws Exception {
        SdkPartsTest.startSdk();
        String page = Jobs.API + "help/index.html";
        MeetJoinTest.runInProcessOf(WeMeetService.class, () -> ModuleRuntimeRegistry.INSTANCE.getOrThrow("app")
                .getRouterService().navigate("wemeet://page/webview", Variant.CREATOR.ofMap(Map.of("url", page)), 1));
        Intent started = Jobs.nextStarted(GestureUIWebViewActivity.class);
        Activity[] opened = {null};
        MeetJoinTest.runInProcessOf(GestureUIWebViewActivity.class,
                () -> opened[0] = Robolectric.buildActivity(GestureUIWebViewActivity.class, started).setup().get());
        GestureUIWebViewActivity web = (GestureUIWebViewActivity) opened[0];
        ShadowLooper.idleMainLooper();
        assertEquals(page, started.getStringExtra("url"));
        WebView view = Jobs.find(web.getWindow().getDecorView(), WebView.class);
        assertNotNull("no web view", view);
        Screens.save(web.getWindow().getDecorView(), "web-page");

        // The page's picture, saved to the album once storage may be written; the page's callback is told.
        File picture = new File(web.getCacheDir(), "board.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        web.handleCallback(Map.of("callback_action", 265L, "param",
                Map.of("value", Map.of("path", picture.getPath(), "callId", "call-7", "callback", "onSaved"))));
        String script = Jobs.waitFor(() -> shadowOf(view).getLastEvaluatedJavascript());
        assertTrue(script, script.startsWith("javascript:onSaved(") && script.contains("call-7") && script.contains("success"));
    }
}
