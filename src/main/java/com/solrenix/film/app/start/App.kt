/*
 * Sets up screen-size adaptation and the DNS resolver context when the app process starts, then
 * finds the current process name. It builds StartupParams from the package and process names, runs
 * the Hsu configuration on them, and hands the resulting tasks to a TaskScheduler.
 */
package com.solrenix.film.app.start

import android.app.ActivityManager
import androidx.multidex.MultiDexApplication
import com.BrileMex.Hsu
import com.talviro.NoOpCallback
import com.talviro.StartupParams
import com.talviro.TaskScheduler
import com.talviro.TriggerConfig
import com.jaldavel.AutoSizeAdapter
import me.jessyan.autosize.AutoSizeConfig
import org.xbill.DNS.config.AndroidResolverConfigProvider

class App : MultiDexApplication() {
    override fun onCreate() {
        super.onCreate()
        //关闭字体大小改变的适配
        AutoSizeConfig.getInstance().setExcludeFontScale(true)
        AutoSizeConfig.getInstance().setOnAdaptListener(AutoSizeAdapter(19))
        AndroidResolverConfigProvider.setContext(this)

        val pid = android.os.Process.myPid()
        val manager = getSystemService(ActivityManager::class.java)
        // Picks the running process whose pid matches this one; a null manager, a null list or no
        // match gives an empty name.
        val processName = manager?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName.orEmpty()

        // 启动初始化框架
        val configure = Hsu(this, 21)
        // With no triggers, the trigger map given to the scheduler below is empty.
        val triggers = emptySet<String>()
        val params = StartupParams(packageName, processName)
        // This must run before the scheduler is built, because params.tasks is read right after
        // it.
        configure.invoke(params)
        TaskScheduler(
            triggers.associateWith { TriggerConfig(it, false, emptySet(), NoOpCallback) },
            params.tasks
        )
    }

    companion object {
        /** Read by the startup code to have App's class set up first; its value means nothing. */
        @JvmField
        val DEFAULT_FLAG = 0
    }
}
