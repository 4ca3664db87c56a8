/*
 * Turns a list position into an item key. invoke(int) reads the element at that index from the
 * captured list and returns what the captured key function gives for it. The Object overload
 * unboxes a Number index and forwards it, so an argument that is not a Number throws
 * ClassCastException.
 */
package com.netflix.mediaclient.ui.thirdpartylicense;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class ComposableSingletons$ThirdPartyLicenseActivityKt$lambda_1331535697$lambda$5$lambda$4$lambda$3$$inlined$items$default$2 extends Lambda implements Function1 {
    final /* synthetic */ Function1 key;

    final /* synthetic */ List items;

    public ComposableSingletons$ThirdPartyLicenseActivityKt$lambda_1331535697$lambda$5$lambda$4$lambda$3$$inlined$items$default$2(Function1 function1, List list) {
        super(1);
        this.key = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    @NotNull
    public final Object invoke(int index) {
        return this.key.invoke(this.items.get(index));
    }
}
