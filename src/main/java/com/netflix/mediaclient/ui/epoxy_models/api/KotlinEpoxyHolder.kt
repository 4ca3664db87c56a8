package com.netflix.mediaclient.ui.epoxy_models.api

import android.view.View
import androidx.annotation.IdRes
import com.airbnb.epoxy.EpoxyHolder
import kotlin.properties.ReadOnlyProperty

/**
 * An Epoxy holder that keeps the item view it was bound to; subclasses look their views up in
 * [onViewBound] or through the bind delegates below.
 */
abstract class KotlinEpoxyHolder : EpoxyHolder() {
    lateinit var itemView: View

    override fun bindView(itemView: View) {
        this.itemView = itemView
        onViewBound(itemView)
    }

    open fun onViewBound(itemView: View) {
    }
}

/**
 * Bind a [View] once. The view should be found once and should exist. View lookup is lazy so it
 * happens when the view is actually used.
 */
fun <V : View> KotlinEpoxyHolder.bindRequiredView(
    @IdRes id: Int,
    orItemView: Boolean = false,
): ReadOnlyProperty<KotlinEpoxyHolder, V> =
    if (orItemView) lookupRequiredView<V>(KotlinEpoxyHolder::findViewOrItemView, id)
    else lookupRequiredView<V>(KotlinEpoxyHolder::findView, id)

/**
 * Bind a [View] once. The view should be found once but may not exist. View lookup is lazy so it
 * happens when the view is actually used.
 */
fun <V : View> KotlinEpoxyHolder.bindOptionalView(@IdRes id: Int): ReadOnlyProperty<KotlinEpoxyHolder, V?> =
    lookupOptionalView<V>(KotlinEpoxyHolder::findView, id)

/**
 * Bind a [View] list once. Every view should be found. View lookup is lazy so it
 * happens when the view is actually used.
 */
fun <V : View> KotlinEpoxyHolder.bindRequiredViews(@IdRes vararg ids: Int): ReadOnlyProperty<KotlinEpoxyHolder, List<V>> =
    lookupRequiredViews<V>(KotlinEpoxyHolder::findView, ids)

/**
 * Bind a [View] list once. The view should be found multiple times but also may not be found at all.
 * View lookup is lazy so it happens when the view is actually used.
 */
fun <V : View> KotlinEpoxyHolder.bindOptionalViews(@IdRes vararg ids: Int): ReadOnlyProperty<KotlinEpoxyHolder, List<V>> =
    lookupOptionalViews<V>(KotlinEpoxyHolder::findView, ids)

/**
 * The cast uses as?, so a view of the wrong type fails like a missing id. Either case throws
 * IllegalStateException naming the id and property on first access.
 */
@Suppress("UNCHECKED_CAST")
private fun <V : View> lookupRequiredView(finder: KotlinEpoxyHolder.(id: Int) -> View?, @IdRes id: Int) =
    Lazy<KotlinEpoxyHolder, V>({thisRef, property -> thisRef.finder(id) as? V ?: error("View ID $id for '${property.name}' not found.")})

/**
 * A missing view or one of the wrong type yields null instead of throwing.
 */
@Suppress("UNCHECKED_CAST")
private fun <V : View> lookupOptionalView(finder: KotlinEpoxyHolder.(id: Int) -> View?, @IdRes id: Int) =
    Lazy<KotlinEpoxyHolder, V?>({thisRef, _ -> thisRef.finder(id) as? V})

/**
 * One missing or mistyped id fails the whole list. Otherwise the list follows the order of ids.
 */
@Suppress("UNCHECKED_CAST")
private fun <V : View> lookupRequiredViews(finder: KotlinEpoxyHolder.(id: Int) -> View?, @IdRes ids: IntArray) =
    Lazy<KotlinEpoxyHolder, List<V>> ({thisRef, property -> ids.map {
        thisRef.finder(it) as? V ?: error("View ID $it for '${property.name}' not found.")
    }})

/**
 * Missing or mistyped ids are dropped. The list can be shorter than ids, so indexes do not map
 * back to ids.
 */
@Suppress("UNCHECKED_CAST")
private fun <V : View> lookupOptionalViews(finder: KotlinEpoxyHolder.(id: Int) -> View?, @IdRes ids: IntArray) =
    Lazy<KotlinEpoxyHolder, List<V>> ({thisRef, _ -> ids.map { thisRef.finder(it) as? V }.filterNotNull()})

private fun KotlinEpoxyHolder.findView(@IdRes id: Int): View? =
    itemView.findViewById<View>(id)

/**
 * Because of this fallback, a required lookup never fails for a missing id. Only a type mismatch
 * with itemView raises the error.
 */
private fun KotlinEpoxyHolder.findViewOrItemView(@IdRes id: Int): View? =
    itemView.findViewById<View>(id) ?: itemView
