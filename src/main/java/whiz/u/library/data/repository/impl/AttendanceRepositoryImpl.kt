/*
 * Turns attendance requests from AttendanceApiImpl into MutableLiveData, one fresh instance per
 * call, and delegates response handling to a consumer chosen for each method. The older methods
 * take numeric ids and return DataWrapper; the V3 methods take String class-group ids and return
 * DataWrapperX. Each initializer passes the LiveData itself to its consumer, along with either an
 * integer tag or the caller's isNetworkPreferred flag. Methods that send members convert them to
 * service form before the LiveData is built.
 */
package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.ApiResponseConsumer
import unnamed.ApiResponseDispatcher
import unnamed.AttendanceClassMemberConsumer
import unnamed.AttendanceDataConsumer
import unnamed.AttendanceMembersConsumer
import unnamed.LiveDataResponseConsumer
import unnamed.LiveDataResponseConsumer2
import unnamed.ResponseDispatchConsumer
import unnamed.ResponseLiveDataConsumer
import whiz.u.library.data.entity.Attendance
import whiz.u.library.data.entity.AttendanceClassMember
import whiz.u.library.data.entity.AttendanceClassMemberResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.remote.impl.AttendanceApiImpl
import whiz.u.library.data.repository.AttendanceRepository

class AttendanceRepositoryImpl(private val remoteSource: AttendanceApiImpl) : AttendanceRepository {

    /**
     * This overload is told apart from the next one by the type of its second argument: a Long
     * sessionId here, which is forwarded with classId to the two-id remote call.
     */
    override fun getAttendanceClassMemberResponse(classId: Long, sessionId: Long):
            LiveData<DataWrapper<AttendanceClassMemberResponse>> {
        return object : MutableLiveData<DataWrapper<AttendanceClassMemberResponse>>() {
            init {
                remoteSource.getAttendanceClassMemberResponse(classId, sessionId).subscribe(ResponseLiveDataConsumer(this, 3), { })
            }
        }
    }

    /**
     * With a Boolean second argument, this overload calls the single-id remote variant and hands
     * isNetworkPreferred to AttendanceClassMemberConsumer instead of a numeric tag.
     */
    override fun getAttendanceClassMemberResponse(id: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<AttendanceClassMemberResponse>> {
        return object : MutableLiveData<DataWrapper<AttendanceClassMemberResponse>>() {
            init {
                remoteSource.getAttendanceClassMemberResponse(id).subscribe(AttendanceClassMemberConsumer(this, isNetworkPreferred), { })
            }
        }
    }

    override fun checkAttendance(id: Long, members: List<AttendanceClassMember>): LiveData<DataWrapper<String>> {
        // The list is mapped eagerly on the caller's thread, so the request body reflects members
        // as they were at the call. Items added to or removed from members later do not change it.
        val body = members.map { it.toAttendanceClassMemberService() }
        return object : MutableLiveData<DataWrapper<String>>() {
            init {
                // Uses ResponseDispatchConsumer with tag 2. getClassAttendanceV3 uses the same
                // consumer with tag 3, so a change to that consumer affects both methods.
                remoteSource.checkAttendance(id, body).subscribe(ResponseDispatchConsumer(this, 2), { })
            }
        }
    }

    /**
     * isNetworkPreferred goes to AttendanceDataConsumer; the remote call itself receives only the
     * id.
     */
    override fun getClassAttendance(id: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<Attendance>> {
        return object : MutableLiveData<DataWrapper<Attendance>>() {
            init {
                remoteSource.getClassAttendance(id).subscribe(AttendanceDataConsumer(this, isNetworkPreferred), { })
            }
        }
    }

    /**
     * Both classId and sessionId are sent with the converted members. The response goes to
     * LiveDataResponseConsumer2 with tag 1.
     */
    override fun editAttendance(classId: Long, sessionId: Long, members: List<AttendanceClassMember>): LiveData<DataWrapper<String>> {
        val body = members.map { it.toAttendanceClassMemberService() }
        return object : MutableLiveData<DataWrapper<String>>() {
            init {
                remoteSource.editAttendance(classId, sessionId, body).subscribe(LiveDataResponseConsumer2(this, 1), { })
            }
        }
    }

    override fun listAttendanceInfoMembers(id: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<List<AttendanceClassMember>>> {
        return object : MutableLiveData<DataWrapper<List<AttendanceClassMember>>>() {
            init {
                remoteSource.listAttendanceInfoMembers(id).subscribe(AttendanceMembersConsumer(this, isNetworkPreferred), { })
            }
        }
    }

    /**
     * Only classGroupId is sent. The two-argument form below adds classAttendanceId and uses
     * LiveDataResponseConsumer rather than ApiResponseConsumer, both with tag 3.
     */
    override fun getClassAttendanceMemberV3(classGroupId: String): LiveData<DataWrapperX<AttendanceClassMemberResponse>> {
        return object : MutableLiveData<DataWrapperX<AttendanceClassMemberResponse>>() {
            init {
                remoteSource.getClassAttendanceMemberV3(classGroupId).subscribe(ApiResponseConsumer(this, 3), { })
            }
        }
    }

    override fun getClassAttendanceMemberV3(classGroupId: String, classAttendanceId: String): LiveData<DataWrapperX<AttendanceClassMemberResponse>> {
        return object : MutableLiveData<DataWrapperX<AttendanceClassMemberResponse>>() {
            init {
                remoteSource.getClassAttendanceMemberV3(classGroupId, classAttendanceId).subscribe(LiveDataResponseConsumer(this, 3), { })
            }
        }
    }

    /**
     * ApiResponseDispatcher is shared with editAttendanceV3, with tag 4 here and tag 3 there.
     */
    override fun listAttendanceInfoMembersV3(classGroupId: String): LiveData<DataWrapperX<List<AttendanceClassMember>>> {
        return object : MutableLiveData<DataWrapperX<List<AttendanceClassMember>>>() {
            init {
                remoteSource.listAttendanceInfoMembersV3(classGroupId).subscribe(ApiResponseDispatcher(this, 4), { })
            }
        }
    }

    override fun editAttendanceV3(classGroupId: String, classAttendanceId: String, members: List<AttendanceClassMember>): LiveData<DataWrapperX<String>> {
        val body = members.map { it.toAttendanceClassMemberService() }
        return object : MutableLiveData<DataWrapperX<String>>() {
            init {
                remoteSource.editAttendanceV3(classGroupId, classAttendanceId, body).subscribe(ApiResponseDispatcher(this, 3), { })
            }
        }
    }

    override fun getClassAttendanceV3(classGroupId: String): LiveData<DataWrapperX<Attendance>> {
        return object : MutableLiveData<DataWrapperX<Attendance>>() {
            init {
                remoteSource.getClassAttendanceV3(classGroupId).subscribe(ResponseDispatchConsumer(this, 3), { })
            }
        }
    }

    /**
     * The OTP arrives as a plain String inside DataWrapperX. LiveDataResponseConsumer2 is also
     * used by editAttendance with tag 1 and by checkAttendanceV3 with tag 2.
     */
    override fun getOTPForCheckAttendance(classGroupId: String): LiveData<DataWrapperX<String>> {
        return object : MutableLiveData<DataWrapperX<String>>() {
            init {
                remoteSource.getOTPForCheckAttendance(classGroupId).subscribe(LiveDataResponseConsumer2(this, 3), { })
            }
        }
    }

    /**
     * Does the same member conversion as checkAttendance, but is keyed by the String classGroupId
     * and returns DataWrapperX.
     */
    override fun checkAttendanceV3(classGroupId: String, members: List<AttendanceClassMember>): LiveData<DataWrapperX<String>> {
        val body = members.map { it.toAttendanceClassMemberService() }
        return object : MutableLiveData<DataWrapperX<String>>() {
            init {
                remoteSource.checkAttendanceV3(classGroupId, body).subscribe(LiveDataResponseConsumer2(this, 2), { })
            }
        }
    }
}
