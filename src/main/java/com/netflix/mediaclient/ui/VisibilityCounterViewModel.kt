/*
 * Ties the visibility counter to a view model's lifetime: creation increments it and onCleared
 * decrements it, so a screen counts once across configuration changes and stops counting only when
 * finally cleared.
 */
package com.netflix.mediaclient.ui

import androidx.lifecycle.ViewModel
import com.netflix.mediaclient.Log

class VisibilityCounterViewModel() : ViewModel() {
    init {
        Log.i(TAG, "VisibilityCounterViewModel: incrementCounter++")
        UiVisibilityManager.incrementActivityCounter()
    }

    public override fun onCleared() {
        super.onCleared()
        Log.i(TAG, "VisibilityCounterViewModel: decrementCounter--")
        UiVisibilityManager.decrementActivityCounter()
    }

    companion object {
        private const val TAG: String = "UiVisibilityManager"
    }
}
