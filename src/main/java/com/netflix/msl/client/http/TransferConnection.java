/*
 * Connection abstraction used by ConnectionCollector: a request stream, a response stream,
 * response headers, and finish to end the exchange.
 */
package com.netflix.msl.client.http;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;
import java.util.Map;

public interface TransferConnection {
    InputStream getInputStream();

    OutputStream getOutputStream()
            throws IOException;

    void finish();

    Map<String, List<String>> getHeaders();
}
