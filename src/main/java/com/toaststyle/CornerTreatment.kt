package com.toaststyle

/**
 * A merged class; kind 6 is the default toast style (the library's black toast). The app's toasts
 * are system toasts shown by com.toast.ToastUtils, so no style member is read.
 */
class CornerTreatment(val kind: Int)
