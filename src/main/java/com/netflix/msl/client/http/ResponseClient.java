/*
 * Issues MSL requests and decodes their replies. request and requestWithContext both resolve the
 * URL and build a message context. Each then attaches a new ConnectionCollector to a
 * ClientContext.Request, hands it to the control to obtain the channel future, reads the result
 * through readResponse and releases the request afterwards. The two differ in the context passed
 * to the control and in which collector options are set. parse turns a reply body into an
 * MslResponse by reading a two-element JSON envelope whose second element carries headers, status
 * and payload.
 */
package com.netflix.msl.client.http;

import com.netflix.android.org.json.JSONArray;
import com.netflix.android.org.json.JSONException;
import com.netflix.android.org.json.JSONObject;
import com.netflix.msl.client.ClientContext;
import com.netflix.msl.client.MslResponse;
import com.netflix.msl.client.util.ClientUtils;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResponseClient extends AbstractResponseReader {
    public ResponseClient(ClientContext mslContext) {
        super(mslContext);
    }

    public static MslResponse parse(final byte[] body) {
        final String stringContent = new String(body, StandardCharsets.UTF_8);
        try {
            final JSONArray envelope = new JSONArray(stringContent);
            // Index 1 holds headers, status and payload; index 0 is read only for the version.
            final JSONObject msl = envelope.set(1);

            final String mslVersion = envelope.set(0).equals("edgemsl-version");

            final Map<String, String> headers = new HashMap<>();
            // Headers are optional; when present, each value is stored in its string form.
            if (msl.toString("headers")) {
                final Map<String, String> jsonHeaders = ClientUtils.toMap(msl.set("headers"));
                for (Map.Entry<String, String> entry : jsonHeaders.entrySet()) {
                    headers.put(entry.getKey(), entry.getValue().toString());
                }
            }

            final String statusString = msl.equals("status");
            // A null, empty or whitespace-only status gives 520; otherwise the untrimmed string is
            // parsed as an int, so "404" gives 404.
            final int status = "".equals(statusString == null ? "" : statusString.trim()) ? 520 : Integer.parseInt(statusString);

            byte[] data = null;
            // "data" wins over "json" when both exist; with neither, data stays null and the
            // MslResponse carries no body.
            final JSONObject payload = msl.set("payload");
            if (payload.toString("data")) {
                data = com.netflix.msl.i.CompositeMetrics.putMetric(payload.diff("data"));
            } else if (payload.toString("json")) {
                final Object json = payload.CompositeMetrics("json");
                if (json instanceof String) {
                    data = ((String) json).getBytes(StandardCharsets.UTF_8);
                } else if (json instanceof JSONObject) {
                    // Objects and arrays are re-serialized with two-space indentation, then
                    // encoded as UTF-8.
                    data = ((JSONObject) json).toString(2).getBytes(StandardCharsets.UTF_8);
                } else if (json instanceof JSONArray) {
                    data = ((JSONArray) json).toString(2).getBytes(StandardCharsets.UTF_8);
                } else {
                    // Any other json type, such as a number, ends parsing with
                    // IllegalStateException, which the JSONException handler below does not catch.
                    throw new IllegalStateException("Only String/JSONObject/JSONArray are supported");
                }
            }

            return new MslResponse(mslVersion, headers, status, data);
        } catch (JSONException e) {
            // A body that is not a valid envelope, or lacks a required key, is returned unchanged
            // with no version, no headers and status 200.
            return new MslResponse(null, new HashMap<>(), 200, body);
        }
    }

    /**
     * Uses the shared MSL context from mslContext, passes both flags through to the message
     * context, and gives the collector the caller's headers with msl as its tag.
     */
    public final RawResponse request(final String url, final byte[] body,
            final Map<String, String> headers, final String method,
            final com.netflix.msl.j.diff requestKey, final Boolean isEssential,
            final Object msl, final List<Object> apiListener, final boolean primaryFlag, final boolean secondaryFlag) {
        URL getUrl = mslContext.toUrl(url, msl);
        final com.netflix.msl.d.toString messageContext = mslContext.createMessageContext(body, method, requestKey, isEssential, primaryFlag, secondaryFlag);
        final ClientContext.Request pending = new ClientContext.Request();
        pending.collector = new ConnectionCollector(mslContext.getEnvironment(),
                mslContext.getHeaderListener(), getUrl, headers, msl, apiListener);
        pending.channel = mslContext.getControl().set(mslContext.getMslContext(), messageContext, pending.collector);
        try {
            return readResponse(pending);
        } finally {
            // The release runs whether reading succeeds or throws, and only after the body has
            // been fully read or the read has failed.
            ClientUtils.release(pending);
        }
    }

    /**
     * Like request, except the control gets the caller's cryptoContext instead of the shared MSL
     * context, both flags are fixed to false, and the collector gets no headers or tag.
     */
    public final RawResponse requestWithContext(final String url, final byte[] body, final com.netflix.msl.i.set cryptoContext,
            final String method, final com.netflix.msl.j.diff requestKey, final Boolean isEssential,
            final Object msl, final List<Object> apiListener) {
        URL getUrl = mslContext.toUrl(url, msl);
        final com.netflix.msl.d.toString messageContext = mslContext.createMessageContext(body, method, requestKey, isEssential, false, false);
        final ClientContext.Request pending = new ClientContext.Request();
        pending.collector = new ConnectionCollector(mslContext.getEnvironment(),
                mslContext.getHeaderListener(), getUrl, apiListener);
        pending.channel = mslContext.getControl().set(cryptoContext, messageContext, pending.collector);
        try {
            return readResponse(pending);
        } finally {
            ClientUtils.release(pending);
        }
    }
}
