/*
 * Renders a view to a bitmap and writes it as a PNG under target, for looking at screens after a
 * test.
 */
package life.mux.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import java.io.File

/** Draws a view (Robolectric's native graphics) into target/<name>, so a person can look at the screen. */
object Screens {
    fun save(view: View, name: String) {
        // Views not yet laid out have zero size, which createBitmap rejects, so each side is at
        // least 1 pixel.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File("target").mkdirs()
        File("target", name).outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
