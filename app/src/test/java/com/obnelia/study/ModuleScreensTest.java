package com.obnelia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;

import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.zhjys.repository.TMeetTool;
import com.tencent.wemeet.module.meetinglive.activity.LivePlayerActivity;
import com.tencent.wemeet.sdk.appcommon.Variant;
import com.tencent.wemeet.sdk.chat.ChatManager;
import com.tencent.wemeet.sdk.appcommon.modularization.ModuleRuntime;
import com.tencent.wemeet.sdk.appcommon.modularization.RouterActivityTarget;
import com.tencent.wemeet.sdk.appcommon.modularization.RouterTarget;
import com.tencent.wemeet.sdk.appcommon.modularization.internal.ModuleRuntimeRegistry;
import com.tencent.wemeet.tmsdk.ipc.WeMeetService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/**
 * The SDK's start, as the education app begins it (TMeetTool.initSDK), registers the runtime of each
 * module that the build holds; each screen that a module's router maps opens through that router
 * and starts without failing (a missing resource, a layout that fails to inflate, a view that throws); the
 * watch-live screen closes on its portrait leave button and on back.
 */
@RunWith(RobolectricTestRunner.class)
public class ModuleScreensTest {
    private static final String[] MODULES = {
            "account", "activity_space", "appbox", "ar_avatar", "audio", "breakout_room", "calendar", "caption", "chat",
            "company_contacts", "docs", "gift", "handsup", "historical_meetings", "idea", "invite", "join_meeting",
            "login", "meeting_live", "meeting_room", "member", "misc", "proxy", "quick_meeting", "record", "rest", "ring",
            "safety", "schedule_meeting", "screen_share", "settings", "sim_interpret", "tm_sdk", "video", "vote",
            "warmup_media", "web_share"};

    @Test
    public void moduleScreensOpenThroughTheirRouters() throws Exception {
        SpUtils.SpUser.setFirstIn(false);
        StartTest.dropCrashHandlerLoop();
        MeetJoinTest.startFromLauncher();
        int[] result = {-1};
        TMeetTool.initSDK("sdk-3c9b", (code, message) -> result[0] = code);
        Jobs.waitFor(() -> result[0] == 0 ? result : null);

        List<String> failures = new ArrayList<>();
        int screens = 0;
        for (String name : MODULES) {
            ModuleRuntime runtime = ModuleRuntimeRegistry.INSTANCE.getOrThrow(name);
            ModuleRuntime.ModuleConfig config = ReflectionHelpers.getField(runtime, "moduleConfig");
            for (Map.Entry<String, RouterTarget> e : config.getRouterMapping().getSCHEME_MAP().entrySet()) {
                if (!(e.getValue() instanceof RouterActivityTarget)) continue;
                Class<? extends Activity> screen = ((RouterActivityTarget) e.getValue()).getActivity();
                screens++;
                // The routers run in the SDK's process; each screen opens in the process the manifest gives it.
                MeetJoinTest.runInProcessOf(WeMeetService.class,
                        () -> runtime.getRouterService().navigate(e.getKey(), params(e.getKey()), 1));
                Intent started = Jobs.nextStarted(screen);
                try {
                    MeetJoinTest.runInProcessOf(screen, () -> Robolectric.buildActivity(screen, started).setup());
                } catch (Throwable t) {
                    failures.add(e.getKey() + ": " + t);
                }
            }
        }
        assertTrue("no routed screens", screens > 0);
        assertEquals(new ArrayList<String>(), failures);

        // The watch-live screen in portrait closes on its leave button and on the system back.
        Activity live = MeetJoinTest.openRouted("meeting_live", "wemeet://page/watch_live", LivePlayerActivity.class);
        Jobs.click(live.findViewById(com.tencent.wemeet.module.meetinglive.R.id.leavePlayerBtn));
        assertTrue("the leave button does not close the live screen", live.isFinishing());
        live = MeetJoinTest.openRouted("meeting_live", "wemeet://page/watch_live", LivePlayerActivity.class);
        live.onBackPressed();
        assertTrue("back does not close the live screen", live.isFinishing());
        // Left (paused in portrait) and closed, its summary's hint view goes with it, so later hints reach no dead view.
        MeetJoinTest.runInProcessOf(WeMeetService.class, () -> ModuleRuntimeRegistry.INSTANCE.getOrThrow("meeting_live")
                .getRouterService().navigate("wemeet://page/watch_live", Variant.CREATOR.getNULLPTR().asMap(), 1));
        Intent watch = Jobs.nextStarted(LivePlayerActivity.class);
        MeetJoinTest.runInProcessOf(LivePlayerActivity.class, () -> {
            ActivityController<LivePlayerActivity> shown = Robolectric.buildActivity(LivePlayerActivity.class, watch).setup();
            LayoutInflater.from(shown.get()).inflate(com.tencent.wemeet.module.meetinglive.R.layout.wm_fragment_live_player_introduce, null);
            shown.pause().stop().destroy();
        });
        assertNull("the closed live screen's hint view is kept", ChatManager.INSTANCE.getHintView());
    }

    /** What the screens that need their callers' data are given (the keys their views read). */
    private static Variant.Map params(String scheme) {
        Map<String, Object> params = new HashMap<>();
        if (scheme.endsWith("period_meeting_list")) {
            params.put("meeting_info", Map.of("meeting_id", "1234567890", "subject", "Weekly"));
        } else if (scheme.endsWith("period_meeting_until_setting")) {
            params.put("rule_list", List.of(Map.of("rule_type", 0, "rule_title", "By date")));
        } else if (scheme.endsWith("chat_file_preview")) {
            params.put("file_path", RuntimeEnvironment.getApplication().getFilesDir() + "/chat.txt");
        }
        return params.isEmpty() ? Variant.CREATOR.getNULLPTR().asMap() : Variant.CREATOR.ofMap(params);
    }
}
