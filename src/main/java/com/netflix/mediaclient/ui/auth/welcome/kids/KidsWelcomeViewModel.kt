/*
 * Holds the kids welcome billboard image data as a state flow that moves from Uninitialized to
 * Loading, then to Success or Fail. Loading starts as soon as the view model is built, and calling
 * fetchKidsImageUrl again repeats it. The work runs in viewModelScope, so it stops when the view
 * model is cleared.
 */
package com.netflix.mediaclient.ui.auth.welcome.kids

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.ui.auth.welcome.KidsImageUrlData
import com.netflix.mediaclient.ui.auth.welcome.WelcomeBillboardTrackingInfo
import com.netflix.mediaclient.ui.auth.welcome.WelcomeRepository
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class KidsWelcomeViewModel(private val welcomeRepository: WelcomeRepository) :
    ViewModel() {

    private val mutableImageData: MutableStateFlow<Async<KidsImageUrlData>> =
        MutableStateFlow(Async.Uninitialized)
    val kidsImageData: StateFlow<Async<KidsImageUrlData>> = mutableImageData

    companion object {
        const val defaultImageUrl = "file:///android_asset/welcome_screen_billboard.gif"
        /**
         * Shared by all instances; when true, any successful fetch is replaced by fixed data that
         * points at the bundled asset.
         */
        var imageLoadSuccessOverride = false
    }

    init {
        fetchKidsImageUrl()
    }

    fun fetchKidsImageUrl() {
        // Loading is published before the coroutine starts, so collectors never see a stale result
        // during a refetch.
        mutableImageData.value = Async.Loading()
        viewModelScope.launch {
            runCatching {
                welcomeRepository.fetchKidsImageUrl()
            }.onSuccess {
                // When the override is set, fixed test data replaces the fetched result
                if (imageLoadSuccessOverride) {
                    mutableImageData.value = Async.Success(
                        KidsImageUrlData(
                            defaultImageUrl,
                            WelcomeBillboardTrackingInfo(
                                "game",
                                "nmLanding",
                                "imageKey",
                                "234",
                                "Game:1233",
                                "requestId"
                            )
                        )
                    )
                } else {
                    mutableImageData.value = Async.Success(it)
                }
            }.onFailure {
                // The caught error is dropped; observers only get a new empty Exception.
                mutableImageData.value = Async.Fail(Exception())
            }
        }
    }

    fun getDefaultBillboardUrl(): String {
        return defaultImageUrl
    }
}
