/*
 * Mutable holder for an index, the current char and a rotation.
 */
package com.cipher.util;

public final class CipherState {
    public int index;
    public char currentChar;
    public int rotation;
}
