package com.netflix.mediaclient.android.app

/**
 * The application's activity lifecycle as the platform's agents see it (missing from the first
 * commit): the activity in front, and whether the app is in the foreground.
 */
interface AppLifecycle : ActivityStateTracker
