package com.netflix.mediaclient.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Finishes its activity when the SDK broadcasts com.netflix.ACTION_FINISH_ACTIVITY
 * (NetflixActivity.sendFinishNetflixActivitiesBroadcast).
 */
class FinishNetflixActivitiesReceiver(private val activity: NetflixActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        activity.finish()
    }
}
