/*
 * Binds a RecyclerView row that shows the stored student's advisor. The row holds a menu entry
 * with the advisor's picture, followed by a faculty block. init rebuilds the row content on each
 * bind, reading the student through retrieveStudent. setDarkModeBackground can swap the
 * container's background afterwards.
 */
package whiz.u.library.widget.advisor.advisor_menu_view

import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import whiz.u.library.data.entity.Student
import whiz.u.library.databinding.ViewAdvisorMenuBinding
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.extension.toDP
import whiz.u.library.utility.retrieveStudent
import whiz.u.library.widget.advisee.FacultyView
import whiz.u.library.widget.menu.MenuDoubleTitleView

class AdvisorMenuViewHolder(val binding:ViewAdvisorMenuBinding):RecyclerView.ViewHolder(binding.root){
	fun init(menuItem:MenuItem, onMenuClicked:(MenuItem) -> Unit){
		// Holders are reused, so old content is cleared first; without this each bind would stack
		// another wrapper.
		binding.llAdvisorProfile.removeAllViews()
		with(binding.root.context){
			val student:Student? = retrieveStudent(this)
			// With no stored student, the advisor of a default-constructed Student is used instead
			// of failing on null.
			val advisor = (student?:Student()).advisor
			val llWrapper = LinearLayout(this).apply {
				layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
				orientation = LinearLayout.VERTICAL
				
				val menuDoubleTitleView = MenuDoubleTitleView(this@with).apply {
					init(menuItem, onMenuClicked)
					setIcon(advisor.profileImageUrl, advisor.gender)
				}
				addView(menuDoubleTitleView)
				
				val facultyView = FacultyView(this@with).apply {
					init(advisor.facultyLogo, advisor.faculty, advisor.department)
					// 12 dp, converted to pixels, on the left, right and bottom, and none on top.
					setPadding(12.toDP(context), 0, 12.toDP(context), 12.toDP(context))
				}
				addView(facultyView)
			}
			binding.llAdvisorProfile.addView(llWrapper)
		}
	}
	
	fun setDarkModeBackground(background:Int){
		binding.llAdvisorProfile.background = ContextCompat.getDrawable(binding.root.context, background)
	}
}
