package baby.com.kidsToysReview;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

/**
 * Runs the app in Robolectric from its launcher activity Logo and prints what the main screen
 * lists: `mvn test -Dtest=Start`. The plain test run leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() {
        ListView list = launch().findViewById(R.id.list);
        System.out.println("Main screen lists " + list.getAdapter().getCount() + " videos:");
        // Only the first five items are printed; the list holds 513.
        for (int i = 0; i < 5; i++) {
            System.out.println("  " + list.getAdapter().getItem(i));
        }
    }

    /** Starts Logo and lets the splash hand over to the main screen, as Android would. */
    static MainActivity launch() {
        // setup() creates, starts and resumes Logo, so its 1500 ms handover is scheduled.
        ActivityController<Logo> logo = Robolectric.buildActivity(Logo.class).setup();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(logo.get()).getNextStartedActivity();
        // Robolectric only records the started intent, so the main screen is built from it here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Android would pause and stop Logo once the main screen covers it; pausing is what
        // finishes Logo.
        logo.pause().stop();
        return main;
    }
}
