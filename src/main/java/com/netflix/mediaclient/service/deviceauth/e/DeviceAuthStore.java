/*
 * Declares a device-authentication store contract whose methods take or return putMetric tokens,
 * getMetric headers and byte arrays, with a nested Listener for reporting cancel, error or
 * success.
 */
package com.netflix.mediaclient.service.deviceauth.e;

import com.netflix.mediaclient.android.app.Status;
import com.netflix.msl.client.error.RestoreKeyFailedException;

public interface DeviceAuthStore {
    AuthState checkState();
    void clear();
    com.netflix.msl.c.toString createCryptoContext();
    byte[] decrypt(com.netflix.msl.putMetric masterToken, com.netflix.msl.getMetric header, byte[] init_vect, byte[] plaintext);
    void register(com.netflix.msl.putMetric masterToken);
    void reset();
    /**
     * Callers must catch or declare the checked RestoreKeyFailedException.
     */
    com.netflix.msl.putMetric restoreKey(com.netflix.msl.getMetric msl) throws RestoreKeyFailedException;
    void validate();
    boolean verify(com.netflix.msl.putMetric masterToken, com.netflix.msl.getMetric header, byte[] signature, byte[] plaintext);
    com.netflix.msl.putMetric unwrap(com.netflix.msl.c.toString socketContext, byte[] drmId);
    byte[] wrap(com.netflix.msl.putMetric masterToken, com.netflix.msl.getMetric header, byte[] plaintext);


    /**
     * Nested interfaces are implicitly static, so a Listener needs no DeviceAuthStore instance.
     */
    public interface Listener {
        void onCancel();
        void onError(Status status);
        void onSuccess();
    }

    byte[] encrypt(com.netflix.msl.putMetric masterToken, com.netflix.msl.getMetric header, byte[] init_vect, byte[] plaintext);

    /**
     * Interface fields are implicitly public, static and final, so this six-byte array is shared
     * by all implementers.
     */
    public static final byte[] KEY_BYTES = {0x0a, 0x7a, 0x00, 0x6c, 0x38, 0x2b};
}
