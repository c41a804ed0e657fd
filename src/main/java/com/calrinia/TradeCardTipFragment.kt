package com.calrinia

import com.BrileMex.Hsu
import com.bellavo.setDebouncedClick
import com.jalnenor.CardFormWithTipBinding
import com.solrenix.film.sb.R

/** The WeChat account form (type "2"): the card form on its own layout. */
class TradeCardTipFragment : TradeCardFragment(R.layout.fragment_trade_card_tip) {

    override val accountLabel = "微信账号"

    override val deleteKind = 1

    override fun setupClicks() {
        val binding = CardFormWithTipBinding.bind(requireView())
        bindForm(binding.cardNameEdit, binding.cardNumEdit, binding.phoneEdit, binding.confirmButton, binding.tipText)
        bindImages(binding.list)
        // Clears phone, name and number (Hsu 6).
        binding.clearButton.setDebouncedClick(1000L, Hsu(binding, 6))
    }
}
