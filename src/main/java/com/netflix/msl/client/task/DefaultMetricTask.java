/*
 * Default BaseMetricTask. It handles the task by sending a ping through PingClient and builds its
 * crypto context from the client config. It registers a CompositeMetricsCollectorBuilder carrying
 * the SDK id under isValid.toString.
 */
package com.netflix.msl.client.task;

import androidx.annotation.NonNull;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.client.ClientContext;
import com.netflix.msl.client.ClientMessageContext;
import com.netflix.msl.client.crypto.CryptoContexts;
import com.netflix.msl.client.http.PingClient;
import com.netflix.msl.client.util.JsonHeaderData;
import com.netflix.msl.e.CompositeMetricsCollectorBuilder;
import com.netflix.msl.e.equals;
import com.netflix.msl.e.isValid;
import com.netflix.msl.f.toString;

final class DefaultMetricTask extends BaseMetricTask {
    public DefaultMetricTask(ClientContext mslContext) {
        super(mslContext);
    }

    @Override
    public void handle(@NonNull final toString data, @NonNull final ClientMessageContext clientMessageContext, @NonNull final String userId) {
        // A new PingClient is made per call. ping receives the message context as its crypto
        // context and the user id token as its method. Its request key is built from the MSL
        // context, the store token read by the same call that execute used, the data and the SDK
        // id.
        final PingClient mslPinger = new PingClient(mslContext);
        mslPinger.ping(clientMessageContext,
                       userId,
                       new com.netflix.msl.j.getMetric(
                                 mslContext.getMslContext(),
                                 mslContext.getStore().CompositeMetrics(),
                                 data,
                                 mslContext.getClientConfig().getSdkId()));
    }

    @Override
    public com.netflix.msl.e.diff createHandler() {
        final JsonHeaderData jsonHeaderData
                = new JsonHeaderData(
                mslContext.getClientConfig().getSdkId());
        // The handler carries header data built from the SDK id alone.
        return new CompositeMetricsCollectorBuilder(jsonHeaderData);
    }

    @Override
    public com.netflix.msl.e.getMetric createCryptoContext()
            throws MslCryptoException {
        return CryptoContexts.create(mslContext.getClientConfig());
    }

    @Override
    public equals getResultType() {
        return isValid.toString;
    }
}
