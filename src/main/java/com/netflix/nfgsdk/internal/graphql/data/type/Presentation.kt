/*
 * Input data class carrying a stat definition name, an Int value and an idempotent key; all three
 * are required and non-null.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

/**
 * 提交整数统计值
 */
data class Presentation(
    /**
     * 与统计数据相关的定义名称
     */
    val statDefinitionName: String,
    /**
     * 统计值（作为 32 位有符号整数）
     */
    val statValue: Int,
    /**
     * 幂等键
     */
    val idempotentKey: String
) {
    override fun toString(): String {
        return "NGPStat_SubmitStatValueAsIntInput(statDefinitionName=$statDefinitionName, statValue=$statValue, idempotentKey=$idempotentKey)"
    }
}
