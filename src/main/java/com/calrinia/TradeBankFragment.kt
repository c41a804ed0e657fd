/*
 * Android fragment for adding or editing a bank-type trade account. In edit mode, each time the
 * screen becomes visible it loads the account by id. It then fills the bank, card-name and
 * card-number views from the loaded data. The submit click leads to a security-code dialog, whose
 * code reaches onCode, which sends a create request in add mode or an edit request carrying the
 * account id otherwise. isAddMode is set in setupListeners, so onUserVisible and onCode rely on
 * that running first.
 */
package com.calrinia

import android.net.Uri
import android.view.View
import com.BrileMex.Hsu
import com.bellavo.setDebouncedClick
import com.brilaria.ConfirmDialog
import com.brilaria.SecurityCodeDialog
import com.quanerel.RouteRegistry
import com.jalnenor.TradeBankBinding
import com.welmetro.StringDelegate
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.TradeAccount

class TradeBankFragment : TradeAccountEditBase(R.layout.fragment_trade_bank) {
    @JvmField
    var isAddMode = false
    @JvmField
    var tradeAccount: TradeAccount? = null

    /** Shown when no security code is set yet: "马上设置" opens the security-code setup. */
    @JvmField
    val operationArg = lazy {
        ConfirmDialog(requireContext(), "为保障您的资产安全，请先设置安全码后操作") {
            RouteRegistry.route(requireContext(), Uri.parse("sb/security_phone"), null)
        }
    }

    /** Asks for the security code; the entered code goes with the create or edit request. */
    @JvmField
    val tradeAccountIdArg = lazy {
        SecurityCodeDialog(requireContext()) { code: String, _: String -> onCode(op, code) }
    }

    private val op by StringDelegate("add")
    private val type by StringDelegate("3")
    private val tradeAccountId by StringDelegate("")

    /**
     * requireView throws if read before the view exists; lazy then keeps that first binding.
     */
    private val binding by lazy { TradeBankBinding.bind(requireView()) }

    override fun setupListeners() {
        binding.backButton.setDebouncedClick {
            close()
        }
        // Only the exact value "add" selects add mode; any other op means editing.
        isAddMode = op == "add"
        // Checks the security code and the fields, then asks for the code (Hsu 8).
        binding.submitButton.setDebouncedClick(1000L, Hsu(this, 8))
    }

    override fun showTradeAccount(data: TradeAccount) {
        tradeAccount = data
        // A non-editable account disables submit, so its data shows read-only.
        binding.submitButton.isEnabled = data.canEdit
        binding.bankNameView.text = data.bankName
        binding.cardNameView.text = data.cardName
        binding.cardNumberView.text = data.cardNum
        binding.editWarningView.run {
            // Whitespace-only warning text counts as blank and hides the view.
            visibility = if (data.editWarningText.isNotBlank()) View.VISIBLE else View.GONE
            text = data.editWarningText
        }
    }


    override fun onUserVisible(firstVisible: Boolean) {

        if (!isAddMode) {
            // A blank id skips loading, leaving the fields as they are.
            if (tradeAccountId.isNotBlank()) {
                loadTradeAccount(tradeAccountId)
            }
        }
    }

    /**
     * Removes every space, not only edge whitespace: " 6222 0000 " becomes "62220000"; the two
     * getters below do the same.
     */
    fun getCardNumber() = binding.cardNumberView.text.toString().trim().replace(" ", "")

    fun getCardName() = binding.cardNameView.text.toString().trim().replace(" ", "")

    fun getBankName() = binding.bankNameView.text.toString().trim().replace(" ", "")

    /**
     * Sends the create or edit request with the security code entered in the dialog.
     */
    fun onCode(op1: String, code: String) {
        if (isAddMode) {
            // Add mode sends no account id.
            updateTradeAccount(
                code,
                type,
                getCardNumber(),
                getCardName(),
                getBankName(),
                "",
                listOf<String>(),
            )
        } else {
            // Edit mode differs only by leading with tradeAccountId.
            submitAccountWithImages(
                tradeAccountId,
                code,
                type,
                getCardNumber(),
                getCardName(),
                getBankName(),
                "",
                listOf<String>(),
            )
        }
    }

    fun submitTrade(op: String, type: String, tradeAccountId: String) {
        // The parameters shadow the fragment's delegated properties, so the caller's values are
        // sent.
        submitParams(
            mapOf(
                "op" to op,
                "type" to type,
                "tradeAccountId" to tradeAccountId,
            )
        )
    }
}
