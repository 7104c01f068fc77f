/*
 * Reflects over R's nested classes, checking that every static int field holds a unique id whose
 * top byte is 0x7f and whose next byte is shared within a class but distinct across classes.
 */
package com.melmerel.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreDistinctAndTypedByNestedClass() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // The shift binds before the mask, so the first field's id 0x7f020005 yields type byte
            // 0x02.
            int typeByte = fields[0].getInt(null) >> 16 & 0xff;
            assertTrue(type + " shares a type byte", typeBytes.add(typeByte));
            for (Field field : fields) {
                int id = field.getInt(null);
                assertTrue(field + " repeats an id", ids.add(id));
                // Continuing the example, 0x7f020005 >>> 16 must equal 0x7f02.
                assertEquals(field.toString(), 0x7f00 | typeByte, id >>> 16);
            }
        }
    }
}
