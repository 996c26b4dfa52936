/*
 * Test helpers that uncover and tap a RecyclerView row's swipe button, answer the latest dialog,
 * and let posted work run before a check that nothing happened.
 */
package life.mux.app

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.SystemClock
import android.view.MotionEvent
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.shadows.ShadowDialog

/** Swipes row [position] of [list] to the left and taps the button that it uncovers. */
fun swipeAndTapButton(list: RecyclerView, position: Int) {
    // single() fails the test unless the list carries exactly one ItemTouchHelper among its item
    // decorations.
    val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
    // The callback is read by reflection from ItemTouchHelper's private mCallback field, since the
    // class has no getter for it.
    val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
    val holder = list.findViewHolderForAdapterPosition(position)!!
    // Drawing with dX = -list.width shows the row slid fully left, as at the end of a swipe,
    // before onSwiped is reported. The bitmap-backed Canvas gives the draw code a real surface.
    callback.onChildDraw(Canvas(Bitmap.createBitmap(list.width, list.height, Bitmap.Config.ARGB_8888)), list, holder,
        -list.width.toFloat(), 0f, ItemTouchHelper.ACTION_STATE_SWIPE, false)
    callback.onSwiped(holder, ItemTouchHelper.LEFT)
    // The tap lands 10 px inside the row's right edge at its vertical middle, where the uncovered
    // button sits. DOWN then UP at one time and point make a tap.
    val x = holder.itemView.right - 10f
    val y = (holder.itemView.top + holder.itemView.bottom) / 2f
    val t = SystemClock.uptimeMillis()
    for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, y, 0))
}

/** Taps the latest dialog's button [which]. */
fun answerDialog(which: Int = DialogInterface.BUTTON_POSITIVE) {
    (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
}

/** Lets a second of posted work run (the app posts its screen changes with a delay), to see that nothing opened. */
fun settle() {
    // Waits on wall-clock time, so waitFor keeps polling for a full second before it returns.
    val end = System.currentTimeMillis() + 1000
    waitFor { System.currentTimeMillis() >= end }
}
