/*
 * Small stand-in for the AndroidSwipeLayout library, which no package registry serves. Written
 * from this app's calls (drag edges, show mode, enabling swipes, closing, listeners); it does the
 * real swipe-to-reveal with a ViewDragHelper.
 */
package com.daimajia.swipe;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * A row whose last child is the surface; dragging the surface sideways reveals the bottom view
 * added for that edge. A released drag settles open when it went past half the bottom view (or
 * was flung that way), and closed otherwise.
 */
public class SwipeLayout extends FrameLayout {

    /**
     * Only the side edges exist in this stub; the library also has Top and Bottom.
     */
    public enum DragEdge {
        Left,
        Right
    }

    /**
     * LayDown keeps the bottom view still under the moving surface; PullOut moves it along.
     */
    public enum ShowMode {
        LayDown,
        PullOut
    }

    public interface SwipeListener {
        void onStartOpen(SwipeLayout layout);

        void onOpen(SwipeLayout layout);

        void onStartClose(SwipeLayout layout);

        void onClose(SwipeLayout layout);

        void onUpdate(SwipeLayout layout, int leftOffset, int topOffset);

        void onHandRelease(SwipeLayout layout, float xvel, float yvel);
    }

    private final Map<DragEdge, View> mDragEdges = new EnumMap<>(DragEdge.class);
    private final List<SwipeListener> mListeners = new ArrayList<>();
    private final ViewDragHelper mDragHelper;
    private ShowMode mShowMode = ShowMode.PullOut;
    private boolean mLeftSwipeEnabled = true;
    private boolean mRightSwipeEnabled = true;
    private boolean mSwipeEnabled = true;
    /**
     * How far the resting surface is moved from its place: 0 when closed. Used to tell listeners
     * when an open or close starts and ends, and kept across layouts.
     */
    private int mSettledOffset;
    /**
     * False while a close asked for without notice is settling.
     */
    private boolean mNotifyOnSettle = true;

    public SwipeLayout(Context context) {
        this(context, null);
    }

    public SwipeLayout(Context context, AttributeSet attrs) {
        // The attributes only reach FrameLayout here; the library also reads swipe settings such
        // as the drag edge and show mode from them.
        super(context, attrs);
        mDragHelper = ViewDragHelper.create(this, 1f, new DragCallback());
    }

    public void addDrag(DragEdge edge, View bottomView) {
        mDragEdges.put(edge, bottomView);
    }

    public void setShowMode(ShowMode showMode) {
        mShowMode = showMode;
        requestLayout();
    }

    public void setLeftSwipeEnabled(boolean enabled) {
        mLeftSwipeEnabled = enabled;
    }

    public void setRightSwipeEnabled(boolean enabled) {
        mRightSwipeEnabled = enabled;
    }

    public void setSwipeEnabled(boolean enabled) {
        mSwipeEnabled = enabled;
    }

    public void addSwipeListener(SwipeListener listener) {
        mListeners.add(listener);
    }

    /**
     * Closes with an animation and tells the listeners.
     */
    public void close() {
        close(true, true);
    }

    public void close(boolean smooth, boolean notify) {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        if (smooth) {
            mNotifyOnSettle = notify;
            if (mDragHelper.smoothSlideViewTo(surface, getPaddingLeft(), surface.getTop())) {
                ViewCompat.postInvalidateOnAnimation(this);
            } else {
                mNotifyOnSettle = true;
            }
        } else {
            surface.offsetLeftAndRight(getPaddingLeft() - surface.getLeft());
            placeBottomViews();
            if (notify && mSettledOffset != 0) {
                for (SwipeListener listener : mListeners) {
                    listener.onClose(this);
                }
            }
            mSettledOffset = 0;
        }
    }

    private View getSurfaceView() {
        return getChildCount() == 0 ? null : getChildAt(getChildCount() - 1);
    }

    private int edgeWidth(DragEdge edge) {
        View view = mDragEdges.get(edge);
        return view == null ? 0 : view.getMeasuredWidth();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        View surface = getSurfaceView();
        if (surface != null) {
            surface.offsetLeftAndRight(getPaddingLeft() + mSettledOffset - surface.getLeft());
        }
        placeBottomViews();
    }

    /**
     * Puts each bottom view at its edge, or next to the surface in PullOut mode.
     */
    private void placeBottomViews() {
        View surface = getSurfaceView();
        if (surface == null) {
            return;
        }
        int offset = surface.getLeft() - getPaddingLeft();
        View leftView = mDragEdges.get(DragEdge.Left);
        if (leftView != null && leftView != surface) {
            int l = mShowMode == ShowMode.PullOut ? offset - leftView.getMeasuredWidth()
                    : getPaddingLeft();
            leftView.layout(l, leftView.getTop(), l + leftView.getMeasuredWidth(),
                    leftView.getBottom());
        }
        View rightView = mDragEdges.get(DragEdge.Right);
        if (rightView != null && rightView != surface) {
            int r = mShowMode == ShowMode.PullOut ? surface.getRight()
                    : getWidth() - getPaddingRight() - rightView.getMeasuredWidth();
            rightView.layout(r, rightView.getTop(), r + rightView.getMeasuredWidth(),
                    rightView.getBottom());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!mSwipeEnabled) {
            return false;
        }
        return mDragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mSwipeEnabled) {
            return super.onTouchEvent(event);
        }
        mDragHelper.processTouchEvent(event);
        if (mDragHelper.getViewDragState() == ViewDragHelper.STATE_DRAGGING) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return true;
    }

    @Override
    public void computeScroll() {
        if (mDragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    private class DragCallback extends ViewDragHelper.Callback {

        @Override
        public boolean tryCaptureView(@NonNull View child, int pointerId) {
            return mSwipeEnabled && child == getSurfaceView();
        }

        @Override
        public int getViewHorizontalDragRange(@NonNull View child) {
            return Math.max(edgeWidth(DragEdge.Left), edgeWidth(DragEdge.Right));
        }

        @Override
        public int clampViewPositionHorizontal(@NonNull View child, int left, int dx) {
            int min = getPaddingLeft();
            int max = getPaddingLeft();
            if (mRightSwipeEnabled && mDragEdges.containsKey(DragEdge.Right)) {
                min -= edgeWidth(DragEdge.Right);
            }
            if (mLeftSwipeEnabled && mDragEdges.containsKey(DragEdge.Left)) {
                max += edgeWidth(DragEdge.Left);
            }
            return Math.max(min, Math.min(max, left));
        }

        @Override
        public int clampViewPositionVertical(@NonNull View child, int top, int dy) {
            return child.getTop();
        }

        @Override
        public void onViewPositionChanged(@NonNull View changedView, int left, int top, int dx,
                int dy) {
            placeBottomViews();
            if (mSettledOffset == 0 && left != getPaddingLeft() && dx != 0) {
                for (SwipeListener listener : mListeners) {
                    listener.onStartOpen(SwipeLayout.this);
                }
            }
            for (SwipeListener listener : mListeners) {
                listener.onUpdate(SwipeLayout.this, left - getPaddingLeft(), 0);
            }
        }

        @Override
        public void onViewReleased(@NonNull View releasedChild, float xvel, float yvel) {
            for (SwipeListener listener : mListeners) {
                listener.onHandRelease(SwipeLayout.this, xvel, yvel);
            }
            int offset = releasedChild.getLeft() - getPaddingLeft();
            int target = getPaddingLeft();
            if (offset > 0) {
                int width = edgeWidth(DragEdge.Left);
                // Any speed toward the edge opens here, and only a release at rest uses half the
                // width. The library ignores speeds under the drag helper's minimum. At rest it
                // opens past a quarter of the width when the row started closed, and past three
                // quarters when it started open.
                if (xvel > 0 || (xvel == 0 && offset > width / 2)) {
                    target += width;
                }
            } else if (offset < 0) {
                int width = edgeWidth(DragEdge.Right);
                if (xvel < 0 || (xvel == 0 && -offset > width / 2)) {
                    target -= width;
                }
            }
            if (target == getPaddingLeft() && mSettledOffset != 0) {
                for (SwipeListener listener : mListeners) {
                    listener.onStartClose(SwipeLayout.this);
                }
            }
            mDragHelper.settleCapturedViewAt(target, releasedChild.getTop());
            ViewCompat.postInvalidateOnAnimation(SwipeLayout.this);
        }

        @Override
        public void onViewDragStateChanged(int state) {
            View surface = getSurfaceView();
            if (state != ViewDragHelper.STATE_IDLE || surface == null) {
                return;
            }
            int offset = surface.getLeft() - getPaddingLeft();
            if (offset == mSettledOffset) {
                return;
            }
            mSettledOffset = offset;
            boolean notify = mNotifyOnSettle;
            mNotifyOnSettle = true;
            if (!notify) {
                return;
            }
            for (SwipeListener listener : mListeners) {
                if (offset == 0) {
                    listener.onClose(SwipeLayout.this);
                } else {
                    listener.onOpen(SwipeLayout.this);
                }
            }
        }
    }
}
