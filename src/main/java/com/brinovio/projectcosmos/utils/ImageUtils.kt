/*
 * Holds the picker request codes, shrinks bitmaps to a size limit and asks the user to choose
 * between camera and gallery through a list dialog.
 */
package com.brinovio.projectcosmos.utils

import android.app.Activity
import android.content.DialogInterface
import android.graphics.Bitmap

object ImageUtils {

    /**
     * Request codes of the camera and the gallery pickers; they fit in 16 bits, as fragments
     * require.
     */
    const val REQUEST_CAMERA_IMAGE = 1101
    /**
     * Differs from REQUEST_CAMERA_IMAGE so a result handler can tell the two pickers apart.
     */
    const val SELECT_FILE = 1102

    /**
     * Scales the bitmap so its longer side is at most maxDimension, keeping its aspect ratio; an
     * 800x400 bitmap with 200 becomes 200x100. A bitmap already small enough is returned as is.
     */
    fun resizeBitmapByMaxDimension(bitmap: Bitmap, maxDimension: Int): Bitmap {
        val longerSide = Math.max(bitmap.width, bitmap.height)
        if (longerSide <= maxDimension) {
            return bitmap
        }
        // Integer division truncates and each side is clamped to at least 1: a 3x1000 bitmap with
        // 100 gives 0x100, which is sent as 1x100.
        val width = bitmap.width * maxDimension / longerSide
        val height = bitmap.height * maxDimension / longerSide
        return Bitmap.createScaledBitmap(bitmap, Math.max(width, 1), Math.max(height, 1), true)
    }

    /**
     * Asks where the picture comes from. The listener gets the chosen index: 0 camera, 1 gallery,
     * 2 cancel.
     */
    fun selectImage(activity: Activity, listener: DialogInterface.OnClickListener) {
        AlertUtil.getAlertBuilder(activity)
                .setItems(arrayOf("Take Photo", "Choose from Gallery", "Cancel"), listener)
                .show()
    }
}
