/*
 * Manages guardians through the guardian repository: listing them, and pairing, unpairing or
 * declining one. Each action raises its own loading flag in State. It then attaches an observer
 * with observeForever to the LiveData the repository returns. Each action has its own response and
 * error LiveData. getGuardianItems stands apart: it touches no LiveData and only turns a guardian
 * list into adapter rows grouped under status headers.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.LiveDataObserver
import unnamed.ObserverDispatcher5
import unnamed.SwitchObserver2
import unnamed.SwitchingLiveDataObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.repository.impl.GuardianRepositoryImpl
import whiz.u.library.widget.guardian_list.GuardianListAdapter

class GuardianListViewModel(private val guardianRepository: GuardianRepositoryImpl) : ViewModel() {
    /**
     * The constructor takes its arguments by position: list, pair, unpair and decline loading
     * flags, then viewRendering.
     */
    val state= State(MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData())
    val guardians= MutableLiveData<List<Guardian>>()
    val guardiansErrorResponse= MutableLiveData<ApiErrorResponse>()
    val guardianPairResponse= MutableLiveData<String>()
    val guardianPairErrorResponse= MutableLiveData<ApiErrorResponse>()
    val guardianUnpairResponse= MutableLiveData<String>()
    val guardianUnpairErrorResponse= MutableLiveData<ApiErrorResponse>()
    val guardianDeclineResponse= MutableLiveData<String>()
    val guardianDeclineErrorResponse= MutableLiveData<ApiErrorResponse>()

    /**
     * Raises only the decline flag and leaves viewRendering as it is, as pairGuardian and
     * unpairGuardian also do. The observer is added with observeForever on every call.
     */
    fun declineGuardian(guardianId:String){
        state.guardianDeclineLoading.value= true
        guardianRepository.declineGuardian(guardianId).observeForever(ObserverDispatcher5(this, 7))
    }
    /**
     * Builds a new list and leaves the input unchanged. For example, statuses pending, active,
     * pending in that order give: header pending, first guardian, third guardian, header active,
     * second guardian.
     */
    fun getGuardianItems(guardians: List<Guardian>):List<GuardianListAdapter.Item>{
        return  mutableListOf<GuardianListAdapter.Item>().apply {
            //first sorting by status
            //then inserting sorted items, adding header if status changes inserting item right after
            var tempGuardianStatus= ""
            // sortedByDescending compares status strings lexicographically and is stable, so
            // guardians with the same status keep their input order. Equal statuses end up next to
            // each other, so they share one header.
            guardians.sortedByDescending { it.status }.forEachIndexed { _, guardian ->
                if(tempGuardianStatus != guardian.status) {
                    tempGuardianStatus= guardian.status
                    this.add(GuardianListAdapter.Item(header = tempGuardianStatus))
                }
                this.add(GuardianListAdapter.Item(item = guardian))
            }
        }
    }
    /**
     * Of the four actions, only this one also clears viewRendering before its request.
     */
    fun listGuardians(){
        state.guardianListLoading.value= true
        state.viewRendering.value= null
        // Every emission ends loading; the list goes to guardians, a failure to
        // guardiansErrorResponse.
        guardianRepository.listGuardians().observeForever(LiveDataObserver(this, 6))
    }
    fun pairGuardian(guardianId:String){
        state.guardianPairLoading.value= true
        // Every emission ends loading; the answer goes to guardianPairResponse, a failure to
        // guardianPairErrorResponse.
        guardianRepository.confirmGuardianRequest(guardianId).observeForever(SwitchingLiveDataObserver(this, 7))
    }
    fun unpairGuardian(guardianId: String){
        state.guardianUnpairLoading.value= true
        // Loading is reset for any emission; the answer goes to guardianUnpairResponse, a
        // failure to guardianUnpairErrorResponse.
        guardianRepository.removeGuardian(guardianId).observeForever(SwitchObserver2(this, 7))
    }
    data class State(
            val guardianListLoading: MutableLiveData<Boolean>,
            val guardianPairLoading: MutableLiveData<Boolean>,
            val guardianUnpairLoading: MutableLiveData<Boolean>,
            val guardianDeclineLoading: MutableLiveData<Boolean>,
            val viewRendering: MutableLiveData<DataWrapper<Any>>)
}
