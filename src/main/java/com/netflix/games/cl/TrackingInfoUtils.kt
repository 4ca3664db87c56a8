package com.netflix.games.cl

import com.netflix.cl.model.TrackingInfo
import org.json.JSONObject

// Utility to modify field within TrackingInfo

// extend TrackingInfo to add an optional field
private fun TrackingInfo.addOptional(optionalField: String?, clFieldName: String): JSONObject =
  optionalField?.let { toJSONObject().put(clFieldName, it) }
    ?: this.toJSONObject()

fun TrackingInfo.withField(fieldName: String, field: String?): TrackingInfo {
  // A null field leaves the JSON as is; otherwise fieldName is set, replacing any existing value.
  return TrackingInfo { this.addOptional(field, fieldName) }
}

/** The tracking info with [fieldName] set to where a tap redirects to (left as it is when null). */
fun TrackingInfo.withRedirect(fieldName: String, redirect: String?): TrackingInfo = withField(fieldName, redirect)
