/*
 * Hosts the Flutter UI and connects Branch deep-link sessions to the activity lifecycle. onCreate
 * starts a session with the launch intent's URI, and onNewIntent re-initialises it for links that
 * arrive while the app is running. Both then log the intent's URI through processIntent.
 * Configuration changes are forwarded to the MoEngage Flutter helper.
 */
package com.zennevio.bounzrewards

import android.content.Intent
import android.content.res.Configuration
import android.net.Uri
import android.os.Bundle
import android.util.Log

import androidx.annotation.NonNull

import com.moengage.flutter.MoEFlutterHelper

import io.branch.referral.Branch
import io.flutter.embedding.android.FlutterActivity
import io.flutter.embedding.engine.FlutterEngine

class MainActivity: FlutterActivity() {

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)

            Branch.enableLogging()

            // The callback receives either the referring params or an error and only logs them, so
            // nothing is passed to the Flutter side here.
            Branch.sessionBuilder(this)
                .withCallback { referringParams, error ->
                    if (error == null) {
                        Log.d("BranchSDK", "Deep link data: $referringParams")
                    } else {
                        Log.e("BranchSDK", "Branch init failed: ${error.message}")
                    }
                }
                .withData(intent?.data)
                .init()

            // Handle intent if app opened from terminated state
            processIntent(intent)
        }

        override fun onNewIntent(intent: Intent) {
            // The new intent is stored with setIntent before reInit, so the activity's intent
            // reflects the latest link rather than the launch one.
            super.onNewIntent(intent)

            // Update current intent
            setIntent(intent)

            // Re-initialize Branch if app is already running
            Branch.sessionBuilder(this)
                .withCallback { referringParams, error ->
                    if (error == null) {
                        Log.d("BranchSDK", "Deep link data: $referringParams")
                    } else {
                        Log.e("BranchSDK", "Branch reInit failed: ${error.message}")
                    }
                }
                .reInit()

            processIntent(intent)
        }

        override fun onConfigurationChanged(@NonNull newConfig: Configuration) {
            super.onConfigurationChanged(newConfig)
            // This runs after the superclass has handled the change.
            MoEFlutterHelper.getInstance().onConfigurationChanged()
        }

        override fun configureFlutterEngine(@NonNull flutterEngine: FlutterEngine) {
            super.configureFlutterEngine(flutterEngine)
        }

        private fun processIntent(intent: Intent?) {
            // A null intent returns early, and an intent without data logs "Intent data: null".
            if (intent == null) return
            val data: Uri? = intent.data
            Log.d("MainActivity", "Intent data: $data")
        }
    }
