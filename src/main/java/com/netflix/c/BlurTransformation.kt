/*
 * Produces a half-size, whitened, blurred copy of an image for Glide. transform takes a half-size
 * ARGB_8888 bitmap from the pool and passes it to applyBlur, which draws the source into it at
 * half scale, lays a translucent white wash over it, and then calls blurBitmap to blur it in place
 * with RenderScript. If the blur throws RSRuntimeException, the tinted but unblurred bitmap is
 * returned. Each of the three methods throws UnsupportedOperationException on API level S and
 * above.
 */
package com.netflix.c

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Build
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RSRuntimeException
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import java.security.MessageDigest
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapResource
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation

class BlurTransformation(private val context: Context) : BitmapTransformation() {

    /**
     * Synchronized on this instance, so only one draw-and-blur pass runs at a time for each
     * transformation.
     */
    @Synchronized
    private fun applyBlur(context: Context, source: Bitmap?, destBitmap: Bitmap, color: Int): Bitmap {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            throw UnsupportedOperationException("BlurTransformation not supported on Android 12 or higher")
        }

        if (source == null) {
            return destBitmap
        }

        val canvas = Canvas(destBitmap)

        // Halving the canvas makes the full-size source fill the half-size target; for example, a
        // 1000x600 source fills a 500x300 bitmap.
        canvas.scale(1 / 2f, 1 / 2f)
        val paint = Paint()
        paint.flags = Paint.FILTER_BITMAP_FLAG

        canvas.drawBitmap(source, 0f, 0f, paint)
        canvas.drawColor(color)

        var modifiedBitmap: Bitmap
        try {
            modifiedBitmap = blurBitmap(context, destBitmap)
        } catch (e: RSRuntimeException) {
            e.printStackTrace()
            modifiedBitmap = destBitmap
        }

        return modifiedBitmap
    }

    public override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap? {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            throw UnsupportedOperationException("BlurTransformation not supported on Android 12 or higher")
        }

        // Each size is truncated after halving, so a 1001-pixel-wide source gives a 500-pixel-wide
        // bitmap.
        val outputBitmap = pool.get(
            (toTransform.width * 0.5f).toInt(),
            (toTransform.height * 0.5f).toInt(),
            Bitmap.Config.ARGB_8888
        )

        // An alpha of 90 out of 255 gives white at roughly 35 percent opacity.
        return applyBlur(
            context, toTransform,
            outputBitmap, Color.argb(90, 255, 255, 255)
        ).let {
            BitmapResource.obtain(it, pool)
        }?.get()
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The same constant bytes are added for every instance.
        messageDigest.update("blur transformation".toByteArray())
    }

    private fun blurBitmap(context: Context, bitmap: Bitmap): Bitmap {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            throw UnsupportedOperationException("BlurTransformation not supported on Android 12 or higher")
        }

        var rsContext: RenderScript? = null
        var inAlloc: Allocation? = null
        var outAlloc: Allocation? = null
        var theIntrinsic: ScriptIntrinsicBlur? = null

        try {
            rsContext = RenderScript.create(context)
            rsContext.setMessageHandler(RenderScript.RSMessageHandler())

            // Both allocations share one type, and the result is copied back into the given
            // bitmap, so the method returns the same bitmap it received.
            inAlloc = Allocation.createFromBitmap(rsContext, bitmap, Allocation.MipmapControl.MIPMAP_NONE, Allocation.USAGE_SCRIPT)
            outAlloc = Allocation.createTyped(rsContext, inAlloc.type)

            theIntrinsic = ScriptIntrinsicBlur.create(rsContext, Element.U8_4(rsContext))
            theIntrinsic.setInput(inAlloc)
            theIntrinsic.setRadius(20f)

            theIntrinsic.forEach(outAlloc)
            outAlloc.copyTo(bitmap)
        } finally {
            rsContext?.destroy()
            inAlloc?.destroy()
            outAlloc?.destroy()
            theIntrinsic?.destroy()
        }

        return bitmap
    }
}
