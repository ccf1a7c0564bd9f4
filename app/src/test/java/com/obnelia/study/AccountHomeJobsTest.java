package com.obnelia.study;

import static com.obnelia.study.Jobs.click;
import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.get;
import static com.obnelia.study.Jobs.nextStarted;
import static com.obnelia.study.Jobs.put;
import static com.obnelia.study.Jobs.row;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.github.gzuliyujiang.wheelpicker.OptionPicker;
import com.obnelia.study.activity.AccountBindingActivity;
import com.obnelia.study.activity.LoginActivity;
import com.obnelia.study.activity.SZJCH5Activity;
import com.obnelia.study.bean.WeXinLoginBean;
import com.obnelia.study.teacher.MainActivity;
import com.obnelia.study.teacher.SchemeActivity;
import com.obnelia.study.tools.SpUtils;
import com.obnelia.study.wxapi.WeChatManager;
import com.obnelia.study.zhjys.bean.UserInfo;
import com.obnelia.study.zhjys.ui.CompletePersonalInformationActivity;
import com.obnelia.study.zhjys.ui.ZHJYSMainActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import stubs.server.BackendServer;

/**
 * Jobs of the start, the account and the home tab and the 智慧教研室 profile, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountHomeJobsTest {
    private static final String TEACHER = "{\"userId\":\"u-T2024001\",\"userName\":\"T2024001\",\"nickName\":\"王老师\",\"userType\":\"2\",\"isRegister\":1}";

    private BackendServer server;

    @Before
    public void startBackend() throws Exception {
        server = Jobs.startBackend();
    }

    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    /** WeChat's code is exchanged at the gateway before any sign-in; an unbound account goes on to binding. */
    @Test
    public void weChatCodeIsExchangedAndAnUnboundAccountGoesToBinding() throws Exception {
        put("https://gateway.study-platform.example/user-center-login/login/info",
                "{\"code\":200,\"msg\":\"操作成功\",\"data\":{\"bind\":false,\"nickName\":\"微信用户A\",\"unionId\":\"union-001\"}}");
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // As weiXinLogin subscribes once WeChat has the request; WXEntryActivity forwards WeChat's answer.
        WeChatManager.get();
        WeChatManager.subscribe(login);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.code = "wx-code-123";
        WeChatManager.updateMsg(resp);

        Intent binding = nextStarted(AccountBindingActivity.class);
        assertEquals("union-001", ((WeXinLoginBean) binding.getSerializableExtra("data")).getUnionId());
    }

    /** The account typed on the binding screen is posted to the SSO host with WeChat's identity. */
    @Test
    public void accountBindingPostsTheTypedAccount() throws Exception {
        WeXinLoginBean weXin = new WeXinLoginBean();
        weXin.setNickName("微信用户A");
        weXin.setUnionId("union-001");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AccountBindingActivity.class);
        intent.putExtra("data", weXin);
        Activity screen = Robolectric.buildActivity(AccountBindingActivity.class, intent).setup().get();
        ((EditText) screen.findViewById(R.id.edAccount)).setText("T2024001");
        ((EditText) screen.findViewById(R.id.edPassword)).setText("Secret#2024");
        screen.findViewById(R.id.tvBinding).performClick();

        String kept = waitFor(() -> {
            try {
                String body = get("https://sso.platform.example/prod-api/data/wechatBindUser");
                return body.contains("union-001") ? body : null;
            } catch (Exception e) {
                return null;
            }
        });
        assertTrue(kept, kept.contains("\"userName\":\"T2024001\"") && kept.contains("\"password\":\"Secret#2024\""));
    }

    /** A study://jys link resolves to SchemeActivity, which opens 智慧教研室 with the link's id. */
    @Test
    public void studyLinkReachesSchemeActivityAndOpensTheRoom() {
        Jobs.signIn("2", TEACHER);
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("study://jys?id=J100")).addCategory(Intent.CATEGORY_BROWSABLE);
        ResolveInfo resolved = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(link, 0);
        assertEquals(SchemeActivity.class.getName(), resolved.activityInfo.name);

        link.setClassName(resolved.activityInfo.packageName, resolved.activityInfo.name);
        Robolectric.buildActivity(SchemeActivity.class, link).setup();
        assertEquals("J100", nextStarted(ZHJYSMainActivity.class).getStringExtra("data"));
    }

    /** A 数字教材 link opens the textbook site's page in the reader with the session token, and no other site's page. */
    @Test
    public void bookLinkOpensOnlyTheTextbookSiteWithTheToken() {
        Jobs.signIn("2", TEACHER);
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("study://szjc_book?url=https://elsewhere.example/read-h5/home"))).setup();
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        Robolectric.buildActivity(SchemeActivity.class, new Intent(Intent.ACTION_VIEW, Uri.parse("study://szjc_book?url=https://textbook.example/read-h5/home"))).setup();
        assertEquals("https://textbook.example/read-h5/home?token=sso-7f3a&equipment=android", nextStarted(SZJCH5Activity.class).getStringExtra("URL"));
    }

    /** A signed-out user's study:// link opens the login page and leaves no empty screen under it. */
    @Test
    public void studyLinkWhenSignedOutOpensLoginAndCloses() {
        SchemeActivity scheme = Robolectric.buildActivity(SchemeActivity.class,
                new Intent(Intent.ACTION_VIEW, Uri.parse("study://zjy"))).setup().get();
        nextStarted(LoginActivity.class);
        assertTrue(scheme.isFinishing());
    }

    /** A scanned portal link with a jysId opens 智慧教研室 with that id. */
    @Test
    public void scannedPortalLinkOpensTheRoomWithItsId() {
        Jobs.signIn("2", TEACHER);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.ivScan).performClick();
        Intent scan = shadowOf(main).getNextStartedActivityForResult().intent;
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("SCAN_RESULT", "https://portal.example/h5/?jysId=JY1"));

        assertEquals("JY1", nextStarted(ZHJYSMainActivity.class).getStringExtra("data"));
    }

    /**
     * The teacher's home with ten rows in each feed scrolls as a whole; each room shows its member count,
     * and a finger's tap on the last room opens 智慧教研室 with its id.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void teacherHomeShowsTheTeachingResearchFeed() throws Exception {
        Jobs.signIn("2", TEACHER);
        put("spoc/app/home/page/professional/resource", Jobs.rows(10, i -> "{\"id\":\"PR" + i + "\",\"proImg\":\"https://library.example/p" + i + ".png\",\"name\":\"专业资源库" + i + "\",\"projectName\":\"数控技术\"}"));
        put("spoc/app/home/page/zyk/course", Jobs.rows(10, i -> "{\"id\":\"ZC" + i + "\",\"imgUrl\":\"https://library.example/c" + i + ".png\",\"courseName\":\"课程" + i + "\",\"projectName\":\"护理\",\"userName\":\"刘护师\",\"peopleNum\":\"87\"}"));
        put("spoc/course/mooc/list", Jobs.rows(10, i -> "{\"code\":\"M" + i + "\",\"classPhoto\":\"https://mooc.example/m" + i + ".png\",\"className\":\"慕课" + i + "\",\"classPeriod\":\"3\",\"teacherName\":\"陈老师\",\"totalRenShu\":\"1520\"}"));
        // What the main screen asks for the signed-in teacher, as the login chain leaves it.
        put("system/user/getInfo", "{\"code\":200,\"msg\":\"操作成功\",\"user\":" + TEACHER + "}");
        put("system/school/getManages", "2");
        put("spoc/app/home/page/teaching/research", Jobs.rows(10, i -> "{\"id\":\"r" + i + "\",\"title\":\"教研室" + i + "\",\"memberNumber\":\"" + (10 + i) + "\",\"level\":\"国家级\"}"));
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();

        androidx.recyclerview.widget.RecyclerView rooms = main.findViewById(R.id.rvWisdomTeachingAndResearchSection);
        waitFor(() -> rooms.getAdapter() != null && rooms.getAdapter().getItemCount() == 10 ? rooms : null);
        // Every answer on its way is handled, and a scroll that its rows started ends, before the room is found and tapped:
        // a scroll view still scrolling takes a finger's press as a stop, not as a tap.
        Jobs.settle();
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        View room = row(waitFor(() -> find(main.getWindow().getDecorView(), "教研室10")));
        assertEquals(java.util.List.of(), Reach.audit(main));
        assertEquals("20", ((TextView) room.findViewById(R.id.tvMemberValue)).getText().toString());
        // The page above the rooms may still grow or scroll back (what is pending on the looper's clock, which stands
        // still): the room is scrolled in again, a frame apart, until it lies in the window, as a finger swipes again.
        waitFor(() -> {
            Jobs.scrollIn(room);
            shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            int[] at = new int[2];
            room.getLocationInWindow(at);
            return at[1] >= 0 && at[1] + room.getHeight() <= room.getRootView().getHeight() ? true : null;
        });
        // The main screen starts no screen within a second of the last it started, as a user's look at the page takes.
        Thread.sleep(1100);
        Jobs.tap(room);
        assertEquals("r10", nextStarted(ZHJYSMainActivity.class).getStringExtra("data"));
    }

    /** The profile's 专业大类 picker lists the categories by name. */
    @Test
    public void categoryPickerShowsTheNames() throws Exception {
        Jobs.signIn("2", TEACHER);
        // As the 智慧教研室 login (ssoPassLogin, getInfo) leaves it.
        SpUtils.SpUser.setZHJYSToken("z-5d1e");
        SpUtils.SpUser.setZHJYSUserInfo(JSONObject.parseObject("{\"user\":{\"userId\":\"1001\",\"nickName\":\"王老师\","
                + "\"dept\":{\"deptId\":\"200\",\"deptName\":\"示范职业学院\"}}}", UserInfo.class));
        put("classification/classificationGroupClass/listAll", "[{\"id\":\"g1\",\"name\":\"装备制造大类\"},{\"id\":\"g2\",\"name\":\"交通运输大类\"}]");
        Activity profile = Robolectric.buildActivity(CompletePersonalInformationActivity.class).setup().get();

        // Tapped again until the categories have come: before that the picker has no options.
        String[] shown = waitFor(() -> {
            click(profile.findViewById(R.id.tvProfessionalCategory));
            OptionPicker picker = (OptionPicker) ShadowDialog.getLatestDialog();
            String[] options = ((NumberPicker) picker.getWheelLayout().getChildAt(0)).getDisplayedValues();
            picker.dismiss();
            return options.length == 2 ? options : null;
        });
        assertArrayEquals(new String[] {"装备制造大类", "交通运输大类"}, shown);
    }

    /** The profile's 所授课程 添加, tapped by a finger, opens a phone-wide dialog titled with its job; its course is listed, and its X closes it. */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE)
    public void profileAddsACourseTaught() throws Exception {
        Jobs.signIn("2", TEACHER);
        SpUtils.SpUser.setZHJYSToken("z-5d1e");
        SpUtils.SpUser.setZHJYSUserInfo(JSONObject.parseObject("{\"user\":{\"userId\":\"1001\",\"nickName\":\"王老师\","
                + "\"dept\":{\"deptId\":\"200\",\"deptName\":\"示范职业学院\"}},\"userExpand\":{\"courseJson\":[\"机械制图\"]}}", UserInfo.class));
        Activity profile = Robolectric.buildActivity(CompletePersonalInformationActivity.class).setup().get();
        View add = profile.findViewById(R.id.tvAdd);
        add.requestRectangleOnScreen(new android.graphics.Rect(0, 0, add.getWidth(), add.getHeight()), true);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Jobs.tap(add);

        android.app.Dialog dialog = ShadowDialog.getLatestDialog();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        TextView title = dialog.findViewById(R.id.tvTitle);
        assertEquals("添加所授课程", title.getText().toString());
        assertEquals(1, title.getLineCount());
        assertTrue(dialog.getWindow().getDecorView().getWidth() > profile.getWindow().getDecorView().getWidth() / 2);
        assertEquals("课程名称", ((TextView) dialog.findViewById(R.id.tvReasonLabel)).getText().toString());
        assertEquals(java.util.List.of(), Reach.audit(dialog.getWindow().getDecorView()));
        ((EditText) dialog.findViewById(R.id.etBody)).setText("液压与气动技术");
        Jobs.tap(dialog.findViewById(R.id.btOk));
        waitFor(() -> find(profile.getWindow().getDecorView(), "液压与气动技术"));

        Jobs.tap(add);
        android.app.Dialog again = ShadowDialog.getLatestDialog();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        Jobs.tap(again.findViewById(R.id.close));
        assertFalse(again.isShowing());
    }
}
