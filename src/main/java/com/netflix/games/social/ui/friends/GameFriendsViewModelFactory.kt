/*
 * Supplies GameFriendsViewModel instances built from the stored repository and view, and throws
 * IllegalArgumentException for any class it cannot serve.
 */
package com.netflix.games.social.ui.friends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialRepo

import kotlin.reflect.KClass

class GameFriendsViewModelFactory(private val socialRepo: SocialRepo, private val appView: AppView) : ViewModelProvider.Factory {
    /**
     * Neither extras overload reads the extras; both defer to the defaults, which reach the
     * single-argument create.
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T {
        return super.create(modelClass, extras)
    }

    override fun <T : ViewModel> create(
        modelClass: Class<T>,
        extras: CreationExtras
    ): T {
        return super.create(modelClass, extras)
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // A supertype request such as ViewModel passes this check, while an unrelated class falls
        // through to the throw.
        if(modelClass.isAssignableFrom(GameFriendsViewModel::class.java))
            return GameFriendsViewModel(socialRepo, appView) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
