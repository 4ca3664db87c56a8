/*
 * Round-trips a status through toBundle and fromBundle on
 * CpuFrequencyMetricsCollectorInitializer1, and checks how fromBundle treats a bundle with no code
 * and one with an unknown code.
 */
package com.netflix.mediaclient.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.netflix.mediaclient.StatusCode;
import com.netflix.mediaclient.android.app.CommonStatus;
import com.netflix.mediaclient.android.app.MutableStatus;
import com.netflix.mediaclient.android.app.Status;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class StatusBundleTest {
    @Test
    public void aStatusReadsBackFromItsBundleByItsCodeValue() {
        MutableStatus status = new MutableStatus(StatusCode.NGP_ACCESS_GAME_SUNSET);
        status.setShowMessage(true);
        status.setDisplayMessage("This game is no longer available");

        // The second argument is the code value used when the bundle has none; the code is present
        // here, so OK goes unused.
        Status read = CpuFrequencyMetricsCollectorInitializer1.fromBundle(
                CpuFrequencyMetricsCollectorInitializer1.INSTANCE.toBundle(status), StatusCode.OK.getValue());

        assertSame(StatusCode.NGP_ACCESS_GAME_SUNSET, read.getStatusCode());
        assertTrue(read.shouldShowMessage());
        assertEquals("This game is no longer available", read.getDisplayMessage());
        assertTrue(read.isError());
    }

    @Test
    public void aMissingCodeTakesTheDefaultAndAnUnknownValueReadsAsUnknown() {
        // An empty bundle holds no code, so the default value supplied here gives INTERNAL_ERROR.
        assertSame(StatusCode.INTERNAL_ERROR,
                CpuFrequencyMetricsCollectorInitializer1.fromBundle(new Bundle(), StatusCode.INTERNAL_ERROR.getValue()).getStatusCode());

        Bundle unknown = new Bundle();
        unknown.putInt("status_code_int_value", 12345);
        // A code value with no matching StatusCode makes fromBundle return the shared
        // CommonStatus.UNKNOWN, which is checked by identity.
        assertSame(CommonStatus.UNKNOWN, CpuFrequencyMetricsCollectorInitializer1.fromBundle(unknown, StatusCode.OK.getValue()));
    }
}
