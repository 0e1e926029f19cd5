// Stand-in for MoEngage (not served here).
package com.moengage.pushbase

import android.util.Log
import com.moengage.core.MoEngage
import com.moengage.pushbase.push.PushMessageListener

object MoEPushHelper {
    val listeners = HashMap<String, PushMessageListener>()

    fun getInstance() = this
    fun registerMessageListener(listener: PushMessageListener) {
        val known = listener.appId in MoEngage.instances
        if (known) listeners[listener.appId] = listener
        Log.d("MoEPushHelper", "listener for ${listener.appId}: " + if (known) "registered" else "no such instance")
    }
}
