package com.netflix.android.widgetry.utils.compose

import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.setViewTreeLifecycleOwner
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTagProvider
import androidx.savedstate.setViewTreeSavedStateRegistryOwner
import java.util.concurrent.atomic.AtomicReference

/**
 * Responsible for the management of ComposeView overlays in a given [ComponentActivity].
 */
class ComposeViewOverlayManager(private val activity: ComponentActivity) {
    // Keep a list of ordered items to display when we are shown
    private val pending = mutableListOf<OverlayEntry>()

    /**
     * Holds the one ComposeView used for every overlay; null means no overlay is attached, and all
     * attach and detach steps go through getAndUpdate.
     */
    private val overlayView = AtomicReference<ComposeView?>()
    /**
     * The onDispose of the content currently on screen. It is replaced whenever new content is
     * shown, but only a preempting show invokes it.
     */
    private val disposeAction = AtomicReference<() -> Unit>()

    /**
     * Displays an overlay with the provided content.
     *
     * @param [preempt] When true and an overlay is already shown, the provided content replaces it immediately.
     *          If false and an overlay is already shown, then the overlay is queued for later display.
     * @param [onDispose] Called when the related [content] is replaced by a preempting overlay.
     * @param [content] The overlay's content
     */
    public fun show(
        preempt: Boolean,
        onDispose: () -> Unit,
        content: @Composable () -> Unit
    ) {
        // The lambda's result becomes the stored view. Returning null leaves no overlay recorded,
        // so the next show tries to build one again.
        overlayView.getAndUpdate { overlayView ->
            if (overlayView == null) {
                // Just create and show the content immediately
                ViewCompositionStrategy.DisposeOnLifecycleDestroyed(activity).let { compositionStrategy ->
                    activity.findViewById<ViewGroup>(android.R.id.content)
                        ?.let { rootView ->
                            ComposeView(activity).also { newOverlayView ->
                                rootView.addView(newOverlayView)
                                // The composition is disposed when the activity's lifecycle is
                                // destroyed, not when the view is detached.
                                newOverlayView.setViewCompositionStrategy(compositionStrategy)

                                // Bind lifecycle owners so that it gets suspended and resumed properly
                                newOverlayView.setViewTreeLifecycleOwner(activity)
                                newOverlayView.setViewTreeSavedStateRegistryOwner(activity)
                            }
                        }
                        ?.apply {
                            setContent { content() }
                            disposeAction.set(onDispose)
                            // This leaves the whole lambda with the new view, skipping the failure
                            // log and the null below.
                            return@getAndUpdate this
                        }
                    // If we got here without returning, log our failure and null out the updated value.
                    Log.e(logTag, "Couldn't create compose overlay view")
                }
                // Reached only when android.R.id.content is missing. No view is added, and this
                // content and its onDispose are dropped.
                null
            } else {
                // preempt matters only while an overlay exists. With none, the content is shown at
                // once either way.
                if (preempt) {
                    // Dispose of the current content and show the provided immediately
                    // Invoke the current dispose lambda
                    disposeAction.get().invoke()
                    // dispose current composition, then set the new content
                    overlayView.disposeComposition()
                    // The replaced content is not queued again; it is gone after its onDispose
                    // runs.
                    overlayView.setContent { content() }
                    // remember our newly provided dispose lambda
                    disposeAction.set(onDispose)
                } else {
                    // Queue the overlay to be displayed when the current one is hidden.
                    pending.add(OverlayEntry(content, onDispose))
                }
                // The same view stays attached, so queued entries can be shown in it by hide.
                overlayView
            }
        }
    }

    /**
     * Displays the next pending overlay, or removes the overlay from the ViewGroup if none is pending
     */
    public fun hide() {
        // Entries come out in the order show queued them.
        val entry = pending.removeFirstOrNull()
        // Unlike preemption, moving to a queued entry does not invoke the current onDispose. If no
        // view is attached, the entry is still removed and never shown.
        if (entry != null) {
            // Show the next overlay and clear it from our queue
            overlayView.getAndUpdate { overlayView ->
                overlayView?.apply {
                    // Dispose of the current composition before showing the next content
                    this.disposeComposition()
                    val disposeLambda = entry.onDispose
                    val content = entry.content
                    this.setContent { content() }

                    // remember the new dispose lambda
                    disposeAction.set(disposeLambda)
                }
            }
            // The view stays attached while queued content is showing.
            return
        }
        // If there are no pending overlays, remove the content from the view group
        overlayView.getAndUpdate { overlayView ->
            if (overlayView != null) {
                // If the root can't be found, the view is not removed, but the reference is still
                // cleared below.
                val rootView = activity.findViewById<ViewGroup>(android.R.id.content)
                rootView?.removeView(overlayView)
                overlayView.disposeComposition()
            }
            // Always null, so the next show creates and attaches a fresh view. disposeAction is
            // neither invoked nor cleared here.
            null
        }
    }

    companion object : LogTagProvider("ComposeViewOverlayManager")
 }
