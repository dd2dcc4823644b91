package app.providerdetails.listeners

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.we.teamcare.R

/**
 * Lists a provider's phone numbers (argument "phoneNumbers": one string, numbers separated by
 * commas, slashes, dashes between spaces or new lines); choosing one opens the dialer with it.
 */
class PhoneDialogFragment : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val numbers = requireArguments().getString("phoneNumbers").orEmpty()
            .split(",", "/", " - ", "\n", ";")
            .map { it.trim() }
            .filter { it.isNotEmpty() }
            .toTypedArray()
        return AlertDialog.Builder(requireContext())
            .setTitle(R.string.phone_dialog_title)
            .setItems(numbers) { _, which ->
                startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + numbers[which])))
            }
            .create()
    }
}
