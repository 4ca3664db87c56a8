/*
 * Runs HTTP requests and turns each outcome into an HttpResponse2 that holds either an HTTP status
 * or an error code. submitRequest queues a RequestTask on a shared thread pool and blocks until it
 * finishes. The task calls doRequest, which opens the connection through buildProxy and, for
 * HTTPS, createSslContext. performRequest then sends the headers and body, and readBody collects
 * at most 1 MiB of response. Futures and cancel flags are kept per request id under the instance
 * lock, so cancel can interrupt a running request and block that id until uncancel is called.
 */
package app.httplib;

import android.annotation.TargetApi;
import android.os.Build;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.HttpURLConnection;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Proxy;
import java.net.SocketAddress;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Pattern;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLHandshakeException;
import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.TrustManagerFactory;

public final class HttpRequestProcessor {

    /**
     * Built when the class loads, and the constructor reads PropertiesHolder at that moment, so
     * PropertiesHolder.setSource must run before this class is first touched if it is to affect
     * the cookie decision.
     */
    public static final HttpRequestProcessor INSTANCE = new HttpRequestProcessor();
    /**
     * Holds a set per id because the same id may have several requests in flight at once. Read and
     * written only while holding this.
     */
    public final Map<Integer, Set<Future<HttpResponse2>>> futures;
    /**
     * A flag stays set after the request ends and is cleared only by uncancel. Guarded by this.
     */
    public final Map<Integer, Boolean> cancelled;

    public static HttpRequestProcessor getInstance() {
        return INSTANCE;
    }

    /**
     * Matched with List.contains, so only these exact lower-case scheme names select a SOCKS
     * proxy.
     */
    public static final String[] SOCKS_SCHEMES = { "socks4", "socks4a", "socks5", "socks5h" };
    /**
     * Stays null until a context is built successfully, so a failed or absent certificate is
     * retried on the next HTTPS request.
     */
    public SSLContext sslContext = null;
    public static final byte[] EMPTY_BODY = "".getBytes();
    /**
     * A cached pool starts a thread for each concurrent request and reuses idle ones. The callers
     * block meanwhile, so the pool does not limit concurrency.
     */
    public static ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public HttpRequestProcessor() {
        futures = new HashMap<Integer, Set<Future<HttpResponse2>>>();
        cancelled = new HashMap<Integer, Boolean>();

        // CookieHandler.setDefault installs the manager for the whole process, so every
        // HttpURLConnection in the app then keeps cookies in memory.
        if (PropertiesHolder.getSource().isEnabled()) {
            enableCookies();
        }
    }

    /**
     * Installs a default {@link CookieManager}.
     */
    @TargetApi(Build.VERSION_CODES.GINGERBREAD)
    public static void enableCookies() {
        CookieHandler.setDefault(new CookieManager());
    }

    /**
     * Cancels {@link Future} that completes on request with matching id.
     *
     * @see #uncancel(int)
     */
    public void cancel(int id) {
        synchronized (this) {
            // The flag is set before the futures are cancelled and under the same lock that
            // submitRequest uses. A request that has not yet registered its future therefore sees
            // the flag and returns 5001 instead of starting.
            cancelled.put(id, true);

            if (futures.get(id) != null) {
                for (Future future : futures.get(id)) {
                    // cancel(true) interrupts the worker thread, and the submitRequest call
                    // waiting on this future gets a CancellationException, which it reports as
                    // 5001.
                    future.cancel(true);
                }
            }
        }
    }

    /**
     * Clears the cancelled flag so the request id can be reused.
     *
     * @see #cancel(int)
     */
    public void uncancel(int id) {
        synchronized (this) {
            // Removing the flag is the only way an id that was cancelled can be submitted again.
            cancelled.remove(id);
        }
    }

    /**
     *
     * Create proxy type based on given configuration
     *
     */
    public Proxy buildProxy(RequestParams le) {
        Proxy ret = Proxy.NO_PROXY;

        // With no host the result is Proxy.NO_PROXY, which makes the connection go direct even
        // when a system proxy is set.
        if (!IoUtils.isEmpty(le.proxyHost)) {
            try {
                URI tmpUri = new URI(le.proxyHost);
                if (IoUtils.isEmpty(tmpUri.getScheme()) || tmpUri.getHost() == null) {
                    tmpUri = new URI("http://"+le.proxyHost);
                }
                // The port always comes from proxyPort. A port written in proxyHost does not reach
                // the address, even when the string is parsed as a full URI.
                SocketAddress sa = new InetSocketAddress(tmpUri.getHost(), le.proxyPort);
                String scheme = tmpUri.getScheme();
                ret = new Proxy(Arrays.asList(SOCKS_SCHEMES).contains(scheme) ? Proxy.Type.SOCKS : Proxy.Type.HTTP, sa);
            }
            catch(URISyntaxException e) {
                // An unparsable host leaves NO_PROXY, so the request is still sent, directly.
                Log.e("HttpRequestProcessor", ("Exception occurred: " + e.getMessage()));
            }
        }

        return ret;
    }

    /**
     * Creates and caches an {@link SSLContext}.
     *
     * Logs any exception that occurs while loading the certificate.
     */
    public final SSLContext createSslContext() {
        SSLContext ret = null;
        if(sslContext != null) {
            return sslContext;
        }

        InputStream is = PropertiesHolder.getSource().open2();
        // With no certificate stream nothing is cached and null is returned, and doRequest then
        // keeps the default socket factory.
        if (is == null) {
            return ret;
        }

        try {
            BufferedInputStream certStream = null;
            // Load CAs from an InputStream.
            try {
                certStream = new BufferedInputStream(is);

                CertificateFactory cf = CertificateFactory.getInstance("X.509");
                // Only the first certificate in the stream is read. Any further certificates in
                // the same asset are ignored.
                Certificate ca = cf.generateCertificate(certStream);

                // Create a KeyStore containing our trusted CAs
                String keyStoreType = KeyStore.getDefaultType();
                KeyStore keyStore = KeyStore.getInstance(keyStoreType);
                // Loading with a null stream creates an empty key store. setCertificateEntry would
                // throw on a store that had not been loaded.
                keyStore.load(null, null);
                keyStore.setCertificateEntry("ca", ca);

                // Create a TrustManager that trusts the CAs in our KeyStore
                String tmfAlgorithm = TrustManagerFactory.getDefaultAlgorithm();
                TrustManagerFactory tmf = TrustManagerFactory.getInstance(tmfAlgorithm);
                // The trust managers are built from this one-entry store, so HTTPS servers must
                // present a chain ending at this CA and the platform CAs are not consulted.
                tmf.init(keyStore);

                // Create an SSLContext that uses our TrustManager
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, tmf.getTrustManagers(), null);

                // The context is cached only after every step succeeds, so a partial failure
                // leaves the field null.
                sslContext = context;
            }
            finally {
                IoUtils.closeQuietly(certStream);
            }
        }
        catch(IOException | KeyManagementException | NoSuchAlgorithmException | CertificateException | KeyStoreException e) {
            // After a failure the method returns null and HTTPS falls back to default trust. The
            // next call tries the certificate again.
            Log.e("HttpRequestProcessor", ("Exception occurred: " + e.getMessage()));
        }
        finally {
            IoUtils.closeQuietly(is);
        }

        return sslContext;
    }

    /**
     * Sets method, body, headers, and executes the request.
     *
     * Uses methods supported by {@link URLConnection}.
     *
     * @return {@link HttpResponse2} with error code:
     * <ul>
     * <li>10001 if {@link RequestParams#method} is not supported</li>
     * </ul>
     *
     * @see HttpRequestProcessor#readBody(HttpURLConnection)
     */
    public final HttpResponse2 performRequest(HttpURLConnection connection, RequestParams n) throws IOException {

        // Caller headers go first, so the Connection: close set below for GET and DELETE replaces
        // any Connection header the caller gave, while a caller's Content-Type is kept for POST
        // and PUT.
        for (Map.Entry<String, String> entry : n.headers.entrySet()) {
            connection.setRequestProperty(entry.getKey(), entry.getValue());
        }

        switch (n.method) {
            case 0: // GET
                connection.setRequestMethod("GET");
                connection.setRequestProperty("Connection", "close");
                break;
            case 3: // DELETE
                connection.setRequestMethod("DELETE");
                connection.setRequestProperty("Connection", "close");
                break;
            case 2: // PUT
            case 1: // POST
                if (n.method == 1) {
                    connection.setRequestMethod("POST");
                } else {
                    connection.setRequestMethod("PUT");
                }
                String content = null;
                // The raw body is sent if it is non-empty or the caller set a Content-Type,
                // defaulting that type to text/xml. For example, an empty body with no
                // Content-Type sends formData as form-urlencoded, but an empty body with a caller
                // Content-Type sends the empty body.
                if (!IoUtils.isEmpty(n.body) || n.headers.containsKey("Content-Type")) {
                    // Header takes precedence
                    if (!n.headers.containsKey("Content-Type")) {
                        connection.setRequestProperty("Content-Type", "text/xml");
                    }
                    content = n.body;
                } else {
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                    content = n.formData;
                }
                // getBytes uses the default charset, and the byte length, not the character count,
                // feeds fixed-length mode. For example "é" counts as 2 bytes in UTF-8.
                byte[] contentBytes = content.getBytes();
                connection.setDoOutput(true);
                // Fixed-length streaming sends Content-Length without buffering the body in the
                // connection. Writing a different number of bytes makes the connection throw an
                // IOException.
                connection.setFixedLengthStreamingMode(contentBytes.length);
                OutputStream unbufferedOs = null;
                BufferedOutputStream os = null;
                try {
                    unbufferedOs = connection.getOutputStream();
                    os = new BufferedOutputStream(unbufferedOs);
                    os.write(contentBytes);
                }
                finally {
                    IoUtils.closeQuietly(os, unbufferedOs);
                }
                break;
            default:
                // An unknown method code returns before any network I/O. Only 0 to 3 are handled.
                return new HttpResponse2(10001);
        }

        // For GET and DELETE this call is what actually sends the request. For POST and PUT it
        // reads the reply after the body was written.
        int status = connection.getResponseCode();

        // Error statuses skip reading the body, so callers see the status with an empty body,
        // never the server's error page.
        if (status >= 400) {
            return new HttpResponse2(status, EMPTY_BODY);
        }

        byte[] body = readBody(connection);
        // readBody returns null only when the body is larger than its cap, and that case is
        // reported as 10005.
        if (body == null) {
            return new HttpResponse2(10005);
        }
        
        HttpResponse2 result = null;
        String contentType = connection.getContentType();
        // The content type is kept only for status 200. Other success codes such as 204 carry the
        // body with a null content type.
        if (HttpURLConnection.HTTP_OK != status) {
        	result = new HttpResponse2(status, body);
        }
        else {
			result = new HttpResponse2(status, contentType, body);
        }
        return result;
    }

    /**
     * Reads body from a {@link HttpURLConnection}. The body is capped at 1MB.
     *
     * @return {@code null} if the body exceeds the cap
     */
    public final byte[] readBody(HttpURLConnection connection) throws IOException {
        byte[] ret = null;
        InputStream unbufferedIs = null;
        BufferedInputStream is = null;
        ByteArrayOutputStream buffer = null;

        try {
            unbufferedIs = connection.getInputStream();
            is = new BufferedInputStream(unbufferedIs);
            buffer = new ByteArrayOutputStream();

            final int CAP = 1024 * 1024;
            // getContentLength is -1 when the length is unknown, so such bodies pass this check
            // and are limited only by copyLimited below.
            if (connection.getContentLength() > CAP) {
                connection.disconnect();
            }
            else if (!IoUtils.copyLimited(is, buffer, CAP)) {
                connection.disconnect();
            }
            else {
                ret = buffer.toByteArray();
            }
        }
        finally {
            IoUtils.closeQuietly(buffer);
            IoUtils.closeQuietly(is, unbufferedIs);
        }

        return ret;
    }

    /**
     * Blocks the calling thread until the request finishes or is cancelled, and returns 5001 for a
     * cancelled id, 10050 if the task threw, or doRequest's result.
     */
    public HttpResponse2 submitRequest(int id, RequestParams le) {
        Future<HttpResponse2> future;
        synchronized (this) {
            // An id cancelled earlier and not yet uncancelled is refused here without starting any
            // network work.
            if (isCancelled(id)) {
                return new HttpResponse2(5001);
            }

            future = EXECUTOR.submit(new RequestTask(this,le));

            if (futures.get(id) == null) {
                futures.put(id, new HashSet<Future<HttpResponse2>>());
            }

            // The future is registered inside the same lock as the check, so a concurrent cancel
            // either sees and cancels it or sets the flag before the check.
            futures.get(id).add(future);
        }
        HttpResponse2 res = null;
        try {
            res = future.get();

            synchronized (this) {
                // A cancel that arrives after the task completed but before this point still turns
                // the result into 5001.
                if (isCancelled(id)) {
                    res = new HttpResponse2(5001);
                }
            }
        }
        catch (InterruptedException ie) {
            Log.e("HttpRequestProcessor", ("Exception occurred: " + ie.getMessage()));
            res = new HttpResponse2(5001);
        }
        catch (java.util.concurrent.CancellationException ce) {
            Log.e("HttpRequestProcessor", ("Exception occurred: " + ce.getMessage()));
            res = new HttpResponse2(5001);
        }
        catch (ExecutionException ee) {
            Log.e("HttpRequestProcessor", ("Exception occurred: " + ee.getMessage()));
            res = new HttpResponse2(10050);
        }
        finally {
            synchronized (this) {
                // Only the future is removed. The id's set stays in the map, now possibly empty,
                // and is reused by later submissions.
                futures.get(id).remove(future);
            }
        }
        return res;
    }

    /**
     * Not synchronized itself. submitRequest calls it only while holding this, which keeps reads
     * of the map consistent.
     */
    public final boolean isCancelled(int id) {
        Boolean b = cancelled.get(id);
        return (b != null) && b.booleanValue();
    }

    public HttpResponse2 doRequest(RequestParams le) {
        try {
            URL url = new URL(le.url);
            // The proxy from buildProxy is applied per connection, and NO_PROXY forces a direct
            // connection.
            URLConnection urlConnection = url.openConnection(buildProxy(le));

            // URLs whose scheme does not give an HttpURLConnection, such as file or jar URLs,
            // yield 10003.
            if (!(urlConnection instanceof HttpURLConnection)) {
                return new HttpResponse2(10003);
            }

            HttpURLConnection hpc = (HttpURLConnection) urlConnection;
            // Both timeouts are in milliseconds, and 0 means no timeout.
            hpc.setConnectTimeout(le.connectTimeout);
            hpc.setReadTimeout(le.readTimeout);
            hpc.setInstanceFollowRedirects(true);
            // performRequest applies the caller's headers after this line, so a User-Agent entry
            // in headers replaces this value.
            hpc.setRequestProperty("User-Agent", le.userAgent);

            if (urlConnection instanceof HttpsURLConnection ) {
                HttpsURLConnection httpsUrlConnection = (HttpsURLConnection) urlConnection;
                SSLContext sslCtx = createSslContext();
                // Without a custom context the connection keeps the platform's default socket
                // factory and trust.
                if (sslCtx != null) {
                    httpsUrlConnection.setSSLSocketFactory(sslCtx.getSocketFactory());
                }
            }

            return performRequest(hpc, le);
        }
        catch (UnknownHostException ex) {
            return new HttpResponse2(10006);
        }
        catch (MalformedURLException ex) {
            Log.e("HttpRequestProcessor", ("Exception occurred: " + ex.getMessage()));
            return new HttpResponse2(10011);
        }
        catch (SSLHandshakeException ex) {
            Log.e("HttpRequestProcessor", ("Exception occurred: " + ex.getMessage()));
            return new HttpResponse2(10077);
        }
        catch (SSLPeerUnverifiedException ex) {
            Log.e("HttpRequestProcessor", ("Exception occurred: " + ex.getMessage()));
            return new HttpResponse2(10077);
        }
        catch (java.net.SocketTimeoutException ex) {
            Log.e("HttpRequestProcessor", ("Exception occurred: " + ex.getMessage()));
            return new HttpResponse2(10028);
        }
        catch (java.io.EOFException ex) {
            Log.e("HttpRequestProcessor", ("EOFException occurred: " + ex.getMessage()));
            return new HttpResponse2(10012);
        }
        catch (java.net.ConnectException ex) {
            Log.e("HttpRequestProcessor", ("ConnectException occurred: " + ex.getMessage()));
            return new HttpResponse2(10100);
        }
        catch (IOException ex) {
            Log.e("HttpRequestProcessor", ("IOException occurred: " + ex.getMessage()));

            String msg = ex.getMessage();
            if (msg != null) {
                // An IOException whose message says the hostname was not verified is reported with
                // the same 10077 code as handshake and peer verification failures.
                Pattern p1 = Pattern.compile("^Hostname '.*' was not verified$");
                if (p1.matcher(msg).matches()) {
                    // The server's certificate didn't match the hostname.
                    return new HttpResponse2(10077);
                }
            }

            // Any other I/O failure shares 10100 with ConnectException.
            return new HttpResponse2(10100);
        }
    }
}
