package com.netflix.games.b

import android.view.View
import androidx.annotation.IdRes

object ViewLookup {
  // The child view is looked up on first access, not when the Lazy is created.
  @JvmStatic
  fun <V : View> View.findLazy(@IdRes id: Int): Lazy<V> {
    // The default lazy is synchronized, so the lookup runs once and the view is then cached.
    return lazy {
      requireViewById<V>(id)
    }
  }
}
