// Stand-in for Flutter (not served here); no Dart runs.
package io.flutter.plugin.common

import android.util.Log

class MethodCall(val method: String, val arguments: Any?)

class BinaryMessenger {
    val handlers = HashMap<String, MethodChannel.MethodCallHandler>()

    fun invokeFromDart(channel: String, call: MethodCall, result: MethodChannel.Result) {
        Log.d("BinaryMessenger", "$channel: ${call.method}(${call.arguments})")
        handlers[channel]?.onMethodCall(call, result) ?: result.notImplemented()
    }
}

class MethodChannel(private val messenger: BinaryMessenger, private val name: String) {
    fun interface MethodCallHandler {
        fun onMethodCall(call: MethodCall, result: Result)
    }

    /**
     * Flutter's Result also has success and error.
     */
    fun interface Result {
        fun notImplemented()
    }

    fun setMethodCallHandler(handler: MethodCallHandler) {
        messenger.handlers[name] = handler
    }
}
