/*
 * Gathers static helpers for toasts, views, parcels, coroutines, permissions, serialization and
 * Kotlin reflection descriptors under one abstract class. Subclasses must supply the abstract
 * node, future and writer hooks. The companion's mutable fields are shared process-wide state:
 * appContext must be assigned before show or showResourceText runs, or they throw
 * IllegalStateException. show feeds every toast through ToastUtils, and showResourceText resolves
 * a resource id to text before calling show. Most other helpers stand alone and share no state,
 * apart from applyStatusBarPadding, which calls getStatusBarHeight.
 */
package com.jaldavel

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.app.Application
import android.content.ContentResolver
import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Binder
import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import android.os.Process
import android.os.SystemClock
import android.provider.MediaStore
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotated
import com.app.resources.R
import com.common.Extensions
import androidx.activity.OnBackPressedDispatcherOwner as BackPressedDispatcherOwner
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns as BuiltInTypes
import com.bellavo.ClickUtils
import com.google.common.util.concurrent.AbstractFuture
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor as ValueParameter
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import androidx.core.view.ViewCompat
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlin.reflect.KProperty
import com.quanerel.RouteRegistry
import kotlin.reflect.jvm.internal.ReflectProperties
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaStaticClassScope as JavaStaticScope
import okhttp3.internal.concurrent.Task
import okhttp3.internal.concurrent.TaskQueue
import okhttp3.internal.concurrent.TaskRunner
import com.toast.ToastStrategy
import com.toast.ToastUtils
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptorWithSource as SourceHolder
import kotlin.reflect.jvm.internal.impl.descriptors.impl.ValueParameterDescriptorImpl as ValueParameterImpl
import java.io.Closeable
import java.io.IOException
import java.lang.reflect.Modifier
import java.util.Collections
import java.util.Objects

/**
 * Every member is abstract except onEnter and onExit, whose empty bodies let subclasses override
 * only the hooks they need.
 */
abstract class Toaster {
    abstract fun setThread(node: Any?, thread: Thread?)
    @Throws(IOException::class)
    abstract fun writeTo(writer: Any?)
    abstract fun computeSize(item: Any?): Int
    abstract fun setNext(node: Any?, next: Any?)
    abstract fun getNode(future: AbstractFuture<*>?): Any?
    abstract fun compareAndSetNode(future: AbstractFuture<*>?, expected: Any?, node: Any?): Boolean
    abstract fun getEntry(future: AbstractFuture<*>?): Any?
    @Throws(Exception::class)
    abstract fun replaceChild(parent: Any?, oldChild: Any?, newChild: Any?)
    abstract fun setNextAt(node: Any?, index: Int, next: Any?)
    abstract fun compareAndSetValue(future: AbstractFuture<*>?, expected: Any?, value: Any?): Boolean

    open fun onExit() {}

    open fun onEnter() {}

    abstract fun drain()

    @Throws(IOException::class)
    abstract fun flush(): Unit

    abstract fun putNodeAfter(node: Any?, subNode: Any?)

    @Throws(IOException::class)
    abstract fun reset(): Unit
    companion object {
        @JvmField
        var isDebuggable: Boolean? = null
        @JvmField
        var defaultHandler: ToastStrategy? = null
        /**
         * Must be set before show or showResourceText, and isInitialized also requires it.
         */
        @JvmField
        var appContext: Application? = null
        @JvmField
        var defaultStyle: AutoSizeAdapter? = null
        @JvmField
        var defaultCallback: Any? = null

        @JvmStatic
        fun show(text: CharSequence?) {
            val context = appContext ?: throw IllegalStateException("Toaster has not been initialized")
            if (text.isNullOrEmpty()) return
            val message = text
            val debugable = isDebuggable ?: ((context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0).also {
                isDebuggable = it
            }
            if (debugable) {
                // Log the first concrete caller outside the toast classes
                for (element in Throwable().stackTrace) {
                    // Frames with a zero or negative line number are skipped, so the logged
                    // location always has a real line.
                    val lineNumber = element.lineNumber
                    if (lineNumber <= 0) continue
                    try {
                        val clazz = Class.forName(element.className)
                        // The first frame whose class is not an AutoSizeAdapter, Toaster or its
                        // companion, an interface or an abstract class is logged, and the loop
                        // stops there.
                        if (!AutoSizeAdapter::class.java.isAssignableFrom(clazz)
                            && Toaster::class.java != clazz
                            && Toaster.Companion::class.java != clazz
                            && !clazz.isInterface
                            && !Modifier.isAbstract(clazz.modifiers)
                        ) {
                            Log.i("Toaster", "(${element.fileName}:$lineNumber) $message")
                            break
                        }
                    } catch (e: ClassNotFoundException) {
                        e.printStackTrace()
                    }
                }
            }
            // The length threshold is inclusive: a 20-character message gets LENGTH_SHORT and a
            // 21-character one gets LENGTH_LONG.
            val duration = if (message.length <= 20) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
            // The app's toasts are shown by ToastUtils, one at a time.
            ToastUtils.show(context, message, duration)
        }

        @JvmStatic
        fun setCompoundDrawable(view: TextView, index: Int, drawableId: Int) {
            val drawables = view.compoundDrawables
            // A drawableId of 0 clears that slot instead of loading a resource.
            if (drawableId == 0) {
                drawables[index] = null
                view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
                return
            }
            val resources = view.resources
            val theme = view.context.theme
            val drawable: Drawable? = resources.getDrawable(drawableId, theme)
            drawable?.let {
                val bounds = drawable.bounds
                // setCompoundDrawables draws with the bounds as given, so a drawable with empty
                // bounds gets its intrinsic size; bounds that are already set are kept.
                if(bounds.isEmpty) {
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                }
            }
            drawables[index] = drawable
            view.setCompoundDrawables(drawables[0], drawables[1], drawables[2], drawables[3])
        }

        @JvmStatic
        fun isMediaStoreUri(uri: Uri?): Boolean {
            return uri != null && (ContentResolver.SCHEME_CONTENT == uri.scheme && MediaStore.AUTHORITY == uri.authority)
        }

        @JvmStatic
        fun formatDuration(ns: Long): String {
            val fmt = "%6s"
            return when {
                // Cutoffs sit at 999.5 of each unit so a value that would round up to 1000 moves
                // to the next unit. For example, 999_499 ns gives (999_499+500)/1_000 = "999 µs",
                // 999_500 ns gives "  1 ms", and -1_500 ns gives (-1_500-500)/1_000 = "-2 µs".
                ns <= -999_500_000 -> "${(ns - 500_000_000) / 1_000_000_000} s "
                ns <= -999_500 -> "${(ns - 500_000) / 1_000_000} ms"
                ns <= 0 -> "${(ns - 500) / 1_000} \u00b5s"
                ns < 999_500 -> "${(ns + 500) / 1_000} \u00b5s"
                ns < 999_500_000 -> "${(ns + 500_000) / 1_000_000} ms"
                else -> "${(ns + 500_000_000) / 1_000_000_000} s "
            }.let {
                    pattern -> fmt.format(pattern)

            }
        }

        @JvmStatic
        fun getStatusBarHeight(view: View): Int {
            // Returns the top status bar inset in pixels, or 0 when neither the root window insets
            // nor the platform dimen provides one.
            var result = 0
            val rootInsets = ViewCompat.getRootWindowInsets(view)
            if (rootInsets != null) {
                // Type 1 selects the status bar insets
                val statusBar = rootInsets.getInsets(1)
                if (statusBar != null) {
                    result = statusBar.top
                }
            }
            // Falls back to the framework's status_bar_height dimen when the view has no root
            // insets yet, for example before it is attached.
            if (result == 0) {
                val resources = view.resources
                val identifier = resources.getIdentifier("status_bar_height", "dimen", "android")
                if (identifier > 0) {
                    result = resources.getDimensionPixelSize(identifier)
                }
            }
            return result
        }

        @JvmStatic
        fun adjustTypefaceWeight(configuration: Configuration, baseTypeface: Typeface?): Typeface? {
            // Requires API 31, a defined non-zero fontWeightAdjustment and a typeface. For
            // example, a base weight of 400 with an adjustment of 300 gives 700.
            if (Build.VERSION.SDK_INT >= 31 &&
                configuration.fontWeightAdjustment != Configuration.FONT_WEIGHT_ADJUSTMENT_UNDEFINED && configuration.fontWeightAdjustment != 0 &&
                baseTypeface != null
            ) {
                val base = baseTypeface.weight
                val adjusted = configuration.fontWeightAdjustment + base
                // Weight is clamped to 1..1000, so 900 plus an adjustment of 300 becomes 1000.
                val weight = adjusted.coerceIn(1, 1000)
                return Typeface.create(baseTypeface, weight, baseTypeface.isItalic)
            }
            return null
        }

        @JvmStatic
        fun logFine(task: Task, queue: TaskQueue, msg: String) {
            // The message is left-justified in 22 characters so task names line up in the log, for
            // example "scheduled" followed by 13 spaces.
            TaskRunner.logger.fine("${queue} ${String.format("%-22s", msg)}: ${task.name}")
        }

        @JvmStatic
        fun toUnsignedShort(i: Int): Int {
            val i1 = i % 65536
            return if (i1 >= 0) i1 else i1 + 65536
        }

        @JvmStatic
        fun isInitialized(): Boolean {
            // defaultStyle is not part of this check, so it may still be null when this returns
            // true.
            return appContext != null && defaultHandler != null && defaultCallback != null
        }

        @JvmStatic
        fun closeWithSuppression(closeable: Closeable?, e: Throwable?) {
            if (closeable == null) return
            if (e == null) {
                closeable.close()
            } else {
                try {
                    closeable.close()
                } catch (e1: Throwable) {
                    e.addSuppressed(e1)
                }
            }
        }

        @JvmStatic
        fun findSuperClassDescriptor(descriptor: ClassDescriptor): JavaStaticScope? {
            var superClass: ClassDescriptor? = null
            // Any and Any? supertypes are skipped. Only the first class or enum classifier is
            // followed, so interfaces never lead the search.
            for (supertype in descriptor.getDefaultType().getConstructor().getSupertypes()) {
                val type = supertype as KotlinType
                if (BuiltInTypes.isAnyOrNullableAny(type)) continue
                val classifier = type.getConstructor().getDeclarationDescriptor()
                if (DescriptorUtils.isClassOrEnumClass(classifier)) {
                    superClass = classifier as ClassDescriptor
                    break
                }
            }
            if (superClass == null) return null
            val staticScope = superClass.getStaticScope() as? JavaStaticScope
            // Recursion depth equals the length of the class chain searched.
            return staticScope ?: findSuperClassDescriptor(superClass)

        }

        @JvmStatic
        fun writeParcelable(parcel: Parcel, value: Parcelable?) {
            if (value != null) {
                parcel.writeInt(1)
                value.writeToParcel(parcel, 0)
            } else {
                parcel.writeInt(0)
            }
        }

        @JvmStatic
        fun requireJsonEncoder(encoder: Encoder) {
            // Throws IllegalStateException through check when the encoder belongs to another
            // format.
            check(encoder is JsonEncoder) { "This serializer can be used only with Json format." + "Expected Encoder to be JsonEncoder, got ${encoder::class}" }

        }

        @JvmStatic
        fun getEmojiConsistencySet(): Set<*> {
            return try {
                @SuppressLint("PrivateApi") val clazz = Class.forName("android.text.EmojiConsistency")
                val m1 = clazz.getMethod("getEmojiConsistencySet")
                val consistencySet = m1.invoke(null)
                if (consistencySet == null) {
                    Collections.EMPTY_SET
                } else {
                    val set = consistencySet as Set<*>
                    // Only a set made entirely of code point arrays is usable
                    if (set.all { it is IntArray }) set else Collections.EMPTY_SET
                }
            } catch (e: Throwable) {
                Collections.EMPTY_SET
            }
        }

        @JvmStatic
        fun playAnimatorsTogether(animatorSet: AnimatorSet, animatorList: ArrayList<Animator?>) {
            var totalDuration: Long = 0
            for (i in animatorList.indices) {
                val animator = animatorList[i]
                // Every element must be non-null. The span counts the start delay, so an animator
                // of 300 ms delayed by 100 ms spans 400 ms, and the longest such span sets the
                // placeholder's duration.
                val animatorDuration = animator!!.duration + animator.startDelay
                totalDuration = Math.max(totalDuration, animatorDuration)
            }
            val delayAnimation = ValueAnimator.ofInt(0, 0)
            delayAnimation.duration = totalDuration
            animatorList.add(0, delayAnimation)
            animatorSet.playTogether(animatorList)
        }

        @JvmStatic
        fun getValue(value: ReflectProperties.Val<*>, p: KProperty<*>): Any? {
            return value.invoke()
        }

        @JvmStatic
        fun checkPermissionAppOp(context: Context, str: String?): Int {
            val pid = Process.myPid()
            val myUid = Process.myUid()
            val packageName = context.packageName
            if (context.checkPermission(str!!, pid, myUid) == PackageManager.PERMISSION_DENIED) {
                return PackageManager.PERMISSION_DENIED
            }
            val permissionToOp = AppOpsManager.permissionToOp(str)
            if (permissionToOp == null) return PackageManager.PERMISSION_GRANTED

            var callerPackage = packageName
            // Without a package name, the first package registered for this uid stands in, and a
            // uid with no packages is denied.
            if (callerPackage == null) {
                val packagesForUid = context.packageManager.getPackagesForUid(myUid)
                if (packagesForUid.isNullOrEmpty()) return PackageManager.PERMISSION_DENIED
                callerPackage = packagesForUid[0]
            }

            val myUid2 = Process.myUid()
            val packageName2 = context.packageName
            // isSelf holds only when the checked package came from context.packageName; a package
            // from the uid fallback compares unequal to the null name and goes to the proxy
            // branch.
            val isSelf = (myUid2 == myUid) && Objects.equals(packageName2, callerPackage)
            val appOpMode = if (isSelf) {
                // On API 29 and later, the op is checked first for the Binder calling uid and
                // then, only if allowed, for this process under opPackageName. Both must be
                // MODE_ALLOWED, and a missing AppOpsManager counts as MODE_IGNORED.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    val appOpsManager = context.getSystemService(AppOpsManager::class.java)
                    val callingUid = Binder.getCallingUid()
                    var mode = if (appOpsManager == null) {
                        AppOpsManager.MODE_IGNORED
                    } else {
                        appOpsManager.checkOpNoThrow(permissionToOp, callingUid, callerPackage)
                    }
                    if (mode == AppOpsManager.MODE_ALLOWED) {
                        val opPackageName = context.opPackageName
                        mode = if (appOpsManager != null) {
                            appOpsManager.checkOpNoThrow(permissionToOp, myUid, opPackageName)
                        } else {
                            AppOpsManager.MODE_IGNORED
                        }
                    }
                    mode
                } else {
                    // noteProxyOpNoThrow records the op use as well as returning its mode, unlike
                    // the checkOpNoThrow calls above.
                    context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(permissionToOp, callerPackage)
                }
            } else {
                context.getSystemService(AppOpsManager::class.java)!!.noteProxyOpNoThrow(permissionToOp, callerPackage)
            }
            return if (appOpMode != AppOpsManager.MODE_ALLOWED) {
                // Denied by the app op
                -2
            } else {
                PackageManager.PERMISSION_GRANTED
            }
        }

        @JvmStatic
        fun setDebouncedClick(view: View, message: String?) {
            // The message string is parsed into a Uri each time the click fires and routed with
            // the view's own context. 1000L is passed as ClickUtils' interval.
            ClickUtils.onDebouncedClick(view, 1000L) { RouteRegistry.route(view.context, Uri.parse(message), null) }
        }

        @JvmStatic
        fun requireJsonDecoder(decoder: Decoder): JsonDecoder {
            return decoder as? JsonDecoder ?: error("This serializer can be used only with Json format." +
                    "Expected Decoder to be JsonDecoder, got ${decoder::class}")
        }

        @JvmStatic
        @OptIn(InternalCoroutinesApi::class)
        fun resumeSafely(block: suspend Any?.() -> Any?, name: Any?, completion: Continuation<Any?>) {
            try {
                val suspendWrapper =
                    block.createCoroutineUnintercepted(name, completion).intercepted()
                suspendWrapper.resumeCancellableWith(Result.success(Unit))
            } catch (e: Throwable) {
                completion.resumeWith(Result.failure(e))
                throw e
            }
        }

        @JvmStatic
        fun drawToBitmap2(group: ViewGroup): Bitmap {
            if (!group.isLaidOut) {
                throw IllegalStateException("View needs to be laid out before calling drawToBitmap()")
            }
            val bitmap = Bitmap.createBitmap(group.width, group.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(bitmap)
            // Shifting by the negative scroll offsets places the currently scrolled-to content at
            // the bitmap's origin.
            canvas.translate(-group.scrollX.toFloat(), -group.scrollY.toFloat())
            group.draw(canvas)
            return bitmap
        }

        @JvmStatic
        public fun setOnBackPressedDispatcherOwner(view: View, owner: BackPressedDispatcherOwner?) {
            // Stores the owner as a view tag under the dispatcher-owner id; passing null clears
            // it.
            view.setTag(R.id.view_tree_on_back_pressed_dispatcher_owner, owner)
        }

        @JvmStatic
        fun showResourceText(i: Int) {
            val context = appContext ?: throw IllegalStateException("Toaster has not been initialized")

            val text: CharSequence = try {
                context.getResources().getText(i)
            } catch (e: Resources.NotFoundException) {
                i.toString()
            }

            show(text)
        }

        @JvmStatic
        fun lazySoftProperty(thisRef: Any?, initializer: (() -> Any?)?): ReflectProperties.LazySoftVal<Any?> {
            if (initializer == null) {
                throw IllegalArgumentException("Argument for @NotNull parameter 'initializer' of kotlin/reflect/jvm/internal/ReflectProperties.lazySoft must not be null")
            }
            return ReflectProperties.LazySoftVal(thisRef, initializer)
        }

        @JvmStatic
        fun applyStatusBarPadding(view: View) {
            val lp = view.layoutParams
            // Only positive fixed heights grow. MATCH_PARENT (-1) and WRAP_CONTENT (-2) are left
            // alone, and the added top padding alone makes room. A 56 px height with a 24 px
            // status bar becomes 80 px.
            if (lp != null && lp.height > 0) {
                lp.height += getStatusBarHeight(view)
            }
            view.setPadding(
                view.paddingLeft,
                view.paddingTop + getStatusBarHeight(view),
                view.paddingRight,
                view.paddingBottom
            )
        }

        @JvmStatic
        fun Parcel.readParcelable(creator: Parcelable.Creator<*>): Any? {
            return if (readInt() != 0) {
                creator.createFromParcel(this)
            } else {
                null
            }
        }

        @JvmStatic
        fun copyValueParameters(valueParameters: List<*>, oldValueParameters: List<*>, newOwner: CallableDescriptor): ArrayList<ValueParameterImpl> {
            // The size check runs only with assertions enabled; otherwise zip stops at the shorter
            // list.
            assert(valueParameters.size == oldValueParameters.size)
            val pairs = valueParameters.zip(oldValueParameters)
            val result = ArrayList<ValueParameterImpl>(pairs.size)
            for (pair in pairs) {
                                val newType = pair.component1() as KotlinType
                val oldParameter = pair.component2() as ValueParameter
                val oldImpl = oldParameter as ValueParameterImpl
                val index = oldImpl.index
                val annotations = (oldParameter as Annotated).getAnnotations()
                val name = oldParameter.getName()
                val declaresDefaultValue = oldImpl.declaresDefaultValue()
                // A vararg element type is recomputed from the new type only when the old
                // parameter was a vararg, so a non-vararg stays non-vararg.
                val varargElementType = if (oldImpl.varargElementType != null) {
                    DescriptorUtilsKt.getModule(newOwner).getBuiltIns().getArrayElementType(newType)
                } else {
                    null
                }
                val source = (oldParameter as SourceHolder).getSource()
                result.add(
                    ValueParameterImpl(
                        newOwner,
                        null,
                        index,
                        annotations,
                        name,
                        newType,
                        declaresDefaultValue,
                        oldImpl.isCrossinline,
                        oldImpl.isNoinline,
                        varargElementType,
                        source
                    )
                )
            }
            return result
        }

    }}
