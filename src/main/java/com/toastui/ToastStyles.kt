package com.toastui

/**
 * A merged class; kind 6 is the toast style the "env" startup task installs. The app's toasts are
 * system toasts shown by com.toast.ToastUtils, so no style member is read.
 */
class ToastStyles(val kind: Int)
