package com.netflix.mediaclient.util

import android.graphics.Bitmap
import android.graphics.Matrix

/**
 * Bitmap helpers (in no file; written where the guest welcome names them).
 */
object BitmapUtils {
    /** A landscape bitmap turned a quarter turn to stand upright; a portrait one as it is. */
    @JvmStatic
    fun toPortrait(bitmap: Bitmap): Bitmap {
        if (bitmap.height >= bitmap.width) return bitmap
        val quarterTurn = Matrix().apply { postRotate(90f) }
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, quarterTurn, true)
    }
}
