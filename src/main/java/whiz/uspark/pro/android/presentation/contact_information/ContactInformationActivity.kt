/*
 * Lets an instructor view and edit their personal contact details on a form filled from the stored
 * instructor. onCreate builds the binding, fills the form, then requests the profile; when the
 * response arrives it replaces and saves the instructor and refills the form. Update checks the
 * input locally before sending it, keeping the office fields as they are. Both the back action and
 * the profile image ask for confirmation before closing.
 */
package whiz.uspark.pro.android.presentation.contact_information

import android.os.Bundle
import android.util.Patterns
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver2
import unnamed.ObserverDispatcher
import unnamed.ObserverDispatcher5
import unnamed.ViewModelResultObserver
import whiz.u.library.data.view_model.ContactInformationViewModel
import whiz.u.library.utility.saveInstructor
import whiz.u.library.utility.showAlert
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.ActivityContactInformationBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class ContactInformationActivity : BaseActivity() {
    /**
     * Must be assigned before initView runs, because initView and the profile observer both use
     * it.
     */
    lateinit var binding : ActivityContactInformationBinding
    private val viewModel: ContactInformationViewModel by viewModel()

    /**
     * Hold the last submitted valid values and stay empty until the first valid update.
     */
    var personalEmail = ""
    var personalPhone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflated before initView, which is called from here and again by the profile observer.
        binding = ActivityContactInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The form starts from the stored instructor; the loaded profile is stored and re-runs
        // initView.
        initView()
        viewModel.getProfile()
    }

    override fun initView() {
        // With no stored instructor the form stays unfilled, but the image callback below is still
        // set.
        instructor?.let {
            binding.vContactInformation.init(
                "",
                officeRoom = it.room,
                officePhone = it.officePhone,
                instructorEmail = it.instructorEmail,
                personalEmail = it.personalEmail,
                personalPhone = it.personalPhone,
                onUpdateClicked = {email, phone ->
                    if (phone.length == 10 && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        // Kept so the save observer can copy them onto the stored instructor, since
                        // it never reads the response itself.
                        personalEmail = email
                        personalPhone = phone
                        // Office fields come from the instructor captured when this initView ran,
                        // so only the personal fields change.
                        viewModel.updateProfileInfo(
                            room = it.room,
                            officePhone = it.officePhone,
                            instructorEmail = it.instructorEmail,
                            personalEmail = email,
                            personalPhone = phone
                        )
                    } else {
                        // Reached when the phone is not exactly 10 characters, e.g. "081-234-567"
                        // has 11 and fails, or the email fails the platform pattern; nothing is
                        // sent.
                        showAlert(
                            resources.getString(R.string.general_alertmessage_invalid),
                            resources.getString(R.string.general_alertmessage_invalid_phone_or_email)
                        )
                    }
                }
            )
        }

        binding.vProfile.setImageClickedCallback { onBackPressed() }
    }

    override fun observeData() {
        viewModel.profileResponse.observe(this) {
            // The instructor is assigned before initView so the refilled form reads the loaded
            // values.
            instructor = it
            saveInstructor(this, it)
            initView()
        }

        // The saved personal email and phone are stored with the instructor before a success
        // alert that closes the screen.
        viewModel.profile.observe(this, DispatchingObserver2(this, 22))
    }

    override fun observeError() {
        viewModel.profileErrorResponse.observe(this, ObserverDispatcher5(this, 25))
    }

    override fun observeView() {
        viewModel.state.profileLoading.observe(this, ObserverDispatcher(this, 23))

        viewModel.state.getProfileLoading.observe(this, ViewModelResultObserver(this, 23))
    }

    override fun onBackPressed() {
        // The screen closes only through the confirm action; super is never called, so back alone
        // never finishes it.
        showAlert(
            resources.getString(R.string.general_alertmessage_ask_before_leave_title),
            resources.getString(R.string.general_alertmessage_ask_before_leave_message),
            exitConfirmAction = {
                finish()
            },
            cancelText = resources.getString(R.string.general_alertchoice_cancel)
        )
    }
}
