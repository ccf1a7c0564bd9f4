package com.obnelia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.obnelia.study.activity.DefineImageAnnotationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Marking up on the annotation screen: a finger stroke leaves a white line where it went. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageAnnotationTest {
    @Before
    public void setUp() {
        StartTest.dropCrashHandlerLoop();
    }

    @Test
    public void aStrokeDrawsAWhiteLine() throws Exception {
        DefineImageAnnotationActivity screen = Robolectric.buildActivity(DefineImageAnnotationActivity.class).setup().get();
        View board = screen.findViewById(R.id.etView);
        assertTrue("board size " + board.getWidth() + "x" + board.getHeight(), board.getWidth() > 100 && board.getHeight() > 100);
        int y = board.getHeight() / 2;

        touch(board, MotionEvent.ACTION_DOWN, 20, y);
        touch(board, MotionEvent.ACTION_MOVE, 60, y);
        touch(board, MotionEvent.ACTION_UP, 100, y);

        Bitmap shot = Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888);
        board.draw(new Canvas(shot));
        assertEquals(Color.WHITE, shot.getPixel(60, y));
        assertEquals(Color.BLACK, shot.getPixel(60, y + 30));
        Screens.save(screen.getWindow().getDecorView(), "image-annotation");
    }

    private static void touch(View view, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action, x, y, 0);
        view.dispatchTouchEvent(event);
        event.recycle();
    }
}
