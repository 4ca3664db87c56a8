/*
 * Shows a country flag in a horizontal, wrap-content layout that accessibility services announce
 * as a button labeled with the country-code description. updateFlag turns a country code into an
 * asset URL through CountryFlagUtils and loads it into the image with Glide.
 */
package com.netflix.mediaclient.ui.auth.login.phone

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.netflix.mediaclient.ui.widget.NetflixImageView
import com.netflix.nfgsdk.R

class CountryFlagPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val flagImage by lazy {
        findViewById<NetflixImageView>(R.id.flagImage)!!
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.widget_country_flag_picker, this)
        orientation = HORIZONTAL
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        contentDescription = context.getString(R.string.accessibility_country_code)
    }

    /**
     * Reporting the Button class makes screen readers announce the view as a button, even though
     * it is a LinearLayout.
     */
    override fun getAccessibilityClassName(): CharSequence {
        return Button::class.java.name
    }

    fun updateFlag(countryCode: String) {
        val flagUrl = CountryFlagUtils.getCountryFlagAssetUrl(countryCode)
        // Glide loads the image asynchronously into the view, replacing any earlier flag image.
        Glide.with(context).load(flagUrl).into(flagImage)
    }
}
