/*
 * Puts the single geofence plugin into an engine's plugin registry, which attaches it to that
 * engine.
 */
package io.flutter.plugins

import io.flutter.embedding.engine.FlutterEngine

object GeneratedPluginRegistrant {
    @JvmStatic
    fun registerWith(flutterEngine: FlutterEngine) {
        flutterEngine.plugins.add(com.moengage.flutter.geofence.GeofencePlugin())
    }
}
