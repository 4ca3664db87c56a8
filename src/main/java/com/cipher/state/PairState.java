/*
 * Mutable holder for an index and two chars, each with a row and a column.
 */
package com.cipher.state;

public final class PairState {
    public int index;
    public int firstRow;
    public int firstColumn;
    public char first;
    public char second;
    public int secondRow;
    public int secondColumn;
}
