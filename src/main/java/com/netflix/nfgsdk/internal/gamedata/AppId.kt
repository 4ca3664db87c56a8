/*
 * Holds an application's id, integer version and key as one value.
 */
package com.netflix.nfgsdk.internal.gamedata

data class AppId(val id: String, val version: Int, val key: String)
