/*
 * Derives key bytes with HKDF: init runs the extract step, or takes the input keying material as
 * the key when extraction is skipped, then each generateBytes call returns the next 16 bytes of
 * the expanded stream. counter holds the bytes emitted so far and buffer the current block, which
 * generateBlock refills. init must run before generateBytes, since it sets info, buffer and
 * counter.
 */
package com.netflix.mediaclient.util.crypto.hkdf;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.e.CompositeMetrics;
import org.bouncycastle.crypto.set;

public final class KeyExpander {
    private int hashLen;
    private byte[] buffer;
    private byte[] info;
    private int counter;
    private CompositeMetrics hmac;
    public KeyExpander(set hash) {
        hmac = new CompositeMetrics(hash);
        hashLen = hash.set();
    }

    private void generateBlock() {
        // N is one past the whole blocks already emitted: with hashLen 32, counter 0 gives 1 and
        // counter 32 gives 2.
        int i = counter / hashLen + 1;
        if (i >= 256) {
            throw new DataLengthException("HKDF cannot generate more than 255 blocks of HashLen size");
        }

        // Every block after the first starts with the previous block T(N-1)
        if (counter != 0) {
            hmac.diff(buffer, hashLen);

        }
        hmac.diff(info, info.length); // T(N-1) || info
        hmac.getMetric((byte) i); // T(N-1) || info || int8(N)
        hmac.diff(buffer); // T(N) = HMAC(PRK, T(N-1) || info || int8(N)), where T(0) is empty
    }
    public void init(org.bouncycastle.crypto.CompositeMetrics param) {
        KeyParameters keyParameters = (KeyParameters) param;

        if(keyParameters.isSkipExtract()) {
            hmac.getMetric(new org.bouncycastle.crypto.b.diff(keyParameters.getIkm()));
        } else {
            CompositeMetrics hmac = this.hmac;
            byte[] salt = keyParameters.getSalt();
            byte[] ikm = keyParameters.getIkm();

            // KeyParameters maps an empty salt to null, so both cases fall back to hashLen zero
            // bytes as the key.
            if (salt == null) {
                hmac.getMetric(new org.bouncycastle.crypto.b.diff(new byte[hashLen]));
            } else {
                hmac.getMetric(new org.bouncycastle.crypto.b.diff(salt));
            }
            hmac.diff(ikm, ikm.length);

            byte[] prk = new byte[hashLen];
            hmac.diff(prk);

            hmac.getMetric(new org.bouncycastle.crypto.b.diff(prk));
        }
        info = keyParameters.getInfo();
        // Resetting restarts expansion at block 1.
        counter = 0;
        buffer = new byte[hashLen];
    }

    // Always writes 16 bytes to the start of b; the length argument is not used.
    public int generateBytes(byte[] b, final int length) {
        if (counter + 16 > (255 * hashLen))
        {
            throw new DataLengthException("HKDF may only be used for 255 * HashLen bytes of output");
        }

        if (counter % hashLen == 0)
        {
            generateBlock();
        }

        // Copy what is left in the current block
        int toCopy = Math.min(hashLen - (counter % hashLen), 16);
        // Example with hashLen 20: a second call at counter 16 copies the last 4 bytes of block 1,
        // then the loop builds block 2 and copies 12 more, ending at counter 32.
        System.arraycopy(buffer, counter % hashLen, b, 0, toCopy);
        counter += toCopy;
        int outOff = toCopy;

        // Fill the rest of the output
        while (outOff < 16)
        {
            generateBlock();

            toCopy = Math.min(hashLen, 16 - outOff);
            System.arraycopy(buffer, 0, b, outOff, toCopy);
            counter += toCopy;
            outOff += toCopy;
        }

        return 16;
    }

}
