// Stand-in for MoEngage (not served here).
package com.moengage.flutter

import android.content.Context
import android.util.Log
import com.moengage.core.MoEngage
import com.moengage.core.model.SdkState

object MoEInitializer {
    fun initialiseDefaultInstance(context: Context, builder: MoEngage.Builder, sdkState: SdkState) {
        // Only records the instance; MoEngage also starts its SDK.
        MoEngage.instances[builder.appId] = MoEngage(builder, sdkState)
        Log.d("MoEngage", "initialised ${builder.appId}, ${builder.dataCenter}, ${builder.configs}, $sdkState")
    }
}

object MoEFlutterHelper {
    fun getInstance() = this
    fun onConfigurationChanged() = Log.d("MoEFlutterHelper", "onConfigurationChanged(): passed on")
}
