/*
 * Lists a course's sections and its prerequisites through the section repository, exposing each
 * list, its error and a loading flag as LiveData. Each method raises its flag, observes the
 * repository's LiveData forever, and on each emission stores the list or the error, then lowers
 * the flag. Every write uses value, so calls and emissions must happen on the main thread.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.Prerequisite
import whiz.u.library.data.entity.Section
import whiz.u.library.data.repository.impl.SectionRepositoryImpl

class SectionViewModel(
  private val repository: SectionRepositoryImpl
) : ViewModel() {

  private val _state = State(
    MutableLiveData(),
    MutableLiveData()
  )

  val state: State
    get() = _state

  private val _sections = MutableLiveData<List<Section>>()
  val sections: MutableLiveData<List<Section>>
    get() = _sections

  private val _prerequisites = MutableLiveData<List<Prerequisite>>()
  val prerequisites: MutableLiveData<List<Prerequisite>>
    get() = _prerequisites

  private val _sectionErrorResponse = MutableLiveData<ApiErrorResponse>()
  val sectionErrorResponse: MutableLiveData<ApiErrorResponse>
    get() = _sectionErrorResponse

  private val _prerequisiteErrorResponse = MutableLiveData<ApiErrorResponse>()
  val prerequisiteErrorResponse: MutableLiveData<ApiErrorResponse>
    get() = _prerequisiteErrorResponse

  fun listSections(
    semesterId: Long,
    courseId: Long,
    isNetworkPreferred: Boolean
  ) {
    _state.sectionLoading.value = true
    // isNetworkPreferred is passed through unchanged, and the repository decides what it means. If
    // the repository emits more than once, the list or error and the flag are set again for each
    // emission.
    repository.listSections(semesterId, courseId, isNetworkPreferred)
      .observeForever {
        it.data?.let { sections -> _sections.value = sections }
          ?: run { _sectionErrorResponse.value = it.error }
        _state.sectionLoading.value = false
      }
  }

  fun listPrerequisites(
    courseId: Long,
    isNetworkPreferred: Boolean
  ) {
    _state.prerequisiteLoading.value = true
    repository.listPrerequisites(courseId, isNetworkPreferred)
      .observeForever {
        it.data?.let { prerequisites -> _prerequisites.value = prerequisites }
          ?: run { _prerequisiteErrorResponse.value = it.error }
        _state.prerequisiteLoading.value = false
      }
  }

  data class State(
    val sectionLoading: MutableLiveData<Boolean>,
    val prerequisiteLoading: MutableLiveData<Boolean>
  )
}
