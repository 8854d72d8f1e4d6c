package whiz.u.library.extension

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.ColorFilter
import android.graphics.Paint
import android.graphics.PixelFormat
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.webkit.URLUtil
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.io.File
import kotlin.math.min
import whiz.u.library.R
import whiz.u.library.data.entity.Attachment
import whiz.u.library.data.entity.AttendanceClassMember
import whiz.u.library.data.entity.ClassMember
import whiz.u.library.data.enumeration.Gender
import whiz.u.library.data.enumeration.getGender

/** PLAIN IMAGES */

fun ImageView.show(url: String?) {
    Glide.with(this).load(url).into(this)
}

fun ImageView.show(file: File?) {
    Glide.with(this).load(file).into(this)
}

/**
 * Resources, drawables and bitmaps are set at once; a Glide load still running for this view is
 * cancelled first so it cannot replace them later.
 */
fun ImageView.show(@DrawableRes drawable: Int) {
    Glide.with(this).clear(this)
    setImageResource(drawable)
}

fun ImageView.show(drawable: Drawable?) {
    Glide.with(this).clear(this)
    setImageDrawable(drawable)
}

fun ImageView.show(bitmap: Bitmap?) {
    Glide.with(this).clear(this)
    setImageBitmap(bitmap)
}

@JvmName("showIn")
fun show(imageView: ImageView, @DrawableRes drawable: Int) = imageView.show(drawable)

/**
 * Glide has no blur of its own, so the image is decoded at 1/blurRadius of the view's size and
 * the view's filtered upscaling softens it: the larger the radius, the blurrier.
 */
fun ImageView.showBlurImage(url: String?, blurRadius: Int = 25) {
    Glide.with(this).load(url).sizeMultiplier(blurRadius.toSizeMultiplier()).into(this)
}

fun ImageView.showBlurImage(@DrawableRes drawable: Int, blurRadius: Int = 25) {
    Glide.with(this).load(drawable).sizeMultiplier(blurRadius.toSizeMultiplier()).into(this)
}

private fun Int.toSizeMultiplier(): Float = 1f / coerceAtLeast(1)

fun ImageView.showFaculty(url: String?) {
    Glide.with(this).load(url).fitCenter().into(this)
}

fun ImageView.showNewsImageFlag(url: String?) {
    Glide.with(this).load(url).centerCrop().into(this)
}

/**
 * The whole image is shown at the view's width, its height following the image's proportions.
 */
fun ImageView.showNewsDetailImage(url: String?) {
    adjustViewBounds = true
    Glide.with(this).load(url).fitCenter().into(this)
}

/** ATTACHMENTS */

/**
 * A local attachment (just picked, not uploaded) is read from its file, any other from its URL.
 */
fun ImageView.showAttachmentImage(attachment: Attachment) {
    if (attachment.isLocal) showAttachmentImageByFile(attachment) else showAttachmentImageByURL(attachment)
}

fun ImageView.showAttachmentImageByFile(attachment: Attachment) {
    Glide.with(this).load(attachment.file).into(this)
}

fun ImageView.showAttachmentImageByURL(attachment: Attachment) {
    Glide.with(this).load(attachment.url).into(this)
}

/** PROFILES */

/**
 * The gender's placeholder shows while loading and stands in for a missing or failing image.
 */
@DrawableRes
private fun Gender.toProfilePlaceholder(): Int = when (this) {
    Gender.MALE -> R.drawable.ic_male_circular
    Gender.FEMALE -> R.drawable.ic_female_circular
    Gender.NOTSPECIFY -> R.drawable.ic_user
}

private fun Long.toGender(): Gender = Gender.values().firstOrNull { it.type == this } ?: Gender.NOTSPECIFY

private fun ImageView.showProfile(url: String?, gender: Gender, isCircle: Boolean, isCacheSkipped: Boolean = false) {
    val placeholder = gender.toProfilePlaceholder()
    var request = Glide.with(this).load(url).placeholder(placeholder).error(placeholder).fallback(placeholder)
    if (isCircle) request = request.circleCrop()
    if (isCacheSkipped) request = request.skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE)
    request.into(this)
}

/**
 * gender is the server's code: "1"/"M"/"MALE" or "2"/"F"/"FEMALE".
 */
fun ImageView.showProfileCircle(profileImageUrl: String?, gender: String) =
    showProfile(profileImageUrl, getGender(gender), isCircle = true)

fun ImageView.showProfileCircular(url: String?, gender: Gender = Gender.NOTSPECIFY) =
    showProfile(url, gender, isCircle = true)

/**
 * gender is Gender.type.
 */
fun ImageView.showUserProfileCircle(url: String?, gender: Long) =
    showProfile(url, gender.toGender(), isCircle = true)

/**
 * Loads a just changed profile image: the URL may stay the same, so neither cache is used.
 */
fun ImageView.updateProfile(url: String?, gender: Long) =
    showProfile(url, gender.toGender(), isCircle = true, isCacheSkipped = true)

/**
 * The uncropped photo, framed by the view's own scale type.
 */
fun ImageView.showProfilePortrait(url: String?, gender: Gender) =
    showProfile(url, gender, isCircle = false)

fun ImageView.showVirtualCardProfile(url: String?, gender: String) =
    showProfile(url, getGender(gender), isCircle = false)

/** MEMBER CIRCLES */

/**
 * A circle in backgroundColor with text centred on it, drawn at whatever size the view gives it.
 */
private class TextCircleDrawable(
    private val text: String,
    @ColorInt textColor: Int,
    @ColorInt backgroundColor: Int
) : Drawable() {
    private val circlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = backgroundColor }
    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = textColor
        textAlign = Paint.Align.CENTER
        typeface = Typeface.DEFAULT_BOLD
    }

    override fun draw(canvas: Canvas) {
        val radius = min(bounds.width(), bounds.height()) / 2f
        canvas.drawCircle(bounds.exactCenterX(), bounds.exactCenterY(), radius, circlePaint)
        textPaint.textSize = radius * 0.8f
        // The baseline is moved down by half the text height so the text sits in the middle.
        val baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint)
    }

    override fun setAlpha(alpha: Int) {
        circlePaint.alpha = alpha
        textPaint.alpha = alpha
    }

    override fun setColorFilter(colorFilter: ColorFilter?) {
        circlePaint.colorFilter = colorFilter
        textPaint.colorFilter = colorFilter
    }

    @Deprecated("Deprecated in Java")
    override fun getOpacity(): Int = PixelFormat.TRANSLUCENT
}

/**
 * The first letters of the first and last name; a last name that is the default empty value is
 * left out.
 */
private fun ClassMember.toInitials(): String =
    firstName.orEmpty().toFirstCharacter() +
            lastName.orEmpty().takeUnless { it.isDefaultValueContained() }.orEmpty().toFirstCharacter()

/**
 * A loadable image URL is shown cropped to a circle. Any other imageUrl is text to draw instead:
 * a blank one gives the member's initials, anything else (such as a count of further members) is
 * drawn as it is.
 */
private fun ImageView.showMemberCircle(imageUrl: String?, text: () -> String, @ColorInt textColor: Int, @ColorInt backgroundColor: Int) {
    if (URLUtil.isValidUrl(imageUrl)) {
        val placeholder = TextCircleDrawable(text(), textColor, backgroundColor)
        Glide.with(this).load(imageUrl).circleCrop().placeholder(placeholder).error(placeholder).into(this)
    } else {
        Glide.with(this).clear(this)
        setImageDrawable(TextCircleDrawable(imageUrl?.takeIf { it.isNotBlank() } ?: text(), textColor, backgroundColor))
    }
}

/**
 * colorInt fills the circle behind the text; the default lets the card behind the view show
 * through. size, when given, becomes the view's width and height.
 */
fun ImageView.showClassMemberProfileCircle(
    imageUrl: String?,
    classMember: ClassMember,
    @ColorInt textColor: Int = Color.WHITE,
    @ColorInt colorInt: Int = Color.TRANSPARENT,
    size: Int? = null
) {
    if (size != null) {
        layoutParams = layoutParams?.apply {
            width = size
            height = size
        }
    }
    showMemberCircle(imageUrl, { classMember.toInitials() }, textColor, colorInt)
}

/**
 * Without a member, text is drawn (for example how many members are not shown).
 */
fun ImageView.showSmallClassMemberProfileCircle(
    imageUrl: String? = null,
    classMember: ClassMember? = null,
    text: String = "",
    @ColorInt textColor: Int = Color.WHITE
) {
    showMemberCircle(imageUrl, { classMember?.toInitials() ?: text }, textColor, Color.TRANSPARENT)
}

/**
 * Attendance members come without a photo, so their initials are drawn on bgColor.
 */
fun ImageView.showAttendanceClassMemberProfileCircle(
    member: AttendanceClassMember,
    @ColorInt textColor: Int,
    @ColorInt bgColor: Int
) {
    showMemberCircle(null, { member.toDefaultDisplayName() }, textColor, bgColor)
}
