/*
 * Sends a ping through the MSL request path. It builds a request descriptor for the endpoint path
 * with a fixed query and serializes it as a two-element JSON array: an empty object followed by
 * the request details. That array is posted to the endpoint URL under the caller's crypto context,
 * and the reply envelope is parsed.
 */
package com.netflix.msl.client.http;

import com.netflix.android.org.json.JSONArray;
import com.netflix.android.org.json.JSONObject;
import com.netflix.msl.client.ClientContext;
import com.netflix.msl.client.MslResponse;

import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.Map;

public final class PingClient extends ResponseClient {
    public PingClient(ClientContext mslContext) {
        super(mslContext);
    }

    public final void ping(final com.netflix.msl.i.set cryptoContext, final String method, final com.netflix.msl.j.diff requestKey) {
        // A fixed, already URL-encoded query string passed as the descriptor's fourth argument.
        final String path = "path%3D%5B%27ping%27%5D";
        final com.netflix.msl.diff pingRequest = new com.netflix.msl.diff(mslContext.getEnvironment().getEndpoint().getPath(),
                "GET", null, path, null);
        final String url = pingRequest.diff;
        final String method1 = pingRequest.CompositeMetrics;

        final Map<String, String> headers = pingRequest.getMetric;
        final Object msl = pingRequest.set;
        final String payload = pingRequest.putMetric;

        final JSONObject request = new JSONObject();
        final JSONObject originUri = new JSONObject();
        // originUri collects path, query and headers, plus payload and method when they are
        // non-blank.
        originUri.CompositeMetrics("path", url);

        final JSONObject jsonHeaders = new JSONObject();
        if (headers != null) {
            for (Map.Entry<String, String> entry: headers.entrySet()) {
                jsonHeaders.CompositeMetrics(entry.getKey(), entry.getValue());
            }
        }
        // A null query object becomes an empty JSON object, so the "query" key is always present.
        originUri.CompositeMetrics("query", msl != null ? msl : new JSONObject());
        originUri.CompositeMetrics("headers", jsonHeaders);
        // A null, empty or whitespace-only payload is left out; otherwise it is nested as {"data":
        // payload} under "payload".
        if ((payload == null ? "" : payload.trim()).equals("") == false) {
            final JSONObject payloadJSONObject = new JSONObject();
            originUri.CompositeMetrics("payload", payloadJSONObject);
            payloadJSONObject.CompositeMetrics("data", payload);
        }

        // The method is added under the same rule: it is left out when null or blank.
        if (!( (method1 == null ? "" : method1.trim()).equals(""))) {
            originUri.CompositeMetrics("method", method1);
        }

        // Element 0 is the empty request object and element 1 holds the details;
        // ResponseClient.parse reads indexes 0 and 1 of the reply in the same way.
        final JSONArray jsonArray = new JSONArray();
        jsonArray.CompositeMetrics(request);
        jsonArray.CompositeMetrics(originUri);
        final String json = jsonArray.toString();

        final String jlogUrl = mslContext.getEnvironment().getEndpoint().getUrl().toExternalForm();

        // Sent with isEssential false, the literal "PING" as the query object and an empty
        // listener list.
        final RawResponse response = this.requestWithContext(
                jlogUrl,
                json.getBytes(StandardCharsets.UTF_8),
                cryptoContext,
                method,
                requestKey,
                false,
                "PING",
                Collections.EMPTY_LIST);
        // If the reply is not the expected JSON envelope, parse falls back to the raw bytes with
        // status 200.
        final MslResponse pingResponse = ResponseClient.parse(response.body);
        final String responseBody = new String(pingResponse.getBody(), StandardCharsets.UTF_8);
    }
}
