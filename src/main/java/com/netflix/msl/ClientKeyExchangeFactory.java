/*
 * Client-side key exchange factory registered under the CLIENT exchange type. It builds request
 * and response data from a given encoder, then casts both to their concrete types and wraps them
 * with the client context into a KeyExchangeSession. Both scheme getters throw
 * MslInternalException, so callers must not ask this factory for a scheme.
 */
package com.netflix.msl;

import androidx.annotation.NonNull;

import com.netflix.msl.client.context.MslClientContext;
import com.netflix.msl.exchange.KeyExchangeResult;
import com.netflix.msl.io.MslEncoder;
import com.netflix.msl.keyx.KeyExchangeType;
import com.netflix.msl.keyx.KeyRequest;
import com.netflix.msl.keyx.KeyRequestData;
import com.netflix.msl.keyx.KeyResponse;
import com.netflix.msl.keyx.KeyResponseData;
import com.netflix.msl.metrics.MslMetrics;
import com.netflix.msl.util.MslContext;

public final class ClientKeyExchangeFactory extends com.netflix.msl.keyx.KeyExchangeFactory {

    /**
     * Set once by the constructor and handed to every session that createResult builds.
     */
    private com.netflix.msl.client.context.MslClientContext clientContext;

    public ClientKeyExchangeFactory(@NonNull MslClientContext mslClientContext) {
        super(com.netflix.msl.keyx.KeyExchangeType.CLIENT);
        clientContext = mslClientContext;
    }

    @Override
    public final KeyExchangeScheme getScheme() {
        throw new MslInternalException("Client will not generate a keyx  response");
    }

    @Override
    public final KeyRequestData createRequest(MslEncoder encoder) throws MslEncodingException {
        return new KeyRequest(encoder);
    }

    @Override
    public final KeyResponseData createResponseData(MslContext mslContext, MslMetrics mslMetrics, MslEncoder encoder) throws MslEncodingException {
        return new KeyResponse(mslMetrics, encoder);
    }

    @Override
    public final KeyExchangeScheme getRequestScheme() {
        throw new MslInternalException("Client will not generate a keyx  response");
    }

    @Override
    public final KeyExchangeResult createResult(MslContext mslContext, KeyRequestData keyRequestData, KeyResponseData keyResponseData) {
        // These casts throw ClassCastException if either data object was made by another factory,
        // so both must come from this factory's create methods.
        KeyRequest keyRequest    = (KeyRequest) keyRequestData;
        KeyResponse keyResponse  = (KeyResponse) keyResponseData;

        // get key from MSL store
        mslContext.getStore((MslContext.StoreMode) null).getKey();
        // The session combines the client context, the MSL context and the two typed messages.
        return new KeyExchangeSession(clientContext, mslContext, keyRequest, keyResponse);
    }
}
