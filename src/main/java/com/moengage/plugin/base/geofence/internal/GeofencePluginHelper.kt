/*
 * Forwards plugin start and stop geofence requests to the MoEGeofenceHelper singleton. Each
 * request arrives as a JSON string or object. The String overloads reject blank payloads, parse
 * the text and then delegate to the JSONObject overloads. Those overloads read the instance
 * metadata and pass its app id to the SDK. Every method catches any Throwable and only logs it, so
 * bad input never reaches the caller.
 */
package com.moengage.plugin.base.geofence.internal

import android.content.Context
import com.moengage.core.internal.logger.Logger
import com.moengage.geofence.MoEGeofenceHelper
import com.moengage.plugin.base.internal.instanceMetaFromJson
import org.json.JSONObject

class GeofencePluginHelper {

    /**
     * Prefixed with MODULE_TAG so that this class's log lines sit under the plugin's tag.
     */
    private val tag = "${MODULE_TAG}GeofencePluginHelper"

    fun startGeofenceMonitoring(context: Context, instancePayload: String) {
        try {
            logger.log(message = {
                "$tag startGeofenceMonitoring() : Payload: $instancePayload"
            })
            // isBlank covers both empty and whitespace-only payloads, so a payload like "  " is
            // logged and dropped before JSONObject parsing or any SDK call.
            if (instancePayload.isBlank()) {
                logger.log(level = Logger.ERROR, message = { "$tag startGeofenceMonitoring() : Payload Empty" })
                return
            }
            // Invalid JSON text makes the JSONObject constructor throw, and the catch below turns
            // that into an error log.
            startGeofenceMonitoring(context, JSONObject(instancePayload))
        } catch (t: Throwable) {
            logger.log(
                level = Logger.ERROR,
                throwable = t,
                message = { "$tag startGeofenceMonitoring() " })
        }
    }

    fun startGeofenceMonitoring(context: Context, instanceJson: JSONObject) {
        try {
            logger.log(message = { "$tag startGeofenceMonitoring() : $instanceJson" })
            // Only the app id from the parsed metadata is passed on; it selects which SDK instance
            // starts monitoring.
            val meta = instanceJson.instanceMetaFromJson()
            MoEGeofenceHelper.getInstance().startGeofenceMonitoring(context, meta.appId)
        } catch (t: Throwable) {
            logger.log(
                level = Logger.ERROR,
                throwable = t,
                message = { "$tag startGeofenceMonitoring() " })
        }
    }

    fun stopGeofenceMonitoring(context: Context, instancePayload: String) {
        try {
            logger.log(message = {
                "$tag stopGeofenceMonitoring() : Payload: $instancePayload"
            })
            if (instancePayload.isBlank()) {
                logger.log(level = Logger.ERROR, message = { "$tag stopGeofenceMonitoring() : Payload Empty" })
                return
            }
            // Uses the same blank check and delegation as the start path, and the JSONObject
            // overload does the SDK call.
            stopGeofenceMonitoring(context, JSONObject(instancePayload))
        } catch (t: Throwable) {
            logger.log(
                level = Logger.ERROR,
                throwable = t,
                message = { "$tag stopGeofenceMonitoring() " })
        }
    }

    fun stopGeofenceMonitoring(context: Context, instanceJson: JSONObject) {
        try {
            logger.log(message = { "$tag stopGeofenceMonitoring() : $instanceJson" })
            val meta = instanceJson.instanceMetaFromJson()
            MoEGeofenceHelper.getInstance().stopGeofenceMonitoring(context, meta.appId)
        } catch (t: Throwable) {
            logger.log(
                level = Logger.ERROR,
                throwable = t,
                message = { "$tag stopGeofenceMonitoring() " })
        }
    }
}
