/*
 * Wraps election detail and vote submission requests as lazy Singles that run on the IO pool and
 * report on the main thread.
 */
package whiz.u.library.data.remote.impl

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import unnamed.ElectionDetailFetcher
import unnamed.VoteSubmitter
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.remote.ElectionVotingApi

class ElectionVotingApiImpl : ElectionVotingApi {

    override fun getElectionDetail(): Single<ApiResponseX> {
        // Every call wraps the same shared electionDetail object, so each subscription reuses that
        // instance rather than a fresh one.
        return Single.create(ElectionDetailFetcher.electionDetail)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * All five values are captured when the method is called, so resubscribing to the returned
     * Single sends the same vote data again.
     */
    override fun voteCandidate(
        electionRoundId: String,
        deviceId: String,
        ipAddress: String,
        candidateId: String,
        electionVotingCode: String
    ): Single<ApiResponseX> {
        // The five strings keep the parameter order.
        return Single.create(VoteSubmitter(
            electionRoundId,
            deviceId,
            ipAddress,
            candidateId,
            electionVotingCode
        )).subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
