// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the settings a client is built with: the device (ESN), the signed-in user, and where tokens that come back go.
package com.netflix.msl.client.a;

import com.netflix.msl.client.config.TokenSink;
import com.netflix.msl.util.MslContext;

public abstract class setIsValid extends MslContext implements TokenSink {
    public abstract String getEsn();

    /** The signed-in user's id token, or null. */
    public abstract String getUserIdToken();

    @Override
    public Store getStore(StoreMode mode) {
        return new Store() {
            @Override
            public Object getKey() {
                return getEsn();
            }
        };
    }
}
