package unnamed

import androidx.lifecycle.MutableLiveData
import whiz.u.library.data.entity.AcademicCalendar
import whiz.u.library.data.entity.DataWrapper

/**
 * The LiveData of a calendar request that DataWrapperConsumer branch 0 fills with the reply.
 */
open class GetAcademicCalendarCallback : MutableLiveData<DataWrapper<List<AcademicCalendar>>>()
