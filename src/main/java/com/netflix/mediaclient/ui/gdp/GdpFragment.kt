/*
 * Shows a game's detail page inside a ComposeView, chosen by the state of an activity-scoped
 * GdpViewModel. onCreateView reads the fragment arguments (game id, shared metadata UUID and
 * serialized tracking info). It creates or reuses the view model, calls fetchGame, and then sets
 * the Compose content. GdpPage shows a loading, error or detail page for each Async state. On
 * Success it reports through discoveryClient whether the game's package has a launch intent. The
 * top-level helpers handle the Play, Share, Back and similar-game clicks. The viewModel field must
 * be assigned before setContent, because the composables read it.
 */
package com.netflix.mediaclient.ui.gdp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.metrics.MetricsHost
import com.netflix.metrics.MetricsProvider
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.uiInfra.provider.DiscoveryRepoProvider
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.TaggedLogger
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.gdp.compose.GameDetailErrorPage
import com.netflix.mediaclient.ui.gdp.compose.GameDetailLoadingPage
import com.netflix.mediaclient.ui.gdp.compose.GameDetailPage
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.mediaclient.ui.gdp.viewmodel.GameDetailPageData
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModel
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModelFactory
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.mediaclient.util.ShareHelper
import com.netflix.mediaclient.util.ViewConfigurator
import com.netflix.nfgsdk.R

class GdpFragment : NetflixFragment() {

    /**
     * Assigned in onCreateView before the Compose content is set; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var viewModel: GdpViewModel

    private val repo = DiscoveryRepoProvider.provide()

    /**
     * Lazy because metricsHostOf calls requireActivity, which throws before the fragment is
     * attached; the first read happens during composition.
     */
    internal val metricsHost by lazy { metricsHostOf(this) }

    internal val discoveryClient = DiscoveryClImpl()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing arguments bundle gives -1.
        val gameId = arguments?.getInt("gameId") ?: -1
        val sharedMetadataUUID = arguments?.getString("sharedMetadataUUID")
        // If tracking info is missing or unparseable, a placeholder with zero and empty fields is
        // used, so tracking calls always get a non-null value.
        val trackingInfo = trackingInfo() ?: run {
            GameTrackingInfo(
                id = 0,
                requestId = "",
                sharedMetadataUuid = "",
                indexInRail = 0,
                rowIndex = 0,
                parentRow = null,
                parentDataset = null
            )
        }

        // The store belongs to the activity, so the factory runs only when that activity has no
        // GdpViewModel yet; otherwise the existing instance is returned.
        viewModel = ViewModelProvider(
            requireActivity(),
            GdpViewModelFactory(repo, gameId, sharedMetadataUUID)
        )[GdpViewModel::class.java]

        // Runs on every onCreateView, including when the view is recreated.
        viewModel.fetchGame()


        return ComposeView(requireContext()).apply {

            ViewConfigurator.configure(this, true, true, true, true, false, false, false)
            // The Default strategy disposes the composition when the view is detached from its
            // window.
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent {
                // Passes the ComposeView itself so a similar-game click can still use its context
                // after the activity is finished.
                GdpContent(this@GdpFragment, trackingInfo, this)
            }
        }
    }

    /**
     * Returns null both when the argument is absent and when parse throws.
     */
    private fun trackingInfo(): GameTrackingInfo? {
        return arguments?.getString("trackingInfo")?.let { string ->
            try {
                GameTrackingInfo.parse(string)
            } catch (e: Exception) {
                null
            }
        }
    }

    companion object : TaggedLogger("GdpFragment") {
        const val TAG = "GdpFragment"

        internal fun newInstance(
            gameId: Int,
            sharedMetadataUUID: String?,
            trackingInfo: GameTrackingInfo?
        ) = GdpFragment().apply {
            arguments = Bundle().apply {
                putSerializable("gameId", gameId)
                putSerializable("sharedMetadataUUID", sharedMetadataUUID)
                // Stored as the toString() form that trackingInfo() parses back; a null
                // trackingInfo becomes the text "null".
                putSerializable("trackingInfo", trackingInfo.toString())
            }
        }
    }
}

@Composable
private fun GdpContent(
    fragment: GdpFragment,
    trackingInfo: GameTrackingInfo,
    view: ComposeView
) {
    MetricsProvider.Provide(metricsHost = fragment.metricsHost) {
        GdpPage(fragment, trackingInfo, view)
    }
}

@Composable
private fun GdpPage(
    fragment: GdpFragment,
    trackingInfo: GameTrackingInfo,
    view: ComposeView
) {
    val viewModel = fragment.viewModel

    // Collection pauses while the lifecycle is below STARTED; each new state value recomposes this
    // function.
    val state = viewModel.state.collectAsStateWithLifecycle()

    // Uninitialized is shown the same way as Loading.
    when (val it = state.value) {
        is Async.Loading, is Async.Uninitialized -> GameDetailLoadingPage()
        is Async.Fail -> GameDetailErrorPage()
        is Async.Success -> {

            // Keyed on the state value, so the details-shown event fires once per distinct Success
            // value rather than on every recomposition.
            LaunchedEffect(key1 = state.value) {
                val packageName = state.value()!!.packageName
                // A non-null launch intent counts as "installed"; the same test decides showPlay
                // below.
                val present = fragment.context?.packageManager?.getLaunchIntentForPackage(packageName) != null
                fragment.discoveryClient.trackDetailsShown(trackingInfo, present)
            }

            val data = it()!!
            GameDetailPage(
                portraitImage = data.portraitBillboardImageUrl,
                landscapeImage = data.landscapeBillboardImageUrl,
                iconImage = data.appIconImageUrl,
                name = data.gameName,
                subName = data.subGameName,
                genre = data.moreGameDetails.genre,
                showPlay = fragment.context?.packageManager?.getLaunchIntentForPackage(data.packageName) != null,
                playClick = { launchGame(fragment, data, trackingInfo) },
                shareClick = { share(data, fragment) },
                synopsis = data.synopsis,
                supplementalMessage = data.supplementalMessage,
                modes = data.moreGameDetails.modes,
                orientation = data.orientation,
                media = data.mediaList,
                similarGames = data.relatedGames,
                onSimilarGameClick = { onSimilarGameClick(fragment, view, trackingInfo, it) },
                moreGameDetails = data.moreGameDetails,
                contentAdvisory = data.advisory,
                contentRating = data.certificationDescription,
                onBackClick = { onBack(fragment) },
            )
        }
    }
}

private fun metricsHostOf(fragment: GdpFragment): MetricsHost {
    return MetricsHost.Factory.create(fragment.requireActivity())
}

private fun share(
    data: GameDetailPageData,
    fragment: GdpFragment
) {
    // Builds a plain-text share whose subject is the game name and whose body comes from
    // ShareHelper.shareText.
    Intent(Intent.ACTION_SEND).apply {
        putExtra(Intent.EXTRA_SUBJECT, data.gameName)
        putExtra(
            Intent.EXTRA_TEXT,
            ShareHelper.shareText(data.packageName, data.sharedMetadataUUID)
        )
        type = "text/plain"
        flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
    }.also {
        // The chooser title is the package name.
        fragment.startActivity(Intent.createChooser(it, data.packageName))
    }
}

private fun onBack(fragment: GdpFragment) {
    // Sends back through the dispatcher, so any registered callbacks run before the default
    // behavior.
    fragment.requireActivity()
        .onBackPressedDispatcher
        .onBackPressed()
}

private fun onSimilarGameClick(
    fragment: GdpFragment,
    view: ComposeView,
    trackingInfo: GameTrackingInfo,
    it: SimilarGame
) {
    // The current activity is finished first; the game is then opened with the captured
    // ComposeView's context.
    fragment.requireActivity().finish()
    val context = view.context
    ShareHelper.openGame(context, it.id, it.sharedMetadataUUID, trackingInfo)
}

private fun launchGame(
    fragment: GdpFragment,
    data: GameDetailPageData,
    trackingInfo: GameTrackingInfo
) {
    val packageName = data.packageName
    // A null launch intent is treated as not installed: the click is tracked with present=false
    // and the store is opened instead.
    val isInstalled = fragment.context?.packageManager?.getLaunchIntentForPackage(packageName)
    if (isInstalled == null) {
        val present = false
        fragment.discoveryClient.trackPlayClicked(trackingInfo, present)
        // For example, package com.example.game gives the store URL ending in id=com.example.game.
        val url = "https://play.google.com/store/apps/details?id=${data.packageName}"
        val uri = Uri.parse(url)
        val intent = Intent(Intent.ACTION_VIEW, uri)
        // Checks that some activity can handle the intent before starting it; if none can, it logs
        // a warning and shows a short toast.
        if (intent.resolveActivity(fragment.requireActivity().packageManager) != null) {
            fragment.requireActivity().startActivity(intent)
        } else {
            Log.w(GdpFragment.logTag, "Unable to open browser")
            Toast.makeText(
                fragment.requireContext(), R.string.browser_unavailable, Toast.LENGTH_SHORT
            ).show()
        }
        // Logged whether or not the store page actually opened.
        Log.i(GdpFragment.logTag, "launching play store for ${data.packageName}")
    } else {
        val present = true
        fragment.discoveryClient.trackPlayClicked(trackingInfo, present)
        // Queries the launch intent again through the activity's package manager; if that returns
        // null, nothing is started.
        fragment.requireActivity().packageManager.getLaunchIntentForPackage(data.packageName)
            ?.let {
                // The extras pass the package name and both shared UUIDs to the launched game.
                it.putExtra("source", data.packageName)
                it.putExtra("sharedUuid", data.sharedUuid)
                it.putExtra("sharedMetadataUuid", data.sharedMetadataUUID)
                fragment.requireActivity().startActivity(it)
                Log.i(GdpFragment.logTag, "launching done for ${data.packageName}")
            }
    }
}
