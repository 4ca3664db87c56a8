/*
 * Creates GdpViewModel instances for ViewModelProvider and gives each new instance a freshly
 * generated random UUID string as its shared UUID.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import java.util.UUID

class GdpViewModelFactory(
    private val discoveryRepo: DiscoveryRepo,
    private val gameId: Int,
    private val sharedMetadataUUID: String?
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        if (modelClass.isAssignableFrom(GdpViewModel::class.java)) {
            return GdpViewModel(discoveryRepo, gameId, UUID.randomUUID().toString(), sharedMetadataUUID) as T
        }
        // Thrown for any requested class that GdpViewModel cannot be assigned to.
        throw IllegalArgumentException("Unknown ViewModel class")
    }
}
