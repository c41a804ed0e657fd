package com.calrinia

import android.net.Uri
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.BrileMex.Hsu
import com.adapter.ItemAdapter
import com.adapter.setItems
import com.b.rv.itemtype.ItemHolder
import com.listener.AdapterConfig
import com.jalnenor.BindingFinder
import com.solrenix.film.sb.data.ItemAccountImg
import androidx.recyclerview.widget.RecyclerView
import com.bellavo.setDebouncedClick
import com.brilaria.ConfirmDialog
import com.brilaria.SecurityCodeDialog
import com.game.UserSession
import com.jalnenor.CardFormBinding
import com.quanerel.RouteRegistry
import com.solrenix.film.sb.R
import com.solrenix.film.sb.data.TradeAccount
import com.toast.ToastUtils
import com.welmetro.StringDelegate
import androidx.activity.result.contract.ActivityResultContracts
import com.evtadex.request
import com.evtanix.TradeApi
import com.http.ErrorUtils
import com.service.CacheRegistry
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.asRequestBody

/**
 * The Alipay account form (type "1"): real name, account and phone. The wechat form
 * (TradeCardTipFragment) is the same form on its own layout.
 */
open class TradeCardFragment(layoutId: Int) : TradeAccountEditBase(layoutId) {
    constructor() : this(R.layout.fragment_trade_card)

    @JvmField
    var isNew = false
    @JvmField
    var account: TradeAccount? = null

    /** The account's proof images; a tap on one deletes it (ActionClickListener [deleteKind]). */
    @JvmField
    val imageList = ArrayList<ItemAccountImg>()
    /** The shown rows: the same list as [imageList]. */
    @JvmField
    val items: ArrayList<ItemAccountImg> = imageList

    /** The ActionClickListener kind that deletes an image of this form. */
    protected open val deleteKind = 0

    private val imageAdapter = ItemAdapter(AdapterConfig(ItemAccountImg::class.java, R.layout.item_trade_account_img) { holder: ItemHolder, item: Any? ->
        // 4 is the data-binding variable id of the item
        BindingFinder.getBinding<com.jalnenor.ItemBinder>(holder.itemView)?.setVariable(4, item)
        holder.itemView.setOnClickListener(ActionClickListener(this, holder, deleteKind))
    })

    /** Names the account field in the "…不能为空" message. */
    protected open val accountLabel = "支付宝账号"

    private val op by StringDelegate("add")
    private val type by StringDelegate("1")
    private val tradeAccountId by StringDelegate("")

    protected lateinit var cardNameEdit: EditText
    protected lateinit var cardNumEdit: EditText
    protected lateinit var phoneEdit: EditText
    protected lateinit var confirmButton: TextView
    protected lateinit var tipText: TextView

    private val confirmDialog by lazy {
        ConfirmDialog(requireContext(), "为保障您的资产安全，请先设置安全码后操作") {
            RouteRegistry.route(requireContext(), Uri.parse("sb/security_phone"), null)
        }
    }

    private val codeDialog by lazy {
        SecurityCodeDialog(requireContext()) { code: String, _: String -> onCode(code) }
    }

    override fun setupClicks() {
        val binding = CardFormBinding.bind(requireView())
        bindForm(binding.cardNameEdit, binding.cardNumEdit, binding.phoneEdit, binding.confirmButton, binding.tipText)
        bindImages(binding.list)
        // Clears name, number and phone (Hsu 11).
        binding.clearButton.setDebouncedClick(1000L, Hsu(binding, 11))
    }

    protected fun bindForm(name: EditText, num: EditText, phone: EditText, confirm: TextView, tip: TextView) {
        cardNameEdit = name
        cardNumEdit = num
        phoneEdit = phone
        confirmButton = confirm
        tipText = tip
        isNew = op == "add"
        confirmButton.setDebouncedClick(1000L) { onConfirm() }
    }

    protected fun bindImages(list: RecyclerView) {
        list.layoutManager = androidx.recyclerview.widget.LinearLayoutManager(list.context)
        list.adapter = imageAdapter
        requireView().findViewById<View>(R.id.btn_upload).setDebouncedClick(1000L) { imagePicker.launch("image/*") }
    }

    /** The system's picker of an image; the one chosen is uploaded. */
    private val imagePicker = registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) uploadImage(uri)
    }

    /** Uploads the picked image (trade/accountImageCreate, one multipart part "image"); it joins [imageList]. */
    private fun uploadImage(uri: Uri) {
        val file = copyUriToTempFile(uri) ?: return
        val type = requireContext().contentResolver.getType(uri) ?: "image/*"
        val part = MultipartBody.Part.createFormData("image", file.name, file.asRequestBody(type.toMediaTypeOrNull()))
        val upload = request(CacheRegistry.get(TradeApi::class.java).uploadAccountImage(part), this) { result ->
            file.delete()
            if (result.isSuccess) {
                imageList.add(result.data!!)
                refresh()
            }
        }
        upload.onError = {
            file.delete()
            TradeAccountCallback(this, 1).invoke(it)
        }
        ErrorUtils.showMessageDialog(upload, requireActivity(), "处理中...")
    }

    /** Shows [items] again after a change. */
    fun refresh() {
        imageAdapter.setItems(items)
    }

    override fun showTradeAccount(data: TradeAccount) {
        account = data
        confirmButton.isEnabled = data.canEdit
        cardNameEdit.setText(data.cardName)
        cardNumEdit.setText(data.cardNum)
        phoneEdit.setText(data.phone.orEmpty())
        tipText.visibility = if (data.editWarningText.isBlank()) View.GONE else View.VISIBLE
        tipText.text = data.editWarningText
    }

    override fun onUserVisible(firstVisible: Boolean) {
        if (!isNew && tradeAccountId.isNotBlank()) {
            loadTradeAccount(tradeAccountId)
        }
    }

    /** Same gate and order as the bank form: security code, editable account, then the fields. */
    private fun onConfirm() {
        if (!UserSession.isSecurityCodeSet()) {
            confirmDialog.show()
            return
        }
        val current = account
        if (!isNew && (current == null || !current.canEdit)) {
            ToastUtils.showMessage(this, "账号信息异常或者不能修改！")
        } else if (getCardName().isBlank()) {
            ToastUtils.showMessage(this, "真实姓名不能为空")
        } else if (getCardNumber().isBlank()) {
            ToastUtils.showMessage(this, "${accountLabel}不能为空")
        } else {
            codeDialog.showWithLink("")
        }
    }

    companion object {
        /** The argument delegates of the form, read by merged listeners to set this class up first. */
        @JvmField
        val PROPERTIES = arrayOf<kotlin.reflect.KProperty<*>>(TradeCardFragment::op, TradeCardFragment::type, TradeCardFragment::tradeAccountId)
    }

    private fun getCardName() = cardNameEdit.text.toString().trim().replace(" ", "")

    private fun getCardNumber() = cardNumEdit.text.toString().trim().replace(" ", "")

    private fun getPhone() = phoneEdit.text.toString().trim().replace(" ", "")

    /** Sends the create or edit request with the security code entered in the dialog. */
    private fun onCode(code: String) {
        val imageIds = imageList.map { it.id }
        if (isNew) {
            updateTradeAccount(code, type, getCardNumber(), getCardName(), "", getPhone(), imageIds)
        } else {
            submitAccountWithImages(tradeAccountId, code, type, getCardNumber(), getCardName(), "", getPhone(), imageIds)
        }
    }
}
