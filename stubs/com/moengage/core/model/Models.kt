// Stand-in for MoEngage (not served here).
package com.moengage.core.model

data class AccountMeta(val appId: String)

/**
 * MoEngage also has DISABLED.
 */
enum class SdkState { ENABLED }
