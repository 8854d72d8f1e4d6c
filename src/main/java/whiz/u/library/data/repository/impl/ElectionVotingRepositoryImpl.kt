package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import unnamed.TicketObserver
import unnamed.AttendeeSummaryObserver
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.ElectionDetail
import whiz.u.library.data.remote.impl.ElectionVotingApiImpl
import whiz.u.library.data.repository.ElectionVotingRepository

internal class ElectionVotingRepositoryImpl(private val electionVotingApi: ElectionVotingApiImpl) : ElectionVotingRepository {

    override fun getElectionDetail(): LiveData<DataWrapperX<ElectionDetail>> {
        return object : LiveData<DataWrapperX<ElectionDetail>>() {
            init {
                electionVotingApi.getElectionDetail()
                        .subscribe({
                            value = DataWrapperX(it, null)
                        }, TicketObserver.getElectionDetailError)
            }
        }
    }

    /**
     * The vote is sent as soon as this LiveData is built, before anything observes it. Calling
     * voteCandidate again sends another vote. All five values are passed through as given.
     */
    override fun voteCandidate(electionRoundId: String, deviceId: String, ipAddress: String,
                               candidateId: String, electionVotingCode: String):
            LiveData<DataWrapperX<Boolean>> {
        return object : LiveData<DataWrapperX<Boolean>>() {
            init {
                electionVotingApi.voteCandidate(electionRoundId, deviceId, ipAddress, candidateId, electionVotingCode)
                        .subscribe({
                            // value is set only on success. On failure it stays unset and the
                            // error goes to voteCandidateError.
                            value = DataWrapperX(it, null)
                        }, AttendeeSummaryObserver.voteCandidateError)
            }
        }
    }
}
