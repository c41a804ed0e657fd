package com.viewmodel

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** Base of the app's view models that need the application (created by the default factory). */
open class BaseViewModel(application: Application) : AndroidViewModel(application)
