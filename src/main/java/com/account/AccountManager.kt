package com.account

import android.Manifest
import android.content.ContentUris
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.c.data.Me
import com.c.data.UserConfig
import com.app.storage.AppUtils
import com.app.storage.DownloadDirs
import com.flow.ChangeNotifier
import com.flow.FlowOps
import com.json.JsonCodec
import com.logging.Logger
import com.mapper.UserMapper
import com.media.ExternalFileUris
import com.permission.PermissionChecker
import com.permission.PermissionList
import com.lanvotro.StateHolder
import java.io.File

object AccountManager {

    val sessionNotifier = ChangeNotifier(0)
    val userFlow = FlowOps.distinct(sessionNotifier)
    val userStatusFlow = FlowOps.distinct(FlowOps.map(sessionNotifier, UserMapper(4)))

    init {
        FlowOps.distinct(FlowOps.map(sessionNotifier, UserMapper(5)))
    }

    val userProfileFlow = FlowOps.distinct(FlowOps.map(sessionNotifier, UserMapper(6)))
    val userAccountFlow = FlowOps.distinct(FlowOps.map(sessionNotifier, UserMapper(7)))

    init {
        FlowOps.distinct(FlowOps.map(sessionNotifier, UserMapper(8)))
        FlowOps.distinct(FlowOps.map(sessionNotifier, UserMapper(9)))
    }

    val loginEvent = StateHolder()
    val logoutEvent = StateHolder()
    val userUpdatedEvent = StateHolder()

    init {
        StateHolder()
    }

    val vipUpdatedEvent = StateHolder()
    val bindPhoneEvent = StateHolder()
    val bindEmailEvent = StateHolder()
    val bindLoginEvent = StateHolder()
    val tokenExpiredEvent = StateHolder()
    val refreshNotifier = ChangeNotifier(1)
    val purchaseEvent = StateHolder()
    val restoreEvent = StateHolder()
    val deleteAccountEvent = StateHolder()
    val configLoadedEvent = StateHolder()

    private var cachedToken: String = ""
    private val defaultUserId: String = ""

    var currentUser: Me = UserState.user
        private set

    init {
        // 读取一次存储中的 userId，结果未使用
        UserState.userId
        FlowOps.distinct(ChangeNotifier(0))
    }

    /**
     * 更新用户信息
     */
    fun updateUser(data: Me) {
        setUser(data)
    }

    /**
     * 检查VIP是否有效
     */
    fun isVipActive(): Boolean {
        return currentUser.isVip && currentUser.vip.endTime > 0 && System.currentTimeMillis() <= currentUser.vip.endTime
    }

    /**
     * 获取VIP时长（结束时间减开始时间）
     */
    fun getVipDuration(): Long {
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
    fun isLoginBound(): Boolean {
        return currentUser.bindLogin > 0
    }

    /**
     * 获取脱敏后的邮箱
     */
    fun getMaskedEmail(): String {
        val email = currentUser.bindEmail
        if (email.isBlank()) return email

        val domain = email.substring(email.indexOf('@'))
        val username = email.substring(0, 2)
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

    fun getToken(): String {
        return with(UserState) {
            token.takeIf { !it.isBlank() } ?: loadUserConfig().token.takeIf { it.isNotEmpty() } ?: ""
        }
    }

    fun setToken(value: String) {
        if (value == cachedToken) {
            return
        }
        cachedToken = value
        UserState.token = value
    }

    fun getUserId(): String {
        if (!defaultUserId.isBlank()) {
            return defaultUserId
        }
        if (!UserState.user.id.isBlank()) {
            return UserState.user.id
        }
        val config = loadUserConfig()
        if (config.id.isNotEmpty()) {
            setToken(config.token)
            setUser(currentUser.copy(id = config.id))
            return config.id
        }
        return ""
    }

    fun setUser(value: Me) {
        if (currentUser == value) {
            return
        }
        currentUser = value
        UserState.user = value
        sessionNotifier.post(value)
    }

    fun loadUserConfig(): UserConfig {
        val hasPermission = PermissionChecker.isGranted(
            ActivityCallbacks.getContext(),
            PermissionList.of(arrayOf(Manifest.permission.MANAGE_EXTERNAL_STORAGE))
        )

        if (!hasPermission) {
            return UserConfig()
        }

        val textContent = with(ActivityCallbacks.getContext()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                AppUtils.logError("config - getTextScope")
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
                        val inputStream = resolver.openInputStream(contentUri) ?: continue
                        val text = inputStream.use { stream ->
                            String(stream.readBytes(), Charsets.UTF_8)
                        }

                        if (text.contains("id")) {
                            contentText = text
                            break
                        }
                    }
                }
                contentText
            } else {
                AppUtils.logError("config - getTextNormal")
                val dir = Environment.getExternalStoragePublicDirectory(DownloadDirs.publicDirName)
                if (!dir.exists()) {
                    AppUtils.logError("config - mkdir")
                    dir.mkdir()
                    null
                } else {
                    val file = File(dir, "hkan_user_config.txt")

                    if (file.exists()) {
                        try {
                            val contents: String = file.readText()
                            AppUtils.logError("config getNormalText")
                            if (contents.contains("id")) {
                                contents
                            } else {
                                null
                            }
                        } catch (e: Exception) {
                            Logger.log("--------->", e.message)
                            null
                        }
                    } else {
                        AppUtils.logError("config - createNewFile")
                        try {
                            file.createNewFile()
                        } catch (e: Exception) {
                            Logger.log("config get - error ", e.message)
                        }
                        null
                    }
                }
            }
        }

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
