// Stand-in for Branch (not served here); no server, so params come from the link.
package io.branch.referral

import android.app.Activity
import android.net.Uri
import android.util.Log
import org.json.JSONObject

class BranchError(val message: String)

class Branch {
    fun interface BranchReferralInitListener {
        fun onInitFinished(referringParams: JSONObject?, error: BranchError?)
    }

    class InitSessionBuilder(private val activity: Activity) {
        private var callback: BranchReferralInitListener? = null
        private var data: Uri? = null

        fun withCallback(callback: BranchReferralInitListener) = apply { this.callback = callback }
        fun withData(data: Uri?) = apply { this.data = data }
        fun init() = start(data)
        fun reInit() = start(activity.intent?.data)

        /**
         * The callback fires synchronously here, while Branch calls back after its session
         * request.
         */
        private fun start(link: Uri?) {
            if (logging) Log.d("Branch", "session started with link $link")
            if (link?.isOpaque == true) {
                callback?.onInitFinished(null, BranchError("$link is not hierarchical"))
                return
            }
            val params = JSONObject().put("+clicked_branch_link", link != null).put("link", link?.toString())
            link?.queryParameterNames?.forEach { params.put(it, link.getQueryParameter(it)) }
            callback?.onInitFinished(params, null)
        }
    }

    companion object {
        private var logging = false

        fun enableLogging() { logging = true }
        fun sessionBuilder(activity: Activity) = InitSessionBuilder(activity)
    }
}
