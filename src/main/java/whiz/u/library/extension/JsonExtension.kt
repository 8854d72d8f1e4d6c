/*
 * Gson helpers for turning objects into JSON and back; each call builds a fresh Gson with the same
 * date pattern, and the readers return null instead of throwing when parsing fails.
 */
package whiz.u.library.extension

import com.google.gson.GsonBuilder
import whiz.u.library.data.entity.ApiResponse
import whiz.u.library.data.entity.ApiResponseX

fun Any.toJson(): String {
    return GsonBuilder()
            .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create()
            .toJson(this)
}

/**
 * Unlike toJson, this writes null fields as JSON nulls and does not register
 * NullStringToEmptyAdapterFactory.
 */
fun Any.toNullableJson(): String {
    return GsonBuilder()
            .serializeNulls()
            .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            .create()
            .toJson(this)
}

inline fun <reified T> String.toObject(): T? {
    return try {
        val gson = GsonBuilder()
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
        // T is reified, so its class is known at runtime; any parse error is printed and turned
        // into null.
        gson.fromJson(this, T::class.java)
    } catch (exception: Exception) {
        exception.printStackTrace()
        null
    }
}

inline fun <reified T> String.toObjects(classOf: Class<Array<T>>): List<T>? {
    return try {
        val objects = GsonBuilder()
                .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                .create()
                .fromJson(this, classOf)
        // Copies the parsed array into an ArrayList; if Gson returns null, this line throws and
        // the catch turns it into null.
        ArrayList(objects.asList())
    } catch (exception: Exception) {
        null
    }
}

inline fun <reified T> ApiResponseX.transformDataList(classOf: Class<Array<T>>): List<T>? {
    // A status from 200 to 204 yields a list, which is empty when parsing fails; any other status
    // yields null, so callers can tell a failed call from an empty result.
    return if (statusCode in 200..204) {
        val json = data
        (try {
            val objects = GsonBuilder()
                    .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                    .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                    .create()
                    .fromJson(json, classOf)
            ArrayList(objects.asList())
        }
        catch (exception: Exception) {
            null
        })
                ?: emptyList()
    }
    else {
        null
    }
}

inline fun <reified T> ApiResponse.transformDataList(classOf: Class<Array<T>>): List<T>? {
    return if (statusCode in 200..204) {
        val json = data
        (if (json != null) {
            try {
                val objects = GsonBuilder()
                        .registerTypeAdapterFactory(NullStringToEmptyAdapterFactory())
                        .setDateFormat("yyyy-MM-dd'T'HH:mm:ss")
                        .create()
                        .fromJson(json, classOf)
                ArrayList(objects.asList())
            } catch (exception: Exception) {
                null
            }
        }
        else {
            null
        })
                ?: emptyList()
    }
    else {
        null
    }
}
