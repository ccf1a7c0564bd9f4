package com.obnelia.study;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;

import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.zhjys.repository.TMeetTool;
import com.tencent.wemeet.module.mediaprocess.activity.UserSettingVirtualbackground;
import com.tencent.wemeet.module.mediaprocess.activity.VbgPicSettingView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import stubs.server.BackendServer;

/**
 * The SDK's start, as the education app begins it, starts the media-process module's runtime over the native core's
 * stand-in; its router opens the in-meeting virtual-background setting with its picture list.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SdkMiscTest {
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
    public void mediaProcessRouterOpensTheVirtualBackgroundSetting() throws Exception {
        SpUtils.SpUser.setFirstIn(false);
        StartTest.dropCrashHandlerLoop();
        MeetJoinTest.startFromLauncher();
        int[] result = {-1};
        TMeetTool.initSDK("sdk-3c9b", (code, message) -> result[0] = code);
        Jobs.waitFor(() -> result[0] == 0 ? result : null);

        Activity setting = MeetJoinTest.openRouted("media_process", "wemeet://page/inmeeting/setting/backgroundblur",
                UserSettingVirtualbackground.class);
        assertFalse(setting.isFinishing());
        assertNotNull(Jobs.find(setting.getWindow().getDecorView(), VbgPicSettingView.class));
    }
}
