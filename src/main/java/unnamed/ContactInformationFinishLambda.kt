/*
 * Callback with no arguments that finishes the held ContactInformationActivity when invoked.
 */
package unnamed

import whiz.uspark.pro.android.presentation.contact_information.ContactInformationActivity

class ContactInformationFinishLambda(private val activity: ContactInformationActivity) : () -> Unit {
  override fun invoke() {
    activity.finish()
  }
}
