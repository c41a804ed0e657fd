package com.common

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.app.storage.MmkvPropertyFactory
import com.caching.ValueCache
import com.listeners.DialogCallback
import com.listeners.ToastCallback
import com.service.ServiceLocator
import com.squareup.moshi.Moshi
import kotlin.reflect.KProperty

/**
 * A property kept as JSON in MMKV under the property's name (kind 20), read and written with the
 * app's Moshi; a missing or unreadable value gives [defaultValue].
 *
 * Second role: the progress listener of a video row's player (kind 17 hot video, 26 thread video),
 * holding the row's [controllerHolder] and its [listAdapter].
 */
class ControllerHost private constructor(
    private val type: Class<*>?,
    private val defaultValue: Any?,
    val controllerHolder: RecyclerView.ViewHolder?,
    val listAdapter: RecyclerView.Adapter<*>?,
    val kind: Int,
) : DialogCallback, ToastCallback, ValueCache {

    constructor(type: Class<*>, defaultValue: Any, kind: Int) : this(type, defaultValue, null, null, kind)

    constructor(holder: RecyclerView.ViewHolder, adapter: RecyclerView.Adapter<*>, kind: Int) :
        this(null, null, holder, adapter, kind)

    /**
     * Third role: a serializer cache of com.zalnotia.Serializers backed by ClassValue, computing each
     * entry with [compute] (kind 0 keyed by class; kind 7 the parametrized form, 8 its map form).
     */
    var compute: Function<*>? = null
        private set

    constructor(compute: Function1<*, *>) : this(null, null, null, null, 0) {
        this.compute = compute
    }

    constructor(compute: Function2<*, *, *>, kind: Int) : this(null, null, null, null, kind) {
        this.compute = compute
    }

    /** The row's live info bar hides while the progress bar is expanded for seeking. */
    fun setExpanded(expanded: Boolean) {
        controllerHolder?.itemView?.findViewById<View>(com.solrenix.film.video.R.id.live_layout)
            ?.visibility = if (expanded) View.GONE else View.VISIBLE
    }

    private val adapter by lazy {
        ServiceLocator.getService(Moshi::class.java, Moshi::class.java.name)!!.adapter<Any>(type!!)
    }

    fun getValue(thisRef: Any, property: KProperty<*>): Any {
        val json = MmkvPropertyFactory.getMmkv(thisRef).decodeString(property.name) ?: return defaultValue!!
        return try {
            adapter.fromJson(json) ?: defaultValue!!
        } catch (e: Exception) {
            defaultValue!!
        }
    }

    fun setValue(thisRef: Any, property: KProperty<*>, value: Any?) {
        MmkvPropertyFactory.getMmkv(thisRef).encode(property.name, adapter.toJson(value))
    }
}
