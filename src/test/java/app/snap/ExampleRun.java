/*
 * Starts ExampleActivity in the Robolectric host, runs its queued main-looper work, then prints
 * the text of each TextView attached as a window and the items of the latest AlertDialog. It then
 * scrolls the activity's grid 200 px, advances the looper two seconds and prints the position the
 * activity recorded as snapped.
 */
package app.snap;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWindowManagerImpl;

// Runs the example in the Robolectric host and prints what a person would see: `mvn -q test -Dtest=ExampleRun`.
@RunWith(RobolectricTestRunner.class)
public class ExampleRun {

    @Test
    public void run() {
        ExampleActivity activity = Robolectric.buildActivity(ExampleActivity.class).setup().get();
        // Drains tasks queued on the paused main looper during setup, so the windows and dialogs
        // they add exist before being read.
        shadowOf(Looper.getMainLooper()).idle();
        ShadowWindowManagerImpl windowManager = Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE));
        for (View view : windowManager.getViews()) {
            if (view instanceof TextView) {
                System.out.println("banner: " + ((TextView) view).getText());
            }
        }
        System.out.println("ad dialog: " + Arrays.toString(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getItems()));

        activity.grid.smoothScrollBy(0, 200);
        // Moves the looper clock forward so the smooth scroll and what follows it finish before
        // snappedPosition is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        System.out.println("grid snapped to position " + activity.snappedPosition);
    }
}
