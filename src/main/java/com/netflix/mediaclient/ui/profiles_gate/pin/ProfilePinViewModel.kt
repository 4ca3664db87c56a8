package com.netflix.mediaclient.ui.profiles_gate.pin

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.netflix.mediaclient.android.app.Status
import com.netflix.mediaclient.service.user.UserProfileUtils
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.SingleLiveEvent
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ProfilePinViewModel
constructor(private val repository: IProfilePinRepository,
            private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO,
            private val mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
    ) : ViewModel(){

        /**
         * Selects the given profile using the entered pin.
         * @param profileId The profile id of the profile to be unlocked.
         * @param pin The pin entered for the profileId
         */
        fun selectProfile(profileId: String, pin: String) {
            // The repository call runs on ioDispatcher, off the main thread. Both dispatchers are
            // constructor parameters, so they can be replaced.
            this.viewModelScope.launch(ioDispatcher) {
                val metric = repository.selectProfile(profileId, pin)
                // Each result is handed back on mainDispatcher before navigateTo is assigned, so
                // every Event value is set only from that dispatcher.
                withContext(mainDispatcher) {
                    handleProfileSelectionResponse(metric.status, metric.profile)
                }
            }
        }

        private fun handleProfileSelectionResponse(status: Status, profile: UserProfile?) {
            // On failure, the status goes to the UI in ShowError, and the profile is not looked
            // at.
            if (status.isSuccess) {
                // On success, the handle creation flow is chosen only for a non-null profile that
                // getReader.set accepts. A null profile always leads to ProfileSelected.
                if (profile != null && UserProfileUtils.isProfileIncomplete(profile)) {
                    navigateTo.value =
                        Event.NavigateToHandleCreationFlow
                } else {
                    navigateTo.value = Event.ProfileSelected
                }
            } else {
                navigateTo.value = Event.ShowError(status)
            }
        }

        fun cancelPinSelection() {
            // The user has cancelled/exited the pin screen
            navigateTo.value = Event.Cancelled
        }

        /**
         * Navigation events emitted to the UI.
         */
        val navigateTo: SingleLiveEvent<Event> = SingleLiveEvent()
        sealed class Event {
            /**
             * Loading state
             */
            data object Loading : Event()
            /**
             * User has successfully unlocked the profile with
             * the given pin.
             */
            data object ProfileSelected : Event()

            /**
             * User has cancelled/exited the pin screen
             */
            data object Cancelled : Event()
            /**
             * Something went wrong while trying to
             * select the profile.
             */
            data class ShowError(val status: Status) : Event()
            /**
             * The profile was selected and the handle creation
             * flow is shown next.
             */
            data object NavigateToHandleCreationFlow : Event()
        }
    }
