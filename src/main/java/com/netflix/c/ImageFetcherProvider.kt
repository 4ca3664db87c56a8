/*
 * Factory for ImageFetcher instances; create always builds a BlurImageLoader around the given
 * activity.
 */
package com.netflix.c

import android.app.Activity

interface ImageFetcherProvider {
    fun imageFetcher() : ImageFetcher
    companion object {
        /**
         * Returns an instance of an ImageFetcherProvider
         */
        fun create(activity: Activity) : ImageFetcherProvider {
            return BlurImageLoader(activity)
        }
    }
}
