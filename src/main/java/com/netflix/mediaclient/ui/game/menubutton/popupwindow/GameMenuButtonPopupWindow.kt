package com.netflix.mediaclient.ui.game.menubutton.popupwindow

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.netflix.games.player.access.Location
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.ui.common.NetflixPopupWindow
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.nfgsdk.R
import com.netflix.nfgsdk.internal.GameAppContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The Netflix access button over a game's activity (missing from the first commit; written from
 * GameMenuButtonManager, its caller). Tapping it opens the games menu. The first show after
 * [reset] also shows a welcome line with the profile's name beside the button for a few seconds.
 * Subclasses place the window (top or bottom of the screen) and the welcome line against the button.
 */
abstract class GameMenuButtonPopupWindow(
    private val activity: Activity,
    private val coroutineScope: CoroutineScope,
    private val logTimeSlotPresentedFn: () -> Unit,
    private val logTimeSlotClickedFn: () -> Unit,
) : NetflixPopupWindow(activity) {
    /** Whether the welcome line shows now. */
    var isHeaderTextShowing: Boolean = false
        private set

    private var headerText: String? = null
    private var isValid: Boolean = true
    private var headerJob: Job? = null

    /** The window's gravity for the location the game asked for. */
    abstract fun gravityFor(location: Location): Int

    /** Adds the button and the welcome line to the content view, in the subclass's order. */
    abstract fun addViews(content: LinearLayout, button: View, header: TextView?)

    fun show(userAgent: UserAgent?, activity: Activity, location: Location, isValid: Boolean) {
        this.isValid = isValid
        if (!welcomeShown) {
            welcomeShown = true
            headerText = userAgent?.currentProfile?.profileName?.let {
                activity.getString(R.string.game_menu_button_welcome, it)
            }
        }
        show(activity, gravityFor(location))
        logTimeSlotPresentedFn()
        if (headerText != null) {
            isHeaderTextShowing = true
            headerJob?.cancel()
            headerJob = coroutineScope.launch {
                delay(WELCOME_DURATION_MS)
                isHeaderTextShowing = false
                headerText = null
                if (isShowing) updateContentView(activity)
            }
        }
    }

    override fun updateContentView(context: Context) {
        val button = ImageView(context).apply {
            setImageResource(R.drawable.ic_logo_n)
            contentDescription = context.getString(R.string.game_menu_button_description)
            isEnabled = isValid
            setOnClickListener { onButtonClicked() }
        }
        val header = headerText?.let { text ->
            TextView(context).apply {
                this.text = text
                setTextColor(context.getColor(R.color.primary_text_color))
                setBackgroundColor(context.getColor(R.color.hawkins_surface_background_color_dark_darktheme))
            }
        }
        val content = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_HORIZONTAL
        }
        addViews(content, button, header)
        contentView = content
    }

    private fun onButtonClicked() {
        logTimeSlotClickedFn()
        coroutineScope.launch {
            GameAppContext.getInstance(activity).uiApi
                .completeShowHomeMenuFlow(activity, MenuSettingType.DISCOVERY_HOME_POST_PLAY)
        }
    }

    override fun dismiss() {
        headerJob?.cancel()
        headerJob = null
        isHeaderTextShowing = false
        super.dismiss()
    }

    companion object {
        private const val WELCOME_DURATION_MS = 3000L

        /** Whether the welcome line has had its one showing since the last [reset]. */
        @Volatile
        private var welcomeShown = false

        /** The next button shown greets the player again. */
        fun reset() {
            welcomeShown = false
        }
    }
}
