/*
 * Sends two kinds of debug events through Logger: a logout event with its reason, and an SDK-init
 * report with package, build, install times and status code. The device-id store, dev mode and
 * user state come from the mutable fields and are added only when non-null, so they must be set
 * before logSdkInit to appear. Each event is flushed right after logging. Any exception while
 * building or sending the event is swallowed, so logging never throws to the caller.
 */
package com.netflix.mediaclient.service

import android.content.Context
import android.os.Build
import com.netflix.cl.Logger
import com.netflix.cl.model.event.discrete.DebugEvent
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.util.PackageInfoUtils
import com.netflix.mediaclient.util.GsonUtils
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import org.json.JSONObject

object SdkEventLogger {
    @JvmStatic
    var deviceIdStore: NgpStoreApi.NgpDeviceIdStoreBlob? = null

    @JvmStatic
    var devMod: String? = null

    @JvmStatic
    var userState: String? = null

    @JvmStatic
    fun logLogout(reason: String) {
        try {
            val json = JSONObject()
            json.put("type", DebugEventType.Logout.value)
            json.put("reason", reason)
            Logger.logEvent(DebugEvent(json))
            Logger.flush()
        } catch (e: Exception) {
            // logging failures are ignored
        }
    }

    @JvmStatic
    fun logSdkInit(context: Context, status: Status) {
        try {
            val json = JSONObject()
            json.put("type", DebugEventType.SdkInit.value)
            val deviceIdStoreBlob = deviceIdStore
            if (deviceIdStoreBlob != null) {
                // The blob is serialized with Gson and stored as a JSON string value, not as a
                // nested object.
                json.put("deviceIdStore", GsonUtils.getGson().toJson(deviceIdStoreBlob))
            }
            json.put("ngpUserVer", "1.9.1+22.58313aa1")
            val mode = devMod
            if (mode != null) {
                json.put("devmod", mode)
            }
            json.put("packageName", context.packageName)
            json.put("fingerPrint", Build.FINGERPRINT)
            json.put("android_api_level", Build.VERSION.SDK_INT)
            // Install and update times come from PackageInfoUtils for the package of the given
            // context.
            json.put("firstInstallTime", PackageInfoUtils.getFirstInstallTime(context))
            json.put("upgradeTime", PackageInfoUtils.getLastUpdateTime(context))
            json.put("statusCode", status.statusCode.value)
            val state = userState
            if (state != null) {
                json.put("userState", state)
            }
            Logger.logEvent(DebugEvent(json))
            Logger.flush()
        } catch (e: Exception) {
            // logging failures are ignored
        }
    }
}
