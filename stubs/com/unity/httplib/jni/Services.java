// Stand-in for the Unity engine's httplib JNI side (host program): it keeps the codec and the
// request processor that the game registers, as the engine's native HTTP code would call them.
package com.unity.httplib.jni;

public final class Services {
    public static IHttpUrl urlCodec;
    public static IHttpRequestProcessor requestProcessor;

    public static void Initialize(IHttpUrl codec, IHttpRequestProcessor processor) {
        urlCodec = codec;
        requestProcessor = processor;
    }
}
