/*
 * Holds a position and a key as two mutable public ints.
 */
package com.cipher.state;

public final class CharCursor {
    public int index;
    public int key;
}
