/*
 * Declares an argument-free election detail query and a vote. The vote sends the round, device, IP
 * address, candidate and code, all as Strings.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponseX

interface ElectionVotingApi {

    fun getElectionDetail(): Single<ApiResponseX>

    fun voteCandidate(
        electionRoundId: String,
        deviceId: String,
        ipAddress: String,
        candidateId : String,
        electionVotingCode: String
    ) : Single<ApiResponseX>
}
