/*
 * Builds a FriendsViewModel from the stored repository and view when the provider asks for one,
 * and refuses any other requested class.
 */
package com.netflix.games.social.ui.friends

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.SocialUiAgent as SocialRepo

import kotlin.reflect.KClass

class FriendsViewModelFactory(private val socialRepo: SocialRepo, private val appView: AppView) :
    ViewModelProvider.Factory {
    /**
     * Both extras-taking overloads ignore the extras and hand off to the interface defaults, which
     * end in the single-argument create below.
     */
    override fun <T : ViewModel> create(modelClass: KClass<T>, extras: CreationExtras): T =
        super.create(modelClass, extras)

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T =
        super.create(modelClass, extras)

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // isAssignableFrom also accepts supertypes, so asking for ViewModel itself returns a
        // FriendsViewModel.
        if (modelClass.isAssignableFrom(FriendsViewModel::class.java)) return FriendsViewModel(
            socialRepo, appView
        ) as T
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
