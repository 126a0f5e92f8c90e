/*
 * Static helpers with no shared state. They cover string concatenation and label building, hash
 * combining, and mappings from integer codes to names. The rest are thin wrappers that cast
 * interface arguments to PlayerImpl, OwnerImpl, ControllerImpl or ReporterImpl and forward the
 * call with fixed extra arguments. The two mask-taking methods null out optional arguments bit by
 * bit before forwarding. Passing another implementation of those interfaces fails with
 * ClassCastException.
 */
package app.core;

import android.content.SharedPreferences;
import android.os.Bundle;

import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.Iterator;

import app.core.PlayerImpl.Result;
import kotlin.coroutines.Continuation;

public abstract class MediaUtils
{
    // Accepts codes 1 to 4 and returns them unchanged; any other code throws.
    public static int clampCode(final int code)
    {
        switch (code)
        {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            default:
                // Throwing null raises a NullPointerException, so codes outside 1 to 4 fail with
                // that exception type.
                throw null;
        }
    }

    /**
     * Mutates the caller's builder and returns its whole contents, e.g. a builder holding "x" with
     * 7 and "y" gives "x7y".
     */
    public static String appendPair(final StringBuilder sb, final int randomData, final String newString)
    {
        sb.append(randomData);
        sb.append(newString);
        return sb.toString();
    }

    public static boolean canHandle(final Player player, final StepState stepState) {
        // The second argument to matches is always null.
        return ((PlayerImpl)player).matches(stepState, null);
    }

    public static int compareDuration(final DurationMeasure duration, final Measure measure) {
        if (measure instanceof DurationMeasure) {
            return duration.getValue().compareTo(((DurationMeasure)measure).getValue());
        }
        // Only another DurationMeasure can be compared; any other Measure throws.
        throw new IllegalArgumentException("Failed requirement.");
    }

    public static void putTwoEntries(final int i, final HashMap hashMap, final String s, final int i2, final String s2)
    {
        hashMap.put(s, i);
        hashMap.put(s2, i2);
    }

    public static long getContentLength(final DataSpec dataSpec) {
        final byte[] array = ((DataSpecImpl)dataSpec).fragments.get("exo_len");
        long length;
        if (array != null) {
            // ByteBuffer defaults to big-endian, so the first eight bytes of the "exo_len"
            // fragment form the length, and fewer than eight throws BufferUnderflowException.
            length = ByteBuffer.wrap(array).getLong();
        }
        else {
            // Without that fragment the result is -1.
            length = -1L;
        }
        return length;
    }

    public static Result loadResult(final Player player, final StepState stepState) {
        return ((PlayerImpl)player).loadRequest(stepState, false);
    }

    public static int hashCombine(final String s, final int n, final int n2)
    {
        // One step of hash chaining with wrapping int arithmetic, e.g. "a" (hash 97), n=1, n2=31
        // gives 98*31 = 3038.
        return (s.hashCode() + n) * n2;
    }

    public static String concatFive(final String str, final String str2, final String str3, final String str4, final String str5)
    {
        final StringBuilder append = new StringBuilder(str).append(str2);
        append.append(str3);
        append.append(str4);
        append.append(str5);
        return append.toString();
    }

    public static int hashFloat(final float f, final int n, final int n2)
    {
        // Hashes the float's bit pattern, so 0.0f and -0.0f differ while all NaNs share one
        // canonical pattern.
        return (Float.floatToIntBits(f) + n) * n2;
    }

    public static ClassCastException newClassCastException(final Object obj)
    {
        // Calling getClass raises a NullPointerException when obj is null. Otherwise the exception
        // is returned for the caller to throw, not thrown here.
        obj.getClass();
        return new ClassCastException();
    }

    public static StringBuilder buildLabel(final int n, final int n2, final String str, final String str2, final String str3)
    {
        // Returns the builder rather than a String so callers can keep appending, e.g. (3, 4, "w",
        // ":", "") yields "w3:4".
        final StringBuilder append = new StringBuilder(str).append(n);
        append.append(str2);
        append.append(n2);
        append.append(str3);
        return append;
    }

    public static void invalidateKey(final Owner owner, final Key key) {
        ((OwnerImpl)owner).invalidate(key, null);
    }

    public static ClassCastException unexpectedNext(final Iterator iterator)
    {
        // Consumes one element from the iterator, and a null element raises NullPointerException
        // instead of returning the exception.
        iterator.next().getClass();
        return new ClassCastException();
    }

    public static void logMessage(final String str, final String str2)
    {
        Logger.error(new StringBuilder(str).append(str2).toString());
    }

    public static void sendBundle(final BundleHost host, final String s) {
        ((BundleSink)host).put(s, new Bundle());
    }

    public static void requireNull(final Object o)
    {
        if (o != null) {
            // Any non-null value fails with ClassCastException, while null passes silently.
            throw new ClassCastException();
        }
    }

    public static String describeSource(final int n) {
        switch (n) {
            default: {
                // Unknown codes return the text "null", not a null reference.
                return "null";
            }
            case 4: {
                return "NETWORK";
            }
            case 1: {
                return "MEMORY_CACHE";
            }
            case 2: {
                return "MEMORY";
            }
            case 3: {
                return "DISK";
            }
        }
    }

    public static void postMessage(final Controller controller, final StepState stepState) {
        final ControllerImpl controllerImpl = (ControllerImpl)controller;
        // A null controller fails here with NullPointerException before any message is built.
        controllerImpl.getClass();
        // Message code 17 carries the step state as its payload.
        final ControllerMessage controllerMessage = new ControllerMessage(17, false);
        controllerMessage.payload = stepState;
        controllerImpl.dispatch(controllerMessage);
    }

    public static void putBooleanPref(final SharedPreferences sharedPreferences, final String s, final boolean b) {
        final SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(s, b);
        // apply updates the in-memory values at once and writes to disk in the background, giving
        // no success result.
        edit.apply();
    }

    public static String concatBuilder(final String s, final StringBuilder sb)
    {
        // Appending the builder as an Object uses its current text, and a null builder appends
        // "null".
        return new StringBuilder(s).append((Object) sb).toString();
    }

    public static boolean isNotNull(final Object o)
    {
        return o != null;
    }

    public static String concatThree(final String str, final String str2, final String str3)
    {
        final StringBuilder append = new StringBuilder(str).append(str2);
        append.append(str3);
        return append.toString();
    }

    public static void dispatchEvent(final Controller controller, final ControllerEvent event) {
        ((ControllerImpl)controller).dispatch(event);
    }

    public static String alignmentName(final int n) {
        switch (n) {
            default: {
                // Codes outside 1 to 9 fail with NullPointerException.
                throw null;
            }
            case 9: {
                return "CENTER_Y";
            }
            case 8: {
                return "CENTER_X";
            }
            case 7: {
                return "CENTER";
            }
            case 6: {
                return "BASELINE";
            }
            case 5: {
                return "BOTTOM";
            }
            case 4: {
                return "RIGHT";
            }
            case 3: {
                return "TOP";
            }
            case 2: {
                return "LEFT";
            }
            case 1: {
                return "NONE";
            }
        }
    }

    public static float lerp(final float n, final float n2, final float n3, final float n4) {
        // Scales the offset of n from n2 by n3 and shifts it by n4, e.g. (5, 1, 2, 3) gives
        // (5-1)*2+3 = 11.
        return (n - n2) * n3 + n4;
    }

    public static void reportError(final Reporter reporter, final Throwable t) {
        ((ReporterImpl)reporter).report(null, t);
    }

    // Bits 1 and 4 of the mask drop the optional key and filter arguments.
    public static boolean compareAndUpdate(final Owner owner, final Key key, final boolean b, final Filter filter, final int n) {
        Key expectedKey;
        if ((n & 0x1) != 0x0) {
            expectedKey = null;
        }
        else {
            expectedKey = key;
        }
        Filter expectedFilter;
        if ((n & 0x4) != 0x0) {
            expectedFilter = null;
        }
        else {
            expectedFilter = filter;
        }
        final StateHolder state = ((OwnerImpl)owner).state;
        final Key currentKey = (Key)state.getValue();
        // Returns false without changes when no key is current, when a given key is not equal to
        // it, or when a given filter is not the very same instance as its filter.
        if (currentKey == null || (expectedKey != null && !expectedKey.equals(currentKey)) || (expectedFilter != null && expectedFilter != currentKey.filter)) {
            return false;
        }
        // With b set, a key that is not ready is left untouched, yet the method still returns true
        // because the match succeeded.
        if (!b || currentKey.isReady()) {
            // The done flag makes completion run at most once per key, so repeated calls skip
            // onPending and finish.
            if (!currentKey.done) {
                currentKey.done = true;
                if (currentKey.pending) {
                    currentKey.onPending();
                }
                currentKey.finish();
            }
            // The snapshot is written only while the holder still equals this key, since finish
            // may have replaced the state.
            if (Equivalence.areEqual(state.getValue(), currentKey)) {
                state.setValue(currentKey.snapshot());
            }
        }
        return true;
    }

    public static Object invokeCallback(final Owner owner, final SourcePosition sourcePosition, final Continuation continuation) {
        return ((OwnerImpl)owner).invoke(null, sourcePosition, continuation);
    }

    // Bits 2 and 4 of the mask drop the two optional Integer arguments.
    public static Object scheduleAt(final Player player, final long positionMs, Integer windowIndex, Integer state, final BaseFrame baseFrame, final int mask) {
        if ((mask & 0x2) != 0x0) {
            windowIndex = null;
        }
        if ((mask & 0x4) != 0x0) {
            state = null;
        }
        final PlayerImpl playerImpl = (PlayerImpl)player;
        // A null player fails here with NullPointerException before any job is launched.
        playerImpl.getClass();
        final Dispatcher main = Dispatchers.main;
        // The job captures the window index and state, either of which the mask may have nulled,
        // together with the player and position, and the launch result is returned unchanged.
        final Object launch = Scheduler.launch(Tasks.task, new ScheduleJob(windowIndex, state, playerImpl, positionMs, null), baseFrame);
        return launch;
    }

    public static StepCursor createCursor(final Owner owner, final SourcePosition sourcePosition) {
        return ((OwnerImpl)owner).openCursor(null, sourcePosition);
    }
}
