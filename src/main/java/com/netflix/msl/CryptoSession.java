/*
 * Mutable holder for a key set id, a session id and key request bytes, with a readable toString.
 */
package com.netflix.msl;

import android.util.Base64;

import androidx.annotation.NonNull;

public final class CryptoSession {
    public KeyId keySetId;
    public byte[] sessionId;
    public byte[] keyRequestData;

    @Override
    @NonNull
    public final String toString() {
        // A null sessionId prints as empty text but a null keyRequestData prints as "null";
        // NO_WRAP keeps the Base64 on one line.
        return "CryptoSession{"
                + "keySetId=" + keySetId
                + ", sessionId=" + (sessionId == null ? "" : Base64.encodeToString(sessionId, Base64.NO_WRAP))
                + ", keyRequestData=" + (keyRequestData == null ? null : Base64.encodeToString(keyRequestData, Base64.NO_WRAP))
                + '}';
    }
}
