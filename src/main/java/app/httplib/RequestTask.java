/*
 * Wraps one doRequest call as a Callable, so submitRequest can run it on the executor and then
 * wait on or cancel its Future.
 */
package app.httplib;

import java.util.concurrent.Callable;

public class RequestTask implements Callable<HttpResponse2> {

    public HttpRequestProcessor processor;
    public RequestParams request;

    public RequestTask(HttpRequestProcessor processor, RequestParams request) {
        this.processor = processor;
        this.request = request;
    }

    @Override
    public HttpResponse2 call() {
        return processor.doRequest(request);
    }
}
