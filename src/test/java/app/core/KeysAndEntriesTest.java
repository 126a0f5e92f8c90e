/*
 * Tests value-equality keys and entry records: method keys, small state and payload pairs, and a
 * flagged entry whose flag bits and name decide hidden, voided, test-only, test-candidate and
 * external status. It also covers a copy that keeps the masked fields, a reflective invoker that
 * builds values through a method, and a consumer that passes on two ints.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;

public class KeysAndEntriesTest {

    private static Object describeType(Class type) {
        return "made " + type.getSimpleName();
    }

    private static FlaggedEntry entry(String name, int flags) {
        return new FlaggedEntry("Owner", name, 16L, "()V", null, flags);
    }

    @Test
    @SuppressWarnings("deprecation")
    public void keysAndEntries() throws Exception {
        Method method = KeysAndEntriesTest.class.getDeclaredMethod("describeType", Class.class);
        MethodKey key = new MethodKey(1, method);
        // Making a MethodKey leaves the method accessible.
        assertTrue(method.isAccessible());
        assertEquals(key, new MethodKey(1, method));
        assertNotEquals(key, new MethodKey(2, method));

        assertEquals(7, new ShortcutRankState(3, true).hashCode());
        assertEquals(new ShortcutRankState(3, true), new ShortcutRankState(3, true));
        assertEquals(new ShortcutKey(), new ShortcutKey());
        ContentPayload payload = new ContentPayload();
        assertEquals(new ValueFlagPair(payload, true), new ValueFlagPair(payload, true));
        // The hash is (payload hash ^ 1000003) * 1000003 ^ 1231, and 1231 is
        // Boolean.hashCode(true).
        assertEquals((payload.hashCode() ^ 1000003) * 1000003 ^ 1231, new ValueFlagPair(payload, true).hashCode());

        // Flags 1 and 1024 together make a candidate when the name doesn't start with "test".
        FlaggedEntry candidate = entry("run", 1 | 1024);
        assertTrue(candidate.isTestCandidate());
        assertEquals(candidate, entry("run", 1 | 1024));
        assertEquals(candidate.hashCode(), entry("run", 1 | 1024).hashCode());

        assertEquals("made String", new MethodInvoker(method, null).invoke(String.class));

        List<String> seen = new ArrayList<>();
        // The consumer hands its two ints to the receiver in order.
        new IntPairConsumer(4, 9).accept((PairReceiver) (first, second) -> seen.add(first + "," + second));
        assertEquals(List.of("4,9"), seen);
    }

    @Test
    public void flaggedEntryRules() {
        assertTrue(entry("x", 2).isHidden());
        assertTrue(entry("x", 8).isVoided());
        assertTrue(entry("x", 128).isMarkedTestOnly());
        // A name starting with lowercase "test" marks an entry test-only, while "Testing" does
        // not.
        assertTrue(entry("testThing", 0).isMarkedTestOnly());
        assertFalse(entry("Testing", 0).isMarkedTestOnly());
        // Flag 16 or a "test" name removes candidate status.
        assertFalse(entry("run", 1 | 1024 | 16).isTestCandidate());
        assertFalse(entry("testRun", 1 | 1024).isTestCandidate());
        // Flag 2 marks an entry external unless flag 8 is also set.
        assertTrue(entry("run", 1 | 1024 | 2).isExternallyDefined());
        assertFalse(entry("run", 1 | 1024 | 2 | 8).isExternallyDefined());
    }

    @Test
    public void flaggedEntryCopyKeepsMaskedFieldsAndDescribes() {
        FlaggedEntry original = new FlaggedEntry("Owner", "a", 1L, "()V", "<T>", 9);
        // The copy keeps the name "a", the signature "<T>" and flags 9 from the original. It takes
        // 2L and "(I)V" from the arguments and ignores 3 and the new flags.
        FlaggedEntry copy = FlaggedEntry.copy(original, "b", 2L, "(I)V", 3, 2 | 0x20);
        assertEquals(new FlaggedEntry("Owner", "a", 2L, "(I)V", "<T>", 9), copy);
        // Flags 9 include 8, which is voided, and only that bit gets a label.
        assertTrue(original.describe().endsWith("\nflags: 0x9 (Voided)"));
        assertEquals("Pe(s='a', f=0x9)", original.toString());
    }

    @Test
    public void methodInvokerRefusesTypesThatCannotBeMade() throws Exception {
        Method method = KeysAndEntriesTest.class.getDeclaredMethod("describeType", Class.class);
        MethodInvoker invoker = new MethodInvoker(method, null);
        // An interface or an abstract class cannot be made, so invoke throws.
        assertThrows(UnsupportedOperationException.class, () -> invoker.invoke(Runnable.class));
        assertThrows(UnsupportedOperationException.class, () -> invoker.invoke(Number.class));
    }
}
