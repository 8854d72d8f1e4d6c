/*
 * Declares reading the user's settings and saving them back as a whole UserSetting object, both
 * through a Single.
 */
package whiz.u.library.data.remote

import io.reactivex.Single
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.UserSetting

/**
 * ตั้งค่า: เกี่ยวกับ การตั้งค่าต่างๆ
 */
interface UserSettingApi {

    fun getUserSettings(): Single<ApiResponse>

    fun saveUserSettings(userSetting: UserSetting): Single<ApiResponse>
}
