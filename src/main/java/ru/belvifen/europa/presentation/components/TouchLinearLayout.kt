/*
 * While onTouchShare is set, the layout consumes every touch and reports down and move positions.
 * Without it, touches go to LinearLayout as usual.
 */
package ru.belvifen.europa.presentation.components

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.LinearLayout

/**
 * Reports where along its width it is touched, as a share from 0 to 1.
 */
class TouchLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    var onTouchShare: ((Float) -> Unit)? = null

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val listener = onTouchShare ?: return super.onTouchEvent(event)
        if (event.actionMasked == MotionEvent.ACTION_DOWN || event.actionMasked == MotionEvent.ACTION_MOVE) {
            // Limiting width to at least 1 avoids dividing by zero before layout. For example, x
            // 150 on a 600-wide view gives 0.25, and a drag past either edge is clamped to 0 or 1.
            listener((event.x / width.coerceAtLeast(1)).coerceIn(0f, 1f))
        }
        // Claiming the down event keeps the gesture's move events coming here.
        return true
    }
}
