package com.tencent.wemeet.sdk.appcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The meeting SDK passes every value to and from its core as a Variant tree. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VariantTest {

    @BeforeClass
    public static void loadCore() {
        System.loadLibrary("wemeet_base");
    }

    @Test
    public void mapKeepsValuesAndACopyIsEqualButApart() {
        Variant.Map meeting = Variant.CREATOR.newMap();
        meeting.set("code", "123456789");
        meeting.set("members", 3);
        assertEquals("123456789", meeting.getString("code"));
        assertEquals(3, meeting.getInt("members"));

        Variant.Map copy = meeting.copy();
        assertEquals(meeting.getVariant(), copy.getVariant());
        copy.set("members", 4);
        assertEquals(3, meeting.getInt("members"));
        assertNotEquals(meeting.getVariant(), copy.getVariant());
        assertTrue(meeting.getVariant().toString().contains("123456789"));
    }
}
