// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the environment a client works in: the endpoint it sends to, the device (ESN) and the signed-in user.
package com.netflix.msl.client.config;

import com.netflix.msl.client.http.TransferConnection;

import java.io.IOException;
import java.net.URL;
import java.util.List;
import java.util.Map;

public class ClientEnvironment {
    /** The endpoint messages go to; the app supplies it (openConnection opens one exchange). */
    public interface Endpoint {
        String getPath();

        URL getUrl();

        TransferConnection openConnection(String url, Map<String, String> headers, Object tag, List<Object> annotations) throws IOException;
    }

    private final Endpoint endpoint;
    private final com.netflix.msl.client.a.setIsValid settings;

    public ClientEnvironment(Endpoint endpoint, com.netflix.msl.client.a.setIsValid settings) {
        this.endpoint = endpoint;
        this.settings = settings;
    }

    public Endpoint getEndpoint() {
        return endpoint;
    }

    public String getEsn() {
        return settings.getEsn();
    }

    public String getUserIdToken() {
        return settings.getUserIdToken();
    }

    /** The JSON header that names the device and the SDK. */
    public String createHeaderJson(String sdkId) {
        return new com.netflix.android.org.json.JSONObject()
                .put("esn", getEsn())
                .put("sdkId", sdkId)
                .toString();
    }
}
