/*
 * Holds the one SDK object and one field per feature client; GamesSetup assigns the fields
 * directly and the getters hand them out. The fields have no setters, so only code in this package
 * can set them. Until setUp has reached a client, that client's getter returns null.
 */
package com.netflix.games;

import com.netflix.games.gameconfiguration.GameConfigurationApi;
import com.netflix.games.messaging.deeplinks.DeepLinksApi;
import com.netflix.games.messaging.notifications.NotificationsApi;
import com.netflix.games.performance.crashreporting.CrashReportingApi;
import com.netflix.games.performance.telemetry.TelemetryApi;
import com.netflix.games.player.access.AccessApi;
import com.netflix.games.player.profiles.ProfilesApi;
import com.netflix.games.progression.achievements.AchievementsApi;
import com.netflix.games.progression.leaderboards.LeaderboardsApi;
import com.netflix.games.progression.stats.StatsApi;
import com.netflix.games.sharing.SharingApi;
import com.netflix.games.social.SocialApi;
import com.netflix.games.storage.blobs.BlobStoreApi;

/**
 * The SDK as the game and the SDK's own parts reach it: one client a feature. GamesSetup.setUp
 * creates the clients; a client is null until then.
 */
public final class NetflixGames {
    /** The one SDK object. */
    public static final NetflixGames instance = new NetflixGames();

    /** The same object, as the SDK's start hands it on (NetflixSdkInitializer). */
    public static final NetflixGames instanceInternal = instance;

    /**
     * Package-private so that GamesSetup, in the same package, can assign each client; every field
     * stays null until that assignment runs.
     */
    AccessApi accessApi;
    ProfilesApi profilesApi;
    SocialApi socialApi;
    AchievementsApi achievementApi;
    StatsApi statsApi;
    LeaderboardsApi leaderboardsApi;
    BlobStoreApi blobStoreApi;
    TelemetryApi telemetryApi;
    CrashReportingApi crashReportingApi;
    DeepLinksApi deepLinksApi;
    NotificationsApi notificationsApi;
    SharingApi sharingApi;
    GameConfigurationApi gameConfigurationApi;

    /**
     * Private constructor, so the static instance is the only object made here, and
     * instanceInternal points at that same object.
     */
    private NetflixGames() {
    }

    /**
     * Returns the same object as the instance field, for callers that use a getter.
     */
    public static NetflixGames getInstance() {
        return instance;
    }

    /**
     * Each getter returns its field as it stands, with no check. A null means setUp has not
     * reached that client, or stopped before it.
     */
    public AccessApi getAccessApi() {
        return accessApi;
    }

    public ProfilesApi getProfilesApi() {
        return profilesApi;
    }

    public SocialApi getSocialApi() {
        return socialApi;
    }

    public AchievementsApi getAchievementApi() {
        return achievementApi;
    }

    public StatsApi getStatsApi() {
        return statsApi;
    }

    public LeaderboardsApi getLeaderboardsApi() {
        return leaderboardsApi;
    }

    public BlobStoreApi getBlobStoreApi() {
        return blobStoreApi;
    }

    public TelemetryApi getTelemetryApi() {
        return telemetryApi;
    }

    public CrashReportingApi getCrashReportingApi() {
        return crashReportingApi;
    }

    public DeepLinksApi getDeepLinksApi() {
        return deepLinksApi;
    }

    public NotificationsApi getNotificationsApi() {
        return notificationsApi;
    }

    public SharingApi getSharingApi() {
        return sharingApi;
    }

    public GameConfigurationApi getGameConfigurationApi() {
        return gameConfigurationApi;
    }
}
