package com.netflix.games.view

import android.view.View

/**
 * Lazily looks up a child view by id, the first time the property is read (missing from the first
 * commit; written from its callers, the custom views that bind their children).
 */
object ViewBinder {
    fun <T : View> bindView(parent: View, id: Int): Lazy<T> = lazy(LazyThreadSafetyMode.NONE) {
        parent.findViewById<T>(id) ?: throw IllegalStateException("View ${parent.resources.getResourceEntryName(id)} not found")
    }
}
