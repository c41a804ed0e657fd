package com.video.pip

import com.video.pip.VideoConfig.INSTANCE as VideoConfig

import com.solrenix.film.video.data.VodSpeed
import com.player.LazyFactory
import com.player.PlayerSettingsState
import kotlin.Pair as Pair2
import android.content.Context
import android.media.AudioManager
import com.account.AppContextHolder
import com.tencent.mmkv.MMKV

object PlaybackSettings {
    private val speedIndexSetting = PlayerSettingsState(VideoConfig.volume2, 0)
    val speedIndexBinding = LazyFactory.delegate(speedIndexSetting)
    private val floatSetting = PlayerSettingsState(0)
    val floatBinding = LazyFactory.delegate(floatSetting)
    private val flagSetting = PlayerSettingsState(0)
    val flagBinding = LazyFactory.delegate(flagSetting)
    private val intSetting = PlayerSettingsState(0)
    val intBinding = LazyFactory.delegate(intSetting)
    private val pitchSetting = PlayerSettingsState(VideoConfig.pressSpeedIndex2, 0)

    // The delegate is created but not kept
    init {
        LazyFactory.delegate(pitchSetting)
    }

    private val volumeSetting = PlayerSettingsState(0)

    init {
        LazyFactory.delegate(volumeSetting)
    }

    private val brightnessSetting = PlayerSettingsState(0)

    init {
        LazyFactory.delegate(brightnessSetting)
    }

    /** The system music-stream volume as setVolume (the volume receiver) publishes it. */
    @JvmField
    val volumeState = LazyFactory.delegate(brightnessSetting)

    private val modeSetting = PlayerSettingsState(0)
    val modeBinding = LazyFactory.delegate(modeSetting)

    /**
     * Persisted in VideoConfig.volume2 and pushed to speedIndexSetting, which was seeded from the
     * same field. An equal value skips both the write and the notification.
     */
    @set:JvmName("storeMode")
    private var mode: Int
        get() = VideoConfig.volume2
        set(value) {
            if (VideoConfig.volume2 == value) {
                return
            }
            VideoConfig.volume2 = value
            speedIndexSetting.set(value)
        }

    /**
     * Persisted in VideoConfig.playEnd2 and pushed to volumeSetting only when the value changes.
     */
    @set:JvmName("storePitchIndex")
    private var pitchIndex: Int
        get() = VideoConfig.playEnd2
        set(value) {
            if (VideoConfig.playEnd2 == value) {
                return
            }
            VideoConfig.playEnd2 = value
            volumeSetting.set(value)
        }

    /**
     * Persisted in VideoConfig.playStart2 and pushed to brightnessSetting only when the value
     * changes.
     */
    @set:JvmName("storeVolume")
    private var volume: Int
        get() = VideoConfig.playStart2
        set(value) {
            if (VideoConfig.playStart2 == value) {
                return
            }
            VideoConfig.playStart2 = value
            brightnessSetting.set(value)
        }

    /**
     * These fields live only in this object and are never written to VideoConfig, so they reset
     * with the process.
     */
    private var currentIndex: Int = 0

    private var defaultSpeedIndex: Int = 15

    private var minSpeed = -1f

    private var maxSpeed = 1f

    /**
     * Persisted in VideoConfig.pressSpeedIndex2 and pushed to pitchSetting, which was seeded from
     * that field.
     */
    @set:JvmName("storeSpeedIndex")
    private var speedIndex: Int
        get() = VideoConfig.pressSpeedIndex2
        set(value) {
            if (VideoConfig.pressSpeedIndex2 == value) {
                return
            }
            VideoConfig.pressSpeedIndex2 = value
            pitchSetting.set(value)
        }

    private var autoSkip = true

    private var rememberPosition = true

    private val lock = mapOf(
        Pair2(1, 1.25f),
        Pair2(2, 1.5f),
        Pair2(3, 2.0f)
    )

    /** The long-press speeds by level (level to speed), for the settings' level selector. */
    @JvmField
    val levelOptions: Map<Int, Float> = lock

    private val mode2 = listOf(
        VodSpeed(1.0f, "1.0X", false),
        VodSpeed(1.25f, "1.25X", false),
        VodSpeed(1.5f, "1.5X", false),
        VodSpeed(1.75f, "1.75X", false),
        VodSpeed(2.0f, "2.0X", false)
    )

    /**
     * Builds a new list on each read. An option is marked selected only when its speed exactly
     * equals maxSpeed. With the default maxSpeed of 1f, only "1.0X" is selected.
     */
    val speedOptions: ArrayList<VodSpeed>
        get() {
            val source = mode2
            val target = ArrayList<VodSpeed>(source.size)
            for (item in source) {
                val speed = item
                target.add(speed.copy(isSelected = maxSpeed == speed.speed))
            }
            return target
        }

    /** The speed the player plays at (1 = normal); a video that starts is set to it. */
    @JvmField
    var playSpeed = 1.0f

    /** The chosen speed as observable state. */
    @JvmField
    val state = PlayerSettingsState(playSpeed, 0)

    @JvmField
    val settingsState = state

    /** The highest music-stream volume of the device, the volume bar's end. */
    @JvmField
    val maxVolume: Int =
        (AppContextHolder.get().getSystemService(Context.AUDIO_SERVICE) as AudioManager).getStreamMaxVolume(AudioManager.STREAM_MUSIC)

    /** The window brightness the player set (0-255; 0 until it sets one). */
    @JvmField
    var brightness = 0f

    /** The brightness as the settings' slider shows it (0-1). */
    @JvmField
    var sliderValue = 0f

    /** Plays at [speed] from now on; the speed list marks it. */
    @JvmStatic
    fun setSpeed(speed: Float) {
        playSpeed = speed
        setMaxSpeed(speed)
        state.set(speed)
    }

    @JvmStatic
    fun getSpeeds(): ArrayList<VodSpeed> = speedOptions

    /** Keeps the player's volume. */
    @JvmStatic
    fun saveVolume(volume: Int) {
        VideoConfig.volume2 = volume
    }

    /** The decoder: 0 software, anything else hardware (read back by PlayerPrefs.decodeType). */
    @JvmStatic
    fun setDecodeType(type: Int) {
        MMKV.mmkvWithID("vodSetting").encode("decodeType", type)
    }

    /** How the video fills the player (DKPlayer's screen scale types). */
    @JvmStatic
    fun setScaleMode(mode: Int) {
        MMKV.mmkvWithID("vodSetting").encode("scaleMode", mode)
        scaleState.set(mode)
    }

    /** The kept screen scale as observable state: the players follow it. */
    @JvmField
    val scaleState = PlayerSettingsState(MMKV.mmkvWithID("vodSetting").decodeInt("scaleMode", 0), 0)

    fun setMode(value: Int) {
        PlaybackSettings.mode = value
    }

    fun setPitchIndex(value: Int) {
        pitchIndex = value
    }

    fun setCurrentIndex(value: Int) {
        if (currentIndex == value) {
            return
        }
        currentIndex = value
        modeSetting.set(value)
    }

    fun setMinSpeed(value: Float) {
        if (minSpeed == value) {
            return
        }
        minSpeed = value
        floatSetting.set(value)
    }

    fun setVolume(value: Int) {
        volume = value
    }

    /**
     * Changes which entry speedOptions marks as selected.
     */
    fun setMaxSpeed(value: Float) {
        if (maxSpeed == value) {
            return
        }
        maxSpeed = value
        flagSetting.set(value)
    }

    fun setSpeedIndex(value: Int) {
        speedIndex = value
    }

    /**
     * VideoConfig.accelerateStatus stores true as 1 and false as 0. It is written before observers
     * are notified.
     */
    fun setAutoSkip(value: Boolean) {
        if (autoSkip == value) {
            return
        }
        autoSkip = value
        VideoConfig.accelerateStatus = if (value) 1 else 0
        intSetting.set(value)
    }
}
