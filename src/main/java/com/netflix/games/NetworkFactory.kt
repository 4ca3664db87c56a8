package com.netflix.games

import android.content.Context

/**
 * What the network state is read over, as the social web view's event reporter names it (missing
 * from the first commit): the application the SDK's start set ([ApplicationHolder]).
 */
object NetworkFactory {
    fun create(): Context = ApplicationHolder.getApplication()
}
