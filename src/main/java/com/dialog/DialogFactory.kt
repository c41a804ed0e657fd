package com.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** The app's confirm dialogs: a message the caller gives its buttons to. */
object DialogFactory {

    @JvmStatic
    fun create(context: Context, message: String): AlertDialog.Builder = AlertDialog.Builder(context).setMessage(message)

    @JvmStatic
    fun createBuilder(context: Context, message: String): AlertDialog.Builder = create(context, message)

    @JvmStatic
    fun createConfirmDialog(context: Context, message: String): AlertDialog.Builder = create(context, message)
}
