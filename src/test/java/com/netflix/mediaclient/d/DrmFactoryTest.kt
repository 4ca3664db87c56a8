/*
 * Forces Build.VERSION.SDK_INT to 27 and checks that both DrmFactory entry points return a
 * MediaDrmApi23 for the Widevine UUID.
 */
package com.netflix.mediaclient.d

import android.os.Build
import com.netflix.mediaclient.d.c.Drm
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.util.ReflectionHelpers

/** The factory builds the wrapper whose release the device's API level has. */
@RunWith(RobolectricTestRunner::class)
class DrmFactoryTest {
    @Test
    fun belowApi28TheWrapperReleasesWithoutClose() {
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is a static final field, so it is set by reflection. The finally block restores
        // the saved level so that later tests see the real one.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", 27)
        try {
            assertEquals(MediaDrmApi23::class.java, DrmFactory.createDrm(Drm.WIDEVINE_UUID).javaClass)
            assertEquals(MediaDrmApi23::class.java, DrmFactory.createWrapper(Drm.WIDEVINE_UUID).javaClass)
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
