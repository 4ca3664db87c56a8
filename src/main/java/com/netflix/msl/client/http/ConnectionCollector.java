/*
 * Implements SystemMetricsCollector by opening TransferConnections for one URL through the
 * environment's endpoint, and records each one so its response headers can be found later. diff()
 * opens a connection and returns a stream pair. The first request for that pair's input stream
 * wraps it in a BufferedInputStream and registers the connection under that stream's hashCode,
 * which headersFor later uses as its key. finishAll finishes every connection opened so far. The
 * headers, tag and annotations given at construction are passed unchanged to each openConnection
 * call.
 */
package com.netflix.msl.client.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netflix.msl.client.config.ClientEnvironment;
import com.netflix.msl.io.SystemMetricsCollector;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class ConnectionCollector implements SystemMetricsCollector {
    private final URL url;

    private final Object tag;

    private final List<Object> annotations;

    private final ClientEnvironment connector;

    private final HeaderListener listener;

    /**
     * Holds every connection opened by diff(), in opening order; each add and iteration
     * synchronizes on this list.
     */
    private final List<TransferConnection> connections = new ArrayList<TransferConnection>();

    /**
     * Keyed by the hashCode of the BufferedInputStream handed out for the connection; filled only
     * when a caller first asks for that input stream.
     */
    private final Map<Integer, TransferConnection> connectionsById = new HashMap<Integer, TransferConnection>();

    private final Map<String, String> headers;

    public ConnectionCollector(@NonNull ClientEnvironment connector, @Nullable HeaderListener listener,
                               @NonNull URL url, @Nullable final List<Object> annotations) {
        // Delegates with no extra request headers.
        this(connector, listener, url, null, annotations);
    }

    public ConnectionCollector(@NonNull ClientEnvironment connector, @Nullable HeaderListener listener,
                               @NonNull URL url, @Nullable final Map<String, String> headers,
                               @Nullable final List<Object> annotations) {
        // Delegates with no tag.
        this(connector, listener, url, headers, null, annotations);
    }

    /**
     * Only url is checked here: a null url throws IllegalArgumentException, while connector is
     * first used when diff() opens a connection.
     */
    public ConnectionCollector(@NonNull ClientEnvironment connector, @Nullable HeaderListener listener,
                               @NonNull URL url, @Nullable final Map<String, String> headers,
                               @Nullable Object tag, @Nullable List<Object> annotations) {
        if (url == null) {
            throw new IllegalArgumentException("URL is null!");
        }
        this.connector = connector;
        this.url = url;
        this.headers = headers;
        this.tag = tag;
        this.annotations = annotations;
        this.listener = listener;
    }

    /**
     * Holding the list lock means no connection can be added while this loop runs.
     */
    public void finishAll() {
        synchronized (connections) {
            for (final TransferConnection connection : connections) {
                connection.finish();
            }
        }
    }

    /**
     * Returns a fresh empty map when nothing was registered under hash, for example when the input
     * stream was never requested. Otherwise it gives the connection's headers, which may be null,
     * to the listener before returning them.
     */
    public Map<String, List<String>> headersFor(final int hash) {
        TransferConnection connection;
        if ((connection = connectionsById.get(hash)) == null) {
            return new HashMap<>();
        }
        final Map<String, List<String>> map = connection.getHeaders();
        if (listener != null) {
            listener.onHeaders(map);
        }
        if (map != null) {
            for (String key : map.keySet()) {
                final List<String> values = map.get(key);
                for (int j = 0; j < values.size(); j++) {
                    final String data = values.get(j);
                }
            }
        }
        return map;
    }

    @Override
    public void CompositeMetrics(int responseCode) {
    }

    @Override
    public set diff() throws IOException {
        final TransferConnection connection;
        connection = connector.getEndpoint().openConnection(url.toString(), headers, tag, annotations);
        synchronized (connections) {
            connections.add(connection);
        }
        return new set() {
            // Created lazily, so repeated calls return the same buffered stream and register the
            // connection only once.
            InputStream stream = null;

            @Override
            public InputStream CompositeMetrics() {
                if (stream == null) {
                    stream = new BufferedInputStream(connection.getInputStream());
                    synchronized (connectionsById) {
                        // This key is what headersFor and SessionTokenListener.onResponse look up:
                        // the hashCode of the buffered wrapper, not of the connection's raw
                        // stream.
                        connectionsById.put(stream.hashCode(), connection);
                    }
                }
                return stream;
            }

            @Override
            public OutputStream set()
                    throws IOException {
                // Not cached; each call asks the connection again.
                return connection.getOutputStream();
            }
        };
    }

    @NonNull
    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("MslUrlHttpURLConnectionImpl{");
        sb.append("mUrl=").append(url);
        sb.append(", mTag=").append(tag);
        sb.append(", mAnnotations=").append(annotations);
        sb.append('}');
        return sb.toString();
    }
}
