package com.netflix.mediaclient.ui.widget

import android.content.res.Resources
import android.graphics.Rect
import android.view.WindowManager
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import com.netflix.cl.Logger

open class NetflixDialogFragment : AppCompatDialogFragment() {
    /**
     * Ends the exclusive "Navigate" session of the [Logger], if one is active.
     */
    fun endNavigateSession() {
        Logger.getExclusiveSession("Navigate")?.id?.also {
            Logger.endSession(it)
        }
    }


    /**
     * Use the width of the parent activity as this dialog's width.
     */
    fun DialogFragment.setFullScreen() {
        this.dialog?.window?.setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }

    /**
     * Set the width of this dialogFragment relative to the width of the device,
     * capped at [maxWidth] density-independent pixels.
     */
    /** [setWidthPercent] for the given dialog, in the form the registration screens call it. */
    @JvmName("setWidthPercentOf")
    fun setWidthPercent(dialogFragment: DialogFragment, percentage: Int, maxWidth: Int) =
        dialogFragment.setWidthPercent(percentage, maxWidth)

    fun DialogFragment.setWidthPercent(percentage: Int, maxWidth: Int = Int.MAX_VALUE) {
        // System display metrics cover the whole screen, not the parent window. For example, 1080
        // px at 90% gives 972; a maxWidth of 300 at density 3 caps it at 900.
        val displayMetrics = Resources.getSystem().displayMetrics
        val percent = percentage.toFloat() / 100f
        val boundsRect = displayMetrics.run { Rect(0, 0, widthPixels, heightPixels) }
        val width = (boundsRect.width() * percent).coerceAtMost(maxWidth * displayMetrics.density)
        // Before the dialog exists this does nothing.
        this.dialog?.window?.setLayout(
            width.toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        )
    }
}
