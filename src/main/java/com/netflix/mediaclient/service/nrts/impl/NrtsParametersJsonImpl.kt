/*
 * Wraps a JSON object and compares instances by a canonical string computed once at construction.
 * toMap turns the JSON into nested maps and lists, mapToString sorts map keys, and listToString
 * sorts list elements by their text. Equality and hashing then compare only that string. For
 * example, {"b":[2,1],"a":{"y":null,"x":"s"}} becomes "(a=(x=s, y=null), b=[1, 2])", so objects
 * that differ only in key order or array order are equal.
 */
package com.netflix.mediaclient.service.nrts.impl

import org.json.JSONArray
import org.json.JSONObject

internal class NrtsParametersJsonImpl(
    val json: JSONObject
) : com.netflix.mediaclient.service.nrts.api.NrtsParameters {
    // Key-sorted string form of the parameters, used for equality and hashing.
    private val normalized = mapToString(toMap(json))

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The exact class must match, so an NrtsParametersStringImpl holding the same text is
        // never equal to this.
        if (other == null || javaClass != other.javaClass) return false

        other as NrtsParametersJsonImpl

        if (normalized != other.normalized) return false

        return true
    }

    override fun hashCode(): Int {
        return normalized.hashCode()
    }

    override fun toString(): String {
        return "NrtsParametersJsonImpl($normalized)"
    }

    companion object {
        /**
         * Nested maps and lists are rendered recursively as key=(...) or key=[...]. Any other
         * value falls back to the entry's own key=value text, so JSON null prints as key=null.
         */
        private fun mapElementToString(
            type: NrtsParametersJsonImpl,
            entry: Map.Entry<String, Any?>
        ): String = when (val value = entry.value) {
            is Map<*, *> -> {
                // Maps reaching here come from toMap, whose keys are JSON object names and
                // therefore strings.
                @Suppress("UNCHECKED_CAST")
                "${entry.key}=" + type.mapToString((value as Map<String, Any?>))
            }

            is List<*> -> "${entry.key}=" + type.listToString(value)
            else -> entry.toString()
        }

        private fun listElementToString(type: NrtsParametersJsonImpl, obj: Any?): String =
            when (obj) {
                is Map<*, *> -> {
                    @Suppress("UNCHECKED_CAST")
                    type.mapToString((obj as Map<String, Any?>))
                }

                is List<*> -> type.listToString(obj)
                else -> "$obj"
            }
    }

    private fun mapToString(map: Map<String, Any?>): String {
        return map
            .toSortedMap()
            .entries.joinToString(
                separator = ", ",
                prefix = "(",
                postfix = ")"
            ) { entry: MutableMap.MutableEntry<String, Any?> ->
                mapElementToString(
                    type = this,
                    entry = entry
                )
            }
    }

    private fun listToString(list: List<*>): String {
        // Elements are ordered by their toString text, not numerically, so [9, 10] renders as [10,
        // 9] because "10" sorts before "9".
        return list.sortedWith { a: Any?, b: Any? -> compareValues(a.toString(), b.toString()) }
            .joinToString(
                separator = ", ",
                prefix = "[",
                postfix = "]",
            ) { listElementToString(type = this@NrtsParametersJsonImpl, obj = it) }
    }

    // Arrays become lists, objects become maps and JSON null becomes null.
    private fun toMap(json: JSONObject): Map<String, Any?> = json
        .keys()
        .asSequence().associateWith { key ->
            when (val value = json.get(key)) {
                is JSONArray -> {
                    val size = value.length()
                    // Each array is re-keyed as "0", "1", ... into a JSONObject so that toMap
                    // converts its elements like object values. Element order here does not matter
                    // because listToString sorts them later.
                    val list = (0 until size).associate { it.toString() to (value[it]) }
                        .let { toMap(JSONObject(it)) }
                        .values
                        .toList()
                    list
                }

                is JSONObject -> toMap(value)
                // The JSON null sentinel is mapped to a Kotlin null so it prints as null.
                JSONObject.NULL -> null
                else -> value
            }
        }
}
