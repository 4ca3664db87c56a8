/*
 * Declares a sink that takes achievement failures, actions, progress, toast notifications and
 * achievement events, and leaves it to each implementer where they go. The two static helpers are
 * shortcuts onto recordEvent and recordEvents. They fill the optional arguments with null or zero,
 * so callers pass only a key, a status, the achievements and the notification flag.
 */
package com.netflix.games.progression.achievements.events;

import com.netflix.cl.model.game.AchievementActionType;
import com.netflix.cl.model.game.AchievementMetadata;
import com.netflix.cl.model.game.NotificationSource;
import com.netflix.games.progression.achievements.Achievement;
import com.netflix.games.progression.achievements.AchievementStatus;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Interface for recording achievement related events
 */
public interface AchievementEventSink {

    /**
     * Report an error for the achievement system
     */
    void recordFailure(
            @NotNull AchievementStatus type,
            @NotNull AchievementActionType action,
            int exceptionCode,
            String exceptionMessageOrTrace,
            Throwable throwable,
            String axon
    );

    void recordAction(@NotNull String entityKey, @NotNull String eventKey);

    /**
     * Record the progress state of an achievement
     */
    void reportProgress(
            int progress,
            @NotNull String achievementKey,
            @NotNull List<String> profileGuids,
            AchievementMetadata metadata,
            String axon
    );

    void sendNotification(@NotNull String toastText,
                          @NotNull NotificationSource source,
                          @NotNull List<String> titleIds,
                          AchievementMetadata metadata
    );

    void recordAchievement(
            @NotNull String achievementKey, @NotNull AchievementStatus type, boolean cached);

    /**
     * The count arrives as a String, so callers must turn the number into text before calling.
     */
    void recordId(@NotNull String achievementIdsCount);

    void recordKey(@NotNull String messageKey);

    /**
     * Record achievement related events
     */
    void recordEvent(
            @NotNull String entityKey,
            String displayName,
            @NotNull AchievementStatus type,
            @NotNull String imageUrl,
            int entityCount,
            boolean forceNotification,
            AchievementMetadata metadata);

    /**
     * Record achievement related events
     */
    void reportEvent(
            @NotNull AchievementStatus achievementType,
            @NotNull String achievementEvent,
            int count,
            AchievementMetadata metadata,
            String imageUrl,
            String displayName);

    /**
     * The first argument is a plain String, and the AchievementStatus goes in progressEventType;
     * logEvents fills both of them from its own arguments.
     */
    void recordEvents(@NotNull String type,
                      String profileGuid,
                      @NotNull AchievementStatus progressEventType,
                      List<Achievement> achievements,
                      boolean forceNotification,
                      AchievementMetadata metadata);

    static void logEvent(AchievementEventSink sink, String key, AchievementStatus type, String name, final boolean forceNotification) {
        sink.recordEvent(key, null, type, name, 0, forceNotification, null);
    }

    /**
     * Forwards to recordEvents with eventName as the type string and type as progressEventType,
     * plus a null profileGuid and metadata. The achievements list is passed on as given.
     */
    static void logEvents(AchievementEventSink sink, String eventName, AchievementStatus type, List<Achievement> achievements, final boolean forceNotification) {
        sink.recordEvents(eventName, null, type, achievements, forceNotification, null);
    }
}
