// Stand-in for the Unity engine's httplib JNI side (host program): the request processor it calls.
package com.unity.httplib.jni;

public abstract class IHttpRequestProcessor {
    public abstract int process(int processId, byte[] url, byte[] formData, int method, byte[] body,
            byte[] proxyHost, int proxyPort, byte[] userAgent, int headerMapId, int[] outHttpStatusCodes,
            byte[][] outContentTypes, byte[][] outResponseBodies);

    public abstract int makeHeaderContainer();

    public abstract boolean setHeader(int headerMapId, byte[] key, byte[] value);

    public abstract boolean cancel(int processId);

    public abstract boolean reuse(int processId);
}
