/*
 * Reuses AppTest's launcher so a manual run gets the same Robolectric setup.
 */
package com.zennevio.bounzrewards

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starts the app with the link given as -Dlink (see README); not one of the tests. */
@RunWith(RobolectricTestRunner::class)
class AppRun {
    @Test
    fun run() {
        // Without -Dlink this is null, so no intent is passed.
        AppTest().launch(System.getProperty("link"))
    }
}
