/*
 * Declares three suspend-style callbacks: two that complete with Unit and one that takes a URL and
 * resolves to a NetflixResult wrapping a SocialUiModel.
 */
package com.netflix.games.social.ui.handler;

import com.netflix.games.NetflixResult;
import com.netflix.games.social.ui.models.SocialUiModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;

public interface MetricsListener {

    Object refresh(@NotNull Continuation<? super Unit> continuation);

    Object setValid(@NotNull String url, @NotNull Continuation<? super NetflixResult<SocialUiModel>> continuation);

    Object validate(@NotNull Continuation<? super Unit> continuation);
}
