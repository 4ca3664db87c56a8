/*
 * Provides two comparators for SocialListItem. byKind orders items by kind ordinal and passes ties
 * to byValue. byValue orders by value, puts missing values last and breaks ties by name.
 */
@file:JvmName("MetricComparators")

package com.netflix.games.social.ui.settings

import com.netflix.games.social.ui.models.SocialListItem
import java.util.Comparator

val byKind: Comparator<SocialListItem> = Comparator(::compareKind)
private fun compareKind(s1: SocialListItem, s2: SocialListItem): Int {
    return if (s1.kind != s2.kind) {
        // For example, ordinals 0 and 2 give -2, so the earlier kind sorts first.
        s1.kind.ordinal - s2.kind.ordinal
    } else {
        byValue.compare(s1, s2)
    }
}

val byValue: Comparator<SocialListItem> = Comparator(::compareValue)
private fun compareValue(s1: SocialListItem, s2: SocialListItem): Int {
    // equal values fall back to the name; missing values sort last
    if (s1.value == s2.value) {
        // This includes the case where both values are null.
        return s1.name.compareTo(s2.name)
    } else if (s1.value == null) {
        return 1
    } else if (s2.value == null) {
        return -1
    }
    // Both values are non-null here, because the branches above have already returned for any
    // null.
    return s1.value!!.compareTo(s2.value!!)
}
