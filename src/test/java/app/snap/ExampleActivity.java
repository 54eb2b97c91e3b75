/*
 * On create, the activity writes the config under the preferences key that AdConfig reads before
 * making any ad call, so the showBanner and loadAndShowAds calls that follow find it. The grid is
 * a three-column GridLayoutManager holding 48 fixed-height text items. A GravitySnapHelper, built
 * with the same span and a LinearSmoothScroller, reports each snapped position to snappedPosition
 * and to the log.
 */
package app.snap;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.Base64;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.TextView;

import app.ads.AdConfig;

// The example: an app's activity that builds the library in. It stores the ads config as the app's server
// would deliver it, shows the banner and the "menu" ad, and lays out a grid that snaps rows to its start.
public class ExampleActivity extends Activity {

    /**
     * Shared by the layout manager and the snap helper, so both agree on how many items make a
     * row.
     */
    static final int SPAN = 3;

    RecyclerView grid;
    /**
     * Stays at -1 until the first snap is reported.
     */
    int snappedPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "menu" entry has first 1, interval 1 and two house units, so the call below shows
        // the house dialog with both items on the first impression.
        String config = "{\"ads\": {"
                + "\"banner\": {\"name\": \"Get Chess\", \"content\": \"market://details?id=chess\"},"
                + "\"menu\": {\"first\": 1, \"interval\": 1, \"units\": ["
                + "{\"name\": \"Play Puzzle\", \"content\": \"market://details?id=puzzle\"},"
                + "{\"name\": \"Play Cards\", \"content\": \"market://details?id=cards\"}]}}}";
        // commit is synchronous, so the write lands before the ad calls below run.
        getSharedPreferences("sdk_prefs", MODE_PRIVATE).edit()
                .putString("ads_json", Base64.encodeToString(config.getBytes(), Base64.DEFAULT)).commit();
        AdConfig.showBanner(this, 4);
        AdConfig.loadAndShowAds("menu", this);

        grid = new RecyclerView(this);
        grid.setLayoutManager(new GridLayoutManager(this, SPAN));
        grid.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                TextView item = new TextView(parent.getContext());
                // Each item fills its column's width and is 150 pixels tall.
                item.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 150));
                return new RecyclerView.ViewHolder(item) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                ((TextView) holder.itemView).setText("Item " + position);
            }

            @Override
            public int getItemCount() {
                return 48;
            }
        });
        GravitySnapHelper snapHelper = new GravitySnapHelper(SnapGravity.START, SPAN, new LinearSmoothScroller(this));
        snapHelper.setListener(new ScrollListener() {
            @Override
            public void setPosition(int position) {
                snappedPosition = position;
                Log.i("Example", "snapped to " + position);
            }
        });
        // Attached after the layout manager, the adapter and the listener are all in place.
        snapHelper.attachToRecyclerView(grid);
        setContentView(grid);
    }
}
