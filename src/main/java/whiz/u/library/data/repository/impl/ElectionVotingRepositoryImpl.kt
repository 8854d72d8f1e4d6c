/*
 * Exposes election detail lookup and candidate voting as LiveData, each starting its remote
 * request as soon as the object is built. There is no cache, and no value is set in this file:
 * results arrive only through the consumer given the LiveData object.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ResponseConsumer
import unnamed.ResponseLiveDataConsumer
import unnamed.TicketObserver
import unnamed.AttendeeSummaryObserver
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.ElectionDetail
import whiz.u.library.data.remote.impl.ElectionVotingApiImpl
import whiz.u.library.data.repository.ElectionVotingRepository

class ElectionVotingRepositoryImpl(private val electionVotingApi: ElectionVotingApiImpl) : ElectionVotingRepository {

    override fun getElectionDetail(): LiveData<DataWrapperX<ElectionDetail>> {
        return object : ElectionVotingRepositoryImplGetElectionDetail1() {
            init {
                electionVotingApi.getElectionDetail()
                        .subscribe(ResponseConsumer(this, 9), TicketObserver.getElectionDetailError)
            }
        }
    }

    override fun voteCandidate(electionRoundId: String, deviceId: String, ipAddress: String,
                               candidateId: String, electionVotingCode: String):
            LiveData<DataWrapperX<Boolean>> {
        // This is a plain anonymous MutableLiveData, unlike getElectionDetail's named subclass.
        // Each call sends its own vote request with the given arguments, so the caller decides how
        // often a vote is sent.
        return object : MutableLiveData<DataWrapperX<Boolean>>() {
            init {
                electionVotingApi.voteCandidate(electionRoundId, deviceId, ipAddress, candidateId, electionVotingCode)
                        .subscribe(ResponseLiveDataConsumer(this, 7), AttendeeSummaryObserver.voteCandidateError)
            }
        }
    }
}

/** The LiveData type of the request whose response consumer in unnamed/ casts to it. */
open class ElectionVotingRepositoryImplGetElectionDetail1 : MutableLiveData<DataWrapperX<ElectionDetail>>()
