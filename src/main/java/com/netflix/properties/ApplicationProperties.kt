package com.netflix.properties

import android.app.Activity
import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.platform.LocalContext
import com.netflix.c.ImageFetcher
import com.netflix.c.ProvideImageFetcher

/**
 * The application a compose screen runs in, handed down its composition (missing from the first
 * commit; written from FindFriendsActivity, which provides it around its screen). One instance a
 * process, over the application's context.
 */
class ApplicationProperties private constructor(val context: Context) {
    companion object {
        @Volatile
        private var instance: ApplicationProperties? = null

        fun getInstance(context: Context): ApplicationProperties =
            instance ?: synchronized(this) {
                instance ?: ApplicationProperties(context.applicationContext).also { instance = it }
            }
    }
}

val LocalApplicationProperties = staticCompositionLocalOf<ApplicationProperties?> { null }

/**
 * Puts the application's properties in force for the content, with the hosting activity's image
 * loader (the SDK background's NetworkImage needs one).
 */
@Composable
fun ProvideApplicationProperties(properties: ApplicationProperties, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalApplicationProperties provides properties) {
        val activity = LocalContext.current as? Activity
        val imageFetcher = remember(activity) { activity?.let { ImageFetcher.forActivity(it) } }
        if (imageFetcher != null) ProvideImageFetcher(imageFetcher, content) else content()
    }
}
