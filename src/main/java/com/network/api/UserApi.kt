/*
 * Declares the Retrofit account endpoints: avatar and country-code lookups, verification codes,
 * profile edits, binding, password changes, login, registration, logout and code exchange. Every
 * method returns a Call that does nothing until it is executed or enqueued. Methods that take
 * @Field parameters are marked @FormUrlEncoded, because Retrofit requires that marking before it
 * will build form fields. The two bodiless POSTs, accelerate and logout, carry no such marking.
 * The two GET lookups add a fixed X-CDN: 1 header. Replies come wrapped in SimpleData,
 * XuSimpleResult or XuSimpleNullResult around Me, Boolean, String or avatar data.
 */
package com.network.api

import com.a.jet.data.SimpleData
import com.c.data.Me
import com.c.data.XuSimpleNullResult
import com.c.data.XuSimpleResult
import com.solrenix.film.user.data.UserAvatar
import com.solrenix.film.user.data.UserEditAvatar
import retrofit2.Call
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * 用户相关api
 */
@JvmSuppressWildcards
interface UserApi {

    // 获取可选头像列表
    @Headers("X-CDN: 1")
    @GET("config/userAvatars.capi")
    fun getUserAvatars(): Call<SimpleData<List<UserAvatar>>>

    // 发送手机验证码
    @FormUrlEncoded
    @POST("user/codePhone")
    fun sendPhoneCode(
        @Field("type") type: String,
        @Field("phone") phone: String,
        @Field("countryCode") countryCode: String
    ): Call<XuSimpleNullResult<Boolean>>

    // 发送邮箱验证码
    @FormUrlEncoded
    @POST("user/codeEmail")
    fun sendEmailCode(
        @Field("type") type: String,
        @Field("email") email: String
    ): Call<XuSimpleNullResult<Boolean>>

    // 获取用户信息
    @GET("user/info")
    fun getUserInfo(): Call<XuSimpleResult<Me>>

    // 修改用户昵称
    @FormUrlEncoded
    @POST("user/edit/nickname")
    fun editNickname(@Field("nickname") nickname: String): Call<XuSimpleNullResult<String>>

    // 修改用户头像
    @FormUrlEncoded
    @POST("user/edit/avatar")
    fun editAvatar(
        @Field("avatarId") avatarId: String
    ): Call<XuSimpleNullResult<UserEditAvatar>>

    // 绑定手机
    @FormUrlEncoded
    @POST("user/bindPhone")
    fun bindPhone(
        @Field("verifyCode") verifyCode: String,
        @Field("phone") phone: String,
        @Field("countryCode") countryCode: String
    ): Call<XuSimpleNullResult<Boolean>>

    // 绑定邮箱
    @FormUrlEncoded
    @POST("user/bindEmail")
    fun bindEmail(
        @Field("verifyCode") verifyCode: String,
        @Field("email") email: String
    ): Call<XuSimpleNullResult<Boolean>>

    // 绑定账号
    @FormUrlEncoded
    @POST("user/bindAccount")
    fun bindAccount(
        @Field("account") account: String,
        @Field("password") password: String,
        @Field("confirmPassword") confirmPassword: String
    ): Call<XuSimpleNullResult<Me>>

    // 修改账号密码
    @FormUrlEncoded
    @POST("user/changeAccountPassword")
    fun changeAccountPassword(
        @Field("oldPassword") oldPassword: String,
        @Field("newPassword") newPassword: String,
        @Field("confirmNewPassword") confirmNewPassword: String
    ): Call<XuSimpleNullResult<Me>>

    // 使用手机验证码修改密码
    @FormUrlEncoded
    @POST("user/changePhonePassword")
    fun changePhonePassword(
        @Field("verifyCode") verifyCode: String,
        @Field("newPassword") newPassword: String,
        @Field("confirmNewPassword") confirmNewPassword: String
    ): Call<XuSimpleNullResult<Me>>

    // 加速
    @POST("user/accelerate")
    fun accelerate(): Call<XuSimpleNullResult<Boolean>>

    // 登出
    @POST("user/logout")
    fun logout(): Call<XuSimpleNullResult<Me>>

    // 使用邮箱验证码修改密码
    @FormUrlEncoded
    @POST("user/changeEmailPassword")
    fun changeEmailPassword(
        @Field("verifyCode") verifyCode: String,
        @Field("newPassword") newPassword: String,
        @Field("confirmNewPassword") confirmNewPassword: String
    ): Call<XuSimpleNullResult<Me>>

    /**
     * Account login posts the account and password as plain form fields and yields the signed-in
     * Me in an XuSimpleNullResult.
     */
    @FormUrlEncoded
    @POST("user/loginAccount")
    fun loginByAccount(
        @Field("account") account: String,
        @Field("password") password: String
    ): Call<XuSimpleNullResult<Me>>

    /**
     * Phone login sends only verifyCode and phone as form fields. Unlike sendPhoneCode and
     * bindPhone, it has no countryCode field.
     */
    @FormUrlEncoded
    @POST("user/loginPhone")
    fun loginByPhone(
        @Field("verifyCode") verifyCode: String,
        @Field("phone") phone: String
    ): Call<XuSimpleNullResult<Me>>

    /**
     * Email login posts the verifyCode and email pair. The code is presumably requested first
     * through sendEmailCode, which posts a type and the same email.
     */
    @FormUrlEncoded
    @POST("user/loginEmail")
    fun loginByEmail(
        @Field("verifyCode") verifyCode: String,
        @Field("email") email: String
    ): Call<XuSimpleNullResult<Me>>

    /**
     * Registration sends account, password and confirmPassword as given. The interface itself
     * never compares the two passwords, so any matching check happens elsewhere.
     */
    @FormUrlEncoded
    @POST("user/regAccount")
    fun registerAccount(
        @Field("account") account: String,
        @Field("password") password: String,
        @Field("confirmPassword") confirmPassword: String
    ): Call<XuSimpleNullResult<Me>>

    // 获取手机区号列表
    @Headers("X-CDN: 1")
    @GET("user/phoneCountryCode.capi")
    fun getPhoneCountryCodes(): Call<XuSimpleResult<List<String>>>

    // 使用 code 登录
    @FormUrlEncoded
    @POST("user/loginCode")
    fun loginByCode(@Field("code") code: String): Call<XuSimpleNullResult<Boolean>>

    /**
     * Uses the same single code form field as loginByCode, but this call yields an Me object,
     * whereas loginByCode yields only a Boolean.
     */
    @FormUrlEncoded
    @POST("user/exchangeCode")
    fun exchangeCode(@Field("code") code: String): Call<XuSimpleNullResult<Me>>
}
