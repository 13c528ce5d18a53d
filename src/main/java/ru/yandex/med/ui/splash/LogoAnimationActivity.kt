/*
 * Plays a single logo zoom, then hands off to the screen described by a PendingIntent taken from
 * the launching intent. createIntent packs that PendingIntent as an extra, and onCreate reads it
 * back and starts the animation. The animation's end listener sends the PendingIntent and finishes
 * this activity. The animator is kept in a field so that onDestroy can detach and stop it.
 */
package ru.yandex.med.ui.splash

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat

import res.LayoutIds
import app.res.ViewIds

import io.sentry.android.core.SentryLogcatAdapter

/**
 * Экран анимации логотипа.
 * По завершении анимации отправляет переданный PendingIntent следующего экрана.
 */
class LogoAnimationActivity : AppCompatActivity() {

    private lateinit var logoImage: ImageView
    /**
     * Null when the extra is missing. In that case the screen just closes when the animation ends.
     */
    private var nextIntent: PendingIntent? = null
    private var logoAnimator: AnimatorSet? = null

    companion object {
        private const val TAG = "LogoAnimationActivity"
        const val EXTRA_NEXT_INTENT = "EXTRA_NEXT_INTENT"
        const val ANIMATION_DURATION = 750L

        fun createIntent(context: Context, nextIntent: PendingIntent): Intent =
            Intent(context, LogoAnimationActivity::class.java).apply {
                putExtra(EXTRA_NEXT_INTENT, nextIntent)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutIds.logoAnimation)

        logoImage = ActivityCompat.requireViewById(this, ViewIds.logoImage)

        nextIntent = intent.getParcelableExtra<PendingIntent>(EXTRA_NEXT_INTENT)

        startLogoAnimation()
    }

    private fun startLogoAnimation() {
        // Both axes grow from half size to 24 times size, so the logo zooms far past the screen
        // bounds within ANIMATION_DURATION.
        val scaleUpX = ObjectAnimator.ofFloat(logoImage, "scaleX", 0.5f, 24f)
        val scaleUpY = ObjectAnimator.ofFloat(logoImage, "scaleY", 0.5f, 24f)

        val animatorSet = AnimatorSet().apply {
            playTogether(scaleUpX, scaleUpY)
            duration = ANIMATION_DURATION
            // The motion starts slowly and is fastest at the very end.
            interpolator = AccelerateInterpolator()
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    openNextScreen()
                }
            })
        }

        logoAnimator = animatorSet
        animatorSet.start()
    }

    private fun openNextScreen() {
        nextIntent?.let {
            try {
                it.send()
            } catch (e: PendingIntent.CanceledException) {
                SentryLogcatAdapter.e(TAG, "Failed to open next screen", e)
            }
        }
        finish()
        // Zero resource IDs turn off the exit transition.
        overridePendingTransition(0, 0)
    }

    override fun onBackPressed() {
        // Блокируем back
    }

    override fun onDestroy() {
        // Listeners are removed first because cancel reports the animation as ended, which would
        // otherwise run openNextScreen while the activity is being destroyed.
        logoAnimator?.removeAllListeners()
        logoAnimator?.cancel()
        logoAnimator = null
        super.onDestroy()
    }
}
