/*
 * Runs a Feistel block transform over two 32-bit halves, using a caller's P-array and four S-box
 * tables indexed by single bytes. reverseWords lets the same rounds run with the key schedule in
 * reverse order.
 */
package com.c.b;

public final class BlowfishCore {
    public static void reverseWords(final int[] arr) {
        for (int i = 0; i < arr.length / 2; ++i) {
            final int tmp = arr[i];
            arr[i] = arr[arr.length - i - 1];
            arr[arr.length - i - 1] = tmp;
        }
    }

    /**
     * The P-array is reversed in place for the call and then restored, so it is changed while the
     * call runs. outBuffer needs at least two slots.
     */
    public static void encryptBlock(final int left, final int right,
                                    final boolean skipReverse, final int rounds,
                                    final int[] pArray, final int[][] sBoxes,
                                    final int[] outBuffer) {
        int lHalf = left;
        int rHalf = right;

        if (!skipReverse) {
            reverseWords(pArray);  // Reverse P-array for proper decryption order
        }

        for (int i = 0; i < rounds; ++i) {
            lHalf ^= pArray[i];

            final int f =
                    sBoxes[0][lHalf >>> 24] + sBoxes[1][lHalf >>> 16 & 255];

            rHalf ^= (f ^ sBoxes[2][lHalf >>> 8 & 255]) + sBoxes[3][lHalf & 255];

            final int tmp = lHalf;
            lHalf = rHalf;
            rHalf = tmp;
        }

        lHalf ^= pArray[pArray.length - 2];
        rHalf ^= pArray[pArray.length - 1];

        if (!skipReverse) {
            reverseWords(pArray);
        }

        // The halves are written swapped, which cancels the swap done by the last round.
        outBuffer[0] = rHalf;
        outBuffer[1] = lHalf;
    }
}
