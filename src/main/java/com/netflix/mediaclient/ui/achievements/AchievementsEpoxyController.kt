/*
 * Turns an AchievementsState into Epoxy models: an optional offline model, then one card per
 * achievement, with a spacer before every sublist after the first. A sublist is a run of
 * consecutive achievements whose status has the same class, and buildModels first maps each index
 * to its sublist start, since spacers and each card's posInSublist depend on it. The same pass
 * stores each sublist type's total width in sublistTypeWidthMap for SublistTitlesController, and
 * marks cards to highlight using the recent ids given at construction. Outside Robolectric, models
 * are built on a background handler, so the map is written from that thread.
 */
package com.netflix.mediaclient.ui.achievements

import android.content.Context
import android.icu.text.DateFormat
import android.icu.util.TimeZone
import android.os.Build
import android.text.TextUtils
import android.util.TypedValue
import com.airbnb.epoxy.TypedEpoxyController
import com.airbnb.epoxy.EpoxyAsyncUtil
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.mediaclient.ui.achievements.epoxy_models.AchievementCardModel_
import com.netflix.mediaclient.ui.achievements.epoxy_models.OfflineModel_
import com.netflix.mediaclient.ui.epoxy_models.api.SpacerModel_
import com.netflix.mediaclient.util.l10n.defaultLocale
import com.netflix.mediaclient.util.strings.format.getFormattedString
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionListener
import com.netflix.nfgsdk.internal.qoe.api.navigation.RenderCompletionReason
import com.netflix.nfgsdk.internal.qoe.api.navigation.reportRenderCompletion
import androidx.appcompat.content.res.AppCompatResources

internal class AchievementsEpoxyController(
    private val context: Context,
    private val recentAchievementIds: Set<String>? = null,
    private val showOfflineIfNeeded: Boolean = false
) : TypedEpoxyController<AchievementsState>(
    // Model building and diffing handlers; Robolectric runs get a different one.
    if (TextUtils.equals("robolectric", Build.FINGERPRINT)) EpoxyAsyncUtil.MAIN_THREAD_HANDLER else EpoxyAsyncUtil.getAsyncBackgroundHandler(),
    if (TextUtils.equals("robolectric", Build.FINGERPRINT)) EpoxyAsyncUtil.MAIN_THREAD_HANDLER else EpoxyAsyncUtil.getAsyncBackgroundHandler()
),
    SublistTitlesController.SublistWidthProvider {

    /**
     * Resources resolved once per controller. widthPerCard is the fixed card width plus its margin
     * on both sides, e.g. 100 px and 8 px give 116 px; it is the unit of every sublist width.
     */
    class Assets(val context: Context) {
        val widthPerCard = context.resources.getDimensionPixelSize(R.dimen.achievement_card_fixed_width) +
            context.resources.getDimensionPixelSize(R.dimen.achievement_card_margin) * 2

        /**
         * Reads the resource into a TypedValue and takes its float value; applied as each card's
         * opacity while the state is offline.
         */
        val offlineOpacity = TypedValue().also {
            context.resources.getValue(R.integer.achievement_card_offline_opacity, it, true)
        }.float

        /**
         * Nullable drawables passed to cards as their fallback image, chosen per status case
         * below.
         */
        val unlockedIconFallback = AppCompatResources.getDrawable(context, R.drawable.ic_trophy_unlocked)
        val lockedIconFallback = AppCompatResources.getDrawable(context, R.drawable.ic_trophy_locked)
        val lockedHiddenIcon = AppCompatResources.getDrawable(context, R.drawable.ic_trophy_locked_hidden)
    }

    private val assets = Assets(context)
    private val locale = defaultLocale(context)
    /**
     * Medium-length dates in the locale from defaultLocale, using the time zone that is default
     * when the controller is built; later zone changes are not picked up.
     */
    private val dateFormat = DateFormat.getDateInstance(DateFormat.MEDIUM, locale).apply {
        timeZone = TimeZone.getDefault()
    }

    /**
     * Null until the first build, then replaced on each buildModels call.
     */
    override var sublistTypeWidthMap: Map<SublistTitlesController.SublistType, Int>? = null

    override fun buildModels(data: AchievementsState) {
        // Needs both the constructor flag and an offline state; the fixed id keeps it a single
        // model across rebuilds.
        if (showOfflineIfNeeded && data.offline) {
            add(
                OfflineModel_()
                    .id("achievement-card-offline")
            )
        }

        val indexToFirstItemInSublist = buildSublistFirstItemIndexMap(data.achievements)
        sublistTypeWidthMap = buildSublistTotalWidthMap(
            achievements = data.achievements,
            indexToFirstItemInSublist = indexToFirstItemInSublist,
            widthPerCard = assets.widthPerCard
        )
        // Ids of cards to highlight; empty when no recent ids were given or none matches.
        val inclusiveStartIndexSublistItem = getAllAchievementsUpToTheLastOfRecentOnes(
            recentAchievementIds,
            data.achievements
        )

        data.achievements.forEachIndexed { index, achievement ->
            if (indexToFirstItemInSublist[index] == index && index > 0) {
                add(
                    SpacerModel_().id("achievement-card-${achievement.achievementId}-first-item-spacer")
                        .width(context.resources.getDimensionPixelSize(R.dimen.achievement_card_spacer_width))
                )
            }

            val status = achievement.status
            val isHidden = achievement.isHidden()

            // Hidden means locked with the hidden flag; such cards show placeholder title and
            // description strings instead of the real ones.
            val title = if (isHidden) {
                context.getString(R.string.achievement_hidden_title)
            } else {
                achievement.localizedTitle
            }

            val desc = if (isHidden) {
                context.getString(R.string.achievement_hidden_desc)
            } else {
                achievement.localizedDescription
            }

            // A pair of short and full status text. Unlocked with a date gives the formatted date
            // and the unlocked string containing it; unlocked without a date gives null; a visible
            // locked card repeats the locked string in both; a hidden one gives null.
            val status2Short = when (status) {
                is AchievementStatus.Unlocked -> {
                    status.unlockedDate
                        ?.let { dateFormat.format(it) }
                        ?.let { unlockedAt ->
                            unlockedAt to getFormattedString(
                                R.string.achievement_card_status_unlocked,
                                context,
                                "date" to unlockedAt
                            )
                        }
                }
                else -> {
                    if (!isHidden) {
                        context.getString(R.string.achievement_card_status_locked).let {
                            it to it
                        }
                    } else {
                        null
                    }
                }
            }

            val highlightCard = inclusiveStartIndexSublistItem.contains(achievement.achievementId)

            val background = when (status) {
                is AchievementStatus.Locked -> AppCompatResources.getDrawable(
                    context,
                    R.drawable.achievement_card_locked_background
                )
                is AchievementStatus.Unlocked -> AppCompatResources.getDrawable(
                    context,
                    R.drawable.achievement_card_unlocked_background
                )
            }

            // Hidden locked cards get their own icon, distinct from the ordinary locked fallback.
            val fallbackDrawable = when (status) {
                is AchievementStatus.Locked -> if (status.hidden) {
                    assets.lockedHiddenIcon
                } else {
                    assets.lockedIconFallback
                }
                is AchievementStatus.Unlocked -> {
                    assets.unlockedIconFallback
                }
            }

            // Hidden cards get no image URL, leaving only the fallback. posInSublist is the offset
            // from the sublist start, e.g. index 5 in a sublist starting at 3 gives 2. The id
            // reuses the achievement id, so those ids must be unique across the list for Epoxy's
            // diffing.
            add(
                AchievementCardModel_()
                    .id("achievement-card-${achievement.achievementId}")
                    .fallbackImage(fallbackDrawable)
                    .achievementImageUrl(if (isHidden) null else achievement.imageUrl)
                    .title(title)
                    .description(desc)
                    .statusText(status2Short)
                    .background(background)
                    .highlight(highlightCard)
                    .sublistType(status.getSublistType())
                    .posInSublist(index - indexToFirstItemInSublist.getOrDefault(index, 0))
                    .opacity(if (data.offline) assets.offlineOpacity else 1.0f)
                    .renderCompletionListener(object : RenderCompletionListener {
                        override fun onRenderEnded(reason: RenderCompletionReason) {
                            context.reportRenderCompletion(reason)
                        }
                    })
            )
        }
    }

    companion object {
        // Maps each index to the index of the first item of its sublist (a run of the same status type).
        internal fun buildSublistFirstItemIndexMap(
            achievements: List<Achievement>
        ): Map<Int, Int> =
            achievements.foldIndexed(LinkedHashMap<Int, Int>()) { index, acc, achievement ->
                val previousStatus = if (index != 0) {
                    achievements[index - 1].status
                } else {
                    null
                }
                // Only status classes are compared, so hidden and visible locked items share a
                // sublist. E.g. Unlocked, Unlocked, Locked, Locked, Unlocked give 0→0, 1→0, 2→2,
                // 3→2, 4→4. A continuing item copies its predecessor's entry, falling back to its
                // own index if that entry is absent.
                val firstItemInSublistIdx = if (previousStatus == null || achievement.status.javaClass != previousStatus.javaClass) {
                    index
                } else {
                    acc[index - 1]
                } ?: index
                acc.apply {
                    this[index] = firstItemInSublistIdx
                }
            }

        // Total width of each sublist, walking from the last item backwards.
        internal fun buildSublistTotalWidthMap(
            achievements: List<Achievement>,
            indexToFirstItemInSublist: Map<Int, Int>,
            widthPerCard: Int
        ): Map<SublistTitlesController.SublistType, Int> {
            var prev: Int? = null

            return achievements.foldRightIndexed(LinkedHashMap<SublistTitlesController.SublistType, Int>()) { index, achievement, acc ->
                val firstItemInCurrentSublistIdx = indexToFirstItemInSublist[index]

                // Walking right to left, the first item seen of each sublist is its last, so its
                // distance to the start plus one is the card count. With the example above and 116
                // px cards: index 4 sets Unlocked to 116, index 3 sets Locked to 232, index 2 is
                // skipped, index 1 sets Unlocked to 232. A type found in several sublists ends
                // with its leftmost run's width, written last.
                if (firstItemInCurrentSublistIdx != null && (prev == null || prev != firstItemInCurrentSublistIdx)) {
                    prev = firstItemInCurrentSublistIdx
                    acc[achievement.status.getSublistType()] = ((index - prev!!) + 1) * widthPerCard
                }

                acc
            }
        }

        // Ids of the last recent achievement and of every achievement before it.
        internal fun getAllAchievementsUpToTheLastOfRecentOnes(
            recentAchievementIds: Set<String>? = null,
            achievements: List<Achievement>
        ): Set<String> {
            // Walks from the end, keeping nothing until a recent id is met; that item and every
            // earlier one are then added. E.g. recent {b} over a, b, c, d gives {b, a}; null ids
            // or no match give an empty set.
            return recentAchievementIds?.let { ids ->
                achievements.foldRight(LinkedHashSet<String>()) { achievement, acc ->
                    when {
                        acc.isNotEmpty() -> acc.add(achievement.achievementId)
                        ids.contains(achievement.achievementId) -> acc.add(achievement.achievementId)
                    }
                    acc
                }
            } ?: emptySet()
        }
    }
}

/**
 * Copying status into a local lets Kotlin smart-cast it to Locked before reading hidden.
 */
private fun Achievement.isHidden(): Boolean {
    val status = status
    return status is AchievementStatus.Locked && status.hidden
}
