/*
 * Declares reading election details and casting a vote, with the vote result returned as a Boolean
 * in DataWrapperX.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.ElectionDetail

interface ElectionVotingRepository {
    fun getElectionDetail():LiveData<DataWrapperX<ElectionDetail>>
    /**
     * Passes all five identifiers as Strings, including the device id and the IP address.
     */
    fun voteCandidate(
       electionRoundId: String,
        deviceId: String,
        ipAddress: String,
        candidateId: String,
        electionVotingCode: String
    ):LiveData<DataWrapperX<Boolean>>
}
