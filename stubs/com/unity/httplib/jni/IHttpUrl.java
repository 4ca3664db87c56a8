// Stand-in for the Unity engine's httplib JNI side (host program): the URL codec it calls.
package com.unity.httplib.jni;

public abstract class IHttpUrl {
    public abstract byte[] urlEncode(byte[] urlBytes);

    public abstract byte[] urlDecode(byte[] encodedUrlBytes);
}
