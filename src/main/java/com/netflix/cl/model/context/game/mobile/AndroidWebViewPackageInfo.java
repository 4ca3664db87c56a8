/*
 * A game mobile context naming a WebView package and its version name. Both are strings, written
 * under their field names after type "game.mobile.AndroidWebViewPackageInfo".
 */
package com.netflix.cl.model.context.game.mobile;

import androidx.annotation.NonNull;

import com.netflix.cl.model.context.CLContext;
import com.netflix.cl.util.ExtCLUtils;

import org.json.JSONObject;

public class AndroidWebViewPackageInfo extends CLContext {
    private final String packageName;
    private final String versionName;

    /**
     * Package name comes first, then version name. Both are Strings and neither is checked, so
     * keeping the order is up to the caller.
     */
    public AndroidWebViewPackageInfo(String packageName, String versionName) {
        addContextType("game.mobile.AndroidWebViewPackageInfo");
        this.packageName = packageName;
        this.versionName = versionName;
    }

    @Override
    @NonNull
    public JSONObject toJSONObject() {
        JSONObject json = super.toJSONObject();
        ExtCLUtils.addStringToJson(json, "packageName", packageName);
        ExtCLUtils.addStringToJson(json, "versionName", versionName);
        return json;
    }
}
