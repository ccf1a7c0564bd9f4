/*
 * Tests for the annotation and blackboard screens. Each test starts a real activity under
 * Robolectric with native graphics, feeds its board view made-up touch events or button clicks,
 * and then draws the board into an offscreen bitmap to read pixel colours. The tests that load
 * pictures first start a stub backend and register image bytes at URLs. They launch the activity
 * with extras built by BundleTool, wait until the board's centre shows an expected colour, and
 * stop the server in a finally block. Small helpers build solid-colour PNGs, send gestures and
 * sample pixels.
 */
package com.obnelia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.obnelia.study.activity.BlackboardActivity;
import com.obnelia.study.activity.DefineImageAnnotationActivity;
import com.obnelia.study.activity.ImageAnnotationBlackboardDragTextActivity;
import com.obnelia.study.bean.FileUrlBean;
import com.obnelia.study.tools.BundleTool;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** Marking up on the annotation screen: a finger stroke leaves a white line where it went; a page's picture shows after a GIF page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageAnnotationTest {
    /**
     * Runs before every test method, so each test starts after the same StartTest call.
     */
    @Before
    public void setUp() {
        StartTest.dropCrashHandlerLoop();
    }

    @Test
    public void aStrokeDrawsAWhiteLine() throws Exception {
        // setup() takes the activity through create, start and resume and makes it visible, so the
        // board is laid out and has a real size before it is touched.
        DefineImageAnnotationActivity screen = Robolectric.buildActivity(DefineImageAnnotationActivity.class).setup().get();
        View board = screen.findViewById(R.id.etView);
        // The strokes below use x up to 100 and rows below the middle, so the board must be larger
        // than that. The message carries the actual size if it is not.
        assertTrue("board size " + board.getWidth() + "x" + board.getHeight(), board.getWidth() > 100 && board.getHeight() > 100);
        // With a height above 100, y is at least 50, so y + 30 still falls inside the board.
        int y = board.getHeight() / 2;

        // Down at x 20, move to 60, up at 100, all on row y; the sampled pixel at x 60 lies on
        // this segment.
        touch(board, MotionEvent.ACTION_DOWN, 20, y);
        touch(board, MotionEvent.ACTION_MOVE, 60, y);
        touch(board, MotionEvent.ACTION_UP, 100, y);

        // ARGB_8888 makes getPixel return full colour ints that compare directly with the Color
        // constants.
        Bitmap shot = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        board.draw(new Canvas(shot));
        assertEquals(Color.WHITE, shot.getPixel(60, y));
        // The point 30 px below the line must still show the black background, so the line is
        // thinner than that.
        assertEquals(Color.BLACK, shot.getPixel(60, y + 30));
        Screens.save(screen.getWindow().getDecorView(), "image-annotation");
    }

    /** An assignment's GIF page, then 下一页: the next page's picture stays on the board, no frame of the GIF comes back over it. */
    @Test
    public void theNextPageStaysOverTheGifBeforeIt() throws Exception {
        // Stopped in the finally block, so a failed wait or assertion does not leave the server
        // running.
        stubs.server.BackendServer server = Jobs.startBackend();
        try {
            // A 1x1 GIF of two frames, red then green, 100 ms each.
            Jobs.put("https://file.example/hw/1.gif", new byte[] {'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, (byte) 0x81, 0, 0,
                    (byte) 255, 0, 0, 0, (byte) 255, 0, 0, 0, 0, 0, 0, 0,
                    0x21, (byte) 0xF9, 4, 0, 10, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0,
                    0x21, (byte) 0xF9, 4, 0, 10, 0, 0, 0, 0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x4C, 1, 0, 0x3B}, "image/gif");
            // The second page is a solid blue 4x4 PNG, so any blue at the centre can only come
            // from it.
            Jobs.put("https://file.example/hw/2.png", png(4, 4, Color.BLUE), "image/png");
            // As ImageAnnotationAdapter starts it for the first of an assignment's pictures.
            java.util.ArrayList<FileUrlBean> pages = new java.util.ArrayList<>();
            // Only the original URL is set on each page bean.
            for (String url : new String[] {"https://file.example/hw/1.gif", "https://file.example/hw/2.png"}) {
                FileUrlBean page = new FileUrlBean();
                page.setOssOriUrl(url);
                pages.add(page);
            }
            Intent start = new Intent(RuntimeEnvironment.getApplication(), ImageAnnotationBlackboardDragTextActivity.class)
                    .putExtras(new BundleTool(java.util.Arrays.asList(pages.get(0).getOssOriUrl())).put("data3", pages).put("data2", 0)
                            .put("Type", "Image").put("FileName", "1.gif").build());
            Activity screen = Robolectric.buildActivity(ImageAnnotationBlackboardDragTextActivity.class, start).setup().get();
            View board = screen.findViewById(R.id.whiteBoardView);
            // Either GIF frame is accepted, since the animation may be on red or green when the
            // check runs.
            Jobs.waitFor(() -> centre(board) == Color.RED || centre(board) == Color.GREEN ? true : null);

            screen.findViewById(R.id.ivNext).performClick();
            Jobs.waitFor(() -> centre(board) == Color.BLUE ? true : null);
            // At 100 ms a frame, this gives a still-running animation time for two full red-green
            // cycles to repaint the board.
            Thread.sleep(400); // four of the GIF's frames
            // Comparing hex strings makes a failure show readable colour values.
            assertEquals(Integer.toHexString(Color.BLUE), Integer.toHexString(centre(board)));
        } finally {
            Jobs.stop(server);
        }
    }

    /** The blackboard's pages, a wide picture and then 下一页 a tall one: the tall one is fitted to the board anew, across its middle. */
    @Test
    public void theNextPageIsFittedToTheBoardAnew() throws Exception {
        stubs.server.BackendServer server = Jobs.startBackend();
        try {
            // The two pictures differ in colour as well as shape, so the centre pixel tells which
            // page is showing.
            Jobs.put("https://file.example/hw/wide.png", png(40, 10, Color.BLUE), "image/png");
            Jobs.put("https://file.example/hw/tall.png", png(10, 40, Color.RED), "image/png");
            // As a courseware's full screen starts it with its pages.
            Intent start = new Intent(RuntimeEnvironment.getApplication(), BlackboardActivity.class)
                    .putExtras(new BundleTool(new java.util.ArrayList<>(java.util.List.of("https://file.example/hw/wide.png", "https://file.example/hw/tall.png"))).build());
            Activity screen = Robolectric.buildActivity(BlackboardActivity.class, start).setup().get();
            View board = screen.findViewById(R.id.whiteBoardView);
            Jobs.waitFor(() -> centre(board) == Color.BLUE ? true : null);

            screen.findViewById(R.id.ivNext).performClick();
            // This waits for anything but the old blue page or an empty board. It then asserts red
            // exactly, so a wrong colour fails instead of waiting.
            Jobs.waitFor(() -> centre(board) != Color.BLUE && centre(board) != Color.TRANSPARENT ? true : null);
            assertEquals(Integer.toHexString(Color.RED), Integer.toHexString(centre(board)));
        } finally {
            Jobs.stop(server);
        }
    }

    /**
     * On the annotation board and on the blackboard: a pen line, an eraser stroke, the pen again and the board turned a
     * full round, which redraws the strokes: the next pen line is drawn in the pen's colour, it erases nothing.
     */
    @Test
    public void aPenLineAfterAnEraserStrokeAndATurnDraws() throws Exception {
        stubs.server.BackendServer server = Jobs.startBackend();
        try {
            Jobs.put("https://file.example/hw/3.png", png(4, 4, Color.BLUE), "image/png");
            FileUrlBean page = new FileUrlBean();
            page.setOssOriUrl("https://file.example/hw/3.png");
            // The same extras and steps run against both activity classes, and the failure
            // messages carry the class name.
            for (Class<? extends Activity> kind : java.util.List.<Class<? extends Activity>>of(ImageAnnotationBlackboardDragTextActivity.class, BlackboardActivity.class)) {
                Intent start = new Intent(RuntimeEnvironment.getApplication(), kind).putExtras(new BundleTool(new java.util.ArrayList<>(java.util.List.of(page.getOssOriUrl())))
                        .put("data3", new java.util.ArrayList<>(java.util.List.of(page))).put("data2", 0).put("Type", "Image").put("FileName", "3.png").build());
                Activity screen = Robolectric.buildActivity(kind, start).setup().get();
                View board = screen.findViewById(R.id.whiteBoardView);
                Jobs.waitFor(() -> centre(board) == Color.BLUE ? true : null);
                int x = board.getWidth() / 2, y = board.getHeight() / 2;

                // The first line goes 60 px above the middle, away from the rows stroked later.
                stroke(board, y - 60);
                int pen = pixel(board, x, y - 60);
                // The pen colour is read back from the board itself. It must differ from the blue
                // page, or the final check could pass with nothing drawn.
                assertTrue(kind.getSimpleName() + " pen " + Integer.toHexString(pen), pen != Color.BLUE);
                screen.findViewById(R.id.eraser).performClick();
                // The eraser stroke goes 60 px below the middle, apart from the pen lines.
                stroke(board, y + 60);
                screen.findViewById(R.id.pen).performClick();
                for (int i = 0; i < 4; i++) screen.findViewById(R.id.rotate).performClick();
                // This stroke crosses the centre pixel, which must then show the pen colour
                // sampled earlier.
                stroke(board, y);
                assertEquals(kind.getSimpleName(), Integer.toHexString(pen), Integer.toHexString(pixel(board, x, y)));
                // Finishing the screen keeps the first activity out of the next loop pass.
                screen.finish();
            }
        } finally {
            Jobs.stop(server);
        }
    }

    /**
     * Returns a PNG of one flat colour; PNG is lossless, so every pixel decodes back to exactly
     * that colour.
     */
    private static byte[] png(int width, int height, int color) {
        Bitmap picture = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        picture.eraseColor(color);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        picture.compress(Bitmap.CompressFormat.PNG, 100, png);
        return png.toByteArray();
    }

    /** A finger's line across the board at y, from 20 px to 20 px short of its right edge. */
    private static void stroke(View board, int y) {
        // Starts 20 px in from the left edge and passes through the middle at width / 2 as a
        // float.
        touch(board, MotionEvent.ACTION_DOWN, 20, y);
        touch(board, MotionEvent.ACTION_MOVE, board.getWidth() / 2f, y);
        touch(board, MotionEvent.ACTION_UP, board.getWidth() - 20, y);
    }

    /**
     * Redraws the whole board on each call, so every sample reflects its state at that moment.
     */
    private static int pixel(View board, int x, int y) {
        Bitmap shot = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        board.draw(new Canvas(shot));
        return shot.getPixel(x, y);
    }

    /**
     * Integer halving: a 401 px wide board is sampled at x 200.
     */
    private static int centre(View board) {
        return pixel(board, board.getWidth() / 2, board.getHeight() / 2);
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Down time and event time are the same instant, and the meta state is 0.
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        // The event goes back to the pool after dispatch and must not be used afterwards.
        event.recycle();
    }
}
