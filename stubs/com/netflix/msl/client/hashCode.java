// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): the client factory (diff) and the client it makes, which sends each request to the configured endpoint inside an edge envelope, [{}, {path, query, headers, payload: {data}, method}], and reads the answer out of the envelope that comes back.
package com.netflix.msl.client;

import com.netflix.android.org.json.JSONArray;
import com.netflix.android.org.json.JSONObject;
import com.netflix.msl.client.c.CompositeMetricsCollector;
import com.netflix.msl.client.config.ClientEnvironment;
import com.netflix.msl.client.http.ResponseClient;
import com.netflix.msl.client.http.RawResponse;
import com.netflix.msl.client.http.SessionTokenListener;

import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class hashCode {
    public static MslClient diff(com.netflix.msl.client.a.toString config, com.netflix.msl.client.a.setIsValid settings) {
        return new Client(config, settings);
    }

    static final class Client implements MslClient {
        private final ClientContext context;
        private final ClientEnvironment environment;
        private final Map<String, String> extraHeaders = new HashMap<String, String>();

        Client(com.netflix.msl.client.a.toString config, com.netflix.msl.client.a.setIsValid settings) {
            environment = new ClientEnvironment(config.CompositeMetrics().CompositeMetrics().endpoint, settings);
            set core = new set(new TokenStore(new com.netflix.msl.f.CompositeMetrics(settings.getEsn())));
            context = new ClientContext(environment, new SessionTokenListener(settings), settings, core,
                    new ClientContext.ClientConfig("gamingSdk"));
        }

        @Override
        public CompositeMetricsCollector createCollector(String url, byte[] body, Map<String, String> headers, String method,
                                                         com.netflix.msl.j.diff options, Boolean nullable, Object any,
                                                         List<Object> exclusions, boolean async, boolean isPlaylist) {
            JSONObject request = new JSONObject();
            request.put("path", url == null ? environment.getEndpoint().getPath() : url);
            request.put("query", new JSONObject());
            JSONObject jsonHeaders = new JSONObject();
            Map<String, String> all = new HashMap<String, String>(extraHeaders);
            if (headers != null) {
                all.putAll(headers);
            }
            for (Map.Entry<String, String> header : all.entrySet()) {
                jsonHeaders.put(header.getKey(), header.getValue());
            }
            request.put("headers", jsonHeaders);
            if (body != null) {
                request.put("payload", new JSONObject().put("data", new String(body, StandardCharsets.UTF_8)));
            }
            request.put("method", method == null ? "POST" : method);
            byte[] envelope = new JSONArray().CompositeMetrics(new JSONObject()).CompositeMetrics(request).toString()
                    .getBytes(StandardCharsets.UTF_8);
            RawResponse raw = new ResponseClient(context).request(environment.getEndpoint().getUrl().toExternalForm(),
                    envelope, null, method, options, nullable, any, exclusions, async, isPlaylist);
            return answer(ResponseClient.parse(raw.body));
        }

        @Override
        public CompositeMetricsCollector parse(byte[] response, Map<String, String> headers, String url,
                                               com.netflix.msl.j.diff options, List<Object> exclusions) {
            return answer(ResponseClient.parse(response));
        }

        private static CompositeMetricsCollector answer(MslResponse response) {
            Map<String, List<String>> headers = new HashMap<String, List<String>>();
            for (Map.Entry<String, String> header : response.getHeaders().entrySet()) {
                headers.put(header.getKey(), new ArrayList<String>(Collections.singletonList(header.getValue())));
            }
            return new CompositeMetricsCollector(response.getBody(), headers);
        }

        @Override
        public JSONObject merge(String methodName, JSONObject toMerge, List<Object> trackIds) {
            byte[] body = toMerge.toString().getBytes(StandardCharsets.UTF_8);
            CompositeMetricsCollector answer = createCollector(methodName, body, null, "POST", null, false, null, trackIds, false, false);
            return new JSONObject(new String(answer.diff, StandardCharsets.UTF_8));
        }

        @Override
        public JSONObject attach(JSONObject request, List<Object> trackIds) {
            return merge(null, request, trackIds);
        }

        @Override
        public JSONObject toJson() {
            return new JSONObject();
        }

        @Override
        public void setProperty(String key, String value) {
            extraHeaders.put(key, value);
        }

        @Override
        public boolean addHeader(String name, String value) {
            return extraHeaders.put(name, value) == null;
        }

        @Override
        public String getName() {
            return "edgemsl";
        }

        @Override
        public byte[] transform(byte[] encrypted) {
            return encrypted;
        }

        @Override
        public void reset() {
            context.getClient().CompositeMetricsCollector();
        }

        @Override
        public boolean isEnabled() {
            return true;
        }

        @Override
        public com.netflix.msl.getMetrics getSnapshot() {
            return new com.netflix.msl.getMetrics(context.getStore().CompositeMetrics() != null,
                    environment.getUserIdToken() != null);
        }

        @Override
        public com.netflix.msl.f.toString find(String userIdToken) {
            return context.getStore().diff(userIdToken);
        }
    }
}
