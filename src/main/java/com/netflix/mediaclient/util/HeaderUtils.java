/*
 * Fills a caller-supplied map with request headers: ESN prefix, client type, optional sub-game id
 * and language, app and build versions, then a fixed block of SDK version, API level, form factor
 * and memory level. The same map is mutated and returned, so any existing entries under these keys
 * are overwritten.
 */
package com.netflix.mediaclient.util;

import android.content.Context;

import androidx.annotation.NonNull;

import com.netflix.mediaclient.service.ClientContextHolder;
import com.netflix.mediaclient.service.NetflixPlatformProvider;
import com.netflix.nfgsdk.internal.PlatformClientContext;

import java.util.Map;

public final class HeaderUtils {
    public static Map<String, String> buildHeaders(Context context, Map<String, String> map, String esnPrefix, String language) {
        String clientType = NetflixPlatformProvider.INSTANCE.getNetflixPlatform().getClientType();
        Integer num = null;

        PlatformClientContext clientContext = ClientContextHolder.getClientContext();
        if (clientContext != null) {
            num = clientContext.getSubGameId();
        }

        map.put("X-Netflix.esnPrefix", esnPrefix);

        // When the platform reports no client type, "gamingSdk" is sent instead.
        if (clientType != null) {
            map.put("X-Netflix.clientType", clientType);
        } else {
            map.put("X-Netflix.clientType", "gamingSdk");
        }

        // Sent only when a client context exists and supplies a sub-game id.
        if (num != null) {
            map.put("X-Netflix.subGameId", num.toString());
        }

        map.put("X-Netflix.gameAppVer", AppVersionUtils.getAppVersion(context));
        map.put("X-Netflix.gameBuildVer", AppVersionUtils.getBuildVersion(context));
        map.put("x-netflix.context.ui-flavor", "android");
        // A null language leaves any accept-language already in the map untouched.
        if (language != null) {
            map.put("accept-language", language);
        }
        addStaticHeaders(context, map);
        return map;
    }

    /**
     * Adds headers that don't depend on the request arguments; buildHeaders calls it last, so
     * these values win over same-named entries.
     */
    public static void addStaticHeaders(Context context, @NonNull Map<String, String> map) {
        map.put("X-Netflix.appVer", "1.9.1");
        map.put("X-Netflix.androidApi", DeviceInfo.getAndroidApiLevel());
        map.put("X-Netflix.deviceFormFactor", FormFactorUtils.isTablet(context) ? "TABLET" : "PHONE");
        map.put("X-Netflix.ngpSdkVer", "1.9.1");
        map.put("X-Netflix.deviceMemoryLevel", DeviceInfo.getMemoryLevel());
    }
}
