package com.c.b;

public final class CharPermuter {
    public int count;
    public int index;

    public static char[] permute(final long bits, final char[] chars, final int target) {
        final char[] result = new char[chars.length];
        int frontPtr = 0;
        int backPtr = 4;

        // Up to four chars whose bit matches target go to the front; the rest fill from index 4 on.
        for (int i = 0; i < chars.length; i++) {
            char ch = chars[i];
            boolean matches = (bits >>> i & 1) == target;

            if (matches && frontPtr < 4) {
                result[frontPtr++] = ch;
            } else if (backPtr < result.length) {
                result[backPtr++] = ch;
            } else {
                result[frontPtr++] = ch;
            }
        }

        return result;
    }
}
