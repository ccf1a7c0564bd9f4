package com.obnelia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.media.projection.MediaProjectionManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.tencent.wemeet.module.breakoutroom.view.BreakoutRoomIconView;
import com.tencent.wemeet.module.companycontacts.activity.CompanyContactsActivity;
import com.tencent.wemeet.module.companycontacts.view.SearchFragment;
import com.tencent.wemeet.sdk.AppInitializer;
import com.tencent.wemeet.sdk.appcommon.Variant;
import com.tencent.wemeet.module.screenshare.activity.RoomsMeetingSettingActivity;
import com.tencent.wemeet.module.screenshare.view.RoomsGuideDialogView;
import com.tencent.wemeet.module.screenshare.view.RoomsMeetingSettingGuideDialog;
import com.tencent.wemeet.module.screenshare.view.RoomsMeetingSettingView;
import com.tencent.wemeet.module.screenshare.view.ScreenShareIconView;
import com.tencent.wemeet.module.siminterpret.activity.ChannelSelectFragment;
import com.tencent.wemeet.module.siminterpret.activity.SimultaneousChannelActivity;
import com.tencent.wemeet.sdk.appcommon.modularization.internal.ModuleRuntimeRegistry;
import com.tencent.wemeet.sdk.appcommon.mvvm.ExtensionViewItem;
import com.tencent.wemeet.sdk.appcommon.mvvm.ExtensionViewProperties;
import com.tencent.wemeet.sdk.meeting.inmeeting.container.InMeetingFloatContainerView;
import com.tencent.wemeet.sdk.meeting.inmeeting.view.immersive.CornerButtonGroup;
import com.tencent.wemeet.sdk.meeting.aftermeeting.AfterMeetingFeedbackMeetingExperienceActivity;
import com.tencent.wemeet.sdk.meeting.aftermeeting.AfterMeetingFeedbackMeetingExperienceView;
import com.tencent.wemeet.sdk.meeting.aftermeeting.OtherQuestionDialog;
import com.tencent.wemeet.sdk.privacy.PrivacyDialogFactory;
import com.tencent.wemeet.sdk.turing.WmTuringServiceWrapper;
import com.tencent.wemeet.tmsdk.ipc.WeMeetService;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** SDK parts that were left out and now come in, reached as the SDK reaches them (one SDK start: its objects live for the JVM). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SdkJoinedPartsTest {

    @Test
    public void contactsSearchOpensFeedbackAsksOtherQuestionsScreenShareAsksForCapture() throws Exception {
        SdkPartsTest.startSdk();

        // Company contacts: the search bar of the department page (ArchFragment) opens the search page.
        Activity contacts = MeetJoinTest.openRouted("company_contacts", "wemeet://page/company_contacts", CompanyContactsActivity.class);
        View searchBar = contacts.findViewById(com.tencent.wemeet.module.companycontacts.R.id.clSearchBar);
        assertNotNull("no search bar", searchBar);
        searchBar.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue("search page not opened", ((AppCompatActivity) contacts).getSupportFragmentManager().getFragments()
                .stream().anyMatch(f -> f instanceof SearchFragment));

        // After-meeting feedback: its routed screen shows the feedback view.
        Activity feedback = MeetJoinTest.openRouted("app", "wemeet://page/feedback_meeting_experience", AfterMeetingFeedbackMeetingExperienceActivity.class);
        AfterMeetingFeedbackMeetingExperienceView view = (AfterMeetingFeedbackMeetingExperienceView)
                Jobs.find(feedback.getWindow().getDecorView(), AfterMeetingFeedbackMeetingExperienceView.class);
        assertNotNull("feedback screen shows no feedback view", view);
        // The view model's tag list opens the other-question sheet with a row a tag.
        view.arrayTagListUi(Variant.CREATOR.ofList(List.of(Map.of("id", "1", "message", "Echo"), Map.of("id", "2", "message", "Lag"))));
        ShadowLooper.idleMainLooper();
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue("no other-question sheet", sheet instanceof OtherQuestionDialog && sheet.isShowing());
        RecyclerView tags = sheet.findViewById(com.tencent.wemeet.sdk.R.id.rvTagList);
        assertEquals(2, tags.getAdapter().getItemCount());
        TextView firstTag = tags.getChildAt(0).findViewById(com.tencent.wemeet.sdk.R.id.tvTitle);
        assertEquals("Echo", firstTag.getText().toString());
        Screens.save(sheet.getWindow().getDecorView(), "OtherQuestionDialog");
        sheet.dismiss();

        // Screen share: sharing asks for the microphone; once it is granted the screen capture is asked for.
        shadowOf(feedback.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        ScreenShareIconView share = new ScreenShareIconView(feedback, Robolectric.buildAttributeSet().build());
        share.shareScreen(true);
        ShadowLooper.idleMainLooper();
        Intent capture = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(((MediaProjectionManager) feedback.getSystemService(Context.MEDIA_PROJECTION_SERVICE))
                .createScreenCaptureIntent().getComponent(), capture.getComponent());

        // Rooms cast setting: the guide's event can come before the guide view has its mail data; the dialog opens
        // once the data comes.
        Activity rooms = MeetJoinTest.openRouted("screen_share", "wemeet://page/rooms_meeting_setting", RoomsMeetingSettingActivity.class);
        Jobs.find(rooms.getWindow().getDecorView(), RoomsMeetingSettingView.class)
                .onShowGuideDialog(Variant.CREATOR.ofMap(Map.of("InputRoomsCodeCodeGuideDialogFields_kBooleanShowGuideDialog", true)));
        ViewGroup content = rooms.findViewById(android.R.id.content);
        View[] guide = {null};
        MeetJoinTest.runInProcessOf(RoomsMeetingSettingActivity.class, () -> {
            // Made as the screen's inflater makes a layout's view; added, it gets its view model.
            LayoutInflater inflater = ReflectionHelpers.getField(LayoutInflater.from(rooms), "baseInflater");
            guide[0] = inflater.getFactory2().onCreateView(content, RoomsGuideDialogView.class.getName(), rooms,
                    Robolectric.buildAttributeSet().build());
            content.addView(guide[0]);
            ShadowLooper.idleMainLooper();
        });
        assertTrue("the guide view has no view model", EventBus.getDefault().isRegistered(guide[0]));
        ((RoomsGuideDialogView) guide[0]).showMailInputDialog(Variant.CREATOR.ofMap(Map.of(
                "InputRoomsCodeTipsUiDataFields_kStringTitle", "投屏到会议室", "InputRoomsCodeTipsUiDataFields_kStringSubTitle", "无线投屏，了解更多",
                "InputRoomsCodeTipsUiDataFields_kStringButtonConfirmTitle", "我知道了")));
        Dialog roomsGuide = ShadowDialog.getLatestDialog();
        assertTrue("no rooms guide dialog", roomsGuide instanceof RoomsMeetingSettingGuideDialog && roomsGuide.isShowing());
        roomsGuide.dismiss();

        // Simultaneous interpretation's channel sheet, shown as the translator setting shows it: a rotation re-creates its
        // screen, and the fragment manager the sheet, which has no listener then and closes itself.
        MeetJoinTest.runInProcessOf(WeMeetService.class, () -> ModuleRuntimeRegistry.INSTANCE.getOrThrow("sim_interpret")
                .getRouterService().navigate("wemeet://page/simultaneous_channel", Variant.CREATOR.getNULLPTR().asMap(), 1));
        Intent channels = Jobs.nextStarted(SimultaneousChannelActivity.class);
        MeetJoinTest.runInProcessOf(SimultaneousChannelActivity.class, () -> {
            ActivityController<SimultaneousChannelActivity> screen = Robolectric.buildActivity(SimultaneousChannelActivity.class, channels).setup();
            ChannelSelectFragment.Companion.show(screen.get().getSupportFragmentManager(), "收听频道",
                    Variant.CREATOR.ofList(List.of(Map.of("name", "中文", "checked", true, "is_custom", false))).getVariant(), "", index -> { });
            ShadowLooper.idleMainLooper();
            assertTrue(screen.get().getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof ChannelSelectFragment));
            screen.recreate();
            ShadowLooper.idleMainLooper();
            assertTrue(screen.get().getSupportFragmentManager().getFragments().stream().noneMatch(f -> f instanceof ChannelSelectFragment));
        });

        // Privacy alert with a single checkbox row: ticking the only box shown reports that all are checked.
        Map<String, Object> link = Map.of("start", 7, "end", 13, "color", "1A73E8", "url", "https://example.com/terms");
        Variant.Map params = Variant.CREATOR.ofMap(Map.of("title", "隐私保护", "positive", "同意",
                "custom_view_data", Map.of("content_tints", List.of(),
                        "checkboxes", List.of(Map.of("content", "我已阅读并同意《服务协议》和《隐私政策》", "tints", List.of(link, link))))));
        List<Boolean> allChecked = new ArrayList<>();
        Dialog privacy = (Dialog) PrivacyDialogFactory.INSTANCE.createDialog(feedback, params, (action, p) -> {
            if (action == 4 && p.asMap().has("all_checked")) allChecked.add(p.asMap().getBoolean("all_checked"));
        });
        privacy.findViewById(com.tencent.wemeet.module.base.R.id.cbBtn).performClick();
        assertEquals(List.of(true), allChecked);

        // The app view model's Turing ticket refresh starts the Turing service to read the tickets it reports.
        AppInitializer.INSTANCE.onRefreshTuringShieldTicket(Variant.CREATOR.ofMap(Map.of("is_first", true)));
        for (int i = 0; i < 100 && !WmTuringServiceWrapper.INSTANCE.getInitialized(); i++) {
            ShadowLooper.runMainLooperOneTask();
            Thread.sleep(20);
        }
        assertTrue("Turing service not started", WmTuringServiceWrapper.INSTANCE.getInitialized());

        // A view model call answered by a method that returns nothing binds, as one that returns a value does.
        class VoidCallHost implements com.tencent.wemeet.sdk.appcommon.mvvm.MVVMView<com.tencent.wemeet.sdk.appcommon.StatefulViewModel> {
            @com.tencent.wemeet.sdk.appcommon.mvvm.annotation.VMCall(name = 9001)
            public void closeTips(Variant.Map params) { }
            @Override public Variant getViewParams() { return Variant.CREATOR.getEMPTY(); }
            @Override public void onViewTreeInflated() { }
            @Override public int getViewModelType() { return view.getViewModelType(); }
            @Override public void onStatelessInit(Variant.Map value) { }
            @Override public void onViewModelCreated(com.tencent.wemeet.sdk.appcommon.StatefulViewModel vm) { }
            @Override public void onViewModelDetached() { }
            @Override public void onStateChange(com.tencent.wemeet.sdk.appcommon.mvvm.StatefulData value) { }
            @Override public void onStateChange(Variant.Map value) { }
            @Override public void onViewModelAttached(com.tencent.wemeet.sdk.appcommon.StatefulViewModel vm) { }
            @Override public void onActivityLifecycleEvent(androidx.lifecycle.Lifecycle.Event event) { }
            @Override public void onViewModelVisibilityChanged(boolean visible) { }
        }
        com.tencent.wemeet.sdk.appcommon.mvvm.annotation.MVVMViewAnnotationProcessor.INSTANCE.process(
                new VoidCallHost(), com.tencent.wemeet.sdk.appcommon.mvvm.MVVMViewKt.viewModelOf(view));

        // A theme switch drops the alert dialog's theme values, so the next alert reads the new theme's. The first
        // event stands for the theme service's start if its own has not come yet; the second is the switch.
        Object alertTheme = com.tencent.wemeet.uikit.loader.dialog.AlertDialogLoader.INSTANCE.getUiData();
        com.tencent.wemeet.uikit.theme.InitCallbackWrapper themeEvents = new com.tencent.wemeet.uikit.theme.InitCallbackWrapper(() -> { });
        themeEvents.onEvent(Variant.CREATOR.ofMap(Map.of("result", true)));
        themeEvents.onEvent(Variant.CREATOR.ofMap(Map.of("result", true)));
        ShadowLooper.idleMainLooper();
        org.junit.Assert.assertNotSame("alert theme values kept after a theme switch", alertTheme,
                com.tencent.wemeet.uikit.loader.dialog.AlertDialogLoader.INSTANCE.getUiData());
    }

    @Test
    public void breakoutRoomIconSetsItsButtonIconInTheCornerGroup() {
        StartTest.dropCrashHandlerLoop();
        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        CornerButtonGroup corner = new CornerButtonGroup(screen);
        InMeetingFloatContainerView container = new InMeetingFloatContainerView(screen);
        container.bindHost(corner);
        // The core hands out the breakout room's extension view; the float container anchors it in the corner group.
        View icon = LayoutInflater.from(screen).inflate(com.tencent.wemeet.module.breakoutroom.R.layout.wm_breakout_room_icon_view, container, false);
        container.addExtensionView(new ExtensionViewItem(icon, new ExtensionViewProperties(
                Variant.CREATOR.ofMap(Map.of("extension_id", "extension:breakout_room_icon", "visible", true)))), container);
        assertSame(corner, icon.getParent());

        // Button type 2 (ask for help) puts its icon on the button.
        ((BreakoutRoomIconView) icon).setButtonType(2);
        Drawable shown = ((LayerDrawable) icon.getBackground()).getDrawable(1);
        assertEquals(Color.parseColor("#E8A33D"), ((GradientDrawable) shown).getColor().getDefaultColor());
    }

}
