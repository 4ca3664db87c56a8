package com.cipher.state;

/** The position and length a reversing string decoder keeps while it walks its source. */
public final class ReverseCursor {
    public int index;
    public int length;
}
