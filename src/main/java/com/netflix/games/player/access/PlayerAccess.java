package com.netflix.games.player.access;

import android.app.Activity;

import com.netflix.games.NetflixResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

/** Player Access interface methods. */
public interface PlayerAccess {

  /**
   * Starts the player access process.
   */
  Object initialize(@NotNull Continuation<? super Unit> continuation);

  /**
   * Observe state changes of the player access process.
   *
   * @return flow of the player access states.
   */
  @NotNull
  Flow<PlayerAccessState> observeState();

  /** The same states, under the name the deep links read them by. */
  @NotNull
  default Flow<PlayerAccessState> states() {
    return observeState();
  }

  /**
   * Fetch player access info.
   *
   * @param forceRefresh Force access flow to restart if true.
   * @return Player access info.
   */
  Object fetchAccessInfo(boolean forceRefresh, @NotNull Continuation<? super NetflixResult<PlayerAccessInfo>> continuation);

  /**
   * Fetches a gamer token.
   *
   * @return A call result that returns a token.
   */
  Object fetchToken(@NotNull Continuation<? super NetflixResult<String>> continuation);

  /**
   * Returns the Player transfer info.
   *
   * @return The player transfer info.
   */
  @NotNull
  public NetflixResult<PlayerTransferInfo> getTransferInfo();

  /**
   * Clears the player access state.
   */
  void clear();

  /**
   * Request user consent.
   *
   * @param activity Activity for subsequent calls.
   */
  @NotNull
  NetflixResult<Unit> requestConsent(@NotNull Activity activity);

  /**
   * Request user location.
   *
   * @param activity Activity for subsequent calls.
   * @param location Player location.
   */
  @NotNull
  NetflixResult<Unit> requestLocation(@NotNull Activity activity, @NotNull Location location);

  /**
   * Hides the Netflix access button.
   *
   * @param activity Activity that shows it.
   */
  void hideNetflixAccessButton(@NotNull Activity activity);

  /**
   * Presents the membership upgrade.
   */
  Object upgradeMembership(@NotNull Continuation<? super Unit> continuation);

  /**
   * Request to check if location is valid.
   */
  Object checkLocation(@NotNull Continuation<? super Unit> continuation);

  /**
   * Registers an event handler listener.
   *
   * @param listener Listener for player access events.
   */
  void registerListener(@NotNull EventHandler listener);

  /**
   * Unregisters an event handler listener.
   *
   * @param listener Listener for player access events.
   */
  void unregisterListener(@NotNull EventHandler listener);

  /**
   * Refresh player access info and transfer info.
   */
  Object refresh(@NotNull Continuation<? super PlayerAccessState> continuation);

  /**
   * Verify parental gate.
   *
   * @return The results of parental gate verification.
   */
  Object verifyParentalGate(@NotNull Continuation<? super NetflixResult<ParentalGateResult>> continuation);
}
