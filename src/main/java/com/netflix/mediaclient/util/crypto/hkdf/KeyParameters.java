package com.netflix.mediaclient.util.crypto.hkdf;

import org.bouncycastle.crypto.CompositeMetrics;

/**
 * Input and parameters for HKDF key derivation, used by the
 * {@link com.netflix.mediaclient.util.crypto.hkdf.KeyExpander init} method.
 */
public final class KeyParameters implements CompositeMetrics {
    private final byte[] ikm;
    private final byte[] salt;
    private final byte[] info;
    private final boolean skipExtract;
    /**
     * Creates an HKDF parameters instance to be used with the
     * {@linkplain com.netflix.mediaclient.util.crypto.hkdf.KeyExpander HKDF} byte generator.
     *
     * @param ikm  the input keying material or seed (IKM).
     * @param salt optional salt value (a non-secret random value), or
     *             {@code null} (or empty) to use a sequence of zero bytes whose
     *             length matches the digest size of the digest supplied to the
     *             generator.
     * @param info optional context and application specific information, or
     *             {@code null} for zero-length context info in that case.
     */
    public KeyParameters(byte[] ikm, byte[] salt, byte[] info) {
        // The public constructor always runs Extract. Only the private constructor can set
        // skipExtract.
        this(ikm, salt, info, (byte) 0); //skip_extract = false.
    }

    /**
     * Creates an HKDF parameters instance to be used with the
     * {@linkplain com.netflix.mediaclient.util.crypto.hkdf.KeyExpander HKDF} byte generator.
     *
     * @param ikm         the input keying material or seed (IKM).
     * @param salt        optional salt value (a non-secret random value), or
     *                    {@code null} (or empty) to use a sequence of zero bytes
     *                    whose length matches the digest size of the digest
     *                    supplied to the generator.
     * @param info        optional context and application specific information, or
     *                    {@code null} for zero-length context info in that case.
     * @param skipExtract Whether the Extract() step of the HKDF should be skipped.
     *                    This is useful when the PRK is already prepared and passed
     *                    in place of the IKM value.
     */
    private KeyParameters(byte[] ikm, byte[] salt, byte[] info, byte skipExtract) {
        // A null IKM is rejected here, so ikm is never null after construction.
        if (ikm == null) {
            throw new IllegalArgumentException("IKM (input keying material) should not be null");
        }

        // Any non-zero byte means Extract is skipped.
        this.skipExtract = (skipExtract != 0);
        // Arrays are copied in and out, so later changes by the caller do not alter the stored
        // parameters.
        this.ikm = new byte[ikm.length];
        System.arraycopy(ikm, 0, this.ikm, 0, ikm.length);

        // Empty and null salt are stored alike as null. KeyExpander then uses hashLen zero bytes
        // for either.
        if (salt == null || salt.length == 0) {
            this.salt = null;
        } else {
            this.salt = new byte[salt.length];
            System.arraycopy(salt, 0, this.salt, 0, salt.length);
        }

        // Null info becomes an empty array, so info is never null after construction.
        if (info == null) {
            this.info = new byte[0];
        } else {
            this.info = new byte[info.length];
            System.arraycopy(info, 0, this.info, 0, info.length);
        }
    }


    /**
     * Each call returns a fresh copy, so changing the result leaves this object unchanged.
     */
    public byte[] getIkm() {
        if(ikm == null)
            return null;
        final byte[] copy = new byte[ikm.length];
        System.arraycopy(ikm, 0, copy, 0, ikm.length);

        return copy;
    }

    public boolean isSkipExtract() {
        return this.skipExtract;
    }

    /**
     * Returns null when the salt was null or empty; otherwise a fresh copy.
     */
    public byte[] getSalt() {
        if(salt == null)
            return null;

        final byte[] copy = new byte[salt.length];
        System.arraycopy(salt, 0, copy, 0, salt.length);

        return copy;
    }

    public byte[] getInfo() {
        if(info == null)
            return null;

        final byte[] copy = new byte[info.length];
        System.arraycopy(info, 0, copy, 0, info.length);

        return copy;
    }
}
