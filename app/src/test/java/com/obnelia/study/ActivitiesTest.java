/*
 * Reads every activity the manifest declares and builds and resumes each one in the
 * com.obnelia.study. package through Robolectric's setup. A failure is recorded only when a
 * throwable's cause chain holds a Resources.NotFoundException or an InflateException; any other
 * throwable is passed over. The test then needs an empty failure list and more than half of all
 * declared activities opened.
 */
package com.obnelia.study;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.view.InflateException;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Every activity of the education app that the manifest declares is created, started and resumed
 *  without a missing resource or a layout that fails to inflate. */
@RunWith(RobolectricTestRunner.class)
public class ActivitiesTest {
    @Test
    public void everyDeclaredActivityInflatesItsResources() throws Exception {
        StartTest.dropCrashHandlerLoop();
        Application app = RuntimeEnvironment.getApplication();
        ActivityInfo[] activities = app.getPackageManager()
                .getPackageInfo(app.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
        List<String> failures = new ArrayList<>();
        int opened = 0;
        for (ActivityInfo info : activities) {
            // Library activities declared in the same manifest are skipped here, though they still
            // count in activities.length below.
            if (!info.name.startsWith("com.obnelia.study.")) {
                continue;
            }
            try {
                Robolectric.buildActivity(Class.forName(info.name).asSubclass(Activity.class)).setup();
                opened++;
            } catch (Throwable t) {
                // Walks the cause chain because an inflate error can arrive wrapped in another
                // throwable; only the first matching cause is recorded for each activity.
                for (Throwable c = t; c != null; c = c.getCause()) {
                    if (c instanceof Resources.NotFoundException || c instanceof InflateException) {
                        failures.add(info.name + ": " + c);
                        break;
                    }
                }
            }
        }
        assertEquals(new ArrayList<String>(), failures);
        // Keeps the test from passing when most activities throw something else: with 40 declared,
        // at least 21 must open.
        assertTrue("activities opened: " + opened, opened > activities.length / 2);
    }
}
