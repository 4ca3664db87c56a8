package app.httplib;

import com.unity.httplib.jni.IHttpUrl;

/**
 * Adapter for {@link UrlCodec} to serve requests from httplib.
 *
 */
public final class UrlCodecAdapter extends IHttpUrl {
    /**
     * Shared instance registered by HttpLibInitializer.
     */
    public static final UrlCodecAdapter INSTANCE = new UrlCodecAdapter();

    public static UrlCodecAdapter getInstance() {
        return INSTANCE;
    }

    /**
     *
     * Encodes the URL with {@link UrlCodec}.
     *
     * @return encoded URL
     */
    @Override
    public byte[] urlEncode(byte[] urlBytes) {
        // Bytes and strings are converted with the platform default charset in both directions, so
        // non-ASCII input depends on that charset.
        final String encodedUrl = UrlCodec.getInstance().encode(new String(urlBytes));
        return encodedUrl.getBytes();
    }

    @Override
    public byte[] urlDecode(byte[] encodedUrlBytes) {
        final String decodedUrl = UrlCodec.getInstance().decode(new String(encodedUrlBytes));
        return decodedUrl.getBytes();
    }
}
