/*
 * Checks the backoff's delay growth, its cap and its elapsed-time limit, with Robolectric's system
 * clock moved by hand.
 */
package com.netflix.mediaclient.util.network;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class ExponentialBackoffTest {
    @Test
    public void delaysGrowByTheMultiplierUpToTheCapAndRetriesStopAfterTheElapsedLimit() {
        // The settings MSL and the websocket use.
        ExponentialBackoff backoff = new ExponentialBackoff(1000, 0.5, 2.0, 60000, 900000);

        // The bounds are each scheduled delay ±50%. The delay starts at 1000 and doubles, so the
        // seventh would be 64000 but is capped at 60000, giving 30000 to 90000, and it stays
        // there.
        long[] low = {500, 1000, 2000, 4000, 8000, 16000, 30000, 30000};
        long[] high = {1500, 3000, 6000, 12000, 24000, 48000, 90000, 90000};
        for (int i = 0; i < low.length; i++) {
            long delay = backoff.nextDelayMs();
            assertTrue("delay " + i + " was " + delay, delay >= low[i] && delay <= high[i]);
        }

        backoff.reset();
        long first = backoff.nextDelayMs();
        assertTrue(first >= 500 && first <= 1500);

        assertTrue(backoff.canRetry());
        // Moving the clock by the full 900000 ms limit ends retries, and reset restarts the
        // elapsed time as well as the delay.
        ShadowSystemClock.advanceBy(Duration.ofMillis(900000));
        assertFalse(backoff.canRetry());
        backoff.reset();
        assertTrue(backoff.canRetry());
    }
}
