/*
 * Wraps a transparent progress dialog. setupView inflates the layout, sets the title, tints the
 * spinner with the primary color and creates the dialog, and show, showLoading, dismiss and
 * hideLoading then open and close it. The context must be an Activity, and setupView has to run
 * before any show.
 */
package ui.common

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.BlendMode
import android.graphics.BlendModeColorFilter
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Build
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.res.ResourcesCompat
import com.we.teamcare.R

public class ProgressDialogHelper(val context: Context,val title:String = "") {

    lateinit var dialog: TransparentDialog
    fun dismiss()
    {
        // Dismisses the window, and show can show the same dialog again. Throws if
        // setupView has not run, because dialog is lateinit.
        dialog.dismiss()
    }
    fun setupView()
    {
        // The cast throws ClassCastException when the helper was built with a context that is not
        // an Activity.
        val inflater =  (context as Activity).layoutInflater;
        val view = inflater.inflate(R.layout.progress_dialog_view, null)
        if (null != title) view.findViewById<TextView>(R.id.cp_title).setText(title)
        val cardView = view.findViewById<CardView>(R.id.cp_cardview)
        cardView.setCardBackgroundColor(null)

        var progressBar = view.findViewById<ProgressBar>(R.id.cp_pbar)
        val mProgressDrawable = progressBar.getIndeterminateDrawable()
        val color = ResourcesCompat.getColor((context as Activity).resources, R.color.colorPrimary, null)
        // API 29 and later use BlendModeColorFilter, while older versions use the PorterDuff
        // overload, and both apply SRC_ATOP with the same color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            mProgressDrawable.colorFilter = BlendModeColorFilter(color, BlendMode.SRC_ATOP)
        } else {
            mProgressDrawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP)
        }
        view.findViewById<TextView>(R.id.cp_title).setTextColor(Color.WHITE)
        // Must run before show, which uses dialog.
        dialog = TransparentDialog(context)
        dialog.setContentView(view)
    }
    /**
     * Uses CustomDialogTheme, clears the decor root's background to transparent and installs the
     * shared insets listener on the decor view.
     */
    class TransparentDialog(context: Context) :
        Dialog(context, R.style.CustomDialogTheme) {
        init {
            window?.decorView?.rootView?.setBackgroundResource(android.R.color.transparent)
            window?.decorView?.let {
                it.setOnApplyWindowInsetsListener(
                    InsetsListeners.INSTANCE
                )
            }
        }
    }
    fun show()
    {
        dialog.show()
    }

    /**
     * showLoading and hideLoading only forward to show and dismiss.
     */
    fun showLoading() = show()

    fun hideLoading() = dismiss()

}
