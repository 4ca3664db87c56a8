/*
 * Holds a mutable index and left and right words, with static helpers that reverse an int array in
 * place and mix one word through the default key's four tables.
 */
package com.cipher.state;

import com.c.b.BlowfishKey;

public final class FeistelState {
    public int index;
    public int left;
    public int right;

    public static void reverseWords(final int[] array) {
        for(int i = 0; i < array.length / 2; ++i) {
            int tmp = array[i];
            array[i] = array[array.length - i - 1];
            array[array.length - i - 1] = tmp;
        }
    }

    public static int feistelF(final int value) {
        int[][] sBoxes = BlowfishKey.defaultKey.sBoxes;
        // Splits value into four bytes, high byte first, and computes (S0 + S1) XOR S2, then adds
        // S3, with int overflow wrapping.
        return (sBoxes[0][value >>> 24 & 255] + sBoxes[1][value >>> 16 & 255]
                ^ sBoxes[2][value >>> 8 & 255])
                + sBoxes[3][value & 255];
    }
}
