/*
 * Subclassing TypeToken keeps the Map<String, String> type arguments for Gson deserialization.
 */
package com.netflix.mediaclient.service.config

import com.google.gson.reflect.TypeToken

internal class ContextMapTypeToken : TypeToken<Map<String, String>>()
