package com.obnelia.study.tools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The user store (SpUtils) keeps every key and value through Encrypt4DES. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class Encrypt4DESTest {

    @Test
    public void encodedValueReadsBackAndIsRecognised() {
        String encoded = Encrypt4DES.encode("Identity=2 教师");
        assertNotEquals("Identity=2 教师", encoded);
        assertTrue(Encrypt4DES.isEncode(encoded));
        assertEquals("Identity=2 教师", Encrypt4DES.decode(encoded));
        assertFalse(Encrypt4DES.isEncode("FirstIn"));
    }
}
