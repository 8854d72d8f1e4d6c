/*
 * Base for fragments that loads the stored instructor in onCreate and loads it again in onStart
 * and onResume while it is null. Once the view exists, it calls the subclass observe hooks;
 * initView is declared for subclasses but not called here.
 */
package whiz.uspark.pro.android.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import whiz.u.library.data.entity.Instructor
import whiz.u.library.utility.retrieveInstructor
import whiz.u.library.widget.general.USparkLoadingDialog

abstract class BaseFragment : Fragment() {
    var instructor: Instructor? = null
    /**
     * requireContext throws when detached, so the dialog must first be used while the fragment is
     * attached.
     */
    val loadingDialog: USparkLoadingDialog by lazy {
        USparkLoadingDialog(requireContext())
    }

    abstract fun initView()

    abstract fun observeView()

    abstract fun observeData()

    abstract fun observeError()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        instructor = retrieveInstructor(requireContext())
    }

    override fun onResume() {
        if (instructor == null) {
            instructor = retrieveInstructor(requireContext())
        }
        super.onResume()
    }

    override fun onStart() {
        if (instructor == null) {
            instructor = retrieveInstructor(requireContext())
        }
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The hooks run only while the fragment has a host activity, once per view creation.
        if (activity != null) {
            observeView()
            observeData()
            observeError()
        }
    }
}
