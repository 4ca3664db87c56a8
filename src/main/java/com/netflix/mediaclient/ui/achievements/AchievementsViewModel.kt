/*
 * Holds the achievements screen state as LiveData fed from the repository's flow.
 * fetchAchievements posts Loading and starts collecting in viewModelScope. Each emission passes
 * through AchievementsCollector, which writes the internal sources and posts Loaded.
 * handleNetworkChange changes only the offline flag of the three list states and keeps their
 * lists. The public LiveData are read-only casts of the internal mutable sources.
 */
package com.netflix.mediaclient.ui.achievements

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.netflix.games.progression.achievements.uiInfra.api.AchievementsRepo
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.mediaclient.LogTagProvider as Logger

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class AchievementsViewModel(achievementsRepo: AchievementsRepo) : ViewModel() {

    sealed class Event {
        object Loading : Event()
        object Loaded : Event()
    }

    // Shared while subscribed; the initial null placeholder is skipped.
    private val achievementsFlow: Flow<List<Achievement>> = achievementsRepo.allAchievements.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000L),
        initialValue = null
    ).filterNotNull()

    /**
     * Carries Loading before a fetch, then Loaded after each emission or when going offline.
     */
    val navigateTo = MutableLiveData<Event>()

    internal val allAchievementsSource = MutableLiveData(AchievementsState())
    val allAchievements = allAchievementsSource as LiveData<AchievementsState>

    internal val unlockedSource = MutableLiveData(AchievementsState())
    val unlockedAchievements = unlockedSource as LiveData<AchievementsState>

    internal val lockedSource = MutableLiveData(AchievementsState())
    val lockedAchievements = lockedSource as LiveData<AchievementsState>

    internal val achievementCountSource = MutableLiveData<AchievementCount>()
    val achievementCount = achievementCountSource as LiveData<AchievementCount>

    /**
     * Collection lasts until viewModelScope is cancelled. The stateIn upstream stays active while
     * a collector runs and for 5 seconds after the last one stops.
     */
    fun fetchAchievements() {
        navigateTo.value = Event.Loading
        viewModelScope.launch {
            achievementsFlow.collect(AchievementsCollector(this@AchievementsViewModel))
        }
    }

    fun handleNetworkChange(disconnected: Boolean) {
        allAchievementsSource.value = updateState(allAchievementsSource, disconnected)
        unlockedSource.value = updateState(unlockedSource, disconnected)
        lockedSource.value = updateState(lockedSource, disconnected)

        // Loaded is posted only when going offline, so a pending Loading ends even without data.
        // On reconnect, navigateTo keeps its last value.
        if (disconnected) {
            navigateTo.value = Event.Loaded
        }
    }

    companion object : Logger("AchievementsViewModel") {
        /**
         * Returns a copy of the current state, or of a fresh default if there is none, with only
         * the non-null arguments applied. For example, updateState(s, isNetworkDisconnected =
         * true) keeps s's list and sets offline = true, while passing neither argument returns the
         * state unchanged. It never writes to the LiveData; callers assign the result.
         */
        internal fun updateState(
            state: MutableLiveData<AchievementsState>,
            isNetworkDisconnected: Boolean? = null,
            newList: List<Achievement>? = null
        ): AchievementsState {
            return (state.value ?: AchievementsState())
                .let { if (isNetworkDisconnected != null) it.copy(offline = isNetworkDisconnected) else it }
                .let { if (newList != null) it.copy(achievements = newList) else it }
        }
    }
}
