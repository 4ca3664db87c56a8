/*
 * Shows a list of mode labels as one localized line of text, with a k0_2.a call taking 8f placed
 * before and after it. When the list is null, only the restart hook at the end runs. The labels
 * are joined with a separator taken from a string resource, then put into the modes string
 * template through TextBuilder. The line is drawn with the Hawkins label typography and text
 * color.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import b2.e_2

import com.netflix.hawkins.consumer.component.text.TextComponents
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.colors.TokenColors
import com.netflix.mediaclient.util.text.TextBuilder
import com.netflix.nfgsdk.R

import n0.g3_2
import n0.u1_2

import p2.f_2

import y.i0_2
import y.k0_2

public fun Modes(modes: List<String>?, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    val composer2 = composer.i(1505020198)
    // When defaults has bit value 2 set, the modifier counts as omitted and plain Modifier is
    // used, even if a modifier was passed.
    val mod = if ((defaults and 2) != 0) Modifier else modifier

    // A non-null but empty list still renders, because joinToString returns an empty string and
    // the template receives an empty value.
    if (modes != null) {
        k0_2.a(k_2.p(Modifier, f_2.n(8.0f)), composer2, 6)
        val column2 = h_2.k(k_2.h(mod, 0f, 1, null), f_2.n(12f), 0f, 2, null)
        val measurePolicy2 = i_2.b(Arrangement.f(), Alignment.l(), composer2, 0)
        val compositeKeyHash = n0.h_2.a(composer2, 0)
        val compositionLocalMap = composer2.r()
        val modifier2 = androidx.compose.ui.f_2.e(composer2, column2)
        val constructor = ComposeUiNode.a()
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
        g3_2.c(updater, measurePolicy2, ComposeUiNode.c())
        g3_2.c(updater, compositionLocalMap, ComposeUiNode.e())
        val setCompositeKeyHash = ComposeUiNode.b()
        if (updater.g() || updater.C() != compositeKeyHash) {
            updater.t(compositeKeyHash)
            updater.p(compositeKeyHash, setCompositeKeyHash)
        }
        g3_2.c(updater, modifier2, ComposeUiNode.d())
        val rowScope = i0_2.a
        // Each pair of entries gets the separator resource between them, so A and B become A, then
        // the separator, then B. That string fills the modes placeholder of R.string.modes.
        TextComponents.ColoredText(
            TextBuilder.factory.from(
                e_2.a(R.string.modes, composer2, 0)
            ).put(
                "modes", modes.joinToString(
                    e_2.a(R.string.gdp_multiple_values_separator, composer2, 0)
                )
            ).build(),
            TokenColors.resolve(HawkinsTokens.Colors.Text, composer2, 6),  // use Hawkins text token
            k_2.h(Modifier, 0f, 1, null),
            HawkinsTokens.Typography.Label,
            0L, null, null, 0L, 0, false, 0, 0, null,
            composer2, 3456, 0, 8176
        )
        composer2.v()
        k0_2.a(k_2.p(Modifier, f_2.n(8.0f)), composer2, 6)
    }

    val endRestartGroup = composer2.n()
    if (null != endRestartGroup) {
        val modifier1 = mod
        // Captures the resolved modifier and calls Modes again with the same list and defaults,
        // and with changed or 1 passed through u1_2.a.
        endRestartGroup.a { composer3, _ ->
            Modes(modes, modifier1, composer3, u1_2.a(changed or 1), defaults)
        }
    }
}
