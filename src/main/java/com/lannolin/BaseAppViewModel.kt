package com.lannolin

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/** Base of the app's view models that need the application. */
open class BaseAppViewModel(application: Application) : AndroidViewModel(application)
