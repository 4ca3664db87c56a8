/*
 * Input data class whose two fields default to Optional.Absent, so an omitted field stays distinct
 * from one explicitly set to null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.Optional

/**
 * 玩家信息
 */
data class PreferredLanguageSetEnd(
    /**
     * 玩家的 ID
     */
    val id: Optional<String?> = Optional.Absent,
    /**
     * 玩家的句柄（可选）
     */
    val handle: Optional<String?> = Optional.Absent
) {
    override fun toString(): String {
        return "NGPPlayerInput(id=$id, handle=$handle)"
    }

}
