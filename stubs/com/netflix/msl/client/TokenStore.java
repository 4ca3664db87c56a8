// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): MslStore, the tokens and keys the client holds (CompositeMetrics() is its master token, diff(token) a user id token).
package com.netflix.msl.client;

import com.netflix.msl.f.CompositeMetrics;
import com.netflix.msl.f.toString;

import java.util.HashMap;
import java.util.Map;

public final class TokenStore {
    private final CompositeMetrics masterToken;
    private final com.netflix.msl.e.getMetric cryptoContext = new com.netflix.msl.e.getMetric();
    private final Map<String, toString> userIdTokens = new HashMap<String, toString>();

    public TokenStore(CompositeMetrics masterToken) {
        this.masterToken = masterToken;
    }

    public CompositeMetrics CompositeMetrics() {
        return masterToken;
    }

    /** The crypto context of a master token this store holds, else null. */
    public com.netflix.msl.i.set CompositeMetrics(CompositeMetrics token) {
        return token == masterToken ? cryptoContext : null;
    }

    public synchronized toString diff(String userIdToken) {
        if (userIdToken == null) {
            return null;
        }
        toString token = userIdTokens.get(userIdToken);
        if (token == null) {
            token = new toString(userIdToken);
            userIdTokens.put(userIdToken, token);
        }
        return token;
    }

    public synchronized void clear() {
        userIdTokens.clear();
    }
}
