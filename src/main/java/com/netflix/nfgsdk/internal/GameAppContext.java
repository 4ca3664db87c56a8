package com.netflix.nfgsdk.internal;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.netflix.games.internal.Clock;
import com.netflix.mediaclient.ui.api.SdkUiApi;
import com.netflix.mediaclient.ui.impl.SdkUICLImpl;
import com.netflix.mediaclient.ui.impl.SdkUiImpl;
import com.netflix.mediaclient.util.GsonProvider;

/**
 * Represents the runtime info of an app from Netflix client
 */
public class GameAppContext implements PlatformClientContext {

  /**
   * Captured once, when getInstance first builds the instance.
   */
  private final long startTime;
  private final Gson gson;
  private final @NonNull Context context;
  private final SdkUiImpl uiApi;
  /**
   * Set by the EventManager constructor; null until one has been created.
   */
  private EventManager eventManager;

  private @Nullable Integer overrideId;

  /**
   * Process-wide single instance, created and read under getInstance's class lock.
   */
  private static GameAppContext instance;

  private GameAppContext(@NonNull Context appContext, @NonNull Gson gson) {
    this.context = appContext;
    if (context == null) {
      throw new IllegalArgumentException("appContext can't be null");
    }
    this.startTime = Clock.now();
    this.gson = gson;
    // Built last, after context, startTime and gson are assigned, because it receives this
    // instance.
    this.uiApi = new SdkUiImpl(this, SdkUICLImpl.INSTANCE);
  }

  @Override
  public final Gson getGson() {
    return gson;
  }

  public final EventManager getEventManager() {
    return eventManager;
  }

  @Override
  public final @Nullable Integer getOverrideId() {
    return overrideId;
  }

  @Override
  public final Context getContext() {
    return context;
  }

  @Override
  public final SdkUiApi getUiApi() {
    return uiApi;
  }

  @Override
  public final String getPackageName() {
    return context.getPackageName();
  }

  @Override
  public final long getStartTime() {
    return startTime;
  }

  public final void setOverrideId(@Nullable final Integer overrideId) {
    this.overrideId = overrideId;
  }

  public final void setEventManager(final EventManager eventManager) {
    this.eventManager = eventManager;
  }

  /**
   * Returns the shared client context, created on first use from the application context of the
   * given context.
   *
   * @param context Any context of the app; its application context is used.
   * @return the platform client context.
   */
  @NonNull
  public static synchronized GameAppContext getInstance(@NonNull Context context) {
    // Only the first caller's context is used; later arguments are ignored. The application
    // context is stored, so no Activity is retained.
    if (instance == null) {
      instance = new GameAppContext(context.getApplicationContext(), GsonProvider.getGson());
    }
    return instance;
  }
}
