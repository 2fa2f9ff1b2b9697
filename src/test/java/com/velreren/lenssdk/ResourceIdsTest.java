/*
 * Walks every field of every nested class of R except styleable. It checks that resolving each id
 * gives back the package-qualified type/name the field is declared under, then checks the total
 * count.
 */
package com.velreren.lenssdk;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceIdsTest {
    @Test
    public void everyIdNamesAResourceOfItsTypeAndName() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        int count = 0;
        for (Class<?> type : R.class.getDeclaredClasses()) {
            if (type == R.styleable.class) {
                continue;
            }
            for (Field field : type.getDeclaredFields()) {
                int id = field.getInt(null);
                String name = type.getSimpleName() + "/" + field.getName();
                // The type/name string is also the failure message, so a mismatch names the field
                // at fault.
                assertEquals(name, "com.velreren.lenssdk:" + name, resources.getResourceName(id));
                count++;
            }
        }
        // Any resource added or removed changes this count and fails the test.
        assertEquals(667, count);
    }
}
