/*
 * Sets up the MoEngage SDK when the process starts. A builder carries the app id, data center,
 * notification icons and colour, and log and FCM settings. The Flutter plugin's initialiser then
 * enables the SDK with that builder, and a CustomPushListener is registered for push messages.
 */
package com.zennevio.bounzrewards

import android.graphics.Color

import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.config.FcmConfig
import com.moengage.core.config.LogConfig
import com.moengage.core.config.NotificationConfig
import com.moengage.core.model.AccountMeta
import com.moengage.core.model.SdkState
import com.moengage.flutter.MoEInitializer
import com.moengage.pushbase.MoEPushHelper

import io.flutter.app.FlutterApplication

class BounzApplication: FlutterApplication() {
    override fun onCreate() {
        super.onCreate()
        val builder = MoEngage.Builder(this,"YOUR_MOENGAGE_APP_ID",DataCenter.DATA_CENTER_4).
        configureNotificationMetaData(NotificationConfig(R.drawable.ic_launcher,R.drawable.ic_launcher,Color.WHITE,true,true,true)).
        configureLogs(LogConfig(1,false)).
        configureFcm(FcmConfig(true))
        MoEInitializer.initialiseDefaultInstance(applicationContext, builder, SdkState.ENABLED)
        // The listener is registered only after initialisation and uses the same app id as the
        // builder.
        MoEPushHelper.getInstance().registerMessageListener(CustomPushListener(AccountMeta("YOUR_MOENGAGE_APP_ID")))
    }
}
