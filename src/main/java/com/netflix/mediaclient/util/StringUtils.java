/*
 * String helpers that tolerate null input: whitespace replacement, blank and empty tests, HTML
 * parsing, equality and US-locale formatting, plus two separator constants set when the class
 * loads.
 */
package com.netflix.mediaclient.util;

import android.text.Html;
import android.text.Spanned;

import java.nio.charset.Charset;
import java.util.Locale;

public final class StringUtils {
    public static final String LINE_SEPARATOR;
    /** Between a dialog's message and its error code, as the other screens join them (CpuMetrics.SEPARATOR). */
    public static final String SEPARATOR;

    static {
        Charset.forName("UTF-8");
        // Read once, from the line.separator system property.
        LINE_SEPARATOR = System.getProperty("line.separator");
        SEPARATOR = CpuMetrics.SEPARATOR;
    }

    public static String trimAndReplaceWhitespace(String text, String replacement) {
        if (text == null) {
            return "";
        }
        // Trims the ends first, then replaces each remaining whitespace character one by one, so "
        // a  b " with "_" gives "a__b".
        return text.trim().replaceAll("\\s", replacement);
    }

    public static String replaceWhitespace(String text, String replacement, boolean trimEdges) {
        if (text == null) {
            return "";
        }
        return text.replaceAll("\\s", replacement);
    }

    public static boolean isNotBlank(String str) {
        // Whitespace-only strings count as blank, so "  " gives false here but true from
        // isNotEmpty.
        return (str == null || "".equals(str.trim())) ? false : true;
    }

    public static boolean isNotEmpty(String str) {
        return str != null && !str.isEmpty();
    }

    public static boolean isEmpty(String str) {
        return str == null || str.isEmpty();
    }

    public static boolean isBlank(String str) {
        return str == null || "".equals(str.trim());
    }

    public static Spanned fromHtml(String html) {
        if (html == null) {
            return null;
        }
        // Flag 0 is Html.FROM_HTML_MODE_LEGACY.
        return Html.fromHtml(html, 0);
    }

    /** equalsNullSafe under the name the user manager calls it by. */
    public static boolean safeEquals(String first, String second) {
        return equalsNullSafe(first, second);
    }

    /** equalsNullSafe under the name the game-session tracker calls it by (StringUtil.areEqual). */
    public static boolean areEqual(String first, String second) {
        return equalsNullSafe(first, second);
    }

    public static boolean equalsNullSafe(String first, String second) {
        if (first == null) {
            return second == null;
        }
        // Two nulls are equal; null against non-null is not.
        return first.equals(second);
    }

    public static String format(String format, Object... args) {
        // With no arguments the format string comes back untouched, so a literal % is never
        // parsed; otherwise Locale.US fixes digits and the decimal point, e.g. "%.1f" with 2.5
        // gives "2.5" on every device.
        return (args == null || args.length <= 0) ? format : String.format(Locale.US, format, args);
    }
}
