/*
 * Centres a row-start item on the middle of the scrolling area. Both the view's point and the
 * layout's line are midpoints, and the signed distance between them is positive when the item's
 * centre lies beyond the centre line.
 */
package app.snap;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class CenterSnapStrategy extends AlignedSnapStrategy {

    @Override
    boolean hasPassedReference(View view, RecyclerView.LayoutManager layoutManager, OrientationHelper helper,
                               boolean isScrollOrderNatural) {
        // On a forward fling a view counts as passed once its centre sits before the centre line;
        // on a backward fling, once it sits after it.
        return isScrollOrderNatural ?
                getDistanceToReference(layoutManager, view, helper) < 0 :
                getDistanceToReference(layoutManager, view, helper) > 0;
    }

    CenterSnapStrategy(int span) {
        super(span);

    }

    @Override
    int getReferenceOffset(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        // With clipToPadding the line is the middle of the padded area; without it, half of
        // getEnd, which ignores padding.
        return layoutManager.getClipToPadding()
                ? helper.getStartAfterPadding() + helper.getTotalSpace() / 2
                : helper.getEnd() / 2;
    }

    @Override
    int getViewReference(View view, OrientationHelper helper) {
        // The integer halving of the decorated size rounds down for odd sizes.
        return helper.getDecoratedStart(view) +
                (helper.getDecoratedMeasurement(view) / 2);
    }

    @Override
    int getDistanceToReference(RecyclerView.LayoutManager layoutManager, View view, OrientationHelper helper) {
        return getViewReference(view, helper) - getReferenceOffset(layoutManager, helper);
    }

}
