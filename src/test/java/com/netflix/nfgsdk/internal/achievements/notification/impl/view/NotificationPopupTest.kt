/*
 * Shows achievement popups over a plain Robolectric activity and inspects the popup's content
 * views. show() launches showAchievements on the main dispatcher and idles the main looper, so the
 * popup is up before it returns, with the shown and clicked callbacks recorded into the lists it
 * is given. The tests cover a single achievement, repeated taps, dismissal, a two-item batch and
 * an empty list.
 */
package com.netflix.nfgsdk.internal.achievements.notification.impl.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.netflix.games.progression.achievements.uiInfra.api.models.Achievement
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementStatus
import com.netflix.nfgsdk.R
import java.time.Duration
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * An unlocked achievement pops up over the game's activity, titled by how many there are; a tap
 * hands the list back once, and the popup's stack empties when it is dismissed.
 */
@RunWith(RobolectricTestRunner::class)
class NotificationPopupTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    /**
     * Each achievement is unlocked, with its title made from its id, such as "Title first_win".
     */
    private fun achievement(id: String) =
        Achievement(id, "Title $id", "Description $id", null, AchievementStatus.Unlocked(null, false))

    private fun show(list: List<Achievement>, shown: MutableList<List<Achievement>>, clicked: MutableList<List<Achievement>>): NotificationPopup {
        val popup = NotificationPopup(activity)
        CoroutineScope(Dispatchers.Main).launch {
            // The clicked callback comes before the shown one, and each records the whole list it
            // receives.
            popup.showAchievements(activity, list, { clicked.add(it) }, { shown.add(it) })
        }
        shadowOf(Looper.getMainLooper()).idle()
        return popup
    }

    @Test
    fun oneUnlockedAchievementShowsItsTitleAndATapHandsItBackOnce() {
        val shown = ArrayList<List<Achievement>>()
        val clicked = ArrayList<List<Achievement>>()
        val popup = show(listOf(achievement("first_win")), shown, clicked)

        assertTrue(popup.isShowing)
        val content = popup.contentView
        assertEquals("Achievement unlocked", content.findViewById<TextView>(R.id.title)!!.text.toString())
        assertEquals("Title first_win", content.findViewById<TextView>(R.id.body)!!.text.toString())
        // The shown callback got the full list once, as a single entry.
        assertEquals(listOf(listOf(achievement("first_win"))), shown)

        // The clickable notification view is two parents above the body text.
        val notification = content.findViewById<View>(R.id.body)!!.parent.parent as View
        notification.performClick()
        notification.performClick()
        // Two taps give one callback, so taps after the first are ignored.
        assertEquals(1, clicked.size)

        popup.dismiss()
        // Five seconds of looper time let the dismissal finish before the content's children are
        // counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        assertFalse(popup.isShowing)
        assertEquals(0, (content as android.view.ViewGroup).childCount)
    }

    @Test
    fun aBatchShowsTheBatchTitleAloneAndAnEmptyListShowsNothing() {
        val shown = ArrayList<List<Achievement>>()
        val popup = show(listOf(achievement("a"), achievement("b")), shown, ArrayList())

        val content = popup.contentView
        // For two achievements the body holds the plural heading and the title is left blank.
        assertEquals("Achievements unlocked", content.findViewById<TextView>(R.id.body)!!.text.toString())
        assertEquals("", content.findViewById<TextView>(R.id.title)!!.text.toString())

        val empty = ArrayList<List<Achievement>>()
        val other = show(emptyList(), empty, ArrayList())
        // An empty list adds no views and never calls the shown callback.
        assertEquals(0, (other.contentView as android.view.ViewGroup).childCount)
        assertTrue(empty.isEmpty())
    }
}
