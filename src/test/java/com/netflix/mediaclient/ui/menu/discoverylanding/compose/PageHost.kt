package com.netflix.mediaclient.ui.menu.discoverylanding.compose

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.AndroidUiDispatcher
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.netflix.environment.ActivityEnvironment
import com.netflix.environment.ProvideActivityEnvironment
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.time.Duration
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Shows the landing's pages in an activity as the SDK's hosts do (with the activity's environment, which their
 * network images load through), and closes them after each test: the pages' endless animations (image
 * placeholders, the loader) end with them, and what they had left for the UI dispatcher runs, so no later test's
 * effects wait behind it.
 */
class PageHost : ExternalResource() {
    private val opened = mutableListOf<ActivityController<ComponentActivity>>()

    /**
     * Compose's main-thread dispatcher lives as long as the test JVM, but Robolectric clears the main looper between
     * tests: a dispatch another test left scheduled there is dropped while the dispatcher still counts it as
     * scheduled, and so never schedules again (the pages' effects would never run). Marks none as scheduled.
     */
    override fun before() {
        val dispatcher = AndroidUiDispatcher.Main[ContinuationInterceptor] as AndroidUiDispatcher
        for (name in listOf("scheduledTrampolineDispatch", "scheduledFrameDispatch")) {
            AndroidUiDispatcher::class.java.getDeclaredField(name).apply { isAccessible = true }.setBoolean(dispatcher, false)
        }
        dispatcher.dispatch(EmptyCoroutineContext, Runnable {})
    }

    /** Shows [content] and lets a few frames pass (effects run after the frame that lays their content out). */
    fun show(content: @Composable () -> Unit): ComponentActivity {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).setup().also { opened += it }
        val activity = host.get()
        activity.setContent { ProvideActivityEnvironment(ActivityEnvironment.from(activity)) { content() } }
        frames()
        return activity
    }

    fun frames() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    /** Every semantics node under [view]'s compose root. */
    fun nodes(view: View): List<SemanticsNode> = nodes(root(view)!!.semanticsOwner.unmergedRootSemanticsNode)

    private fun root(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.let { group ->
            (0 until group.childCount).firstNotNullOfOrNull { root(group.getChildAt(it)) }
        }

    private fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)

    override fun after() {
        opened.forEach { it.pause().stop().destroy() }
        frames()
    }
}

fun texts(nodes: List<SemanticsNode>) = nodes.flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty() }.map { it.text }

fun tags(nodes: List<SemanticsNode>) = nodes.mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }
