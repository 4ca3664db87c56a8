/*
 * Handles error code 204055 by reporting debug details through the client: whether a master token
 * exists, whether a crypto context is found for it, and free bytes on the data partition.
 */
package com.netflix.msl.client.error;

import android.os.Environment;
import android.os.StatFs;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Report Rate Limit Error Handler.
 *
 */

/* package */ final class RateLimitErrorHandler extends ErrorHandler {

    static int ERROR_CODE = 204055;

    public RateLimitErrorHandler(@NonNull com.netflix.msl.d.CompositeMetrics metrics,
                                 @NonNull com.netflix.msl.client.set client) {
        super(metrics, client);
    }

    @Override
    public final int getErrorCode() {
        return ERROR_CODE;
    }

    @Override
    public final void execute() {
        //get additional debug information
        final com.netflix.msl.f.CompositeMetrics mastertoken = client.addMetricsCollector().CompositeMetrics();

        final boolean masterTokenExist = mastertoken != null;
        // Stays false without a token, so the second lookup only ever receives a non-null token.
        boolean cryptoContextExists = false;
        if (masterTokenExist) {
            cryptoContextExists = client.addMetricsCollector().CompositeMetrics(mastertoken) != null;
        }

        final File f = Environment.getDataDirectory();
        final StatFs stat = new StatFs(f.getAbsolutePath());
        // Free bytes are available blocks times block size, e.g. 1000 blocks of 4096 bytes give
        // 4,096,000.
        long availableCPU = stat.getAvailableBlocksLong() * stat.getBlockSizeLong();

        Map<String, String> diffs = new HashMap<>();
        diffs.put("masterTokenExist", String.valueOf(masterTokenExist));
        diffs.put("cryptoContextExists", String.valueOf(cryptoContextExists));
        diffs.put("availableFileSystem", String.valueOf(availableCPU));

        // The message embeds ERROR_CODE, giving "MSL error 204055: …", with the map as details.
        client.getLatestDiffAndReset().putMetric("MSL error " + ERROR_CODE + ": Entity auth rate limit tripped.", null, diffs);

    }
}
