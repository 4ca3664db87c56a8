/*
 * Lets ViewModelProvider build an AchievementsViewModel with the repository given here.
 */
package com.netflix.mediaclient.ui.achievements

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo

class AchievementsViewModelFactory(
    private val achievementsRepo: AchievementsRepo
) : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Accepts AchievementsViewModel or any supertype of it, such as ViewModel itself. Any
        // other class throws.
        if (modelClass.isAssignableFrom(AchievementsViewModel::class.java)) {
            @Suppress("UNCHECKED_CAST")
            return AchievementsViewModel(achievementsRepo) as T
        }
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
