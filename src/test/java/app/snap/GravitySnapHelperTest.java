/*
 * Drives GravitySnapHelper against a measured and laid-out three-column RecyclerView for each
 * SnapGravity. Each case builds a fresh grid, attaches the helper and scrolls with scrollBy. It
 * then checks findSnapView, the last position sent to the ScrollListener,
 * calculateDistanceToFinalSnap and findTargetSnapPosition for flings in both directions. The Items
 * adapter makes every row 100 px tall, and each expected offset depends on that.
 */
package app.snap;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GravitySnapHelperTest {

    private static final int SPAN = 3;
    private static final int ROW = 100;

    // A 300 x 300 grid of 30 items, three a row and 100 px tall, scrolled 140 px: row 1 (items 3-5) stands
    // 40 px above the top, row 2 at 60, row 3 at 160.
    @Test
    public void snapsThePartlyScrolledGridToEachGravity() {
        // START matches row tops to the list top. Row 1 starts at -40, so the snap is item 3 with
        // a distance of -40, and the flings land one row away, at 6 or 0.
        check(SnapGravity.START, 3, -40, 6, 0);
        // CENTER compares row centers with the list center at 150. Row 2's center at 110 is closer
        // than row 3's at 210, which gives item 6 and 110 - 150 = -40.
        check(SnapGravity.CENTER, 6, -40, 9, 3);
        // END matches row bottoms to 300. Row 3 ends at 260, which gives item 9 and -40.
        check(SnapGravity.END, 9, -40, 12, 6);
    }

    // The same grid with 20 px of top padding: scrolled 140 px, CENTER snaps to row 2 (item 6); scrolled back to
    // its very beginning, where item 0 starts at the padding, it snaps to item 0.
    @Test
    public void snapsToTheFirstItemWhenScrolledBackToAPaddedStart() {
        RecyclerView recyclerView = grid(20);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        GravitySnapHelper helper = new GravitySnapHelper(SnapGravity.CENTER, SPAN, new LinearSmoothScroller(recyclerView.getContext()));
        helper.attachToRecyclerView(recyclerView);
        // scrollBy moves the children at once, so findSnapView on the next line sees them in
        // place.
        recyclerView.scrollBy(0, 140);
        assertEquals(6, layoutManager.getPosition(helper.findSnapView(layoutManager)));
        recyclerView.scrollBy(0, -140);
        assertEquals(0, layoutManager.getPosition(helper.findSnapView(layoutManager)));
    }

    /**
     * Measuring and laying out at exactly 300 x 300 makes the grid create and place its visible
     * children, which the helper needs to inspect.
     */
    private RecyclerView grid(int topPadding) {
        RecyclerView recyclerView = new RecyclerView(RuntimeEnvironment.getApplication());
        recyclerView.setLayoutManager(new GridLayoutManager(recyclerView.getContext(), SPAN));
        recyclerView.setAdapter(new Items(30));
        // Padding is set before measure and layout, so item 0 is placed below it.
        recyclerView.setPadding(0, topPadding, 0, 0);
        int exactly = View.MeasureSpec.makeMeasureSpec(3 * ROW, View.MeasureSpec.EXACTLY);
        recyclerView.measure(exactly, exactly);
        recyclerView.layout(0, 0, 3 * ROW, 3 * ROW);
        return recyclerView;
    }

    /**
     * distance is the expected vertical snap offset; forward and backward are the targets expected
     * for velocities of 5000 and -5000.
     */
    private void check(SnapGravity gravity, int snapped, int distance, int forward, int backward) {
        RecyclerView recyclerView = grid(0);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();

        GravitySnapHelper helper = new GravitySnapHelper(gravity, SPAN, new LinearSmoothScroller(recyclerView.getContext()));
        final List<Integer> positions = new ArrayList<>();
        // Collects each reported position. Only the last one is checked, and get throws on an
        // empty list.
        helper.setListener(new ScrollListener() {
            @Override
            public void setPosition(int position) {
                positions.add(position);
            }
        });
        helper.attachToRecyclerView(recyclerView);
        recyclerView.scrollBy(0, 140);

        View snapView = helper.findSnapView(layoutManager);
        assertEquals(gravity.name(), snapped, layoutManager.getPosition(snapView));
        assertEquals(gravity.name(), Integer.valueOf(snapped), positions.get(positions.size() - 1));
        // The grid scrolls vertically, so the x distance is expected to be 0.
        assertArrayEquals(gravity.name(), new int[]{0, distance}, helper.calculateDistanceToFinalSnap(layoutManager, snapView));
        assertEquals(gravity.name(), forward, helper.findTargetSnapPosition(layoutManager, 0, 5000));
        assertEquals(gravity.name(), backward, helper.findTargetSnapPosition(layoutManager, 0, -5000));
    }

    private static class Items extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        private final int count;

        Items(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView view = new TextView(parent.getContext());
            // A fixed height makes each three-item row exactly ROW tall.
            view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ROW));
            // The empty braces subclass ViewHolder, which is abstract.
            return new RecyclerView.ViewHolder(view) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            ((TextView) holder.itemView).setText(String.valueOf(position));
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
