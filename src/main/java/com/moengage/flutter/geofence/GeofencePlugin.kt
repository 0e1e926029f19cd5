/*
 * Connects a Flutter method channel to the MoEngage geofence helper. Attaching to an engine stores
 * the application context and makes this object the channel's handler. After that, Dart calls to
 * start or stop monitoring pass their String payload straight on, and any other method gets
 * notImplemented.
 */
package com.moengage.flutter.geofence

import android.content.Context
import com.moengage.plugin.base.geofence.internal.GeofencePluginHelper
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel

class GeofencePlugin : FlutterPlugin, MethodChannel.MethodCallHandler {

    /**
     * This is lateinit, so a call to onMethodCall before onAttachedToEngine throws.
     */
    private lateinit var context: Context
    private val pluginHelper = GeofencePluginHelper()

    override fun onAttachedToEngine(binding: FlutterPlugin.FlutterPluginBinding) {
        context = binding.applicationContext
        MethodChannel(binding.binaryMessenger, CHANNEL_NAME).setMethodCallHandler(this)
    }

    override fun onMethodCall(call: MethodCall, result: MethodChannel.Result) {
        when (call.method) {
            // The payload must be a String; any other argument type makes the cast throw.
            METHOD_NAME_START_GEOFENCE_MONITORING ->
                pluginHelper.startGeofenceMonitoring(context, call.arguments as String)
            METHOD_NAME_STOP_GEOFENCE_MONITORING ->
                pluginHelper.stopGeofenceMonitoring(context, call.arguments as String)
            else -> result.notImplemented()
        }
    }
}
