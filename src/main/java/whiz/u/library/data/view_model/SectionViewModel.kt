package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.Prerequisite
import whiz.u.library.data.entity.Section
import whiz.u.library.data.repository.impl.SectionRepositoryImpl

/**
 * Lists a course's sections and prerequisites. Each list has its own loading flag and error
 * channel.
 */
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
    repository.listSections(semesterId, courseId, isNetworkPreferred)
      .observeForever {
        // Results are assigned with value, not postValue, so the repository LiveData must emit on
        // the main thread.
        when (it) {
          is AlmostResult.Local -> _sections.value = it.value!!
          is AlmostResult.Remote -> {
            _sections.value = it.value
          }
          is AlmostResult.Failure -> _sectionErrorResponse.value = it.value
        }
        // Cleared on every emission, whichever branch ran.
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
        when (it) {
          is FlowResult.Local -> _prerequisites.value = it.value!!.second
          is FlowResult.Remote -> {
            _prerequisites.value = it.value.second
          }
          is FlowResult.Failure -> _prerequisiteErrorResponse.value = it.value
        }
        _state.prerequisiteLoading.value = false
      }
  }

  data class State(
    val sectionLoading: MutableLiveData<Boolean>,
    val prerequisiteLoading: MutableLiveData<Boolean>
  )
}
