package com.account

import android.app.Application
import android.content.Context
import com.app.init.InitTask
import com.c.ui.arch.XuArchActivity
import com.jaldavel.LifecycleCallbacks

/** 全局 Application、最上层页面与请求头用的应用信息 */
object ActivityCallbacks {

    @JvmStatic
    lateinit var app: Application

    @JvmField
    val callbacks = LifecycleCallbacks()

    /** 包名、版本名与 User-Agent（"包名/版本 http.agent"），首次读取时由 InitTask 9-11 计算 */
    @JvmField
    val packageName: Lazy<Any?> = lazy(InitTask(9))

    @JvmField
    val appVersion: Lazy<Any?> = lazy(InitTask(10))

    @JvmField
    val userAgent: Lazy<Any?> = lazy(InitTask(11))

    /** 本进程内的首次播放 */
    @JvmField
    var firstPlay = true

    /** The application; before the "env" startup task stores it, the process's current one (startup tasks ahead of it read it). */
    @JvmStatic
    fun getContext(): Context =
        if (::app.isInitialized) app
        else Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application

    @JvmStatic
    fun getTopActivity(): XuArchActivity? = callbacks.topActivity

    fun topActivity(): XuArchActivity? = callbacks.topActivity
}
