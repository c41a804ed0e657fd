/*
 * Screen for binding a phone number. loadData requests country dialing codes, and initView fills a
 * zone-code dropdown from a list preset to "+86". initView also connects the toolbar, dropdown
 * item clicks and three buttons to listeners keyed by fixed indexes. zoneCodes, the adapter over
 * it and zoneCode are state shared with those listeners.
 */
package com.solrenix.film.user.ui

import android.widget.ArrayAdapter
import com.actions.BindPhoneActions
import com.lanlarix.ItemClickListener
import com.network.api.UserApi
import com.valdatia.ActivityBindPhoneBinding
import com.c.data.XuSimpleResult
import com.c.ui.arch.XuArchActivity
import com.bellavo.onSingleClick
import kotlinx.coroutines.GlobalScope
import com.callanix.NavigationClickListener
import retrofit2.Call as ApiCall
import com.evtadex.request
import com.solrenix.film.user.R
import com.service.ServiceLocator
import com.viewbinding.contentView

/**
 * 绑定手机号页面
 */
class BindPhoneActivity : XuArchActivity(R.layout.activity_bind_phone) {

    val binding by lazy {
        contentView<ActivityBindPhoneBinding>()
    }
    /**
     * Starts with one entry so the adapter already has an item 0 before the country-code request
     * returns.
     */
    val zoneCodes = arrayListOf("+86")
    var zoneCode: String = "+86"
    val zoneAdapter by lazy {
        ArrayAdapter(this, android.R.layout.simple_list_item_1, zoneCodes)
    }

    override fun loadData(refresh: Boolean) {
        val call: ApiCall<XuSimpleResult<List<String>>> = ServiceLocator.get(UserApi::class.java).getPhoneCountryCodes()
        val onSuccess = BindPhoneActions(this, 0)
        // Success goes to the BindPhoneActions built with 0 and errors to the one built with 5.
        // onError is set on the object that request returns.
        request(call, this, onSuccess).onError = BindPhoneActions(this, 5)
    }

    fun updateSubmitState(enabled: Boolean) {
        binding.sendCodeButton.isEnabled = enabled
        binding.sendCodeButton.alpha = if (enabled) 1f else 0.5f
    }

    override fun initView() {
        initStatusBar()
        with(binding) {
            toolbar.setNavigationOnClickListener(NavigationClickListener(this@BindPhoneActivity, 18))

            secondaryButton.onSingleClick(1000L, BindPhoneActions(this@BindPhoneActivity, 6))

            zoneInput.apply {
                setDropDownBackgroundResource(R.drawable.commond_bg_zone_autotext)
                // With freezesText false the field does not restore its own text after recreation,
                // so the setText below decides what is shown.
                freezesText = false
                setAdapter(zoneAdapter)
                zoneCode = "${zoneAdapter.getItem(0)}"
                // Passing false turns off filtering, so setting the text does not pop open the
                // dropdown.
                setText(zoneCode, false)
                setOnItemClickListener(ItemClickListener(this@BindPhoneActivity, 0))
            }

            sendCodeButton.onSingleClick(1000L, BindPhoneActions(this@BindPhoneActivity, 7))

            submitButton.onSingleClick(1000L, BindPhoneActions(this@BindPhoneActivity, 8))
        }
    }

    companion object {
        const val mode = 0
    }
}
