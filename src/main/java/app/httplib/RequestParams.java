/*
 * Mutable request description filled by HttpRequestProcessorAdapter. The timeouts are milliseconds
 * passed to HttpURLConnection and default to 15000 each, and method 0 selects GET.
 */
package app.httplib;

import java.util.HashMap;

public class RequestParams {
    public int connectTimeout;
    public int readTimeout;
    public String proxyHost;
    public int proxyPort;
    public String userAgent;


    public String url;
    public HashMap<String, String> headers;
    public String formData;
    public int method;
    public String body;

    public RequestParams() {
        this.connectTimeout = 15000;
        this.readTimeout = 15000;
        this.transferTimeout = 60000;
        this.method = 0;

    }

    public int transferTimeout;

}
