/*
 * Declares the DRM contract that MediaDrmWrapper fulfils, together with small adapter interfaces
 * for crypto sessions, key requests, events and provisioning. Session ids returned by openSession
 * are the handles later passed to getKeyRequest, provideKeyResponse, restoreKeys, getCryptoSession
 * and closeSession.
 */
package com.netflix.mediaclient.d.c;

import android.media.DeniedByServerException;

import java.util.HashMap;
import java.util.UUID;

public interface Drm {
    /**
     * A fixed scheme UUID made from two 64-bit halves. It can be passed as the scheme argument to
     * DrmFactory and the wrapper constructors.
     */
    public static final UUID WIDEVINE_UUID = new UUID(-1301668207276963122L, -6645017420763422227L);

    public interface CryptoSession {
        byte[] decrypt(byte[] keyid, byte[] input, byte[] iv);

        byte[] sign(byte[] keyid, byte[] message);

        byte[] encrypt(byte[] keyid, byte[] input, byte[] iv);

        boolean verify(byte[] keyid, byte[] message, byte[] signature);
    }

    public interface KeyRequest {
        byte[] getData();
    }

    public interface OnEventListener {
        /**
         * The drm argument is the wrapper that received the event, not the platform object.
         */
        void onEvent(Drm drm, byte[] sessionId, int event, int extra, byte[] data);
    }

    public interface ProvisionRequest {
        byte[] getData();

        String getDefaultUrl();
    }

    KeyRequest getKeyRequest(byte[] sessionId, byte[] pssh, String initDataType, HashMap<String, String> optionalParameters);

    ProvisionRequest getProvisionRequest();

    byte[] openSession();

    byte[] provideKeyResponse(byte[] sessionId, byte[] attachment);

    void provideProvisionResponse(byte[] response) throws DeniedByServerException;

    void closeSession(byte[] sessionId);

    void setOnEventListener(OnEventListener onEventListener);

    void setPropertyString(String propertyName, String value);

    void removeKeys(byte[] keysetId);

    void restoreKeys(byte[] sessionId, byte[] keysetId);

    void release();

    String getPropertyString(String propertyName);

    byte[] getPropertyByteArray(String propertyName);

    CryptoSession getCryptoSession(byte[] sessionId, String cipherAlgorithm, String macAlgorithm);

    public enum SessionType {
        STREAMING(0, 1),
        OFFLINE(1, 2),
        PersistentUsageRecord(2, 1);
        
        /**
         * Holds the first constructor argument, so STREAMING stores 0, OFFLINE stores 1 and
         * PersistentUsageRecord stores 2.
         */
        private int value;

        private SessionType(int pValue, int pMinimumApi) {
            this.value = pValue;
        }
    }
}
