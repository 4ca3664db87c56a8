/*
 * Bridges the httplib interface to HttpRequestProcessor. A caller first obtains a header container
 * id from makeHeaderContainer, fills it with setHeader, then passes that id to process. process
 * decodes the byte arrays into RequestParams, consumes the header map, blocks on submitRequest and
 * writes the status, content type and body into index 0 of the output arrays. cancel and reuse map
 * to the processor's cancel and uncancel for a request id.
 */
package app.httplib;

import android.util.Log;

import com.unity.httplib.jni.IHttpRequestProcessor;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;

/**
 *
 * Adapter for the java backend. Serves the requests from httplib.
 *
 */
public final class HttpRequestProcessorAdapter extends IHttpRequestProcessor {

    public static final HttpRequestProcessorAdapter INSTANCE = new HttpRequestProcessorAdapter();

    /**
     * Starts at 1 and is incremented only inside makeHeaderContainer's lock, so concurrent callers
     * never get the same id.
     */
    public int nextHeaderId;

    /**
     * Each map is filled by setHeader and removed by process, so a container id serves one request
     * only.
     */
    public ConcurrentHashMap<Integer, HashMap<String,String>> headerMaps;

    public static HttpRequestProcessorAdapter getInstance() {
        return INSTANCE;
    }

    public HttpRequestProcessorAdapter() {
        this.nextHeaderId = 1;
        this.headerMaps = new ConcurrentHashMap<Integer, HashMap<String, String>>();
    }

    /**
     * Builds {@link RequestParams} from the native arguments and submits them to {@link HttpRequestProcessor}.
     *
     * @return error code as defined in {@code HttpRequestProcessor}
     */
    @Override
    public int process(int process_id, byte[] url_bytes, byte[] form_data_bytes, final int method, byte[] body_bytes, byte[] proxy_host_bytes, final int proxy_port, byte[] user_agent_bytes, final int header_map_id, int[] out_http_status_codes, byte[][] out_content_types_bytes, byte[][] out_response_bodies_bytes) {
        RequestParams params = new RequestParams();
        // Every byte array is decoded with the platform default charset.
        params.url =  new String(url_bytes);
        params.formData =  new String(form_data_bytes);
        params.method = method;
        params.body =  new String(body_bytes);
        params.proxyHost =  new String(proxy_host_bytes);
        params.proxyPort = proxy_port;
        params.userAgent =  new String(user_agent_bytes);

        // The map is removed once used, so later setHeader calls on this id return false and
        // reusing the id in process sends no headers.
        if (headerMaps.containsKey(header_map_id)) {
            params.headers = headerMaps.get(header_map_id);
            headerMaps.remove(header_map_id);
        }
        else {
            // Missing corresponding header map.
            Log.i("HttpRequestProcessorAdapter", "Sending an empty HTTP header map");
            params.headers = new HashMap<String,String>();
        }

        // Runs on the calling thread and waits until the request completes or is cancelled.
        final HttpResponse2 response = HttpRequestProcessor.getInstance().submitRequest(process_id, params);

        out_http_status_codes[0] = response.httpStatus;
        out_content_types_bytes[0] = response.getContentBytes();
        // Responses built from an error code alone have status 0 and a null body, while the
        // content type output is an empty array rather than null.
        out_response_bodies_bytes[0] = response.body;

        return response.errorCode;
    }

    /**
     * Obtains and stores a unique identifier for a new {@link HashMap}.
     *
     * @return unique identifier
     */
    @Override
    public int makeHeaderContainer() {
        synchronized (this) {
            int id = nextHeaderId;
            nextHeaderId++;
            headerMaps.put(id, new HashMap<String, String>());

            return id;
        }
    }

    /**
     * Sets a header in the header map with the given id.
     *
     */
    @Override
    public boolean setHeader(int header_map_id, byte[] key_bytes, byte[] value_bytes) {
        if (headerMaps.containsKey(header_map_id)) {
            // A repeated key replaces the earlier value, so only one value per header name is
            // sent.
            headerMaps.get(header_map_id).put(new String(key_bytes), new String(value_bytes));
            return true;
        }

        return false;
    }

    @Override
    public boolean cancel(int processId) {
        HttpRequestProcessor.getInstance().cancel(processId);

        return true;
    }

    @Override
    public boolean reuse(int processId) {
        HttpRequestProcessor.getInstance().uncancel(processId);

        return true;
    }
}
