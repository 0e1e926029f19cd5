// Stand-in for MoEngage (not served here).
package com.moengage.pushbase.push

open class PushMessageListener(val appId: String)
