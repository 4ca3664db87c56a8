/*
 * Drives a server-driven discovery landing menu: it loads a page for the menu's path from
 * DiscoveryRepo and exposes it, along with the current game, the games logo URL and connectivity,
 * as read-only state flows. Control usually enters through onNetworkChange, which calls
 * checkAndFetchGamePage, then fetchGamePage, then processPage. fetchMoreSection and
 * fetchMoreGamesForSection then extend the loaded page by paging. Every fetch path writes the
 * shared _discoveryViewState, and the game name and logo URL are also persisted to GameSettings
 * preferences so a new instance can show them before any fetch completes. Click and impression
 * handlers log tracking through discoveryCl or Logger, and click handlers then navigate through
 * AppNavigator.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.apollographql.apollo.exception.DefaultApolloException
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.depp.impl.pinot.model.CompositeMetrics
import com.netflix.depp.impl.pinot.model.PageMerger
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.games.cl.withRedirect
import com.netflix.games.discovery.cl.DiscoveryCl
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.games.GameSettings
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.LogTag
import com.netflix.mediaclient.service.user.UserType
import com.netflix.mediaclient.ui.auth.AuthRepository
import com.netflix.mediaclient.ui.kids.KidsConfigImpl
import com.netflix.mediaclient.ui.menu.MenuSettingType
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.InternetState
import com.netflix.mediaclient.util.AppNavigator
import com.netflix.mediaclient.util.CompositeMetricsCollector
import com.netflix.mediaclient.util.Prefs
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * dataProcessingDispatcher is used only by the tracking and impression coroutines in
 * onEntityClicked and onEntityImpression; the fetch coroutines run on viewModelScope's default
 * dispatcher.
 */
internal class DiscoveryViewModel(
    private val discoveryRepo: DiscoveryRepo,
    private val authRepo: AuthRepository,
    private val discoveryCl: DiscoveryCl,
    private val menuSettingType: MenuSettingType,
    private val dataProcessingDispatcher: CoroutineDispatcher = Dispatchers.Default,
) : ViewModel() {
    /**
     * Holds both the page data and its loading state; checkAndFetchGamePage reads the loading
     * state to decide whether a fetch is needed.
     */
    private val _discoveryViewState =
        MutableStateFlow(DiscoveryViewState())
    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the explicit
     * getDiscoveryViewState() function below; the other three flows use it for the same reason.
     */
    @get:JvmName("discoveryViewStateFlow") val discoveryViewState: StateFlow<DiscoveryViewState> = _discoveryViewState.asStateFlow()

    /**
     * Assumed online until onNetworkChange reports otherwise.
     */
    private val _internetState = MutableStateFlow(InternetState.ONLINE)
    @get:JvmName("internetStateFlow") val internetState: StateFlow<InternetState> = _internetState.asStateFlow()

    /**
     * Read once at construction; processPage writes the same key, so a later instance starts from
     * the last name that was seen.
     */
    private val gameName: String = Prefs.getString(
        GameSettings.sharedPreferences,
        "gameNameForDiscoveryMenu",
        ""
    )

    /**
     * Read once at construction; fetchGamePage overwrites this key whenever a response carries a
     * non-blank logo URL.
     */
    private val logoUrl: String = Prefs.getString(
        GameSettings.sharedPreferences,
        "netflixGameLogoUrlForDiscoveryMenu",
        ""
    )

    /**
     * Seeded with only the stored title; processPage later replaces it with a value that also
     * carries the page's first section.
     */
    private val _currentGameState = MutableStateFlow(
        CurrentGame(title = gameName)
    )
    @get:JvmName("currentGameStateFlow") val currentGameState: StateFlow<CurrentGame> = _currentGameState.asStateFlow()

    private val _gamesLogoState = MutableStateFlow(
        logoUrl
    )
    @get:JvmName("gamesLogoStateFlow") val gamesLogoState: StateFlow<String> = _gamesLogoState.asStateFlow()


    /**
     * The LogTag companion supplies the logTag used by every Log.e call in this class.
     */
    companion object : LogTag("DiscoveryViewModel")

    /**
     * Fetches only for members with kids mode off, and only when nothing has loaded yet (INITIAL)
     * or a previous load failed with no data (ERROR, data null). LOADING and IDLE are left alone,
     * so repeated network callbacks do not start duplicate fetches. For any other user, the state
     * is reset to a default DiscoveryViewState, dropping any loaded page.
     */
    private fun checkAndFetchGamePage(context: Context) {
        val kidsConfig = KidsConfigImpl(context)
        val kidsModeEnabled = kidsConfig.isKidsModeEnabled()
        if (authRepo.userType == UserType.MEMBER &&
            kidsModeEnabled.not()
        ) {
            if (discoveryViewState.value.pageLoadingState == LoadingState.INITIAL) {
                fetchGamePage()
            } else if (discoveryViewState.value.pageLoadingState == LoadingState.ERROR) {
                if (discoveryViewState.value.data == null) {
                    fetchGamePage()
                }
            }
        } else {
            _discoveryViewState.value = DiscoveryViewState()
        }
    }

    /**
     * Looks only at the first section; when it is a single-item section, it persists the sender
     * name from its metrics and publishes a CurrentGame. That CurrentGame keeps the previous title
     * if the name is null. The page is returned unchanged so the call can sit inline inside the
     * state update. Because the call sits in an update lambda, it may run more than once if that
     * update retries.
     */
    private fun processPage(
        page: ServerElementPageData.PageData
    ): ServerElementPageData.PageData {
        val section = page.sections.firstOrNull()
        if (section is ServerElementSectionData.SingleItemSectionData) {
            val appName = section.item.metrics?.details?.sender?.info?.name
            var newGameName = appName
            if (appName != null) {
                // A failed preference write is only logged, so the current game state is still
                // updated below.
                runCatching {
                    Prefs.putString(
                        GameSettings.sharedPreferences,
                        "gameNameForDiscoveryMenu",
                        appName
                    )
                }.onFailure {
                    Log.e(logTag, "Failed to store app name in shared pref $it")
                }
            }
            _currentGameState.update {
                CurrentGame(
                    newGameName ?: it.title,
                    section
                )
            }
        }

        return page
    }

    /**
     * Resets the discoveryCl session and sets LOADING synchronously, before launching. This way a
     * second checkAndFetchGamePage arriving during the request sees LOADING and does nothing.
     */
    private fun fetchGamePage() {
        discoveryCl.reset()
        _discoveryViewState.update {
            DiscoveryViewState(pageLoadingState = LoadingState.LOADING)
        }
        viewModelScope.launch {
            val pageResult = runCatching {
                discoveryRepo.fetchPage(menuSettingType.path)
            }
            pageResult.onFailure {
                discoveryCl.logError("Failed to fetch game page - status: - error msg: $it")
                _discoveryViewState.update {
                    DiscoveryViewState(pageLoadingState = LoadingState.ERROR)
                }
            }
            pageResult.onSuccess { response ->
                val pageData = response.data?.page?.let {
                    ServerElementPageData.PageData(it)
                }

                if (pageData != null) {
                    _discoveryViewState.update {
                        DiscoveryViewState(
                            processPage(pageData),
                            LoadingState.IDLE
                        )
                    }
                } else {
                    discoveryCl.logError("Failed to fetch game page")
                    _discoveryViewState.update {
                        DiscoveryViewState(pageLoadingState = LoadingState.ERROR)
                    }
                }

                // Handled independently of the page outcome. Even when the page was null and the
                // state became ERROR, a non-blank first logo URL is still persisted and published.
                response.logos?.firstOrNull()?.image?.url?.takeIf { it.isNotBlank() }?.let {
                    Prefs.putString(
                        GameSettings.sharedPreferences,
                        "netflixGameLogoUrlForDiscoveryMenu",
                        it
                    )
                    _gamesLogoState.update { current -> it }
                }
            }
        }
    }

    /**
     * Only sections implementing CompositeMetrics carry the path and cursor needed to fetch more
     * entities. On failure, the existing data is kept and only the loading state is set to IDLE.
     */
    fun fetchMoreGamesForSection(section: ServerElementSectionData) {
        if (section is CompositeMetrics) {
            viewModelScope.launch {
                val pageResult = runCatching {
                    val fragment = discoveryRepo.fetchMoreEntities(section.path, cursor = section.cursor)
                    fragment
                }
                pageResult.onFailure {
                    discoveryCl.logError("Failed to load more carousel entities - status: - error msg: $it")
                    _discoveryViewState.update {
                        it.copy(
                            pageLoadingState = LoadingState.IDLE,
                        )
                    }
                }
                pageResult.onSuccess { pageTypeProxy ->
                    _discoveryViewState.update {
                        // PageMerger merges the fetched entities into the section matching
                        // sectionId. If no page is loaded (data null), the merge is skipped and
                        // the new state also has null data.
                        DiscoveryViewState(
                            it.data?.let { data ->
                                PageMerger.merge(data, section.sectionId, pageTypeProxy)
                            },
                            LoadingState.IDLE
                        )
                    }
                }
            }
        } else {
            DiscoveryViewState(pageLoadingState = LoadingState.IDLE)
        }
    }

    /**
     * Requests the next page using the cursor from the given page's criteria. If there is no
     * criteria or next page, the cursor passed is null.
     */
    fun fetchMoreSection(page: ServerElementPageData.PageData) {
        viewModelScope.launch {
            val pageResult = runCatching {
                val pageCriteria = page.result.pageCriteria
                val response = discoveryRepo.fetchPage(
                    menuSettingType.path,
                    pageCriteria?.nextPage?.cursor
                )
                // A missing page is thrown as an exception so it takes the same failure path as a
                // network error. On failure, the existing data is kept and the state returns to
                // IDLE.
                response.data?.page
                    ?: throw DefaultApolloException("No data found in response")
            }
            pageResult.onFailure {
                discoveryCl.logError("Failed to fetch game page - status: - error msg: $it")
                _discoveryViewState.update {
                    it.copy(
                        pageLoadingState = LoadingState.IDLE,
                    )
                }
            }
            pageResult.onSuccess { pageSection ->
                _discoveryViewState.update {
                    DiscoveryViewState(
                        ServerElementPageData.PageData(pageSection, it.data),
                        LoadingState.IDLE
                    )
                }
            }
        }
    }

    /**
     * These four getters return the same read-only flows as the corresponding properties.
     */
    fun getCurrentGameState(): StateFlow<CurrentGame> {
        return currentGameState
    }

    fun getDiscoveryViewState(): StateFlow<DiscoveryViewState> {
        return discoveryViewState
    }

    fun getGamesLogoState(): StateFlow<String> {
        return gamesLogoState
    }

    fun getInternetState(): StateFlow<InternetState> {
        return internetState
    }

    /**
     * Nothing to release here; coroutines launched in viewModelScope are cancelled by the
     * ViewModel base class.
     */
    public override fun onCleared() {}

    /**
     * Each branch captures the discoveryCl session id once, so that the logged tracking and the
     * navigation that follows share it.
     */
    fun onEntityClicked(data: ServerElementEntityData, context: Context) {
        when (data) {
            is ServerElementEntityData.AppIcon -> {
                val sessionId = discoveryCl.currentSessionId()
                // Only the Netflix-app and app-store action types map to a redirect label; every
                // other type gives null.
                val targetRedirect = when (data.entity.action?.action?.type) {
                    "PinotNavigateToNetflixAppAction" -> "netflixApp"
                    "PinotNavigateToAppStoreAction" -> "store"
                    else -> null
                }
                // Tracking runs asynchronously on dataProcessingDispatcher, while the navigation
                // below runs at once on the calling thread, so the two are not ordered.
                viewModelScope.launch(dataProcessingDispatcher) {
                    data.track?.withRedirect("targetRedirect", targetRedirect)?.also {
                        discoveryCl.setTrackingInfo(it)
                        discoveryCl.logTrackingInfo(it, sessionId)
                    }
                }

                when (data.entity.action?.action?.type) {
                    "PinotNavigateToDisplayPageAction" -> {
                        viewModelScope.launch(dataProcessingDispatcher) {
                            data.track?.also {
                                discoveryCl.logClick(it)
                            }
                        }
                        // If the entity has no tracking info, a GameTrackingInfo is built from the
                        // detail's id and name so the display page still receives one.
                        data.entity.action?.data?.detail?.also {
                            AppNavigator.openDisplayPage(
                                context,
                                it.id,
                                sessionId,
                                data.track
                                    ?: GameTrackingInfo(
                                        it.id,
                                        it.name,
                                        "",
                                        0,
                                        0,
                                        0
                                    )
                            )
                        }
                    }

                    "PinotNavigateToAppStoreAction" -> {
                        // Reads the detail from action.action.data rather than action.data, and
                        // navigates only when a package name is present. The app-store session id
                        // comes from action.data.session.node.
                        data.entity.action?.action?.data?.detail?.also {
                            it.packageName?.let { pkgName ->
                                AppNavigator.openAppStore(
                                    context,
                                    pkgName,
                                    sessionId,
                                    data.entity.action?.data?.session?.node?.id
                                )
                            }
                        }
                    }

                    "PinotNavigateToNetflixAppAction" -> {
                        data.entity.action?.data?.detail?.also {
                            AppNavigator.openNetflixApp(context, it.id, sessionId, it.name)
                        }
                    }
                    else -> {
                        // Unknown action types are logged and then handled like a Netflix-app
                        // navigation when a detail exists.
                        Log.e(
                            logTag,
                            "Unsupported action type: ${data.entity.action?.action?.type}"
                        )
                        data.entity.action?.data?.detail?.also {
                            AppNavigator.openNetflixApp(context, it.id, sessionId, it.name)
                        }
                    }
                }
            }

            is ServerElementEntityData.Game -> {
                val sessionId = discoveryCl.currentSessionId()
                // When the track is null, only an error is logged; navigation below still
                // proceeds.
                data.track?.also {
                    discoveryCl.logTrackingInfo(it, sessionId)
                } ?: Log.e(
                    logTag, "Null tracking info for game entity on click"
                )

                // Game entities take their app-store target from spaces.detail, while Tile
                // entities below read entity.error; both pass the session's id and name.
                data.spaces.detail?.content?.navigation?.also {
                    it.session?.also { session ->
                        AppNavigator.openAppStore(
                            context,
                            session.id,
                            sessionId,
                            session.name
                        )
                    }
                }
            }

            is ServerElementEntityData.Tile -> {
                val sessionId = discoveryCl.currentSessionId()
                data.track?.also {
                    discoveryCl.logTrackingInfo(it, sessionId)
                } ?: Log.e(logTag, "Null tracking info for game entity on click")
                data.entity.error?.content?.navigation?.also {
                    it.session?.also { session ->
                        AppNavigator.openAppStore(
                            context,
                            session.id,
                            sessionId,
                            session.name
                        )
                    }
                }
            }
        }
    }

    /**
     * AppIcon impressions go through discoveryCl on the background dispatcher. Game and Tile
     * impressions log a Presented box-art event directly on the calling thread, and only when
     * tracking info exists.
     */
    fun onEntityImpression(entityData: ServerElementEntityData) {
        when (entityData) {
            is ServerElementEntityData.AppIcon -> {
                viewModelScope.launch(dataProcessingDispatcher) {
                    entityData.track?.also {
                        discoveryCl.logImpression(it)
                    }
                }
            }

            is ServerElementEntityData.Game -> {
                entityData.track?.also {
                    val event: Presented = Presented(
                        AppView.boxArt, false, it
                    )
                    Logger.logEvent(event)
                }
            }

            is ServerElementEntityData.Tile -> {
                entityData.track?.also {
                    val event: Presented = Presented(
                        AppView.boxArt, false, it
                    )
                    Logger.logEvent(event)
                }
            }
        }
    }

    /**
     * When online, the page check runs before the state is marked ONLINE. For example, after a
     * failed load (ERROR, data null), reconnecting triggers a fresh fetch. Going offline only sets
     * OFFLINE and leaves the page state as it is.
     */
    fun onNetworkChange(context: Context) {
        viewModelScope.launch {
            if (CompositeMetricsCollector.isOnline(context)) {
                checkAndFetchGamePage(context)
                _internetState.update { InternetState.ONLINE }
            } else {
                _internetState.update { InternetState.OFFLINE }
            }
        }
    }
}
