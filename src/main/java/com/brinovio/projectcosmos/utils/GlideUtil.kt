/*
 * Wraps Glide for two uses: loading a url into an ImageView with a placeholder and an optional
 * completion callback, and fetching a url as a Bitmap for a caller's RequestListener.
 */
package com.brinovio.projectcosmos.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.widget.ImageView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target

object GlideUtil {

    /**
     * Shown while a list image loads and when it fails.
     */
    const val LIST_CONTENT_PLACEHOLDER = android.R.color.darker_gray

    /**
     * Told once an image load ends, whether it succeeded or not.
     */
    interface GlideImageLoadCompletionListener {
        fun onLoadCompleted(isSuccessful: Boolean)
    }

    /**
     * Loads the image at the url into the view, with the placeholder until it arrives.
     */
    fun setImage(context: Context, imageUrl: String, imageView: ImageView, placeholder: Int, listener: GlideImageLoadCompletionListener?) {
        // The same id serves as the error drawable, so a failed load leaves the placeholder
        // showing.
        Glide.with(context)
                .load(imageUrl)
                .apply(RequestOptions().placeholder(placeholder).error(placeholder))
                .listener(object : RequestListener<Drawable> {
                    override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                        listener?.onLoadCompleted(true)
                        // False lets Glide go on and set the drawable into imageView; true would
                        // leave the target untouched.
                        return false
                    }

                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                        listener?.onLoadCompleted(false)
                        // False lets Glide show the error drawable as well.
                        return false
                    }
                })
                .into(imageView)
    }

    /**
     * Downloads the image at the url as a bitmap, off the main thread; the listener gets the
     * result.
     */
    fun downloadAsBitmap(context: Context, imageUrl: String, listener: RequestListener<Bitmap>) {
        // submit() returns a FutureTarget that is dropped here, so the listener is the only way to
        // get the bitmap, which is fetched at its original size.
        Glide.with(context)
                .asBitmap()
                .load(imageUrl)
                .listener(listener)
                .submit()
    }
}
