/*
 * Aligns the start edge of a row-start item, including decorations, with the start padding of the
 * scrolling area. The signed distance is the decorated start minus that line, so it is negative
 * once the item has moved before the padding.
 */
package app.snap;

import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

class StartSnapStrategy extends AlignedSnapStrategy {

    @Override
    boolean hasPassedReference(View view, RecyclerView.LayoutManager layoutManager, OrientationHelper helper,
                               boolean isScrollOrderNatural) {
        // A forward fling counts a view as passed when its start lies before the padding line, and
        // a backward one when it lies after.
        return isScrollOrderNatural ?
                getDistanceToReference(layoutManager, view, helper) < 0 :
                getDistanceToReference(layoutManager, view, helper) > 0;
    }

    StartSnapStrategy(int span) {
        super(span);
    }

    @Override
    int getReferenceOffset(RecyclerView.LayoutManager layoutManager, OrientationHelper helper) {
        // The start padding line is used whether or not clipToPadding is set.
        return helper.getStartAfterPadding();
    }

    @Override
    int getDistanceToReference(RecyclerView.LayoutManager layoutManager, View view, OrientationHelper helper) {
        return getViewReference(view, helper) - getReferenceOffset(layoutManager, helper);
    }

    @Override
    int getViewReference(View view, OrientationHelper helper) {
        return helper.getDecoratedStart(view);
    }
}
