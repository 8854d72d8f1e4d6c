/*
 * Holds the library's process-wide settings in one singleton: the API key, base URLs, role flag,
 * project type and typefaces, plus fixed key strings for caches, preferences and tags. init must
 * run first. It sets up Storo's disk cache, gives Fuel's shared FuelManager its base path, default
 * headers and a 2xx response check, and stores the API key that the header methods read later.
 * Each header method replaces FuelManager.instance.baseHeaders in full, so the last one called
 * applies to every later request. setProjectType must run before any typeface is read, and
 * setStudentApp or setInstructorApp must run before isStudent.
 */
package whiz.u.library

import android.content.Context
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat
import com.github.kittinunf.fuel.core.FuelError
import com.github.kittinunf.fuel.core.FuelManager
import com.github.kittinunf.fuel.core.Request
import com.github.kittinunf.fuel.core.Response
import com.github.kittinunf.result.Result
import st.lowlevel.storo.Storo
import st.lowlevel.storo.StoroBuilder
import whiz.u.library.data.enumeration.ProjectType
import whiz.u.library.extension.createFontFallback

object USparkLibrary {

    /**
     * Stays empty until init stores the key. setToken and the register methods read it, so headers
     * built before init carry an empty x-api-key.
     */
    private var apiKey: String = ""

    /**
     * Null until setStudentApp or setInstructorApp runs. isRoleInitialized tests for null, and
     * isStudent throws while it is still null.
     */
    private var studentFlag: Boolean? = null
    var projectType: ProjectType? = null
    var isPinCodeOpened = false
    var textMarginOffset = 0

    var collaborationSocketBaseURL: String? = ""
    var defaultLocale: String = "en"
    var attendanceSocketBaseURL: String = ""
    var apiV3BaseUrl: String = ""
    var regQUSparkBaseUrl: String = ""
    var regQStaffBaseUrl: String = ""

    var chirpAppKey: String = ""
    var chirpAppSecret: String = ""
    var chirpAppConfig: String = ""

    lateinit var boldSerifTypeface: Typeface
    lateinit var boldTypeface: Typeface
    lateinit var regularSerifTypeface: Typeface
    lateinit var regularTypeface: Typeface



    /**
     * Defaults to a no-op that never calls its completion callback. It receives the request and a
     * callback to call with the request, response and result.
     */
    var refreshToken: (Request, (Request, Response, Result<String, FuelError>) -> Unit) -> Unit = { _, _ -> }

    val localEnglish: String
        get() = "en"

    val localThai: String
        get() = "th"

    val localChinese: String
        get() = "cn"

    val networkTimeout: Int
        get() = 60000

    val currentClassListCacheKey: String
        get() = "currentClassList"

    val sectionListCacheKey: String
        get() = "sectionList"

    val classMemberCacheKey: String
        get() = "classMember"

    // Cache duration for guardian profile: 1 minute, in seconds
    val guardianProfileCacheExpirySecond: Long
        get() = 60

    // Cache duration for class member: 10 minutes, in seconds
    val classMemberCacheExpirySecond: Long
        get() = 600

    val cacheRemovalWorkManagerTag: String
        get() = "cacheRemovalWorkManagerTag"



    val menuSingleTitleDialogViewTag: String
        get() = "MenuSingleTitleDialogView"

    val guardianProfileCacheKey: String
        get() = "guardianProfile"

    val sharedPreferenceSettingKey: String
        get() = "AppSetting"

     val sharedPreferenceDarkModeSettingKey: String
        get() = "DarkModeSetting"

    val sharedPreferencePinCodeLatestLeavingTimeKey: String
        get() = "PinCodeLatestLeavingTime"

    val sharedPreferenceUserSettingKey: String
        get() = "UserSetting"


    val sharedPreferencesMainCacheKey: String
        get() = "MainCache"

    val sharedPreferencesPinCodeSettingKey: String
        get() = "PincodeSetting"

    val sharedPreferencesFeaturePreviewKey: String
        get() = "featurePreview"

    val sharedPreferencesChangePasswordAndPinCodeFeaturePreviewKey: String
        get() = "changePasswordAndPinCodeFeaturePreview"

    val sharedPreferencesAdvisingSemester: String
        get() = "advisingSemester"

    val sharedPreferencesRegistrationSemester: String
        get() = "registrationSemester"

    val sharedPreferencesCurrentSemester: String
        get() = "currentSemester"

    val sharedPreferencesGuardianKey: String
        get() = "guardian"

    val sharedPreferencesPinCodeKey: String
        get() = "pinCode"

    val sharedPreferencesInstructorKey: String
        get() = "instructor"

    val sharedPreferencesStudentKey: String
        get() = "student"

    val sharedPreferencesFirstOnBoardingKey: String
        get() = "sharedPreferencesFirstOnBoardingKey"

    val sharedPreferencesDurationKey: String
        get() = "duration"

    val sharedPreferencesPinCodeDurationKey: String
        get() = "PinCodeDuration"

    val sharedPreferencesCountKey: String
        get() = "CountKey"

    val sharedPreferencesIsPinCodeRequiredKey: String
        get() = "isPinCodeRequired"

    val sharedPreferencesIsBiometricEnabledKey: String
        get() = "isBiometricEnabled"

    val sharedPreferencesDeviceKey: String
        get() = "device"

    val sharedPreferencesDeviceIdKey: String
        get() = "deviceID"

    /**
     * Marked deprecated but still readable, so callers can still reach the value stored under the
     * old key.
     */
    @Deprecated("To force logout")
    val sharedPreferencesAuthenticationInformationKey: String
        get() = "authenticationInformation"

    val sharedPreferencesAuthenticationInformationKeyV2: String
        get() = "authenticationInformationV2"

    /**
     * The token is checked with isBlank, so an empty or whitespace-only token (such as the
     * default) gives headers with no Authorization entry. For example, setToken("abc") sends
     * "bearer abc" along with the JSON content type and the stored key.
     */
    fun setToken(token: String = "") {
        if (!token.isBlank()) {
            FuelManager.instance.baseHeaders = mapOf(
                "Authorization" to "bearer $token",
                "Content-Type" to "application/json",
                "x-api-key" to apiKey)
        } else {
            FuelManager.instance.baseHeaders = mapOf(
                "Content-Type" to "application/json",
                "x-api-key" to apiKey)
        }
    }

    fun init(context: Context, baseUrl: String, apiKey: String){
        // Checks first so that a repeated init does not initialize Storo a second time;
        // Long.MAX_VALUE is passed as its configured limit.
        if(!Storo.isInitialized()) {
            StoroBuilder
                .configure(Long.MAX_VALUE)
                .setDefaultCacheDirectory(context)
                .initialize()
        }

        FuelManager.instance.apply {
            basePath = baseUrl
            baseHeaders = mapOf(
                "Content-Type" to "application/json",
                "x-api-key" to apiKey
            )
            // Makes Fuel treat any status outside 200 to 299 as a failure, so callers get an error
            // Result for 4xx and 5xx replies.
            addResponseInterceptor(com.github.kittinunf.fuel.core.interceptors.validatorResponseInterceptor(200..299))
        }
        this.apiKey = apiKey
        // Loads the native library "app-secret". System.loadLibrary throws UnsatisfiedLinkError if
        // the library is not packaged, so init fails at this point, after Fuel is already set up.
        System.loadLibrary("app-secret")
    }

    /**
     * Passes the same array to both the normal and the early schedule setters in USparkUI, so both
     * start from identical times.
     */
    fun initClassScheduleTime(scheduleTimes: Array<String>) {
        USparkUI.setScheduleTimeNormal(scheduleTimes)
        USparkUI.setScheduleTimeEarly(scheduleTimes)
    }

    fun isRoleInitialized(): Boolean {
        return studentFlag != null
    }

    fun isStudent(): Boolean {
        // Throws IllegalStateException until a role is set; callers unsure of the order can check
        // isRoleInitialized first.
        return studentFlag ?: throw IllegalStateException("isStudent FLAG not found")
    }

    /**
     * Gives the same headers as setToken with a blank token: JSON content type plus the stored
     * key.
     */
    fun registerDefaultHeader() {
        FuelManager.instance.baseHeaders = mapOf(
            "Content-Type" to "application/json",
            "x-api-key" to  apiKey)
    }

    /**
     * Leaves out both Content-Type and Authorization, so the request sent next sets its own
     * content type.
     */
    fun registerHeaderForGuardianRegistration() {
        FuelManager.instance.baseHeaders = mapOf(
            "x-api-key" to apiKey)
    }

    /**
     * The multipart boundary is the current time in milliseconds written in hex; for example, 1000
     * ms gives "3e8". The boundary is fixed when this runs, not per request.
     */
    fun registerHeaderForUploading(token: String) {
        FuelManager.instance.baseHeaders = mapOf(
            "Authorization" to "bearer $token",
            "Content-Type" to "multipart/form-data;boundary=" + System.currentTimeMillis().toString(16),
            "x-api-key" to apiKey
        )
    }

    /**
     * Leaves out Content-Type, so the upload request supplies its own content type.
     */
    fun registerHeaderForUploadingFile(token: String) {
        FuelManager.instance.baseHeaders = mapOf(
            "Authorization" to "bearer $token",
            "x-api-key" to apiKey
        )
    }

    /**
     * Only the headers change: the apiKey field keeps its earlier value, and later calls to
     * setToken or the register methods send that stored value.
     */
    fun setAPIKey(apiKey: String) {
        FuelManager.instance.baseHeaders = mapOf(
            "Content-Type" to "application/json",
            "x-api-key" to apiKey
        )
    }

    fun setInstructorApp(){
        studentFlag = false
    }

    fun setStudentApp(){
        studentFlag = true
    }

    /**
     * Replaces the stored refreshToken function, which holds the app's token-refresh logic from
     * then on.
     */
    fun setRefreshTokenCallback(refreshToken: ((Request, (Request, Response, Result<String, FuelError>) -> Unit) -> Unit)) {
        this.refreshToken = refreshToken
    }

    /**
     * Records the type, then loads four typefaces for it. ResourcesCompat.getFont can return null,
     * so each typeface falls back to Typeface.DEFAULT_BOLD or Typeface.DEFAULT. Any type not
     * listed here leaves the lateinit typefaces unassigned, so reading one throws
     * UninitializedPropertyAccessException.
     */
    fun setProjectType(context: Context, type: ProjectType) {
        projectType = type

        when (type) {
            ProjectType.AU_SPARK -> {
                boldTypeface = ResourcesCompat.getFont(context, R.font.bariol_bold) ?: Typeface.DEFAULT_BOLD
                boldSerifTypeface = ResourcesCompat.getFont(context, R.font.bariol_serif_bold)  ?: Typeface.DEFAULT_BOLD
                regularTypeface = ResourcesCompat.getFont(context, R.font.bariol_regular) ?: Typeface.DEFAULT
                regularSerifTypeface = ResourcesCompat.getFont(context, R.font.bariol_serif_regular)  ?: Typeface.DEFAULT
            }
            // Uses the same bold and regular fonts for the serif fields, so serif and sans text
            // look the same for this type.
            ProjectType.TU_GREATS -> {
                boldTypeface = ResourcesCompat.getFont(context, R.font.kanit_bold) ?: Typeface.DEFAULT_BOLD
                boldSerifTypeface = ResourcesCompat.getFont(context, R.font.kanit_bold)  ?: Typeface.DEFAULT_BOLD
                regularTypeface = ResourcesCompat.getFont(context, R.font.kanit_regular) ?: Typeface.DEFAULT
                regularSerifTypeface = ResourcesCompat.getFont(context, R.font.kanit_regular)  ?: Typeface.DEFAULT
            }
            ProjectType.SKY_PLUS -> {
                boldTypeface = ResourcesCompat.getFont(context, R.font.bariol_bold) ?: Typeface.DEFAULT_BOLD
                boldSerifTypeface = ResourcesCompat.getFont(context, R.font.bariol_serif_bold)  ?: Typeface.DEFAULT_BOLD
                regularTypeface = ResourcesCompat.getFont(context, R.font.bariol_regular) ?: Typeface.DEFAULT
                regularSerifTypeface = ResourcesCompat.getFont(context, R.font.bariol_serif_regular)  ?: Typeface.DEFAULT
            }
            ProjectType.DPU_PLUS -> {
                boldTypeface = ResourcesCompat.getFont(context, R.font.cloud_semi_bold) ?: Typeface.DEFAULT_BOLD
                boldSerifTypeface = ResourcesCompat.getFont(context, R.font.cloud_semi_bold)  ?: Typeface.DEFAULT_BOLD
                regularTypeface = ResourcesCompat.getFont(context, R.font.cloud_regular) ?: Typeface.DEFAULT
                regularSerifTypeface = ResourcesCompat.getFont(context, R.font.cloud_regular)  ?: Typeface.DEFAULT
            }
            ProjectType.V_MED -> {
                boldTypeface = ResourcesCompat.getFont(context, R.font.notosans_bold) ?: Typeface.DEFAULT_BOLD
                boldSerifTypeface = ResourcesCompat.getFont(context, R.font.notosans_bold)  ?: Typeface.DEFAULT_BOLD
                regularTypeface = ResourcesCompat.getFont(context, R.font.notosans_regular) ?: Typeface.DEFAULT
                regularSerifTypeface = ResourcesCompat.getFont(context, R.font.notosans_regular)  ?: Typeface.DEFAULT
            }
            // Builds one typeface from a primary font and two fallback fonts using the
            // createFontFallback extension. The serif fields share the same object as the regular
            // fields, and a null result falls back to the platform defaults.
            ProjectType.KRIRK -> {
                regularTypeface = context.createFontFallback(
                    R.font.notosans_thai_regular,
                    intArrayOf(R.font.notosans_regular_x, R.font.notosans_sc_regular)
                ) ?: Typeface.DEFAULT
                regularSerifTypeface = regularTypeface

                boldTypeface = context.createFontFallback(
                    R.font.notosans_thai_semibold,
                    intArrayOf(R.font.notosans_semi_bold_x, R.font.notosans_sc_bold)
                ) ?: Typeface.DEFAULT_BOLD

                boldSerifTypeface = boldTypeface
            }
            else -> {}
        }
    }
}
