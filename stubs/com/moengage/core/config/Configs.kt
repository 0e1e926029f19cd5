// Stand-in for MoEngage (not served here).
package com.moengage.core.config

data class NotificationConfig(
    val smallIcon: Int, val largeIcon: Int, val color: Int,
    val showMultiple: Boolean, val buildBackStack: Boolean, val showLargeIcon: Boolean,
)

data class LogConfig(val level: Int, val releaseBuildLogs: Boolean)

data class FcmConfig(val registrationEnabled: Boolean)
