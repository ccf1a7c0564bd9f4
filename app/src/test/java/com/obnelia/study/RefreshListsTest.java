/*
 * Checks that list screens' SmartRefreshLayout paging works: in the resource centre, a pull-up
 * fetches page 2 and appends it to page 1, and an inbox whose first load fails stays able to load
 * more. Each test starts its own backend and signs a teacher in with
 * ScreenProjectionTest.signInTeacher. A user's pull-up is replayed by finding the refresh layout
 * above the list with enclosing and calling the load-more listener held in its private field.
 */
package com.obnelia.study;

import static com.obnelia.study.Jobs.click;
import static com.obnelia.study.Jobs.find;
import static com.obnelia.study.Jobs.nextStarted;
import static com.obnelia.study.Jobs.put;
import static com.obnelia.study.Jobs.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obnelia.study.activity.MessageActivity;
import com.obnelia.study.activity.ResourcesActivity;
import com.obnelia.study.activity.ResourcesSSOActivity;
import com.obnelia.study.base.BaseViewModel;
import com.obnelia.study.base.ResultManager.ResultPublisher;
import com.obnelia.study.fragment.ReceivingFragment;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import stubs.server.BackendServer;

/** A list screen's refresh layout holds its list: a pull-up on the list loads the next page into it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1800dp")
public class RefreshListsTest {
    /**
     * The file-page endpoint; it is registered again mid-test, and since both registrations share
     * this key, the later put decides what the second request gets.
     */
    private static final String PAGE = "spoc/resources/getPageList?isDir=0";

    private BackendServer server;

    /**
     * Runs before each test so every test has a signed-in teacher and an empty backend to fill.
     */
    @Before
    public void signedInTeacher() throws Exception {
        server = Jobs.startBackend();
        ScreenProjectionTest.signInTeacher();
    }

    @After
    public void stopBackend() {
        Jobs.stop(server);
    }

    /** The resource centre (教学 → 我的资源 → 添加资源): a pull-up asks for page 2 and the list shows both pages. */
    @Test
    public void pullUpOnTheResourceListLoadsTheNextPage() throws Exception {
        // Empty answers for the other requests these screens make, so they load without extra
        // rows.
        put("spoc/resources/list", "[]");
        put("spoc/resources/getPageList?isDir=1", "{\"hasNextPage\":false,\"list\":[]}");
        // hasNextPage is true on page 1, so the list is not marked fully loaded and load-more
        // stays available.
        put(PAGE, "{\"hasNextPage\":true,\"list\":[{\"id\":\"b1\",\"fileName\":\"轴承.mp4\",\"fileType\":\"1\"},"
                + "{\"id\":\"b2\",\"fileName\":\"螺纹.docx\",\"fileType\":\"2\"}]}");
        // The centre is reached as a teacher reaches it: the 我的资源 row on the teaching tab, then
        // 添加资源, which opens ResultPublisher.
        click(ScreenProjectionTest.teachingTab().getView().findViewById(R.id.tvMyResources));
        Activity resources = Robolectric.buildActivity(ResourcesActivity.class, nextStarted(ResourcesActivity.class)).setup().get();
        click(waitFor(() -> find(resources.getWindow().getDecorView(), "添加资源")));
        // ResultPublisher starts the centre for a result, so the centre is built from the intent
        // recorded on the publisher.
        Activity publisher = Robolectric.buildActivity(ResultPublisher.class, nextStarted(ResultPublisher.class)).setup().get();
        Activity centre = Robolectric.buildActivity(ResourcesSSOActivity.class,
                shadowOf(publisher).getNextStartedActivityForResult().intent).setup().get();
        RecyclerView list = centre.findViewById(R.id.rvList);
        waitFor(() -> find(list, "螺纹.docx"));

        // Page 2 holds one file and hasNextPage false; it must be registered before the pull-up
        // asks for it.
        put(PAGE, "{\"hasNextPage\":false,\"list\":[{\"id\":\"b3\",\"fileName\":\"齿轮.pptx\",\"fileType\":\"3\"}]}");
        // The user's pull-up on the list acts on the refresh layout that holds it: the test calls the listener its
        // pull-up reaches.
        SmartRefreshLayout refresh = enclosing(list);
        // If the list had no refresh layout above it, a pull-up would reach nothing, so this is
        // asserted before the listener is used.
        assertNotNull("the list is not inside a refresh layout", refresh);
        // Calls the listener that a real pull-up gesture would reach, read from the layout's
        // private field.
        ReflectionHelpers.<OnLoadMoreListener>getField(refresh, "mLoadMoreListener").onLoadMore(refresh);
        // Two rows from page 1 plus one from page 2 make 3; if page 2 replaced page 1, the count
        // would stay at 1 and the wait would not end.
        waitFor(() -> list.getAdapter().getItemCount() == 3 ? true : null);
        // After one pull-up, the view model's page counter must stand at 2.
        assertEquals(2, ((ResourcesSSOActivity) centre).mViewModel.mCurrentPageNum);
        // Runs 100 ms of main-thread work so all three rows are bound before they are searched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertNotNull(find(list, "轴承.mp4"));
        assertNotNull(find(list, "螺纹.docx"));
        assertNotNull(find(list, "齿轮.pptx"));
    }

    /** The inbox whose first load fails (the stand-in holds no messages): its list is not marked as fully loaded, so a pull-up still loads. */
    @Test
    public void aFailedLoadLeavesTheInboxPullUpLoading() throws Exception {
        // No notice list is registered, so the inbox's first request fails.
        MessageActivity inbox = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // The fragment is attached asynchronously, so the test waits until the manager holds a
        // ReceivingFragment.
        ReceivingFragment received = waitFor(() -> (ReceivingFragment) inbox.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ReceivingFragment).findFirst().orElse(null));
        BaseViewModel model = ReflectionHelpers.getField(received, "mViewModel");
        // Waits until the view model reports the failed request before inspecting the layout.
        waitFor(() -> model.mRequestStatus.getValue() == BaseViewModel.RequestStatus.FAIL ? true : null);
        SmartRefreshLayout refresh = received.getView().findViewById(R.id.refresh);
        // False means the failure did not set the layout's no-more-data state, so a later pull-up
        // still triggers loading.
        assertFalse(ReflectionHelpers.<Boolean>getField(refresh, "mFooterNoMoreData"));
    }

    /**
     * Walks up through parents until it meets a SmartRefreshLayout; it returns null once a parent
     * is not a View, which is the top of the tree.
     */
    private static SmartRefreshLayout enclosing(View view) {
        while (view != null && !(view instanceof SmartRefreshLayout)) {
            view = view.getParent() instanceof View ? (View) view.getParent() : null;
        }
        return (SmartRefreshLayout) view;
    }
}
