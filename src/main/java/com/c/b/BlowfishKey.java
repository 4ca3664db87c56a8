package com.c.b;

/**
 * The key tables the string decoders mix with. Like the decoders' char tables they are hidden and
 * absent from this source, so the default key's tables stay empty and nothing decodes.
 */
public final class BlowfishKey {
    public static final BlowfishKey defaultKey = new BlowfishKey(new int[18], new int[4][256]);

    public final int[] pArray;
    public final int[][] sBoxes;

    private BlowfishKey(int[] pArray, int[][] sBoxes) {
        this.pArray = pArray;
        this.sBoxes = sBoxes;
    }
}
