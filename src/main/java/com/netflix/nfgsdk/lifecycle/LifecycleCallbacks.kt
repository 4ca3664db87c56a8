package com.netflix.nfgsdk.lifecycle

import android.app.Application

/**
 * The activity lifecycle callbacks the platform registers with the application (missing from the
 * first commit).
 */
interface LifecycleCallbacks : Application.ActivityLifecycleCallbacks
