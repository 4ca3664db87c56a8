/*
 * Keeps crash and error reports flowing to the event Logger. diff installs a default
 * uncaught-exception handler that passes the thread, the throwable and the handler it replaced to
 * a putMetric callback. getMetric stores a crash report string under the preference key
 * NF_CrashReport. A later set(Context) call reads it back through loadLastCrash, turns it into a
 * GameTermination, deletes the stored string and logs the event. Handled exceptions become
 * ExceptionOccurred events, and putMetric(Command) opens and closes a session for a command.
 */
package com.netflix.mediaclient.service.logging;

import android.content.Context;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.c.b.CompositeMetricsCollector;
import com.netflix.cl.Logger;
import com.netflix.cl.model.ErrorDetails;
import com.netflix.cl.model.event.discrete.ExceptionOccurred;
import com.netflix.cl.model.event.discrete.game.mobile.GameTermination;
import com.netflix.cl.model.event.session.command.Command;
import com.netflix.cl.model.game.TerminationType;
import com.netflix.cl.util.ExtCLUtils;
import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.a.setIsValid;
import com.netflix.mediaclient.util.SystemMetricsCollector;
import com.netflix.mediaclient.util.PreferenceUtils;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public final class getMetrics {
    // Counters updated on each call; their parity selects between branches.
    private static int stateA = 0;
    /**
     * seedA and seedB are separate counters used only inside decodeName, so string decoding does
     * not disturb stateA and stateB.
     */
    private static int seedA;
    private static int stateB = 1;
    private static int seedB = 1;
    /**
     * Combined with a fixed constant to seed the character array in decodeName, and also passed
     * unchanged to every per-character reflective call there.
     */
    private static long xorKey = 577908073590228836L;

    /**
     * The current default handler is read before the new one is installed, because
     * setDefaultUncaughtExceptionHandler replaces it and the lambda must still be able to reach
     * it.
     */
    public static void diff(boolean isAgent, final com.netflix.mediaclient.service.logging.error.putMetric putMetric) {
        int i = stateB + 91;
        stateA = i % 128;
        if (i % 2 != 0)
        {
            final Thread.UncaughtExceptionHandler set = Thread.getDefaultUncaughtExceptionHandler();

            // Install the new ExceptionHandler.
            Thread.setDefaultUncaughtExceptionHandler((thread, ex) -> onUncaughtException(putMetric, set, thread, ex));
            throw null;
        }
        final Thread.UncaughtExceptionHandler set2 = Thread.getDefaultUncaughtExceptionHandler();

        // Install the new ExceptionHandler.
        Thread.setDefaultUncaughtExceptionHandler((thread2, ex2) -> onUncaughtException(putMetric, set2, thread2, ex2));
        int j = stateB + 55;
        stateA = j % 128;
        if (j % 2 != 0)
        {
            throw null;
        }
    }

    /**
     * Only forwards the thread, the throwable and the earlier handler to the callback; whether
     * that earlier handler is still called is left to the callback.
     */
    private static void onUncaughtException(final com.netflix.mediaclient.service.logging.error.putMetric putMetric,
            final Thread.UncaughtExceptionHandler handler, final Thread thread, final Throwable ex) {
        final int metric = stateA + 1;
        stateB = metric % 128;
        final boolean b = metric % 2 == 0;
        putMetric.putMetric(thread, ex, handler);
        if (b) {
            throw null;
        }
    }

    /**
     * The string is written and then committed, so loadLastCrash can find it on a later call, even
     * after this process has ended.
     */
    public static void getMetric(final Context context, final String s) {
        final int i = stateA + 15;
        stateB = i % 128;
        final int n = i % 2;
        Log.getMetric("", "saveLastCrashToSendLater %s", s);
        PreferenceUtils.putStringPref(context, "NF_CrashReport", s);
        PreferenceUtils.commit(context);
        int j = stateA + 55;
        stateB = j % 128;
        if (j % 2 == 0)
        {
            throw null;
        }
    }

    /**
     * Reports at most one stored crash per call. It returns early when loadLastCrash gives null,
     * which covers both a missing report and one that failed to parse.
     */
    public static void set(final Context context) {
        final int i = stateB + 17;
        stateA = i % 128;
        final GameTermination loadLastCrash;
        if (i % 2 != 0) {
            loadLastCrash = loadLastCrash(context);
            final int n = 59 / 0;
            if (loadLastCrash == null) {
                return;
            }
        } else {
            loadLastCrash = loadLastCrash(context);
            if (loadLastCrash == null) {
                return;
            }
        }
        Log.getMetric("", "Reporting last crash");

        // Finally, deliver.
        Logger.INSTANCE.logEvent(loadLastCrash);
        final int j = stateB + 43;
        stateA = j % 128;
        final int n = j % 2;
    }

    /**
     * With no stored report it returns null and leaves preferences untouched. Once a report
     * exists, it is removed after the parse attempt whether or not parsing succeeded, so a
     * malformed report is not retried on every call.
     */
    private static GameTermination loadLastCrash(final Context context) throws IllegalArgumentException {
        final String diff = PreferenceUtils.getStringPref(context, "NF_CrashReport", null);
        if (diff == null) {
            final int metric = stateA + 123;
            stateB = metric % 128;
            if (metric % 2 == 0) {
                Log.getMetric("", "No last crash report found");
                throw null;
            }
            Log.getMetric("", "No last crash report found");
            return null;
        } else {
            Log.getMetric("", "Crash report found: %s", diff);
        }

        GameTermination gameTermination = null;
        try {
            final JSONObject jsonObject = new JSONObject(diff);
            // optString returns an empty string for a missing key, so the key's presence chooses
            // the path. For example, {"terminationType":"crash",...} is mapped straight to
            // GameTermination, while {"code":"E1","debug":"..."} goes through parseTermination.
            if (!jsonObject.optString("terminationType").isEmpty()) {
                final int metric2 = (stateB + 91) % 128;
                stateA = metric2;
                if (metric2 % 2 != 0) {
                    gameTermination = SystemMetricsCollector.CompositeMetrics().fromJson(diff, GameTermination.class);
                    throw null;
                }
                gameTermination = SystemMetricsCollector.CompositeMetrics().fromJson(diff, GameTermination.class);
            } else {
                gameTermination = parseTermination(jsonObject);
                final int metric3 = (stateB + 101) % 128;
                stateA = metric3;
                final int n = metric3 % 2;
            }
        } catch (Throwable t) {
            Log.putMetric("", t, "Failed report last crash! %s", diff);
        }

        PreferenceUtils.removePref(context, "NF_CrashReport");
        return gameTermination;
    }

    /**
     * Reads a nested layout: "debug" holds a JSON string whose "data" field is another JSON
     * string, and that string carries "stackTrace" plus one more field named by decodeName.
     * getString throws JSONException for any missing key.
     */
    private static GameTermination parseTermination(final JSONObject jsonObject) throws JSONException {
        final String string = jsonObject.getString("code");
        final JSONObject jsonObject2 = new JSONObject(jsonObject.getString("debug"));
        final JSONObject jsonObject3 = new JSONObject(jsonObject2.getString("data"));
        final String string2 = jsonObject3.getString("stackTrace");
        final long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
        final Object[] array = new Object[1];
        // The second argument is the sign of elapsedRealtimeNanos, so it is -1, 0 or 1. The
        // decoded name is interned before it is used as a key.
        decodeName("", elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1, array);
        final String string3 = jsonObject3.getString(((String) array[0]).intern());
        // ErrorDetails gets the decoded-name field first and "code" second, with the stack trace
        // in the fourth slot. The GameTermination is always of type crash and has 0L as its first
        // argument.
        final ErrorDetails errorDetails = new ErrorDetails(string3, string, null, string2, null);
        final GameTermination termination = new GameTermination(0L, TerminationType.crash, null, null, errorDetails, null, null, null);
        final int i = stateA + 105;
        stateB = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return termination;
    }

    /**
     * Wraps the message in a new Throwable, so the recorded stack trace points here rather than at
     * the caller's failure, and then logs it as handled without throwing.
     */
    public static void CompositeMetrics(final String s) {
        Log.diff("", "logHandledExceptionWithoutCrashingInDebug %s", s);
        set(new Throwable(s));
        int i = stateB + 111;
        stateA = i % 128;
        if (i % 2 != 0)
        {
            throw null;
        }
    }

    public static void set(final Throwable obj) {
        try {
            // The throwable is serialised under the label "handledException". If serialisation
            // fails, only a local log entry is written and no event is sent.
            final String string = ExtCLUtils.toError("handledException", obj).toJSONObject().toString();
            Logger.INSTANCE.logEvent(new ExceptionOccurred(Boolean.FALSE, string));
        } catch (JSONException ex) {
            Log.diff("", "HandledException", obj);
            return;
        }
        final int i = stateB + 21;
        stateA = i % 128;
        final int n = i % 2;
    }

    /**
     * The session id returned by startSession is passed straight to endSession, so the command is
     * recorded as a session that has no duration of its own.
     */
    public static void putMetric(final Command command) {
        final int i = stateA + 105;
        stateB = i % 128;
        if (i % 2 == 0) {
            final Long session = Logger.INSTANCE.startSession(command);
            Logger.INSTANCE.endSession(session);
            throw null;
        }
        final Long session2 = Logger.INSTANCE.startSession(command);
        Logger.INSTANCE.endSession(session2);
        final int j = stateB + 47;
        stateA = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
    }

    /**
     * Returns the long from com.netflix.games.internal.set.putMetric.set(); the INSTANCE field is
     * read first in both branches.
     */
    public static long putMetric() {
        final int i = stateB + 119;
        stateA = i % 128;
        final long value;
        if (i % 2 == 0) {
            final com.netflix.games.internal.set instance = com.netflix.games.internal.set.INSTANCE;
            value = com.netflix.games.internal.set.putMetric.set();
        } else {
            final com.netflix.games.internal.set instance = com.netflix.games.internal.set.INSTANCE;
            value = com.netflix.games.internal.set.putMetric.set();
            final int n = 61 / 0;
        }
        return value;
    }

    // Decodes an obfuscated string and stores the result in dest[0].
    private static void decodeName(final String s, final int n, final Object[] dest) {
        // Converts s into a char array through CompositeMetricsCollector.set. The first four
        // characters act as a header: each later character is rewritten by a reflective call, and
        // the result excludes the header.
        try {
            int i = seedA + 89;
            seedB = i % 128;
            if (i % 2 == 0)
            {
                throw null;
            }
            // Null input is passed on as a null array rather than failing here.
            final char[] str = s != null ? s.toCharArray() : null;
            final CompositeMetricsCollector collector = new CompositeMetricsCollector();
            final char[] chars = CompositeMetricsCollector.set(xorKey ^ 0x7EA7D381492D2A41L, str, n);
            collector.putMetric = 4;
            while (collector.putMetric < chars.length)
            {
                final int j = seedA + 29;
                seedB = j % 128;
                final int parity = j % 2;
                collector.set = collector.putMetric - 4;
                final int index = collector.putMetric;
                // Each character is XORed with a header character chosen by index modulo 4. For
                // example, index 6 uses chars[2] and index 9 uses chars[1].
                final long mixed = chars[collector.putMetric] ^ chars[collector.putMetric % 4];
                final long offset = collector.set;
                final long key = xorKey;
                try
                {
                    final Object[] args = {mixed, offset, key};
                    // Reflective methods are looked up by numeric id. On a miss they are resolved
                    // through setIsValid.set, here with a signature of three longs, and the
                    // returned Character replaces chars[index].
                    Object method = setIsValid.CompositeMetrics(1705335354);
                    if (method == null)
                    {
                        final char first = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        final float minVolume = AudioTrack.getMinVolume();
                        method = setIsValid.set(first, (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 57, TextUtils.indexOf("", "") + 121, 1471269823, false, "", new Class[] { long.class, long.class, long.class });
                    }
                    chars[index] = (Character) ((Method) method).invoke(null, args);

                    final Object[] args2 = {collector, collector};
                    // Nothing else in the loop changes collector.putMetric, so the loop depends on
                    // this call, which receives the collector twice, to move it forward.
                    Object method2 = setIsValid.CompositeMetrics(2001851304);
                    if (method2 == null)
                    {
                        final long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                        final long childPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method2 = setIsValid.set((char) (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1), (childPosition < 0L ? -1 : childPosition == 0L ? 0 : 1) + 58, (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 121, 1162166829, false, "", new Class[] { Object.class, Object.class });
                    }
                    ((Method) method2).invoke(null, args2);
                }
                catch (Throwable t)
                {
                    // Method.invoke wraps errors raised by the target, so the cause is unwrapped
                    // and rethrown when present, keeping the original exception type.
                    final Throwable cause = t.getCause();
                    if (cause != null)
                    {
                        throw cause;
                    }
                    throw t;
                }
            }
            // Characters 0 to 3 are the header and are dropped, leaving chars.length minus 4
            // characters.
            dest[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable t) {
            // Sends checked and unchecked throwables alike out of decodeName without a throws
            // clause.
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable leaves unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(t), and the
        // method never actually returns.
        throw (T) thrown;
    }
}
