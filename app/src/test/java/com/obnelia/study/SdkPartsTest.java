package com.obnelia.study;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.zhjys.repository.TMeetTool;
import com.tencent.wemeet.ipc.WebCommunicateService;
import com.tencent.wemeet.sdk.appcommon.remote.WebServiceCallback;
import com.tencent.wemeet.sdk.base.ActivityStackManager;
import com.tencent.wemeet.sdk.launch.WebLaunchManager;
import com.tencent.wemeet.sdk.vmlaunch.VmLauncher;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** Parts of the meeting SDK that its processes start (one SDK start a test class: its objects live for the JVM). */
@RunWith(RobolectricTestRunner.class)
public class SdkPartsTest {

    @Test
    public void webProcessStartRunsItsTasksThroughTheVmLauncher() {
        SpUtils.SpUser.setFirstIn(false);
        StartTest.dropCrashHandlerLoop();
        MeetJoinTest.startFromLauncher();

        MeetJoinTest.runInProcessOf(WebCommunicateService.class, WebLaunchManager.INSTANCE::launch);

        // The launch project (the main-process sync) ran, and the web tasks that waited on it ran after it:
        // the last of them makes the web process the target of the stack sync.
        VmLauncher launcher = VmLauncher.Companion.getOrCreate(RuntimeEnvironment.getApplication());
        assertTrue((Boolean) ReflectionHelpers.getField(launcher, "launched"));
        assertSame(ActivityStackManager.INSTANCE, ReflectionHelpers.getField(WebServiceCallback.INSTANCE, "iRemoteActivityStackManager"));
    }

    static void startSdk() {
        SpUtils.SpUser.setFirstIn(false);
        StartTest.dropCrashHandlerLoop();
        MeetJoinTest.startFromLauncher();
        int[] result = {-1};
        TMeetTool.initSDK("sdk-3c9b", (code, message) -> result[0] = code);
        Jobs.waitFor(() -> result[0] == 0 ? result : null);
    }
}
