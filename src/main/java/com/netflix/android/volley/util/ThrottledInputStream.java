/*
 * Slows reads from a wrapped stream so that combined throughput stays near a configured limit. All
 * throttling state is static and guarded by one lock, so every wrapped stream shares one budget.
 * wrap only wraps after setLimit has set a limit other than -1; otherwise it returns the stream
 * unchanged. Only read(byte[]) counts bytes and may sleep, while the other read and skip methods
 * pass straight through.
 */
package com.netflix.android.volley.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

/**
 * Input stream that limits read throughput.
 */
public final class ThrottledInputStream extends InputStream {

    private static final long TIME_PERIOD_IN_MILLIS = TimeUnit.SECONDS.toMillis(1);
    private static final long THROTTLE_PERIOD_FACTOR = 25L;

    private static long limitBytesPerSecond = -1;
    /**
     * This is evaluated once at class load using the -1 limit, and setLimit recomputes it.
     */
    private static long windowBytes = (THROTTLE_PERIOD_FACTOR * limitBytesPerSecond) / TIME_PERIOD_IN_MILLIS;
    private static long windowCount = 0;
    private static long windowStartMillis = 0;

    private static final Object lock = new Object();

    /**
     * These count bytes since the last rate measurement, so sleeping can be skipped when the
     * measured rate is already under the limit.
     */
    private static long lastRateCheckMillis = 0;
    private static long bytesSinceCheck = 0;

    private final InputStream in;

    private ThrottledInputStream(InputStream in) {
        this.in = in;
    }

    public static void setLimit(long bitsPerSecond) {
        if (bitsPerSecond != -1) {
            limitBytesPerSecond = bitsPerSecond / 8;
            // The window is 25 ms of the limit: 8,000,000 bits per second gives 1,000,000 bytes
            // per second and 25,000 bytes per window.
            windowBytes = (limitBytesPerSecond * THROTTLE_PERIOD_FACTOR) / TIME_PERIOD_IN_MILLIS;
        } else {
            limitBytesPerSecond = -1;
        }
    }

    public static InputStream wrap(InputStream in) {
        if (limitBytesPerSecond == -1) {
            return in;
        } else {
            return new ThrottledInputStream(in);
        }
    }

    @Override public final int available() throws IOException {
        return in.available();
    }

    @Override public final void close() throws IOException {
        in.close();
    }

    @Override public final synchronized void mark(int readLimit) {
        in.mark(readLimit);
    }

    @Override public final boolean markSupported() {
        return in.markSupported();
    }

    @Override public final int read() throws IOException {
        return in.read();
    }

    @Override public final int read(byte[] b) throws IOException {
        int read = in.read(b);
        // End of stream (-1) is not counted.
        if (read >= 0 && limitBytesPerSecond != -1) {
            synchronized (lock) {
                long currentTime = System.currentTimeMillis();
                bytesSinceCheck += read;
                windowCount += read;
                if (windowStartMillis == 0) {
                    windowStartMillis = currentTime;
                }
                // Once a window overfills, the time its bytes should have taken is compared with
                // the time elapsed: 30,000 bytes against a 25,000-byte window should take 30 ms,
                // so after 10 ms the shortfall is 20 ms.
                if (windowCount > windowBytes) {
                    currentTime = System.currentTimeMillis();
                    long currentPeriod = currentTime - windowStartMillis;
                    long desiredPeriod = (windowCount * THROTTLE_PERIOD_FACTOR) / windowBytes;
                    long shortfall = desiredPeriod - currentPeriod;
                    
                    long timeSinceLastRateCheck = currentTime - lastRateCheckMillis;
                    // No sleep happens if the rate since the last check is already within the
                    // limit.
                    if (timeSinceLastRateCheck > 0 && bytesSinceCheck > 0) {
                        long currentRate = (bytesSinceCheck * 1000) / timeSinceLastRateCheck;
                        if (currentRate <= limitBytesPerSecond) {
                            shortfall = 0;
                        }
                    }
                    
                    if (shortfall > 0) {
                        try {
                            // Sleeping while holding the lock also delays counted reads on every
                            // other wrapped stream until it ends.
                            Thread.sleep(shortfall);
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                    // Clearing both fields makes the next counted read start a fresh window.
                    windowCount = 0;
                    windowStartMillis = 0;
                }
                
                // measure the rate once per second
                currentTime = System.currentTimeMillis();
                long timeSinceLastRateCheck = currentTime - lastRateCheckMillis;
                // Once at least a second has passed, the rate counters restart, so later checks
                // reflect recent throughput.
                if (timeSinceLastRateCheck >= 1000L) {
                    long rate = (bytesSinceCheck * 1000L) / timeSinceLastRateCheck;
                    lastRateCheckMillis = currentTime;
                    bytesSinceCheck = 0L;
                }                
            }
        }
        return read;
    }

    @Override public final int read(byte[] b, int off, int len) throws IOException {
        return in.read(b, off, len);
    }

    @Override public final synchronized void reset() throws IOException {
        in.reset();
    }

    @Override public final long skip(long byteCount) throws IOException {
        return in.skip(byteCount);
    }

    @Override public final String toString() {
        return in.toString();
    }
}
