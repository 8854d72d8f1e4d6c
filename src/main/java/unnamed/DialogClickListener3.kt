/*
 * One click listener serves four owners and picks its action by m. It casts owner to the type that
 * mode expects, so an owner of the wrong type throws ClassCastException on click.
 */
package unnamed

import android.app.AlertDialog
import android.view.View
import whiz.u.library.R
import whiz.u.library.utility.showAlert
import whiz.u.library.widget.advising_course.AdvisingCourseOptionDialog
import whiz.u.library.widget.login_bypass.LoginBypassDialogFragment
import whiz.u.library.widget.refund_info.RefundInfoActivityView

class DialogClickListener3(private val owner:Any, private val m:Int):View.OnClickListener{
    override fun onClick(v: View?) {
        when(m){
            // Mode 0 reports the course id to the listener. courseIdArg.value must be set, or the
            // !! throws.
            0->{
                (owner as AdvisingCourseOptionDialog).let{
                    it.listener?.onRequireMarked(it.courseIdArg.value!!)
                    it.dismiss()
                }
            }
            1->(owner as AlertDialog).dismiss()
            2->{
                (owner as LoginBypassDialogFragment).let{
                    // With no authInfo, the click only dismisses. With authInfo, an empty code
                    // shows an alert; otherwise the code and authInfo go to the listener. The
                    // dismissal after this runs in every case.
                    it.authInfo?.let {value->
                        if(it.binding!!.etCodeInput.text.isNullOrEmpty()){
                            it.context?.showAlert(
                                it.resources.getString(R.string.login_bypass_box_empty_title_text),
                                it.resources.getString(R.string.login_bypass_box_empty_text)
                            )

                        }else{
                            it.listener?.onBypassClicked(it.binding!!.etCodeInput.text.toString(),value)
                        }
                    }
                    it.dismiss()
                }

            }
            else->{
                RefundInfoActivityView.onTermToggleClick(owner as RefundInfoActivityView, v)
            }
        }
    }
}
