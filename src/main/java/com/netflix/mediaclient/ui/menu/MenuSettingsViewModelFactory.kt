/*
 * Builds MenuSettingsViewModel instances for ViewModelProvider. The menu client log, repositories
 * and application given to the factory are held and passed into each new view model. Every create
 * call also makes a fresh MenuSettingsRepository around the stored client log and a fresh
 * SdkAuthRepository. Any other requested class is rejected.
 */
package com.netflix.mediaclient.ui.menu

import android.app.Application
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.social.ui.SocialRepo
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.ui.auth.SdkAuthRepository

/**
 * Specifies how a [MenuSettingsViewModel] instance should be created
 */
internal class MenuSettingsViewModelFactory(
    private val menuCl: MenuCL,
    private val achievementsRepo: AchievementsRepo,
    private val socialRepo: SocialRepo,
    private val application: Application
) : ViewModelProvider.Factory {

    /** The social menu's form: the menu's client log for the platform's game play session. */
    constructor(achievementsRepo: AchievementsRepo, socialRepo: SocialRepo, application: Application) :
        this(MenuCL(NetflixPlatformProvider.gamePlaySessionId), achievementsRepo, socialRepo, application)

    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // isAssignableFrom also accepts any supertype of MenuSettingsViewModel, such as
            // ViewModel itself, so asking for that type still returns a menu settings view model.
            modelClass.isAssignableFrom(MenuSettingsViewModel::class.java) -> {
                // The unchecked cast holds because the requested class is the view model's class
                // or one of its supertypes.
                MenuSettingsViewModel(MenuSettingsRepository(menuCl), SdkAuthRepository(), achievementsRepo, socialRepo, application) as T
            }

            else -> {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
