/*
 * Builds an About Us screen inside a ConstraintLayout. The layout binding inflates into this view
 * the first time init reads it, and init then fills the title, logo, description, version text and
 * a two-row menu list. The rows come from AboutUsAdapter, which passes each tapped MenuItem back
 * to the caller's onMenuClicked, so navigation stays with the caller.
 */
package whiz.u.library.widget.about_us

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import whiz.u.library.R
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.data.enumeration.AppScene
import whiz.u.library.databinding.ViewAboutUsActivityBinding
import whiz.u.library.extension.show
import whiz.u.library.widget.general.CustomDividerItemDecoration

class AboutUsActivityView : ConstraintLayout {

    constructor(context: Context) : super(context) { }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { }

    /**
     * Inflation attaches the layout to this view as its child, and because it is lazy nothing is
     * inflated until init first reads binding.
     */
    private val lazyBinding = lazy {

        ViewAboutUsActivityBinding.inflate(
            LayoutInflater.from(context), this, true
        )
    }

    private val binding by lazyBinding

    /**
     * Title and version come from format strings: appName fills about_us_title, and appVersion
     * with buildNumber fill about_us_app_version. The list gets a divider whose drawable is forced
     * non-null with !!, so a missing resource throws here. It also gets two rows, terms and
     * privacy. Each row uses one string as both title and description and carries its AppScene
     * scene value for the click callback.
     */
    fun init(appName: String, appLogo: Drawable, description: String, appVersion: String, buildNumber: String, onMenuClicked: (MenuItem) -> Unit) {

        //Set Title
        binding.tvTitle.text = resources.getString(R.string.about_us_title, appName)

        //Set App Logo
        binding.ivAppIcon.show(appLogo)

        //Set App Description
        binding.tvDescription.text = description

        //Initialize Adapter
        binding.rvMenu.let { recyclerView ->

            val linearLayoutManager = LinearLayoutManager(context)

            //Set divider decoration
            recyclerView.addItemDecoration(
                CustomDividerItemDecoration(
                    ContextCompat.getDrawable(recyclerView.context, R.drawable.divider_small_item_vertical)!!,
                    0
                )
            )

            //Set layout
            recyclerView.layoutManager = linearLayoutManager

            //Initialize menus
            val menus = listOf(

                MenuItem(title = recyclerView.resources.getString(R.string.about_us_terms_condition), description = recyclerView.resources.getString(R.string.about_us_terms_condition), navigateToScene = AppScene.TERMS_AND_CONDITION.scene),
                MenuItem(title = recyclerView.resources.getString(R.string.about_us_privacy_policy), description = recyclerView.resources.getString(R.string.about_us_privacy_policy), navigateToScene = AppScene.PRIVACY_AND_POLICY.scene)
            )

            //Initialize adapter
            recyclerView.adapter = AboutUsAdapter(menus, onMenuClicked)
        }

        //Initialize app version
        binding.tvAppVersion.text = resources.getString(R.string.about_us_app_version, appVersion, buildNumber)
    }
}
