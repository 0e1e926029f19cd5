package com.moengage.flutter.geofence

// define constants required to use the plugin from the native platform

internal const val CHANNEL_NAME = "com.moengage/geofence"

/**
 * These names must match the method strings sent over CHANNEL_NAME.
 */
internal const val METHOD_NAME_START_GEOFENCE_MONITORING = "startGeofenceMonitoring"

internal const val METHOD_NAME_STOP_GEOFENCE_MONITORING = "stopGeofenceMonitoring"
