// Stand-in backend (see Backend.kt): friends, presence, invitations, blocks, player identity. The social part registers its operations here.
package standin.backend

import java.time.Instant
import org.json.JSONArray
import org.json.JSONObject

object SocialHandlers {
    /** Game id of the game being played (ConfigHandlers' current game) in presence answers. */
    const val CURRENT_GAME_ID = 1

    /** Another player of the stand-in world. */
    class Player(val id: String, val handle: String, var online: Boolean, var gameId: Int?, var gameTitle: String?, val sameAccount: Boolean = false)

    /** One player's friendships, invitations both ways, blocks and recommendations: player id to since. */
    class Graph {
        val friends = LinkedHashMap<String, String>()
        val received = LinkedHashMap<String, String>()
        val sent = LinkedHashMap<String, String>()
        val blocks = LinkedHashMap<String, String>()
        val recommended = LinkedHashSet<String>()
        val readAt = HashMap<String, String>()
        val reported = ArrayList<String>()
        /** Privacy settings by id (ONLINE_STATUS, GAME_PRESENCE ...): who sees it, YOU or FRIENDS. */
        val privacy = LinkedHashMap<String, String>()
    }

    /** The social state the backend keeps: the other players, and a graph per signed-in player. */
    class Social {
        val players = linkedMapOf(
            "PLAYER-ANA" to Player("PLAYER-ANA", "Ana#1001", true, CURRENT_GAME_ID, "The Game"),
            "PLAYER-BEN" to Player("PLAYER-BEN", "Ben#1002", false, null, null),
            "PLAYER-CLEO" to Player("PLAYER-CLEO", "Cleo#1003", true, 7, "Other Game"),
            "PLAYER-DEV" to Player("PLAYER-DEV", "Dev#1004", false, null, null, sameAccount = true),
            "PLAYER-ELI" to Player("PLAYER-ELI", "Eli#1005", false, null, null),
            "PLAYER-FIN" to Player("PLAYER-FIN", "Fin#1006", true, CURRENT_GAME_ID, "The Game"),
        )
        private val graphs = HashMap<String, Graph>()

        /** A player's graph, first seeded with two friends, an invitation received, a recommendation, a block and presence shown to friends. */
        fun graph(playerId: String): Graph = graphs.getOrPut(playerId) {
            Graph().apply {
                friends["PLAYER-ANA"] = SINCE
                friends["PLAYER-BEN"] = SINCE
                received["PLAYER-CLEO"] = SINCE
                recommended.add("PLAYER-DEV")
                blocks["PLAYER-ELI"] = SINCE
                privacy["GAME_PRESENCE"] = "FRIENDS"
            }
        }
    }

    private const val SINCE = "2024-01-01T00:00:00.000Z"

    fun register(registry: GraphQlRegistry) {
        registry.register("NgpFriendshipFriends") { call ->
            current(call) { social, me, graph ->
                put("friendships", graph.friends.list { id, since ->
                    json("createdAt" to since, "readAt" to graph.readAt[id], "player" to social.playerJson(id, graph))
                })
            }
        }
        registry.register("NgpFriendshipInvitationsReceived") { call ->
            current(call) { social, _, graph ->
                put("friendshipReceivedInvitations", graph.received.list { id, since ->
                    json("createdAt" to since, "readAt" to graph.readAt[id], "sender" to social.playerJson(id, graph))
                })
            }
        }
        registry.register("NgpFriendshipInvitationsSent") { call ->
            current(call) { social, _, graph ->
                put("friendshipSentInvitations", graph.sent.list { id, since ->
                    json("createdAt" to since, "receiver" to social.playerJson(id, graph))
                })
            }
        }
        registry.register("NgpFriendshipRecommendedFriends") { call ->
            current(call) { social, _, graph ->
                val recommendations = JSONArray()
                graph.recommended.filter { it !in graph.friends && it !in graph.blocks }.forEach { id ->
                    val reason = if (social.players[id]?.sameAccount == true) "SAME_ACCOUNT" else "GAME_INTERACTION"
                    recommendations.put(json("recommendationReason" to reason, "player" to social.playerJson(id, graph)))
                }
                put("friendshipRecommendations", recommendations)
            }
        }
        registry.register("NgpPlayerPrivacyBlocks") { call ->
            current(call) { social, _, graph ->
                put("blocks", graph.blocks.list { id, since -> json("createdAt" to since, "player" to social.playerJson(id, graph)) })
            }
        }
        registry.register("NgpPlayersPresence") { call ->
            val (social, _, graph) = me(call)
            json("ngpPlayers" to ids(call.variables.getJSONArray("userIds")).map { id ->
                val player = social.players[id] ?: return@map notFound(id)
                json(
                    "__typename" to "NGPPlayer",
                    "id" to id,
                    "presence" to json(
                        "status" to status(player, graph),
                        "activeAt" to SINCE,
                        "app" to player.gameTitle?.let { json("type" to "GAME", "title" to it) },
                        "isPlayingSameGame" to (player.online && player.gameId == CURRENT_GAME_ID),
                    ),
                )
            }.toJsonArray())
        }
        registry.register("NgpPlayersSocial") { call ->
            val (social, _, graph) = me(call)
            json("ngpPlayers" to ids(call.variables.getJSONArray("userIds")).map { id ->
                if (id in social.players) social.playerJson(id, graph) else notFound(id)
            }.toJsonArray())
        }
        registry.register("NgpPlayerByHandle") { call ->
            val (social, _, graph) = me(call)
            val handle = call.variables.optJSONObject("handle")?.let { input -> input.keys().asSequence().map { input.optString(it) }.firstOrNull { it.contains('#') } }
            val player = social.players.values.firstOrNull { it.handle.equals(handle, ignoreCase = true) }
            json("ngpPlayer" to if (player != null) social.playerJson(player.id, graph) else notFound(handle ?: ""))
        }
        registry.register("NgpFriendshipSendInvitation") { call ->
            mutation(call, "ngpFriendship_sendInvitation") { social, me, graph, id ->
                when {
                    id == null -> "NGPFriendship_SendInvitationError" to json("description" to "No such player")
                    id in graph.friends -> "NGPFriendship_FriendshipAlreadyExistsError" to json("description" to "Already friends")
                    id in graph.sent -> "NGPFriendship_DuplicateInvitationError" to json("description" to "Already invited")
                    else -> {
                        graph.sent[id] = now()
                        social.graph(id).received[me] = now()
                        // The stand-in's players accept at once, and the sender hears it in real time.
                        accept(social, id, me)
                        call.state.websocket.publish("ngp-player-friendship-invite-accepted", json("targetPlayerId" to me, "playerId" to id))
                        "NGPFriendship_SendInvitationSuccess" to json("receiverId" to id)
                    }
                }
            }
        }
        registry.register("NgpFriendshipAcceptInvitation") { call ->
            mutation(call, "ngpFriendship_acceptInvitation") { social, me, graph, id ->
                if (id == null || id !in graph.received) {
                    "NGPFriendship_InvitationNotFoundError" to json("description" to "No invitation")
                } else {
                    accept(social, me, id)
                    "NGPFriendship_AcceptInvitationSuccess" to json("senderId" to id)
                }
            }
        }
        registry.register("NgpFriendshipRejectInvitation") { call ->
            mutation(call, "ngpFriendship_rejectInvitation") { social, me, graph, id ->
                if (id == null || graph.received.remove(id) == null) {
                    "NGPFriendship_InvitationNotFoundError" to json("description" to "No invitation")
                } else {
                    social.graph(id).sent.remove(me)
                    "NGPFriendship_RejectInvitationSuccess" to json("senderId" to id)
                }
            }
        }
        registry.register("NgpFriendshipRemoveFriend") { call ->
            mutation(call, "ngpFriendship_removeFriend") { social, me, graph, id ->
                if (id == null || graph.friends.remove(id) == null) {
                    "NGPFriendship_FriendshipNotFoundError" to json("description" to "Not friends")
                } else {
                    social.graph(id).friends.remove(me)
                    "NGPFriendship_RemoveFriendSuccess" to json("playerId" to id)
                }
            }
        }
        registry.register("NgpPlayerPrivacyAddBlock") { call ->
            mutation(call, "ngpPlayerPrivacy_addPlayerBlock") { social, me, graph, id ->
                when {
                    id == me -> "NGPPlayerPrivacy_SelfPlayerBlockError" to json("description" to "Cannot block yourself")
                    id == null -> "NGPPlayerPrivacy_PlayerToBeBlockedNotFoundError" to json("description" to "No such player")
                    id in graph.blocks -> "NGPPlayerPrivacy_DuplicatePlayerBlockError" to json("description" to "Already blocked")
                    else -> {
                        graph.blocks[id] = now()
                        graph.friends.remove(id)
                        graph.sent.remove(id)
                        graph.received.remove(id)
                        social.graph(id).friends.remove(me)
                        "NGPPlayerPrivacy_AddPlayerBlockSuccess" to json("blockedId" to id)
                    }
                }
            }
        }
        registry.register("NgpPlayerPrivacyRemoveBlock") { call ->
            mutation(call, "ngpPlayerPrivacy_removePlayerBlock") { _, _, graph, id ->
                if (id == null || graph.blocks.remove(id) == null) {
                    "NGPPlayerPrivacy_PlayerBlockNotFoundError" to json("description" to "Not blocked")
                } else {
                    "NGPPlayerPrivacy_RemovePlayerBlockSuccess" to json("unblockedId" to id)
                }
            }
        }
        registry.register("NgpFriendshipReportPlayer") { call ->
            val (social, _, graph) = me(call)
            val id = playerIn(call.variables, social)
            if (id != null) graph.reported.add(id)
            json("reportPlayer" to json("__typename" to "GameModerationResponse", "isSuccess" to (id != null)))
        }
        registry.register("NpgPrivacySetting") { call ->
            val (social, _, graph) = me(call)
            synchronized(social) {
                val settings = graph.privacy.list { id, scope -> json("id" to id, "scope" to scope) }
                json("ngpCurrentPlayer" to json("privacySettings" to json("settings" to settings)))
            }
        }
        registry.register("NpgPrivacySettingUpdate") { call ->
            val (social, _, graph) = me(call)
            val input = call.variables.getJSONObject("input")
            val setting = input.optString("setting")
            val scope = input.optString("scope")
            val answer = if (setting.isEmpty() || scope !in setOf("YOU", "FRIENDS")) {
                json("__typename" to "NGPPlayerPrivacy_UpdatePrivacySettingError", "description" to "Unknown setting or scope")
            } else {
                synchronized(social) { graph.privacy[setting] = scope }
                json("__typename" to "NGPPlayerPrivacy_UpdatePrivacySettingSuccess", "setting" to setting)
            }
            json("ngpPlayerPrivacy_updatePrivacySetting" to answer)
        }
        registry.register("acknowledgeFriend") { call ->
            val (_, me, graph) = me(call)
            val input = call.variables.optJSONArray("input") ?: JSONArray()
            val notifications = JSONArray()
            for (i in 0 until input.length()) {
                val item = input.getJSONObject(i)
                val readAt = item.optString("readAt").ifEmpty { now() }
                graph.readAt[item.optString("playerId")] = readAt
                notifications.put(json("readAt" to readAt))
            }
            json("ngpSocial_acknowledgeFriend" to json(
                "__typename" to "NGPSocial_AcknowledgeNotificationSuccess",
                "notifications" to notifications,
                "ngpCurrentPlayer" to json("id" to me),
            ))
        }
    }

    private fun social(call: GraphQlCall): Social = call.state.domain(Social::class) { Social() }

    private fun me(call: GraphQlCall): Triple<Social, String, Graph> {
        val social = social(call)
        val me = call.profile().guid
        return Triple(social, me, social.graph(me))
    }

    /** Answers a current-player query: {ngpCurrentPlayer: {__typename, id, ...what build puts}}. */
    private fun current(call: GraphQlCall, build: JSONObject.(Social, String, Graph) -> Unit): JSONObject {
        val (social, me, graph) = me(call)
        synchronized(social) {
            val player = json("__typename" to "NGPCurrentPlayer", "id" to me)
            player.build(social, me, graph)
            return json("ngpCurrentPlayer" to player)
        }
    }

    /** Answers a mutation on the player its input names: {field: {__typename, ...}}. */
    private fun mutation(call: GraphQlCall, field: String, act: (Social, String, Graph, String?) -> Pair<String, JSONObject>): JSONObject {
        val (social, me, graph) = me(call)
        synchronized(social) {
            val (type, body) = act(social, me, graph, playerIn(call.variables, social))
            return json(field to body.put("__typename", type))
        }
    }

    /** The player an operation's input names: the first of its values that is a player's id. */
    private fun playerIn(variables: JSONObject, social: Social): String? {
        fun values(value: Any?): Sequence<Any?> = when (value) {
            is JSONObject -> value.keys().asSequence().flatMap { values(value.opt(it)) }
            is JSONArray -> (0 until value.length()).asSequence().flatMap { values(value.opt(it)) }
            else -> sequenceOf(value)
        }
        return values(variables).filterIsInstance<String>().firstOrNull { it in social.players }
    }

    private fun accept(social: Social, me: String, sender: String) {
        val graph = social.graph(me)
        graph.received.remove(sender)
        graph.friends[sender] = now()
        social.graph(sender).sent.remove(me)
        social.graph(sender).friends[me] = now()
    }

    /** An NGPPlayer with the fragments the social operations select (player, presence, friendship, evidence, block). */
    private fun Social.playerJson(id: String, graph: Graph): JSONObject {
        val player = players.getValue(id)
        val friendship = when (id) {
            in graph.friends -> "FRIENDS"
            in graph.sent -> "SENT_FRIEND_INVITE"
            in graph.received -> "RECEIVED_FRIEND_INVITE"
            else -> "NONE"
        }
        return json(
            "__typename" to "NGPPlayer",
            "id" to id,
            "publicIdentity" to json("handle" to json("fullHandle" to player.handle)),
            "profileIcon" to json("__typename" to "NGPPlayer_ProfileIcon", "url" to "https://127.0.0.1/avatars/$id.png"),
            "presence" to json(
                "status" to status(player, graph),
                "app" to player.gameId?.let { json("game" to json("gameId" to it, "title" to player.gameTitle)) },
                "activeAt" to SINCE,
            ),
            "friendship" to json("status" to friendship),
            "socialEvidence" to JSONArray().apply { if (player.sameAccount) put(json("type" to "SAME_ACCOUNT")) },
            "block" to json("status" to if (id in graph.blocks) "BLOCKED" else "NONE", "createdAt" to graph.blocks[id]),
        )
    }

    /** Presence shows to friends only. */
    private fun status(player: Player, graph: Graph) = if (player.online && player.id in graph.friends) "ONLINE" else "OFFLINE"

    private fun notFound(id: String) = json(
        "__typename" to "NGPPlayerNotFoundError",
        "playerId" to id,
        "localizedDescription" to json("value" to "Player not found"),
    )

    private fun ids(array: JSONArray) = (0 until array.length()).map { array.getString(it) }

    private fun <T> Map<String, String>.list(item: (String, String) -> T) = entries.map { item(it.key, it.value) }.toJsonArray()

    private fun <T> List<T>.toJsonArray() = JSONArray().also { array -> forEach { array.put(it) } }

    private fun now() = Instant.now().toString()
}
