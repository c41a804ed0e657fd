/*
 * Sets up a screen that lists DLNA devices for casting the video named by the "url" and "title"
 * intent extras. setupViews copies those extras into the CastViewModel and resolves the URL in the
 * background. It then wires the device list and registers a listener and five command objects with
 * the shared DlnaManager before asking it to refresh devices. onStart and onStop bind and unbind
 * DLNACastService through DlnaManager's connection, and onDestroy removes the listener and empties
 * the command map.
 */
package com.solrenix.film.video.ui.cast

import android.content.Context
import android.content.Intent
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.android.cast.dlna.dmc.DLNACastService
import com.c.ui.arch.XuArchActivity
import com.gardelia.CastEventForwarder as CastCommand
import com.gardelia.CastSource
import com.gardelia.CastViewModel
import com.gardelia.M3u8RedirectResolver
import com.gardelia.DeviceListAdapter
import com.gardelia.DeviceListener
import com.gardelia.CastPauseCallback as PauseCommand
import com.gardelia.PlayCommand
import com.gardelia.CastSeekCallback as SeekCommand
import com.gardelia.StopCommand
import com.command.CommandType
import com.solrovan.ActivityVodCastBinding
import com.decoration.DividerDecoration as ListDividerDecoration
import com.dlna.DlnaManager
import com.solrenix.film.video.R
import com.ext.dp
import com.viewbinding.viewBinding
import com.welmetro.TelemetryRequestFactory
import org.fourthline.cling.model.meta.Device
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class VodCastActivity : XuArchActivity(R.layout.activity_vod_cast) {

    private val binding by viewBinding<ActivityVodCastBinding>()
    private val viewModel by viewModels<CastViewModel>()
    val vm: CastViewModel
        get() = viewModel

    /**
     * The list starts empty; refreshEmptyView reads its mDevices to decide which view is visible.
     */
    val adapter by lazy {
        DeviceListAdapter(this, ArrayList<Device>(), TelemetryRequestFactory(this, 25))
    }

    private val deviceListener = DeviceListener(this)

    override fun setupViews() {
        initStatusBar()

        binding.toolbar.setNavigationOnClickListener { finish() }

        // Missing extras become empty strings, so later checks such as isNotBlank never see null.
        vm.url = intent.getStringExtra("url") ?: ""
        vm.title = intent.getStringExtra("title") ?: ""

        if (vm.url.isNotBlank()) {
            // Runs on the IO dispatcher, so setupViews carries on while resolution is pending and
            // vm.url keeps the original value until it finishes. The resolver receives the
            // CastSource, and its url is read back afterwards; a null result leaves the original
            // URL in place.
            vm.viewModelScope.launch(Dispatchers.IO) {
                val resolved = CastSource(vm.url).also { M3u8RedirectResolver.resolve(it) }.url
                if (resolved != null) {
                    vm.url = resolved
                }
            }
        }

        binding.recyclerView.isNestedScrollingEnabled = false
        binding.recyclerView.addItemDecoration(ListDividerDecoration(4).apply {
            setDivider(resources.dp(0.5f), 0xFFEBEBEB.toInt())
            setHorizontalPadding(resources.dp(10f), resources.dp(10f))
        })
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter

        DlnaManager.registerListener(deviceListener)
        // Each object is stored in DlnaManager.commandHashMap under its CommandType name, so a
        // second entry of the same type would replace the first.
        val commands = arrayOf(
            CastCommand(this, 0),
            PlayCommand(this),
            PauseCommand(),
            StopCommand(),
            SeekCommand()
        )
        commands.forEach {
            when(it) {
                is CastCommand -> {
                    DlnaManager.commandHashMap[CommandType.CAST.name] = it
                }
                is PlayCommand -> {
                    DlnaManager.commandHashMap[CommandType.PLAY.name] = it
                }
                is PauseCommand -> {
                    DlnaManager.commandHashMap[CommandType.PAUSE.name] = it
                }
                is StopCommand -> {
                    DlnaManager.commandHashMap[CommandType.STOP.name] = it
                }
                is SeekCommand -> {
                    DlnaManager.commandHashMap[CommandType.SEEK_TO.name] = it
                }
            }
        }
        // Runs only after the listener and commands are registered.
        DlnaManager.refreshDevices()
    }

    fun refreshEmptyView() {
        // With 0 devices the empty view shows and the list hides; with 3 devices it is the
        // reverse.
        binding.emptyView.isVisible = adapter.mDevices.size < 1
        binding.recyclerView.isVisible = adapter.mDevices.size > 0
        adapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        DlnaManager.unregisterListener(deviceListener)
        val commandMap = DlnaManager.commandHashMap
        // Clears every entry in the shared map, including any that this activity did not add.
        if (commandMap.size > 0) {
            commandMap.clear()
        }
        super.onDestroy()
    }

    override fun onStart() {
        // Binding happens in onStart and unbinding in onStop, so each bind is matched by exactly
        // one unbind.
        bindService(Intent(this, DLNACastService::class.java), DlnaManager.serviceConnection, Context.BIND_AUTO_CREATE)
        super.onStart()
    }

    override fun onStop() {
        unbindService(DlnaManager.serviceConnection)
        super.onStop()
    }

    companion object {
        /** Read by the merged Java listeners to load this class before using it; the value is unused. */
        @JvmField val INIT_MARKER = 0
    }
}
