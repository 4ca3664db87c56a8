/*
 * Supplies HttpRequestProcessor's certificate stream from the app asset at assetPath and reports
 * cookies as enabled.
 */
package app.httplib;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;

public class AssetPropertiesSource implements PropertiesSource {

    public final Context context;
    public final String assetPath;

    public AssetPropertiesSource(Context context, String assetPath) {
        this.context = context;
        this.assetPath = assetPath;
    }

    @Override
    public InputStream open2() {
        // An empty path, or an asset that fails to open, yields null, so createSslContext keeps
        // the platform's default trust.
        if (IoUtils.isEmpty(assetPath)) {
            return null;
        }

        try {
            return context.getAssets().open(assetPath);
        }
        catch (IOException e) {
            Log.e("HttpRequestProcessorPropertiesAndroid", ("Exception occurred: " + e.getMessage()));
            return null;
        }
    }

	@Override
	public boolean isEnabled() {
		return true;
	}
}
