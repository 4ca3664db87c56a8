package com.netflix.mediaclient.ui.menu

/**
 * What the games menu's activity asks of the menu it hosts (in no file; written from DiscoveryMenuFragment,
 * which implements it): the loading screen, a network change, the profiles list, and whether the forced
 * handle creation flow starts.
 */
interface MenuActivityCallbacks {
    fun showLoadingScreen()
    fun hideLoadingScreen()
    fun onNetworkChange()
    fun fetchProfilesList()
    fun refreshProfilesList()
    fun willStartHandleCreationFlow(): Boolean
}
