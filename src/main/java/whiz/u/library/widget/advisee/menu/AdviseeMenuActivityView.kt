/*
 * Hosts an inflated layout whose vMenu child receives every call: init wires in the advisee and
 * the list adapter, and the two status methods pass straight through to vMenu. The layout is
 * inflated lazily and attached to this view the first time a method reads binding. Because of
 * that, the layout's children exist only after one of these methods has run, so init is expected
 * to come before the status methods.
 */
package whiz.u.library.widget.advisee.menu

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.AdvisingStatus
import whiz.u.library.data.entity.Student
import whiz.u.library.databinding.ViewAdviseeMenuActivityBinding

class AdviseeMenuActivityView : ConstraintLayout {

    /**
     * Defers inflation: with attachToParent set to true, inflate adds the layout as a child of
     * this view the first time the value is read.
     */
    private val bindingLazy: Lazy<ViewAdviseeMenuActivityBinding>

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr)

    init {
        bindingLazy = lazy {
            ViewAdviseeMenuActivityBinding.inflate(
                LayoutInflater.from(context),
                this,
                true
            )
        }
    }

    private val binding: ViewAdviseeMenuActivityBinding
        get() = bindingLazy.value

    fun init(
        advisee: Student?,
        adapter: RecyclerView.Adapter<*>,
        onNavigateToAdvisingList: (Student) -> Unit,
        onStudentImageClicked: (ImageView, String, String) -> Unit
    ) {
        // With a null advisee, the note click listener and the profile rendering are skipped, but
        // vMenu is still initialised below with the adapter and with swipe refresh disabled.
        advisee?.let {
            with(binding) {
                tvViewAdvisingNote.setOnClickListener {
                    onNavigateToAdvisingList(advisee)
                }
                with(vMenu) {
                    renderAdviseeProfile(
                        advisee,
                        {},
                        { imageView, student -> onStudentImageClicked(imageView, student.profileImageUrl, student.gender) }
                    )
                }
            }
        }

        binding.vMenu.run {
            init(adapter) {}
            setSwipeRefreshEnable(false)
        }
    }

    fun renderAdvisingStatus(
        advisee: Student,
        advisingStatus: AdvisingStatus,
        onAdvisingStatusSubmitted: (Long, AdvisingStatus) -> Unit
    ) {
        // The inner callback receives a nullable status; !! narrows it for
        // onAdvisingStatusSubmitted and throws NullPointerException if null arrives.
        binding.vMenu.renderAdvisingStatus(advisee, advisingStatus) { id, status -> onAdvisingStatusSubmitted(id, status!!) }
    }

    fun updateCurrentAdvisingStatus(advisingStatus: AdvisingStatus) {
        binding.vMenu.updateCurrentAdvisingStatus(advisingStatus)
    }

    companion object {
        const val defaultValue = 0
    }
}
