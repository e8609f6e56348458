/*
 * Robolectric tests drive the main screen by clicking its buttons, then inspect the shadow window
 * manager's list of attached views and the activities that were started. Index 0 in that list is
 * the activity's own window, so the overlay strips appear at indexes 1 and 2. The tests that close
 * a strip advance the main looper's clock to check that the strip returns exactly after five
 * seconds.
 */
package com.melrolix.protectamoled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.VideoView;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWindowManagerImpl;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * JUnit makes a new instance for each test, so each test gets a fresh activity that is already
     * created, started and resumed.
     */
    private final MainActivity activity = Robolectric.setupActivity(MainActivity.class);

    private List<View> windows() {
        return ((ShadowWindowManagerImpl) Shadow.extract(activity.getSystemService(Context.WINDOW_SERVICE))).getViews();
    }

    private int gravity(int index) {
        // Reads the layout params of the view at the given index and fails unless it is an
        // application overlay, so index 0, the activity's window, must not be passed.
        WindowManager.LayoutParams params = (WindowManager.LayoutParams) windows().get(index).getLayoutParams();
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY, params.type);
        return params.gravity;
    }

    private void start() {
        // Grants the overlay permission first so that the click takes the branch that opens the
        // strips.
        ShadowSettings.setCanDrawOverlays(true);
        activity.findViewById(R.id.btn_start).performClick();
    }

    @Test
    public void launcherOpensMainScreen() {
        Intent launch = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        assertEquals(1, windows().size());
    }

    @Test
    public void startShowsBothStripsOnce() {
        start();
        start();
        // Two clicks still give three views: the activity plus one bottom strip and one top strip.
        assertEquals(3, windows().size());
        assertEquals(Gravity.BOTTOM, gravity(1));
        assertEquals(Gravity.TOP, gravity(2));
    }

    @Test
    public void startWithoutGrantAsksForIt() {
        activity.findViewById(R.id.btn_start).performClick();
        assertEquals(1, windows().size());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, next.getAction());
        assertEquals("package:" + activity.getPackageName(), next.getDataString());
    }

    @Test
    public void closeHidesBottomStripForFiveSeconds() {
        closeHidesStripForFiveSeconds(1, Gravity.TOP);
    }

    @Test
    public void closeHidesTopStripForFiveSeconds() {
        closeHidesStripForFiveSeconds(2, Gravity.BOTTOM);
    }

    private void closeHidesStripForFiveSeconds(int strip, int stays) {
        start();
        windows().get(strip).findViewById(R.id.window_close).performClick();
        // Closing removes one strip, and the remaining strip moves down to index 1, so its gravity
        // is checked there.
        assertEquals(2, windows().size());
        assertEquals(stays, gravity(1));
        // At 4999 ms the strip is still gone; one more millisecond reaches the 5000 ms delay and
        // the strip is added back.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(4999));
        assertEquals(2, windows().size());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(3, windows().size());
    }

    @Test
    public void fixOpensVideoScreen() {
        activity.findViewById(R.id.btn_fix).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(video.class.getName(), next.getComponent().getClassName());
        video screen = Robolectric.buildActivity(video.class, next).setup().get();
        assertTrue(screen.findViewById(R.id.video_view) instanceof VideoView);
        assertEquals("Soon...", ShadowToast.getTextOfLatestToast());
    }
}
