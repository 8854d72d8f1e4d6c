/*
 * Keeps events, single event details and per-event staff lists in Storo as AES-256-encrypted JSON,
 * each beside a timestamp key recording when it was written. Each save method serialises, encrypts
 * and stores the data and the current Date under a matching key pair, both with the same
 * ten-minute expiry. The list and detail readers check expiry, then decrypt and parse with Gson,
 * returning null when nothing usable is found. The timestamp readers return the stored write time,
 * or the current time once it has expired or is absent.
 */
package whiz.u.library.data.local.impl

import android.content.Context
import com.google.gson.GsonBuilder
import java.util.Date
import java.util.concurrent.TimeUnit
import st.lowlevel.storo.Storo
import whiz.u.library.data.entity.Event
import whiz.u.library.data.entity.Staff
import whiz.u.library.data.local.EventCache
import whiz.u.library.extension.NullStringToEmptyAdapterFactory
import whiz.u.library.extension.toJson
import whiz.u.library.utility.decryptWithAES256
import whiz.u.library.utility.encryptWithAES256
import whiz.u.library.utility.saveCacheKeys

class EventCacheImpl(
        private val context: Context) : EventCache {

    private val eventListKey = "EventListKey"
    private val eventListLatestDateTimeKey = "EventListLatestDateTimeKey"
    /**
     * TimeUnit converts 10 minutes to 600, which the save methods pass back with TimeUnit.SECONDS,
     * so entries live ten minutes.
     */
    private val eventListExpirySeconds = TimeUnit.MINUTES.toSeconds(10)

    private val eventKey = "EventKey"
    private val eventDateTimeKey = "EventDateTimeKey"
    private val eventExpirySeconds = TimeUnit.MINUTES.toSeconds(10)

    private val eventStaffListKey = "EventStaffListKey"
    private val staffListExpirySeconds = TimeUnit.MINUTES.toSeconds(10)
    /**
     * Distinct from eventStaffListKey, so for eventId 7 the data sits at "EventStaffListKey7" and
     * its timestamp at "EventStaffListLatestDateTimeKey7".
     */
    private val staffListLatestDateTimeKey = "EventStaffListLatestDateTimeKey"

    override fun getEventDetail(id: Long): Event? {
        var event: Event? = null
        // Each event gets its own entry, e.g. id 42 gives "EventKey42".
        val key = "$eventKey${id}"
        // A null answer from Storo counts as expired, so the read is skipped and null is returned.
        val hasExpired = Storo.hasExpired(key).execute() ?: true
        if (!hasExpired) {
            val data: String? = Storo.get(key, String::class.java).execute()
            data?.let {
                // If decryption yields null, event stays null.
                it.decryptWithAES256()?.let { decrypted ->
                    event = try { GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create().fromJson(decrypted, Event::class.java)}
                        catch (e: Exception){ e.printStackTrace(); null}
                }
            }
        }
        // Null when expired, unreadable, undecryptable or unparsable; parse errors are printed
        // rather than thrown.
        return event
    }

    override fun getEventLatestDateTime(id: Long): Date {
        val key = "$eventDateTimeKey${id}"
        val hasExpired = Storo.hasExpired(key).execute() ?: true
        // Falls back to the current time both when the entry has expired and when the stored Date
        // is null.
        return if (hasExpired) Date() else (Storo.get(key, Date::class.java).execute() ?: Date())
    }

    override fun getEventListLatestDateTime(): Date {
        val hasExpired = Storo.hasExpired(eventListLatestDateTimeKey).execute() ?: true
        return if (hasExpired) Date() else (Storo.get(eventListLatestDateTimeKey, Date::class.java).execute() ?: Date())
    }

    override fun getStaffListLatestDateTime(eventId: Long): Date {
        val key = "$staffListLatestDateTimeKey${eventId}"
        val hasExpired = Storo.hasExpired(key).execute() ?: true
        return if (hasExpired) Date() else (Storo.get(key, Date::class.java).execute() ?: Date())
    }

    override fun listEvents(): List<Event>? {
        var events: ArrayList<Event>? = null
        val hasExpired = Storo.hasExpired(eventListKey).execute() ?: true
        if (hasExpired.not()) {
            val data: String? = Storo.get(eventListKey, String::class.java).execute()
            data?.let {
                // Parses a JSON array and copies it into an ArrayList, so callers get a mutable
                // list rather than the fixed-size array view; any parse exception yields null
                // silently.
                it.decryptWithAES256()?.let { decrypted ->
                    events = try { ArrayList(GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create().fromJson(decrypted, Array<Event>::class.java).asList()) } catch (e: Exception){null}
                }
            }
        }
        return events
    }

    override fun listStaffs(eventId: Long): List<Staff>? {
        var staffs: ArrayList<Staff>? = null
        // Keyed by event, so each event's staff list expires independently.
        val key = "$eventStaffListKey${eventId}"
        val hasExpired = Storo.hasExpired(key).execute() ?: true
        if (hasExpired.not()) {
            val data: String? = Storo.get(key, String::class.java).execute()
            data?.let {
                it.decryptWithAES256()?.let { decrypted ->
                    staffs = try { ArrayList(GsonBuilder().registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                            .create().fromJson(decrypted, Array<Staff>::class.java).asList()) } catch (e: Exception){null}
                }
            }
        }
        return staffs
    }

    override fun saveEventDetail(id: Long, event: Event) {
        val key = "$eventKey${id}"
        val latestDateTimeKey = "$eventDateTimeKey${id}"
        // The keys go to saveCacheKeys before encryption is tried, so they are passed on even when
        // nothing ends up written.
        saveCacheKeys(context, key, latestDateTimeKey)
        // Data is written before its timestamp, both with the same expiry; if encryption returns
        // null neither is written and older entries stay in place.
        event.toJson().encryptWithAES256()?.let { encrypted ->
            Storo.put(key, encrypted).setExpiry(eventExpirySeconds, TimeUnit.SECONDS).execute()
            Storo.put(latestDateTimeKey, Date()).setExpiry(eventExpirySeconds, TimeUnit.SECONDS).execute()
        }
    }

    override fun saveEvents(events: List<Event>) {
        saveCacheKeys(context, eventListKey, eventListLatestDateTimeKey)
        events.toJson().encryptWithAES256()?.let { encrypted ->
            Storo.put(eventListKey, encrypted).setExpiry(eventListExpirySeconds, TimeUnit.SECONDS).execute()
            Storo.put(eventListLatestDateTimeKey, Date()).setExpiry(eventListExpirySeconds, TimeUnit.SECONDS).execute()
        }
    }

    override fun saveStaffs(eventId: Long, staffs: List<Staff>) {
        val key = "$eventStaffListKey${eventId}"
        val latestDateTimeKey = "$staffListLatestDateTimeKey${eventId}"
        // Same key pairing as the readers use: listStaffs and getStaffListLatestDateTime rebuild
        // these exact strings from eventId.
        saveCacheKeys(context, key, latestDateTimeKey)
        staffs.toJson().encryptWithAES256()?.let { encrypted ->
            val cache: String = encrypted

            Storo.put(key, cache).setExpiry(staffListExpirySeconds, TimeUnit.SECONDS).execute()
            Storo.put(latestDateTimeKey, Date()).setExpiry(staffListExpirySeconds, TimeUnit.SECONDS).execute()
        }
    }
}
