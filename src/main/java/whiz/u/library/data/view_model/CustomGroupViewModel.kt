/*
 * Makes class group sharing requests through the repository and exposes their outcomes as
 * LiveData. Each of the five request methods sets one shared loading flag to true. It then
 * attaches a new observer to the LiveData the repository returns, using observeForever, and builds
 * that observer from this view model and an integer. Every request has its own success and error
 * MutableLiveData for views to observe. The last method flattens curriculum years and their
 * sections into one adapter list.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import unnamed.LiveDataObserver
import unnamed.ObserverDispatcher2
import unnamed.ObserverDispatcher3
import unnamed.ObserverDispatcher4
import unnamed.SwitchObserver

import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ShareSection
import whiz.u.library.data.entity.ShareSectionClassGroup
import whiz.u.library.data.entity.ShareSectionItem
import whiz.u.library.data.entity.ShareSectionOption
import whiz.u.library.data.repository.impl.CustomGroupRepositoryImpl
import whiz.u.library.widget.collaboration.custom_group.CustomClassGroupAdapter

class CustomGroupViewModel(
    private val customGroupRepository: CustomGroupRepositoryImpl
) : ViewModel() {

    /**
     * Holds one loading flag that all five requests set. While calls overlap, this flag alone
     * cannot tell which request is still pending.
     */
    data class State(
        val sharedClassLoading: MutableLiveData<Boolean>
    )

    val state = State(MutableLiveData())

    // Access Fetch Data
    val getShareSectionsResponse = MutableLiveData<ShareSection>()
    val getShareSectionsErrorResponse = MutableLiveData<ApiResponseX>()


    fun getShareSections(classGroupId: String){
        /**
         * Assigning value directly requires the main thread. Nothing in this file sets the flag
         * back to false.
         */
        state.sharedClassLoading.value = true
        /**
         * observeForever is not bound to any lifecycle owner. Each call adds another observer to
         * the returned LiveData, and it stays attached until it is removed.
         */
        customGroupRepository.getShareSections(classGroupId).observeForever(LiveDataObserver(this, 4))
    }

    // Access Fetch Share Section Option Data
    val getShareSectionsOptionResponse = MutableLiveData<ShareSectionOption>()
    val getShareSectionsOptionErrorResponse = MutableLiveData<ApiResponseX>()

    fun getShareSectionsOption(classGroupId: String){
        state.sharedClassLoading.value = true
        customGroupRepository.getShareSectionsOption(classGroupId).observeForever(ObserverDispatcher4(this, 5))
    }

    // Access Add Class Group Shared Section Data
    val addClassGroupSharedSectionResponse = MutableLiveData<ShareSectionClassGroup>()
    val addClassGroupSharedSectionErrorResponse = MutableLiveData<ApiResponseX>()

    /**
     * All section ids go to the repository in a single call. An empty list is passed on unchanged.
     */
    fun addClassGroupSharedSection(classGroupId: String, classGroupSectionIds : List<String>){
        state.sharedClassLoading.value = true
        customGroupRepository.addClassGroupSharedSection(classGroupId, classGroupSectionIds).observeForever(ObserverDispatcher2(this, 2))
    }

    // Access Update Class Group Shared Section Data
    val updateClassGroupSharedSectionResponse = MutableLiveData<ShareSectionClassGroup>()
    val updateClassGroupSharedSectionErrorResponse = MutableLiveData<ApiResponseX>()

    fun updateClassGroupSharedSection(classGroupId: String, classGroupSectionId: String){
        state.sharedClassLoading.value = true
        // Same flow as the add request, but it sends a single section id.
        customGroupRepository.updateClassGroupSharedSection(classGroupId, classGroupSectionId).observeForever(ObserverDispatcher3(this, 4))
    }

    // Access Delete Section From Class Group Data
    val deleteSectionFromClassGroupResponse = MutableLiveData<ShareSectionClassGroup>()
    val deleteSectionFromClassGroupErrorResponse = MutableLiveData<ApiResponseX>()

    fun deleteSectionFromClassGroup(classGroupId: String, classGroupSectionId: String){
        state.sharedClassLoading.value = true
        customGroupRepository.deleteSectionFromClassGroup(classGroupId, classGroupSectionId).observeForever(SwitchObserver(this, 5))
    }

    /**
     * Builds a flat list in input order: one title item per curriculum entry, followed by one item
     * per section in that entry. For example, two entries with 2 and 1 sections give 5 items:
     * title, section, section, title, section. An entry with no sections still adds its title
     * item, and an empty input gives an empty list.
     */
    fun transformDataToAdapterItem(curriculum: List<ShareSectionItem>): List<CustomClassGroupAdapter.CustomGroupItem> {
        val items = arrayListOf<CustomClassGroupAdapter.CustomGroupItem>()
        curriculum.forEach { parent ->
            // Add Curriculum Year as Parent
            items.add(
                CustomClassGroupAdapter.CustomGroupItem(
                    title = parent.curriculumYear
                )
            )
            // Add Each Section as Child
            items.addAll(
                parent.sections.map { child ->
                    CustomClassGroupAdapter.CustomGroupItem(
                        section = child
                    )
                }
            )
        }

        return items
    }

}
