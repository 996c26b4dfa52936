/*
 * Combines an ItemTouchHelper callback with a touch listener on the same RecyclerView. onChildDraw
 * builds and caches a swiped row's buttons and draws them in the gap the row leaves, and onSwiped
 * records which row is open. While a row is open, the listener takes every touch on the list and
 * offers the release to that row's buttons before closing the row. swipedPosition and
 * buttonsBuffer are the shared state, and recoverSwipedItem resets both together.
 */
package life.mux.app.ui.control.helper

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a row to the left uncovers the buttons that instantiateUnderlayButton gives for it. The
 * next touch on the list runs the button under it, if any, and puts the row back.
 */
abstract class SwipeHelper(private val recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    /**
     * -1 means no row is open. Any value of 0 or more makes the listener intercept all touches on
     * the list.
     */
    private var swipedPosition = -1
    /**
     * Buttons per adapter position, built on the first draw of a swipe and dropped when the row is
     * put back, so a row gets fresh buttons on its next swipe.
     */
    private val buttonsBuffer = HashMap<Int, List<UnderlayButton>>()

    private val touchListener = object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            // With no row open, touches reach the list and its rows as usual.
            if (swipedPosition < 0) return false
            onTouchEvent(rv, e)
            // Handles this event at once and, by returning true, takes the rest of the gesture.
            // While a row is open, the list therefore neither scrolls nor passes clicks to its
            // rows.
            return true
        }

        override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {
            // Only the release acts. Each button tests the point itself, so a release outside
            // every button just closes the row.
            if (e.action == MotionEvent.ACTION_UP && swipedPosition >= 0) {
                buttonsBuffer[swipedPosition]?.forEach { it.handle(e) }
                recoverSwipedItem()
            }
        }
    }

    init {
        recyclerView.addOnItemTouchListener(touchListener)
    }

    abstract fun instantiateUnderlayButton(position: Int): List<UnderlayButton>

    private fun recoverSwipedItem() {
        val position = swipedPosition
        swipedPosition = -1
        buttonsBuffer.remove(position)
        // Rebinding the row draws it at rest again, which covers its buttons.
        recyclerView.adapter?.notifyItemChanged(position)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        // The drag flags passed to SimpleCallback are 0, so rows are never dragged and this always
        // refuses a move.
        return false
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.adapterPosition
        // Keeps only one row open: swiping a second row first puts the previous one back.
        if (swipedPosition >= 0 && swipedPosition != position) recoverSwipedItem()
        swipedPosition = position
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {
        var maxDX = dX
        val position = viewHolder.adapterPosition
        // Buttons are drawn only while a row is swiped left and still has an adapter position. A
        // removed row reports -1 (RecyclerView.NO_POSITION).
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0 && position >= 0) {
            val buttons = buttonsBuffer.getOrPut(position) { instantiateUnderlayButton(position) }
            // Summed as Double because Kotlin's sumOf has no Float overload.
            val buttonsWidth = buttons.sumOf { it.intrinsicWidth.toDouble() }.toFloat()
            // The row stops once its buttons are fully shown.
            maxDX = Math.max(-buttonsWidth, dX)
            var right = viewHolder.itemView.right.toFloat()
            for (button in buttons) {
                // Each button gets a share of the uncovered width in proportion to its own width,
                // laid out from right to left. Example: buttons 100 and 200 wide (300 in total)
                // with the row pulled 150: the first spans the 50 nearest the right edge, and the
                // second the next 100.
                val left = right - button.intrinsicWidth * -maxDX / buttonsWidth
                button.draw(c, RectF(left, viewHolder.itemView.top.toFloat(), right, viewHolder.itemView.bottom.toFloat()))
                right = left
            }
        }
        // Passing maxDX instead of dX stops the row at the buttons' total width. With buttons 300
        // wide, a pull of 500 still moves the row only 300. In any other state maxDX equals dX.
        super.onChildDraw(c, recyclerView, viewHolder, maxDX, dY, actionState, isCurrentlyActive)
    }

    interface UnderlayButtonClickListener {
        fun onClick()
    }

    /**
     * A button drawn under a swiped row: a block of the given colour with its title, or its label
     * when the title is empty.
     */
    class UnderlayButton(
        private val context: Context,
        private val title: String,
        textSize: Float,
        private val colorRes: Int,
        private val label: String,
        private val clickListener: UnderlayButtonClickListener
    ) {
        /**
         * Set by the last draw call. Before the first draw it is null, and handle ignores every
         * touch.
         */
        private var clickableRegion: RectF? = null
        private val text = if (title.isEmpty()) label else title
        private val paint = Paint().apply {
            isAntiAlias = true
            // textSize is given in sp and turned into pixels with the screen's scaledDensity.
            this.textSize = textSize * context.resources.displayMetrics.scaledDensity
            textAlign = Paint.Align.CENTER
        }
        val intrinsicWidth: Float

        init {
            val bounds = Rect()
            paint.getTextBounds(text, 0, text.length, bounds)
            // Text width plus one text size of padding on each side. For example, text 60 px wide
            // at a 30 px size gives a width of 120.
            intrinsicWidth = bounds.width() + 2 * paint.textSize
        }

        fun draw(canvas: Canvas, rect: RectF) {
            paint.color = ContextCompat.getColor(context, colorRes)
            canvas.drawRect(rect, paint)
            paint.color = Color.WHITE
            // ascent is negative, so subtracting half of descent plus ascent lowers the baseline
            // until the text is centred vertically in the rect.
            canvas.drawText(text, rect.centerX(), rect.centerY() - (paint.descent() + paint.ascent()) / 2, paint)
            // Kept so that handle can test a later touch against where the button was last drawn.
            // Both the touch and the rect use the RecyclerView's coordinates.
            clickableRegion = rect
        }

        fun handle(event: MotionEvent) {
            clickableRegion?.let {
                if (it.contains(event.x, event.y)) clickListener.onClick()
            }
        }
    }
}
