/*
 * Provides a change-password form with current, new and confirmation fields and a confirm card
 * that checks them before calling back. init wires the confirm tap: blank fields are flagged one
 * at a time, and the new and confirmed values must match exactly before the callback gets all
 * three strings. checkInputText lets a host ask whether the form is untouched. The companion
 * offers a second confirm handler that skips these checks.
 */
package whiz.u.library.widget.change_password

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView
import whiz.u.library.R
import whiz.u.library.data.entity.AppColor
import whiz.u.library.databinding.ViewChangePasswordActivityBinding

class ChangePasswordActivityView
  @JvmOverloads
  constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
  ScrollView(context, attrs, defStyleAttr) {

  private val binding by lazy {
    ViewChangePasswordActivityBinding.inflate(LayoutInflater.from(context), this, true)
  }

  // True only when every password field is still empty.
  fun checkInputText(): Boolean =
    binding.etCurrentPassword.text.isNullOrBlank() &&
      binding.etNewPassword.text.isNullOrBlank() &&
      binding.etConfirmedPassword.text.isNullOrBlank()

  // Each call re-tints the confirm card and replaces its click listener, so only the latest
  // callback is kept.
  fun init(changePassword: (String, String, String) -> Unit) {
    binding.cvConfirm.setCardBackgroundColor(AppColor.Primary(context).v500)
    binding.cvConfirm.setOnClickListener {
      // The when stops at the first blank field in the order current, new, confirmed, so one tap
      // marks at most one missing field; whitespace-only input counts as blank.
      when {
        binding.etCurrentPassword.text.isNullOrBlank() -> {
          binding.etCurrentPassword.error =
            resources.getString(R.string.change_password_all_field_are_required)
        }

        binding.etNewPassword.text.isNullOrBlank() -> {
          binding.etNewPassword.error =
            resources.getString(R.string.change_password_all_field_are_required)
        }

        binding.etConfirmedPassword.text.isNullOrBlank() -> {
          binding.etConfirmedPassword.error =
            resources.getString(R.string.change_password_all_field_are_required)
        }

        else -> {
          val newPassword = binding.etNewPassword.text.toString()
          val confirmPassword = binding.etConfirmedPassword.text.toString()
          val currentPassword = binding.etCurrentPassword.text.toString()

          when {
            // The comparison is exact with no trimming, so "abc " and "abc" do not match. On a
            // mismatch both new-password fields get the same error and the callback does not run.
            newPassword == confirmPassword -> {
              changePassword(currentPassword, newPassword, confirmPassword)
            }

            else -> {
              binding.etNewPassword.error =
                resources.getString(R.string.change_password_password_not_match)
              binding.etConfirmedPassword.error =
                resources.getString(R.string.change_password_password_not_match)
            }
          }
        }
      }
    }
  }

  companion object {
    /**
     * The confirm tap in a click listener's form (ItemClickListener2 kind 1): hands on the current
     * and new password and whether the confirmation matches the new one.
     */
    fun onConfirmClick(view: ChangePasswordActivityView, onConfirm: (String, String, Boolean) -> Unit, clicked: View?) {
      with(view.binding) {
        val newPassword = etNewPassword.text.toString()
        onConfirm(etCurrentPassword.text.toString(), newPassword, newPassword == etConfirmedPassword.text.toString())
      }
    }
  }
}
