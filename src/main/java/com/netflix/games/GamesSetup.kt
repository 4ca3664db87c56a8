/*
 * Builds every SDK client in one pass and stores each on the single NetflixGames object through
 * its package-level fields. The application is put in ApplicationHolder first, then logging is
 * started and the platform is started. Agents are read from the platform's registry only after
 * that. The user agent, the config agent, the event manager and the logger made early are then
 * shared by the later clients. Several clients decide whether they are online from a fresh
 * NetworkStatusImpl whose validated state is read at each call.
 */
package com.netflix.games

import android.content.Context
import com.netflix.games.connectivity.NetworkStatusImpl
import com.netflix.games.config.GamesConfig
import com.netflix.games.core.SdkComponent
import com.netflix.games.core.leaderboards.LeaderboardsClientImpl
import com.netflix.games.core.leaderboards.LeaderboardsSourceImpl
import com.netflix.games.gameconfiguration.GameConfigurationFactory
import com.netflix.games.messaging.deeplinks.DeepLinksApiFactory
import com.netflix.games.session.SessionState
import com.netflix.games.messaging.notifications.NotificationFactory
import com.netflix.games.messaging.notifications.NotificationManagerImpl
import com.netflix.games.performance.crashreporting.CrashReportingApiFactory
import com.netflix.games.progression.achievements.AchievementsFactory
import com.netflix.games.performance.telemetry.TelemetryFactory
import com.netflix.games.transport.Recorder
import com.netflix.games.transport.Transport
import com.netflix.mediaclient.service.MetricsService
import com.netflix.mediaclient.service.logging.LoggingAgent
import com.netflix.games.progression.stats.StatsClientImpl
import com.netflix.games.sharing.SharingApiFactory
import com.netflix.games.social.SocialApiImpl
import com.netflix.games.social.SocialServiceImpl
import com.netflix.games.social.ui.WebViewConfig
import com.netflix.games.social.ui.agent.SocialUiAgentImpl
import com.netflix.mediaclient.service.GameFeaturesAgent
import com.netflix.nfgsdk.internal.cloudsave.BlobStoreClientImpl
import com.netflix.games.cl.DefaultClLogger
import com.netflix.games.logging.Logger
import com.netflix.games.player.access.AccessClientImpl
import com.netflix.games.player.access.AccessServiceImpl
import com.netflix.games.player.access.OnlineCheckAccessWorkflow
import com.netflix.games.player.access.automation.AutomationEventHandler
import com.netflix.games.player.profiles.ProfileEventDispatcher
import com.netflix.games.player.profiles.ProfileStore
import com.netflix.games.player.profiles.ProfilesClientImpl
import com.netflix.games.player.profiles.ProfilesService
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.NetflixPlatformProvider
import com.netflix.mediaclient.service.config.SdkConfigAgent
import com.netflix.mediaclient.service.logging.LoggingSetup
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.EventManager
import com.netflix.nfgsdk.internal.GameAppContext
import com.netflix.nfgsdk.internal.NetflixSdkImpl
import com.netflix.nfgsdk.internal.g.GameSessionEvents
import com.netflix.nfgsdk.internal.g.GameSessionLogger
import com.netflix.nfgsdk.internal.g.TrackedGameSession
import com.netflix.nfgsdk.internal.game.GameSessionTracker
import com.netflix.nfgsdk.internal.game.GameAccessClient
import kotlinx.coroutines.launch

/**
 * The SDK's setup, run once by NetflixSdkInitializer when the app starts: the application, the
 * client log (LoggingSetup), the platform (agents, network, logging) and the client of each feature
 * that [NetflixGames] hands out. The access client starts its first access check at once. A
 * feature's client is set here once its part is in the build.
 */
object GamesSetup {
    private const val TAG = "nf_GamesSetup"

    @JvmStatic
    fun setUp(context: Context) {
        // Set before anything else, because GamesSettings and NetworkFactory read the application
        // back from this holder.
        ApplicationHolder.setApplication(context)
        LoggingSetup.startLogging(context)
        val appContext = GameAppContext.getInstance(context)
        val clLogger = DefaultClLogger()
        // Returns the platform the provider already holds, else creates one; every client below is
        // built over this same platform.
        val platform = NetflixPlatformProvider.getOrCreateNetflixPlatform(appContext, clLogger)
        platform.start()
        val logger = Logger { tag, message -> Log.i(tag, message) }
        // requireNotNull makes setUp throw at once when the registry has no user agent. This one
        // user agent feeds access, profiles, social, sharing and deep links.
        val userAgent = requireNotNull(platform.agentRegistry.getAgent(UserAgent::class.java)) as UserAgent

        val games = NetflixGames.instance
        val gameAccess = GameAccessClient(userAgent)
        val accessWorkflow = OnlineCheckAccessWorkflow(
            appContext, platform, userAgent, clLogger, clLogger, gameAccess, context.packageName,
            NetworkStatusImpl(context),
        )
        // One event manager serves the whole SDK: it is handed to the access service, and the
        // session and automation handlers below are added to it.
        val eventManager = EventManager(appContext)
        val access = AccessServiceImpl(appContext, platform, userAgent, accessWorkflow, eventManager, clLogger)
        games.accessApi = AccessClientImpl(access, logger)
        // Launched in the access service's own coroutine scope, so setUp goes on and returns
        // without waiting for the first access check.
        access.launch { access.initialize() }
        // The game-play session: started and stopped with the app's foreground, the SDK's screens and
        // the player's access (GameSessionLogger over GameSessionTracker), beating every minute.
        NetflixPlatformProvider.netflixPlatformProperty?.serviceManager?.let { services ->
            val gameSession = GameSessionLogger(services, TrackedGameSession(GameSessionTracker(context))) {
                // The start callback only writes to the log.
                Log.i(TAG, "game-play session started")
            }
            // Adding this handler is what connects the session logger to the SDK's events. When
            // the platform property has no service manager, this whole step is skipped and no
            // session handler exists.
            eventManager.addHandler(GameSessionEvents(gameSession))
        }
        // An automation run (its test params loaded by TestParamsLoader) hears the game's events as broadcasts.
        if (PreferenceUtils.getStringPref(context, "test_params", null) != null) {
            // Added only when a test_params string preference is stored; with no such preference
            // the default is null and automation stays off.
            eventManager.addHandler(AutomationEventHandler(context))
        }
        games.profilesApi = ProfilesClientImpl(
            ProfileStore(userAgent),
            ProfilesService(userAgent, ProfileEventDispatcher()),
            logger,
        )
        // Online means the network is validated now; the lambda builds a new NetworkStatusImpl at
        // each call, so the answer is read live, not cached.
        val config = GamesConfig { NetworkStatusImpl(context).isValidated() }
        games.achievementApi = AchievementsFactory.create(platform, config, logger)
        games.statsApi = StatsClientImpl(context, platform)
        games.leaderboardsApi = LeaderboardsClientImpl(LeaderboardsSourceImpl(platform), logger)
        // The blob store gets the same online check, wrapped in an SdkComponent.
        games.blobStoreApi = BlobStoreClientImpl.create(appContext, platform, SdkComponent(config))
        // This one registrar is passed both to the coordinator and straight to the notifications
        // client.
        val notifications = NotificationFactory.createRegistrar(context, clLogger, logger)
        games.notificationsApi = NotificationFactory.create(context, logger, NotificationFactory.createCoordinator(notifications, logger),
            notifications, NotificationManagerImpl(context, logger), platform)
        // Required like the user agent; crash reporting, the social UI, game configuration and
        // telemetry all take this agent.
        val configAgent = requireNotNull(platform.agentRegistry.getAgent(SdkConfigAgent::class.java)) as SdkConfigAgent
        // Crash reporting's backend (its token the platform's app id), the error logger, then QoE.
        NetflixSdkImpl(context, platform).initialize()
        // Created after NetflixSdkImpl's initialize call above has run.
        games.crashReportingApi = CrashReportingApiFactory.create(clLogger, configAgent, appContext)
        // Looked up by name rather than by class; if no such agent is registered, the cast throws
        // and setup stops here.
        val social = (platform.agentRegistry.getAgent("GameFeaturesAgent") as GameFeaturesAgent).getSocialFeatureConfig()
        // The social UI agent and the social service get the method reference, so they read the
        // switch at each call. doInit below is handed the value only once.
        val socialUi = SocialUiAgentImpl(context, social::isSocialEnabled)
        socialUi.doInit(TAG, userAgent, social.isSocialEnabled(), social.getSocialUiExperience(), configAgent, social.getFeatureFlags(), WebViewConfig())
        games.socialApi = SocialApiImpl(SocialServiceImpl(context, userAgent, socialUi, social::isSocialEnabled, logger), logger)
        games.sharingApi = SharingApiFactory.create(userAgent, logger)
        games.deepLinksApi = DeepLinksApiFactory.create(appContext, userAgent)
        // The lambda answers true while the platform reports itself not initialized, and it is
        // read again at each check.
        games.gameConfigurationApi = GameConfigurationFactory.create(configAgent, SessionState { !platform.isInitialized() }, appContext)
        // Telemetry sends while the network is validated and the client log's agent is up.
        val logging = platform.agentRegistry.getAgent(LoggingAgent::class.java)
        // MetricsService is given as an empty anonymous object. The recorder counts as ready only
        // when the logging agent exists and reports ready, so a missing agent reads as false.
        games.telemetryApi = TelemetryFactory.create(games, clLogger, appContext, platform, object : MetricsService {}, configAgent,
            Transport { NetworkStatusImpl(context).isValidated() }, Recorder { logging?.isReady() == true })
        // Reached only after every client is assigned. An exception above skips this line and
        // leaves the later clients null.
        Log.i(TAG, "SDK set up")
    }
}
