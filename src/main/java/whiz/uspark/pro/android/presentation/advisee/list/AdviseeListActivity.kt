/*
 * Lists advisees grouped under batch code headers and lets the user filter them, open one
 * advisee's menu, view a profile image or open a search screen. Loading starts with academic
 * statuses, and the dispatcher observers registered in observeData, observeView and observeError
 * handle statuses, advisee responses, loading, rendering and errors. updateList is the single
 * place that turns the shared advisees list, the current keyword and academicStatus into rows. It
 * rebuilds filteredAdvisees and items in place and then renders the items.
 */
package whiz.uspark.pro.android.presentation.advisee.list

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.core.app.ActivityOptionsCompat
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.LiveDataObserver
import unnamed.ObserverDispatcher2
import unnamed.ObserverDispatcher3
import unnamed.ObserverDispatcher5
import unnamed.SwitchObserver
import unnamed.SwitchingLiveDataObserver
import whiz.u.library.data.entity.AcademicStatus
import whiz.u.library.data.entity.Student
import whiz.u.library.data.view_model.AdviseeListViewModel
import whiz.u.library.extension.createIntent
import whiz.u.library.widget.advisee.list.AdviseeListAdapter.AdviseeItem
import whiz.uspark.pro.android.data.extension.openProfileImage
import whiz.u.library.extension.toJson
import whiz.uspark.pro.android.databinding.ActivityAdviseeListBinding
import whiz.uspark.pro.android.presentation.BaseActivity
import whiz.uspark.pro.android.presentation.advisee.info.menu.AdviseeMenuActivity
import whiz.uspark.pro.android.presentation.advisee.list.search.AdviseeSearchActivity

class AdviseeListActivity : BaseActivity() {

  val viewModel: AdviseeListViewModel by viewModel()
  lateinit var binding: ActivityAdviseeListBinding
  private val title by lazy { intent?.getStringExtra(TITLE_EXTRA) ?: "" }
  /**
   * Flat rows for the list view: a header row holds only a batch code and a student row holds only
   * a student.
   */
  val items = mutableListOf<AdviseeItem>()
  /**
   * Unfiltered source for updateList; filtering reads it but never changes it.
   */
  val advisees = mutableListOf<Student>()
  val filteredAdvisees = mutableListOf<Student>()
  /**
   * Passed unchanged to searchStudent on every updateList call.
   */
  var academicStatus: AcademicStatus? = null

  companion object {
    const val TITLE_EXTRA = "title"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityAdviseeListBinding.inflate(layoutInflater)
    setContentView(binding.root)
    initView()
    // Only statuses are requested here; the advisee list loads once they arrive (ObserverDispatcher5
    // [20]) or through the forced refresh callback.
    viewModel.listAcademicStatus(false)
  }

  /**
   * The lambdas force an advisee reload, open a tapped profile image with a black background, open
   * the tapped advisee's menu, and open search.
   */
  override fun initView() = binding.vAdviseeList.init(
    title,
    { viewModel.listAdvisees(true) },
    { v, a -> openProfileImage(v, this, a.profileImageUrl, a.gender, Color.BLACK) },
    {
      // The advisee is sent twice, as JSON under "advisee" and as its id under "adviseeId".
      createIntent(
        this,
        AdviseeMenuActivity::class.java,
        "advisee" to it.toJson(),
        "adviseeId" to it.id,
      ).let { i -> startActivity(i) }
    },
    {
      // The search screen opens with a fade in and fade out instead of the default transition.
      Intent(this, AdviseeSearchActivity::class.java)
        .let { i ->
          startActivity(
            i,
            ActivityOptionsCompat.makeCustomAnimation(this, android.R.anim.fade_in, android.R.anim.fade_out)
              .toBundle()
          )
        }
    }
  )

  // Filters by keyword and academic status, then groups the result under batch code headers
  fun updateList() {
    val keyword = binding.vAdviseeList.keyword
    // searchStudent returns several lists, and the loop below concatenates them in order.
    val filter = viewModel.searchStudent(keyword, advisees, academicStatus)
    filteredAdvisees.clear()
    filter.forEach { a -> filteredAdvisees.addAll(a) }
    // groupBy keeps batch codes in first-seen order and keeps students in order within each group;
    // A(b1), B(b2), C(b1) gives rows b1, A, C, b2, B.
    val new = filteredAdvisees.groupBy { it.batchCode }
    // The list is cleared in place, so the same object is passed to renderData on each call.
    items.clear()
    new.forEach { (batchCode, advisees) ->
      items.add(AdviseeItem(batchCode, null))
      advisees.forEach { items.add(AdviseeItem(null, it)) }
    }
    binding.vAdviseeList.renderData(items)
  }

  override fun observeData() {
    // Statuses build the segments and then list the advisees; the advisee response refills the list.
    viewModel.academicStatuses.observe(this, ObserverDispatcher5(this, 20))
    viewModel.adviseeListResponse.observe(this, SwitchingLiveDataObserver(this, 20))
  }

  override fun observeView() {
    viewModel.state.apply {
      viewRendering.observe(this@AdviseeListActivity, ObserverDispatcher3(this@AdviseeListActivity, 19))
      adviseeLoading.observe(this@AdviseeListActivity, LiveDataObserver(this@AdviseeListActivity, 19))
    }
  }

  override fun observeError() {
    viewModel.academicStatusErrorResponse.observe(this, SwitchObserver(this, 20))
    viewModel.adviseeListErrorResponse.observe(this, ObserverDispatcher2(this, 15))
  }

}
