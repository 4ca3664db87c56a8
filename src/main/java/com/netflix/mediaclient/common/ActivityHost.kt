package com.netflix.mediaclient.common

/** A screen of the SDK that hosts its own activity (the SDK's activities implement it). */
interface ActivityHost
