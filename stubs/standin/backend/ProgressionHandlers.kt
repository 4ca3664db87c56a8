// Stand-in backend (see Backend.kt): achievements, stats, leaderboards, cloud save. The progression part registers its operations here.
// The game's achievement, stat and leaderboard definitions are the ones below; what a player unlocks,
// submits and saves is kept per profile in ProgressionState.
package standin.backend

import java.time.Instant
import java.util.zip.CRC32
import org.json.JSONArray
import org.json.JSONObject

object ProgressionHandlers {
    class AchievementDefinition(val name: String, val title: String, val hidden: Boolean, val sortOrder: Int)

    enum class Aggregation { SUM, MAX }

    /** Another player on a leaderboard: id, handle and aggregated stat value. */
    class Player(val id: String, val handle: String, val value: Long)

    /** A leaderboard ranks players by the aggregated value of one stat; a recurring one keeps its previous occurrence. */
    class LeaderboardDefinition(val name: String, val stat: String, val others: List<Player>, val previous: List<Player>?)

    class Snapshot(val id: String, val createTimestamp: String, val base64Data: String)

    val achievements = listOf(
        AchievementDefinition("first_win", "First Win", false, 1),
        AchievementDefinition("collector", "Collector", false, 2),
        AchievementDefinition("secret_ending", "Secret Ending", true, 3),
    )
    val archivedAchievements = setOf("beta_tester")
    val stats = mapOf("score" to Aggregation.MAX, "wins" to Aggregation.SUM, "coins" to Aggregation.SUM)
    val archivedStats = setOf("old_score")
    val leaderboards = listOf(
        LeaderboardDefinition(
            "high_scores", "score",
            listOf(Player("P-ALICE", "Alice#1001", 1500), Player("P-BOB", "Bob#2002", 1200), Player("P-CARA", "Cara#3003", 900),
                Player("P-DAN", "Dan#4004", 900), Player("P-EVE", "Eve#5005", 300)),
            listOf(Player("P-BOB", "Bob#2002", 2000), Player("P-ALICE", "Alice#1001", 1700)),
        ),
        LeaderboardDefinition("total_wins", "wins", listOf(Player("P-ALICE", "Alice#1001", 12), Player("P-BOB", "Bob#2002", 3)), null),
    )

    /** What each profile has done, by profile guid. */
    class ProgressionState {
        val unlocked = HashMap<String, HashMap<String, String>>()
        val read = HashMap<String, HashMap<String, String>>()
        val aggregates = HashMap<String, HashMap<String, Long>>()
        val idempotentKeys = HashSet<String>()
        val slots = HashMap<String, LinkedHashMap<String, Snapshot>>()
        var snapshots = 0
    }

    fun register(registry: GraphQlRegistry) {
        registry.register("Achievements") { call -> locked(call) { state, guid -> json("ngpAchievements", JSONArray(achievements.map { achievement(state, guid, it) })) } }
        registry.register("unlockAchievements") { call -> locked(call) { state, guid -> json("ngpAchievement_unlock" to eachInput(call) { unlock(state, guid, it) }) } }
        registry.register("markAchievementsAsRead") { call -> locked(call) { state, guid -> json("ngpAchievement_unlockedMarkAsRead" to eachInput(call) { markRead(state, guid, it) }) } }
        registry.register("SubmitStatsBatch") { call -> locked(call) { state, guid -> json("ngpStat_submitStatValuesAsInts" to JSONArray(items(call.variables.getJSONArray("statsArray")).map { submitStat(state, guid, it) })) } }
        registry.register("GetAggregatedStatValue") { call -> locked(call) { state, guid -> json("ngpStat_aggregatedStatValue" to aggregatedStat(state, guid, call.variables.getString("aggregatedStatName"))) } }
        for (previous in listOf(false, true)) {
            val suffix = if (previous) "PrevOccurrence" else ""
            val field = if (previous) "ngpLeaderboard_previousOccurrence" else "ngpLeaderboard"
            registry.register("LeaderboardInfo$suffix") { call -> leaderboard(call, field, previous) { board, players, _ -> info(board, players, previous) } }
            registry.register("LeaderboardTopEntries$suffix") { call ->
                leaderboard(call, field, previous) { _, players, _ -> json("topEntries" to page(players, 0, call.variables.getInt("maxEntries"))) }
            }
            registry.register("LeaderboardMoreEntriesForward$suffix") { call ->
                leaderboard(call, field, previous) { _, players, _ ->
                    val after = cursorPosition(call.variables.optString("after"))
                    json("moreEntries" to page(players, after + 1, call.variables.optInt("first", 10)))
                }
            }
            registry.register("LeaderboardMoreEntriesBackward$suffix") { call ->
                leaderboard(call, field, previous) { _, players, _ ->
                    val before = cursorPosition(call.variables.optString("before"))
                    val last = call.variables.optInt("last", 10)
                    val start = (before - last).coerceAtLeast(0)
                    json("moreEntries" to page(players, start, before - start))
                }
            }
            registry.register("LeaderboardPlayerCenteredEntries$suffix") { call ->
                leaderboard(call, field, previous) { _, players, guid ->
                    val max = call.variables.getInt("maxEntries")
                    val own = players.indexOfFirst { it.id == guid }
                    val start = if (own < 0) 0 else (own - max / 2).coerceIn(0, (players.size - max).coerceAtLeast(0))
                    json("playerCentricEntries" to page(players, start, max))
                }
            }
            registry.register("LeaderboardCurrentPlayerEntry$suffix") { call ->
                leaderboard(call, field, previous) { _, players, guid ->
                    val own = players.indexOfFirst { it.id == guid }
                    json("currentPlayerEntry" to if (own < 0) json("__typename" to "NGPLeaderboard_EntryNotFoundError") else entry(players, own))
                }
            }
        }
        registry.register("NgpProgressReadSlot") { call -> locked(call) { state, guid -> json("ngpProgress_slot" to readSlot(state, guid, call.variables.getString("slotName"))) } }
        registry.register("NgpProgressSaveSlot") { call -> locked(call) { state, guid -> json("ngpProgress_saveSlot" to saveSlot(state, guid, call.variables)) } }
        registry.register("NgpProgressDeleteSlot") { call -> locked(call) { state, guid -> json("ngpProgress_deleteSlot" to deleteSlot(state, guid, call.variables)) } }
        registry.register("NgpProgressGetSlotIds") { call ->
            locked(call) { state, guid ->
                val slots = state.slots[guid].orEmpty()
                json("ngpProgress_slots" to JSONArray(slots.map { (id, snapshot) -> json("slotClientId" to id, "currentSnapshot" to json("id" to snapshot.id)) }))
            }
        }
    }

    private fun locked(call: GraphQlCall, answer: (ProgressionState, String) -> JSONObject): JSONObject {
        val guid = call.profile().guid
        val state = call.state.domain(ProgressionState::class) { ProgressionState() }
        return synchronized(state) { answer(state, guid) }
    }

    private fun json(key: String, value: Any?) = standin.backend.json(key to value)

    private fun now(): String = Instant.now().toString()

    private fun items(array: JSONArray): List<JSONObject> = (0 until array.length()).map { array.getJSONObject(it) }

    private fun eachInput(call: GraphQlCall, answer: (JSONObject) -> JSONObject) = JSONArray(items(call.variables.getJSONArray("input")).map(answer))

    private fun achievement(state: ProgressionState, guid: String, definition: AchievementDefinition): JSONObject {
        val unlockedAt = state.unlocked[guid]?.get(definition.name)
        val status = if (unlockedAt != null) {
            standin.backend.json("__typename" to "NGPAchievement_Unlocked", "unlockedAt" to unlockedAt, "markedReadAt" to state.read[guid]?.get(definition.name))
        } else {
            standin.backend.json("__typename" to "NGPAchievement_Locked", "isHidden" to definition.hidden)
        }
        return standin.backend.json(
            "__typename" to "NGPAchievement",
            "name" to definition.name,
            "definition" to standin.backend.json(
                "__typename" to "NGPAchievement_Definition",
                "title" to definition.title,
                "lockedDescription" to "Not yet: ${definition.title}",
                "lockedIconUrl" to "https://images.example/${definition.name}_locked.png",
                "unlockedDescription" to "Done: ${definition.title}",
                "unlockedIconUrl" to "https://images.example/${definition.name}.png",
                "createdAt" to "2024-01-01T00:00:00.000Z",
                "lockedSortOrder" to definition.sortOrder,
            ),
            "status" to status,
        )
    }

    private fun unlock(state: ProgressionState, guid: String, input: JSONObject): JSONObject {
        val name = input.getString("achievementName")
        return when {
            name in archivedAchievements -> standin.backend.json("__typename" to "NGPAchievement_ArchivedAchievementError", "achievementName" to name, "message" to "Archived")
            achievements.none { it.name == name } -> standin.backend.json("__typename" to "NGPAchievement_UnknownAchievementError", "achievementName" to name, "message" to "Unknown achievement")
            else -> {
                val unlockedAt = state.unlocked.getOrPut(guid) { HashMap() }.getOrPut(name) { now() }
                standin.backend.json("__typename" to "NGPAchievement_UnlockSuccess", "achievementName" to name, "idempotentKey" to input.getString("idempotentKey"), "unlockedAt" to unlockedAt)
            }
        }
    }

    private fun markRead(state: ProgressionState, guid: String, input: JSONObject): JSONObject {
        val name = input.getString("achievementName")
        return when {
            achievements.none { it.name == name } -> standin.backend.json("__typename" to "NGPAchievement_UnknownAchievementError", "achievementName" to name, "message" to "Unknown achievement")
            state.unlocked[guid]?.containsKey(name) != true -> standin.backend.json("__typename" to "NGPAchievement_AchievementLockedError", "achievementName" to name, "message" to "Locked")
            else -> {
                val readAt = state.read.getOrPut(guid) { HashMap() }.getOrPut(name) { now() }
                standin.backend.json("__typename" to "NGPAchievement_MarkAsReadSuccess", "achievementName" to name, "idempotentKey" to input.getString("idempotentKey"), "readAt" to readAt)
            }
        }
    }

    /** A submission counts once per idempotent key, so a resent record is not aggregated twice. */
    private fun submitStat(state: ProgressionState, guid: String, input: JSONObject): JSONObject {
        val name = input.getString("statDefinitionName")
        val value = input.getLong("statValue")
        val aggregation = stats[name]
        if (name in archivedStats) return standin.backend.json("__typename" to "NGPStat_ArchivedStatDefinitionError")
        if (aggregation == null) return standin.backend.json("__typename" to "NGPStat_UnknownStatDefinitionError")
        val values = state.aggregates.getOrPut(guid) { HashMap() }
        if (state.idempotentKeys.add(guid + "/" + input.optString("idempotentKey"))) {
            val old = values[name]
            values[name] = when {
                old == null -> value
                aggregation == Aggregation.SUM -> old + value
                else -> maxOf(old, value)
            }
        }
        return standin.backend.json("__typename" to "NGPStat_SubmitStatValueAsIntSuccess", "statDefinitionName" to name, "statValue" to value, "aggregatedStatValue" to values[name])
    }

    private fun aggregatedStat(state: ProgressionState, guid: String, name: String): JSONObject {
        val value = state.aggregates[guid]?.get(name)
        return when {
            name !in stats -> standin.backend.json("__typename" to "NGPStat_UnknownStatDefinitionError")
            value == null -> standin.backend.json("__typename" to "NGPStat_StatValueNotFoundError")
            else -> standin.backend.json("__typename" to "NGPStat_StatValueSuccess", "statDefinitionName" to name, "aggregatedStatValueAsInt" to value)
        }
    }

    /**
     * Answers a leaderboard operation: the board's players ordered by value, the signed-in profile
     * among them (current occurrence only) once it has a value for the board's stat.
     */
    private fun leaderboard(
        call: GraphQlCall,
        field: String,
        previous: Boolean,
        answer: (LeaderboardDefinition, List<Player>, String) -> JSONObject,
    ): JSONObject {
        val profile = call.profile()
        val board = leaderboards.firstOrNull { it.name == call.variables.getString("leaderboardName") }
            ?: return json(field, standin.backend.json("__typename" to "NGPLeaderboard_NotFoundError"))
        if (previous && board.previous == null) return json(field, standin.backend.json("__typename" to "NGPLeaderboard_NonRecurringError"))
        val state = call.state.domain(ProgressionState::class) { ProgressionState() }
        val own = synchronized(state) { state.aggregates[profile.guid]?.get(board.stat) }
        val players = (if (previous) board.previous!! else board.others + listOfNotNull(own?.let { Player(profile.guid, profile.handle ?: profile.name, it) }))
            .sortedByDescending { it.value }
        return json(field, answer(board, players, profile.guid).put("__typename", "NGPLeaderboard").put("name", board.name))
    }

    private fun info(board: LeaderboardDefinition, players: List<Player>, previous: Boolean) = standin.backend.json(
        "totalPlayerEntries" to players.size,
        "recurringState" to board.previous?.let {
            if (previous) {
                standin.backend.json("__typename" to "NGPLeaderboard_RecurringState", "startDate" to "2024-01-01T00:00:00Z", "nextStartDate" to "2024-01-08T00:00:00Z")
            } else {
                standin.backend.json("__typename" to "NGPLeaderboard_RecurringState", "startDate" to "2024-01-08T00:00:00Z", "nextStartDate" to "2024-01-15T00:00:00Z")
            }
        },
    )

    /** Cursors name an entry's index: "c3" is the fourth entry. */
    private fun cursorPosition(cursor: String): Int = cursor.removePrefix("c").toIntOrNull() ?: -1

    private fun page(players: List<Player>, start: Int, count: Int): JSONObject {
        val from = start.coerceIn(0, players.size)
        val to = (from + count.coerceAtLeast(0)).coerceAtMost(players.size)
        return standin.backend.json(
            "__typename" to "NGPLeaderboard_EntriesConnection",
            "pageInfo" to standin.backend.json(
                "__typename" to "PageInfo",
                "hasNextPage" to (to < players.size),
                "hasPreviousPage" to (from > 0),
                "startCursor" to if (to > from) "c$from" else null,
                "endCursor" to if (to > from) "c${to - 1}" else null,
            ),
            "edges" to JSONArray((from until to).map { json("node", entry(players, it)) }),
        )
    }

    /** Equal values share a rank: the rank is one more than the number of players above. */
    private fun entry(players: List<Player>, index: Int): JSONObject {
        val player = players[index]
        return standin.backend.json(
            "__typename" to "NGPLeaderboard_Entry",
            "position" to index + 1,
            "rank" to players.count { it.value > player.value } + 1,
            "statValueAsInt" to player.value,
            "player" to standin.backend.json(
                "__typename" to "NGPPlayer",
                "id" to player.id,
                "publicIdentity" to standin.backend.json("__typename" to "NGPPlayer_PublicIdentity", "handle" to json("fullHandle", player.handle)),
            ),
        )
    }

    private fun snapshot(snapshot: Snapshot, withData: Boolean): JSONObject = standin.backend.json(
        "__typename" to "NGPProgress_Snapshot",
        "id" to snapshot.id,
        "createTimestamp" to snapshot.createTimestamp,
        "directDownload" to if (withData) json("base64Data", snapshot.base64Data) else null,
    ).also { if (!withData) it.remove("directDownload") }

    private fun readSlot(state: ProgressionState, guid: String, slotName: String): JSONObject {
        val current = state.slots[guid]?.get(slotName) ?: return standin.backend.json("__typename" to "NGPProgress_SlotNotFoundError")
        return standin.backend.json("__typename" to "NGPProgress_Slot", "slotClientId" to slotName, "currentSnapshot" to snapshot(current, true))
    }

    /** A save names the snapshot it was made over; when another one is current, the save is a conflict. */
    private fun saveSlot(state: ProgressionState, guid: String, variables: JSONObject): JSONObject {
        val slotName = variables.getString("slotName")
        val base64Data = variables.getString("base64Data")
        val slots = state.slots.getOrPut(guid) { LinkedHashMap() }
        val current = slots[slotName]
        if (current != null && current.id != variables.optString("snapShotId")) {
            return standin.backend.json("__typename" to "NGPProgress_SlotConflictError", "currentSnapshot" to snapshot(current, true))
        }
        val crc = variables.optString("crc")
        if (crc.isNotEmpty() && crc != CRC32().apply { update(base64Data.toByteArray()) }.value.toString()) {
            return standin.backend.json("__typename" to "NGPProgress_SnapshotChecksumError")
        }
        val saved = Snapshot("snapshot-${++state.snapshots}", now(), base64Data)
        slots[slotName] = saved
        return standin.backend.json(
            "__typename" to "NGPProgress_SaveSlotSuccess",
            "slot" to standin.backend.json("slotClientId" to slotName, "currentSnapshot" to snapshot(saved, false)),
        )
    }

    private fun deleteSlot(state: ProgressionState, guid: String, variables: JSONObject): JSONObject {
        val slotName = variables.getString("slotName")
        val slots = state.slots[guid]
        val current = slots?.get(slotName) ?: return standin.backend.json("__typename" to "NGPProgress_SlotNotFoundError")
        if (current.id != variables.optString("snapShotId")) {
            return standin.backend.json("__typename" to "NGPProgress_SlotConflictError", "currentSnapshot" to snapshot(current, true))
        }
        slots.remove(slotName)
        return standin.backend.json("__typename" to "NGPProgress_DeleteSlotSuccess", "slotClientId" to slotName, "lastSnapshotId" to current.id)
    }
}
