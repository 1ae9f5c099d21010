/*
 * Uses reflection to check every nested class of R. Each field must be a static final int whose
 * top byte is 0x7f. All fields of one class must share a single type byte that no other class
 * uses. Their low 16-bit entry numbers must be distinct and run from 0 upward with no gaps.
 */
package com.IxraRex.SpeedBagger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void eachTypeHoldsPackagedIdsOfOneTypeByteNumberedWithoutGaps() throws Exception {
        Map<Integer, String> typeOwners = new HashMap<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            String name = type.getSimpleName();
            Set<Integer> typeBytes = new HashSet<>();
            Set<Integer> entries = new HashSet<>();
            Field[] fields = type.getDeclaredFields();
            for (Field field : fields) {
                String where = name + "." + field.getName();
                int mods = field.getModifiers();
                assertTrue(where + " is static final int",
                        Modifier.isStatic(mods) && Modifier.isFinal(mods) && field.getType() == int.class);
                int id = field.getInt(null);
                assertEquals(where + " package byte", 0x7f, id >>> 24);
                // The mask after the signed shift keeps bits 16 to 23 only, so 0x7f030001 gives
                // type byte 3.
                typeBytes.add((id >> 16) & 0xff);
                assertTrue(where + " entry repeats", entries.add(id & 0xffff));
            }
            // An empty class is skipped, so it claims no type byte and is not checked for gaps.
            if (fields.length == 0) continue;
            assertEquals(name + " type bytes", 1, typeBytes.size());
            int typeByte = typeBytes.iterator().next();
            String other = typeOwners.put(typeByte, name);
            assertTrue(name + " shares its type byte with " + other, other == null);
            // With n distinct entries, requiring each of 0..n-1 forces the set to be exactly that
            // range, so 0 and 2 alone would fail on entry 1.
            for (int entry = 0; entry < fields.length; entry++) {
                assertTrue(name + " lacks entry " + entry, entries.contains(entry));
            }
        }
        // This fails if R has no nested class with at least one field.
        assertTrue("R holds no ids", !typeOwners.isEmpty());
    }
}
