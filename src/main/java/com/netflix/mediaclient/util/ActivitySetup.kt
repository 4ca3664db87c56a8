package com.netflix.mediaclient.util

import androidx.activity.ComponentActivity
import androidx.activity.enableEdgeToEdge

/**
 * Window setup an SDK activity makes before it shows its content (missing from the first commit;
 * written from its caller, the parental gate's translucent activity): content drawn edge to edge.
 */
object ActivitySetup {
    fun prepare(activity: ComponentActivity) {
        activity.enableEdgeToEdge()
    }
}
