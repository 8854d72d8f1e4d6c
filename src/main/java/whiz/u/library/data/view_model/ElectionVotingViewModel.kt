/*
 * Fetches election details and submits a vote through the repository. Each result and error is
 * exposed as LiveData holding EventWrapper values. Both calls set the same isLoading flag to true
 * before attaching an observer with observeForever, built from this view model and an integer.
 */
package whiz.u.library.data.view_model

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import unnamed.SwitchObserver2
import unnamed.SwitchingLiveDataObserver

import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ElectionDetail
import whiz.u.library.data.entity.EventWrapper
import whiz.u.library.data.repository.impl.ElectionVotingRepositoryImpl

class ElectionVotingViewModel(
    private val electionVotingRepository: ElectionVotingRepositoryImpl
) : ViewModel() {
    data class State(
        val isLoading: MutableLiveData<Boolean>
    )

    val state = State(MutableLiveData())

    // Election Detail
    val electionDetailDataResponse = MutableLiveData<EventWrapper<ElectionDetail>>()
    /**
     * The payload inside the wrapper is nullable, so observers must handle an event that carries
     * no ApiResponseX.
     */
    val electionDetailError = MutableLiveData<EventWrapper<ApiResponseX?>>()

    fun getElectionDetail() {
        state.isLoading.value = true
        electionVotingRepository.getElectionDetail().observeForever(SwitchingLiveDataObserver(this, 5))
    }

    // Access Vote Candidate Result
    val voteCandidateResultDataResponse = MutableLiveData<EventWrapper<Boolean>>()
    val voteCandidateResultError = MutableLiveData<EventWrapper<ApiResponseX?>>()

    fun voteCandidate(
        electionRoundId: String,
        deviceId: String,
        ipAddress: String,
        candidateId: String,
        electionVotingCode: String
    ) {
        // This flag is shared with getElectionDetail, so a vote started during a detail load
        // leaves them indistinguishable.
        state.isLoading.value = true
        // All five arguments are Strings passed in declaration order. Swapping two of them still
        // compiles, so check the order against the repository signature.
        electionVotingRepository.voteCandidate(
            electionRoundId,
            deviceId,
            ipAddress,
            candidateId,
            electionVotingCode
        ).observeForever(SwitchObserver2(this, 5))
    }
}
