/*
 * Keeps the signed-in user (`Me`) in one place and broadcasts each change to observers. `setUser`
 * is the single write path: it updates `currentUser`, `user` and `UserState.user`, then posts the
 * value to `sessionNotifier`. Every derived LiveData maps `sessionNotifier` and drops repeats with
 * `distinctUntilChanged`. `StateHolder` instances serve as named event channels, some also exposed
 * under alias names. The token and user id come first from `UserState`; when those are blank, they
 * fall back to a JSON config file in shared storage read by `loadUserConfig`.
 */
package com.account

import android.Manifest
import android.content.ContentUris
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.c.data.Me
import com.c.data.UserConfig
import com.app.storage.DownloadDirs
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import kotlinx.serialization.json.Json as JsonCodec
import com.common.AppVersionUtils
import com.media.ExternalFileUris
import com.permission.PermissionChecker
import com.permission.PermissionList
import com.lanvotro.StateHolder
import java.io.File

object AccountManager {

    /**
     * Seeded from `UserState.user` and fed only by `setUser`; each flow below emits only when its
     * mapped value changes, so `userStatusFlow` stays quiet when a user edit leaves `id` the same.
     */
    val sessionNotifier = MutableLiveData(UserState.user)
    val userFlow = sessionNotifier.distinctUntilChanged()
    val userStatusFlow = sessionNotifier.map { it.id }.distinctUntilChanged()

    init {
        sessionNotifier.map { it.urls }.distinctUntilChanged()
    }

    val userProfileFlow = sessionNotifier.map { it.isSignedIn }.distinctUntilChanged()
    /**
     * Emits true only while the user is both signed in and has a bound phone, and emits only when
     * that combined value flips.
     */
    val userAccountFlow = sessionNotifier.map { it.isSignedIn && it.isBindPhone }.distinctUntilChanged()

    /** The same flows under their callers' names: signed-in, user id, the whole user, signed-in with a bound phone. */
    @JvmField val vipObservable = userProfileFlow
    @JvmField val loginObservable = userStatusFlow
    @JvmField val deviceObservable = userFlow
    @JvmField val sessionObservable = userAccountFlow
    val loginState get() = userProfileFlow
    val userIdLazy get() = userStatusFlow

    init {
        sessionNotifier.map { it.isVip }.distinctUntilChanged()
        sessionNotifier.map { it.vip.type }.distinctUntilChanged()
    }

    /**
     * Each event kind has its own `StateHolder` instance; the alias getters below return these
     * same instances rather than new ones.
     */
    val loginEvent = StateHolder<Any>()
    val logoutEvent = StateHolder<Any>()
    val userUpdatedEvent = StateHolder<Any>()

    init {
        StateHolder<Any>()
    }

    val vipUpdatedEvent = StateHolder<Any>()
    val bindPhoneEvent = StateHolder<Any>()
    val bindEmailEvent = StateHolder<Any>()
    val bindLoginEvent = StateHolder<Any>()
    val tokenExpiredEvent = StateHolder<Any>()
    val refreshNotifier = StateHolder<Any>()
    val purchaseEvent = StateHolder<Any>()
    val restoreEvent = StateHolder<Any>()
    val deleteAccountEvent = StateHolder<Any>()
    val configLoadedEvent = StateHolder<Any>()

    /** The sb module's tab links ("sb?…"), for the main screen to open its game tab. */
    val gameTabEvent = StateHolder<Any>()

    /** The event channels under their callers' names. */
    val configCache get() = configLoadedEvent
    val tokenCache get() = tokenExpiredEvent
    val vipCache get() = vipUpdatedEvent
    val routeCache get() = restoreEvent
    val tabApi get() = gameTabEvent
    val bindLoginCache get() = bindLoginEvent
    val positionState get() = refreshNotifier

    fun getUserStore() = refreshNotifier

    /**
     * Holds the last token written, so `saveToken` can skip repeated writes; `init` fills it from
     * `UserState.token`.
     */
    private var cachedToken: String = ""
    private val defaultUserId: String = ""

    /**
     * `setUser` assigns this and `user` together, so the two always match after a `setUser` call.
     */
    @JvmField
    var currentUser: Me = UserState.user

    @JvmField
    var user: Me = currentUser

    val displayExchange get() = currentUser.displayExchange

    init {
        // 读取一次存储中的 userId，结果未使用
        UserState.userId
        // The cache starts from the stored token, so a first saveToken("") after a restart still clears it.
        cachedToken = UserState.token
        MutableLiveData<Me>().distinctUntilChanged()
    }

    /**
     * 更新用户信息
     */
    fun updateUser(data: Me) {
        setUser(data)
    }

    fun saveUser(data: Me) = setUser(data)

    /**
     * 检查VIP是否有效
     */
    fun isVipActive(): Boolean {
        // True only if the user is flagged VIP, has an end time set (above 0) and the current
        // epoch millis have not passed it; for example, `isVip` with `endTime` 0 gives false.
        return currentUser.isVip && currentUser.vip.endTime > 0 && System.currentTimeMillis() <= currentUser.vip.endTime
    }

    /**
     * 获取VIP时长（结束时间减开始时间）
     */
    fun getVipDuration(): Long {
        // Plain subtraction of the stored fields, so when both are 0 the result is 0.
        return currentUser.vip.endTime - currentUser.vip.startTime
    }

    /**
     * 检查是否已创建帐号
     */
    fun hasCreatedAccount(): Boolean {
        return currentUser.createdAt > 0
    }

    /**
     * 检查登录帐号是否已绑定
     */
    @JvmStatic
    fun isLoginBound(): Boolean {
        return currentUser.bindLogin > 0
    }

    fun isLoggedIn(): Boolean = currentUser.isLoggedIn

    /**
     * 获取脱敏后的邮箱
     */
    fun getMaskedEmail(): String {
        val email = currentUser.bindEmail
        // A blank address is returned unchanged.
        if (email.isBlank()) return email

        val domain = email.substring(email.indexOf('@'))
        val username = email.substring(0, minOf(2, email.indexOf('@')))
        val maskLength = email.length - domain.length - username.length
        return if (maskLength > 0) {
            "$username${"*".repeat(maskLength)}$domain"
        } else {
            "$username$domain"
        }
    }

    /**
     * 获取脱敏后的手机号
     */
    fun getMaskedPhone(): String {
        val phone = currentUser.bindPhone
        if (phone.isBlank()) return phone

        // Keeps 3 leading characters and 4 trailing ones for numbers over 8 characters, otherwise
        // 2. For example, "12345678901" becomes "123****8901" and "12345678" becomes "123***78".
        val endLength = if (phone.length > 8) 4 else 2
        val start = phone.substring(0, 3)
        val end = phone.substring(phone.length - endLength)
        val maskLength = phone.length - start.length - end.length
        return if (maskLength > 0) {
            "$start${"*".repeat(maskLength)}$end"
        } else {
            "$start$end"
        }
    }

    @JvmStatic
    fun getToken(): String {
        // Uses the stored token if it is not blank, then a non-empty token from the config file,
        // and otherwise "".
        return with(UserState) {
            token.takeIf { !it.isBlank() } ?: loadUserConfig().token.takeIf { it.isNotEmpty() } ?: ""
        }
    }

    @JvmStatic
    fun saveToken(value: String) {
        // Identical values return early, so `UserState.token` is written only when the token
        // actually changes.
        if (value == cachedToken) {
            return
        }
        cachedToken = value
        UserState.token = value
    }

    @JvmStatic
    fun getUserId(): String {
        // Lookup order is `defaultUserId`, then the in-memory `UserState.user.id`, then the config
        // file. A config hit also adopts the file's token and stores a user copy with that id, so
        // later calls stop at the second branch.
        if (!defaultUserId.isBlank()) {
            return defaultUserId
        }
        if (!UserState.user.id.isBlank()) {
            return UserState.user.id
        }
        val config = loadUserConfig()
        if (config.id.isNotEmpty()) {
            saveToken(config.token)
            setUser(currentUser.copy(id = config.id))
            return config.id
        }
        return ""
    }

    @JvmStatic
    fun setUser(value: Me) {
        // Equal values (by `equals`) are dropped, so observers get no duplicate post. The fields
        // are set synchronously before `postValue`, so getters see the new user at once, while
        // observers receive it later on the main thread.
        if (currentUser == value) {
            return
        }
        currentUser = value
        user = value
        UserState.user = value
        sessionNotifier.postValue(value)
    }

    @JvmStatic
    fun loadUserConfig(): UserConfig {
        // Without `MANAGE_EXTERNAL_STORAGE` the method returns a default `UserConfig` and never
        // touches storage.
        val hasPermission = PermissionChecker.isGranted(
            ActivityCallbacks.getContext(),
            PermissionList.of(arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE))
        )

        if (!hasPermission) {
            return UserConfig()
        }

        val textContent = with(ActivityCallbacks.getContext()) {
            // On Android R and later, the file is looked up through a MediaStore query by display
            // name. Earlier versions read it directly from the public directory named by
            // `DownloadDirs.DOWNLOAD_DIR`.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                AppVersionUtils.log("config - getTextScope")
                val collection = ExternalFileUris.contentUri()
                val resolver = contentResolver
                val selection = MediaStore.MediaColumns.DISPLAY_NAME + "=?"
                val selectionArgs = listOf("hkan_user_config.txt").toTypedArray()
                val sortOrder: String? = null
                val results = resolver.query(collection, null, selection, selectionArgs, sortOrder)
                var contentText: String? = null

                results?.use { cursor ->
                    while (cursor.moveToNext()) {
                        val id = cursor.getLong(cursor.getColumnIndex("_id"))
                        val contentUri = ContentUris.withAppendedId(collection, id)
                        // A row whose stream cannot be opened is skipped, and the next match is
                        // tried.
                        val inputStream = resolver.openInputStream(contentUri) ?: continue
                        val text = inputStream.use { stream ->
                            String(stream.readBytes(), Charsets.UTF_8)
                        }

                        // The first matching file whose text contains "id" wins; files without it
                        // are passed over before parsing.
                        if (text.contains("id")) {
                            contentText = text
                            break
                        }
                    }
                }
                contentText
            } else {
                AppVersionUtils.log("config - getTextNormal")
                val dir = Environment.getExternalStoragePublicDirectory(DownloadDirs.DOWNLOAD_DIR)
                // A missing directory is created, and this call still yields null, so the default
                // config is returned.
                if (!dir.exists()) {
                    AppVersionUtils.log("config - mkdir")
                    dir.mkdir()
                    null
                } else {
                    val file = File(dir, "hkan_user_config.txt")

                    if (file.exists()) {
                        try {
                            val contents: String = file.readText()
                            AppVersionUtils.log("config getNormalText")
                            if (contents.contains("id")) {
                                contents
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            AppVersionUtils.log("--------->" + e.message)
                            null
                        }
                    } else {
                        // A missing file is created empty, and the result is null whether or not
                        // creation succeeded.
                        AppVersionUtils.log("config - createNewFile")
                        try {
                            file.createNewFile()
                        } catch (e: Exception) {
                            AppVersionUtils.log("config get - error " + e.message)
                        }
                        null
                    }
                }
            }
        }

        // Empty text or a JSON decode failure both give a default `UserConfig`, so parsing errors
        // never reach callers.
        return if (textContent != null && !textContent.isEmpty()) {
            try {
                JsonCodec.Default.decodeFromString(UserConfig.serializer(), textContent)
            } catch (e: Exception) {
                UserConfig()
            }
        } else {
            UserConfig()
        }
    }

}
