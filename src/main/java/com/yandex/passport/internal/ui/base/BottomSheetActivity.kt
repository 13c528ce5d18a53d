/*
 * Hosts a single dialog fragment. It applies the theme passed in the launching intent's extras.
 * Then, on a fresh start only, it reads the dialog type extra and shows the fragment that type's
 * factory builds from those same extras.
 */
package com.yandex.passport.internal.ui.base

import android.os.Bundle
import com.yandex.passport.R
import com.yandex.passport.impl.ui.BaseActivity2
import com.yandex.passport.impl.ui.dialog.DialogFactory
import com.yandex.passport.impl.ui.dialog.PassportDialogFragment
import com.yandex.passport.api.PassportTheme

class BottomSheetActivity : BaseActivity2() {

    companion object {
        val TAG = BottomSheetActivity::class.java.canonicalName
    }

    enum class DialogType {
        OPEN_WITH(DialogFactory);

        val factory: (Bundle) -> PassportDialogFragment

        constructor(factory: (Bundle) -> PassportDialogFragment) {
            this.factory = factory
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTheme(R.style.themeResFor(intent.extras!!.getSerializable("extra_theme") as PassportTheme, this))
        // Showing happens only on first creation. After recreation the fragment manager restores
        // the fragment that is already shown, so showing it again would add a duplicate.
        if (savedInstanceState == null) {
            val factory = (intent.extras!!.getSerializable("extra_dialog_type") as BottomSheetActivity.DialogType).factory
            factory(intent.extras!!).show(supportFragmentManager, TAG)
        }
    }
}
