package whiz.u.library.data.view_model

import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.data.entity.DataWrapperX

/*
 * How the view models read a repository's answer: the data when it came, otherwise its error. A
 * DataWrapperX carries the whole response as error even on success, so the error side runs only
 * when there is no data.
 */

fun <T> DataWrapperX<T>.processResult(onResult: (T) -> Unit) {
    data?.let(onResult)
}

fun <T> DataWrapperX<T>.processWhizApiError(onError: (ApiResponseX) -> Unit) {
    if (data == null) error?.let(onError)
}

fun <T> DataWrapper<T>.processResult(onResult: (T) -> Unit) {
    data?.let(onResult)
}

fun <T> DataWrapper<T>.processWhizApiError(onError: (ApiErrorResponse?) -> Unit) {
    if (data == null) onError(error)
}

fun <T> DataWrapperX<T>.onSuccess(onResult: (T) -> Unit) = processResult(onResult)

fun <T> DataWrapperX<T>.onError(onError: (ApiResponseX) -> Unit) = processWhizApiError(onError)
