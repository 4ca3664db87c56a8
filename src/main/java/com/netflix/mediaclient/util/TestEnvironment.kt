package com.netflix.mediaclient.util

import android.os.Build

/** Whether the code runs under a test harness (missing from the first commit): Robolectric names its build so. */
object TestEnvironment {
    @JvmStatic
    fun isUnderTest(): Boolean = "robolectric" == Build.FINGERPRINT
}

/** Whether the JVM runs this code with assertions on, as the thread checks ask. */
fun assertionsEnabled(): Boolean = TestEnvironment::class.java.desiredAssertionStatus()
