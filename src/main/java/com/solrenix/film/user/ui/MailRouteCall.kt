/*
 * Deep-link handler that opens a mail composer for the address in the link's "mail" query
 * parameter, after logging the whole URI. It first tries a mailto ACTION_SENDTO intent. If that
 * launch throws, it falls back to an ACTION_SEND chooser. When the parameter is missing it shows a
 * toast instead.
 */
package com.solrenix.film.user.ui

import android.content.Intent
import android.net.Uri
import com.app.storage.AppUtils
import com.quanerel.DeepLinkHandler
import com.quanerel.DeepLinkRequest
import com.strings.StringConcat
import com.toast.ToastUtils

class MailRouteCall : DeepLinkHandler{
    override fun call(request: DeepLinkRequest) {
        val uri = request.uri
        val email = uri.getQueryParameter("mail")
        val query = uri.query
        AppUtils.logError("MailRouteCall uri=[$uri] query=[$query]  mail=[$email]")
        val context = request.context
        if (email != null){
            try {
                val intent = Intent(Intent.ACTION_SENDTO).apply {
                    data = Uri.parse("mailto:$email")
                    putExtra(Intent.EXTRA_EMAIL, email)
                }
                // startActivity throws when no app can take the intent, which sends control to the
                // chooser fallback below.
                context.startActivity(intent)
            } catch (e: Exception) {
                try {
                    val intent = android.content.Intent(Intent.ACTION_SEND).apply {
                        data = Uri.parse("mailto:$email")
                        type = "text/plain"
                        putExtra(Intent.EXTRA_TEXT, "")
                        putExtra(Intent.EXTRA_EMAIL, email)
                    }
                    context.startActivity(android.content.Intent.createChooser(intent, "Feedback"))
                } catch (e: Exception) {
                    StringConcat.join("email = e2 = ", e.message)
                }
                StringConcat.join("email = ", e.message)
            }
        } else{
            ToastUtils.toast(context,"Failed to get mailbox")
        }
    }
}
