/*
 * Adds extension functions that tint image view drawables, load remote images through GlideUtil,
 * cap repeated characters in strings and loosely check email shape.
 */
package life.mux.app.extension

import android.text.TextUtils
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.graphics.drawable.DrawableCompat

import com.brinovio.projectcosmos.utils.GlideUtil

/** Shows the drawable with the given id tinted with the given color resource; mutate() keeps the tint off other views showing it **/
fun AppCompatImageView.setTint(colorResource: Int, defaultDrawableId: Int) {
    setImageDrawable(DrawableCompat.wrap(resources.getDrawable(defaultDrawableId).mutate()).also { DrawableCompat.setTint(it, resources.getColor(colorResource)) })
}

fun ImageView.loadImg(imageUrl: String) {
    // An empty URL skips the load, so the view keeps whatever image it already shows.
    if (!TextUtils.isEmpty(imageUrl)) {
        GlideUtil.setImage(context, imageUrl, this, GlideUtil.LIST_CONTENT_PLACEHOLDER, null)
    }
}
fun ImageView.loadImg(imageUrl: String, listener: GlideUtil.GlideImageLoadCompletionListener) {
    if (!TextUtils.isEmpty(imageUrl)) {
    }
}

fun String.removeRedundant(): String {
    var result = ""
    for (c in this) {
        // Keeps at most two copies of each character, in first-seen order: "aaab" gives "aab".
        if (result.charOccurrences(c.toString()) < 2) {
            result += c
        }
    }

    return result
}

fun String.charOccurrences(value: String): Int {
    return this.count { it.toString() == value }
}

fun String.isEmail(): Boolean {
    val regex = Regex("^[A-Za-z](.*)([@]{1})(.{1,})(\\.)(.{1,})")
    return regex.matches(this)
}
