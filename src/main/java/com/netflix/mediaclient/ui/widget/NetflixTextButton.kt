/*
 * Makes a clickable, focusable text button: its init block sets a standard white button
 * background, centred black text and even padding, overriding whatever the layout's attributes set
 * for these, since init runs after the text view's own constructor.
 */
package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.Button

/** The SDK's text button: a [NetflixTextView] on a [NetflixButtonDrawable], announced as a button. */
open class NetflixTextButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : NetflixTextView(context, attrs, defStyleAttr) {

    init {
        background = NetflixButtonDrawable(NetflixButtonAttributes.standard(context))
        gravity = Gravity.CENTER
        setTextColor(Color.BLACK)
        // 12dp in pixels, truncated by toInt: at density 2.75 this is 33 pixels on each side.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
        isClickable = true
        isFocusable = true
    }

    override fun getAccessibilityClassName(): CharSequence = Button::class.java.name
}
