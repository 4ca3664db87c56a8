/*
 * Chooses the edge stack: PROD by default, or, on debuggable builds, the stack indexed by the
 * saved "api_stack_preference".
 */
package com.netflix.mediaclient.util;

import android.content.Context;

import com.netflix.mediaclient.Log;
import com.netflix.mediaclient.service.deviceauth.EdgeStack;

public final class EndpointUtils {
    public static EdgeStack getEdgeStack(Context context) {
        EdgeStack edgeStack = EdgeStack.PROD;

        if (DeviceInfo.isDebuggable()) {
            int integer = PreferenceUtils.getIntPref(context, "api_stack_preference", -1);
            // A missing preference reads as -1, so only a stored index of zero or more overrides
            // PROD.
            if (integer >= 0) {
                edgeStack = EdgeStack.fromIndex(integer);
            }
        }

        Log.debug("endPointUtils", "edgeStack : %s", edgeStack);
        return edgeStack;
    }
}
