/*
 * Inflates the single-profile layout into this FrameLayout and exposes its name, handle, avatar,
 * PIN lock and handle icon views as bound properties that callers fill in. It also reports itself
 * to accessibility services as a button.
 */
package com.netflix.mediaclient.ui.profiles_gate

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.netflix.games.view.ViewBinder
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.mediaclient.ui.widget.NetflixTextView
import com.netflix.nfgsdk.R

/**
 * View representing a single profile.
 */
class ProfileView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val profileName by ViewBinder.bindView<NetflixTextView>(this, R.id.profile_name)
    val profileHandle by ViewBinder.bindView<NetflixTextView>(this, R.id.profile_handle)
    val profileHandleContainer by ViewBinder.bindView<LinearLayout>(
            this, R.id.profile_handle_container)
    val avatar by ViewBinder.bindView<NetflixImageView>(this, R.id.avatar)
    val pinLock by ViewBinder.bindView<NetflixImageView>(this, R.id.avatar_pin_lock)
    val profileHandleIcon by ViewBinder.bindView<NetflixImageView>(this, R.id.icon_handle)

    /**
     * The layout is attached directly to this view, and the bound properties refer to views inside
     * it.
     */
    init {
        LayoutInflater.from(context).inflate(R.layout.profile_view, this)
    }

    /**
     * Accessibility services announce each profile as a button instead of a frame layout.
     */
    override fun getAccessibilityClassName(): CharSequence = Button::class.java.name
}
