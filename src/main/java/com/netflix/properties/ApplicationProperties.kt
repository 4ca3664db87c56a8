package com.netflix.properties

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf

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

/** Puts the application's properties in force for the content. */
@Composable
fun ProvideApplicationProperties(properties: ApplicationProperties, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalApplicationProperties provides properties) {
        content()
    }
}
