/*
 * Tests an error object's putMetric() value against fixed codes, logging its fields through
 * logError whenever a non-null object is checked, and joins string lists with semicolons. Null
 * error objects give false without logging.
 */
package com.netflix.mediaclient.util;

import com.netflix.mediaclient.Log;
import com.netflix.msl.d.CompositeMetrics;

import java.util.List;

public final class MslErrorUtils {
    /**
     * True when the code is 204042 or 207014; for a non-null argument whose code is not 204042,
     * the fields are logged a second time before the 207014 test.
     */
    public static boolean isErrorCode204042OrCode207014(CompositeMetrics metaError) {
        if (metaError != null) {
            logError(metaError);
            if (metaError.putMetric() == 204042) {
                return true;
            }
        }
        if (metaError != null) {
            logError(metaError);
            return metaError.putMetric() == 207014;
        }
        return false;
    }

    public static boolean hasErrorCode207003(CompositeMetrics metaError) {
        if (metaError != null) {
            logError(metaError);
            if (metaError.putMetric() == 207003) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasErrorCode207004(CompositeMetrics metaError) {
        if (metaError != null) {
            logError(metaError);
            if (metaError.putMetric() == 207004) {
                return true;
            }
        }
        return false;
    }

    public static boolean hasErrorCode207007(CompositeMetrics metaError) {
        if (metaError != null) {
            logError(metaError);
            if (metaError.putMetric() == 207007) {
                return true;
            }
        }
        return false;
    }

    private static void logError(CompositeMetrics metaError) {
        // Logs four of the object's values on separate debug lines under the tag nf_msl_utils.
        Log.debug("nf_msl_utils", "Error message: " + metaError.equals());
        Log.debug("nf_msl_utils", "Error code: " + metaError.set());
        Log.debug("nf_msl_utils", "Error user message: " + metaError.getMetrics());
        Log.debug("nf_msl_utils", "Error internal code: " + metaError.putMetric());
    }

    /**
     * The separator goes before every element but the first, so [a, b, c] gives a;b;c, one element
     * gives no separator, and an empty list gives an empty string; a null list throws at
     * list.size().
     */
    public static String join(List<String> list) {
        StringBuilder builder = new StringBuilder();
        boolean first = true;
        for (int i = 0; i < list.size(); i++) {
            if (!first) {
                builder.append(";");
            } else {
                first = false;
            }
            builder.append(list.get(i));
        }
        return builder.toString();
    }
}
