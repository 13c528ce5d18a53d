/*
 * Shows an update recommendation that the user can dismiss, with a title, a message, a store
 * button and a close button. launch builds the intent, and onCreate reads the same three extras
 * back to fill the layout. Any missing text extra leaves the layout's own text in place.
 */
package ru.yandex.med.ui.update.recommended

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import res.LayoutIds
import app.res.ViewIds
import app.util2.MarketUtils

class AppUpdateRecommendedActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.appUpdateRecommended)

        val title = intent.getStringExtra(KEY_TITLE)
        if (title != null) {
            ActivityCompat.requireViewById<TextView>(this, ViewIds.titleText).text = title
        }

        val message = intent.getStringExtra(KEY_MESSAGE)
        if (message != null) {
            ActivityCompat.requireViewById<TextView>(this, ViewIds.messageText).text = message
        }

        // Null when launch received a null id, because the extra is then never put.
        val storeAppId = intent.getStringExtra(KEY_STORE_APP_ID)
        ActivityCompat.requireViewById<View>(this, ViewIds.storeButton).apply {
            // Only an empty id hides the button. A null id keeps it visible and passes null to
            // openStoreListing.
            if (storeAppId != null && storeAppId.isEmpty()) {
                visibility = View.GONE
            } else {
                setOnClickListener { MarketUtils.openStoreListing(this@AppUpdateRecommendedActivity, storeAppId) }
            }
        }

        ActivityCompat.requireViewById<View>(this, ViewIds.closeButton).apply {
            // Back press is not overridden, so the system back action also closes this screen.
            setOnClickListener { finish() }
        }
    }

    companion object {
        private const val KEY_TITLE = "KEY_TITLE"
        private const val KEY_MESSAGE = "KEY_MESSAGE"
        private const val KEY_STORE_APP_ID = "KEY_STORE_APP_ID"

        @JvmStatic
        fun launch(activity: Activity, title: String, message: String, storeAppId: String?) {
            val intent = Intent(activity, AppUpdateRecommendedActivity::class.java).apply {
                putExtra(KEY_TITLE, title)
                putExtra(KEY_MESSAGE, message)
                // Skipping a null id means getStringExtra returns null for it in onCreate.
                if (storeAppId != null) {
                    putExtra(KEY_STORE_APP_ID, storeAppId)
                }
            }
            activity.startActivity(intent)
        }
    }
}
