package com.netflix.mediaclient.ui.achievements

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.OnModelBuildFinishedListener
import com.airbnb.epoxy.EpoxyControllerAdapter
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.mediaclient.util.l10n.LocalizationUtils
import com.netflix.nfgsdk.R

/**
 * A class in charge of tracking sublist titles positions.
 */

class SublistTitlesController(
    private val container: ViewGroup,
    private val widthProvider: SublistWidthProvider
) {

    enum class SublistType {
        UNLOCKED, LOCKED
    }

    interface SublistWidthProvider {
        var sublistTypeWidthMap: Map<SublistType, Int>?
    }

    private val context = container.context
    private var recyclerView: RecyclerView? = null
    private var adapter: EpoxyControllerAdapter? = null
    private val titleViews = mutableMapOf<SublistType, TextView>()

    // Track this customized scroll listener to adjust the titles' positions whenever scroll
    // happens.
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
            updateTitlePositions()
        }
    }

    // Recreates the title views whenever the adapter reports new models.
    private val visibilityHandler = OnModelBuildFinishedListener { _ ->
        titleViews.clear()
        // Cleared before re-inflating, so repeated model updates never stack duplicate titles. A
        // null width map leaves no titles at all.
        container.removeAllViews()
        // Force the container to create needed views.
        widthProvider.sublistTypeWidthMap?.forEach { (type, width) ->
            titleViews[type] = LayoutInflater.from(container.context)
                .inflate(R.layout.achievement_card_list_title, container, false).apply {
                    // Inflated without attaching so the view is typed before being appended with
                    // the container's layout params.
                    container.addView(this, -1)
                }.let {
                    it as TextView
                }.apply {
                    when (type) {
                        SublistType.LOCKED -> {
                            Pair(
                                this@SublistTitlesController.context.getString(R.string.achievement_list_title_locked),
                                this@SublistTitlesController.context.getString(R.string.achievement_list_title_locked_a11y)
                            )
                        }
                        SublistType.UNLOCKED -> {
                            Pair(
                                this@SublistTitlesController.context.getString(R.string.achievement_list_title_unlocked),
                                this@SublistTitlesController.context.getString(R.string.achievement_list_title_unlocked_a11y)
                            )
                        }
                    }.let {
                        this.text = it.first
                        this.contentDescription = it.second
                    }
                    setWidth(width)
                }
        }
        // Titles start hidden until positioned against the current items.
        updateTitlePositions()
    }

    // Update the titles whenever a child view is attached to or detached from the RecyclerView.
    private val attachListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(child: View) {
            updateTitlePositions()
        }

        override fun onChildViewDetachedFromWindow(child: View) {
            updateTitlePositions()
        }
    }

    fun attach(rv: RecyclerView) {
        // Detaching first keeps a second attach from leaving listeners on the previous
        // RecyclerView or adapter.
        detach()
        adapter = rv.adapter as? EpoxyControllerAdapter
            ?: error("This class only works with RecyclerView that has EpoxyControllerAdapter set as its adapter")
        rv.addOnScrollListener(scrollListener)
        rv.addOnChildAttachStateChangeListener(attachListener)
        recyclerView = rv
        adapter?.addModelBuildListener(visibilityHandler)
    }

    fun detach() {
        titleViews.clear()
        container.removeAllViews()
        recyclerView?.let {
            it.removeOnScrollListener(scrollListener)
            it.removeOnChildAttachStateChangeListener(attachListener)
            recyclerView = null
        }
        adapter?.let {
            it.removeModelBuildListener(visibilityHandler)
            adapter = null
        }
    }

    /**
     * Find first item of each sublist and move its respective title to the right position.
     *
     * The algorithm is simple:
     *
     * 1. First hides away all the titles to avoid unnecessary title jumpy during the process.
     * 1. Loop through items between first and last visible items.
     * 1. The first visible item and every item with `posInSublist` of 0 get their title placed.
     * 1. Calculate the left side of the item while considering RTL and item margins.
     * 1. Move the title to where it is located in step 4.
     * 1. Additionally, if the item has a non-zero `translationX`, the title is animated to the
     * position that matches the item's left side.
     */
    private fun updateTitlePositions() {
        val rv = recyclerView ?: return
        val adapter = adapter ?: return

        // Hide titles for a moment so that we can set the position at once.
        titleViews.forEach { it.value.visibility = View.INVISIBLE }

        val firstItemPos = (rv.layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: return
        val lastItemPos = (rv.layoutManager as? LinearLayoutManager)?.findLastVisibleItemPosition() ?: return
        fun positionTitleAt(position: Int, hasSeenFirstItemOfType: Boolean) {
            // -1 carries no item, so nothing is looked up.
            if (position == -1) {
                return
            }
            val model = adapter.getModelAtPosition(position)

            if (model !is AchievementCardModel_) return

            // The first item always places its title, even mid-sublist, so a partly scrolled-off
            // sublist keeps its title. It is offset back to the leading item.
            if (!hasSeenFirstItemOfType || model.posInSublist == 0) {
                placeTitle(adapter, model)
            }
        }

        positionTitleAt(firstItemPos, false)
        // After the first visible item, titles only get moved for items that start a sublist
        // (`posInSublist == 0`).
        for (i in (firstItemPos + 1)..lastItemPos) {
            positionTitleAt(i, true)
        }
    }

    private fun placeTitle(
        adapter: EpoxyControllerAdapter,
        model: AchievementCardModel_
    ) {
        // An unbound model has no holder, so its title stays hidden.
        val holder = adapter.boundViewHolders.getHolderForModel(model)?.holder as? AchievementCardModel.Holder
            ?: return
        val title = model.sublistType?.let {
            titleViews[it]
        } ?: return
        title.visibility = View.VISIBLE

        // Considering the item could contain leading indenting space and trailing padding,
        // the item margins are part of the distance from the leading item.
        val itemMarginStart = (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginStart ?: 0
        val itemMarginEnd = (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.marginEnd ?: 0

        val posInSublist = model.posInSublist
        // The entire offset area between the leading item of the sublist and this item
        val widthFromLeadingItem =
            posInSublist *
                    (holder.itemView.width + itemMarginStart + itemMarginEnd)

        // Example: item width 100, margins 8 and 8, posInSublist 2 gives widthFromLeadingItem 2 *
        // 116 = 232. In LTR the title lands at item.x - 232, the leading item's left. In RTL, with
        // a title 60 wide, it lands at item.x + 272, so its end meets the leading item's right
        // edge.
        val offsetXForChip = if (TextUtils.getLayoutDirectionFromLocale(
                LocalizationUtils.localizedContext(context).resources.configuration.locales.get(0)
            ) == View.LAYOUT_DIRECTION_RTL
        ) {
            // This is how far we want the title to be at from the end of its starting
            // point.
            (holder.itemView.width - title.width + widthFromLeadingItem)
        } else {
            -widthFromLeadingItem
        }
        title.x = holder.itemView.x + offsetXForChip

        // Reset animation (if any) to the position that is independent from the positioning of the
        // item in case the item will be animated away from its current positioning anyway.
        if (holder.itemView.translationX != 0f) {
            title.animate().apply {
                // Cancel first so an earlier title animation does not fight the new target.
                cancel()
                interpolator = AccelerateDecelerateInterpolator()
                x(holder.itemView.left.toFloat() + offsetXForChip)
            }
        }
    }
}
