/*
 * Checks the election flow through ElectionVotingViewModel. The open round is fetched, and its
 * detail is unwrapped once and kept for the rest of the test, either to render
 * ElectionVotingActivityView or to cast votes. Each request is followed by a wait on the view
 * model's loading flag or error field before its result is read.
 */
package whiz.uspark.pro.android

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.getViewModel
import whiz.u.library.data.view_model.ElectionVotingViewModel
import whiz.u.library.widget.election.ElectionCandidateAdapter
import whiz.u.library.widget.election.ElectionVotingActivityView

@RunWith(AppTestRunner::class)
class LibraryElectionTest {
    /** The open election round comes back from the server and its view shows the title and candidates. */
    @Test
    fun electionShowsOpenRound() {
        val host = signedInHost()
        val vm = host.getViewModel<ElectionVotingViewModel>()
        vm.getElectionDetail()
        awaitMain { vm.state.isLoading.value == false }
        val detail = vm.electionDetailDataResponse.value!!.getContentIfNotHandled()!!
        val view = ElectionVotingActivityView(host)
        // The adapter is built from the fetched candidates with no-op callbacks, so only rendering
        // is checked here.
        view.init(ElectionCandidateAdapter(detail.candidates, {}, {}, {}), {})
        view.updateTitle(detail)
        host.showLaidOut(view)
        val shown = view.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Student council election", "Dara Jaiyen", "Krit Sodsai")))
    }

    /** A vote in the open round is recorded; a second vote by the same user is refused. */
    @Test
    fun voteIsRecordedOnce() {
        val host = signedInHost()
        val vm = host.getViewModel<ElectionVotingViewModel>()
        vm.getElectionDetail()
        awaitMain { vm.state.isLoading.value == false }
        val detail = vm.electionDetailDataResponse.value!!.getContentIfNotHandled()!!
        // The first vote uses the first candidate's id and must come back as true in the result
        // field.
        vm.voteCandidate(detail.id, "device-1", "127.0.0.1", detail.candidates[0].id, "code-1")
        awaitMain { vm.state.isLoading.value == false }
        assertEquals(true, vm.voteCandidateResultDataResponse.value!!.getContentIfNotHandled())
        // The second vote reuses the same device and code but picks another candidate. It is
        // refused with status 409 in the error field, not the result field, which is why the wait
        // below is on voteCandidateResultError.
        vm.voteCandidate(detail.id, "device-1", "127.0.0.1", detail.candidates[1].id, "code-1")
        awaitMain { vm.voteCandidateResultError.value != null }
        assertEquals(409, vm.voteCandidateResultError.value!!.getContentIfNotHandled()!!.statusCode)
    }
}
