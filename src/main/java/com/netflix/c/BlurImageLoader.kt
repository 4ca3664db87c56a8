/*
 * Bridges Glide's callback-based image loading into suspend functions. Each fetch builds a Glide
 * request bound to the activity and attaches a RequestListener. The listener resumes the suspended
 * coroutine with the loaded resource or with the load error, and then the request is submitted.
 * The provider hands out an anonymous ImageFetcher whose three methods share only the activity.
 * fetchThumbnail also applies BlurTransformation and stops before loading on API 31 and above.
 */
package com.netflix.c

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine

/**
 * Holds the activity that every Glide request is started with, so requests follow its lifecycle.
 */
class BlurImageLoader(private val activity: Activity) : ImageFetcherProvider {
    
    /**
     * CheckResult is suppressed because the FutureTarget returned by submit() is discarded;
     * results arrive only through the listener.
     */
    @SuppressLint("CheckResult")
    override fun imageFetcher(): ImageFetcher {
        return object : ImageFetcher {
            /**
             * Suspends until a listener callback or the catch block resumes the continuation,
             * turning Glide's asynchronous result into a returned Drawable.
             */
            override suspend fun fetchDrawable(url: String): Drawable = suspendCoroutine { continuation ->
                try {
                    Glide.with(activity)
                        .load(url)
                        .listener(object : RequestListener<Drawable> {
                            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                continuation.resume(resource!!)
                                // Returning false lets Glide carry on with its normal handling
                                // after the coroutine has been resumed.
                                return false
                            }

                            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                                // The GlideException is rethrown to the caller of fetchDrawable at
                                // its suspension point.
                                continuation.resumeWithException(e!!)
                                return false
                            }
                        })
                        .submit()
                } catch (t: Throwable) {
                    // Errors raised while building or submitting the request reach the caller as
                    // an exception from the suspend call instead of escaping from the
                    // suspendCoroutine block.
                    continuation.resumeWithException(t)
                }
            }
            override suspend fun fetchBitmap(url: String): Bitmap = suspendCoroutine { continuation ->
                try {
                        // asBitmap() makes Glide decode to a Bitmap, which matches the
                        // RequestListener<Bitmap> and the Bitmap continuation.
                        Glide.with(activity)
                        .asBitmap()
                        .load(url)
                            .listener(object : RequestListener<Bitmap> {
                                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                    continuation.resume(resource!!)
                                    return false
                                }

                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                                    continuation.resumeWithException(e!!)
                                    return false
                                }
                            })
                            .submit()
                } catch (t: Throwable) {
                    continuation.resumeWithException(t)
                }
            }
            override suspend fun fetchThumbnail(url: String): Bitmap = suspendCoroutine { continuation ->
                try {
                        // On SDK 31 or later no request is built; the thrown exception is caught
                        // below, so the caller receives UnsupportedOperationException from
                        // fetchThumbnail.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) { // 31
                            throw UnsupportedOperationException("BlurTransformation not supported on Android 12 or higher")
                        }

                        Glide.with(activity)
                        .asBitmap()
                        .load(url)
                        .transform(BlurTransformation(activity))
                            .listener(object : RequestListener<Bitmap> {
                                override fun onResourceReady(resource: Bitmap, model: Any, target: Target<Bitmap>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                                    continuation.resume(resource!!)
                                    return false
                                }

                                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Bitmap>, isFirstResource: Boolean): Boolean {
                                    continuation.resumeWithException(e!!)
                                    return false
                                }
                            })
                            .submit()
                } catch (t: Throwable) {
                    continuation.resumeWithException(t)
                }
            }
            
        }
    }
}
