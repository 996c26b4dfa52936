/*
 * Provides Data Binding adapters so layout XML can set backgrounds, image tints, text colors and
 * images from nullable or observable values. Data Binding picks among the setSrcCompat overloads
 * by the view's type and the bound value's type. URL, Uri and plain ImageView resource images go
 * through Picasso, sized to the view's measured bounds while keeping their aspect ratio. Most
 * other cases set the value directly on the view. Null or zero inputs mostly leave the view as it
 * is, except in setBackground and the String URL overload, which clear it.
 */
package com.brinovio.projectcosmos.utils

import android.graphics.Bitmap
import android.graphics.PorterDuff
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

import com.brinovio.projectcosmos.mvp.base.binding.ObservableBackground
import com.squareup.picasso.Picasso

import de.hdodenhof.circleimageview.CircleImageView

import kotlin.jvm.JvmStatic

/**
 * Declares, for two-way binding, which getter Data Binding calls on each view type to read back an
 * attribute's current value.
 */
@InverseBindingMethods(
    InverseBindingMethod(type = AppCompatImageView::class,
        attribute = "imageColorFilter",
        method = "getImageColorFilter"),
    InverseBindingMethod(type = AppCompatImageView::class,
        attribute = "imageColorFilterMultiply",
        method = "getImageColorFilterMultiply"),
    InverseBindingMethod(type = TextView::class,
        attribute = "textColorCompat",
        method = "getTextColorCompat"),
    InverseBindingMethod(type = AppCompatImageView::class,
        attribute = "srcCompat",
        method = "getSrcCompat"),
    InverseBindingMethod(type = ImageView::class,
        attribute = "srcCompat",
        method = "getSrcCompat"),
    InverseBindingMethod(type = CircleImageView::class,
        attribute = "srcCompat",
        method = "getSrcCompat"),
    InverseBindingMethod(type = LinearLayout::class,
        attribute = "srcCompat",
        method = "getSrcCompat"),
    InverseBindingMethod(type = FrameLayout::class,
        attribute = "srcCompat",
        method = "getSrcCompat"),
    InverseBindingMethod(type = RelativeLayout::class,
        attribute = "srcCompat",
        method = "getSrcCompat"),
    InverseBindingMethod(type = CircleImageView::class,
        attribute = "srcCompat",
        method = "getSrcCompat")
        ,
    InverseBindingMethod(type = CircleImageView::class,
        attribute = "srcCompat",
        method = "getSrcCompat")
)
object DataBindingUtil {
    @BindingAdapter("textChangedListener")
    @JvmStatic
    fun bindTextWatcher(editText: EditText, textWatcher: TextWatcher) {
        // Adds the watcher alongside any already attached, so each time this adapter runs, one
        // more watcher is added.
        editText.addTextChangedListener(textWatcher)
    }

    @BindingAdapter(value = ["android:background"])
    @JvmStatic
    fun setBackground(view: View, observable: ObservableBackground) {
        // Only the first non-null source is applied, in the order drawable resource, color
        // resource, color value, drawable, bitmap; if both mDrawableResource and mColorResource
        // are set, only the drawable resource is used.
        when {
            observable.mDrawableResource != null -> {
                // The ?.let reads the property again because Kotlin cannot smart-cast another
                // class's mutable property after the null check.
                observable.mDrawableResource?.let { view.setBackgroundResource(it) }
            }
            observable.mColorResource != null -> {
                observable.mColorResource?.let { view.setBackgroundColor(ContextCompat.getColor(view.context, it)) }
            }
            observable.mColorValue != null -> {
                // mColorValue is resolved through ContextCompat.getColor, the same way as
                // mColorResource, so it is treated as a color resource id.
                observable.mColorValue?.let { view.setBackgroundColor(ContextCompat.getColor(view.context, it)) }
            }
            observable.mDrawable != null -> {
                observable.mDrawable?.let { view.background = it }
            }
            observable.mBitmap != null -> {
                // Wrapping the bitmap with the view's resources gives the drawable the display's
                // density.
                observable.mBitmap?.let { view.background = BitmapDrawable(view.context.resources, it) }
            }
            else -> {
                // Resource id 0 removes the background when the observable holds no source.
                view.setBackgroundResource(0)
            }
        }
    }

    @BindingAdapter(value = ["imageColorFilter"])
    @JvmStatic
    fun imageColorFilter(view: AppCompatImageView, @ColorRes color: Int?) {
        // A null color leaves any existing filter in place; setColorFilter with no mode uses
        // SRC_ATOP, painting opaque pixels with the color.
        if (color != null) {
            view.setColorFilter(ContextCompat.getColor(view.context, color))
        }
    }

    @BindingAdapter(value = ["imageColorFilterMultiply"])
    @JvmStatic
    fun imageColorFilterMultiply(view: AppCompatImageView, @ColorRes color: Int?) {
        if (color != null) {
            // MULTIPLY multiplies each channel by the color, so white pixels take the full color
            // and black pixels stay black.
            view.setColorFilter(ContextCompat.getColor(view.context, color), PorterDuff.Mode.MULTIPLY)
        }
    }

    @BindingAdapter(value = ["textColorCompat"])
    @JvmStatic
    fun textColorCompat(textView: TextView, @ColorRes color: Int?) {
        if (color != null) {
            // A null color keeps the TextView's current text color.
            textView.setTextColor(ContextCompat.getColor(textView.context, color))
        }
    }

    @BindingAdapter(value = ["srcCompat"])
    @JvmStatic
    fun setSrcCompat(view: AppCompatImageView?, imageUrl: String?) {
        // A null or empty URL clears the image so a reused view does not keep showing the previous picture.
        if (imageUrl.isNullOrEmpty()) {
            view?.setImageURI(null)
        } else {
            // fit() waits until the view is measured and scales to its size, and centerInside
            // keeps the whole image visible within those bounds.
            Picasso.get()
                .load(imageUrl)
                .fit()
                .centerInside()
                .into(view)
        }
    }

    @BindingAdapter(value = ["srcCompat"])
    @JvmStatic
    fun setSrcCompat(view: AppCompatImageView?, imageUri: Uri?) {
        // Unlike the String overload, this one has no empty check and passes the Uri straight to
        // Picasso.
        Picasso.get()
            .load(imageUri)
            .fit()
            .centerInside()
            .into(view)
    }

    @BindingAdapter(value = ["srcCompat"])
    @JvmStatic
    fun setSrcCompat(view: AppCompatImageView?, drawable: Drawable?) {
        // A null drawable clears the image.
        view?.setImageDrawable(drawable)
    }

    @BindingAdapter(value = ["srcCompat"])
    @JvmStatic
    fun setSrcCompat(view: AppCompatImageView?, @DrawableRes resource: Int?) {
        // Resource id 0 means "no resource", so null or 0 leaves the current image unchanged.
        if (resource != null && resource != 0 && view != null) {
            view.setImageResource(resource)
        }
    }
    @BindingAdapter(value = ["srcCompat"])
    @JvmStatic
    fun setSrcCompat(view: LinearLayout?, @DrawableRes resource: Int?) {
        if (resource != null && resource != 0 && view != null) {
            // On layouts, srcCompat sets the background, not an image.
            view.setBackgroundResource(resource)
        }
    }
    @BindingAdapter(value = ["srcCompat"])
    @JvmStatic
    fun setSrcCompat(view: FrameLayout?, @DrawableRes resource: Int?) {
        if (resource != null && resource != 0 && view != null) {
            view.setBackgroundResource(resource)
        }
    }

    @BindingAdapter(value = ["srcCompat"])
    @JvmStatic
    fun setSrcCompat(view: RelativeLayout?, @DrawableRes resource: Int?) {
        if (resource != null && resource != 0 && view != null) {
            view.setBackgroundResource(resource)
        }
    }
    @BindingAdapter(value = ["srcCompat"])
    @JvmStatic
    fun setSrcCompat(view: ImageView?, @DrawableRes resource: Int?) {
        if (resource != null && resource != 0) {
            // Plain ImageView resources also go through Picasso's fit and centerInside, unlike the
            // AppCompatImageView and CircleImageView resource overloads, which set the image
            // directly.
            Picasso.get()
                .load(resource)
                .fit()
                .centerInside()
                .into(view)
        }
    }

    @BindingAdapter(value = ["srcCompat"])
    @JvmStatic
    fun setSrcCompat(view: CircleImageView?, @DrawableRes resource: Int?) {
        if (resource != null && resource != 0 && view != null) {
            view.setImageResource(resource)
        }
    }
    @BindingAdapter(value = ["srcCompat"])
    @JvmStatic
    fun setSrcCompat(view: ImageView?,bitmap: Bitmap?) {
        if (bitmap != null && view != null) {
            // A null bitmap leaves the current image in place rather than clearing it.
            view.setImageBitmap(bitmap)
        }
    }
    @BindingAdapter(value = ["srcCompat"])
    @JvmStatic
    fun setSrcCompat(view: CircleImageView?, bitmap: Bitmap?) {
        if (bitmap != null && view != null) {
            view.setImageBitmap(bitmap)
        }
    }
    @BindingAdapter(value = ["imageUrl"])
    fun loadImage(imageView: AppCompatImageView, url: String) {
        // An empty URL loads nothing and keeps whatever image the view already shows.
        if (!TextUtils.isEmpty(url)) {
            Picasso.get()
                .load(url)
                .fit()
                .centerInside()
                .into(imageView)
        }
    }

    // Accepts a URL binding on CircleImageView without loading anything
    @BindingAdapter(value = ["srcCompat"])
    @JvmStatic
    fun setSrcCompat(view: CircleImageView?, url: String?) {
    }
}
