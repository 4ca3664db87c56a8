package com.netflix.unity.impl

import com.google.gson.Gson

/**
 * What the event senders share with the plug-in: the Gson that writes the events.
 */
interface SdkContext {
    val gson: Gson
}
