package com.obnelia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.ActivityManager;
import android.app.Application;
import android.app.ResourcesManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Process;
import android.view.View;
import android.webkit.WebView;
import android.widget.PopupWindow;

import com.tencent.wemeet.components.webview.WebViewCookieManager;
import com.tencent.wemeet.components.webview.activity.GestureUIWebViewActivity;
import com.tencent.wemeet.ipc.ICreateBinderCallback;
import com.tencent.wemeet.ipc.IMainCommunicateCtrl;
import com.tencent.wemeet.ipc.IRemoteCommunicateCtrl;
import com.tencent.wemeet.ipc.MainCommunicateService;
import com.tencent.wemeet.ipc.RemoteCommunicateCtrl;
import com.tencent.wemeet.module.appbox.activity.ToolBoxWebViewActivity;
import com.tencent.wemeet.sdk.appcommon.remote.RemoteViewModel;
import com.tencent.wemeet.sdk.appcommon.remote.WebClient;
import com.tencent.wemeet.sdk.module.hook.ResourcesManagerProxy;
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
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;
import java.util.concurrent.TimeUnit;

import stubs.server.BackendServer;

/**
 * The SDK's web page screen, opened through its route from the start, gets its view model from the main process, loads
 * the page, saves the picture its page asks saved to the album and tells the page's callback. The page asks through its
 * script, which Robolectric does not run, so the test hands the screen's view model the answer its property 130000
 * carries. A web app's page opened with a tip shows it at its more button when the page asks.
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
        playMainProcess();
        String page = Jobs.API + "help/index.html";
        MeetJoinTest.runInProcessOf(WeMeetService.class, () -> ModuleRuntimeRegistry.INSTANCE.getOrThrow("app")
                .getRouterService().navigate("wemeet://page/webview", Variant.CREATOR.ofMap(Map.of("url", page)), 1));
        Intent started = Jobs.nextStarted(GestureUIWebViewActivity.class);
        Object[] opened = {null, null};
        // The web screen's process connects to the main process and gets its view model from there.
        MeetJoinTest.runInProcessOf(GestureUIWebViewActivity.class, () -> {
            opened[0] = Robolectric.buildActivity(GestureUIWebViewActivity.class, started).setup().get();
            opened[1] = Jobs.waitFor(() -> ReflectionHelpers.getField(opened[0], "viewModel"));
        });
        GestureUIWebViewActivity web = (GestureUIWebViewActivity) opened[0];
        RemoteViewModel viewModel = (RemoteViewModel) opened[1];
        ShadowLooper.idleMainLooper();
        assertFalse("the web screen finished", web.isFinishing());
        assertFalse(viewModel.toString(), viewModel.toString().contains("viewModelId=-1"));
        WebView view = Jobs.find(web.getWindow().getDecorView(), WebView.class);
        assertNotNull("no web view", view);
        assertEquals(page, shadowOf(view).getLastLoadedUrl());
        assertTrue("the page is not seen", web.findViewById(com.tencent.wemeet.components.webview.R.id.webParentContainer).getHeight() > 0);
        // The page's web view fills its holder. Its frame stays 0x0 here whatever the layout: WebView hands setFrame to
        // its provider, which under Robolectric is a stand-in that sets nothing; so its measured size is checked.
        View holder = web.findViewById(com.tencent.wemeet.components.webview.R.id.webParentContainer);
        assertEquals(holder.getWidth() + "x" + holder.getHeight(), view.getMeasuredWidth() + "x" + view.getMeasuredHeight());
        Screens.save(web.getWindow().getDecorView(), "web-page");

        // The page's picture, saved to the album once storage may be written; the page's callback is told.
        File picture = new File(web.getCacheDir(), "board.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The page's request reaches the view model through its script, which Robolectric does not run; the
        // view model's answer, prop 130000 with callback 265, comes to the screen as the main process sends it.
        viewModel.onPropChanged(130000, new HashMap<>(Map.of("type", 7, "value", Map.of("callback_action", 265L, "param",
                Map.of("value", Map.of("path", picture.getPath(), "callId", "call-7", "callback", "onSaved"))))));
        String script = Jobs.waitFor(() -> shadowOf(view).getLastEvaluatedJavascript());
        assertTrue(script, script.startsWith("javascript:onSaved(") && script.contains("call-7") && script.contains("success"));

        // A web app's page opened with its tip: the page's callback 300 shows the tip at the more button.
        MeetJoinTest.runInProcessOf(WeMeetService.class, () -> ModuleRuntimeRegistry.INSTANCE.getOrThrow("app").getRouterService().navigate(
                "wemeet://page/web_app", Variant.CREATOR.ofMap(Map.of("url", page, "show_tips", true, "tips", "收藏后可在应用中找到")), 1));
        Intent app = Jobs.nextStarted(ToolBoxWebViewActivity.class);
        Object[] tool = {null, null};
        MeetJoinTest.runInProcessOf(ToolBoxWebViewActivity.class, () -> {
            tool[0] = Robolectric.buildActivity(ToolBoxWebViewActivity.class, app).setup().get();
            tool[1] = Jobs.waitFor(() -> ReflectionHelpers.getField(tool[0], "viewModel"));
        });
        ShadowLooper.idleMainLooper();
        ((RemoteViewModel) tool[1]).onPropChanged(130000, new HashMap<>(Map.of("type", 7, "value",
                Map.of("callback_action", 300L, "param", Map.of("visible", true)))));
        ShadowLooper.idleMainLooper();
        PopupWindow tip = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue("no tip shown", tip != null && tip.isShowing() && Jobs.find(tip.getContentView(), "收藏后可在应用中找到") != null);

        // A cookies key given to the bound web process is asked of the cookie service, not of itself again.
        MeetJoinTest.runInProcessOf(GestureUIWebViewActivity.class, () -> {
            WebClient.INSTANCE.setCROSS_PROCESS_BIND_CONDITION(true);
            WebViewCookieManager.INSTANCE.setCookieByCookiesKey("wemeet-key");
        });

        // The resources manager's proxy carries on the running manager's state, its configuration among it.
        ResourcesManager running = ResourcesManager.getInstance();
        assertEquals(running.getConfiguration(), new ResourcesManagerProxy(running).getConfiguration());

        // A main process that takes a binder request and never answers leaves the blocking creation at its ten
        // seconds, with no binder.
        MeetJoinTest.runInProcessOf(GestureUIWebViewActivity.class, () -> RemoteCommunicateCtrl.INSTANCE.setMainCommunicateCtrl(
                new IMainCommunicateCtrl.Stub() {
                    @Override public void connect() {}
                    @Override public void registerCallback(int remoteId, IRemoteCommunicateCtrl ctrl) {}
                    @Override public void sendMessage(String factory, Bundle bundle, ICreateBinderCallback callback) {}
                }));
        FutureTask<IBinder> create = new FutureTask<>(() -> RemoteCommunicateCtrl.INSTANCE.createMainBinderBlock("silent.Factory", null));
        Thread waiting = new Thread(create);
        waiting.setDaemon(true);
        waiting.start();
        assertNull(create.get(30, TimeUnit.SECONDS));
    }

    /**
     * On a device the SDK's start leaves the app's process and the SDK's process `:wemeet` running, and the web
     * process binds MainCommunicateService in the app's process; Robolectric lists one process and wants the bound
     * service given.
     */
    private static void playMainProcess() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((ActivityManager) app.getSystemService(Context.ACTIVITY_SERVICE)).setProcesses(List.of(
                new ActivityManager.RunningAppProcessInfo(app.getPackageName(), Process.myPid(), null),
                new ActivityManager.RunningAppProcessInfo(app.getPackageName() + ":wemeet", Process.myPid(), null)));
        Intent bind = new Intent(app, MainCommunicateService.class).setPackage(app.getPackageName());
        IBinder[] binder = {null};
        MeetJoinTest.runInProcessOf(MainCommunicateService.class,
                () -> binder[0] = Robolectric.buildService(MainCommunicateService.class, bind).create().get().onBind(bind));
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(), binder[0]);
    }
}
