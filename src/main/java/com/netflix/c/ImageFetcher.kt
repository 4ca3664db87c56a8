package com.netflix.c

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable

/**
 * Interface for fetching an image from a given image URL.
 */
interface ImageFetcher {
    suspend fun fetchDrawable(url: String): Drawable
    /**
     * Only fetchBitmap may return null, so callers must handle a missing bitmap.
     */
    suspend fun fetchBitmap(url: String): Bitmap?
    suspend fun fetchThumbnail(url: String): Bitmap
    companion object {
        fun forActivity(activity: Activity): ImageFetcher {
            // A new provider is created on every call.
            return ImageFetcherProvider.create(activity).imageFetcher()
        }
    }
}
