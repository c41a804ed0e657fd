/*
 * A fragment for entering a card number for a trade account, which either adds a new account or
 * edits an existing one. StringDelegate fields supply op, type and tradeAccountId. In edit mode
 * the account is loaded when the fragment becomes visible, and showTradeAccount fills the form.
 * The confirm click is passed on to another handler. OnCodeHandler takes a verification code and
 * submits through updateTradeAccount when adding, or through submitAccountWithImages with the
 * account id when editing.
 */
package com.calrinia

import android.view.View
import com.jalnenor.CardNumInputBinding
import com.welmetro.StringDelegate
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.TradeAccount
import com.viewbinding.viewBinding
import com.bellavo.setDebouncedClick
import com.BrileMex.Hsu

class TradeUsdtFragment :
    TradeAccountEditBase(R.layout.fragment_trade_usdt

    ) {
    /**
     * This stays false until setupClicks sets it from op. onUserVisible and OnCodeHandler both
     * read it, so setupClicks must run first for add mode to be seen.
     */
    @JvmField
    var isAddOperation = false
    private val binding by viewBinding<CardNumInputBinding>()
    @JvmField
    val payTypePicker = lazy(PickerProvider(this, 0))
    @JvmField
    val accountPicker = lazy(PickerProvider(this, 1))

    /**
     * The defaults apply as given: op "add", type "4" and an empty account id.
     */
    private val opState = StringDelegate("add")
    private val typeState =
        StringDelegate("4")
    private val tradeAccountIdState =
        StringDelegate("")

    @JvmField
    var tradeAccount: TradeAccount? = null
    private val op: String by opState
    private val type: String by typeState
    private val tradeAccountId: String by tradeAccountIdState
    override fun showTradeAccount(data: TradeAccount) {
        this.tradeAccount = data
        // An account whose canEdit is false leaves the confirm button disabled.
        binding.confirmText.isEnabled = data.canEdit
        binding.cardNumEdit.setText(data.cardNum)
        binding.tipText.apply {
            // The warning line is hidden when editWarningText is empty or only whitespace, and
            // shown otherwise.
            visibility = if (data.editWarningText.isBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
            text = data.editWarningText
        }
    }

    override fun onUserVisible(isVisible: Boolean) {
        if (!isAddOperation) {
            // An account is loaded only in edit mode and only when the id is not blank, so an edit
            // with an empty id shows nothing.
            if (!tradeAccountId.isBlank()) {
                loadTradeAccount(tradeAccountId)
            }
        }
    }

    override fun setupClicks() =
        with(binding) {

            clearButton.setDebouncedClick(1000L) {
                cardNumEdit.text?.clear()
            }

            isAddOperation = op == "add"


            // Repeat taps within 1000 ms are ignored, as with the clear button.
            confirmText.setDebouncedClick(1000L) {
                Hsu(this@TradeUsdtFragment, 10).invoke(it)
            }

        }
    fun getCardNumber(): String {
        // Surrounding whitespace and every space are removed. For example, " 1234 5678 " becomes
        // "12345678".
        return binding.cardNumEdit.text.toString().trim().replace(" ", "")
    }

    class OnCodeHandler(
        private val receiver: TradeUsdtFragment
    ) : (String, String) -> Unit {
        /**
         * Both paths send the same type and cleaned card number, with three empty strings and an
         * empty list. Only the edit path also passes tradeAccountId.
         */
        override fun invoke(verifyCode: String, codeType: String) {
            receiver.apply {
                if (isAddOperation) {
                    updateTradeAccount(
                        verifyCode,
                        type,
                        getCardNumber(),
                        "",
                        "",
                        "",
                        emptyList<String>()
                    )
                } else {
                    submitAccountWithImages(
                        tradeAccountId,
                        verifyCode,
                        type,
                        getCardNumber(),
                        "",
                        "",
                        "",
                        emptyList<String>()
                    )
                }
            }
        }

    }
}
