/*
 * Renders one entry of the license list. invoke(int, …) merges bits into the incoming changed
 * mask, and it may return early after composer.L(). Otherwise it takes the License at the given
 * index from the captured list and passes it to ThirdPartyLicenseActivityKt.LicenseItem, between
 * the composer.U(546529867) and composer.O() calls. The Object overload unboxes index and changed
 * as Numbers and returns Unit.
 */
package com.netflix.mediaclient.ui.thirdpartylicense;

import androidx.compose.foundation.lazy.LazyItemScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.c_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ThirdPartyLicenseActivityKt$lambda_1331535697$lambda$5$lambda$4$lambda$3$$inlined$items$default$4 extends Lambda implements Function4 {
    final /* synthetic */ List items;

    public ComposableSingletons$ThirdPartyLicenseActivityKt$lambda_1331535697$lambda$5$lambda$4$lambda$3$$inlined$items$default$4(List list) {
        super(4);
        this.items = list;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        invoke((LazyItemScope) scope, ((Number) index).intValue(), (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@NotNull LazyItemScope scope, int index, Composer composer, int changed) {
        int dirty;
        // Bits 1–2 (mask 6) are filled from composer.T(scope), as 4 or 2, only when the caller
        // left both clear; bits 4–5 (mask 0x30) are filled the same way from composer.c(index).
        if ((changed & 6) == 0) {
            dirty = (composer.T(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.c(index) ? 32 : 16;
        }
        // 0x93 masks bits 0, 1, 4 and 7, and 146 is 128+16+2, so the skip needs bit 0 clear and
        // bits 1, 4 and 7 set. This method ORs in only 2, 4, 16 or 32, so bit 7 must come from the
        // caller.
        if ((dirty & 0x93) == 146 && composer.j()) {
            composer.L();
            return;
        }
        if (c_2.J()) {
            c_2.S(-632812321, dirty, -1, "androidx.compose.foundation.lazy.items.<anonymous> (LazyDsl.kt:152)");
        }
        // The cast requires each element to be a License, and an index at or past items.size()
        // makes List.get throw.
        License license = (License) this.items.get(index);
        composer.U(546529867);
        ThirdPartyLicenseActivityKt.LicenseItem(license, composer, 0);
        composer.O();
        if (c_2.J()) {
            c_2.R();
        }
    }
}
