// Stand-in for MoEngage (not served here).
package com.moengage.geofence

import android.content.Context
import android.util.Log
import com.moengage.core.MoEngage

object MoEGeofenceHelper {
    val monitoring = HashSet<String>()

    fun getInstance() = this
    fun startGeofenceMonitoring(context: Context, appId: String) = set(appId, true)
    fun stopGeofenceMonitoring(context: Context, appId: String) = set(appId, false)

    private fun set(appId: String, on: Boolean) {
        // Only tracks ids; MoEngage registers real geofences.
        val known = appId in MoEngage.instances
        if (known) { if (on) monitoring += appId else monitoring -= appId }
        Log.d("MoEGeofenceHelper", "monitoring $appId $on: " + if (known) "now $monitoring" else "no such instance")
    }
}
