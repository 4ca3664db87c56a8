package com.netflix.cl

import android.util.Log
import com.netflix.cl.model.Event
import com.netflix.cl.model.context.CLContext
import com.netflix.cl.model.event.discrete.DiscreteEvent
import com.netflix.cl.model.event.session.Session
import com.netflix.cl.model.event.session.SessionCanceled
import com.netflix.cl.model.event.session.SessionEnded
import com.netflix.cl.util.SessionListener
import java.util.concurrent.CopyOnWriteArrayList
import org.json.JSONArray
import org.json.JSONObject

/**
 * The client log. Until start gives it a platform it is disabled and logs nothing.
 *
 * Sessions nest: one started while others are open is the child of the one started last. A
 * discrete event carries the ids of the sessions open when it is logged, and every logged item
 * carries the contexts in force. Ending a session first ends its children that are still open.
 * Items are kept until flush hands them to the platform; a priority event goes at once.
 */
object Logger {
    private const val TAG = "nf_cl"

    /**
     * Past this many kept items the Logger flushes by itself.
     */
    private const val MAX_PENDING = 100

    private class OpenSession(val session: Session, val parentId: Long?)

    private var platform: Platform? = null
    private var nextId = 0L
    private val contexts = LinkedHashMap<Long, CLContext>()
    private val sessions = LinkedHashMap<Long, OpenSession>()
    private val pending = ArrayList<JSONObject>()
    private val listeners = CopyOnWriteArrayList<SessionListener>()

    /**
     * This object, for the Kotlin callers that reach it as Java does.
     */
    val INSTANCE: Logger
        get() = this

    @Synchronized
    fun start(platform: Platform) {
        this.platform = platform
    }

    @Synchronized
    fun isDisabled(): Boolean = platform == null

    fun addSessionListeners(vararg sessionListeners: SessionListener) {
        listeners.addAll(sessionListeners)
    }

    /**
     * Puts the context in force, in place of any earlier one of the same kind, and returns its id.
     */
    @Synchronized
    fun addContext(context: CLContext): Long? {
        if (isDisabled()) return null
        contexts.values.removeAll { it.javaClass == context.javaClass }
        val id = ++nextId
        contexts[id] = context
        return id
    }

    @Synchronized
    fun removeContext(id: Long?): Boolean = contexts.remove(id) != null

    fun startSession(session: Session?): Long? {
        if (session == null) return null
        val id: Long
        synchronized(this) {
            if (isDisabled()) return null
            id = ++nextId
            val parentId = sessions.keys.lastOrNull()
            session.id = id
            sessions[id] = OpenSession(session, parentId)
            record(session, id) { it.put("parentId", parentId ?: JSONObject.NULL) }
        }
        listeners.forEach { it.onStartSession(session) }
        return id
    }

    fun endSession(id: Long?): Boolean {
        val session = getSession(id) ?: return false
        return endSession(SessionEnded(session))
    }

    fun cancelSession(id: Long?): Boolean {
        val session = getSession(id) ?: return false
        return endSession(SessionCanceled(session))
    }

    fun endSession(ended: SessionEnded): Boolean {
        val endings = ArrayList<SessionEnded>()
        synchronized(this) {
            val id = ended.session.id
            if (id == null || !sessions.containsKey(id)) return false
            // Sessions start after their parent, so one pass in start order finds every
            // descendant; they end latest first.
            val family = hashSetOf(id)
            sessions.forEach { (childId, open) -> if (open.parentId in family) family.add(childId) }
            sessions.keys.filter { it != id && it in family }.reversed().forEach { endings.add(SessionEnded(sessions.getValue(it).session)) }
            endings.add(ended)
            endings.forEach {
                sessions.remove(it.session.id)
                record(it, null) {}
            }
        }
        endings.forEach { end -> listeners.forEach { it.onEndSession(end.session, end) } }
        return true
    }

    @Synchronized
    fun getSession(id: Long?): Session? = sessions[id]?.session

    /**
     * The open session of that name started last: sessions are named by their class's simple name.
     */
    @Synchronized
    fun getExclusiveSession(name: String): Session? =
        sessions.values.lastOrNull { it.session.name == name }?.session

    fun existExclusiveSession(name: String): Boolean = getExclusiveSession(name) != null

    @Synchronized
    fun logEvent(event: DiscreteEvent): Long? {
        if (isDisabled()) return null
        val id = ++nextId
        return if (record(event, id) {}) id else null
    }

    /**
     * Logs the event and hands it to the platform at once, under the given path.
     */
    fun logPriorityEvent(event: DiscreteEvent, path: String?): Long? {
        val sent: JSONObject
        val target: Platform
        val id: Long
        synchronized(this) {
            target = platform ?: return null
            id = ++nextId
            sent = toJson(event, id) {} ?: return null
        }
        target.send(listOf(sent), path)
        return id
    }

    fun flush() {
        val batch: List<JSONObject>
        val target: Platform
        synchronized(this) {
            target = platform ?: return
            if (pending.isEmpty()) return
            batch = ArrayList(pending)
            pending.clear()
        }
        target.send(batch, null)
    }

    private fun record(event: Event, id: Long?, extra: (JSONObject) -> Unit): Boolean {
        val json = toJson(event, id, extra) ?: return false
        pending.add(json)
        if (pending.size >= MAX_PENDING) {
            val batch = ArrayList(pending)
            pending.clear()
            platform?.send(batch, null)
        }
        return true
    }

    /**
     * The event's own JSON with its id, time, the open sessions and the contexts in force; null
     * when the event cannot be written.
     */
    private fun toJson(event: Event, id: Long?, extra: (JSONObject) -> Unit): JSONObject? {
        return try {
            val json = event.toJSONObject()
            if (id != null) json.put("id", id)
            json.put("time", System.currentTimeMillis())
            if (event is DiscreteEvent) json.put("sessionIds", JSONArray(sessions.keys.toList()))
            json.put("context", JSONArray(contexts.values.map { it.toJSONObject() }))
            extra(json)
            json
        } catch (t: Throwable) {
            Log.w(TAG, "Dropped an event that could not be written: ${event.javaClass.simpleName}", t)
            null
        }
    }
}
