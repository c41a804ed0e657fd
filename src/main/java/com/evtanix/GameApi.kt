/*
 * Declares Retrofit GET endpoints for the game home list, per-game login, app config and
 * customer-service URLs; each returns a Call that sends nothing until it is executed or enqueued.
 */
package com.evtanix

import com.c.data.XuSimpleResult
import com.solrenix.film.sb.data.Game
import com.solrenix.film.sb.data.GameConfig
import com.solrenix.film.sb.data.GameInfo
import com.solrenix.film.sb.data.ItemKeFu
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

interface GameApi {
    @GET("home")
    fun getHome(): Call<XuSimpleResult<List<Game>>>

    @GET("game/login")
    fun loginGame(@Query("gameId") gameId: String): Call<XuSimpleResult<GameInfo>>

    /**
     * Unlike the others here, the body is read straight into GameConfig with no XuSimpleResult
     * wrapper.
     */
    @GET("config/appConfig")
    fun getAppConfig(): Call<GameConfig>

    @GET("config/keFuUrls")
    fun getKeFuUrls(): Call<XuSimpleResult<List<ItemKeFu>>>
}
