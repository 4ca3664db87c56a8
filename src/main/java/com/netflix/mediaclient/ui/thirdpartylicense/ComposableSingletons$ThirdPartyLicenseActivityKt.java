/*
 * Keeps the composable pieces of a license-listing screen in four static fields: title,
 * navigationIcon, content and preview. c_2.c wraps each one with a fixed int, and four getLambda
 * getters hand them out. content lays out a lazy list over the background color, and its builder,
 * licenseItems, registers one entry per license through the $3 content-type adapter and the $4 row
 * renderer. preview draws only the first license inside a node that it sets up directly through
 * the composer. Each of these four bodies tests bits of changed and may call composer.L() instead
 * of emitting anything.
 */
package com.netflix.mediaclient.ui.thirdpartylicense;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.b_2;
import androidx.compose.foundation.layout.k_2;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.material3.h0_2;
import androidx.compose.material3.n1_2;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.f_2;
import androidx.compose.ui.node.ComposeUiNode;

import b2.e_2;

import com.netflix.hawkins.consumer.tokens.ColorTokens;
import com.netflix.hawkins.consumer.tokens.Theme;
import com.netflix.nfgsdk.R;

import h0.a_2;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

import n0.g3_2;
import n0.h_2;
import n0.p_2;

import org.jetbrains.annotations.NotNull;

import v0.c_2;

import w1.u_2;

import y.d_2;

public final class ComposableSingletons$ThirdPartyLicenseActivityKt {
    @NotNull
    public static final ComposableSingletons$ThirdPartyLicenseActivityKt INSTANCE = new ComposableSingletons$ThirdPartyLicenseActivityKt();
    /**
     * The int given to c_2.c also appears in the matching getter's name, with a leading minus
     * written as an underscore: -756812800 is returned by getLambda$_756812800.
     */
    @NotNull
    private static Function2<Composer, Integer, Unit> titleLambda = (Function2<Composer, Integer, Unit>) (Function2) c_2.c(-756812800,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> title(composer, (int) changed));
    @NotNull
    private static Function2<Composer, Integer, Unit> navigationIconLambda = (Function2<Composer, Integer, Unit>) (Function2) c_2.c(-1939792097,
            false, (Function2<Composer, Integer, Unit>) (composer, changed) -> navigationIcon(composer, (int) changed));
    @NotNull
    private static Function3<PaddingValues, Composer, Integer, Unit> contentLambda = (Function3<PaddingValues, Composer, Integer, Unit>) (Function3) c_2.c(1331535697,
            false,
            (Function3<PaddingValues, Composer, Integer, Unit>) (values, composer, changed) -> content(values, composer, (int) changed));
    @NotNull
    private static Function3<Theme, Composer, Integer, Unit> previewLambda = (Function3<Theme, Composer, Integer, Unit>) (Function3) c_2.c(-1626165743,
            false,
            (Function3<Theme, Composer, Integer, Unit>) (theme, composer, changed) -> preview(theme, composer, (int) changed));

    // Back arrow icon with its content description.
    private static final Unit navigationIcon(Composer composer, int changed) {
        // (changed & 0xb) == 2 means bit 1 is set and bits 0 and 3 are clear. Only in that case,
        // and only when composer.j() is true, is the icon skipped.
        if ((changed & 0xb) == 2 && composer.j()) {
            composer.L();
        } else {
            h0_2.b(i0.a_2.a(a_2.a), e_2.a(R.string.back_arrow_content_description, composer, 0), null, 0L, composer, 0,
                    12);
        }
        return Unit.INSTANCE;
    }

    // Shows the first license on the background color, inside a box.
    private static final Unit preview(Theme theme, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(theme, "");
        // 0x51 masks bits 0, 4 and 6, so the skip needs bit 4 (16) set and bits 0 and 6 clear,
        // plus composer.j() returning true.
        if ((changed & 0x51) == 16 && composer.j()) {
            composer.L();
        } else {
            // The background color is resolved from the Background palette token, as content does
            // for the list.
            Modifier modifier = androidx.compose.foundation.a_2.d(Modifier.a_5,
                    com.netflix.hawkins.consumer.tokens.compose.TokenColorsKt.resolveColor(ColorTokens.Palette.Background.INSTANCE,
                    composer, 6), null, 2, null);
            u_2 measurePolicy = d_2.h(Alignment.a.o(), false);
            int keyHash = h_2.a(composer, 0);
            p_2 localMap = composer.r();
            Modifier materialized = f_2.e(composer, modifier);
            ComposeUiNode.a_2 nodeCompanion = ComposeUiNode.F;
            Function0<ComposeUiNode> nodeFactory = nodeCompanion.a();
            if (composer.m() == null) {
                h_2.c();
            }
            composer.I();
            if (composer.g()) {
                composer.K(nodeFactory);
            } else {
                composer.s();
            }
            Composer updater = g3_2.a(composer);
            g3_2.c(updater, measurePolicy, nodeCompanion.c());
            g3_2.c(updater, localMap, nodeCompanion.e());
            Function2 setKeyHash = nodeCompanion.b();
            // The key hash is written only when updater.g() is true or the stored value differs
            // from keyHash, so a matching hash skips both updater.t and updater.p.
            if (updater.g() || !Intrinsics.areEqual(updater.C(), Integer.valueOf(keyHash))) {
                updater.t(keyHash);
                updater.p(keyHash, setKeyHash);
            }
            g3_2.c(updater, materialized, nodeCompanion.d());
            b_2 boxScope = b_2.a;
            // CollectionsKt.first throws NoSuchElementException when getAllLicenses returns an
            // empty list, so this preview needs at least one license.
            ThirdPartyLicenseActivityKt.LicenseItem(CollectionsKt.first(LicencesKt.getAllLicenses()), composer, 0);
            composer.v();
        }
        return Unit.INSTANCE;
    }

    // Title text of the open source licenses screen.
    private static final Unit title(Composer composer, int changed) {
        if ((changed & 0xb) == 2 && composer.j()) {
            composer.L();
        } else {
            // The text is the open_source_licenses_title string obtained through e_2.a. Every
            // following styling argument is null, zero or false.
            n1_2.b(e_2.a(R.string.open_source_licenses_title, composer, 0), null, 0L, 0L, null, null, null, 0L, null,
                    null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
        return Unit.INSTANCE;
    }

    // Scrolling list of all licenses, spaced 24 apart, using the given padding.
    private static final Unit content(PaddingValues values, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(values, "");
        // If the caller left bits 1–3 (mask 0xe) clear, 4 or 2 is ORed in, depending on
        // composer.T(values).
        if ((changed & 0xe) == 0) {
            changed |= composer.T(values) ? 4 : 2;
        }
        // 0x5b masks bits 0, 1, 3, 4 and 6, and 18 is 16+2. For example, a changed of 0 becomes 2
        // or 4 above, which never matches 18, because bit 4 can only come from the caller.
        if ((changed & 0x5b) == 18 && composer.j()) {
            composer.L();
        } else {
            Arrangement.e_2 spacing = Arrangement.a.n(p2.f_2.n(24));
            Modifier modifier = androidx.compose.foundation.a_2.d(k_2.f(Modifier.a_5, 0.0F, 1, null),
                    com.netflix.hawkins.consumer.tokens.compose.TokenColorsKt.resolveColor(ColorTokens.Palette.Background.INSTANCE,
                    composer, 6), null, 2, null);
            // When composer.C() returns Composer.a.a(), a new builder that calls licenseItems is
            // made and handed to composer.t. Otherwise the returned object is used as the builder,
            // and since both results are cast to Function1, that object must be one.
            composer.U(1849434622);
            Object cached = composer.C();
            if (cached == Composer.a.a()) {
                cached = (Function1<LazyListScope, Unit>) scope -> licenseItems(scope);
                composer.t(cached);
            }
            Function1 itemsBuilder = (Function1) cached;
            composer.O();
            // values is the third argument. changed is shifted left by 6 and masked with 0x380,
            // which moves the caller's bits 1–3 to bits 7–9 (for example, 4 becomes 256), and then
            // 0x6006000 is ORed in.
            androidx.compose.foundation.lazy.b_2.a(modifier, null, values, false, spacing, null, null, false, itemsBuilder,
                    composer, changed << 6 & 0x380 | 0x6006000, 234);
        }
        return Unit.INSTANCE;
    }

    /**
     * Each getter returns its static field unchanged, and the number in the getter's name is the
     * int that field was wrapped with.
     */
    @NotNull
    public final Function3<Theme, Composer, Integer, Unit> getLambda$_1626165743$NetflixGames_1_9_1_22_release() {
        return previewLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_1939792097$NetflixGames_1_9_1_22_release() {
        return navigationIconLambda;
    }

    @NotNull
    public final Function2<Composer, Integer, Unit> getLambda$_756812800$NetflixGames_1_9_1_22_release() {
        return titleLambda;
    }

    @NotNull
    public final Function3<PaddingValues, Composer, Integer, Unit> getLambda$1331535697$NetflixGames_1_9_1_22_release() {
        return contentLambda;
    }

    /**
     * Reads getAllLicenses once and calls scope.c with allLicenses.size() as the count and null as
     * the second argument. It also passes a $3 adapter over the $1 INSTANCE and the list, and a $4
     * renderer wrapped by c_2.c with -632812321, the same int that $4 passes to c_2.S. Both
     * helpers capture this same list, so every index below the count is valid for both.
     */
    private static final Unit licenseItems(LazyListScope scope) {
        Intrinsics.checkNotNullParameter(scope, "");
        List<License> allLicenses = LicencesKt.getAllLicenses();
        ComposableSingletons$ThirdPartyLicenseActivityKt$lambda_1331535697$lambda$5$lambda$4$lambda$3$$inlined$items$default$1 contentType = ComposableSingletons$ThirdPartyLicenseActivityKt$lambda_1331535697$lambda$5$lambda$4$lambda$3$$inlined$items$default$1.INSTANCE;
        scope.c(allLicenses.size(), null,
                new ComposableSingletons$ThirdPartyLicenseActivityKt$lambda_1331535697$lambda$5$lambda$4$lambda$3$$inlined$items$default$3(contentType,
                allLicenses),
                (Function4) c_2.c(-632812321, true,
                new ComposableSingletons$ThirdPartyLicenseActivityKt$lambda_1331535697$lambda$5$lambda$4$lambda$3$$inlined$items$default$4(allLicenses)));
        return Unit.INSTANCE;
    }
}
