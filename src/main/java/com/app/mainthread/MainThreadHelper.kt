package com.app.mainthread

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer
import java.lang.reflect.Constructor

/**
 * 主线程 Handler 辅助工具类
 *
 * [createMainHandler] 创建绑定到指定 Looper 的异步 [Handler]：
 * API 28+ 通过反射调用 `Handler.createAsync`，低版本通过反射调用隐藏构造器，
 * 构造器不存在时回退到普通 Handler。
 *
 * 类初始化时会基于主线程 Looper 创建一个 [ChoreographerWrapper]，失败时忽略。
 */
object MainThreadHelper {
    /**
     * Volatile so a value written on one thread is seen by readers on others without extra
     * locking.
     */
    @Volatile
    private var choreographer: Choreographer? = null

    init {
        // 创建主线程 Handler 的包装实例，创建失败时结果为 null
        val wv = runCatching {
            // Any exception thrown while building the wrapper, including reflection failures from
            // createMainHandler, is swallowed here and the result is discarded.
            ChoreographerWrapper(createMainHandler(Looper.getMainLooper()), false)
        }.getOrNull()
    }

    /**
     * 创建适配于当前 API 级别的异步 Handler
     *
     * @param looper 要绑定的 Looper，通常为主线程 Looper
     * @return 绑定到 [looper] 的 Handler
     *
     * 版本适配：
     * - API 28+: 反射调用 `Handler.createAsync(Looper)`
     * - API 28 以下: 反射调用隐藏构造器 `Handler(Looper, Callback, boolean)`，开启异步模式
     * - 构造器不存在（`NoSuchMethodException`）时使用普通 `Handler(looper)`
     */
    @JvmStatic
    fun createMainHandler(looper: Looper): Handler {
        // 判断当前 Android 版本
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // API 28+ 通过反射调用 Handler.createAsync 创建异步 Handler
            val createAsync = Handler::class.java.getDeclaredMethod("createAsync", Looper::class.java)
            // The static method is invoked with a null receiver; its result is cast to Handler, so
            // a different return type throws ClassCastException.
            val result = createAsync.invoke(null, looper) as Handler
            result
        } else {
            // Only NoSuchMethodException falls back; other reflection failures such as access or
            // invocation errors propagate to the caller.
            try {
                // 通过反射调用隐藏构造器 Handler(Looper, Callback, Boolean)
                val constructor: Constructor<Handler> = Handler::class.java.getDeclaredConstructor(
                    Looper::class.java, Handler.Callback::class.java, Boolean::class.javaPrimitiveType
                )
                // 传入 null 回调和 true 开启异步模式
                constructor.newInstance(looper, null, true)  // null callback, true = async
            } catch (e: NoSuchMethodException) {
                // 隐藏构造器不存在，回退到普通 Handler
                Handler(looper)
            }
        }
    }
}
