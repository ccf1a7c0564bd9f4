/*
 * Runs half-screen projection end to end: a local backend and an MQTT broker start before each
 * test, and a client playing the large screen subscribes to the app's topic and records every JSON
 * payload into published. After a scanned code is rejected and then accepted, the app publishes a
 * login, the blackboard and courseware screens publish their actions, and a message from the large
 * screen ends the session. message() waits for the first recorded payload that matches.
 * signInTeacher and teachingTab are also used by RefreshListsTest.
 */
package com.obnelia.study;

import static com.obnelia.study.Jobs.click;
import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.nextStarted;
import static com.obnelia.study.Jobs.put;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.obnelia.study.activity.AdvertisingActivity;
import com.obnelia.study.activity.BlackboardActivity;
import com.obnelia.study.activity.GeneralClassingCoursewareMainActivity;
import com.obnelia.study.activity.ScanImplActivity;
import com.obnelia.study.activity.ScreenProjectionActivity;
import com.obnelia.study.bean.ClassBodyBeanT;
import com.obnelia.study.bean.ClassRoomBean;
import com.obnelia.study.fragment.VocationalEducationCloudFragmentTT;
import com.obnelia.study.teacher.mqtt.MqttManagement;
import com.obnelia.study.tools.BundleTool;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Predicate;
import java.util.stream.Stream;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import stubs.server.BackendServer;
import stubs.server.MqttBroker;

/**
 * Half-screen projection (半投屏) as a teacher runs it: 投屏 on the teaching tab, scan the large screen's code, the app
 * logs in to it over the MQTT broker (the stand-in), the large screen answers, and the blackboard and courseware
 * screens control it remotely. The large screen is played by a client on the app's topic.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreenProjectionTest {
    /**
     * Matches the registered MQTT info: its topic, then /p2p/, then its clientIdB.
     */
    private static final String TOPIC = "classroom/p2p/GID_app@@@b1";

    private BackendServer server;
    private MqttBroker broker;
    private MqttClient largeScreen;
    /**
     * The MQTT callback thread appends while the test thread streams and clears the list, so a
     * copy-on-write list avoids concurrent modification.
     */
    private final List<JSONObject> published = new CopyOnWriteArrayList<>();

    /**
     * Runs before each test: two classes for the day, the MQTT info, the broker, and the
     * subscribed large-screen client.
     */
    @Before
    public void teacherBackendAndBroker() throws Exception {
        server = Jobs.startBackend();
        signInTeacher();
        put("spoc/courseFaceTeachInfo/listByDate", "[{\"id\":\"cr1\",\"courseName\":\"机械制图\",\"teachDate\":\"2026-12-15\"},"
                + "{\"id\":\"cr2\",\"courseName\":\"电工基础\",\"teachDate\":\"2026-12-15\"}]");
        // Keyed by the screen id that the valid scanned code carries, so only that code gets login
        // details.
        put("spoc/app/mqtt/getMqttInfoByApp/scr-8f2a", "{\"topic\":\"classroom\",\"clientIdA\":\"GID_app@@@a1\",\"clientIdB\":\"GID_app@@@b1\","
                + "\"userName\":\"user-x\",\"passwordA\":\"pa\",\"passwordB\":\"pb\"}");
        broker = MqttBroker.start(MqttBroker.DEFAULT_PORT);
        // Connects with the same client id as clientIdB and subscribes before the test runs, so no
        // message the app publishes is missed.
        largeScreen = new MqttClient("tcp://127.0.0.1:" + MqttBroker.DEFAULT_PORT, "GID_app@@@b1", new MemoryPersistence());
        largeScreen.connect();
        largeScreen.subscribe(TOPIC, (topic, m) -> published.add(JSON.parseObject(new String(m.getPayload(), StandardCharsets.UTF_8))));
    }

    /**
     * Runs after each test: the app's MQTT connection is closed first, then the large-screen
     * client, then the broker it uses, and the backend last.
     */
    @After
    public void stop() throws Exception {
        MqttManagement.destroy();
        largeScreen.disconnect();
        largeScreen.close();
        broker.stop();
        Jobs.stop(server);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void scanLogsInAndTheScreensControlTheLargeScreen() throws Exception {
        // 投屏 on the teaching tab starts the projection screen, which is built from that intent.
        click(teachingTab().getView().findViewById(R.id.tvRtsp));
        ScreenProjectionActivity cast = Robolectric.buildActivity(ScreenProjectionActivity.class, nextStarted(ScreenProjectionActivity.class)).setup().get();
        // The count of 2 comes from the two classes registered in setup.
        waitFor(() -> find(cast.getWindow().getDecorView(), "今日课堂教学(2)"));

        // A code that is not a large screen's.
        ShadowActivity shadow = shadowOf(cast);
        // The scanner must be started for a result, and its result is fed back as if a code had
        // been read.
        cast.findViewById(R.id.tvHalfCastScreen).performClick();
        ShadowActivity.IntentForResult scan = shadow.getNextStartedActivityForResult();
        assertEquals(ScanImplActivity.class.getName(), scan.intent.getComponent().getClassName());
        // A plain web address is not a large screen's code: it gets the error toast and no
        // connecting dialog.
        shadow.receiveResult(scan.intent, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://example.com/not-a-screen"));
        assertEquals("二维码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(cast.mDialog.isShowing());

        // A valid code is JSON with type 0 and the screen's id.
        cast.findViewById(R.id.tvHalfCastScreen).performClick();
        shadow.receiveResult(shadow.getNextStartedActivityForResult().intent, Activity.RESULT_OK,
                new Intent().putExtra("SCAN_RESULT", "{\"type\":\"0\",\"id\":\"scr-8f2a\"}"));
        // The login's ids: sendId is the signed-in userId, socketId is the scanned id, and
        // receiverClientId is clientIdA from the MQTT info.
        JSONObject login = message(m -> "login".equals(m.getJSONObject("action").getString("actionType")));
        assertEquals("u-T2024001", login.getString("sendId"));
        assertEquals("scr-8f2a", login.getString("socketId"));
        assertEquals("GID_app@@@a1", login.getString("receiverClientId"));
        assertEquals("b-91c2", login.getJSONObject("action").getString("token"));
        // The status line must show connected too, not only the toast.
        TextView status = cast.findViewById(R.id.tvConnectionStatus);
        // The toast comes first; the status line follows with the connect event on the main thread.
        waitFor(() -> "半投屏已连接".equals(ShadowToast.getTextOfLatestToast()) && "半投屏已连接".contentEquals(status.getText()) ? true : null);

        // Blackboard: the board opens on the large screen, and an undo follows it.
        cast.findViewById(R.id.btBlackboard).performClick();
        // visible() attaches the board to a window so it has a size, which makes the screen width
        // reported below greater than 0.
        BlackboardActivity board = Robolectric.buildActivity(BlackboardActivity.class, nextStarted(BlackboardActivity.class)).setup().visible().get();
        JSONObject open = message(m -> "openBoard".equals(m.getJSONObject("action").getString("actionType")));
        assertEquals("u-T2024001", open.getJSONObject("receiver").getString("userId"));
        assertTrue(open.getJSONObject("action").getJSONObject("screen").getIntValue("width") > 0);
        // Leaving the board is expected to publish a cancel operation.
        Jobs.tap(board.findViewById(R.id.esc));
        message(m -> "cancel".equals(m.getJSONObject("action").getString("operate")));
        board.finish();

        // Courseware, opened as a classroom's courseware row opens it: an image is shown on the large screen by its id.
        put("spoc/courseFaceTeachDesign/act1", "{\"id\":\"cw1\",\"name\":\"齿轮.png\",\"fileType\":\"image\","
                + "\"fileUrl\":\"{\\\"ossOriUrl\\\":\\\"https://web.example/files/g.png\\\"}\"}");
        // The row's activityId selects the design endpoint registered just above, and data2
        // carries the classroom, as a classroom row passes them.
        ClassBodyBeanT row = JSON.parseObject("{\"title\":\"齿轮\",\"courseDesignId\":\"cd1\",\"activityId\":\"act1\",\"activityTypeId\":1}", ClassBodyBeanT.class);
        ClassRoomBean classRoom = JSON.parseObject("{\"id\":\"cr1\",\"courseInfoId\":\"ci1\",\"classId\":\"c1\"}", ClassRoomBean.class);
        Intent courseware = new Intent(cast, GeneralClassingCoursewareMainActivity.class).putExtras(new BundleTool(row).put("data2", classRoom).build());
        Activity viewer = Robolectric.buildActivity(GeneralClassingCoursewareMainActivity.class, courseware).setup().get();
        // The image is identified by cellId cw1 from the design response, opened on page 1.
        JSONObject shown = message(m -> "cw1".equals(m.getJSONObject("action").getString("cellId"))).getJSONObject("action");
        assertEquals("open", shown.getString("actionType"));
        assertEquals(1, shown.getIntValue("page"));
        // Clearing first makes the close found below one that was published after the viewer
        // finished.
        published.clear();
        viewer.finish();
        message(m -> "close".equals(m.getJSONObject("action").getString("actionType")));

        // The large screen leaves.
        largeScreen.publish(TOPIC, "{\"action\":{\"actionType\":\"exited\"}}".getBytes(StandardCharsets.UTF_8), 0, false);
        // Once the exit toast shows, the status line and the connection flag must both read
        // disconnected.
        waitFor(() -> "已退出半投屏".equals(ShadowToast.getTextOfLatestToast()) ? true : null);
        assertEquals("投屏未连接", status.getText().toString());
        assertFalse(MqttManagement.isConnection());
    }

    /** A teacher signed in, as the launcher's token check finds one. */
    static void signInTeacher() throws IOException {
        // The teacher's userId is the sendId the login message must carry.
        Jobs.signIn("2", "{\"userId\":\"u-T2024001\",\"userName\":\"T2024001\",\"userType\":\"2\",\"isRegister\":1}");
        // Answers the token exchange and the user-info request that the launcher's sign-in makes.
        put("ssoPassLogin?token=sso-7f3a", "{\"code\":200,\"msg\":\"操作成功\",\"token\":\"z-5d1e\"}");
        put("getInfo", "{\"code\":200,\"msg\":\"操作成功\",\"user\":{\"userId\":\"u-T2024001\",\"nickName\":\"王老师\"}}");
    }

    /** The teaching tab (教学) of the teacher's main screen, reached from the launcher. */
    static Fragment teachingTab() {
        // Advances the main looper's clock by 1100 ms so delayed work the launcher posted runs and
        // starts the main screen, which nextStarted then picks up.
        Robolectric.buildActivity(AdvertisingActivity.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        com.obnelia.study.teacher.MainActivity main = Robolectric.buildActivity(com.obnelia.study.teacher.MainActivity.class,
                nextStarted(com.obnelia.study.teacher.MainActivity.class)).setup().get();
        // The tab is chosen by its visible label.
        click(find(main.getWindow().getDecorView(), "教学"));
        // The fragment may sit at the top level or one level down, and it counts only once its
        // view exists.
        return waitFor(() -> main.getSupportFragmentManager().getFragments().stream()
                .flatMap(f -> Stream.concat(Stream.of(f), f.getChildFragmentManager().getFragments().stream()))
                .filter(f -> f instanceof VocationalEducationCloudFragmentTT && f.getView() != null).findFirst().orElse(null));
    }

    /** The first message on the app's topic that passes the test, waiting for it. */
    private JSONObject message(Predicate<JSONObject> test) {
        // Payloads without an action object are skipped, so predicates that read action fields
        // never see null.
        return waitFor(() -> published.stream().filter(m -> m.getJSONObject("action") != null && test.test(m)).findFirst().orElse(null));
    }
}
