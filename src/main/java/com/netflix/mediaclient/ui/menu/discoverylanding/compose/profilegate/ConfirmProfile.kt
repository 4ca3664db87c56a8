/*
 * Draws a clickable profile card in Compose: a row with the profile's avatar image beside a column
 * holding the profile name and, when present, an icon with the full handle. The profile is read
 * from the o0_2 source into userProfile, and every field is taken from userProfile.value cast to a
 * nullable UserProfile at the point it is needed. An accessibility string built from the name and
 * handle is stored once and attached to the whole card. Tapping the card sends
 * OpenContinueToPlay(true) to the handler, and composing its content sends
 * OpenContinueToPlayImpression. At the end the function registers a lambda that calls itself again
 * with the same inputs.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.profilegate

import android.content.Context
import androidx.compose.foundation.b_2
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.a_2
import androidx.compose.foundation.layout.c_2
import androidx.compose.foundation.layout.h_2
import androidx.compose.foundation.layout.i_2
import androidx.compose.foundation.layout.k_2
import androidx.compose.material3.n_2
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ComposeUiNode
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import c2.q_2
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.HawkinsIconView
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.HawkinsTokens
import com.netflix.hawkins.consumer.tokens.ColorTokens
import com.netflix.image.AsyncImages
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.util.ModifierTags
import com.netflix.nfgsdk.R
import d1.g_2
import n0.d0_2
import n0.g3_2
import n0.u1_2
import p2.f_2
import td.o0_2
import y.i0_2
import y.k0_2

/**
 * Bit 4 of defaults means the caller left modifier unset. changed is passed back with bit 1 set
 * when the registered lambda calls this function again.
 */
fun ConfirmProfile(
    profile: o0_2<out UserProfile>,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier?,
    composer: Composer,
    changed: Int,
    defaults: Int
) {
    val restartComposer = composer.i(2030224521)
    // With defaults = 4, (4 and 4) = 4 is not 0, so the plain Modifier companion is used. With
    // defaults = 0 the caller's modifier is kept.
    val appliedModifier = if ((defaults and 4) != 0) Modifier else modifier
    // Every later read of the profile goes through userProfile.value, so a null profile leaves the
    // name, handle and avatar URL null.
    val userProfile = p4.a_2.c(profile, null, null, null, restartComposer, 8, 7)
    // The context is only used to load the two accessibility format strings below.
    val context = restartComposer.k(AndroidCompositionLocals_androidKt.g()) as Context

    // Accessibility description is built once and remembered
    restartComposer.U(1849434622)
    var remembered: Any? = restartComposer.C()
    if (remembered === Composer.a()) {
        // When fullHandle is non-null, the handle formatter gets both the name and the handle.
        // When it is null, the shorter formatter gets only profileName. For example, a profile
        // with a name but no handle takes the second branch. A null profile also takes that
        // branch, with null passed for the name.
        remembered = (userProfile.value as UserProfile?)?.fullHandle?.let { fullHandle ->
            context.getString(
                R.string.accessibility_select_profile_with_handle_formatter,
                (userProfile.value as UserProfile?)?.profileName,
                fullHandle
            )
        } ?: context.getString(
            R.string.accessibility_select_profile_formatter,
            (userProfile.value as UserProfile?)?.profileName
        )
        restartComposer.t(remembered)
    }
    // Both branches above produce a String, and only that String is ever stored in this slot, so
    // the cast holds.
    val description = remembered as String
    restartComposer.O()

    val shape = b0.f_2.c(f_2.n(8.0f))
    restartComposer.U(5004770)
    var semanticsBlock: Any? = restartComposer.C()
    if (semanticsBlock === Composer.a()) {
        // The lambda captures the description read from the slot. Storing it in the slot lets
        // later passes reuse the same lambda instance instead of building a new one.
        semanticsBlock = { receiver: SemanticsPropertyReceiver ->
            q_2.Q(receiver, description)
        }
        restartComposer.t(semanticsBlock)
    }
    @Suppress("UNCHECKED_CAST")
    val semantics = semanticsBlock as (SemanticsPropertyReceiver) -> Unit
    restartComposer.O()

    // The semantics block is applied to appliedModifier first, and that result is then wrapped
    // with the click handler. The click lambda is rebuilt on each pass and sends
    // OpenContinueToPlay(true).
    val buttonModifier = b_2.d(
        c2.k_2.d(appliedModifier, false, semantics, 1, null), false, null, null,
        { handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay(true)) },
        7, null
    )
    val colors = n_2.a.b(Color.b.g(), 0L, 0L, 0L, restartComposer, (n_2.b shl 12) or 6, 14)
    // The card receives buttonModifier, the shape built with the value 8, the colors from n_2, and
    // a content lambda stored under key 1524602839.
    androidx.compose.material3.p_2.a(
        buttonModifier, shape, colors, null, null,
        v0.c_2.e(1524602839, true, { _: ColumnScope, contentComposer: Composer, contentChanged: Int ->
            if ((contentChanged and 0x51) == 16 && contentComposer.j()) {
                contentComposer.L()
            } else {
                // Reports the impression once when the content enters composition
                d0_2.f(Unit, {
                    handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression)
                }, contentComposer, 70)

                val companion = ComposeUiNode.F

                // Row: avatar next to the name column
                val rowModifier = ModifierTags.tag(h_2.i(Modifier, f_2.n(8.0f)), "ConfirmProfile")
                // The row is built from the arrangement and alignment values returned by
                // Arrangement.a.f() and Alignment.a.l(). The handle row at 193 uses the same pair.
                val rowPolicy = i_2.b(Arrangement.a.f(), Alignment.a.l(), contentComposer, 0)
                val rowKeyHash = n0.h_2.a(contentComposer, 0)
                val rowLocals = contentComposer.r()
                val rowMaterialized = androidx.compose.ui.f_2.e(contentComposer, rowModifier)
                val rowFactory = companion.a()
                if (contentComposer.m() == null) {
                    n0.h_2.c()
                }
                // The row, the column and the handle row each follow the same steps. First they
                // gather a policy, key hash, locals and materialized modifier. Then I() is called,
                // followed by K(factory) when g() is true or s() otherwise. Finally the updater
                // receives each value. The order must stay the same in all three.
                contentComposer.I()
                if (contentComposer.g()) {
                    contentComposer.K(rowFactory)
                } else {
                    contentComposer.s()
                }
                val rowUpdater = g3_2.a(contentComposer)
                g3_2.c(rowUpdater, rowPolicy, companion.c())
                g3_2.c(rowUpdater, rowLocals, companion.e())
                val rowSetKeyHash = companion.b()
                // The key hash is written only when g() is true or the stored value differs from
                // rowKeyHash. An unchanged hash from the previous pass is left as it is.
                if (rowUpdater.g() || rowUpdater.C() != rowKeyHash) {
                    rowUpdater.t(rowKeyHash)
                    rowUpdater.p(rowKeyHash, rowSetKeyHash)
                }
                g3_2.c(rowUpdater, rowMaterialized, companion.d())
                val rowScope = i0_2.a

                val imageModifier = ModifierTags.tag(
                    g_2.a(a_2.b(k_2.p(Modifier, f_2.n(100.0f)), 1.0f, false, 2, null), b0.f_2.c(f_2.n(4.0f))),
                    "ConfirmProfile_profile_image"
                )
                val contentScale = ContentScale.a.a()
                val avatarUrl = (userProfile.value as UserProfile?)?.avatarUrl
                // avatarUrl is passed as is, even when null. The lambda from ComposableSingletons
                // is the seventh argument. The image is sized with the value 100 and tagged
                // ConfirmProfile_profile_image.
                AsyncImages.AsyncImage(
                    avatarUrl, null, imageModifier, null, null, null,
                    `ComposableSingletons$ConfirmProfileKt`.INSTANCE.`getLambda$2077469365$NetflixGames_1_9_1_22_release`(),
                    null, contentScale, 0.0f, null, null, contentComposer, 102236208, 0, 3768
                )
                k0_2.a(k_2.p(Modifier, f_2.n(8.0f)), contentComposer, 6)

                // Column: profile name above the handle
                val columnModifier = h_2.k(rowScope.c(Modifier, Alignment.a.i()), f_2.n(8.0f), 0.0f, 2, null)
                val columnPolicy = c_2.a(Arrangement.a.g(), Alignment.a.k(), contentComposer, 0)
                val columnKeyHash = n0.h_2.a(contentComposer, 0)
                val columnLocals = contentComposer.r()
                val columnMaterialized = androidx.compose.ui.f_2.e(contentComposer, columnModifier)
                val columnFactory = companion.a()
                if (contentComposer.m() == null) {
                    n0.h_2.c()
                }
                contentComposer.I()
                if (contentComposer.g()) {
                    contentComposer.K(columnFactory)
                } else {
                    contentComposer.s()
                }
                val columnUpdater = g3_2.a(contentComposer)
                g3_2.c(columnUpdater, columnPolicy, companion.c())
                g3_2.c(columnUpdater, columnLocals, companion.e())
                val columnSetKeyHash = companion.b()
                if (columnUpdater.g() || columnUpdater.C() != columnKeyHash) {
                    columnUpdater.t(columnKeyHash)
                    columnUpdater.p(columnKeyHash, columnSetKeyHash)
                }
                g3_2.c(columnUpdater, columnMaterialized, companion.d())

                val profileName = (userProfile.value as UserProfile?)?.profileName
                // U() runs before the null check and O() at 186 runs after it. This keeps the
                // group pairing the same whether or not the name is drawn.
                contentComposer.U(1419876494)
                if (profileName != null) {
                    val nameModifier = ModifierTags.tag(Modifier, "ConfirmProfile_profile_name")
                    val nameColor = ColorTokens.resolve(HawkinsTokens.Colors.ProfileName.INSTANCE, contentComposer, 6)
                    val nameStyle = HawkinsTokens.TextStyles.ProfileName.INSTANCE
                    val overflow = n2.g_2.a.b()
                    // The name text gets a size of 30, and its color is resolved from the
                    // ProfileName token.
                    val fontSize = p2.p_2.f(30)
                    HawkinsText.Text(
                        profileName, nameColor, nameModifier, nameStyle, 0L, null, null, fontSize, overflow, true,
                        0, 2, null, contentComposer, 918555648, 48, 5232
                    )
                }
                contentComposer.O()
                k0_2.a(k_2.p(Modifier, f_2.n(2.0f)), contentComposer, 6)

                val fullHandle = (userProfile.value as UserProfile?)?.fullHandle
                // As with the name, this group opens and closes outside the null check, so a
                // missing handle still leaves U() and O() paired.
                contentComposer.U(1419896802)
                // The handle row's I() is matched by the v() at 231 inside this if block. When
                // fullHandle is null, neither call runs and the pairing stays even.
                if (fullHandle != null) {
                    // Row: handle icon next to the handle text
                    val handlePolicy = i_2.b(Arrangement.a.f(), Alignment.a.l(), contentComposer, 0)
                    val handleKeyHash = n0.h_2.a(contentComposer, 0)
                    val handleLocals = contentComposer.r()
                    val handleMaterialized = androidx.compose.ui.f_2.e(contentComposer, Modifier)
                    val handleFactory = companion.a()
                    if (contentComposer.m() == null) {
                        n0.h_2.c()
                    }
                    contentComposer.I()
                    if (contentComposer.g()) {
                        contentComposer.K(handleFactory)
                    } else {
                        contentComposer.s()
                    }
                    val handleUpdater = g3_2.a(contentComposer)
                    g3_2.c(handleUpdater, handlePolicy, companion.c())
                    g3_2.c(handleUpdater, handleLocals, companion.e())
                    val handleSetKeyHash = companion.b()
                    if (handleUpdater.g() || handleUpdater.C() != handleKeyHash) {
                        handleUpdater.t(handleKeyHash)
                        handleUpdater.p(handleKeyHash, handleSetKeyHash)
                    }
                    g3_2.c(handleUpdater, handleMaterialized, companion.d())

                    val iconSize = HawkinsIconSize.Small
                    val handleIcon = HawkinsIcon.Handle.INSTANCE
                    val handleColor = HawkinsTokens.Colors.Handle.INSTANCE
                    // The icon gets an empty string as its description and the Small size. Its
                    // color comes from the Handle token, resolved here.
                    HawkinsIconView.Icon(
                        handleIcon, "", null, iconSize,
                        Color.h(ColorTokens.resolve(handleColor, contentComposer, 6)), contentComposer, 3126, 4
                    )
                    k0_2.a(k_2.p(Modifier, f_2.n(4.0f)), contentComposer, 6)
                    val handleModifier = ModifierTags.tag(Modifier, "ConfirmProfile_handle_name")
                    // The same Handle token is resolved a second time for the text color, so the
                    // icon and the text follow the same token.
                    HawkinsText.Text(
                        fullHandle, ColorTokens.resolve(handleColor, contentComposer, 6), handleModifier,
                        HawkinsTokens.TextStyles.Handle.INSTANCE, 0L, null, null, 0L, n2.g_2.a.b(), true, 0, 1, null,
                        contentComposer, 905972736, 48, 5360
                    )
                    contentComposer.v()
                }
                contentComposer.O()
                // These two v() calls match the column's I() at 157 and then the row's I() at 117.
                // They close in the reverse order of opening, after the handle row's v() at 231.
                contentComposer.v()
                contentComposer.v()
            }
            Unit
        }, restartComposer, 54),
        restartComposer, 196608, 24
    )
    // The lambda passes appliedModifier rather than the original modifier, along with the same
    // defaults. When bit 4 is set, the Modifier companion is still chosen. For changed = 0, u1_2.a
    // receives 1.
    restartComposer.n()?.a { updatedComposer: Composer, _: Int ->
        ConfirmProfile(profile, handler, appliedModifier, updatedComposer, u1_2.a(changed or 1), defaults)
    }
}
