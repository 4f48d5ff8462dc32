/*
 * Scales list rows by their distance from the centre of the list and can also fade them, so the
 * middle item looks largest. The scaling is reapplied after every completed layout and after every
 * scroll step in the manager's own orientation. Horizontal lists scale whole children, while
 * vertical lists scale only the question and date views inside each row. In horizontal mode, a
 * preset position and offset are applied at the start of each layout pass.
 */
package diary.questions.mood.tracker.questions

import android.content.Context
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

import diary.questions.mood.tracker.R

import kotlin.math.abs

class ZoomLayoutManager(var withAlpha: Boolean,
                        val context: Context,
                        orientation: Int,
                        reverseLayout: Boolean,
                        var preScrollPosition: Int = -1,
                        var preScrollOffset: Int = 0,
                        var snapHelper: SnapHelper? = null,
                        var callbackScroll: ((pos: Int, offset: Int) -> Unit)? = null
) : LinearLayoutManager(context, orientation, reverseLayout) {


    override fun onLayoutChildren(recycler: RecyclerView.Recycler?, state: RecyclerView.State) {
        // While preScrollPosition is set and within the item count, each horizontal layout pass
        // scrolls there first, so super lays out the children around that position and offset.
        if (preScrollPosition != RecyclerView.NO_POSITION && orientation == LinearLayoutManager.HORIZONTAL && (state.itemCount > preScrollPosition)) {
            scrollToPositionWithOffset(preScrollPosition, preScrollOffset)
        }
        super.onLayoutChildren(recycler, state)
    }

    /**
     * At the limit, vertical parts shrink to 0.7 and horizontal children to 0.87. The limit is
     * reached at 0.9 of the half-size away from the centre.
     */
    private val verticalShrinkAmount = .3f

    private val verticalShrinkDistance = 0.9f

    private val horizontalShrinkAmount = 0.13f
    private val horizontalShrinkDistance = 0.9f

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Running after layout gives freshly placed children their scale before any scroll
        // happens.
        when (orientation) {
            LinearLayoutManager.HORIZONTAL -> measureHorizontal()
            LinearLayoutManager.VERTICAL -> measureVertical()
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        if (orientation == LinearLayoutManager.HORIZONTAL) {
            // The scales are recomputed after super has moved the children, so they match the new
            // positions, and the distance super reports is returned unchanged.
            val childScrolledBy = super.scrollHorizontallyBy(dx, recycler, state)
            measureHorizontal()
            return childScrolledBy
        }
        return 0
    }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        if (orientation == LinearLayoutManager.VERTICAL) {
            val childScroll = super.scrollVerticallyBy(dy, recycler, state)
            measureVertical()
            return childScroll
        }
        return 0
    }

    fun measureHorizontal() {
        // With width 1000, the midpoint is 500 and d1 is 450. A child centred at 275 is 225 away,
        // so its scale is 1 − 0.13 × 225/450 = 0.935, and any child 450 or more away gets 0.87. d1
        // is 0 only when the width is 0, and the scale then stays 1.
        val midpoint = width / 2f
        val d1 = horizontalShrinkDistance * midpoint
        val s1 = 1 - horizontalShrinkAmount
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val childMidpoint = (getDecoratedRight(child) + getDecoratedLeft(child)) / 2f
            val d = Math.min(d1, abs(midpoint - childMidpoint))
            // Scale shrinks linearly from 1 at the center to s1 at distance d1
            val scale = if (d1 == 0f) 1f else (s1 - 1f) * d / d1 + 1f
            child.scaleX = scale
            child.scaleY = scale
            if (withAlpha) {
                // The alpha equals 3 × scale − 2, which is 1 at the centre and 0.61 at the
                // smallest scale of 0.87.
                child.alpha = -2 * (1 - scale) + scale
            }
            (child.parent).requestLayout()
        }
    }

    fun measureVertical() {
        // With height 800, d1 is 360 and the smallest scale is 0.7, which gives an alpha of 0.1 at
        // the edges.
        val midpoint = height / 2f
        val d1 = verticalShrinkDistance * midpoint
        val s1 = 1 - verticalShrinkAmount
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val childMidpoint = (getDecoratedBottom(child) + getDecoratedTop(child)) / 2f
            val d = Math.min(d1, abs(midpoint - childMidpoint))
            val scale = if (d1 == 0f) 1f else (s1 - 1f) * d / d1 + 1f
            // Both views are looked up by id in each row, and the safe calls below skip whichever
            // one a row lacks.
            val question = child.findViewById<FrameLayout>(R.id.question)
            val date = child.findViewById<LinearLayout>(R.id.layoutDate)
            // The question view pivots on its left edge at half its height, so it shrinks toward
            // its left side; the date's pivot is not touched here.
            question?.pivotX = 0f
            question?.let { it.pivotY = it.height / 2f }
            date?.scaleX = scale
            date?.scaleY = scale
            question?.scaleX = scale
            question?.scaleY = scale
            if (withAlpha) {
                question?.alpha = -2 * (1 - scale) + scale
            }
        }
    }
}
