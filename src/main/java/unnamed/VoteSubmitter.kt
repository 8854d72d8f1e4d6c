package unnamed

import com.github.kittinunf.fuel.httpPost
import com.google.gson.Gson
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import whiz.u.library.USparkLibrary
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.extension.fetch

/**
 * Casts a vote for [candidateId] in the election round [electionRoundId]; the device, its address
 * and the voter's code go in the body.
 */
class VoteSubmitter(
    private val electionRoundId: String,
    private val deviceId: String,
    private val ipAddress: String,
    private val candidateId: String,
    private val electionVotingCode: String
) : SingleOnSubscribe<ApiResponseX> {

    override fun subscribe(emitter: SingleEmitter<ApiResponseX>) {
        // Gson quotes and escapes the values so they cannot break the JSON body.
        val body = Gson().toJson(
            mapOf(
                "deviceId" to deviceId,
                "ipAddress" to ipAddress,
                "candidateId" to candidateId,
                "electionVotingCode" to electionVotingCode
            )
        )
        "${USparkLibrary.apiV3BaseUrl}/v3/elections/$electionRoundId/vote".httpPost()
            .body(body)
            .fetch(ApiResponseXLoggingHandler(emitter))
    }
}
