package com.netflix.games.social.ui.components.sheet.block

import androidx.annotation.StringRes
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 * One item of the block sheet's education: an icon and the text beside or under it.
 */
internal data class EducationMetric(
    val icon: HawkinsIcon,
    @StringRes val textRes: Int,
)

/** The icon's drawable at the standard size, as the education items show it. */
internal val HawkinsIcon.drawableRes: Int
    get() = standard
