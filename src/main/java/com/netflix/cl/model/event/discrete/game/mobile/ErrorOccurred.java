/*
 * Defines a mobile game analytics event that records an error's type and error object and
 * serializes them to JSON. The constructor tags the event with its context type and stores both
 * values. toJSONObject extends the parent's JSON with the error type, then gets the error field's
 * key from decodeString and adds the error object under it. decodeString builds that key by
 * passing a slice of a static character table through reflectively loaded transforms, then
 * rotating, reversing and shifting it. Four static counters are stepped modulo 128 on each call.
 */
package com.netflix.cl.model.event.discrete.game.mobile;

import android.graphics.PointF;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;

import com.cipher.util.CipherState;
import com.netflix.cl.model.event.discrete.DiscreteEvent;
import com.netflix.cl.model.game.mobile.ErrorType;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.reflect.MethodCache;

import java.lang.reflect.Method;

import org.json.JSONObject;

/**
 * ErrorOccurred: A discrete event generated after the mobile app encounters an error
 */
public class ErrorOccurred extends DiscreteEvent {
    /**
     * The four counters keep each other's values in the range 0 to 127, since every update takes
     * the result modulo 128.
     */
    private static int decodeCounter;
    private static int decodeCounterNext = 1;
    private static int jsonCounter;
    private static int jsonCounterNext = 1;
    /**
     * Source table that decodeString slices with the offset and length from its params.
     */
    private static char[] encodedChars = {};
    /**
     * The game's error type
     */
    private ErrorType errorType;
    /**
     * The error object
     */
    private com.netflix.cl.model.game.mobile.Error error;

    /**
     * Constructor.
     *
     * @param errorType type of error
     * @param error error object
     */
    public ErrorOccurred(@NonNull ErrorType errorType, @NonNull com.netflix.cl.model.game.mobile.Error error) {
        // The context type string is fixed, so every instance reports the same context.
        addContextType("game.mobile.ErrorOccurred");
        this.errorType = errorType;
        this.error = error;
    }

    /**
     * Decodes a string from the encoded character table; the result is stored in result[0].
     * params holds offset, length, shift and rotation.
     */
    private static void decodeString(boolean reverse, String mask, int[] params, Object[] result) {
        try {
            // ISO-8859-1 maps each char to exactly one byte, so mask byte i lines up with
            // character i of the slice.
            byte[] maskBytes = mask != null ? mask.getBytes("ISO-8859-1") : null;
            CipherState state = new CipherState();
            int offset = params[0];
            int length = params[1];
            int shift = params[2];
            int rotation = params[3];
            char[] table = ErrorOccurred.encodedChars;
            // Reflective method lookups below use this as their parameter type.
            Class<Integer> intType = int.class;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] converted = new char[tableLength];
                    // Each table character is converted through a reflectively invoked single-int
                    // method before slicing, so the whole table is converted on every call.
                    for (int index = 0; index < tableLength; index++) {
                        decodeCounterNext = (decodeCounter + 83) % 128;
                        char tableChar = table[index];
                        char charValue;
                        try {
                            Object[] args = {(int) tableChar};
                            // The cache is checked first, and loadMethod is called only on a miss
                            // with arguments computed from runtime platform calls.
                            Object method = MethodCache.getCachedMethod(1774159593);
                            if (method == null) {
                                method = MethodCache.loadMethod((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        (ViewConfiguration.getWindowTouchSlop() >> 8) + 57,
                                        ExpandableListView.getPackedPositionChild(0L) + 122, 1537939308, false, "",
                                        new Class[]{intType});
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            // Any failure ends the labeled block, skipping all later steps, and is
                            // rethrown after it.
                            failure = thrown;
                            break decode;
                        }
                        converted[index] = charValue;
                    }
                    table = converted;
                }
                char[] chars = new char[length];
                // Needs offset + length to be at most the table length, or arraycopy throws
                // IndexOutOfBoundsException.
                System.arraycopy(table, offset, chars, 0, length);
                if (maskBytes != null) {
                    char[] unmasked = new char[length];
                    // state.index is the loop cursor, shared with the reflective call that ends
                    // each pass.
                    state.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = state.index;
                        if (index >= length) {
                            chars = unmasked;
                            break;
                        }
                        int counter = decodeCounter + 121;
                        decodeCounterNext = counter % 128;
                        // A mask byte of 1 picks one two-argument transform and any other value
                        // picks the other. Both sides of the parity test compare the same way, so
                        // the counter does not change which transform is used.
                        if (counter % 2 == 0 ? maskBytes[index] == 1 : maskBytes[index] == 1) {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                // Each transform gets the current character and the previous
                                // output character, so every output depends on the one decoded
                                // before it.
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.getCachedMethod(1751920089);
                                if (method == null) {
                                    char key = (char) (-1 - TextUtils.lastIndexOf("", '0', 0));
                                    long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                    float scrollFriction = ViewConfiguration.getScrollFriction();
                                    method = MethodCache.loadMethod(key,
                                            58 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                            (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 120,
                                            1517861980, false, "", new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            unmasked[index] = charValue;
                        } else {
                            char current = chars[index];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Object method = MethodCache.getCachedMethod(-1655543526);
                                if (method == null) {
                                    char key = (char) Gravity.getAbsoluteGravity(0, 0);
                                    long uptimeMillis = SystemClock.uptimeMillis();
                                    method = MethodCache.loadMethod(key, (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 56,
                                            TextUtils.indexOf("", "") + 121, -1354303329, false, "", new Class[]{intType, intType});
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            unmasked[index] = charValue;
                        }
                        // Feeds this output into the next position's transform, so positions must
                        // be processed in order.
                        previous = unmasked[state.index];
                        try {
                            Object[] args = new Object[2];
                            // The same state object is passed as both arguments. Nothing else in
                            // this loop advances state.index, so the loop ends only once this call
                            // moves it to length.
                            args[1] = state;
                            args[0] = state;
                            Object method = MethodCache.getCachedMethod(1395631259);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                char key = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                                int second = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 57;
                                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                method = MethodCache.loadMethod(key, second,
                                        (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 121,
                                        1631270174, false, "", new Class[]{Object.class, Object.class});
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                    }
                }
                // Rotate the characters by the given amount
                if (rotation > 0) {
                    char[] copy = new char[length];
                    // A copy is needed because both arraycopy calls below write into chars while
                    // reading the original order.
                    System.arraycopy(chars, 0, copy, 0, length);
                    int split = length - rotation;
                    System.arraycopy(copy, 0, chars, split, rotation);
                    System.arraycopy(copy, rotation, chars, 0, split);
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index >= length) {
                            break;
                        }
                        // Mirrors position index onto length - index - 1, for example index 0 of
                        // "abc" takes 'c'.
                        reversed[index] = chars[length - index - 1];
                        index++;
                        state.index = index;
                    }
                    chars = reversed;
                }
                if (shift > 0) {
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index >= length) {
                            break;
                        }
                        // Compound assignment casts back to char, so subtracting wraps modulo
                        // 65536; for example 'A' (65) shifted by 3 becomes '>' (62).
                        chars[index] -= params[2];
                        index++;
                        state.index = index;
                    }
                }
                String decoded = new String(chars);
                decodeCounter = (decodeCounterNext + 109) % 128;
                // The result is handed back through the array because the method returns void.
                result[0] = decoded;
                return;
            }
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // its cause is rethrown when present to surface the real error.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable throwable) {
            // Lets checked exceptions leave without a throws clause; the throw keyword here only
            // satisfies the compiler, since sneakyThrow never returns.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        // The branch follows the counter's parity, but both branches run identical steps, so the
        // JSON produced does not depend on it.
        int counter = jsonCounterNext + 81;
        jsonCounter = counter % 128;
        JSONObject object;
        Object key;
        if (counter % 2 != 0) {
            // The parent's JSON is built first and this event's fields are added on top of it.
            object = super.toJSONObject();
            ExtCLUtils.addObjectToJson(object, "errorType", errorType);
            int[] params = {};
            Object[] result = new Object[1];
            decodeString(false, "", params, result);
            key = result[0];
        } else {
            object = super.toJSONObject();
            ExtCLUtils.addObjectToJson(object, "errorType", errorType);
            int[] params = {};
            Object[] result = new Object[1];
            decodeString(false, "", params, result);
            key = result[0];
        }
        // intern returns the canonical instance of the decoded key string. The error object is
        // stored under this key next to errorType.
        ExtCLUtils.addObjectToJson(object, ((String) key).intern(), error);
        // Advances the shared counter after the object is complete, so a failure in decodeString
        // leaves it unchanged.
        jsonCounterNext = (jsonCounter + 47) % 128;
        return object;
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at run time and never checked, so any throwable, checked or not,
        // propagates unchanged.
        throw (T) thrown;
    }
}
