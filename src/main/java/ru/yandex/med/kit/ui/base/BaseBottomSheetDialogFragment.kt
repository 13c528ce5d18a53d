/*
 * A base bottom sheet that subclasses fill with their own layout. onCreateView inflates a shared
 * dialog frame and puts the subclass layout into its buttonCancel group, sized from peekHeight.
 * The hooks run in a fixed order: onAfterCreate after onCreate, then onContentViewCreated and
 * onBundleReady once the view exists. showSheet shows the sheet under the subclass tag.
 */
package ru.yandex.med.kit.ui.base

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.math.roundToInt

abstract class BaseBottomSheetDialogFragment : BottomSheetDialogFragment() {

    override fun getTheme(): Int {
        return R.style.dialogStyle
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        // Not hideable, so swiping down cannot hide the sheet.
        dialog.behavior.isHideable = false
        dialog.behavior.peekHeight = peekHeight
        return dialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onAfterCreate()
    }

    protected open fun onAfterCreate() {

    }

    // 70% of the screen height
    @Suppress("MagicNumber")
    private val peekHeight: Int
        get() = (resources.displayMetrics.heightPixels * 0.7).roundToInt()

    @Suppress("NestedBlockDepth")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The sheet's frame comes from the dialog layout; the subclass content goes inside it.
        val view: View? = inflater.inflate(R.layout.dialog, container, false)
        if (view != null) {
            // The !! throws if the frame layout has no view with this id.
            val layout = view.findViewById<ViewGroup>(R.id.buttonCancel)!!
            val button = inflater.inflate(getLayoutId(), layout, false)
            layout.addView(button)
            // The content is at least as tall as the peek height, e.g. 1400 px on a 2000 px
            // screen.
            button.minimumHeight = peekHeight
        }
        return view
    }

    protected open fun onBundleReady(savedInstanceState: Bundle?) {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onContentViewCreated runs before onBundleReady, so saved state is applied after content
        // setup.
        onContentViewCreated(view)
        onBundleReady(savedInstanceState)
    }

    @LayoutRes
    protected abstract fun getLayoutId(): Int

    protected open fun onContentViewCreated(view: View) {

    }

    fun showSheet(fragmentManager: FragmentManager) {
        show(fragmentManager, getSheetTag())
    }

    protected abstract fun getSheetTag(): String
}
