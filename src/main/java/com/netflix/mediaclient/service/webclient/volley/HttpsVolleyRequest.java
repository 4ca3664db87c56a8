package com.netflix.mediaclient.service.webclient.volley;

import com.netflix.android.volley.Request;
import com.netflix.mediaclient.service.deviceauth.DeviceAuthAgent;
import com.netflix.mediaclient.service.logging.LoggingAgent;
import com.netflix.mediaclient.service.user.UserAgent;
import com.netflix.mediaclient.service.webclient.WebClientUrls;
import com.netflix.mediaclient.servicemgr.NetflixDataRequest;

/**
 * A request that goes out over HTTPS directly, not inside an MSL message (missing from the first
 * commit): the network agent hands it the agents and the web client context before it is queued.
 */
public abstract class HttpsVolleyRequest<T> extends Request<T> implements NetflixDataRequest {
    private DeviceAuthAgent deviceAuthAgent;
    private LoggingAgent loggingAgent;
    private UserAgent userAgent;
    private WebClientUrls webClientContext;

    protected HttpsVolleyRequest(int method, String url) {
        super(method, url);
    }

    public void setDeviceAuthAgent(DeviceAuthAgent deviceAuthAgent) {
        this.deviceAuthAgent = deviceAuthAgent;
    }

    public void setLoggingAgent(LoggingAgent loggingAgent) {
        this.loggingAgent = loggingAgent;
    }

    public void setUserAgent(UserAgent userAgent) {
        this.userAgent = userAgent;
    }

    public void setWebClientContext(WebClientUrls webClientContext) {
        this.webClientContext = webClientContext;
    }

    protected DeviceAuthAgent getDeviceAuthAgent() {
        return deviceAuthAgent;
    }

    protected LoggingAgent getLoggingAgent() {
        return loggingAgent;
    }

    protected UserAgent getUserAgent() {
        return userAgent;
    }

    protected WebClientUrls getWebClientContext() {
        return webClientContext;
    }
}
