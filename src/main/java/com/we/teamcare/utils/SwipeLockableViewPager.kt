/*
 * ViewPager that ignores swipe gestures until swipePagingEnabled is set to true; while it is false
 * both touch hooks return false, so dragging never changes pages, though setCurrentItem still
 * does.
 */
package com.we.teamcare.utils

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class SwipeLockableViewPager(context: Context, attrs: AttributeSet) : ViewPager(
    context,
    attrs
) {
    var swipePagingEnabled: Boolean = false

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        return if (swipePagingEnabled) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (swipePagingEnabled) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }
}
