package com.netflix.mediaclient.ui.profiles_gate

import com.netflix.mediaclient.service.config.SdkConfigAgent

/*
 * The config agent's latest config diff, which ProfilesGateActivity puts as a metric as the gate opens
 * (`getLatestDiff()?.putMetric()`, scrambled names; missing from the first commit, whose SdkConfigAgent
 * has no such member). No agent in the tree keeps a diff between configs, so there is none and the
 * gate puts no metric; the activity's own check that the registry holds the config agent stays.
 */

/** A config diff that can be put as a metric. */
internal fun interface ConfigDiffMetric {
    fun putMetric()
}

@Suppress("UnusedReceiverParameter")
internal fun SdkConfigAgent.getLatestDiff(): ConfigDiffMetric? = null
