// Stand-in for MoEngage (not served here).
package com.moengage.core

import android.app.Application
import com.moengage.core.model.SdkState

enum class DataCenter { DATA_CENTER_4 }

class MoEngage(val builder: Builder, val sdkState: SdkState) {
    class Builder(val application: Application, val appId: String, val dataCenter: DataCenter) {
        /**
         * Only stored here; MoEngage applies these configs.
         */
        val configs = ArrayList<Any>()

        fun configureNotificationMetaData(config: Any) = apply { configs += config }
        fun configureLogs(config: Any) = apply { configs += config }
        fun configureFcm(config: Any) = apply { configs += config }
    }

    companion object {
        val instances = HashMap<String, MoEngage>()
    }
}
