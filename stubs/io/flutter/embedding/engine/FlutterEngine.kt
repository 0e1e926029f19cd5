// Stand-in for Flutter (not served here); no Dart runs.
package io.flutter.embedding.engine

import android.content.Context
import io.flutter.embedding.engine.plugins.FlutterPlugin
import io.flutter.plugin.common.BinaryMessenger

class FlutterEngine(context: Context) {
    val dartExecutor = BinaryMessenger()
    val plugins = PluginRegistry(FlutterPlugin.FlutterPluginBinding(context.applicationContext, dartExecutor))

    class PluginRegistry(private val binding: FlutterPlugin.FlutterPluginBinding) {
        // Re-attaches duplicates; Flutter skips a repeated plugin class.
        fun add(plugin: FlutterPlugin) = plugin.onAttachedToEngine(binding)
    }
}
