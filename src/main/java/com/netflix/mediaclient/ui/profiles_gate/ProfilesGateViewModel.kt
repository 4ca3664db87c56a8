/*
 * Backs a profile picker screen by loading, refreshing and selecting user profiles through
 * ProfilesGateRepository and turning each result into UI output. Every repository call runs in
 * viewModelScope on ioDispatcher, and its result is handled after switching to mainDispatcher.
 * Loaded profiles reach observers through profiles, while one-off outcomes (errors, PIN prompt,
 * loading, navigation) go out as Event values on navigateTo. A successful refresh starts a new
 * fetch, so refresh results reach the UI only by way of fetchProfilesList.
 */
package com.netflix.mediaclient.ui.profiles_gate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.user.UserProfileUtils
import com.netflix.mediaclient.service.user.UserStatusListener
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Both dispatchers have defaults but can be supplied by the caller, which decides where repository
 * work and result handling run.
 */
class ProfilesGateViewModel(
    private val profilesGateRepository: ProfilesGateRepository,
    private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
    private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main
) : ViewModel() {

    private var userStatusListener: UserStatusListener? = null

    private val profilesData: MutableLiveData<List<UserProfile>> = MutableLiveData()
    /**
     * Exposes the mutable backing field as read-only LiveData, so only this class can publish a
     * profile list.
     */
    val profiles: LiveData<List<UserProfile>>
        get() = profilesData

    /**
     * Carries one-off outcomes, kept apart from the profile list in profiles.
     */
    val navigateTo = SingleLiveEvent<Event>()

    fun fetchProfilesList() {
        viewModelScope.launch(ioDispatcher) {
            profilesGateRepository.getProfilesList().let { response ->
                // All profiles and kids profile(s)
                val profiles = response.profileList

                // Post result on main thread
                withContext(mainDispatcher) {
                    val status = response.status
                    when {
                        // Only INTERNAL_ERROR counts as a failure here; a null or any other status
                        // falls through and publishes the list. The error event carries no message
                        // text.
                        status != null && StatusConstants.INTERNAL_ERROR == status -> {
                            navigateTo.postValue(Event.ShowError(status, null))
                        }

                        else -> {
                            // Filter out Kids profile from the fetched profile list
                            profilesData.postValue(profiles.filter { !it.isKidsProfile })
                        }
                    }
                }
            }
        }
    }

    fun logout() {
        viewModelScope.launch(ioDispatcher) {
            val status = profilesGateRepository.logout()
            withContext(mainDispatcher) {
                // Matches status against the INTERNAL_ERROR constant. Only that case shows an
                // error, using the status's own message; every other status is treated as logged
                // out and posts ProfileSelected.
                when (StatusConstants.INTERNAL_ERROR) {
                    status -> {
                        navigateTo.postValue(
                            Event.ShowError(
                                status,
                                status.message
                            )
                        )
                    }

                    else -> {
                        // Update UI
                        navigateTo.postValue(Event.ProfileSelected)
                    }
                }
            }
        }
    }

    public override fun onCleared() {
        super.onCleared()
    }

    /**
     * Refreshes the profiles and fetches the profiles list again on success.
     */
    fun refreshProfilesList() {
        viewModelScope.launch(ioDispatcher) {

            profilesGateRepository.refreshProfiles().also { status ->
                // Handle the result on the main thread
                withContext(mainDispatcher) {
                    when {
                        // A failed refresh posts nothing, so the UI keeps whatever list it already
                        // shows.
                        status.isSuccess -> {
                            // Starts a separate coroutine instead of reusing this one.
                            fetchProfilesList()
                        }
                    }

                }
            }
        }
    }

    fun selectProfile(profile: UserProfile) {
        when {
            // A PIN-locked profile gets a PIN prompt and returns early, so the repository is not
            // called and ShowLoading is not posted.
            profile.isProfilePinLocked -> {
                // If Pin entry is needed. Show PIN entry dialog
                navigateTo.postValue(Event.ShowPinDialog(profile))
                return
            }
        }
        viewModelScope.launch(ioDispatcher) {
            profilesGateRepository.selectProfile(profile.profileGuid, "").also { response ->
                // Post results on main thread
                withContext(mainDispatcher) {
                    val status = response.status
                    val selectedProfile = response.profile
                    when {
                        status.isSuccess -> {
                            // Profile selection successful update UI
                            when {
                                // Only a non-null profile that UserProfileUtils reports as
                                // incomplete goes to NavigateToHandleFlow. A successful response
                                // with a null profile still posts ProfileSelected.
                                selectedProfile != null && UserProfileUtils.isProfileIncomplete(selectedProfile) ->
                                    navigateTo.postValue(Event.NavigateToHandleFlow)
                                else -> navigateTo.postValue(Event.ProfileSelected)
                            }
                        }
                        else -> {
                            /**
                             * Handle error cases
                             */
                            navigateTo.postValue(Event.ShowError(status, response.localizedMessage))
                        }
                    }
                }
            }
        }
        // Show loading
        navigateTo.postValue(Event.ShowLoading)
    }

    sealed class Event {
        data object ProfileSelected : Event()

        data object NavigateToHandleFlow : Event()

        data class ShowError(val status: Status, val localizedMessage: String?) : Event()
        data class ShowPinDialog(val profile: UserProfile) : Event()

        data object ShowLoading : Event()

        data object Close : Event()

    }

    companion object {

    }

}
