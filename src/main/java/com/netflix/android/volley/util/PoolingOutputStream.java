/*
 * Collects written bytes in arrays borrowed from a ByteArrayPool instead of allocating new ones.
 * The constructor borrows the first array; a write that would overflow it borrows a larger one,
 * copies the data and returns the old one; close hands the current array back to the pool.
 */
package com.netflix.android.volley.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public final class PoolingOutputStream extends ByteArrayOutputStream {

    private final ByteArrayPool pool;

    public PoolingOutputStream(ByteArrayPool pool, int expectedSize) {
        this.pool = pool;
        // At least 256 bytes are requested, so an expected size of 0 still gets a usable buffer.
        this.buf = pool.getBuf(Math.max(expectedSize, 256));
    }

    private void ensureCapacity(int bytesToWrite) {
        if (this.count + bytesToWrite > this.buf.length) {
            // Doubling the needed size keeps growth rare: 300 bytes held plus 100 written asks the
            // pool for 800.
            byte[] buf = pool.getBuf((this.count + bytesToWrite) << 1);
            System.arraycopy(this.buf, 0, buf, 0, this.count);
            pool.returnBuf(this.buf);
            this.buf = buf;
        }
    }

    @Override public final void close() throws IOException {
        pool.returnBuf(this.buf);
        this.buf = null;
        super.close();
    }

    @Override public final void finalize() {
        pool.returnBuf(this.buf);
    }

    @Override public final synchronized void write(byte[] buffer, int offset,
            int len) {
        ensureCapacity(len);
        super.write(buffer, offset, len);
    }

    @Override public final synchronized void write(int oneByte) {
        ensureCapacity(1);
        super.write(oneByte);
    }
}
