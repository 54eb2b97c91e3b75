/*
 * Picks snap targets for a RecyclerView whose items form rows of `span` items, aligning a
 * row-start item with a reference line that each subclass defines. findSnapView scans the attached
 * children, stores the chosen adapter position in snapPosition and reports it to the listener.
 * findTargetPosition then steps whole rows away from that stored position on a fling, so it relies
 * on findSnapView having run first. calculateDistanceToSnap turns a chosen view into pixel offsets
 * per axis.
 */
package app.snap;

import android.support.annotation.NonNull;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

abstract class AlignedSnapStrategy extends SnapStrategy {

    /**
     * Items per row, used as a divisor and modulus, so it must not be zero; with 1, every position
     * counts as a row start.
     */
    private int span;
    /**
     * Last position chosen by findSnapView, shared with findTargetPosition as the base for row
     * stepping; starts at the first item.
     */
    private int snapPosition = 0;
    private ScrollListener listener;

    abstract boolean hasPassedReference(View view, RecyclerView.LayoutManager layoutManager, OrientationHelper
            helper, boolean isScrollOrderNatural);

    abstract int getDistanceToReference(RecyclerView.LayoutManager layoutManager, View target,
                                        OrientationHelper helper);

    abstract int getViewReference(View view, OrientationHelper helper);

    abstract int getReferenceOffset(RecyclerView.LayoutManager layoutManager, OrientationHelper helper);

    AlignedSnapStrategy(int span) {
        this.span = span;
    }

    @Override
    int[] calculateDistanceToSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        // Index 0 holds the x offset and index 1 the y offset; an axis the layout manager cannot
        // scroll gets 0.
        int[] out = new int[2];
        out[0] = layoutManager.canScrollHorizontally() ?
                getDistanceToReference(layoutManager, targetView, OrientationHelper.createHorizontalHelper(layoutManager)) : 0;
        out[1] = layoutManager.canScrollVertically() ?
                getDistanceToReference(layoutManager, targetView, OrientationHelper.createVerticalHelper(layoutManager)) : 0;
        return out;
    }

    @Override
    View findSnapView(RecyclerView.LayoutManager layoutManager) {
        OrientationHelper helper = layoutManager.canScrollHorizontally() ? OrientationHelper.createHorizontalHelper(layoutManager) :
                OrientationHelper.createVerticalHelper(layoutManager);

        final int childCount = layoutManager.getChildCount();
        // With no attached children there is no view to align, and snapPosition and the listener
        // stay untouched.
        if (childCount == 0) return null;

        View closestChild = null;
        int referenceOffset = getReferenceOffset(layoutManager, helper);
        int closestPosition = -1;
        int absClosestDistance = Integer.MAX_VALUE;
        for (int i = 0; i < childCount; i++) {
            final View child = layoutManager.getChildAt(i);
            // Pixel gap between the child's own reference point and the layout's reference line,
            // as an absolute value for comparing candidates.
            int absDistanceFromReference = Math.abs(getViewReference(child, helper) - referenceOffset);

            // Top / Far Left Corner
            if(helper.getDecoratedStart(child) == helper.getStartAfterPadding() && snapPosition != 0 && layoutManager.getPosition(child) == 0) {
                closestPosition = layoutManager.getPosition(child);
                closestChild = child;
                break;
            }
            // Bottom / Far Right Corner
            else if(helper.getDecoratedEnd(child) == helper.getEndAfterPadding() && snapPosition != layoutManager.getItemCount() - 1 && layoutManager.getPosition(child) == layoutManager.getItemCount() - 1) {
                closestPosition = layoutManager.getPosition(child);
                closestChild = child;
                break;
            }
            // Current snap position already aligned
            else if (snapPosition == layoutManager.getPosition(child) && getDistanceToReference(layoutManager, child, helper) == 0) {
                closestPosition = layoutManager.getPosition(child);
                closestChild = child;
                break;
            }
            // Closest child that starts a row
            else if(layoutManager.getPosition(child) % span == 0 && absDistanceFromReference < absClosestDistance) {
                closestPosition = layoutManager.getPosition(child);
                closestChild = child;
                absClosestDistance = absDistanceFromReference;
            }
        }

        // When no candidate matched, the old position is kept and the listener is not called.
        snapPosition = closestPosition == -1 ? snapPosition : closestPosition;
        if(listener != null && closestPosition != -1)
            listener.setPosition(closestPosition);

        return closestChild;
    }

    @Override
    int findTargetPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        OrientationHelper helper = layoutManager.canScrollHorizontally() ? OrientationHelper.createHorizontalHelper(layoutManager) :
                OrientationHelper.createVerticalHelper(layoutManager);

        // A positive velocity on the scrolling axis means moving toward higher adapter positions.
        boolean isScrollOrderNatural;
        if (layoutManager.canScrollHorizontally()) {
            isScrollOrderNatural = velocityX > 0;
        } else {
            isScrollOrderNatural = velocityY > 0;
        }

        int firstChildPosition = isScrollOrderNatural ? 0 : layoutManager.getItemCount() - 1;
        int lastChildPosition = isScrollOrderNatural ? layoutManager.getItemCount() - 1 : 0;
        // Walks positions from the first item upward for a forward fling, or from the last item
        // downward for a backward one; positions with no attached view are skipped.
        for (int i = firstChildPosition; isScrollOrderNatural ? i <= lastChildPosition : i >= lastChildPosition; i += (isScrollOrderNatural ? 1 : -1)) {
            View child = layoutManager.findViewByPosition(i);
            if (child == null) {
                continue;
            }
            // Skips views already beyond the reference line in the fling direction, so the first
            // view not yet past it fixes the target.
            if (hasPassedReference(child, layoutManager, helper, isScrollOrderNatural)) {
                continue;
            }

            if (isScrollOrderNatural) {
                // Rounds up to whole rows from the stored position: span 3, snapPosition 3 and i 7
                // give difference 4, one full row plus a partial row, so 2 rows and target 9.
                int difference = i - snapPosition;
                int partialRow = difference % span == 0 ? 0 : 1;
                int rows = (difference / span) + partialRow;
                return snapPosition + rows * span;
            } else {
                // Backward case: span 3, snapPosition 9 and i 4 give difference 5, 2 rows, target
                // 3.
                int difference = snapPosition - i;
                int partialRow = difference % span == 0 ? 0 : 1;
                int rows = (difference / span) + partialRow;
                // When the stored position is a last item that does not start a row, steps are
                // counted from the row after its row start: itemCount 11, span 3, snapPosition 10
                // and i 8 give one row and target 10 - 1 + 3 - 3 = 9.
                if (snapPosition == layoutManager.getItemCount() - 1 && snapPosition % span != 0) {
                    return snapPosition - ((snapPosition % span)) + span - (rows * span);
                }
                return snapPosition - (rows * span);
            }
        }

        // No attached view was found short of the reference line, so the fling runs to the end in
        // its direction.
        return isScrollOrderNatural ? layoutManager.getItemCount() - 1 : 0;
    }

    @Override
    void setListener(ScrollListener listener) {
        this.listener = listener;
    }

}
