/*
 * Routes each response delivered through an RxJava Consumer into one LiveData, wrapping it in an
 * object marked as coming from the network. The constructor fixes both the target LiveData and a
 * case number. accept then casts the target and the incoming object to the types that case
 * expects, optionally parses the body with Gson, and sets the wrapper as the LiveData's value.
 * Every ApiResponse branch builds a DataWrapper and every ApiResponseX branch builds a
 * DataWrapperX. Parse failures are printed or swallowed and leave the data null or an empty list,
 * so the response's error and status still reach observers.
 */
package unnamed

import androidx.lifecycle.LiveData

import androidx.lifecycle.MutableLiveData
import com.github.kittinunf.fuel.core.Response
import com.google.gson.GsonBuilder

import io.reactivex.functions.Consumer

import java.util.ArrayList
import java.util.Date

import whiz.u.library.data.entity.Announcement
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.ApiResult
import whiz.u.library.data.entity.AttendanceClassMemberResponse
import whiz.u.library.data.entity.BalanceResponse
import whiz.u.library.data.entity.DATASOURCE
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.EventOrganizerAttendeeInfoItem
import whiz.u.library.data.entity.ExistPlanCheckingResult
import whiz.u.library.data.entity.Guardian
import whiz.u.library.data.entity.MenuItem
import whiz.u.library.data.entity.Notification
import whiz.u.library.data.entity.OnlineClass
import whiz.u.library.data.entity.PaymentList
import whiz.u.library.data.entity.PaymentReceipt
import whiz.u.library.data.entity.PlanComponent
import whiz.u.library.data.entity.QueueHistory
import whiz.u.library.data.entity.ShareSectionClassGroup
import whiz.u.library.data.entity.TrueMoneyPaymentTransaction
import whiz.u.library.data.repository.impl.AnnouncementRepositoryImplGetAnnouncement1
import whiz.u.library.data.repository.impl.AppSettingRepositoryImplSubscribeAppSetting1
import whiz.u.library.data.repository.impl.CustomGroupRepositoryImplDeleteSectionFromClassGroup1
import whiz.u.library.data.repository.impl.EventRepositoryImplAddStaff1
import whiz.u.library.data.repository.impl.EventRepositoryImplListFacultyAttendeeInformations1
import whiz.u.library.data.repository.impl.EventStaffRepositoryImplGetStaffMenus1
import whiz.u.library.data.repository.impl.GuardianRepositoryImplConfirmGuardianRequest1
import whiz.u.library.data.repository.impl.GuardianRepositoryImplListGuardians1
import whiz.u.library.data.repository.impl.KrungsriEWalletRepositoryImplGetBalance1
import whiz.u.library.data.repository.impl.LibraryRepositoryImplSubmitBorrowRequest1
import whiz.u.library.data.repository.impl.NotificationInboxRepositoryImplListNotifications1
import whiz.u.library.data.repository.impl.PaymentListRepositoryImplGetPaymentListV21
import whiz.u.library.data.repository.impl.PaymentRepositoryImplGetPaymentReceipt1
import whiz.u.library.data.repository.impl.PlannerRepositoryImplCheckExistSchedulePlan1
import whiz.u.library.data.repository.impl.PlannerRepositoryImplGetPlanComponent1
import whiz.u.library.data.repository.impl.PlannerRepositoryImplSaveDraftPlan1
import whiz.u.library.data.repository.impl.RegQRepositoryImplGetQueueHistory1
import whiz.u.library.data.repository.impl.RoomBookingRepositoryImplListRoomReservationPurposes1
import whiz.u.library.data.repository.impl.StudentProfileRepositoryImplSaveProfileImage1
import whiz.u.library.data.repository.impl.StudentRepositoryImplUpdateContactInformation1
import whiz.u.library.data.repository.impl.TrueMoneyPaymentRepositoryImplInquireTrueMoneyPayment1
import whiz.u.library.extension.NullStringToEmptyAdapterFactory

/**
 * Writes an API response into the repository LiveData it was created for;
 * [caseIndex] selects which repository call the response belongs to.
 */
class LiveDataResponseConsumer(data: LiveData<*>, val caseIndex: Int) : Consumer<Any> {
    /**
     * Held as Any rather than the constructor's LiveData<*> so each branch can cast it to the
     * exact type it writes. The cast at the top of a branch smart-casts this property for the rest
     * of that branch. If caseIndex does not match the real LiveData type, the cast throws
     * ClassCastException before any value is set.
     */
    val liveData: Any = data

    /**
     * Dispatches only on caseIndex, never on the runtime type of o, so the caller must pair each
     * index with the matching LiveData and response class. LiveData's setValue must run on the
     * main thread, so accept has to be invoked there; called from another thread, the value
     * assignment throws.
     */
    override fun accept(o: Any) {
        when (caseIndex) {
            0 -> {

                // Case 0 passes the body through unparsed, with a null third argument and a false
                // fourth argument.
                this.liveData as MutableLiveData<DataWrapper<String>>
                o as ApiResponse

                val dataWrapper = o.data

                this.liveData.value = DataWrapper(dataWrapper, o.error, null, false, dataSource = DATASOURCE.NETWORK)
            }
            1 -> {

                // The body is parsed only when present. A missing body and a failed parse both
                // publish null data, still paired with o.error.
                this.liveData as AnnouncementRepositoryImplGetAnnouncement1
                o as ApiResponse

                val json = o.data

                val newData = if (json != null) {
                    var newObj: Announcement? = null
                    try {
                        // Each parse builds a fresh Gson that registers
                        // NullStringToEmptyAdapterFactory and reads dates as year-month-day, a
                        // literal T, then hours-minutes-seconds, with no zone or fraction. The
                        // same setup is repeated in every parsing branch below, so a format change
                        // has to be made in each one.
                        val gson = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        newObj = gson.fromJson(json, Announcement::class.java)
                    } catch (e: Exception) {
                        // The exception is only printed; newObj keeps its null start value and
                        // flows into the wrapper.
                        e.printStackTrace()
                    }
                    newObj
                } else {
                    null
                }

                this.liveData.value = DataWrapper(newData, o.error, null, false, dataSource = DATASOURCE.NETWORK)
            }
            2 -> {

                this.liveData as AppSettingRepositoryImplSubscribeAppSetting1
                o as ApiResponse

                // Case 2 forwards the raw body together with o.statusCode, stamps the current time
                // as latestUpdatedAt and sets preferNetwork. Case 0, by contrast, passes null for
                // the status.
                this.liveData.value = DataWrapper(o.data, o.error, o.statusCode, false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }
            3 -> {

                this.liveData as MutableLiveData<DataWrapperX<AttendanceClassMemberResponse>>
                o as ApiResponseX

                val json = o.data

                // The body goes to Gson without a null check here, unlike case 1. If parsing
                // throws, newData stays null.
                var newData: AttendanceClassMemberResponse? = null
                try {
                    val gson = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    newData = gson.fromJson(json, AttendanceClassMemberResponse::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // DataWrapperX receives the whole response o rather than separate error and status
                // values, and no o.code argument.
                this.liveData.value = DataWrapperX(newData, o, latestUpdatedAt = Date(), dataSource = DATASOURCE.NETWORK)
            }
            4 -> {

                this.liveData as MutableLiveData<DataWrapperX<ApiResult>>
                o as ApiResponseX

                // Only status 200 counts as success here, so 201 through 204 publish null data,
                // unlike the branches that accept 200..204. For example, status 200 gives
                // ApiResult(true) and status 204 gives null.
                val newData = if (o.statusCode == 200) ApiResult(true) else null

                this.liveData.value = DataWrapperX(newData, o, latestUpdatedAt = Date(), dataSource = DATASOURCE.NETWORK)
            }
            5 -> {

                this.liveData as MutableLiveData<DataWrapperX<OnlineClass>>
                o as ApiResponseX

                // Same shape as case 3: no null check, and a failed parse leaves newData null.
                val json = o.data

                var newData: OnlineClass? = null
                try {
                    val gson = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    newData = gson.fromJson(json, OnlineClass::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                this.liveData.value = DataWrapperX(newData, o, latestUpdatedAt = Date(), dataSource = DATASOURCE.NETWORK)
            }
            6 -> {

                this.liveData as MutableLiveData<DataWrapper<List<*>>>
                o as ApiResponse

                val json = o.data

                val newData = if (json != null) {
                    var newObj: List<*>? = null
                    try {
                        val gson = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        // Passing the raw List class leaves Gson to pick element types itself, so
                        // entries are what Gson produces for untyped JSON (maps, numbers, strings,
                        // booleans), not typed entities.
                        newObj = gson.fromJson(json, List::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    newObj
                } else {
                    null
                }

                // The fourth argument is true only when a list was actually parsed, whereas every
                // other DataWrapper branch passes false.
                this.liveData.value = DataWrapper(newData, o.error, null, newData != null, dataSource = DATASOURCE.NETWORK)
            }
            7 -> {

                this.liveData as CustomGroupRepositoryImplDeleteSectionFromClassGroup1
                o as ApiResponseX

                // The body is parsed only for statuses 200 through 204. Any other status, say 404,
                // publishes null data while o and o.code still carry the failure.
                val newData = if (o.statusCode in 200..204) {
                    val json = o.data

                    var newObj: ShareSectionClassGroup? = null
                    try {
                        val gson = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        newObj = gson.fromJson(json, ShareSectionClassGroup::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    newObj
                } else {
                    null
                }

                this.liveData.value = DataWrapperX(newData, o, o.code, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }
            8 -> {

                this.liveData as EventRepositoryImplAddStaff1
                o as ApiResponseX

                // Case 8 passes the body through as is, whatever the status.
                val newData = o.data

                this.liveData.value = DataWrapperX(newData, o, o.code, false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }
            9 -> {

                this.liveData as EventRepositoryImplListFacultyAttendeeInformations1
                o as ApiResponseX

                // A status outside 200..204 yields null, while a 2xx body that cannot be read
                // yields an empty list through the elvis fallback. A null result from Gson ends
                // the same way, because assigning it to the non-null Array type throws inside the
                // try. So status 200 with a malformed body gives an empty list, and status 500
                // gives null.
                val newData = if (o != null && o.statusCode in 200..204) {
                    val json = o.data
                    (try {
                        val os: Array<EventOrganizerAttendeeInfoItem> = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                .fromJson(json, Array<EventOrganizerAttendeeInfoItem>::class.java)
                        // The parsed array is copied into an ArrayList before publishing.
                        ArrayList(os.asList())
                    } catch (e: Exception) {
                        null
                    }) ?: emptyList<EventOrganizerAttendeeInfoItem>()
                } else null

                this.liveData.value = DataWrapperX(newData, o, o.code, false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }
            10 -> {

                this.liveData as EventStaffRepositoryImplGetStaffMenus1
                o as ApiResponseX

                // Same rule as case 9: null data for a non-2xx status, an empty list for a 2xx
                // body that cannot be read.
                val newData = if (o != null && o.statusCode in 200..204) {
                    val json = o.data
                    (try {
                        val os: Array<MenuItem> = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                .fromJson(json, Array<MenuItem>::class.java)
                        ArrayList(os.asList())
                    } catch (e: Exception) {
                        null
                    }) ?: emptyList<MenuItem>()
                } else null

                // Unlike most cases, preferNetwork is left at its default here.
                this.liveData.value = DataWrapperX(newData, o, o.code, dataSource = DATASOURCE.NETWORK, latestUpdatedAt = Date())
            }
            11 -> {

                this.liveData as GuardianRepositoryImplConfirmGuardianRequest1
                o as ApiResponse

                // Case 11 forwards the body unparsed and without looking at the status.
                val newData = o.data

                this.liveData.value = DataWrapper(newData, o.error, null, false, dataSource = DATASOURCE.NETWORK)
            }
            12 -> {

                this.liveData as GuardianRepositoryImplListGuardians1
                o as ApiResponse

                // The body is null-checked before parsing, yet a null body on a 2xx status still
                // becomes an empty list, not null. Only a status outside 200..204 gives null data.
                val newData = if (o != null && o.statusCode in 200..204) {
                    val json = o.data
                    (if (json != null) {
                        try {
                            val os: Array<Guardian> = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                    .fromJson(json, Array<Guardian>::class.java)
                            ArrayList(os.asList())
                        } catch (e: Exception) {
                            null
                        }
                    } else null) ?: emptyList<Guardian>()
                } else null

                this.liveData.value = DataWrapper(newData, o.error, null, false, dataSource = DATASOURCE.NETWORK)
            }
            13 -> {

                this.liveData as KrungsriEWalletRepositoryImplGetBalance1
                o as ApiResponse

                // Parsed only when the body is present; a failure prints the trace and leaves
                // null.
                val json = o.data

                val newData = if (json != null) {
                    var newObj: BalanceResponse? = null
                    try {
                        val gson = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        newObj = gson.fromJson(json, BalanceResponse::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    newObj
                } else {
                    null
                }

                // Cases 2, 13 and 25 are the only DataWrapper branches that forward o.statusCode
                // as the third argument; the others pass null.
                this.liveData.value = DataWrapper(newData, o.error, o.statusCode, false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }
            14 -> {

                this.liveData as LibraryRepositoryImplSubmitBorrowRequest1
                o as ApiResponseX

                // As in case 4, only 200 maps to ApiResult(true); any other status, including 201,
                // publishes null.
                val newData = if (o.statusCode == 200) ApiResult(true) else null

                // Neither latestUpdatedAt nor preferNetwork is set, so both keep their defaults.
                this.liveData.value = DataWrapperX(newData, o, o.code, dataSource = DATASOURCE.NETWORK)
            }
            15 -> {

                this.liveData as NotificationInboxRepositoryImplListNotifications1
                o as ApiResponseX

                // No null check before parsing, as in cases 3 and 5.
                val json = o.data

                var newData: Notification? = null
                try {
                    val gson = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                    newData = gson.fromJson(json, Notification::class.java)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A failed parse publishes null data alongside o and its code.
                this.liveData.value = DataWrapperX(newData, o, o.code, false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }
            16 -> {

                this.liveData as PaymentListRepositoryImplGetPaymentListV21
                o as ApiResponse

                // Same null-versus-empty rule as case 12: a non-2xx status gives null, and an
                // absent or unreadable 2xx body gives an empty list.
                val newData = if (o != null && o.statusCode in 200..204) {
                    val json = o.data
                    (if (json != null) {
                        try {
                            val os: Array<PaymentList> = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                    .fromJson(json, Array<PaymentList>::class.java)
                            ArrayList(os.asList())
                        } catch (e: Exception) {
                            null
                        }
                    } else null) ?: emptyList<PaymentList>()
                } else null

                // latestUpdatedAt is set but preferNetwork keeps its default, unlike the receipt case below.
                this.liveData.value = DataWrapper(newData, o.error, null, false, latestUpdatedAt = Date(), dataSource = DATASOURCE.NETWORK)
            }
            17 -> {

                this.liveData as PaymentRepositoryImplGetPaymentReceipt1
                o as ApiResponse

                // Same rule again: null for a non-2xx status, an empty list for a missing or
                // unreadable body on 200..204.
                val newData = if (o != null && o.statusCode in 200..204) {
                    val json = o.data
                    (if (json != null) {
                        try {
                            val os: Array<PaymentReceipt> = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                    .fromJson(json, Array<PaymentReceipt>::class.java)
                            ArrayList(os.asList())
                        } catch (e: Exception) {
                            null
                        }
                    } else null) ?: emptyList<PaymentReceipt>()
                } else null

                // Unlike case 16, this branch also sets preferNetwork.
                this.liveData.value = DataWrapper(newData, o.error, null, false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }
            18 -> {

                this.liveData as PlannerRepositoryImplCheckExistSchedulePlan1
                o as ApiResponse

                val json = o.data

                val newData =
                        if (json != null) {
                            var newObj: ExistPlanCheckingResult? = null
                            try {
                                val gson = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                newObj = gson.fromJson(json, ExistPlanCheckingResult::class.java)
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                            newObj
                        } else {
                            null
                        }

                // Only the isExisted value leaves this branch and the rest of the parsed object is
                // dropped. A missing body or failed parse publishes null.
                this.liveData.value = DataWrapper(newData?.isExisted, o.error, null, false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }
            19 -> {

                this.liveData as PlannerRepositoryImplGetPlanComponent1
                o as ApiResponse

                val json = o.data

                // Parsed only when the body is present; the exception path prints and yields null.
                val newData = if (json != null) {
                    var newObj: PlanComponent? = null
                    try {
                        val gson = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        newObj = gson.fromJson(json, PlanComponent::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    newObj
                } else {
                    null
                }

                this.liveData.value = DataWrapper(newData, o.error, null, false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }
            20 -> {

                this.liveData as PlannerRepositoryImplSaveDraftPlan1
                o as ApiResponse

                // Case 20 forwards the body unparsed, with latestUpdatedAt and preferNetwork set.
                val newData = o.data

                this.liveData.value = DataWrapper(newData, o.error, null, false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }
            21 -> {

                this.liveData as RegQRepositoryImplGetQueueHistory1
                o as ApiResponseX

                // Case 21 follows case 9's status rule, null for non-2xx and an empty list on a
                // read failure, but passes no o.code to DataWrapperX.
                val newData = if (o.statusCode in 200..204) {
                    val json = o.data
                    (try {
                        val os: Array<QueueHistory> = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                .fromJson(json, Array<QueueHistory>::class.java)
                        ArrayList(os.asList())
                    } catch (e: Exception) {
                        null
                    }) ?: emptyList<QueueHistory>()
                } else null

                this.liveData.value = DataWrapperX(newData, o, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }
            22 -> {

                this.liveData as RoomBookingRepositoryImplListRoomReservationPurposes1
                o as ApiResponseX

                // Case 22 uses the same rule with plain strings as elements, so a 2xx body that is
                // not a string array ends as an empty list.
                val newData = if (o.statusCode in 200..204) {
                    val json = o.data
                    (try {
                        val os: Array<String> = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                                .fromJson(json, Array<String>::class.java)
                        ArrayList(os.asList())
                    } catch (e: Exception) {
                        null
                    }) ?: emptyList<String>()
                } else null

                this.liveData.value = DataWrapperX(newData, o, o.code, false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }
            23 -> {

                this.liveData as StudentProfileRepositoryImplSaveProfileImage1
                o as ApiResponse

                val json = o.data

                val newData = if (json != null) {
                    var newObj: Response? = null
                    try {
                        val gson = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        // Parses the body into Fuel's Response class with the same Gson setup. A
                        // failure prints the trace and publishes null.
                        newObj = gson.fromJson(json, Response::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    newObj
                } else {
                    null
                }

                this.liveData.value = DataWrapper(newData, o.error, null, false, dataSource = DATASOURCE.NETWORK)
            }
            24 -> {

                this.liveData as StudentRepositoryImplUpdateContactInformation1
                o as ApiResponseX

                // On statuses 200 to 204 the response's message becomes the data. Otherwise the
                // data is null, with the failure still held in o and o.code.
                val newData = if (o.statusCode in 200..204) o.message else null

                this.liveData.value = DataWrapperX(newData, o, o.code, false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }
            25 -> {

                this.liveData as TrueMoneyPaymentRepositoryImplInquireTrueMoneyPayment1
                o as ApiResponse

                val json = o.data

                val newData = if (json != null) {
                    var newObj: TrueMoneyPaymentTransaction? = null
                    try {
                        val gson = GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory()).setDateFormat("yyyy-MM-dd'T'HH:mm:ss").create()
                        // Parsed only when the body is present; a failed parse prints and leaves
                        // null.
                        newObj = gson.fromJson(json, TrueMoneyPaymentTransaction::class.java)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    newObj
                } else {
                    null
                }

                this.liveData.value = DataWrapper(newData, o.error, o.statusCode, false, latestUpdatedAt = Date(), preferNetwork = true, dataSource = DATASOURCE.NETWORK)
            }
            else -> {

                // Every caseIndex outside 0..25, negatives included, lands here. It requires a
                // MutableLiveData of DataWrapperX<String> and an ApiResponseX.
                this.liveData as MutableLiveData<DataWrapperX<String>>
                o as ApiResponseX

                // Success is signalled by an empty string rather than parsed data: status 201
                // gives "" and status 400 gives null.
                val newData = if (o.statusCode in 200..204) "" else null

                this.liveData.value = DataWrapperX(newData, o, o.code, false, latestUpdatedAt = Date(), dataSource = DATASOURCE.NETWORK)
            }
        }
    }
}
