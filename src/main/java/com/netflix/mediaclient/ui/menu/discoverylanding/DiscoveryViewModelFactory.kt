/*
 * Supplies ViewModelProvider with DiscoveryViewModel instances built from the held discovery
 * repository, client log and menu setting type. Each call also adds a new SdkAuthRepository. A
 * request for any class the view model cannot be assigned to fails with IllegalArgumentException.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.auth.SdkAuthRepository
import com.netflix.mediaclient.ui.menu.MenuSettingType

/**
 * Specifies how a [DiscoveryViewModel] instance should be created
 */
internal class DiscoveryViewModelFactory(
    private val discoveryRepo: DiscoveryRepo,
    private val discoveryCl: DiscoveryCl,
    private val menuSettingType: MenuSettingType
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        return when {
            // Any supertype of DiscoveryViewModel passes this check and gets a new instance, which
            // keeps the unchecked cast below sound.
            modelClass.isAssignableFrom(DiscoveryViewModel::class.java) -> {
                DiscoveryViewModel(
                    discoveryRepo,
                    SdkAuthRepository(),
                    discoveryCl,
                    menuSettingType
                ) as T
            }
            else -> {
                throw IllegalArgumentException("Unknown ViewModel class")
            }
        }
    }
}
