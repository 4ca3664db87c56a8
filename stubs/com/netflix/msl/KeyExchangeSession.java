// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the result of a client key exchange.
package com.netflix.msl;

import com.netflix.msl.client.context.MslClientContext;
import com.netflix.msl.keyx.KeyRequest;
import com.netflix.msl.keyx.KeyResponse;
import com.netflix.msl.util.MslContext;

public final class KeyExchangeSession extends com.netflix.msl.exchange.KeyExchangeResult {
    public final KeyRequest request;
    public final KeyResponse response;

    public KeyExchangeSession(MslClientContext clientContext, MslContext mslContext, KeyRequest request, KeyResponse response) {
        this.request = request;
        this.response = response;
    }
}
