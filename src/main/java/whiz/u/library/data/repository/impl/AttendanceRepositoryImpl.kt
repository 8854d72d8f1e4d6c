package whiz.u.library.data.repository.impl

import androidx.lifecycle.LiveData
import whiz.u.library.data.entity.Attendance
import whiz.u.library.data.entity.AttendanceClassMember
import whiz.u.library.data.entity.AttendanceClassMemberResponse
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.remote.impl.AttendanceApiImpl
import whiz.u.library.data.repository.AttendanceRepository

/**
 * Each method starts its remote call when its LiveData is created and posts the result. The V3
 * methods take String group ids and wrap results in DataWrapperX rather than DataWrapper.
 */
class AttendanceRepositoryImpl(private val remoteSource: AttendanceApiImpl) : AttendanceRepository {

    /**
     * This overload is chosen when the second argument is a Long sessionId; the other overload
     * takes a Boolean second argument.
     */
    override fun getAttendanceClassMemberResponse(classId: Long, sessionId: Long):
            LiveData<DataWrapper<AttendanceClassMemberResponse>> {
        return object : LiveData<DataWrapper<AttendanceClassMemberResponse>>() {
            init {
                remoteSource.getAttendanceClassMemberResponse(classId, sessionId).subscribe({ postValue(it) }, { })
            }
        }
    }

    override fun getAttendanceClassMemberResponse(id: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<AttendanceClassMemberResponse>> {
        return object : LiveData<DataWrapper<AttendanceClassMemberResponse>>() {
            init {
                remoteSource.getAttendanceClassMemberResponse(id).subscribe({ postValue(it) }, { })
            }
        }
    }

    override fun checkAttendance(id: Long, members: List<AttendanceClassMember>): LiveData<DataWrapper<String>> {
        // Members are converted before the LiveData exists, so a conversion failure throws from
        // this call, not inside the subscription. An empty list sends an empty body.
        val body = members.map { it.toAttendanceClassMemberService() }
        return object : LiveData<DataWrapper<String>>() {
            init {
                remoteSource.checkAttendance(id, body).subscribe({ postValue(it) }, { })
            }
        }
    }

    override fun getClassAttendance(id: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<Attendance>> {
        return object : LiveData<DataWrapper<Attendance>>() {
            init {
                remoteSource.getClassAttendance(id).subscribe({ postValue(it) }, { })
            }
        }
    }

    override fun editAttendance(classId: Long, sessionId: Long, members: List<AttendanceClassMember>): LiveData<DataWrapper<String>> {
        // The conversion happens on the caller's thread, once, before the edit request starts.
        val body = members.map { it.toAttendanceClassMemberService() }
        return object : LiveData<DataWrapper<String>>() {
            init {
                remoteSource.editAttendance(classId, sessionId, body).subscribe({ postValue(it) }, { })
            }
        }
    }

    override fun listAttendanceInfoMembers(id: Long, isNetworkPreferred: Boolean): LiveData<DataWrapper<List<AttendanceClassMember>>> {
        return object : LiveData<DataWrapper<List<AttendanceClassMember>>>() {
            init {
                remoteSource.listAttendanceInfoMembers(id).subscribe({ postValue(it) }, { })
            }
        }
    }

    /**
     * The overload with only classGroupId asks for the group's member response without a
     * classAttendanceId.
     */
    override fun getClassAttendanceMemberV3(classGroupId: String): LiveData<DataWrapperX<AttendanceClassMemberResponse>> {
        return object : LiveData<DataWrapperX<AttendanceClassMemberResponse>>() {
            init {
                remoteSource.getClassAttendanceMemberV3(classGroupId).subscribe({ postValue(it) }, { })
            }
        }
    }

    /**
     * classAttendanceId narrows the request beyond the group; both ids go to the remote call
     * unchanged.
     */
    override fun getClassAttendanceMemberV3(classGroupId: String, classAttendanceId: String): LiveData<DataWrapperX<AttendanceClassMemberResponse>> {
        return object : LiveData<DataWrapperX<AttendanceClassMemberResponse>>() {
            init {
                remoteSource.getClassAttendanceMemberV3(classGroupId, classAttendanceId).subscribe({ postValue(it) }, { })
            }
        }
    }

    override fun listAttendanceInfoMembersV3(classGroupId: String): LiveData<DataWrapperX<List<AttendanceClassMember>>> {
        return object : LiveData<DataWrapperX<List<AttendanceClassMember>>>() {
            init {
                remoteSource.listAttendanceInfoMembersV3(classGroupId).subscribe({ postValue(it) }, { })
            }
        }
    }

    override fun editAttendanceV3(classGroupId: String, classAttendanceId: String, members: List<AttendanceClassMember>): LiveData<DataWrapperX<String>> {
        // Same conversion as checkAttendance, done eagerly before the request.
        val body = members.map { it.toAttendanceClassMemberService() }
        return object : LiveData<DataWrapperX<String>>() {
            init {
                remoteSource.editAttendanceV3(classGroupId, classAttendanceId, body).subscribe({ postValue(it) }, { })
            }
        }
    }

    override fun getClassAttendanceV3(classGroupId: String): LiveData<DataWrapperX<Attendance>> {
        return object : LiveData<DataWrapperX<Attendance>>() {
            init {
                remoteSource.getClassAttendanceV3(classGroupId).subscribe({ postValue(it) }, { })
            }
        }
    }

    override fun getOTPForCheckAttendance(classGroupId: String): LiveData<DataWrapperX<String>> {
        return object : LiveData<DataWrapperX<String>>() {
            init {
                remoteSource.getOTPForCheckAttendance(classGroupId).subscribe({ postValue(it) }, { })
            }
        }
    }

    override fun checkAttendanceV3(classGroupId: String, members: List<AttendanceClassMember>): LiveData<DataWrapperX<String>> {
        // The body is built first, so the posted result always refers to this exact member list.
        val body = members.map { it.toAttendanceClassMemberService() }
        return object : LiveData<DataWrapperX<String>>() {
            init {
                remoteSource.checkAttendanceV3(classGroupId, body).subscribe({ postValue(it) }, { })
            }
        }
    }
}
