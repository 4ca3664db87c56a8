/*
 * Serves Volley requests over connections opened by the supplied HttpClient, except for
 * MSLVolleyRequest instances, which bypass HTTP here. Such a request runs itself, and the returned
 * collector's byte array and header map are packaged into a synthetic HTTP/1.1 200 response. Other
 * requests take the inherited HurlStack path, where openConnection hands each new connection to
 * the request's diff method before returning it. A non-null context is required at construction.
 */
package com.netflix.mediaclient.service.msl.volley;

import android.content.Context;

import com.netflix.android.volley.Request;
import com.netflix.android.volley.toolbox.HurlStack;
import com.netflix.mediaclient.net.HttpClient;
import com.netflix.mediaclient.util.MslErrorUtils;
import com.netflix.msl.client.c.CompositeMetricsCollector;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;
import org.apache.http.HeaderElement;
import org.apache.http.HttpResponse;
import org.apache.http.ProtocolVersion;
import org.apache.http.entity.ByteArrayEntity;
import org.apache.http.message.BasicHttpResponse;
import org.apache.http.message.BasicStatusLine;

public final class MSLHurlStack extends HurlStack {
  private final HttpClient factory;
  private Context context;
  private int mode;

  public MSLHurlStack(Context context, HttpClient factory, int mode) {
    this(context, factory, mode, (byte) 0);
  }
  
  /**
   * The byte parameter only separates this overload from the public one; it delegates with a null
   * rewriter.
   */
  private MSLHurlStack(Context context, HttpClient factory, int mode, byte unused) {
    this(context, factory, null, mode);
  }
  
  private MSLHurlStack(Context context, HttpClient factory, UrlRewriter urlRewriter, int mode) {
    super(null, null);
    this.factory = factory;
    // A null context is rejected before any field is set, so the context field is never null after
    // construction.
    if (context == null) {
      throw new IllegalStateException("If context is null!");
    }
    this.context = context;
    this.mode = mode;
  }

  @Override
  public final HttpURLConnection createConnection(URL url) throws IOException {
    // Every connection the base stack creates comes from the injected factory.
    return this.factory.openConnection(url);
  }

  // MSL requests are executed by the request itself; its result is wrapped in a synthetic 200 response.
  @Override
  public final HttpResponse performRequest(Request<?> request, Map<String, String> headers) {
    if (request instanceof MSLVolleyRequest) {
      // The MSL exchange runs inside executeRequest with the caller's headers, and its status is
      // not inspected.
      CompositeMetricsCollector metrics = ((MSLVolleyRequest) request).executeRequest(headers);
      ProtocolVersion protocolVersion = new ProtocolVersion("HTTP", 1, 1);
      BasicStatusLine responseStatus = new BasicStatusLine(protocolVersion, 200, "OK");
      BasicHttpResponse response = new BasicHttpResponse(responseStatus);
      byte[] contentBytes = metrics.diff;
      ByteArrayEntity responseEntity = new ByteArrayEntity(contentBytes);
      responseEntity.setContentEncoding("identity");
      responseEntity.setContentType("text/plain");
      response.setEntity(responseEntity);
      Map<String, List<String>> responseHeaders = metrics.getMetric;

      // The array is sized to the map and i advances once per entry, so every slot is filled.
      Header[] headerList = new Header[responseHeaders.size()];
      int i = 0;
      for (final Map.Entry<String, List<String>> nameValuePair : responseHeaders.entrySet()) {
        headerList[i] = new Header() {

            @Override
            public HeaderElement[] getElements() {
                return new HeaderElement[0];
            }

            @Override
            public String getName() {
                // The concatenation turns a null key into the string "null" instead of returning
                // null.
                return "" + nameValuePair.getKey();
            }

            @Override
            public String getValue() {
                // All values for one name are merged into a single string by MslErrorUtils.join.
                return MslErrorUtils.join(nameValuePair.getValue());
            }
        };
        ++i;
      }
      response.setHeaders(headerList);

      return response;
    }
    return super.performRequest(request, headers);
  }

    @Override
  public final HttpURLConnection openConnection(URL url, Request<?> volleyRequest) throws IOException {
    HttpURLConnection connection = super.openConnection(url, volleyRequest);
    // The request receives the connection after the base stack has set it up.
    volleyRequest.diff(connection);
    return connection;
  }
}
