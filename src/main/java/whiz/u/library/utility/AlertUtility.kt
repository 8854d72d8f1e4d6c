package whiz.u.library.utility

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import whiz.u.library.R
import whiz.u.library.data.entity.ApiErrorResponse
import whiz.u.library.data.entity.ApiResponseX
import whiz.u.library.data.entity.DataWrapper
import whiz.u.library.extension.toAlertMessage

/**
 * Shows a message with one positive button, plus a negative one when a negative text is given.
 * The negative button only closes the alert. Callers name the positive action and the button texts
 * differently, so each of those names is accepted; every given action runs on the positive button.
 */
fun Context.showAlert(
    message: String?,
    positiveAction: (() -> Unit)? = null,
    onConfirmButtonCallback: (() -> Unit)? = null,
    positiveCallback: (() -> Unit)? = null,
    onConfirm: (() -> Unit)? = null,
    positiveButton: String? = null,
    negativeButton: String? = null,
    cancelButton: String? = null,
    onPositiveClicked: ((DialogInterface, Int) -> Unit)? = null,
) {
    showAlertBox(
        title = null,
        message = message,
        positiveText = positiveButton,
        negativeText = negativeButton ?: cancelButton,
        positiveActions = listOfNotNull(positiveAction, onConfirmButtonCallback, positiveCallback, onConfirm),
        onPositiveClicked = onPositiveClicked,
    )
}

/**
 * The same alert with a title above the message.
 */
fun Context.showAlert(
    title: String?,
    message: String?,
    onConfirm: (() -> Unit)? = null,
    okAction: (() -> Unit)? = null,
    exitConfirmAction: (() -> Unit)? = null,
    onPositive: (() -> Unit)? = null,
    okText: String? = null,
    positiveText: String? = null,
    cancelText: String? = null,
    negativeText: String? = null,
) {
    showAlertBox(
        title = title,
        message = message,
        positiveText = positiveText ?: okText,
        negativeText = negativeText ?: cancelText,
        positiveActions = listOfNotNull(onConfirm, okAction, exitConfirmAction, onPositive),
    )
}

/**
 * Shows the error the wrapper carries; an error that is not an ApiErrorResponse gets the generic
 * message.
 */
fun Context.showAlert(dataWrapper: DataWrapper<*>) {
    val error: Any? = dataWrapper.error
    if (error is ApiErrorResponse) {
        showAlert(dataWrapper = error)
    } else {
        showAlert(getString(R.string.general_alertmessage_somethingwentwrong_title))
    }
}

/**
 * Some callers hand over the error itself, under the same name or first.
 */
fun Context.showAlert(dataWrapper: ApiErrorResponse, onConfirmButtonCallback: (() -> Unit)? = null) {
    showAlert(dataWrapper.toAlertMessage(this), onConfirmButtonCallback = onConfirmButtonCallback)
}

/**
 * The same two alerts raised from a fragment, on its activity.
 */
fun Fragment.showAlert(dataWrapper: DataWrapper<*>) = requireContext().showAlert(dataWrapper)

fun Fragment.showAlert(dataWrapper: ApiErrorResponse) = requireContext().showAlert(dataWrapper)

/**
 * A question with both buttons running an action; the positive button keeps the OK text.
 */
fun showAlert(
    context: Context,
    title: String?,
    message: String?,
    positiveButton: () -> Unit,
    negativeButton: () -> Unit,
    negativeButtonText: String,
) {
    context.showAlertBox(
        title = title,
        message = message,
        positiveText = null,
        negativeText = negativeButtonText,
        positiveActions = listOf(positiveButton),
        negativeAction = negativeButton,
    )
}

/**
 * The first argument is the title; handler runs when OK is tapped.
 */
fun Context.showAlertWithOkButton(title: String?, message: String? = null, handler: (() -> Unit)? = null) {
    showAlertBox(
        title = title,
        message = message,
        positiveText = null,
        negativeText = null,
        positiveActions = listOfNotNull(handler),
    )
}

/**
 * Lists the items; listener receives the index of the tapped one.
 */
fun Context.showAlertWithMultipleItems(items: List<String>, title: String? = null, listener: (Int) -> Unit) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setItems(items.toTypedArray()) { _, which -> listener(which) }
        .setNegativeButton(R.string.general_alertchoice_cancel, null)
        .show()
}

/**
 * The server's description, or the text for its status code. A null context (a fragment that is
 * not attached) shows nothing.
 */
fun Context?.showApiResponseAlert(apiErrorResponse: ApiErrorResponse) {
    showApiResponseAlert(this, apiErrorResponse)
}

fun showApiResponseAlert(context: Context?, apiErrorResponse: ApiErrorResponse, positiveAction: (() -> Unit)? = null) {
    context ?: return
    context.showAlert(apiErrorResponse.toAlertMessage(context), positiveAction = positiveAction)
}

fun Context?.showApiResponseXAlert(apiResponseX: ApiResponseX) {
    this ?: return
    showAlert(apiResponseX.toAlertMessage(this))
}

@JvmName("showApiResponseXAlertIn")
fun showApiResponseXAlert(context: Context?, apiResponseX: ApiResponseX) {
    context.showApiResponseXAlert(apiResponseX)
}

private fun Context.showAlertBox(
    title: String?,
    message: String?,
    positiveText: String?,
    negativeText: String?,
    positiveActions: List<() -> Unit>,
    negativeAction: (() -> Unit)? = null,
    onPositiveClicked: ((DialogInterface, Int) -> Unit)? = null,
) {
    AlertDialog.Builder(this)
        .setTitle(title)
        .setMessage(message)
        // An alert that carries an action cannot be dismissed around it.
        .setCancelable(positiveActions.isEmpty() && negativeAction == null && onPositiveClicked == null)
        .setPositiveButton(positiveText ?: getString(android.R.string.ok)) { dialog, which ->
            positiveActions.forEach { it() }
            onPositiveClicked?.invoke(dialog, which)
        }
        .apply {
            if (negativeText != null) {
                setNegativeButton(negativeText) { _, _ -> negativeAction?.invoke() }
            }
        }
        .show()
}
