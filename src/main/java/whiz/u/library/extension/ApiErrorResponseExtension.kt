/*
 * Turns API error payloads and HTTP status codes into alert text. Both response extensions use the
 * server's text and, when it is blank, fall back to the Int mapping of status codes to localized
 * string resources.
 */
package whiz.u.library.extension

import android.content.Context
import java.net.HttpURLConnection
import whiz.u.library.R
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX

fun ApiErrorResponse.toAlertMessage(context: Context): String {
    // Whitespace-only descriptions count as blank, so a description of "  " with statusCode 404
    // yields the 404 resource string.
    return if (description.isBlank()) {
        statusCode.toErrorMessage(context)
    } else {
        description
    }
}

fun Int.toErrorMessage(context: Context): String {
    return when (this) {
        HttpURLConnection.HTTP_BAD_REQUEST -> {
            context.resources.getString(R.string.general_alertmessage_serviceerror_400_title)
        }

        HttpURLConnection.HTTP_UNAUTHORIZED -> {
            context.resources.getString(R.string.general_alertmessage_serviceerror_401_title)
        }

        HttpURLConnection.HTTP_FORBIDDEN -> {
            context.resources.getString(R.string.general_alertmessage_serviceerror_403_title)
        }

        HttpURLConnection.HTTP_NOT_FOUND -> {
            context.resources.getString(R.string.general_alertmessage_serviceerror_404_title)
        }

        HttpURLConnection.HTTP_INTERNAL_ERROR -> {
            context.resources.getString(R.string.general_alertmessage_serviceerror_500_title)
        }

        HttpURLConnection.HTTP_UNAVAILABLE -> {
            context.resources.getString(R.string.general_alertmessage_serviceerror_503_title)
        }

        else -> {
            // Codes without their own branch, such as 502 or 200, get the generic message.
            context.resources.getString(R.string.general_alertmessage_somethingwentwrong_title)
        }
    }
}

fun ApiResponseX.toAlertMessage(context: Context): String {
    // Same rule as above, but checking message instead of description.
    return if (message.isBlank()) {
        statusCode.toErrorMessage(context)
    } else {
        message
    }
}
