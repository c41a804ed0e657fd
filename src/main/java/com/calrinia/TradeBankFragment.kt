package com.calrinia

import android.view.View
import com.jalnenor.TradeBankBinding
import com.welmetro.StringDelegate
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.TradeAccount

class TradeBankFragment : TradeAccountEditBase(R.layout.fragment_trade_bank) {
    private var isAddMode = false
    private var tradeAccount: TradeAccount? = null

    /**
     * "add" selects the add path; any other value, including an absent one, selects the edit path
     * by id.
     */
    private val op by StringDelegate("add")
    private val type by StringDelegate("3")
    private val tradeAccountId by StringDelegate("")

    private val binding by lazy { TradeBankBinding.bind(requireView()) }

    override fun setupListeners() {
        binding.backButton.setSafeOnClickListener {
            close()
        }
        // isAddMode is set here, not at construction, and onUserVisible only reads it; if
        // onUserVisible runs before setupListeners, an edit screen is treated as add and never
        // loads.
        isAddMode = op == "add"
        binding.submitButton.setSafeOnClickListener {
            val op1 = op
            if (isAddMode) {
                updateTradeAccount(
                    op1,
                    type,
                    getCardNumber(),
                    getCardName(),
                    getBankName(),
                    "",
                    listOf(),
                )
            } else {
                submitAccountWithImages(
                    tradeAccountId,
                    op1,
                    type,
                    getCardNumber(),
                    getCardName(),
                    getBankName(),
                    "",
                    listOf(),
                )
            }
        }
    }

    override fun showTradeAccount(data: TradeAccount) {
        tradeAccount = data
        // Read-only accounts keep the submit button disabled, but onCode does not check canEdit.
        binding.submitButton.isEnabled = data.canEdit
        binding.bankNameView.text = data.bankName
        binding.cardNameView.text = data.cardName
        binding.cardNumberView.text = data.cardNum
        binding.editWarningView.run {
            // A blank warning hides the view, so whitespace-only text takes no space.
            visibility = if (data.editWarningText.isNotBlank()) View.VISIBLE else View.GONE
            text = data.editWarningText
        }
    }


    override fun onUserVisible(firstVisible: Boolean) {

        if (!isAddMode) {
            // An edit screen with a blank id shows empty fields rather than loading.
            if (tradeAccountId.isNotBlank()) {
                loadTradeAccount(tradeAccountId)
            }
        }
    }

    /**
     * Removes every space, not just the ends: "6222 0212 3456" becomes "622202123456". Card name
     * and bank name lose inner spaces the same way.
     */
    fun getCardNumber() = binding.cardNumberView.text.toString().trim().replace(" ", "")

    fun getCardName() = binding.cardNameView.text.toString().trim().replace(" ", "")

    fun getBankName() = binding.bankNameView.text.toString().trim().replace(" ", "")

    /**
     * code is never read, and the empty string and empty list match the submit button's call, so a
     * code-confirmed submit sends the same fields as a direct one.
     */
    fun onCode(op1: String, code: String) {
        if (isAddMode) {
            updateTradeAccount(
                op1,
                type,
                getCardNumber(),
                getCardName(),
                getBankName(),
                "",
                listOf(),
            )
        } else {
            submitAccountWithImages(
                tradeAccountId,
                op1,
                type,
                getCardNumber(),
                getCardName(),
                getBankName(),
                "",
                listOf(),
            )
        }
    }

    fun submitTrade(op: String, type: String, tradeAccountId: String) {
        submitParams(
            mapOf(
                "op" to op,
                "type" to type,
                "tradeAccountId" to tradeAccountId,
            )
        )
    }
}
