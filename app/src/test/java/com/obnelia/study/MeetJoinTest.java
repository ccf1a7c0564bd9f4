package com.obnelia.study;

import static com.obnelia.study.Jobs.click;
import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.nextStarted;
import static com.obnelia.study.Jobs.put;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.obnelia.study.activity.AdvertisingActivity;
import com.obnelia.study.base.ResultManager.ResultPublisher;
import com.alibaba.fastjson.JSON;
import com.obnelia.study.tools.BundleTool;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.zhjys.bean.ClassroomZHJYSBean;
import com.obnelia.study.zhjys.bean.MeetBean;
import com.obnelia.study.zhjys.ui.MeetDetailActivity;
import com.obnelia.study.zhjys.ui.MeetRecordActivity;
import com.obnelia.study.zhjys.ui.MeetRecordDetailActivity;
import com.obnelia.study.zhjys.ui.ZHJYSMainActivity;
import com.tencent.wemeet.module.audio.view.AudioIconView;
import com.tencent.wemeet.module.chat.view.ChatIconView;
import com.tencent.wemeet.module.member.view.MemberIconView;
import com.tencent.wemeet.module.video.view.VideoIconView;
import com.tencent.wemeet.sdk.appcommon.Variant;
import com.tencent.wemeet.sdk.appcommon.modularization.internal.ModuleRuntimeRegistry;
import com.tencent.wemeet.sdk.meeting.inmeeting.InMeetingActivity;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.MoreIconView;
import com.tencent.wemeet.sdk.os.ProcessHelperKt;
import com.tencent.wemeet.sdk.util.log.LogcatLogger;
import com.tencent.wemeet.sdk.util.log.LoggerHolder;
import com.tencent.wemeet.tmsdk.TMSDK;
import com.tencent.wemeet.tmsdk.ipc.WeMeetService;

import java.io.IOException;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.BackendServer;

/**
 * A logged-in teacher opens 智慧教研室 from the home tab, picks a meeting on its meetings tab and
 * joins it from the meeting's detail page: membership check, SDK token, SDK start and login, then
 * the SDK's join, whose in-meeting screen opens with its toolbar over the native core's stand-in.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeetJoinTest {
    private static final String MEETING = "{\"id\":\"m1\",\"subject\":\"期中教研会\",\"state\":\"4\",\"isParticipation\":\"0\","
            + "\"meetingCode\":\"123456789\",\"nickName\":\"李老师\",\"teachingResearchName\":\"数学教研室\","
            + "\"startTime\":\"2026-12-15 09:00:00\",\"endTime\":\"2026-12-15 10:00:00\"}";

    private BackendServer server;

    @Before
    public void startBackendAndLogInTeacher() throws Exception {
        server = startBackendWithMeeting();
    }

    /** The backend stand-in with a logged-in teacher who is a member of a research room holding one meeting. */
    static BackendServer startBackendWithMeeting() throws Exception {
        BackendServer server = Jobs.startBackend();
        Jobs.signIn("2", "{\"userId\":\"u1001\",\"userName\":\"T2024001\",\"userType\":\"2\",\"isRegister\":1}");

        put("ssoPassLogin?token=sso-7f3a", "{\"code\":200,\"msg\":\"操作成功\",\"token\":\"z-5d1e\"}");
        put("getInfo", "{\"code\":200,\"msg\":\"操作成功\",\"user\":{\"userId\":\"1001\",\"nickName\":\"王老师\"}}");
        put("teachingResearch/teachingResearch/self/listAll", "[{\"id\":\"r1\",\"title\":\"数学教研室\",\"version\":1,\"isAdmin\":\"0\"}]");
        put("teachingResearchMeeting/TeachingResearchMeeting/member/list?teachingResearchId=r1", "[" + MEETING + "]");
        put("teachingResearchMeeting/TeachingResearchMeeting/m1", MEETING);
        put("system/meetingUser/checkMeetingUser", "{\"code\":200,\"msg\":\"操作成功\",\"exist\":true}");
        put("sdk/getSdkInfo/m1", "{\"sdkToken\":\"sdk-3c9b\",\"idToken\":\"id-88ab\"}");
        return server;
    }

    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    @Test
    public void teacherJoinsAMeetingAndLeavesIt() throws Exception {
        MeetDetailActivity detail = openMeeting();
        InMeetingActivity meeting = join(detail);
        // The in-meeting window's focus reports the start-up time, measured from the SDK process's start.
        ReflectionHelpers.setStaticField(LoggerHolder.class, "logger", new LogcatLogger());
        meeting.onWindowFocusChanged(true);
        assertTrue(ShadowLog.getLogs().stream().anyMatch(l -> l.msg.startsWith("SCENE_LINK_TO_INMEETING startup cost time")));

        // The stand-in answers the join: the toolbar is shown with the buttons the modules' extension views give.
        View toolbar = meeting.findViewById(com.tencent.wemeet.sdk.R.id.rlInMeetingToolBar);
        assertEquals(View.VISIBLE, toolbar.getVisibility());
        assertNotNull(Jobs.find(toolbar, AudioIconView.class));
        assertNotNull(Jobs.find(toolbar, VideoIconView.class));
        assertNotNull(Jobs.find(toolbar, MemberIconView.class));
        assertNotNull(Jobs.find(toolbar, ChatIconView.class));
        Rect bar = new Rect();
        assertTrue(toolbar.getGlobalVisibleRect(bar));
        // The window shows the toolbar's icons and words, not one flat colour over it.
        View window = meeting.getWindow().getDecorView();
        Bitmap shown = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
        window.draw(new Canvas(shown));
        int[] pixels = new int[bar.width() * bar.height()];
        shown.getPixels(pixels, 0, bar.width(), bar.left, bar.top, bar.width(), bar.height());
        assertTrue("the toolbar is covered", Arrays.stream(pixels).distinct().count() > 1);
        Screens.save(window, "in-meeting");
        Screens.save(toolbar, "in-meeting-toolbar");

        // 离开 on the top panel leaves through the toolbar's view model; the screen closes and the meeting's page is back.
        click(meeting.findViewById(com.tencent.wemeet.sdk.R.id.btnInMeetingExit));
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(meeting.isFinishing());
        assertFalse(detail.isFinishing());

        // A goods notification's close button dismisses it as a tap on the item does: once it has slid out, the
        // notification view hears of the dismissal with the item's data.
        com.tencent.wemeet.sdk.meeting.inmeeting.view.notify.CommonNotifyGoodsItemView goods =
                new com.tencent.wemeet.sdk.meeting.inmeeting.view.notify.CommonNotifyGoodsItemView(meeting);
        goods.setLayoutParams(new android.view.ViewGroup.LayoutParams(android.view.ViewGroup.LayoutParams.MATCH_PARENT,
                android.view.ViewGroup.LayoutParams.WRAP_CONTENT));
        ((android.view.ViewGroup) meeting.findViewById(android.R.id.content)).addView(goods);
        Variant.Map[] dismissed = {null};
        goods.setCallback(new com.tencent.wemeet.sdk.meeting.inmeeting.view.notify.CommonNotifyItemView.ItemCallback() {
            @Override
            public void onPositiveClick(Variant.Map params) {
            }

            @Override
            public void onDismissed(Variant.Map params) {
                dismissed[0] = params;
            }
        });
        goods.show(Variant.CREATOR.ofMap(java.util.Map.of("title", "限时特惠")), 7);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View close = new View(meeting);
        close.setId(com.tencent.wemeet.sdk.R.id.closeGoodsItemBtn);
        goods.onClick(close);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertNotNull("the close button's dismissal was not reported", dismissed[0]);
        assertEquals("限时特惠", dismissed[0].getString("title"));
        assertNull(goods.getParent());
    }

    /** An ended meeting whose playback is denied and minutes allowed: a member's 会议录制 详情 shows the minutes, not the video. */
    @Test
    public void recordingDetailShowsWhatEachPermissionAllows() throws Exception {
        SpUtils.SpUser.setZHJYSToken("z-5d1e");
        SpUtils.SpUser.setZHJYSCurClassRoom(JSON.parseObject("{\"id\":\"r1\",\"isAdmin\":\"0\"}", ClassroomZHJYSBean.class));
        put("teachingResearchMeeting/teachingResearchMeetingRecordFiles/list", "[{\"subject\":\"期中教研会\",\"videoIcveOssUrl\":\"https://file.example/rec.mp4\"}]");
        MeetBean ended = JSON.parseObject(MEETING.replace("\"state\":\"4\"", "\"state\":\"5\",\"playbackPermission\":\"2\",\"viewMeetingMinutesPermission\":\"1\""), MeetBean.class);
        // As the ended meeting's 会议录制 opens it.
        Activity records = Robolectric.buildActivity(MeetRecordActivity.class, new Intent(RuntimeEnvironment.getApplication(), MeetRecordActivity.class)
                .putExtras(new BundleTool(ended).build())).setup().get();
        click(waitFor(() -> records.findViewById(R.id.tvDetail)));
        Activity detail = Robolectric.buildActivity(MeetRecordDetailActivity.class, nextStarted(MeetRecordDetailActivity.class)).setup().get();
        assertEquals(View.GONE, detail.findViewById(R.id.video).getVisibility());
        assertEquals("无", ((TextView) detail.findViewById(R.id.tvBody)).getText().toString());
    }

    /** A teacher logged in opens 智慧教研室 from the home tab and a meeting of its meetings tab. */
    static MeetDetailActivity openMeeting() {
        startFromLauncher();
        Activity main = Robolectric.buildActivity(com.obnelia.study.teacher.MainActivity.class, nextStarted(com.obnelia.study.teacher.MainActivity.class)).setup().get();
        main.findViewById(R.id.tvWisdomTeachingAndResearchSectionAll).performClick();
        ZHJYSMainActivity jys = Robolectric.buildActivity(ZHJYSMainActivity.class, nextStarted(ZHJYSMainActivity.class)).setup().get();

        click(waitFor(() -> find(jys.getWindow().getDecorView(), "教研会议")));
        click(waitFor(() -> find(jys.getWindow().getDecorView(), "期中教研会")));
        Robolectric.buildActivity(ResultPublisher.class, nextStarted(ResultPublisher.class)).setup();
        MeetDetailActivity detail = Robolectric.buildActivity(MeetDetailActivity.class, nextStarted(MeetDetailActivity.class)).setup().get();
        assertEquals("m1", detail.getIntent().getStringExtra("data"));
        return detail;
    }

    /** 加入会议: the SDK's join (signed in with the backend's tokens) starts its in-meeting screen, built here in its process. */
    static InMeetingActivity join(MeetDetailActivity detail) {
        View join = waitFor(() -> {
            View v = detail.findViewById(R.id.tvJoin);
            return v.getVisibility() == View.VISIBLE ? v : null;
        });
        join.performClick();

        Intent joined = nextStarted(InMeetingActivity.class);
        assertEquals("123456789", joined.getStringExtra("meeting_code"));
        InMeetingActivity[] meeting = new InMeetingActivity[1];
        runInProcessOf(InMeetingActivity.class, () -> meeting[0] = Robolectric.buildActivity(InMeetingActivity.class, joined).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
        return meeting[0];
    }

    /**
     * Starts the app from its launcher past the privacy terms, with the SDK's service bound and its process started.
     */
    static void startFromLauncher() {
        // Android would start the SDK's service on the bind; Robolectric wants its binder given.
        Intent bind = new Intent().setComponent(new ComponentName(RuntimeEnvironment.getApplication(), WeMeetService.class));
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(bind, bind.getComponent(),
                Robolectric.buildService(WeMeetService.class, bind).create().get().onBind(bind));
        Robolectric.buildActivity(AdvertisingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        startWeMeetProcess();
    }

    /**
     * On Android the bind starts WeMeetService's own process, whose Application start runs the SDK's start
     * again there; Robolectric plays one process, so that start runs under that process's name.
     */
    static void startWeMeetProcess() {
        Application app = RuntimeEnvironment.getApplication();
        runInProcessOf(WeMeetService.class, () -> TMSDK.initOnApplicationCreate(app, true));
    }

    /** Runs the given code as the process the manifest places the component in. */
    static void runInProcessOf(Class<?> component, Runnable r) {
        Application app = RuntimeEnvironment.getApplication();
        ComponentName name = new ComponentName(app, component);
        String process;
        try {
            process = Service.class.isAssignableFrom(component)
                    ? app.getPackageManager().getServiceInfo(name, 0).processName
                    : app.getPackageManager().getActivityInfo(name, 0).processName;
        } catch (PackageManager.NameNotFoundException e) {
            throw new AssertionError(e);
        }
        String own = Application.getProcessName();
        // The SDK reads the process name once and keeps it.
        Object cache = ReflectionHelpers.getStaticField(ProcessHelperKt.class, "processNameCache");
        ShadowApplication.setProcessName(process);
        ReflectionHelpers.setField(cache, "mCachedValue", null);
        try {
            r.run();
        } finally {
            ShadowApplication.setProcessName(own);
            ReflectionHelpers.setField(cache, "mCachedValue", null);
        }
    }

    /** Opens a module's routed screen as its router starts it, in the screen's manifest process. */
    static Activity openRouted(String module, String scheme, Class<? extends Activity> screen) throws IOException {
        runInProcessOf(WeMeetService.class, () -> ModuleRuntimeRegistry.INSTANCE.getOrThrow(module)
                .getRouterService().navigate(scheme, Variant.CREATOR.getNULLPTR().asMap(), 1));
        Intent started = Jobs.nextStarted(screen);
        Activity[] opened = {null};
        runInProcessOf(screen, () -> opened[0] = Robolectric.buildActivity(screen, started).setup().get());
        ShadowLooper.idleMainLooper();
        Screens.save(opened[0].getWindow().getDecorView(), screen.getSimpleName());
        return opened[0];
    }
}
