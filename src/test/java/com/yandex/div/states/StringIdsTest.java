/*
 * Under Robolectric, checks that every public int field of R$string names the resource entry its
 * id resolves to, then that two library strings resolve to their English texts.
 */
package com.yandex.div.states;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class StringIdsTest {
    @Test
    public void eachIdResolvesToItsString() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Field field : R$string.class.getFields()) {
            // getInt(null) reads the static field's value.
            assertEquals(field.getName(), resources.getResourceEntryName(field.getInt(null)));
        }
        assertEquals("Done", resources.getString(R$string.abc_action_mode_done));
        assertEquals("999+", resources.getString(R$string.status_bar_notification_info_overflow));
    }
}
