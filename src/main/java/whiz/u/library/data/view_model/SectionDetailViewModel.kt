/*
 * Loads one section's detail and a course's requisite through the section repository, exposing
 * each result, its error and its own loading flag as LiveData for a screen to observe. Each fetch
 * method sets its flag to true at once and subscribes with observeForever to the repository's
 * LiveData. On every emission it posts either the data or the error, then posts false to that
 * flag. The two requests share only the repository, so either can run without the other.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.Requisite
import whiz.u.library.data.entity.Section
import whiz.u.library.data.repository.impl.SectionRepositoryImpl

class SectionDetailViewModel(
  private val repository: SectionRepositoryImpl
) : ViewModel() {

  private val _state = State(
    MutableLiveData(),
    MutableLiveData()
  )

  val state: State
    get() = _state

  private val _sectionDetail = MutableLiveData<Section>()
  val sectionDetail: MutableLiveData<Section>
    get() = _sectionDetail

  private val _sectionDetailErrorResponse = MutableLiveData<ApiErrorResponse>()
  val sectionDetailErrorResponse: MutableLiveData<ApiErrorResponse>
    get() = _sectionDetailErrorResponse

  private val _requisiteResponse = MutableLiveData<Requisite>()
  val requisiteResponse: MutableLiveData<Requisite>
    get() = _requisiteResponse

  private val _requisiteErrorResponse = MutableLiveData<ApiErrorResponse>()
  val requisiteErrorResponse: MutableLiveData<ApiErrorResponse>
    get() = _requisiteErrorResponse

  fun getSectionDetail(
    semesterId: Long,
    courseId: Long,
    sectionId: Long
  ) {
    // Set synchronously, so this call must be made on the main thread; the results below use
    // postValue, which queues them for the main thread instead.
    _state.sectionDetailLoading.value = true
    repository.getSection(semesterId, courseId, sectionId)
      .observeForever {
        // let returns the Unit from postValue, so the elvis branch runs only when data is null; an
        // emission with both data and error null posts null to the error LiveData.
        it.data?.let { section -> _sectionDetail.postValue(section) }
          ?: _sectionDetailErrorResponse.postValue(it.error)
        _state.sectionDetailLoading.postValue(false)
      }
  }

  fun getSectionRequisite(
    courseId: Long
  ) {
    _state.requisiteLoading.value = true
    repository.getSectionRequisite(courseId)
      .observeForever {
        it.data?.let { requisite -> _requisiteResponse.postValue(requisite) }
          ?: _requisiteErrorResponse.postValue(it.error)
        _state.requisiteLoading.postValue(false)
      }
  }

  data class State(
    val sectionDetailLoading: MutableLiveData<Boolean>,
    val requisiteLoading: MutableLiveData<Boolean>
  )
}
