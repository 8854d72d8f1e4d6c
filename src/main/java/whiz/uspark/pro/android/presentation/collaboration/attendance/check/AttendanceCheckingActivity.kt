package whiz.uspark.pro.android.presentation.collaboration.attendance.check

import android.graphics.Color
import android.os.Bundle
import io.chirp.connect.ChirpConnect
import io.socket.client.IO
import io.socket.client.Socket
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AttendanceSocketListener
import unnamed.LiveDataObserver
import unnamed.ObserverDispatcher2
import unnamed.ObserverDispatcher3
import unnamed.ObserverDispatcher4
import unnamed.ShowUltrasonicUnavailableAlert
import unnamed.SocketConnectListener
import unnamed.SocketEventListener
import unnamed.SwitchObserver
import whiz.u.library.data.entity.AttendanceClassMember
import whiz.u.library.data.enumeration.AttendanceMethod
import whiz.u.library.data.view_model.AttendanceCheckingViewModel
import whiz.u.library.utility.retrieveAuthenticationInformation
import whiz.u.library.widget.attendance.check.AttendanceCheckingOptionDialog
import whiz.u.library.widget.attendance.check.AttendanceCheckingSignalDialog
import whiz.uspark.pro.android.R
import whiz.uspark.pro.android.USparkProApplication
import whiz.uspark.pro.android.databinding.ActivityAttendanceCheckingBinding
import whiz.uspark.pro.android.presentation.BaseActivity

/**
 * Takes the attendance of one session of a class group, or edits a session already taken when a
 * classAttendanceId is given. The instructor marks each student by hand; the ultrasonic check
 * plays a one-time code through the Chirp SDK, and the students whose devices heard it arrive
 * over the attendance socket and are marked present. Saving closes the screen with RESULT_OK.
 */
class AttendanceCheckingActivity : BaseActivity(), AttendanceCheckingOptionDialog.OnAttendanceCheckingOptionListener {

    lateinit var binding: ActivityAttendanceCheckingBinding
    val viewModel by viewModel<AttendanceCheckingViewModel>()

    val classGroupId by lazy { intent.getStringExtra("classGroupId").orEmpty() }
    /** Blank for a new session. */
    val classAttendanceId by lazy { intent.getStringExtra("classAttendanceId").orEmpty() }
    private val color by lazy { intent.getIntExtra("color", Color.BLACK) }
    val courseCodeLazy = lazy { intent.getStringExtra("courseCode").orEmpty() }
    /** The session's name, shown with the course code. */
    val courseNameLazy = lazy { intent.getStringExtra("title").orEmpty() }
    private val section by lazy { intent.getStringExtra("section").orEmpty() }
    private val checkedAtDate by lazy { intent.getStringExtra("checkedAtDate").orEmpty() }
    private val checkedAtTime by lazy { intent.getStringExtra("checkedAtTime").orEmpty() }

    /** The students of the session as last loaded. */
    val attendanceMembers = mutableListOf<AttendanceClassMember>()

    var isTokenRefreshing = false

    val socket: Socket? by lazy { IO.socket(USparkProApplication.attendanceSocketBaseURL) }

    private val chirp by lazy {
        ChirpConnect(this, USparkProApplication.chirpAppKey, USparkProApplication.chirpAppSecret)
    }

    private val signalDialog by lazy { AttendanceCheckingSignalDialog() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAttendanceCheckingBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initView()
        loadMembers()
    }

    override fun initView() {
        window.statusBarColor = color
        binding.vAttendanceChecking.apply {
            init(courseCodeLazy.value, section, color, { finish() }) { members ->
                if (classAttendanceId.isBlank()) {
                    viewModel.checkAttendanceV3(classGroupId, members)
                } else {
                    viewModel.editAttendanceV3(classGroupId, classAttendanceId, members)
                }
            }
            initStudentList {
                AttendanceCheckingOptionDialog.newInstance(it.id, it.code, it.firstNameEn, it.lastNameEn, it.status)
                    .show(supportFragmentManager, "")
            }
            if (classAttendanceId.isNotBlank()) {
                setTitle(resources.getString(R.string.class_attendance_class_check_date, checkedAtDate, checkedAtTime))
            }
        }
        // The SDK refuses to run when its licence check fails; the ultrasonic button then only
        // explains that the check is unavailable.
        val error = chirp.start(USparkProApplication.chirpAppConfig)
        if (error.code == 0 && chirp.started) {
            binding.vAttendanceChecking.setUltrasonicOnClicked { viewModel.getOTPForCheckAttendance(classGroupId) }
        } else {
            binding.vAttendanceChecking.setChirpErrorCondition(ShowUltrasonicUnavailableAlert(this))
        }
    }

    override fun observeView() {
        viewModel.state.memberLoading.observe(this, LiveDataObserver(this, 24))
        viewModel.state.saveAttendanceLoading.observe(this, LiveDataObserver(this, 24))
    }

    override fun observeData() {
        viewModel.memberResponse.observe(this, ObserverDispatcher4(this, 22))
        viewModel.saveAttendanceResponse.observe(this, SwitchObserver(this, 24))
        viewModel.attendanceOTPResponse.observe(this) { event ->
            event.getContentIfNotHandled()?.let { sendUltrasonic(it) }
        }
    }

    override fun observeError() {
        viewModel.memberErrorResponseV3.observe(this, ObserverDispatcher2(this, 19))
        viewModel.saveAttendanceErrorResponseV3.observe(this, ObserverDispatcher3(this, 24))
    }

    override fun onStart() {
        super.onStart()
        connectSocket()
    }

    override fun onStop() {
        super.onStop()
        socket?.disconnect()
    }

    override fun onDestroy() {
        super.onDestroy()
        chirp.stop()
    }

    /**
     * Plays the code through the SDK while the signal dialog shows.
     */
    private fun sendUltrasonic(otp: String) {
        val payload = otp.toByteArray()
        chirp.nativeInterface.start()
        if (chirp.nativeInterface.sendPayload(payload, payload.size) == 0 && !signalDialog.isAdded) {
            signalDialog.show(supportFragmentManager, "")
        }
    }

    private fun loadMembers() {
        if (classAttendanceId.isBlank()) {
            viewModel.getAttendanceClassMemberResponseV3(classGroupId)
        } else {
            viewModel.getEditedAttendanceClassMemberResponseV3(classGroupId, classAttendanceId)
        }
    }

    private fun connectSocket() {
        val socket = socket ?: return
        if (!socket.connected()) {
            socket.off(Socket.EVENT_CONNECT)
            socket.on(Socket.EVENT_CONNECT, SocketConnectListener(this))
            socket.connect()
        }
    }

    /**
     * Runs on each connect: listens for the students heard by the ultrasonic check and for a
     * refused token, then authenticates.
     */
    fun establishSocketListener() {
        val socket = socket ?: return
        socket.off("receiveUltrasonic")
        socket.on("receiveUltrasonic", AttendanceSocketListener(this))
        socket.off("unauthorized")
        socket.on("unauthorized", SocketEventListener(this, 2))
        socket.emit("authenticate", JSONObject().put("token", retrieveAuthenticationInformation(this)?.accessToken))
    }

    /**
     * Called once the access token was refreshed: connects again with the new token.
     */
    fun refresh() {
        isTokenRefreshing = false
        connectSocket()
    }

    override fun onAttendanceStatusChanged(memberId: Long, status: String) {
        binding.vAttendanceChecking.checkAttendanceMemberStatus(memberId, status, AttendanceMethod.MANUAL.method)
    }
}
