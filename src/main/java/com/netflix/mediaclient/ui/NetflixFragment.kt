/*
 * Loads a blurred box-shot image from the app's assets as the background behind SDK screens,
 * picking the landscape or portrait file from the current orientation. The two setSDKBackground
 * overloads build the same Glide request with default_background as placeholder and error
 * drawable. They differ only in the Glide scope and the SystemMetrics target, one for a View and
 * one for an Activity. A failed load reloads default_background into a new target. The composable
 * draws the same asset under caller content, and NetflixFragment is an empty abstract base.
 */
package com.netflix.mediaclient.ui

import android.app.Activity
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.view.View
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.fragment.app.Fragment
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.netflix.c.NetworkImage
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.SystemMetrics
import com.netflix.nfgsdk.R

/**
 * Glide.with(view) ties the request to the lifecycle that owns the view.
 */
fun setSDKBackground(view: View) {
	try {
		// Use Glide's default image loading
		val requestManager = Glide.with(view)
		// Orientation is read once per call, so after a rotation the call must be made again to
		// switch images.
		val isLandscape = view.context.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
		val imageUrl = if (isLandscape) "file:///android_asset/BlurredBoxShot_Landscape.jpg"
			else "file:///android_asset/BlurredBoxShot_Portrait.jpg"
		
		requestManager
			.load(imageUrl)
			.placeholder(R.drawable.default_background)
			.error(R.drawable.default_background)
			.listener(object : RequestListener<Drawable> {
				// Returning true marks the failure as handled, so Glide does not apply the error
				// drawable itself. The explicit reload of default_background puts it on the view
				// instead.
				override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
					Log.error("NetflixFragment_TAG", "onLoadFailed: $e", e)
					// Reload with default image on error
					requestManager.load(R.drawable.default_background).into(SystemMetrics.ViewBackgroundTarget(view))
					return true
				}
				
				// Returning false lets Glide deliver the loaded drawable to the target as usual.
				override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
					return false
				}
			})
			.into(SystemMetrics.ViewBackgroundTarget(view))
	} catch (e: Exception) {
		// Any exception while building or starting the request is logged and not rethrown.
		Log.error("NetflixFragment_TAG", "setSDKBackground: Exception while loading game background in SDK", e)
	}
}

/**
 * Uses the application context, so the request is not cancelled by this activity's lifecycle.
 */
fun setSDKBackground(activity: Activity) {
	try {
		// Use Glide's default image loading
		val requestManager = Glide.with(activity.applicationContext)
		val isLandscape = activity.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
		val imageUrl = if (isLandscape) "file:///android_asset/BlurredBoxShot_Landscape.jpg"
			else "file:///android_asset/BlurredBoxShot_Portrait.jpg"
		
		requestManager
			.load(imageUrl)
			.placeholder(R.drawable.default_background)
			.error(R.drawable.default_background)
			.listener(object : RequestListener<Drawable> {
				override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
					Log.error("NetflixFragment_TAG", "onLoadFailed: $e", e)
					// Reload with default image on error
					requestManager.load(R.drawable.default_background).into(SystemMetrics.ActivityBackgroundTarget(activity))
					// The fallback uses a fresh ActivityBackgroundTarget, not the target from the
					// failed request.
					return true
				}
				
				override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
					return false
				}
			})
			.into(SystemMetrics.ActivityBackgroundTarget(activity))
	} catch (e: Exception) {
		Log.error("NetflixFragment_TAG", "setSDKBackground: Exception while loading game background in SDK", e)
	}
}

/**
 * Compose counterpart of setSDKBackground that fills the available space.
 */
@Composable
fun NetflixContainerWithSDKBackground(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
	val configuration = LocalConfiguration.current
	val isLandscape = configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
	// Keyed on orientation, so the asset path is recomputed only when the device rotates. For
	// example, portrait to landscape switches to the landscape file.
	val gameBackgroundUrl = remember(configuration.orientation) {
		if (isLandscape) "file:///android_asset/BlurredBoxShot_Landscape.jpg"
		else "file:///android_asset/BlurredBoxShot_Portrait.jpg"
	}
	// Box stacks children in call order, so the image is drawn first and the content sits on top.
	Box(modifier = modifier.fillMaxSize()) {
		// ContentScale.Crop fills the box while keeping the aspect ratio and trims any overflow.
		// The empty loading slot shows nothing until the image arrives.
		NetworkImage(
			url = gameBackgroundUrl,
			contentDescription = null,
			modifier = Modifier.fillMaxSize(),
			loading = {},
			contentScale = ContentScale.Crop,
		)
		
		// Content passed as parameter
		content()
	}
}

/** The base of the SDK's fragments, hosted by a NetflixActivity. */
abstract class NetflixFragment : Fragment()
