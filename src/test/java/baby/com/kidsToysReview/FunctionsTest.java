/*
 * Tests the helpers in functions. getWord reads from the static counter up to the next comma and
 * moves the counter just past that comma. isInternetAvailable reports whether the active network,
 * set through Robolectric's connectivity shadow, is connected.
 */
package baby.com.kidsToysReview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;

@RunWith(RobolectricTestRunner.class)
public class FunctionsTest {

    @Test
    public void getWordReadsEachCommaEndedWordInTurn() {
        // The counter is static and carries over between calls, so it is reset to start at index
        // 0.
        functions.counter = 0;
        String line = "68vsyW3gTgU,kidsToysReview 1,";

        assertEquals("68vsyW3gTgU", functions.getWord(line));
        // "68vsyW3gTgU" has 11 characters, so its comma is at index 11 and the counter moves to
        // 12.
        assertEquals(12, functions.counter);
        assertEquals("kidsToysReview 1", functions.getWord(line));
        // The second word ends at the final comma, index 28, so the counter is 29, which is the
        // whole line's length.
        assertEquals(line.length(), functions.counter);
    }

    @Test(expected = StringIndexOutOfBoundsException.class)
    public void getWordWithNoCommaLeftThrows() {
        functions.counter = 0;
        // With no comma after the counter, reading past the end of the string throws.
        functions.getWord("no comma");
    }

    @Test
    public void isInternetAvailableFollowsTheActiveNetwork() {
        Context context = RuntimeEnvironment.getApplication();
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        assertTrue(functions.isInternetAvailable(context));

        shadowOf(manager).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        assertFalse(functions.isInternetAvailable(context));

        // With no active network at all, the method must return false rather than fail.
        shadowOf(manager).setActiveNetworkInfo(null);
        assertFalse(functions.isInternetAvailable(context));
    }
}
