/*
 * Hosts a class-member list screen: a swipe-to-refresh wrapper around a vertical RecyclerView and,
 * for non-student users only, a search box and a radio-group filter. The host calls init once with
 * the adapter, a filter color and three callbacks, after which the view only forwards events. Text
 * edits go to searchMember, refresh gestures go to onRefresh, and filter changes recolor the
 * buttons before passing the checked id to onRenderedData. The host stops the spinner through
 * setSwipeRefreshLayout and can read the filter, scroll the list, or hide the section button at
 * any time.
 */
package whiz.u.library.widget.class_member

import android.content.Context
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.R
import whiz.u.library.USparkLibrary
import whiz.u.library.data.enumeration.ClassMemberFilterType
import whiz.u.library.databinding.ViewClassMemberFragmentBinding
import whiz.u.library.extension.isDarkModeEnabled
import whiz.u.library.extension.show
import whiz.u.library.widget.general.CustomDividerItemDecoration

class ClassMemberFragmentView : ConstraintLayout {
    /**
     * Inflation attaches the layout to this view on first access, so any public method, not only
     * init, triggers it.
     */
    private val binding by lazy {
        ViewClassMemberFragmentBinding.inflate(LayoutInflater.from(context), this, true)
    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    /**
     * Call once: each call adds another divider decoration, text watcher and set of listeners to
     * the same views.
     */
    fun init(
        adapter: RecyclerView.Adapter<*>,
        @ColorInt filterColor: Int,
        onRenderedData: (Int) -> Unit,
        searchMember: (String) -> Unit,
        onRefresh: () -> Unit
    ) {
        binding.apply {
            ivSearch.show(R.drawable.ic_course_search)

            // In dark mode filterColor is ignored for the header background.
            if (context.isDarkModeEnabled()) {
                clMember.setBackgroundColor(ContextCompat.getColor(context, R.color.viewBaseSecondary))
            } else {
                clMember.setBackgroundColor(filterColor)
            }

            srlClassMember.setOnRefreshListener {
                onRefresh()
            }

            rvMember.apply {
                this.layoutManager = LinearLayoutManager(
                    context,
                    RecyclerView.VERTICAL,
                    false
                )
                // The !! throws if the divider drawable cannot be resolved.
                val drawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.divider_small_list_item_vertical
                )!!
                this.addItemDecoration(
                    CustomDividerItemDecoration(
                        drawable,
                        ClassMemberAdapter.ClassMemberAdapterViewType.MEMBER.type
                    )
                )
                this.adapter = adapter
            }

            // Written as == false, so a null result is treated like a student, and search and
            // filter keep whatever visibility the layout gives them.
            if (USparkLibrary.isStudent() == false) {
                clSearch.visibility = View.VISIBLE
                rgMemberFilter.visibility = View.VISIBLE

                etSearch.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(s: Editable?) {
                        // Fires on every edit, including clearing. A whitespace-only query such as
                        // "  " hides the delete icon but is still passed unchanged to
                        // searchMember.
                        val query = s.toString()

                        if (query.isBlank()) {
                            ivDelete.visibility = View.INVISIBLE
                        } else {
                            ivDelete.visibility = View.VISIBLE
                        }
                        searchMember(query)
                    }

                    override fun beforeTextChanged(
                        s: CharSequence?,
                        start: Int,
                        count: Int,
                        after: Int
                    ) {
                    }

                    override fun onTextChanged(
                        s: CharSequence?,
                        start: Int,
                        before: Int,
                        count: Int
                    ) {
                    }
                })

                ivDelete.setOnClickListener { clearSearchText(this@ClassMemberFragmentView, it) }

                // Default.
                val checkedColor = if (context.isDarkModeEnabled()) {
                    ContextCompat.getColor(context, R.color.white)
                } else {
                    filterColor
                }

                // Set by hand because the default check of ALL happens before the change listener
                // is attached. The listener therefore does not fire for the default, and
                // onRenderedData is not called until the user changes the filter.
                rbAll.setTextColor(checkedColor)

                // Default is all.
                rgMemberFilter.check(ClassMemberFilterType.ALL.type)
                // apply runs on the nullable drawable, so this!! throws if the resource is
                // missing. The tint is dividerClassMember in dark mode and filterColor otherwise.
                rgMemberFilter.dividerDrawable = ContextCompat.getDrawable(
                    context,
                    R.drawable.divider_vertical_strip_class_member
                ).apply {
                    if (context.isDarkModeEnabled()) {
                        DrawableCompat.setTint(this!!, ContextCompat.getColor(context, R.color.dividerClassMember))
                    } else {
                        DrawableCompat.setTint(this!!, filterColor)
                    }
                }

                // checkedId is compared against ClassMemberFilterType type values, so the radio
                // button ids must equal those values. Example: picking BATCH gives rbByBatch
                // checkedColor and turns the other three white. An id matching no branch leaves
                // the colors unchanged, but onRenderedData is still called.
                rgMemberFilter.setOnCheckedChangeListener { group, checkedId ->
                    if (checkedId == ClassMemberFilterType.ALL.type) {
                        rbAll.setTextColor(checkedColor)
                        rbByBatch.setTextColor(Color.WHITE)
                        rbByFaculty.setTextColor(Color.WHITE)
                        rbSection.setTextColor(Color.WHITE)
                    } else if (checkedId == ClassMemberFilterType.BATCH.type) {
                        rbAll.setTextColor(Color.WHITE)
                        rbByBatch.setTextColor(checkedColor)
                        rbByFaculty.setTextColor(Color.WHITE)
                        rbSection.setTextColor(Color.WHITE)
                    } else if (checkedId == ClassMemberFilterType.FACULTY.type) {
                        rbAll.setTextColor(Color.WHITE)
                        rbByBatch.setTextColor(Color.WHITE)
                        rbByFaculty.setTextColor(checkedColor)
                        rbSection.setTextColor(Color.WHITE)
                    } else if (checkedId == ClassMemberFilterType.SECTION.type) {
                        rbAll.setTextColor(Color.WHITE)
                        rbByBatch.setTextColor(Color.WHITE)
                        rbByFaculty.setTextColor(Color.WHITE)
                        rbSection.setTextColor(checkedColor)
                    }

                    onRenderedData(getCheckedButtonId())
                }
            }
        }
    }

    /**
     * Gives -1 when no button is checked. Inside the change listener it equals the new checkedId.
     */
    fun getCheckedButtonId(): Int {
        return binding.rgMemberFilter.checkedRadioButtonId
    }

    fun setSwipeRefreshLayout(isLoading: Boolean) {
        // The host sets this to false once a refresh started through onRefresh has finished.
        binding.srlClassMember.isRefreshing = isLoading
    }

    fun scrollToPosition(index: Int) {
        binding.rvMember.scrollToPosition(index)
    }

    fun setSectionSegmentVisibility(isVisible: Boolean) {
        // GONE removes the button from the layout but does not change the group's checked state if
        // section was selected.
        binding.rbSection.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The delete icon's click. Clearing goes through afterTextChanged, which hides ivDelete
         * and calls searchMember with an empty string.
         */
        fun clearSearchText(view: ClassMemberFragmentView, v: View) {
            view.binding.etSearch.text?.clear()
        }
    }
}
