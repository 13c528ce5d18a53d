/*
 * Hosts the checkout screen. A caller builds the launch intent with createIntent. onCreate reads
 * the arguments back and adds a CheckoutFragment built from them. The screen ends through
 * finishWithResult or finishWithResultCode, and on the caller's side parseResult reads the action
 * back. Arguments and result both travel as Parcelable extras under the two private keys.
 */
package ru.yandex.med.ui.checkout

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import app.res.ViewIds
import app.res.ViewIds2
import app.ui.base2.BaseActivity
import app.ui.missedconsultation.MissedConsultationDialog
import app.util2.FragmentUtils

class CheckoutActivity : MissedConsultationDialog() {
    companion object {
        private const val KEY_ARGUMENTS = "CHECKOUT_ARGUMENTS"
        private const val KEY_RESULT = "CHECKOUT_RESULT"

        @JvmStatic
        fun createIntent(activity: BaseActivity, args: CheckoutArguments): Intent {
            val intent = Intent(activity, CheckoutActivity::class.java)
            intent.putExtra(KEY_ARGUMENTS, args as Parcelable)
            return intent
        }

        /**
         * The !! throws NullPointerException when the result extra is absent, so call this only
         * for results set by finishWithResult.
         */
        @JvmStatic
        fun parseResult(intent: Intent): CheckoutAction =
                intent.getParcelableExtra(KEY_RESULT)!!
    }

    fun finishWithResult(result: CheckoutAction) {
        setResult(Activity.RESULT_OK, Intent().putExtra(KEY_RESULT, result as Parcelable))
        finish()
    }

    fun finishWithResultCode(resultCode: Int) {
        setResult(resultCode)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(ViewIds2.fr_checkout)
        // Only on a fresh start: after recreation the fragment manager restores the fragment it
        // already holds, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            val args = intent.getParcelableExtra<CheckoutArguments>(KEY_ARGUMENTS)!!
            val fragment = CheckoutFragment.newInstance(args)
            FragmentUtils.addFragment(fragment, supportFragmentManager, ViewIds.fl_content)
        }
    }
}
