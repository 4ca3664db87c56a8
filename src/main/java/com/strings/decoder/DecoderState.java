/*
 * A mutable holder of four public fields, with no behaviour.
 */
package com.strings.decoder;

public final class DecoderState {
    public int index;
    public char current;
    public int rotation;
    public int offset;
}
