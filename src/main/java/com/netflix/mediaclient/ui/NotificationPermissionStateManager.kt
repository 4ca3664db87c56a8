package com.netflix.mediaclient.ui

import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow

// Singleton object holding the permission result state
object NotificationPermissionStateManager {

	// Use MutableSharedFlow for a "hot" event stream that can be collected multiple times
	// With one extra buffer slot and BufferOverflow.DROP_OLDEST, emitting never suspends;
	// the oldest buffered event is dropped when a collector falls behind.
	private val _permissionResultFlow: MutableSharedFlow<Boolean> = MutableSharedFlow(
		replay = 0,
		extraBufferCapacity = 1,
		onBufferOverflow = BufferOverflow.DROP_OLDEST
	)

	// Expose the flow for consumption
	fun notificationPermissionFlow(): Flow<Boolean> = _permissionResultFlow

	// Creates the permission request launcher on this activity
	fun ComponentActivity.createPermissionRequestLauncher(): ActivityResultLauncher<String> {
		// AndroidX requires this registration before the activity reaches STARTED. With replay 0,
		// tryEmit drops any result sent while no collector is subscribed.
		return registerForActivityResult(
			ActivityResultContracts.RequestPermission()
		) { isGranted: Boolean ->
			_permissionResultFlow.tryEmit(isGranted) // Emit the result to the global stream
		}
	}
}
