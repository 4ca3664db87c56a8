package com.netflix.mediaclient.ui.gdp.compose.components

import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.mediaclient.util.text.MessageTemplate

/*
 * The more-details rows' calls in the forms they make them (in no file): a template's named values and its count,
 * an icon's drawable.
 */

internal fun MessageTemplate.arg(name: String, value: Any?): MessageTemplate = put(name, value.toString())

internal fun MessageTemplate.count(count: Int): MessageTemplate = put("count", count.toString())

internal val HawkinsIcon.drawableRes: Int get() = standard
