/*
 * Reports handled exceptions and crash terminations through Logger.INSTANCE, and keeps one pending
 * crash string in preferences for a later start. saveLastCrash stores that string under one key
 * and replaces any earlier one. reportLastCrash reads it through loadLastCrash, which builds a
 * GameTermination either with Gson or, when terminationType is missing or empty, with
 * parseTermination, then removes the key before the event is logged. installUncaughtHandler wraps
 * the previous default handler so that a CrashHandler receives each uncaught throwable. Several
 * methods rewrite static counters, and those counters decide which branch runs next.
 */
package com.netflix.mediaclient.service.logging;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.strings.decoder.DecoderState;
import com.netflix.cl.Logger;
import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.model.event.discrete.game.mobile.GameTermination;
import com.netflix.cl.model.event.session.command.Command;
import com.netflix.cl.model.game.TerminationType;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.games.internal.session.SessionIdProvider;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.reflect.MethodCache;
import com.netflix.mediaclient.service.logging.error.CrashHandler;
import com.netflix.mediaclient.util.GsonProvider;
import com.netflix.mediaclient.util.PreferenceUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * CrashReporter is a helper class for reporting handled exceptions and crashes.
 * A crash can be saved and reported later.
 */
public final class CrashReporter {
    /**
     * Preference key for the single pending crash string; each save replaces the previous value.
     */
    private static final String EVENT_CRASH_REPORT = "NF_CrashReport";

    // Branch counters updated along the control flow paths of this class
    private static int stateA = 0;
    private static int stateB = 1;

    /**
     * XORed with a fixed constant for CharPermuter.permute, and passed unchanged as the third
     * argument of the per-character decode call.
     */
    private static long decodeKey = 577908073590228836L;
    /**
     * Read and written only by decodeString, to pick its branch.
     */
    private static int seedOffset = 0;
    private static int stepIndex = 1;

    /**
     * logNonFatal - Log and report any non-fatal exception.
     *
     * @param message - message summary of the exception
     */
    public static void logNonFatal(@NonNull String message) {
        // Warns locally first, then reports through the handled-exception path. The new Throwable
        // captures a stack that starts in this method.
        Log.warn("", "logHandledExceptionWithoutCrashingInDebug %s", message);
        logHandledException(new Throwable(message));
        // With stateB at 1 the sum is 112, so stateA becomes 112 and the even sum takes no branch.
        int i = stateB + 111;
        stateA = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * installUncaughtHandler - Install uncaught handler for all threads
     */
    public static void installUncaughtHandler(boolean isDeviceInStopMode, CrashHandler crashHandler) {
        int i = stateB + 91;
        stateA = i % 128;
        if (i % 2 != 0) {
            Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
            Thread.setDefaultUncaughtExceptionHandler((thread, t) -> {
                int j = stateA + 1;
                stateB = j % 128;
                int parity = j % 2;
                crashHandler.handleCrash(thread, t, old);
                if (parity == 0) {
                    throw null;
                }
            });
            throw null;
        }
        // The current default is read before it is replaced, so the lambda can pass it to the
        // CrashHandler as the fallback. Reading it after the set would return the lambda itself.
        Thread.UncaughtExceptionHandler old = Thread.getDefaultUncaughtExceptionHandler();
        // Applies to threads with no handler of their own; each uncaught throwable goes to
        // handleCrash along with its thread and the old handler.
        Thread.setDefaultUncaughtExceptionHandler((thread, t) -> {
            int j = stateA + 1;
            stateB = j % 128;
            int parity = j % 2;
            crashHandler.handleCrash(thread, t, old);
            if (parity == 0) {
                throw null;
            }
        });
        int i1 = stateB + 55;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    /** Keeps a termination event for the next start, as the crash recorder (TerminationEventStore) saves it. */
    public static void save(@NonNull Context context, String data) {
        // Plain delegation, so both names write the same preference key.
        saveLastCrash(context, data);
    }

    /**
     * Stores data verbatim under EVENT_CRASH_REPORT and calls commit right away; an earlier
     * unreported crash is overwritten.
     */
    public static void saveLastCrash(@NonNull Context context, String data) {
        stateB = (stateA + 15) % 128;
        Log.debug("", "saveLastCrashToSendLater %s", data);
        PreferenceUtils.putString(context, EVENT_CRASH_REPORT, data);
        PreferenceUtils.commit(context);
        int i = stateA + 55;
        stateB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns null when nothing is stored. Whenever a string was found, the key is removed after
     * parsing, even if parsing threw, so a bad entry is not read again on the next call.
     */
    @Nullable
    private static GameTermination loadLastCrash(@NonNull Context context) {
        GameTermination gameTermination = null;
        String lastSavedCrash = PreferenceUtils.getString(context, EVENT_CRASH_REPORT, null);
        if (lastSavedCrash == null) {
            int i = stateA + 123;
            stateB = i % 128;
            if (i % 2 == 0) {
                Log.debug("", "No last crash report found");
                throw null;
            }
            Log.debug("", "No last crash report found");
            return null;
        }
        Log.debug("", "Crash report found: %s", lastSavedCrash);

        try {
            JSONObject jsonObject = new JSONObject(lastSavedCrash);
            // optString gives an empty string when terminationType is absent. Such entries are
            // treated as a raw error payload for parseTermination, while entries that have the
            // field are read directly by Gson.
            if (jsonObject.optString("terminationType").isEmpty()) {
                gameTermination = parseTermination(jsonObject);
                stateA = (stateB + 101) % 128;
            } else {
                int i = stateB + 91;
                stateA = i % 128;
                if (i % 2 != 0) {
                    gameTermination = GsonProvider.getGson().fromJson(lastSavedCrash, GameTermination.class);
                    throw null;
                }
                gameTermination = GsonProvider.getGson().fromJson(lastSavedCrash, GameTermination.class);
            }
        } catch (Throwable e) {
            // Any failure, JSON or Gson, is only logged, and execution still reaches the removal
            // below.
            Log.error("", e, "Failed report last crash! %s", lastSavedCrash);
        }
        PreferenceUtils.remove(context, EVENT_CRASH_REPORT);
        return gameTermination;
    }

    /**
     * Loads and clears the saved crash, and logs it only when one was found and parsed.
     */
    public static void reportLastCrash(@NonNull Context context) {
        GameTermination gameTermination;
        stateA = (stateB + 17) % 128;
        if ((stateA & 1) != 0) {
            gameTermination = loadLastCrash(context);
            int trap = 59 / 0;
            if (gameTermination == null) {
                return;
            }
        } else {
            gameTermination = loadLastCrash(context);
            if (gameTermination == null) {
                return;
            }
        }
        Log.debug("", "Reporting last crash");
        // Sends the restored termination through the shared Logger instance.
        Logger.INSTANCE.logEvent(gameTermination);
        stateA = (stateB + 43) % 128;
    }

    /**
     * Decodes the given string and stores the result in result[0].
     */
    private static void decodeString(String encoded, int seed, Object[] result) {
        try {
            int i = seedOffset + 89;
            stepIndex = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            // A null input stays null and is handed to the permuter as is.
            char[] charArray = encoded != null ? encoded.toCharArray() : null;
            DecoderState state = new DecoderState();
            char[] chars = com.c.b.CharPermuter.permute(decodeKey ^ 0x7ea7d381492d2a41L, charArray, seed);
            // Output starts at index 4. The first four chars are not emitted; each later char is
            // XORed with chars[index % 4], so those four act as a repeating key.
            state.index = 4;
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    break;
                }
                stepIndex = (seedOffset + 29) % 128;
                // offset is the position in the output, that is, index minus the four leading
                // chars.
                int position = state.offset = index - 4;
                long k = chars[index] ^ chars[index % 4];
                long x = position;
                long key = decodeKey;
                try {
                    Object[] args = new Object[3];
                    args[2] = Long.valueOf(key);
                    args[1] = Long.valueOf(x);
                    args[0] = Long.valueOf(k);
                    // The per-character routine is looked up by id in MethodCache and loaded only
                    // on a miss. Its three long arguments are the XORed char, the output position
                    // and decodeKey.
                    Object method = MethodCache.get(1705335354);
                    if (method == null) {
                        char c = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        float minVolume = AudioTrack.getMinVolume();
                        int second = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 57;
                        int third = TextUtils.indexOf("", "") + 121;
                        Class[] types = new Class[3];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        method = MethodCache.load(c, second, third, 1471269823, false, "", types);
                    }
                    // The returned Character replaces the char in place.
                    chars[index] = (Character) ((Method) method).invoke(null, args);

                    Object[] stateArgs = new Object[2];
                    stateArgs[1] = state;
                    stateArgs[0] = state;
                    // A second cached routine is given state in both argument slots. The loop
                    // relies on it to advance state.index, since nothing else in the loop changes
                    // it.
                    Object stepMethod = MethodCache.get(2001851304);
                    if (stepMethod == null) {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        stepMethod = MethodCache.load((char) (packedPositionForGroup < 0L ? -1
                                : packedPositionForGroup == 0L ? 0 : 1),
                                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 58,
                                (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 121, 1162166829, false, "",
                                new Class[]{Object.class, Object.class});
                    }
                    ((Method) stepMethod).invoke(null, stateArgs);
                } catch (Throwable e) {
                    // Reflection wraps an exception thrown by the target in
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // error; throwables without a cause pass through.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }

                    throw e;
                }
            }

            // Drops the four leading key chars; for example, 10 chars give a 6-char string.
            result[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable e) {
            // Checked exceptions leave through sneakyThrow without a throws clause.
            throw sneakyThrow(e);
        }
    }

    /**
     * Converts the throwable, tagged handledException, to JSON and logs it as an ExceptionOccurred
     * with a false flag. If building or logging throws an Exception, only a local warning is
     * written.
     */
    public static void logHandledException(@NonNull Throwable throwable) {
        try {
            String json = ExtCLUtils.toError("handledException", throwable).toJSONObject().toString();
            Logger.INSTANCE.logEvent(new ExceptionOccurred(Boolean.FALSE, json));
            stateA = (stateB + 21) % 128;
        } catch (Exception e) {
            Log.warn("", "HandledException", throwable);
        }
    }

    /**
     * Expects nested JSON: code and debug at the top level, where debug is a JSON string whose
     * data field is another JSON string holding stackTrace and the message. Any missing field
     * makes getString throw; the error is rethrown unchecked and caught in loadLastCrash.
     */
    private static GameTermination parseTermination(JSONObject json) {
        try {
            String code = json.getString("code");
            String debug = json.getString("debug");
            String data = new JSONObject(debug).getString("data");
            JSONObject dataObject = new JSONObject(data);
            String stackTrace = dataObject.getString("stackTrace");
            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
            Object[] decoded = new Object[1];
            // The message field name comes from decodeString, seeded with the sign of
            // elapsedRealtimeNanos: -1, 0 or 1.
            decodeString("", elapsedRealtimeNanos < 0 ? -1 : elapsedRealtimeNanos == 0 ? 0 : 1, decoded);
            String msg = dataObject.getString(((String) decoded[0]).intern());

            // Only the error details are filled: the type is crash, the first value is 0, and
            // every other slot is null.
            GameTermination termination = new GameTermination(
                    0L,
                    TerminationType.crash,
                    null,
                    null,
                    new ErrorDetails(msg, code, null, stackTrace, null),
                    null,
                    null,
                    null
            );
            int i = stateA + 105;
            stateB = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return termination;
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    /**
     * Starts a session for the command and ends it at once, so it is logged as a one-shot entry.
     */
    public static void logCommand(@NonNull Command command) {
        int i = stateA + 105;
        stateB = i % 128;
        if (i % 2 == 0) {
            Logger.INSTANCE.endSession(Logger.INSTANCE.startSession(command));
            throw null;
        }

        Logger.INSTANCE.endSession(Logger.INSTANCE.startSession(command));
        int i1 = stateB + 47;
        stateA = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the current id from SessionIdProvider.
     */
    public static long getSessionId() {
        int i = stateB + 119;
        stateA = i % 128;
        if (i % 2 != 0) {
            long sessionId = SessionIdProvider.getCurrentId();
            int trap = 61 / 0;
            return sessionId;
        }
        return SessionIdProvider.getCurrentId();
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T erases to Throwable, so no throws clause is needed. The RuntimeException
        // return type only lets callers write throw sneakyThrow(e); this method never returns
        // normally.
        throw (T) thrown;
    }
}
