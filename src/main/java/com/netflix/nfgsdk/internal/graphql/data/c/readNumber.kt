package com.netflix.nfgsdk.internal.graphql.data.c

import c6.f_2
import c6.g_2
import com.apollographql.apollo.api.CustomScalarAdapters
import com.netflix.nfgsdk.internal.graphql.data.Utilities
import com.netflix.nfgsdk.internal.graphql.data.fragment.ExtLogger
import com.netflix.nfgsdk.internal.graphql.data.fragment.reinitForVppa
import y5.a_2
import y5.b_2
import y5.c_2
import kotlin.collections.listOf

object readNumber {
    /**
     * Maps an object with the fields "id" and "friendships". Each element of friendships is read
     * and written by the getMetric object below.
     */
    object CompositeMetrics: a_2<Utilities.CompositeMetrics> {
        val putMetric = listOf<String>("id", "friendships")
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Utilities.CompositeMetrics {
            var id: String? = null
            var friendships: List<Utilities.putMetric>? = null
            while(true) {
                // Branch numbers are positions in putMetric, so reordering that list means
                // renumbering these branches. Any other result ends the loop.
                when(reader.g0(putMetric)) {
                    0 -> id = b_2.a.fromJson(reader, customScalarAdapters)
                    1 -> friendships = b_2.a(b_2.d(getMetric, false, 1, null)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Both fields are required. A missing one goes to c_2.a with its name instead of being
            // passed on as null.
            return Utilities.CompositeMetrics(
                    id ?: c_2.a(reader, "id"),
                    friendships ?: c_2.a(reader, "friendships")
            )
        }

        /**
         * The written names match putMetric, so fromJson can read this output back.
         */
        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: Utilities.CompositeMetrics) {
            writer.name("id")
            b_2.a.toJson(writer, customScalarAdapters, value.set())
            writer.name("friendships")
            b_2.a(b_2.d(getMetric, false, 1, null)).toJson(writer, customScalarAdapters, value.CompositeMetrics())
        }
    }

    object diff: a_2<Utilities.isValid> {
        val getMetric = listOf<String>("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Utilities.isValid {
            var __typename: String? = null
            while(true) {
                when(reader.g0(getMetric)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // each fragment is read again from the same object
            reader.c()
            // Both fragments are read whatever __typename held.
            val sendPriority = reinitForVppa.diff.getMetric(reader, customScalarAdapters)
            reader.c()
            val canSendEvent = ExtLogger.putMetric.getMetric(reader, customScalarAdapters)
            return Utilities.isValid(
                    __typename ?: c_2.a(reader, "__typename"),
                    sendPriority,
                    canSendEvent
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: Utilities.isValid) {
            writer.name("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.CompositeMetrics())
            // No name is written before the fragment writers, so their fields land in the same
            // object as __typename.
            reinitForVppa.diff.getMetric(writer, customScalarAdapters, value.getMetric())
            ExtLogger.putMetric.CompositeMetrics(writer, customScalarAdapters, value.diff())
        }
    }

    object getMetric: a_2<Utilities.putMetric> {
        val getMetric = listOf<String>("createdAt", "readAt", "player")
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Utilities.putMetric {
            var createdAt: Any? = null
            var readAt: Any? = null
            var player: Utilities.isValid? = null
            while(true) {
                when(reader.g0(getMetric)) {
                    0 -> createdAt = b_2.g.fromJson(reader, customScalarAdapters)
                    1 -> readAt = b_2.m.fromJson(reader, customScalarAdapters)
                    // player is parsed by the diff object above, so its two fragments are read
                    // from the nested player object.
                    2 -> player = b_2.c(diff, true).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Only readAt may stay null. createdAt and player go to c_2.a when absent.
            return Utilities.putMetric(
                    createdAt ?: c_2.a(reader, "createdAt"),
                    readAt,
                    player ?: c_2.a(reader, "player")
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: Utilities.putMetric) {
            writer.name("createdAt")
            b_2.g.toJson(writer, customScalarAdapters, value.getMetric())
            writer.name("readAt")
            b_2.m.toJson(writer, customScalarAdapters, value.set())
            writer.name("player")
            b_2.c(diff, true).toJson(writer, customScalarAdapters, value.putMetric())
        }
    }

    object putMetric: a_2<Utilities.getMetric> {
        val getMetric = listOf<String>("__typename")
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Utilities.getMetric {
            var __typename: String? = null
            while(true) {
                when(reader.g0(getMetric)) {
                    0 -> __typename = b_2.a.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // the remaining fields are read again from the same object
            reader.c()
            val compositeMetrics = CompositeMetrics.fromJson(reader, customScalarAdapters)
            return Utilities.getMetric(
                    __typename ?: c_2.a(reader, "__typename"),
                    compositeMetrics
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: Utilities.getMetric) {
            writer.name("__typename")
            b_2.a.toJson(writer, customScalarAdapters, value.getMetric())
            // CompositeMetrics writes its fields with no enclosing name, so they sit beside
            // __typename.
            CompositeMetrics.toJson(writer, customScalarAdapters, value.diff())
        }
    }

    object set: a_2<Utilities.diff> {
        val responseNames = listOf<String>("ngpCurrentPlayer")
        override fun fromJson(reader: f_2, customScalarAdapters: CustomScalarAdapters): Utilities.diff {
            var ngpCurrentPlayer: Utilities.getMetric? = null
            while(true) {
                when(reader.g0(responseNames)) {
                    0 -> ngpCurrentPlayer = b_2.b(b_2.c(putMetric, true)).fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // ngpCurrentPlayer is passed on as it is, so it stays null when the field never
            // appears.
            return Utilities.diff(
                    ngpCurrentPlayer
            )
        }

        override fun toJson(writer: g_2, customScalarAdapters: CustomScalarAdapters, value: Utilities.diff) {
            writer.name("ngpCurrentPlayer")
            b_2.b(b_2.c(putMetric, true)).toJson(writer, customScalarAdapters, value.CompositeMetrics())
        }
    }
}
