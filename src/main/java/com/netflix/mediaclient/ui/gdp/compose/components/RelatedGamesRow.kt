/*
 * Draws a header from R.string.game_sims_header, then a nested layout with one GameCard for each
 * SimilarGame, in list order. Each card gets the game's title, artwork URL and genre, plus a
 * callback that passes that game to onGameClick. The composer caches each callback, and it is
 * rebuilt only when onGameClick or the game is flagged, or when the slot is still empty. There is
 * no skip path, so the whole body runs on every call.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.g_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import b2.e_2

import com.netflix.depp.impl.card.GameCard
import com.netflix.hawkins.consumer.component.text.TextComponents
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.nfgsdk.R

import n0.g3_2
import n0.u1_2

import p2.f_2

import y.i0_2
import y.k0_2

fun RelatedGamesRow(games: List<SimilarGame>, onGameClick: (SimilarGame) -> Unit, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    var mod: Modifier? = modifier
    val composer2 = composer.i(-1411157237)
    // When defaults has bit value 4 set, the modifier counts as omitted and is replaced with
    // Modifier.
    if ((defaults and 4) != 0) {
        mod = Modifier
    }

    var column2 = k_2.h(mod, 0f, 1, null)
    column2 = h_2.k(column2, f_2.n(12f), 0f, 2, null)
    var measurePolicy = c_2.a(Arrangement.g(), Alignment.k(), composer2, 0)
    var compositeKeyHash = n0.h_2.a(composer2, 0)
    var compositionLocalMap = composer2.r()
    var modifier2 = androidx.compose.ui.f_2.e(composer2, column2)
    var constructor = ComposeUiNode.a()
    if (composer2.m() == null) {
        n0.h_2.c()
    }
    composer2.I()
    if (composer2.g()) {
        composer2.K(constructor)
    } else {
        composer2.s()
    }
    val updater = g3_2.a(composer2)
    g3_2.c(updater, measurePolicy, ComposeUiNode.c())
    g3_2.c(updater, compositionLocalMap, ComposeUiNode.e())
    val setCompositeKeyHash = ComposeUiNode.b()
    if (updater.g() || updater.C() != compositeKeyHash) {
        updater.t(compositeKeyHash)
        updater.p(compositeKeyHash, setCompositeKeyHash)
    }
    g3_2.c(updater, modifier2, ComposeUiNode.d())
    val columnScope = y.h_2.a
    k0_2.a(k_2.p(Modifier, f_2.n(8f)), composer2, 6)
    val text = e_2.a(R.string.game_sims_header, composer2, 0)
    val padding = h_2.m(Modifier, 0f, 0f, 0f, f_2.n(8f), 7, null)
    TextComponents.Text(text, padding, null, null, HawkinsTokens.Typography.SectionHeader, 0L, null, null, 0L, 0, false, 0, 0, null, composer2, 24624, 0, 16364)
    var m = h_2.m(g_2.b(Modifier, g_2.c(0, composer2, 0, 1), false, null, false, 14, null), 0f, 0f, 0f, f_2.n(8f), 7, null)
    var measurePolicy2 = i_2.b(Arrangement.n(f_2.n(6f)), Alignment.l(), composer2, 6)
    var rowKeyHash = n0.h_2.a(composer2, 0)
    var compositionLocalMap2 = composer2.r()
    var modifier3 = androidx.compose.ui.f_2.e(composer2, m)
    var constructor2 = ComposeUiNode.a()
    if (composer2.m() == null) {
        n0.h_2.c()
    }
    composer2.I()
    if (composer2.g()) {
        composer2.K(constructor2)
    } else {
        composer2.s()
    }
    val updater2 = g3_2.a(composer2)
    g3_2.c(updater2, measurePolicy2, ComposeUiNode.c())
    g3_2.c(updater2, compositionLocalMap2, ComposeUiNode.e())
    val setCompositeKeyHash2 = ComposeUiNode.b()
    if (updater2.g() || updater2.C() != rowKeyHash) {
        updater2.t(rowKeyHash)
        updater2.p(rowKeyHash, setCompositeKeyHash2)
    }
    g3_2.c(updater2, modifier3, ComposeUiNode.d())
    val rowScope = i0_2.a
    composer2.U(-823445542)
    // With an empty games list, the header and an empty inner layout are still emitted.
    for (value in games) {
        var artworkUrl = value.artworkUrl
        var genre = value.genre
        var thumbUrl = artworkUrl
        var title = value.title
        var composer4 = composer2
        composer4.U(-1633490746)
        // The onGameClick check reads bits 16 and 32 of changed. With changed = 0, (0 xor 48) = 48
        // > 32, so composer4.T(onGameClick) decides. With changed = 32, the test (32 and 48) == 32
        // forces invalid to true. With changed = 16, both tests fail. The outer `or` does not
        // short-circuit, so composer4.T(value) runs on every iteration.
        var invalid = ((changed and 112 xor 48) > 32 && composer4.T(onGameClick) || (changed and 48) == 32) or composer4.T(value)
        var consumer = composer2.C()
        // Only when the game is flagged as invalid or the slot equals Composer.a() is a new
        // Function0 created and stored, capturing this iteration's value. Otherwise the lambda
        // cached on an earlier pass is reused.
        if (invalid || consumer == Composer.a()) {
            consumer = object : Function0<kotlin.Unit> {
                override fun invoke() {
                    onGameClick(value)
                }
            }
            composer4.t(consumer)
        }
        var clickListener = consumer as Function0<kotlin.Unit>
        composer4.O()
        GameCard(title, null, thumbUrl, genre, clickListener, null, composer4, 48, 32)
    }
    // These closing calls follow the loop in reverse order of opening: first the group begun
    // before the loop, then the inner layout, then the outer one.
    composer2.O()
    composer2.v()
    composer2.v()
    var endRestartGroup = composer2.n()
    if (endRestartGroup != null) {
        // The callback captures mod after the default substitution, so when the caller omitted the
        // modifier, the re-run passes Modifier instead of null.
        endRestartGroup.a(object : Function2<Composer, Int, kotlin.Unit> {
            override fun invoke(composer3: Composer, changedFlags: Int) {
                RelatedGamesRow(games, onGameClick, mod, composer3, u1_2.a(changed or 1), defaults)
            }
        })
    }
}
