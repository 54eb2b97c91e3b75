/*
 * An abstract policy for snapping over a RecyclerView layout manager. It finds the snap view, the
 * distance to that view, and the target position after a fling, and it reports positions to a
 * listener.
 */
package app.snap;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;

abstract class SnapStrategy {

    abstract int[] calculateDistanceToSnap(@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView);

    abstract View findSnapView(RecyclerView.LayoutManager layoutManager);

    abstract int findTargetPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY);

    abstract void setListener(ScrollListener listener);
}
