package whiz.uspark.pro.android.presentation.contact_information

import android.os.Bundle
import android.util.Patterns
import org.koin.androidx.viewmodel.ext.android.viewModel
import whiz.u.library.data.entity.Instructor
import whiz.u.library.data.view_model.ContactInformationViewModel
import whiz.u.library.utility.showAlert
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.databinding.ActivityContactInformationBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class ContactInformationActivity : BaseActivity() {
    private lateinit var binding : ActivityContactInformationBinding
    private val viewModel: ContactInformationViewModel by viewModel()

    private var email = ""
    private var phone = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityContactInformationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The result arrives through getProfileInfoResponse, whose observer stores the instructor
        // and re-runs initView.
        viewModel.getProfile()
    }

    override fun initView() {
        // With no instructor yet, the contact view is left uninitialised until the profile
        // response arrives.
        getInstructor()?.let {
            binding.vContactInformation.init(
                "",
                room = it.room,
                officePhone = it.officePhone,
                instructorEmail = it.instructorEmail,
                personalEmail = it.personalEmail,
                personalPhone = it.personalPhone,
                saveContactInfoAction = {email, phone ->
                    if (phone.length == 10 && Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
                        // Kept so the contactInfoResponse observer can rebuild the instructor,
                        // since that observer never reads the response itself.
                        this@ContactInformationActivity.email = email
                        this@ContactInformationActivity.phone = phone
                        // Reached only when the phone has exactly 10 characters and the email
                        // matches Patterns.EMAIL_ADDRESS; otherwise nothing is sent.
                        viewModel.updateProfileInfo(
                            room = it.room,
                            officePhone = it.officePhone,
                            instructorEmail = it.instructorEmail,
                            personalEmail = email,
                            personalPhone = phone
                        )
                    } else {
                        showAlert(
                            resources.getString(R.string.general_alertmessage_invalid),
                            resources.getString(R.string.general_alertmessage_invalid_phone_or_email)
                        )
                    }
                }
            )
        }

        // Routing through onBackPressed gives the image tap the same leave confirmation.
        binding.vProfile.setImageClickedCallback { onBackPressed() }
    }

    override fun observeData() {
        viewModel.getProfileInfoResponse.observe(this) {
            setInstructor(it)
            initView()
        }

        viewModel.contactInfoResponse.observe(this) {
            // Copies every field except personal email and phone, which come from the last
            // accepted submission.
            getInstructor()?.let { ins ->
                val newInstructor = Instructor(
                    ins.id,
                    ins.firstName,
                    ins.lastName,
                    ins.room,
                    ins.officePhone,
                    ins.instructorEmail,
                    email,
                    phone
                )

                setInstructor(newInstructor)
            }
        }
    }

    override fun observeError() {
        viewModel.contactInfoErrorResponse.observe(this) {
        }

        viewModel.getProfileInfoErrorResponse.observe(this) {
        }
    }

    override fun observeView() {
        viewModel.state.profileLoading.observe(this) {
        }

        viewModel.state.getProfileLoading.observe(this) {
        }
    }

    /**
     * Leaving always asks first, and the activity finishes only on confirm.
     */
    override fun onBackPressed() {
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
