/*
 * Adapts the RecyclerView SnapHelper hooks to a row-aware strategy picked from the gravity given
 * to the constructor. Target position, snap view and final distance are each forwarded unchanged
 * to that strategy, so its stored snap position carries from one call to the next. The smooth
 * scroller passed in is handed out for fling scrolling, and a listener set here goes straight to
 * the strategy.
 */
package app.snap;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

class GravitySnapHelper extends SnapHelper {

    private SnapStrategy strategy;
    private LinearSmoothScroller scroller;

    /**
     * Computed once when the class loads and used only as the message for an unsupported gravity.
     */
    private static final String errorMessage = decode("");

    // Unmasks a string stored XOR-ed with a repeating seven-value key
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int mask;
            switch (i % 7) {
                case 0:
                    mask = 127;
                    break;
                case 1:
                    mask = 24;
                    break;
                case 2:
                    mask = 78;
                    break;
                case 3:
                    mask = 26;
                    break;
                case 4:
                    mask = 119;
                    break;
                case 5:
                    mask = 35;
                    break;
                default:
                    mask = 17;
                    break;
            }
            chars[i] = (char) (mask ^ chars[i]);
        }
        // intern hands back the shared canonical String for the result.
        return new String(chars).intern();
    }

    GravitySnapHelper(SnapGravity gravity, int span, LinearSmoothScroller scroller) {
        this.scroller = scroller;

        // A null gravity makes this switch throw a NullPointerException; any other value besides
        // the three handled ones throws IllegalArgumentException.
        switch (gravity) {
            case CENTER:
                strategy = new CenterSnapStrategy(span);
                break;
            case START:
                strategy = new StartSnapStrategy(span);
                break;
            case END:
                strategy = new EndSnapStrategy(span);
                break;
            default:
                throw new IllegalArgumentException(errorMessage);
        }
    }

    void setListener(ScrollListener listener) { strategy.setListener(listener); }

    @Nullable
    @Override
    protected LinearSmoothScroller createSnapScroller(RecyclerView.LayoutManager layoutManager) {
        // Without a ScrollVectorProvider the snap helper gets no scroller and so does no smooth
        // fling scroll.
        if (!(layoutManager instanceof RecyclerView.SmoothScroller.ScrollVectorProvider)) {
            return null;
        }
        // The same scroller instance is returned on every call, since the field is only set in the
        // constructor.
        return scroller;
    }

    @Override
    public int findTargetSnapPosition(RecyclerView.LayoutManager layoutManager, int velocityX, int velocityY) {
        return strategy.findTargetPosition(layoutManager, velocityX, velocityY);
    }

    @Nullable
    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        return strategy.findSnapView(layoutManager);
    }

    @Nullable
    @Override
    public int[] calculateDistanceToFinalSnap (@NonNull RecyclerView.LayoutManager layoutManager, @NonNull View targetView) {
        return strategy.calculateDistanceToSnap(layoutManager, targetView);
    }

}
