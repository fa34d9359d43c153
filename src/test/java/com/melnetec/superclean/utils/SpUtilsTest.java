/*
 * Exercises the app's SpUtils wrapper over named preferences files: typed round trips, the
 * defaults for missing keys, one cached wrapper per file name with blank names falling back to the
 * shared file, and remove and clear staying within one file.
 */
package com.melnetec.superclean.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.melnetec.superclean.application.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SpUtilsTest {

    @Test
    public void storesAndReadsBackEachTypedValueInTheNamedFile() {
        SpUtils sp = SpUtils.getInstance("typed");
        sp.putString("s", "text");
        sp.putInt("i", 7, true);
        sp.putLong("l", 1L << 40);
        sp.putFloat("f", 1.5f, true);
        sp.putBoolean("b", true);
        sp.putStringSet("set", Set.of("a", "b"), true);

        assertEquals("text", sp.getString("s"));
        assertEquals(7, sp.getInt("i"));
        assertEquals(1L << 40, sp.getLong("l"));
        assertEquals(1.5f, sp.getFloat("f"), 0f);
        assertTrue(sp.getBoolean("b"));
        assertEquals(Set.of("a", "b"), sp.getStringSet("set"));
        // Six keys were written, one per type, so getAll holds exactly six entries.
        assertEquals(6, sp.getAll().size());
        // Reading through the platform directly shows the wrapper writes to the file of that name.
        assertEquals(7, App.getInstance().getSharedPreferences("typed", Context.MODE_PRIVATE).getInt("i", 0));
    }

    @Test
    public void missingKeysReadTheirDefaults() {
        SpUtils sp = SpUtils.getInstance("defaults");
        // Without a caller default, strings read as "", numbers as -1, booleans as false and sets
        // as empty.
        assertEquals("", sp.getString("s"));
        assertEquals(-1, sp.getInt("i"));
        assertEquals(-1L, sp.getLong("l"));
        assertEquals(-1f, sp.getFloat("f"), 0f);
        assertFalse(sp.getBoolean("b"));
        assertEquals(Collections.emptySet(), sp.getStringSet("set"));
        assertEquals("given", sp.getString("s", "given"));
        assertEquals(3, sp.getInt("i", 3));
    }

    @Test
    public void oneCachedWrapperPerNameAndBlankNamesShareSpUtils() {
        // The mode argument does not split the cache: both calls return the same object.
        assertSame(SpUtils.getInstance("cached"), SpUtils.getInstance("cached", Context.MODE_PRIVATE));
        assertNotSame(SpUtils.getInstance("cached"), SpUtils.getInstance("other"));
        SpUtils shared = SpUtils.getDefaultInstance();
        // A null or blank name maps to the same wrapper as the explicit name spUtils and as
        // getDefaultInstance.
        assertSame(shared, SpUtils.getInstance(null));
        assertSame(shared, SpUtils.getInstance("  "));
        assertSame(shared, SpUtils.getInstance("spUtils"));
    }

    @Test
    public void removeAndClearTouchOnlyTheirOwnFile() {
        SpUtils sp = SpUtils.getInstance("cleared");
        SpUtils other = SpUtils.getInstance("kept");
        sp.putInt("a", 1);
        sp.putInt("b", 2);
        other.putInt("a", 3);

        sp.remove("a", true);
        assertFalse(sp.contains("a"));
        assertTrue(sp.contains("b"));
        sp.clear();
        assertTrue(sp.getAll().isEmpty());
        assertEquals(3, other.getInt("a"));
    }
}
