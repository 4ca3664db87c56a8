/*
 * Converts a URL part to and from UTF-8 application/x-www-form-urlencoded text through the shared
 * INSTANCE: encode turns "a b&c" into "a+b%26c", and decode turns that back.
 */
package app.httplib;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;

/**
 * Percent-encodes and decodes URL parts as UTF-8 for {@link UrlCodecAdapter}.
 */
public final class UrlCodec {

    public static final UrlCodec INSTANCE = new UrlCodec();

    public static UrlCodec getInstance() {
        return INSTANCE;
    }

    public String encode(String url) {
        try {
            return URLEncoder.encode(url, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            // If the charset is refused, the input comes back unchanged.
            return url;
        }
    }

    public String decode(String encodedUrl) {
        try {
            return URLDecoder.decode(encodedUrl, "UTF-8");
        }
        catch (UnsupportedEncodingException e) {
            return encodedUrl;
        }
    }
}
