// Stand-in for the maker's Volley fork (com.netflix.android.volley, not served; its class names are the
// ones the code uses): a pool of byte buffers that PoolingOutputStream borrows from.
package com.netflix.android.volley.util;

import java.util.ArrayList;
import java.util.List;

public class ByteArrayPool {
    private final List<byte[]> buffers = new ArrayList<byte[]>();
    private final int limit;
    private int size;

    public ByteArrayPool(int limit) {
        this.limit = limit;
    }

    /** A buffer of at least len bytes: a pooled one when there is one. */
    public synchronized byte[] getBuf(int len) {
        for (int i = 0; i < buffers.size(); i++) {
            byte[] buf = buffers.get(i);
            if (buf.length >= len) {
                size -= buf.length;
                buffers.remove(i);
                return buf;
            }
        }
        return new byte[len];
    }

    /** Takes a buffer back, keeping at most limit bytes pooled. */
    public synchronized void returnBuf(byte[] buf) {
        if (buf == null || buf.length > limit) {
            return;
        }
        buffers.add(buf);
        size += buf.length;
        while (size > limit) {
            size -= buffers.remove(0).length;
        }
    }
}
