/*
 * Declares a timeline read for a Date, a differDay value and a network preference, plus a read of
 * today's date. The two calls use different wrapper types.
 */
package whiz.u.library.data.repository

import androidx.lifecycle.LiveData
import java.util.Date
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX
import whiz.u.library.data.entity.TimelineResponse
import whiz.u.library.data.entity.TodayDateResponse

interface TodayRepository {

    fun getTimeline(date: Date, differDay: Int, isNetworkPreferred: Boolean): LiveData<DataWrapperX<TimelineResponse>>

    fun getTodayDate(): LiveData<DataWrapper<TodayDateResponse>>
}
