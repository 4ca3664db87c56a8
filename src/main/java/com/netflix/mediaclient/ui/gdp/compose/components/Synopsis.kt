/*
 * Shows an optional title and then the synopsis body, in Hawkins Title and Body typography. First
 * it builds a dirty mask with one bit field for each of title, synopsis and modifier. When that
 * mask matches 146 and composer1.j() is true, the body is not run.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ComposeUiNode

import com.netflix.hawkins.consumer.component.text.TextComponents
import com.netflix.hawkins.consumer.tokens.HawkinsTokens

import n0.g3_2
import n0.u1_2

import p2.f_2

import y.k0_2

/**
 * Synopsis section using Hawkins typography tokens.
 */
fun Synopsis(title: String, synopsis: String, modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
    var dirty = changed
    var mod: Modifier? = modifier
    val composer1 = composer.i(245298146)
    // Title uses field 14, synopsis 112 and modifier 896. A field is filled here only if the
    // caller left it at zero: title gets 4 or 2, synopsis 32 or 16, and modifier 256 or 128.
    if ((changed and 14) == 0) {
        dirty = (if (composer1.T(title)) 4 else 2) or changed
    }
    if ((changed and 112) == 0) {
        dirty = dirty or (if (composer1.T(synopsis)) 32 else 16)
    }
    val modifierDefault = defaults and 4
    if (modifierDefault != 0) {
        // An omitted modifier sets 384 directly, without being checked.
        dirty = dirty or 384
    } else if ((changed and 896) == 0) {
        dirty = dirty or (if (composer1.T(mod)) 256 else 128)
    }

    // The mask 731 covers bits 0, 1, 3, 4, 6, 7 and 9. Example: with changed = 0, defaults = 4 and
    // both string checks false, dirty is 402, and 402 and 731 gives 146, so the else branch runs
    // when composer1.j() is true.
    if ((dirty and 731) != 146 || !composer1.j()) {
        if (modifierDefault != 0) {
            mod = Modifier
        }

        val column2 = h_2.k(k_2.h(mod, 0f, 1, null), f_2.n(12f), 0f, 2, null)
        val measurePolicy = c_2.a(Arrangement.g(), Alignment.k(), composer1, 0)
        val compositeKeyHash = n0.h_2.a(composer1, 0)
        val compositionLocalMap2 = composer1.r()
        val modifier2 = androidx.compose.ui.f_2.e(composer1, column2)
        val constructor = ComposeUiNode.a()
        if (composer1.m() == null) {
            n0.h_2.c()
        }
        composer1.I()
        if (composer1.g()) {
            composer1.K(constructor)
        } else {
            composer1.s()
        }
        val updater = g3_2.a(composer1)
        g3_2.c(updater, measurePolicy, ComposeUiNode.c())
        g3_2.c(updater, compositionLocalMap2, ComposeUiNode.e())
        val setCompositeKeyHash = ComposeUiNode.b()
        if (updater.g() || updater.C() != compositeKeyHash) {
            updater.t(compositeKeyHash)
            updater.p(compositeKeyHash, setCompositeKeyHash)
        }
        g3_2.c(updater, modifier2, ComposeUiNode.d())
        val columnScope = y.h_2.a
        composer1.U(974621921)
        // If the title is empty or only whitespace, both the title text and the spacer after it
        // are dropped.
        if (!title.isBlank()) {
            TextComponents.Text(title, null, null, null, HawkinsTokens.Typography.Title, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, dirty and 14 or 24576, 0, 16366)
            k0_2.a(k_2.p(Modifier, f_2.n(8f)), composer1, 6)
        }
        composer1.O()
        // Shifting by 3 moves the synopsis field into the low slot, so 16 becomes 2 and 32 becomes
        // 4, the same form as the title field above.
        TextComponents.Text(synopsis, null, null, null, HawkinsTokens.Typography.Body, 0L, null, null, 0L, 0, false, 0, 0, null, composer1, dirty shr 3 and 14 or 24576, 0, 16366)
        composer1.v()
    } else {
        composer1.L()
    }

    val endRestartGroup = composer1.n()
    if (null != endRestartGroup) {
        val modifier1 = mod
        endRestartGroup.a { composer3, _ ->
            Synopsis(title, synopsis, modifier1, composer3, u1_2.a(changed or 1), defaults)
        }
    }
}
