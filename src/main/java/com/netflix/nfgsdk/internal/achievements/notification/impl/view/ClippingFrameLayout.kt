/*
 * A FrameLayout that lets its children draw outside its bounds and padding, so a notification
 * sliding in from above the container stays visible.
 */
package com.netflix.nfgsdk.internal.achievements.notification.impl.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

internal class ClippingFrameLayout
@JvmOverloads
	constructor(
		context: Context,
		attrs: AttributeSet? = null,
		defStyleAttr: Int = 0,
	) : FrameLayout(context, attrs, defStyleAttr) {
		init {
			clipChildren = false
			clipToPadding = false
		}
	}
