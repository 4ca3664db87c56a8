/*
 * Builds GameData from JSON: the nested appid object fills AppId, a missing kmgm becomes an empty
 * string, and any other missing field makes org.json throw.
 */
package com.netflix.nfgsdk.internal.gamedata

import org.json.JSONObject

data class GameData(val appId: AppId, var kmgm: String, val backtrace: String) {
    companion object {
        fun fromJson(json: JSONObject): GameData {
            val appidJson = json.getJSONObject("appid")
            val appId = AppId(appidJson.getString("id"), appidJson.getInt("version"), appidJson.getString("key"))
            return GameData(appId, json.optString("kmgm", ""), json.getString("backtrace"))
        }
    }
}
