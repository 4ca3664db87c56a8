/*
 * Starts the games SDK through androidx.startup and returns the NetflixGames instance. The
 * initializers listed in dependencies run first. After GamesSetup.setUp, a debug build uses
 * reflection to check that three library classes are present and throws if any is absent, so a
 * misconfigured app fails at launch.
 */
package com.netflix.games.internal

import android.content.Context
import com.netflix.games.GamesSetup
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.DebugUtils
import androidx.startup.Initializer

class NetflixSdkInitializer : Initializer<NetflixGames> {
    /**
     * LogConfigInitializer is always listed as a dependency. HeadlessCommandsInitializer is listed
     * only in debug builds.
     * TestParamsInitializer comes first too, so that the platform starts on the test params it reads.
     */
    override fun dependencies(): List<Class<out Initializer<*>>> {
        // Each class added here is initialized by androidx.startup before create runs on this
        // initializer.
        return buildList {
            add(LogConfigInitializer::class.java)
            add(TestParamsInitializer::class.java)
            if (DebugUtils.isDebugBuild()) {
                add(HeadlessCommandsInitializer::class.java)
            }
        }
    }

    override fun create(context: Context): NetflixGames {
        Log.v(TAG, "create($context)")
        // Setup runs before the check, so in a debug build with a missing class, setUp has already
        // finished when the exception is thrown.
        GamesSetup.setUp(context)
        if (DebugUtils.isDebugBuild()) {
            checkDependencies()
        }
        return NetflixGames.instanceInternal
    }

    private fun checkDependencies() {
        // Class.forName also initializes each class it finds, running that class's static
        // initializers.
        val deps = areClassesAvailable(
            "androidx.compose.ui.platform.ComposeView",
            "com.google.gson.Gson",
            "net.zetetic.database.sqlcipher.SQLiteDatabase",
        )
        // For example, if only Gson is absent, missing holds one entry and the message names that
        // single class.
        val missing =
            deps.filter { (_, value) -> value.not() }
        val iterator = missing.entries.iterator()

        var message = "\n Missing dependencies: \n"
        while (iterator.hasNext()) {
            message += "Class ${iterator.next().key} is missing \n"
        }
        // The message is built on every call but is used only when at least one class is missing.
        if (missing.isNotEmpty()) {
            throw RuntimeException("Missing dependencies: Please ensure that all required Netflix SDK dependencies are included in your project. $message")
        }
    }

    /**
     * Keys are the class names, so a name passed twice yields a single entry.
     */
    private fun areClassesAvailable(vararg classNames: String): Map<String, Boolean> {
        val ans = mutableMapOf<String, Boolean>()
        classNames.forEach {
            try {
                Class.forName(it)
                ans[it] = true
            } catch (e: ClassNotFoundException) {
                ans[it] = false
            }
        }
        return ans
    }

    companion object {
        const val TAG = "nf_NetflixSdkInitializer"
    }
}
