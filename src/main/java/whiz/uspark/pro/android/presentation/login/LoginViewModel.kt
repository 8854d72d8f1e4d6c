/*
 * Drives the login screen's network calls. Each request method first sets its own loading flag in
 * state to true, then starts a repository call and observes the returned LiveData forever with an
 * observer built from this view model and a number. Results are exposed as separate success and
 * error LiveData fields for the screen to watch. Two checks, one on a version string and one on
 * the entered credentials, return at once without any repository.
 */
package whiz.uspark.pro.android.presentation.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import unnamed.DispatchingObserver2
import unnamed.ObserverDispatcher5
import unnamed.SwitchObserver2
import unnamed.SwitchingLiveDataObserver
import unnamed.ViewModelResultObserver
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.AppVersion
import whiz.u.library.data.entity.AuthenticationInformation
import whiz.u.library.data.entity.Instructor
import whiz.u.library.data.entity.UserSettingResponse
import whiz.u.library.data.repository.impl.InstructorRepositoryImpl
import whiz.uspark.pro.android.data.repository.impl.AppSettingRepositoryImpl
import whiz.uspark.pro.android.data.repository.impl.LoginRepositoryImpl
import whiz.uspark.pro.android.data.repository.impl.NotificationRepositoryImpl
import whiz.uspark.pro.android.data.repository.impl.UserSettingRepositoryImpl

class LoginViewModel(
    private val appSettingRepository: AppSettingRepositoryImpl,
    private val userSettingRepository: UserSettingRepositoryImpl,
    private val loginRepository: LoginRepositoryImpl,
    private val instructorRepository: InstructorRepositoryImpl,
    private val notificationRepository: NotificationRepositoryImpl
) : ViewModel() {

    /**
     * Holds one loading flag per request so the screen can show progress for each call separately;
     * every flag has no value until its request method first runs.
     */
    data class State(
        val minimumVersionLoading: MutableLiveData<Boolean>,
        val loginLoading: MutableLiveData<Boolean>,
        val userSettingLoading: MutableLiveData<Boolean>,
        val profileLoading: MutableLiveData<Boolean>,
    )

    val state = State(MutableLiveData(), MutableLiveData(), MutableLiveData(), MutableLiveData())
    /**
     * Each request has a pair of nullable fields here, one for its success body and one for its
     * ApiErrorResponse.
     */
    val minimumVersionResponse: MutableLiveData<AppVersion?> = MutableLiveData()
    val minimumVersionErrorResponse: MutableLiveData<ApiErrorResponse?> = MutableLiveData()
    val loginResponse: MutableLiveData<AuthenticationInformation?> = MutableLiveData()
    val loginErrorResponse: MutableLiveData<ApiErrorResponse?> = MutableLiveData()
    val userSettingResponse: MutableLiveData<UserSettingResponse?> = MutableLiveData()
    val userSettingErrorResponse: MutableLiveData<ApiErrorResponse?> = MutableLiveData()
    val profileResponse: MutableLiveData<Instructor?> = MutableLiveData()
    val profileErrorResponse: MutableLiveData<ApiErrorResponse?> = MutableLiveData()

    fun getMinimumVersion() {
        state.minimumVersionLoading.value = true
        /**
         * observeForever attaches without a lifecycle owner, so the observer stays registered
         * until something removes it.
         */
        appSettingRepository.getMinimumVersion().observeForever(SwitchingLiveDataObserver(this, 25))
    }

    fun getProfile() {
        state.profileLoading.value = true
        instructorRepository.getProfile(true).observeForever(ObserverDispatcher5(this, 27))
    }

    fun getUserSetting() {
        state.userSettingLoading.value = true
        userSettingRepository.get().observeForever(ViewModelResultObserver(this, 24))
    }

    fun login(username: String, password: String, uuid: String, operator: String) {
        state.loginLoading.value = true
        loginRepository.login(username, password, uuid, operator).observeForever(SwitchObserver2(this, 23))
    }

    fun loginAdfs(username: String) {
        state.loginLoading.value = true
        // Shares loginLoading with login, so state alone does not tell which login path is
        // running.
        loginRepository.loginAdfs(username).observeForever(DispatchingObserver2(this, 24))
    }

    fun registerNotification(deviceID: String, token: String) {
        // No loading flag is set and nothing observes the call, so this view model exposes no
        // result for registration.
        notificationRepository.register(deviceID, token)
    }

    /**
     * True when the parsed version is at most 2022072802; "2022072803" gives false. Text that is
     * not an Int, such as "1.2" or a number beyond Int range, parses to null and falls back to 0,
     * so it gives true.
     */
    fun checkAppVersion(version: String): Boolean {
        return 2022072802 >= (version.toIntOrNull() ?: 0)
    }

    /**
     * Whitespace-only input counts as blank, so "  " in either field fails.
     */
    fun verifyLoginInformation(username: String, password: String): Boolean {
        return username.isNotBlank() && password.isNotBlank()
    }
}
