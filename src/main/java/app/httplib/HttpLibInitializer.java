package app.httplib;

import android.util.Log;

import com.unity.httplib.jni.Services;

/**
 * Registers the URL codec and the request processor with Httplib.
 */
public final class HttpLibInitializer {
    /**
     * Initialize Httplib.
     */
    public static void initialize() {
        Log.i("Httplib", "Httplib initialize");
        // Hands over the shared singleton adapters, so the same instances are passed on every
        // call.
        Services.Initialize(UrlCodecAdapter.getInstance(), HttpRequestProcessorAdapter.getInstance());
    }
}
