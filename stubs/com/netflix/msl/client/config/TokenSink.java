// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): where the tokens that come back in headers go.
package com.netflix.msl.client.config;

public interface TokenSink {
    void onDeviceIdToken(String token);

    void onSsoToken(String token);
}
