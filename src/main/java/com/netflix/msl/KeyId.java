package com.netflix.msl;

import android.util.Base64;

import androidx.annotation.NonNull;

/**
 * Class to hold keyId data
 */
public final class KeyId {
    /**
     * Key Set ID
     */
    private final String keyId;
    private final byte[] keyIdBytes;

    /**
     * Constructor to create keyId object using the keyId string
     *
     * @param keyId String that is used to create object
     */
    public KeyId(String keyId) {
        // Blank or whitespace-only IDs are rejected before decoding, so decode only sees non-empty
        // text.
        if (keyId == null || "".equals(keyId.trim())) {
            throw new IllegalStateException("Key Set ID can not be empty!");
        }
        this.keyId = keyId;
        keyIdBytes = Base64.decode(this.keyId, Base64.DEFAULT);
        // Text that decodes to zero bytes is rejected with the same message as empty input.
        if (keyIdBytes == null || keyIdBytes.length == 0) {
            throw new IllegalStateException("Key Set ID can not be empty!");
        }
    }

    public KeyId(final byte[] keyIdBytes) {
        this.keyIdBytes = keyIdBytes;
        if (keyIdBytes == null || keyIdBytes.length == 0) {
            throw new IllegalStateException("Key Set ID can not be empty!");
        }
        // NO_WRAP gives a single-line string, which the string constructor decodes back to these
        // bytes.
        keyId = Base64.encodeToString(this.keyIdBytes, Base64.NO_WRAP);
    }

    /**
     * Getter for keyId bytes
     *
     * @return keyId bytes
     */
    public final byte[] getKeyIdBytes() {
        return keyIdBytes;
    }

    /**
     * Getter for keyId
     *
     * @return keyId string
     */
    public final String getKeyId() {
        return keyId;
    }

    @NonNull
    @Override
    public final String toString() {
        return "KeyId{" +
                keyId +
                '}';
    }
}
