// Stand-in for MoEngage (not served here).
package com.moengage.plugin.base.internal

import com.moengage.core.model.AccountMeta
import org.json.JSONObject

fun JSONObject.instanceMetaFromJson() = AccountMeta(getJSONObject("accountMeta").getString("appId"))
