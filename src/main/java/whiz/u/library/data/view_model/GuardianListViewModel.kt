package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.repository.impl.GuardianRepositoryImpl
import whiz.u.library.widget.guardian_list.GuardianListAdapter

class GuardianListViewModel(private val guardianRepository: GuardianRepositoryImpl) : ViewModel() {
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
     * LiveData is written through .value, so call this and the other actions on the main thread.
     */
    fun declineGuardian(guardianId:String){
        state.guardianDeclineLoading.value= true
        guardianRepository.declineGuardian(guardianId).observeForever { result ->
            when(result){
                is Result.Network<String>->{
                    // Loading stays true until a Network result arrives; other result types are
                    // ignored and leave it set.
                    state.guardianDeclineLoading.value= false
                    if(result.success){
                        guardianDeclineResponse.value= result.data
                    }
                    else{
                        guardianDeclineErrorResponse.value= result.errorData
                    }
                }
                else->{}
            }
        }
    }
    fun getGuardianItems(guardians: List<Guardian>):List<GuardianListAdapter.Item>{
        return  mutableListOf<GuardianListAdapter.Item>().apply {
            //first sorting by status
            //then inserting sorted items, adding header if status changes inserting item right after
            var tempGuardianStatus= ""
            // sortedByDescending is stable, so guardians sharing a status keep their input order;
            // a header is added whenever the status differs from the previous one. E.g. statuses
            // A, B, A give header B, B guardian, header A, A guardian, A guardian.
            guardians.sortedByDescending { it.status }.forEachIndexed { _, guardian ->
                if(tempGuardianStatus != guardian.status) {
                    tempGuardianStatus= guardian.status
                    this.add(GuardianListAdapter.Item(header = tempGuardianStatus))
                }
                this.add(GuardianListAdapter.Item(item = guardian))
            }
        }
    }
    fun listGuardians(){
        state.guardianListLoading.value= true
        state.viewRendering.value= null
        // Only a Network result ends loading; success publishes the list, failure the error body.
        guardianRepository.listGuardians().observeForever { result->
            when(result){
                is Result.Network<List<Guardian>>->{
                    state.guardianListLoading.value= false
                    if(result.success){
                        guardians.value= result.data
                    }
                    else{
                        guardiansErrorResponse.value= result.errorData
                    }
                }
                else->{}
            }
        }
    }
    fun pairGuardian(guardianId:String){
        state.guardianPairLoading.value= true
        // Unlike declineGuardian and listGuardians, loading is cleared for every emission, Network
        // or not; only a Network result publishes data or an error.
        guardianRepository.confirmGuardianRequest(guardianId).observeForever { result ->
            state.guardianPairLoading.value= false
            when(result){
                is Result.Network->{
                    if(result.success){
                        guardianPairResponse.value= result.data
                    }
                    else{
                        guardianPairErrorResponse.value= result.errorData
                    }
                }
                else->{}
            }
        }
    }
    fun unpairGuardian(guardianId: String){
        state.guardianUnpairLoading.value= true
        // Loading is reset for any emission; a successful Network result goes to
        // guardianUnpairResponse, a failed one to guardianUnpairErrorResponse.
        guardianRepository.declineGuardian(guardianId).observeForever { result ->
            state.guardianUnpairLoading.value= false
            when(result){
                is Result.Network<String>->{
                    if(result.success){
                        guardianUnpairResponse.value= result.data
                    }
                    else{
                        guardianUnpairErrorResponse.value= result.errorData
                    }
                }
                else->{}
            }
        }
    }
    data class State(
            val guardianListLoading: MutableLiveData<Boolean>,
            val guardianPairLoading: MutableLiveData<Boolean>,
            val guardianUnpairLoading: MutableLiveData<Boolean>,
            val guardianDeclineLoading: MutableLiveData<Boolean>,
            val viewRendering: MutableLiveData<DataWrapper<Any>>)
}
