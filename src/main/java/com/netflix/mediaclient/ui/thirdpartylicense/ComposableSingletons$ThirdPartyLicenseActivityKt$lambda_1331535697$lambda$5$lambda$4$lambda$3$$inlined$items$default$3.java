/*
 * Turns a list position into a content type. invoke(int) takes the element at that index from the
 * captured list and returns the captured function's result for it, and the Object overload first
 * unboxes a Number index. licenseItems builds one of these over the license list.
 */
package com.netflix.mediaclient.ui.thirdpartylicense;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ComposableSingletons$ThirdPartyLicenseActivityKt$lambda_1331535697$lambda$5$lambda$4$lambda$3$$inlined$items$default$3 extends Lambda implements Function1 {
    final /* synthetic */ Function1 contentType;

    final /* synthetic */ List items;

    public ComposableSingletons$ThirdPartyLicenseActivityKt$lambda_1331535697$lambda$5$lambda$4$lambda$3$$inlined$items$default$3(Function1 function1, List list) {
        super(1);
        this.contentType = function1;
        this.items = list;
    }

    @Override
    public final Object invoke(Object index) {
        return invoke(((Number) index).intValue());
    }

    public final Object invoke(int index) {
        return this.contentType.invoke(this.items.get(index));
    }
}
