package com.obnelia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Menu;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obnelia.study.zhjys.repository.TMeetTool;
import com.tencent.wemeet.sdk.appcommon.Variant;
import com.tencent.wemeet.sdk.meeting.aftermeeting.AfterMeetingSummaryActivity;
import com.tencent.wemeet.sdk.meeting.aftermeeting.AfterMeetingSummaryView;
import com.tencent.wemeet.sdk.meeting.premeeting.home.HomeActivity;
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.HomeMainView;
import com.tencent.wemeet.sdk.meeting.premeeting.home.view.HomeTabView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.util.Map;

import stubs.server.BackendServer;

/**
 * The meeting SDK's home page (wemeet://page/home), opened through the app module's router once the app has
 * started the SDK: its tab view shows a tab for each page the modules give (the meetings page, the profile),
 * the first selected with its page shown; the after-meeting summary page opens the same way.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MeetHomeTest {
    private BackendServer server;

    @Before
    public void startBackendAndLogInTeacher() throws Exception {
        server = MeetJoinTest.startBackendWithMeeting();
    }

    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    @Test
    public void homePageShowsItsTabsAndTheSummaryPageItsView() throws Exception {
        startSdk();
        HomeActivity home = (HomeActivity) MeetJoinTest.openRouted("app", "wemeet://page/home", HomeActivity.class);
        HomeTabView tabs = home.findViewById(com.tencent.wemeet.sdk.R.id.homeTabView);
        BottomNavigationView bar = tabs.findViewById(com.tencent.wemeet.sdk.R.id.bottomNavigationView);
        assertTrue(bar.getGlobalVisibleRect(new Rect()));
        Menu menu = bar.getMenu();
        assertEquals(2, menu.size());
        assertEquals("会议", menu.getItem(0).getTitle().toString());
        assertEquals("我的", menu.getItem(1).getTitle().toString());
        assertTrue(menu.getItem(0).isChecked());
        // The first page shown marks its tab as the selected one (the colour last spanned over its title).
        Spanned first = (Spanned) menu.getItem(0).getTitle();
        ForegroundColorSpan[] colours = first.getSpans(0, first.length(), ForegroundColorSpan.class);
        assertEquals(0xFF006FFF, colours[colours.length - 1].getForegroundColor());

        ViewPager pager = tabs.findViewById(com.tencent.wemeet.sdk.R.id.viewPager);
        assertEquals(0, pager.getCurrentItem());
        View page = Jobs.find(pager, HomeMainView.class);
        assertTrue(page.isShown());
        Screens.save(home.getWindow().getDecorView(), "sdk-home");

        // The after-meeting summary page (wemeet://page/after_meeting_summary) is its summary view, whose video
        // list waits for its rows.
        AfterMeetingSummaryActivity screen = (AfterMeetingSummaryActivity) MeetJoinTest.openRouted("app",
                "wemeet://page/after_meeting_summary", AfterMeetingSummaryActivity.class);
        AfterMeetingSummaryView summary = screen.findViewById(com.tencent.wemeet.sdk.R.id.afterMeetingSummaryView);
        assertTrue(summary.isShown());
        assertTrue(summary.getBinding().rvListVideo.getAdapter() != null);
        assertEquals(View.GONE, summary.getBinding().videoListPlaceholder.getVisibility());

        // The history hint's link covers its highlight, here the hint's last words.
        String hint = "本场会议数据已保存，查看历史数据";
        summary.onReceiveUiData(Variant.CREATOR.ofMap(Map.of(
                "MeetingSummaryUiDataFields_kStringHistoryHint", hint,
                "MeetingSummaryUiDataFields_kStringHistoryHintHightlight", "查看历史数据")));
        Spanned desc = (Spanned) summary.getBinding().tvDesc.getText();
        ClickableSpan link = desc.getSpans(0, desc.length(), ClickableSpan.class)[0];
        assertEquals(hint.indexOf("查看历史数据"), desc.getSpanStart(link));
        assertEquals(hint.length(), desc.getSpanEnd(link));
    }

    /** The app's start of the SDK (TMeetTool.initSDK) after the launcher. */
    private static void startSdk() {
        MeetJoinTest.startFromLauncher();
        int[] result = {-1};
        TMeetTool.initSDK("sdk-3c9b", (code, message) -> result[0] = code);
        Jobs.waitFor(() -> result[0] == 0 ? result : null);
    }
}
