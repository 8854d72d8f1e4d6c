/*
 * Declares timelines cached per date string, passed as the save's second argument.
 */
package whiz.u.library.data.local

import whiz.u.library.data.entity.TimelineResponse

interface TodayCache {
    fun getTimeline(dateString: String): TimelineResponse?

    fun saveTimeline(timeline: TimelineResponse, dateString: String)
}
