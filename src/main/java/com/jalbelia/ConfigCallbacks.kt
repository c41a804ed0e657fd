/*
 * Packs many unrelated callbacks into one function object, where the kind fixed at construction
 * picks a branch of invoke. Each branch casts its argument to the type it expects and returns
 * either Unit or a value it builds. Branches call on each other: the token-login branch starts a
 * request whose success and failure go to new kind-8 and kind-9 instances, and the empty-state
 * branch uses a kind-13 instance as its click handler. Shared state touched here includes
 * ErrorCounter.count, which result branches reset and failure branches increment, plus the
 * account, session and ServiceHolder singletons.
 */
package com.jalbelia

import android.content.Context
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import com.account.AccountManager
import com.evtanix.UserApi
import com.b.bk.BKLinearLayout
import com.c.data.AppCenterItem
import com.c.data.Me
import com.c.data.XuSimpleResult
import com.c.ui.state.SimpleStateView
import com.c.ui.state.StateLayout
import com.c.ui.state.XuSimpleStateView
import com.common.AppVersionUtils as DebugLog
import com.hen.common.data.HenConfig
import com.hen.common.data.HenDomainTxtList
import com.hen.common.data.HenNullResult
import com.common.AppVersionUtils as Logger
import com.http.ErrorCounter
import com.network.CacheRegistry
import com.evtadex.request
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.BaseMe
import com.solrenix.film.sb.data.GameMe
import com.game.UserSession
import com.lanvotro.RetryClickListener
import com.lanvotro.StateViewFactory
import com.solvefen.StateController
import com.app.storage.AppUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.JsonNull

/**
 * Callers must pass an argument of the type the chosen kind casts to; any other type makes invoke
 * throw ClassCastException.
 */
class ConfigCallbacks(
    val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(arg: Any?): Any? {
        // Any kind not matched below, including negative values and values above 28, falls through
        // to the MatchResult branch at the end.
        return when (kind) {
            // Kinds 0, 1 and 27 configure a Json builder in the same way, so decoding accepts
            // unknown keys and relaxed syntax.
            0 -> {
                (arg as JsonBuilder).apply {
                    ignoreUnknownKeys = true
                    isLenient = true
                }
                Unit
            }
            1 -> {
                (arg as JsonBuilder).apply {
                    ignoreUnknownKeys = true
                    isLenient = true
                }
                Unit
            }
            2 -> {
                val result = arg as HenNullResult<*>
                // On failure or null data nothing is written, so the txt domains and max days
                // stored earlier stay as they were.
                if (result.isSuccess && result.data != null) {
                    ServiceHolder.instance.setTxtConfig(
                        HenDomainTxtList(
                            (result.data as HenConfig).txtDomains
                        ),
                        "mTxtRemote"
                    )
                    ServiceHolder.instance.setMaxDays(
                        (result.data as HenConfig).userCreatedAtDays,
                        "mUserMaxDays"
                    )
                }
                Unit
            }
            3 -> {
                Logger.log("config = $arg")
                Unit
            }
            4 -> {
                // Element layout of the JSON element descriptor
                (arg as ClassSerialDescriptorBuilder).apply {
                    // The order of these calls fixes each element's index in the descriptor:
                    // primitive 0, null 1, literal 2, object 3, array 4.
                    element("JsonPrimitive", JsonPrimitive.serializer().descriptor)
                    element("JsonNull", JsonNull.serializer().descriptor)
                    element("JsonLiteral", kotlinx.serialization.descriptors.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", kotlinx.serialization.descriptors.PrimitiveKind.STRING))
                    element("JsonObject", kotlinx.serialization.json.JsonObject.serializer().descriptor)
                    element("JsonArray", kotlinx.serialization.json.JsonArray.serializer().descriptor)
                }
                Unit
            }
            5 -> {
                (arg as Map.Entry<String, JsonElement>).let { (key, value) ->
                    StringBuilder().apply {
                        // JsonPrimitive(key).toString() writes the key as a quoted JSON string, so
                        // key a with value 1 gives "a":1, one object member.
                        append(JsonPrimitive(key).toString())
                        append(':')
                        append(value)
                    }
                }.toString()
            }
            6 -> {
                val result = arg as XuSimpleResult<*>
                // The counter is reset on every result, success or not, before the token is
                // checked.
                ErrorCounter.count =
                    0
                // A successful result with an empty game token starts no second login.
                if (result.isSuccess && (result.data as BaseMe).game.token.length > 0) {
                    val call = (CacheRegistry.getInstance(UserApi::class.java) as UserApi)
                        .loginByToken(
                            (result.data as BaseMe).game.token
                        )
                    // The token login runs on a newly created IO-dispatcher scope, and its result
                    // goes to a fresh kind-8 instance.
                    val request = request(
                        call,
                        kotlinx.coroutines.CoroutineScope(Dispatchers.IO),
                        { ConfigCallbacks(8)(it) }
                    )
                    // Failures of the token login go to kind 9, which only counts them.
                    request.onError = { ConfigCallbacks(9)(it) }
                }
                Unit
            }
            7 -> {
                (arg as Throwable)
                // Kinds 7, 9, 16, 19, 20 and 21 only increment the shared error counter and never
                // read the throwable itself.
                ErrorCounter.count++
                Unit
            }
            8 -> {
                val result = arg as XuSimpleResult<*>
                ErrorCounter.count =
                    0
                // The game user of an account logged out since (two logins at once, their sign-ins
                // answered out of order) is not kept: the account logged in signs in again, so that
                // its game user and token are the last ones stored.
                if (result.isSuccess && (result.data as GameMe).id != AccountManager.currentUser.id) {
                    // When no user is logged in, the stale result is dropped and nothing else
                    // runs.
                    if (AccountManager.currentUser.isLoggedIn) CacheHolder(10).invoke()
                    return Unit
                }
                // This is reached with a failure or with a matching id, and only a success stores
                // the game user.
                if (result.isSuccess) {
                    UserSession.setGameMe(
                        result.data as GameMe
                    )
                    // Signed in again: the game client may re-authenticate once more when refused.
                    com.http.ApiRetryInterceptor.defaultReAuthAllowed = true
                }
                Unit
            }
            9 -> {
                (arg as Throwable)
                ErrorCounter.count++
                Unit
            }
            10 -> {
                // Kinds 10 and 14 each return a new button for the given context.
                AppCompatButton(arg as Context)
            }
            11 -> {
                (arg as SimpleStateView)
                // Kinds 11, 12, 13, 15 and 23 only check the argument type, so kind 13 used as a
                // click handler adds no action of its own.
                Unit
            }
            12 -> {
                (arg as View)
                Unit
            }
            13 -> {
                (arg as View)
                Unit
            }
            14 -> {
                AppCompatButton(arg as Context)
            }
            15 -> {
                (arg as XuSimpleStateView)
                Unit
            }
            16 -> {
                (arg as Throwable)
                ErrorCounter.count++
                Unit
            }
            17 -> {
                (arg as View).apply {
                    // Only the alpha of the exit view changes; its visibility and clickability are
                    // left as they were.
                    findViewById<BKLinearLayout>(
                        R.id.fl_exit
                    ).alpha = 0.6f
                }
                Unit
            }
            18 -> {
                val e = (arg as Throwable)
                // Unlike the other failure branches, kind 18 also logs the message, which prints
                // as null when the throwable has none.
                ErrorCounter.count++
                DebugLog.log("gc ${e.message}")
                Unit
            }
            19 -> {
                (arg as Throwable)
                ErrorCounter.count++
                Unit
            }
            20 -> {
                (arg as Throwable)
                ErrorCounter.count++
                Unit
            }
            21 -> {
                (arg as Throwable)
                ErrorCounter.count++
                Unit
            }
            22 -> {
                // Empty state for the recharge record list
                val layout = arg as StateLayout
                (layout.showState(
                    StateViewFactory(layout, 28)
                ) as SimpleStateView).apply {
                    // reattachLayout runs on the shown state view before its color, text, listener
                    // and image are set.
                    reattachLayout()
                    setTextColor(com.hkanD1777250902.t160154.R.color.textSecondary)
                    val onClick = ConfigCallbacks(13)
                    getVText().text = "\u6682\u65e0\u5145\u503c\u8bb0\u5f55"
                    getVText().setOnClickListener(
                        RetryClickListener(onClick, 1)
                    )
                    setImage(R.mipmap.sb_ic_page_no_data)
                    SimpleStateView.hideButton(this)
                }
                Unit
            }
            23 -> {
                (arg as AppCenterItem)
                Unit
            }
            24 -> {
                // Kinds 24 and 26 update the stored user on success and ignore failures; kind 25
                // does the same and then registers the user.
                val result =
                    arg as XuSimpleResult<*>
                if (result.isSuccess) {
                    AccountManager.updateUser(
                        result.data as Me
                    )
                }
                Unit
            }
            25 -> {
                val result =
                    arg as XuSimpleResult<*>
                if (result.isSuccess) {
                    AccountManager.updateUser(
                        result.data as Me
                    )
                    // Registration runs only when the result succeeded, and only after the user
                    // has been updated.
                    AppUtils.registerUser()
                }
                Unit
            }
            26 -> {
                val result =
                    arg as XuSimpleResult<*>
                if (result.isSuccess) {
                    AccountManager.updateUser(
                        result.data as Me
                    )
                }
                Unit
            }
            27 -> {
                (arg as JsonBuilder).apply {
                    ignoreUnknownKeys = true
                    isLenient = true
                }
                Unit
            }
            28 -> {
                val it = arg as Boolean
                AppUtils.logError(
                    "bMe onSignInChanged UD $it"
                )
                // A true flag is not enough on its own, since the user must also have a bound
                // phone; every other case, including signed out, posts to the second holder.
                if (it && AccountManager.user.isBindPhone) {
                    UserSession.firstHolder.post(Any())
                } else {
                    UserSession.secondHolder.post(Any())
                }
                Unit
            }
            else -> {
                // The match needs at least three capture groups, or groupValues indexing throws;
                // unmatched optional groups give empty strings that are filtered out, so a, empty,
                // c joins to "a c".
                val match = arg as MatchResult
                listOf(
                    match.groupValues[1],
                    match.groupValues[2],
                    match.groupValues[3]
                ).filter {
                    it.length > 0
                }.joinToString(" ")
            }
        }
    }

    /**
     * Builds a kind-22 instance; the controller argument is not used.
     */
    constructor(
        controller: StateController,
    ) : this(22)

}
