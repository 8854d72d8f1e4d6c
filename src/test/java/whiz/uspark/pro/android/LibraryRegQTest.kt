package whiz.uspark.pro.android

import android.os.Handler
import android.os.Looper
import com.github.kittinunf.fuel.core.FuelManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import whiz.u.library.USparkLibrary
import whiz.u.library.data.remote.impl.RegQQueueSignalRImpl
import whiz.u.library.data.view_model.RegQCancelQueueViewModel
import whiz.u.library.data.view_model.RegQEvaluationViewModel
import whiz.u.library.data.view_model.RegQHistoryViewModel
import whiz.u.library.data.view_model.RegQMainViewModel
import whiz.u.library.data.view_model.RegQQueueViewModel
import whiz.u.library.databinding.ViewRegqEvaluationDialogBinding
import whiz.u.library.databinding.ViewRegqQueueActivityBinding

@RunWith(AppTestRunner::class)
class LibraryRegQTest {
    /**
     * The student's waiting queue is shown; when the queue ahead of it is cancelled, the queue
     * hub tells the student's screen to reload, and one queue fewer remains.
     */
    @Test
    fun hubReloadsTheRemainingQueue() {
        signInAs("student")
        // The student app's settings: both RegQ hosts are the server on this machine.
        USparkLibrary.regQUSparkBaseUrl = FuelManager.instance.basePath!!.trimEnd('/')
        USparkLibrary.regQStaffBaseUrl = USparkLibrary.regQUSparkBaseUrl
        ViewRegqQueueActivityBinding.inflate(themedActivity().layoutInflater)
        val main = koinGet<RegQMainViewModel>()
        main.getQueue("6201001")
        val queue = awaitValue(main.queueResponse)
        assertEquals("A003", queue.queueCode)

        lateinit var viewModel: RegQQueueViewModel
        val signalR = RegQQueueSignalRImpl(queue.queueId, "6201001", queue.serviceTypeId.toString(), queue.isTransferred) {
            Handler(Looper.getMainLooper()).post { viewModel.getRemainingQueue(it) }
        }
        viewModel = GlobalContext.get().get { parametersOf(signalR) }
        viewModel.attachSignalR()
        Thread.sleep(500) // the group joins are sent without waiting for their answers
        koinGet<RegQCancelQueueViewModel>().submitCancelRequest(2, "Other", "Left the queue")
        assertEquals(0, awaitValue(viewModel.queueRemainingResponse).remainingQueue)
        viewModel.detachSignalR()
    }

    /** The student's rating of a queue shows in the history as evaluated. */
    @Test
    fun evaluatedQueueShowsInHistory() {
        signInAs("student")
        ViewRegqEvaluationDialogBinding.inflate(themedActivity().layoutInflater)
        val evaluation = koinGet<RegQEvaluationViewModel>()
        evaluation.submitEvaluation(3, 4, "Quick service")
        awaitValue(evaluation.evaluationSubmitted)
        val history = koinGet<RegQHistoryViewModel>()
        history.getQueueHistory("6201001")
        assertEquals(listOf(1L to "DONE", 3L to "DONE"), awaitValue(history.queueHistoryResponse).map { it.queueId to it.queueEvaluationStatus })
    }
}
