package com.cipher.util;

public final class CipherState {
    public int index;
}
