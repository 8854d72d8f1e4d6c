package whiz.uspark.pro.android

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
        view.init(ElectionCandidateAdapter(detail.candidates, {}, {}, {}), {})
        view.updateTitle(detail)
        host.showLaidOut(view)
        val shown = view.texts()
        assertTrue(shown.toString(), shown.containsAll(listOf("Student council election", "Dara Jaiyen", "Krit Sodsai")))
    }
}
