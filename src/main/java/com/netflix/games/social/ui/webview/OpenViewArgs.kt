/*
 * Carries a sheet value and optional JSON params for the web bridge's openView call. Equality and
 * hashing cover both fields, and toString renders the object as the JSON text that WebBridgeHelper
 * embeds in its scripts.
 */
package com.netflix.games.social.ui.webview

import com.netflix.android.org.json.JSONObject as NetflixJSONObject
import com.netflix.games.social.ui.webview.Snapshot as SocialSheet

class OpenViewArgs(
    val view: SocialSheet,
    @JvmField var params: NetflixJSONObject? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OpenViewArgs) return false

        if (view != other.view) return false
        if (params != other.params) return false

        return true
    }

    /**
     * params is a mutable var, so changing it after this object is stored in a hashed collection
     * changes its hash; null params adds 0.
     */
    override fun hashCode(): Int {
        var result = view.hashCode()
        result = 31 * result + (params?.hashCode() ?: 0)
        return result
    }

    // Serialized as a JSON object, as passed to the web bridge's openView.
    override fun toString(): String {
        return NetflixJSONObject().apply {
            CompositeMetrics("view", view.toString())
            CompositeMetrics("params", params)
        }.toString()
    }
}
