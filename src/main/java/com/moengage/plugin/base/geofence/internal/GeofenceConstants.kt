/*
 * Defines the prefix shared by the log tags in this package.
 */
package com.moengage.plugin.base.geofence.internal

internal const val MODULE_TAG = "MoEGeofencePlugin_2.2.0_"
