/*
 * Shows one advisee's current class schedule, with a profile header above it. The advisee comes
 * from intent data, the term is parsed from a JSON extra and the title is read from a string
 * extra, all lazily on first use. onCreate inflates the binding, sets up both views and then
 * requests the schedule without forcing, while the schedule view's callback requests it again with
 * force set to true. Schedule data, loading and rendering state are handed to dispatcher
 * observers, and each error response raises an alert.
 */
package whiz.uspark.pro.android.presentation.advisee.info.schedule.current

import android.os.Bundle
import com.google.gson.GsonBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DispatchingObserver3
import unnamed.ObserverDispatcher4
import unnamed.SwitchingObserver
import whiz.u.library.data.entity.MultiTerm
import whiz.u.library.data.entity.Student
import whiz.u.library.data.view_model.CurrentScheduleViewModel
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.utility.showApiResponseAlert
import whiz.uspark.pro.android.data.extension.adviseeIntentData
import whiz.uspark.pro.android.databinding.ActivityAdviseeCurrentScheduleBinding
import whiz.uspark.pro.android.presentation.BaseActivity

class CurrentScheduleActivity : BaseActivity() {

  val viewModel: CurrentScheduleViewModel by viewModel()
  /**
   * Assigned in onCreate before initView runs; reading it earlier throws
   * UninitializedPropertyAccessException.
   */
  lateinit var binding: ActivityAdviseeCurrentScheduleBinding
  val advisee by lazy {
    // Falls back to a default Student when the intent has no advisee, so advisee.id can always be
    // read.
    adviseeIntentData ?: Student()
  }
  // Term passed as JSON; falls back to an empty term when missing or unparsable
  val term by lazy {
    intent?.getStringExtra(TERM_EXTRA)?.let {
      try {
        // Dates in the JSON must match this pattern exactly, with no zone suffix; a mismatch
        // throws inside the try and yields MultiTerm().
        GsonBuilder()
          .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
          .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
          .create()
          .fromJson(it, MultiTerm::class.java)
      } catch (e: Exception) {
        e.printStackTrace()
        null
      }
    } ?: MultiTerm()
  }
  private val title by lazy {
    // Empty string when the caller passes no title.
    intent?.getStringExtra(TITLE_EXTRA) ?: ""
  }

  companion object {
    /**
     * Callers must store the term JSON under the key "semester", not "term".
     */
    const val TERM_EXTRA = "semester"
    const val TITLE_EXTRA = "title"
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityAdviseeCurrentScheduleBinding.inflate(layoutInflater)
    setContentView(binding.root)
    initView()
    // Only this first load passes false; every later load comes from the view callback with true.
    viewModel.get(advisee.id, false)
  }

  override fun initView() {
    binding.vStudentProfileHeader.init(advisee)
    // The callback ignores both of its arguments and reloads for the same advisee.
    binding.vClassScheduleMain.init(title, term) { id, _ ->
      viewModel.get(advisee.id, true)
    }
  }

  override fun observeData() { viewModel.schedule.observe(this, SwitchingObserver(this, 18)) }
  override fun observeView() {
    viewModel.state.apply {
      scheduleLoading.observe(this@CurrentScheduleActivity, DispatchingObserver3(this@CurrentScheduleActivity, 18))
      // Each result shows when the schedule was last updated.
      viewRendering.observe(this@CurrentScheduleActivity, ObserverDispatcher4(this@CurrentScheduleActivity, 19))
    }
  }
  override fun observeError() {
    viewModel.scheduleErrorResponse.observe(this@CurrentScheduleActivity) {
      showApiResponseAlert(it)
    }
  }

}
