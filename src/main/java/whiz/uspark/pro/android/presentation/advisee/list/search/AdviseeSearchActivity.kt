/*
 * Shows a searchable list of advisees and opens the menu screen for the one the user picks.
 * onCreate inflates the binding, wires the search view through initView, then asks the view model
 * to list advisees. Each search passes the text and allAdvisees to the view model's searchStudent.
 * The matches are copied into searchResults and rendered. Loading, data and errors are each
 * observed from a separate view-model stream.
 */
package whiz.uspark.pro.android.presentation.advisee.list.search

import android.os.Bundle
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver2
import unnamed.SwitchObserver2
import unnamed.ViewModelResultObserver
import whiz.u.library.data.entity.Student
import whiz.u.library.data.view_model.AdviseeSearchViewModel
import whiz.u.library.extension.createIntent
import whiz.uspark.pro.android.data.extension.openProfileImage
import whiz.u.library.extension.toJson
import whiz.uspark.pro.android.databinding.ActivityAdviseeSearchBinding
import whiz.uspark.pro.android.presentation.BaseActivity
import whiz.uspark.pro.android.presentation.advisee.info.menu.AdviseeMenuActivity

class AdviseeSearchActivity : BaseActivity() {

    private lateinit var binding: ActivityAdviseeSearchBinding

    private val viewModel by viewModel<AdviseeSearchViewModel>()

    /**
     * Source list handed to searchStudent on every search, so a search only matches whatever this
     * list holds at that moment.
     */
    val allAdvisees: MutableList<Student> = arrayListOf()

    /**
     * Reused buffer for the latest matches, kept as the list passed to renderData.
     */
    val searchResults: MutableList<Student> = arrayListOf()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAdviseeSearchBinding.inflate(layoutInflater)

        setContentView(binding.root)

        initView()

        // Requests the advisee list once per onCreate, after the view has been initialized.
        viewModel.listAdvisees()
    }

    override fun initView() {
        // The three lambdas are, in order: a per-row image loader, a click handler for a chosen
        // student, and a handler for the typed search text.
        binding.vAdviseeSearch.init(
            { imageView, student ->
                openProfileImage(
                    imageView,
                    this,
                    student.profileImageUrl,
                    student.gender
                )
            },
            { student ->
                startActivity(
                    createIntent(
                        AdviseeMenuActivity::class.java,
                        "advisee" to student.toJson(),
                        "adviseeId" to student.id
                    )
                )

                // Finishing after the launch drops this screen from the back stack, so Back from
                // the menu does not return here.
                finish()
            },
            { searchText ->
                searchAdvisee(searchText)
            }
        )
    }

    private fun searchAdvisee(text: String) {
        // Each element of results is a group of students passed to addAll, so the groups are
        // flattened into one list below.
        val results = viewModel.searchStudent(text, allAdvisees)

        // Clearing first stops matches from an earlier query from staying in the rendered list.
        searchResults.clear()

        results.forEach { searchResults.addAll(it) }

        binding.vAdviseeSearch.renderData(searchResults)
    }

    override fun observeData() {
        viewModel.adviseeResponse.observe(this, ViewModelResultObserver(this, 20))
    }

    override fun observeError() {
        viewModel.adviseeErrorResponse.observe(this, DispatchingObserver2(this, 20))
    }

    override fun observeView() {
        viewModel.state.adviseeLoading.observe(this, SwitchObserver2(this, 18))
    }

}
