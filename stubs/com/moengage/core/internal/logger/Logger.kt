// Stand-in for MoEngage (not served here).
package com.moengage.core.internal.logger

import android.util.Log

class Logger(private val tag: String) {
    fun log(level: Int = 0, throwable: Throwable? = null, message: () -> String) {
        // All other levels log as debug, unfiltered.
        if (level == ERROR) Log.e(tag, message(), throwable) else Log.d(tag, message(), throwable)
    }

    companion object {
        const val ERROR = 1
    }
}
