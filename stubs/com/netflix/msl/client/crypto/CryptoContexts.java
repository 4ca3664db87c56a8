// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the crypto contexts of a client configuration.
package com.netflix.msl.client.crypto;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.client.ClientContext;

public final class CryptoContexts {
    public static com.netflix.msl.e.getMetric create(ClientContext.ClientConfig config) throws MslCryptoException {
        return new com.netflix.msl.e.getMetric();
    }
}
