package com.solrenix.film.tools

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.quanerel.RouteRegistry
import com.solrenix.film.testing.Backend
import com.solrenix.film.testing.Host
import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import kotlin.system.exitProcess

/**
 * The start command: runs the app under Robolectric as Android would start it, against the
 * stand-in backend, and saves a screenshot of the screen it ends on.
 *   mvn -q test-compile exec:exec@run [-Droute=user/login]
 */
object RunApp {
    @JvmStatic
    fun main(args: Array<String>) {
        // The run's setting: no video decoders here, the players are the stand-in.
        System.setProperty("dk.player.factory", "com.standin.player.RobolectricPlayerFactory")
        val result = JUnitCore.runClasses(AppRun::class.java)
        result.failures.forEach { System.err.println(it.trace) }
        // Robolectric's main thread is not a daemon
        exitProcess(if (result.wasSuccessful()) 0 else 1)
    }
}

/** Not named *Test, so Surefire leaves it alone. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class AppRun {
    @Test
    fun run() {
        // Robolectric has created the application from the manifest and run its onCreate.
        val app = ApplicationProvider.getApplicationContext<android.app.Application>()
        Host.online(app)
        Backend.storeLine(app)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var activity: Activity = Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup().get()
        activity = Host.settle(activity)
        System.getProperty("route")?.takeIf { it.isNotEmpty() }?.let {
            RouteRegistry.route(activity, Uri.parse(it), Bundle())
            activity = Host.settle(activity)
        }
        val file = File(System.getProperty("screenshot.file") ?: "target/screen-${activity.javaClass.simpleName}.png")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        file.parentFile?.mkdirs()
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("RunApp: ${activity.javaClass.name} -> ${file.absolutePath}")
    }
}
