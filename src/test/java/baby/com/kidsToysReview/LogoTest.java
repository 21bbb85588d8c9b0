/*
 * Runs the Logo splash under Robolectric, where the main looper only advances when told. The
 * tables in Data must already be filled when the activity has resumed. MainActivity must start
 * exactly at 1500 ms. Logo finishes only once it is paused, and pausing before the delay ends must
 * stop the hand-over.
 */
package baby.com.kidsToysReview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class LogoTest {

    @Test
    public void splashFillsTheTablesAndHandsOverAfter1500msThenFinishesWhenPaused() {
        ActivityController<Logo> controller = Robolectric.buildActivity(Logo.class).create().start().resume();
        Logo logo = controller.get();

        // There are 513 entries, so the last one sits at index 512.
        assertEquals(513, Data.count);
        assertEquals("68vsyW3gTgU", Data.youtubeLink[0]);
        assertEquals("kidsToysReview 513", Data.youtubeName[512]);
        assertEquals("-N46%20(513).jpg", Data.youtubeImage[512]);

        // The delayed start has not run at 1499 ms, and one more millisecond reaches 1500 and runs
        // it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertNull(shadowOf(logo).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(logo).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Starting MainActivity does not finish Logo by itself; the pause does that.
        assertFalse(logo.isFinishing());
        controller.pause();
        assertTrue(logo.isFinishing());
    }

    @Test
    public void leavingDuringTheSplashDelayOpensNoMainScreen() {
        ActivityController<Logo> controller = Robolectric.buildActivity(Logo.class).create().start().resume();
        // Pausing before 1500 ms must cancel the pending start of the main screen.
        controller.pause();

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
