/*
 * Builds the text and the preview image for a share sheet. getAppIconUri loads the app icon and
 * turns it into a bitmap through drawableToBitmap. It then writes the bitmap as a PNG into an
 * images folder under the cache directory and returns a content URI from the FileProvider whose
 * authority is the package name plus a suffix. Each failure is logged and yields null instead of
 * throwing.
 */
package com.netflix.mediaclient.util

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri

import androidx.core.content.FileProvider

import com.netflix.games.sharing.ShareModalConfig
import com.netflix.mediaclient.Log

import java.io.File
import java.io.FileOutputStream
import java.io.IOException

object ShareUtils {

    @JvmStatic
    fun getShareText(config: ShareModalConfig): String {
        // Message and URL are each trimmed and joined by a newline, and the outer trim drops that
        // newline when one side is blank. For example, message " Hi " with an empty URL gives
        // "Hi".
        return "${config.message.trim()}\n${config.url.trim()}".trim()
    }

    @JvmStatic
    private fun drawableToBitmap(drawable: Drawable): Bitmap? {
        return try {
            if (drawable is BitmapDrawable) {
                // Returns the drawable's own bitmap, not a copy.
                drawable.bitmap
            } else {
                // Drawables with no intrinsic size, which report -1, are rendered at 256 pixels on
                // that side.
                val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 256
                val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 256
                val bmp = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)

                // Draw the image into the bitmap
                val canvas = Canvas(bmp)
                // Bounds must match the canvas size, otherwise the drawable draws at its old
                // bounds and may leave the bitmap blank or cropped.
                drawable.setBounds(0, 0, canvas.width, canvas.height)
                drawable.draw(canvas)

                bmp
            }
        } catch (e: Exception) {
            Log.error(TAG, "Failed to convert drawable to bitmap", e)
            null
        }
    }

    @JvmStatic
    fun getAppIconUri(context: Context): Uri? {
        return try {
            val packageManager = context.packageManager
            val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)

            // Get the app icon drawable and convert to bitmap
            val appIconDrawable = packageManager.getApplicationIcon(applicationInfo)
            val bitmap = drawableToBitmap(appIconDrawable) ?: return null

            // Save bitmap to a temporary file in cache directory
            val imagesFolder = File(context.cacheDir, FOLDER_NAME)
            if (!imagesFolder.exists()) {
                imagesFolder.mkdirs()
            }

            // Create the file
            val file = File(imagesFolder, FILE_NAME)
            // The same file name is reused, so each call replaces the previous preview image.
            if (file.exists()) {
                file.delete()
            }
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }

            // The authority must match a FileProvider whose paths cover the cache images folder.
            // Otherwise getUriForFile throws IllegalArgumentException, which the generic handler
            // below catches.
            FileProvider.getUriForFile(
                context,
                context.packageName + FILE_PROVIDER_SUFFIX,
                file
            )
        } catch (e: PackageManager.NameNotFoundException) {
            Log.error(TAG, "Package name not found", e)
            null
        } catch (e: IOException) {
            Log.error(TAG, "Failed to write app icon to file", e)
            null
        } catch (e: Exception) {
            Log.error(TAG, "Failed to retrieve app icon URI for share sheet", e)
            null
        }
    }

    private const val TAG = "ShareUtils"
    private const val FILE_PROVIDER_SUFFIX = ".fileprovider"
    private const val FOLDER_NAME = "images"
    private const val FILE_NAME = "share_preview.png"
}
