/*
 * Reports whether the app is installed on external storage by testing FLAG_EXTERNAL_STORAGE in the
 * package's ApplicationInfo, and falls back to a guess from the files directory path if the
 * package lookup fails. A null context, a null ApplicationInfo or any fallback error gives false.
 */
package com.evmezo.trust_fall.externalstorage

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager

object ExternalStorageCheck {

    fun isOnExternalStorage(context: Context?): Boolean {
        if (context == null) return false
        return try {
            val pm: PackageManager = context.packageManager
            val pi = pm.getPackageInfo(context.packageName, 0)
            val ai = pi.applicationInfo
            (ai?.flags?.and(ApplicationInfo.FLAG_EXTERNAL_STORAGE) ?: 0) ==
                ApplicationInfo.FLAG_EXTERNAL_STORAGE
        } catch (_: PackageManager.NameNotFoundException) {
            // Fallback example: /data/user/0/app/files gives false, a path containing /mnt/ or
            // /sdcard/ gives true, and /data/ is checked first so it wins.
            try {
                val path = context.filesDir.absolutePath
                when {
                    path.startsWith("/data/") -> false
                    path.contains("/mnt/") || path.contains("/sdcard/") -> true
                    else -> false
                }
            } catch (_: Throwable) {
                false
            }
        }
    }
}
