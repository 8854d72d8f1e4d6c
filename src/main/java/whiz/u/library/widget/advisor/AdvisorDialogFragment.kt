/*
 * Shows an advisor's details and contact rows in a bottom-anchored dialog and turns a tapped row
 * into an email or dial intent. newInstance stores the Advisor in the arguments, and the lazy
 * advisor property reads it when onCreateDialog first uses it. onCreateDialog inflates the
 * binding, builds the AlertDialog, and gives the contact group a callback that sorts taps by their
 * title.
 */
package whiz.u.library.widget.advisor

import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import androidx.fragment.app.DialogFragment
import whiz.u.library.R
import whiz.u.library.data.entity.Advisor
import whiz.u.library.databinding.FragmentAdvisorDialogBinding

class AdvisorDialogFragment : DialogFragment() {

    private var binding: FragmentAdvisorDialogBinding? = null

    /**
     * Falls back to a default Advisor when there is no "advisor" argument, for example when the
     * fragment is built without newInstance.
     */
    private val advisorDelegate = lazy{ arguments?.getParcelable<Advisor>("advisor") ?: Advisor() }
    private val advisor: Advisor by advisorDelegate

    companion object {
        fun newInstance(advisor: Advisor) =
            AdvisorDialogFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("advisor", advisor)
                }
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding = FragmentAdvisorDialogBinding.inflate(layoutInflater)

        val dialog = AlertDialog.Builder(context).create()
        dialog.setView(binding!!.root)
        dialog.setCanceledOnTouchOutside(false)
        // Back presses and outside touches are ignored, which leaves the close button as the
        // dismiss path wired here.
        dialog.setCancelable(false)
        dialog.window?.let{
            it.setBackgroundDrawableResource(R.drawable.bg_advisor_dialog)
            it.setGravity(Gravity.BOTTOM)
            it.attributes.windowAnimations = R.style.AdvisorDialogAnimationStyle
            // With bottom gravity, this places the window 25 pixels above the bottom edge.
            it.attributes.y = 25
        }

        binding!!.vAdvisorInformationBlock.init(advisor)
        binding!!.vAdvisorContactBlockGroup.init(advisor){ contactTitle, contactInformation ->
            val emailTitles = listOf(
                resources.getString(R.string.advisorinfoscreen_advisor_universityemail),
                resources.getString(R.string.advisorinfoscreen_advisor_personalemail)
            )

            val phoneTitles = listOf(
                resources.getString(R.string.advisorinfoscreen_advisor_officephone),
                resources.getString(R.string.advisorinfoscreen_advisor_personalphone)
            )

            // The group sends only the four resource titles, so each tap takes exactly one of
            // these two branches.
            if (emailTitles.contains(contactTitle)){
                emailHandler(contactInformation)
            }

            if (phoneTitles.contains(contactTitle)){
                phoneHandler(contactInformation)
            }
        }

        binding!!.tvCloseButton.setOnClickListener { dialog.dismiss() }


        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    /**
     * Both handlers use activity!!, so they need the fragment to be attached. The mailto URI opens
     * a composer addressed to the value, and ACTION_DIAL below only fills in the dialer with a
     * tel: URI without placing a call.
     */
    private val emailHandler = { contactInformation: String -> 
        activity!!.startActivity(Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", contactInformation, null)))
        Unit
    }

    private val phoneHandler = { phoneNumber: String ->
        val dialIntent = Intent(Intent.ACTION_DIAL)
        dialIntent.data = Uri.parse("tel:$phoneNumber")
        activity!!.startActivity(dialIntent)
        Unit
    }

}
