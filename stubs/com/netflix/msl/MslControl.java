// Stand-in for the maker's MSL library (com.netflix.msl, message security; not served): MslControl, which sends a message over the connection its URL opens and returns the channel of the answer. The stand-in carries the application data as it is (no message security) and reads an error answer as the error header.
package com.netflix.msl;

import com.netflix.msl.d.CompositeMetricsCollector;
import com.netflix.msl.d.hashCode;
import com.netflix.msl.d.toString;
import com.netflix.msl.io.SystemMetricsCollector;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Future;

public class MslControl {
    public Future<hashCode.equals> set(Object context, toString message, SystemMetricsCollector url) {
        CompletableFuture<hashCode.equals> channel = new CompletableFuture<hashCode.equals>();
        try {
            SystemMetricsCollector.set connection = url.diff();
            try (OutputStream out = connection.set()) {
                if (message.data != null) {
                    out.write(message.data);
                }
            }
            InputStream in = connection.CompositeMetrics();
            channel.complete(new hashCode.equals(new CompositeMetricsCollector(in, null)));
        } catch (Exception e) {
            channel.completeExceptionally(e);
        }
        return channel;
    }
}
