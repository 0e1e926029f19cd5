/*
 * Runs MainActivity under Robolectric with the stub SDKs and checks start-up, deep links,
 * configuration changes, Dart geofence calls and the external-storage check, mostly through log
 * lines. Lines pile up within a test, so after a second launch the tests read the last line.
 */
package com.zennevio.bounzrewards

import android.content.Intent
import android.content.pm.ApplicationInfo.FLAG_EXTERNAL_STORAGE
import android.content.res.Configuration
import android.net.Uri
import com.evmezo.trust_fall.externalstorage.ExternalStorageCheck.isOnExternalStorage
import com.moengage.core.DataCenter
import com.moengage.core.MoEngage
import com.moengage.core.model.SdkState
import com.moengage.geofence.MoEGeofenceHelper
import com.moengage.pushbase.MoEPushHelper
import io.flutter.plugin.common.MethodCall
import org.json.JSONException
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment.getApplication
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

private const val APP_ID = "YOUR_MOENGAGE_APP_ID"

@RunWith(RobolectricTestRunner::class)
class AppTest {
    /**
     * A null link starts the activity with no intent, and setup() takes it through its normal
     * start-up callbacks.
     */
    fun launch(link: String?) = Robolectric.buildActivity(
        MainActivity::class.java, link?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }).setup()

    private fun logs(tag: String) = ShadowLog.getLogsForTag(tag).map { it.msg }

    @Test
    fun startInitialisesMoEngageThenRegistersTheListener() {
        // Nothing is launched here, so this state must already exist once Robolectric has created
        // the application.
        val instance = MoEngage.instances.getValue(APP_ID)
        assertSame(getApplication(), instance.builder.application)
        assertEquals(DataCenter.DATA_CENTER_4, instance.builder.dataCenter)
        assertEquals(SdkState.ENABLED, instance.sdkState)
        // The stub helper keeps a listener only if its app id already has an instance, so this
        // also proves initialisation ran first.
        assertTrue(MoEPushHelper.listeners[APP_ID] is CustomPushListener)
    }

    @Test
    fun coldStartHandsTheLinkToBranch() {
        launch("https://b.link/o?id=7")
        // The stub builds {"+clicked_branch_link":true,"link":"https:\/\/b.link\/o?id=7","id":"7"}
        // in insertion order, and the .* parts absorb the link with its escaped slashes.
        assertTrue(logs("BranchSDK").single().matches(Regex("Deep link data: .*true.*o\\?id=7\",\"id\":\"7\"}")))
        assertEquals(listOf("Intent data: https://b.link/o?id=7"), logs("MainActivity"))
        launch(null)
        // Putting a null link removes that key, leaving only the false flag.
        assertEquals("Deep link data: {\"+clicked_branch_link\":false}", logs("BranchSDK").last())
        assertEquals("Intent data: null", logs("MainActivity").last())
    }

    @Test
    fun newIntentReInitsBranchWithTheNewLink() {
        launch("https://b.link/a?first=1").newIntent(Intent(Intent.ACTION_VIEW, Uri.parse("https://b.link/b?second=2")))
        // The stub's reInit reads activity.intent, so the new intent must replace the old one
        // before Branch is re-initialised.
        assertTrue(logs("BranchSDK").last().endsWith("b?second=2\",\"second\":\"2\"}"))
        assertEquals("Intent data: https://b.link/b?second=2", logs("MainActivity").last())
    }

    @Test
    fun configurationChangeReachesMoEngageWithoutRecreating() {
        val controller = launch(null)
        val activity = controller.get()
        // Orientation 2 is landscape. Robolectric recreates the activity unless its manifest
        // handles the change, so getting the same instance back shows it was handled in place.
        controller.configurationChange(Configuration(activity.resources.configuration).apply { orientation = 2 })
        assertSame(activity, controller.get())
        assertEquals(1, logs("MoEFlutterHelper").size)
    }

    @Test
    fun geofenceCallsFromDartReachTheHelper() {
        var notImplemented = 0
        val messenger = launch(null).get().flutterEngine!!.dartExecutor
        fun call(method: String, payload: String) =
            messenger.invokeFromDart("com.moengage/geofence", MethodCall(method, payload)) { notImplemented++ }
        val payload = "{\"accountMeta\":{\"appId\":\"$APP_ID\"}}"
        call("startGeofenceMonitoring", payload)
        assertEquals(setOf(APP_ID), MoEGeofenceHelper.monitoring)
        call("stopGeofenceMonitoring", payload)
        call("startGeofenceMonitoring", " ")
        call("startGeofenceMonitoring", "{")
        call("geofence", payload)
        assertEquals(0, MoEGeofenceHelper.monitoring.size)
        // Type 6 is Log.ERROR; the blank payload gives the first error and the unparsable "{"
        // gives the second.
        val errors = ShadowLog.getLogsForTag("MoEGeofencePlugin_2.2.0_").filter { it.type == 6 }
        assertTrue(errors[0].msg.endsWith("Payload Empty") && errors[1].throwable is JSONException)
        // Only the unknown method answers; handled calls never touch the result.
        assertEquals(1, notImplemented)
    }

    @Test
    fun storageCheckTrueOnlyWhenFlaggedExternal() {
        val app = getApplication()
        assertFalse(isOnExternalStorage(null) || isOnExternalStorage(app))
        val info = app.packageManager.getPackageInfo(app.packageName, 0)
        // This replaces all flags with the one flag, and installPackage makes later lookups see
        // it.
        info.applicationInfo!!.flags = FLAG_EXTERNAL_STORAGE
        shadowOf(app.packageManager).installPackage(info)
        assertTrue(isOnExternalStorage(app))
    }
}
