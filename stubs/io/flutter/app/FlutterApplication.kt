// Stand-in for Flutter (not served here); no Dart runs.
package io.flutter.app

/**
 * Skips the loader start-up that FlutterApplication runs.
 */
open class FlutterApplication : android.app.Application()
