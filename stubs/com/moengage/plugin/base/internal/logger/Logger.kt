// Stand-in for MoEngage (not served here).
package com.moengage.plugin.base.internal.logger

import com.moengage.core.internal.logger.Logger

fun getLogger(tag: String, subTag: String) = Logger(tag + subTag)
