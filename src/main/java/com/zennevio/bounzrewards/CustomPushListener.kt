/*
 * A push listener tied to the app id of the account it is built for.
 */
package com.zennevio.bounzrewards

import com.moengage.core.model.AccountMeta
import com.moengage.pushbase.push.PushMessageListener

class CustomPushListener(accountMeta: AccountMeta) : PushMessageListener(accountMeta.appId)
