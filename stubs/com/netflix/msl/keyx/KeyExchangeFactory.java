// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the factory of a key exchange type.
package com.netflix.msl.keyx;

import com.netflix.msl.KeyExchangeScheme;
import com.netflix.msl.MslEncodingException;
import com.netflix.msl.exchange.KeyExchangeResult;
import com.netflix.msl.io.MslEncoder;
import com.netflix.msl.metrics.MslMetrics;
import com.netflix.msl.util.MslContext;

public abstract class KeyExchangeFactory {
    private final KeyExchangeType type;

    protected KeyExchangeFactory(KeyExchangeType type) {
        this.type = type;
    }

    public KeyExchangeType getType() {
        return type;
    }

    public abstract KeyExchangeScheme getScheme();

    public abstract KeyRequestData createRequest(MslEncoder encoder) throws MslEncodingException;

    public abstract KeyResponseData createResponseData(MslContext mslContext, MslMetrics metrics, MslEncoder encoder) throws MslEncodingException;

    public abstract KeyExchangeScheme getRequestScheme();

    public abstract KeyExchangeResult createResult(MslContext mslContext, KeyRequestData request, KeyResponseData response);
}
