/*
 * Serves thumbnails from a local HTTP server and launches the app through Logo into MainActivity
 * before each test. The tests then check the list's names, the image loading on its rows, and what
 * a tap does. The server returns a 7 by 5 PNG only for the first video's image and a 404 for all
 * others. It records every requested path, so the test knows when a failing download has been
 * answered.
 */
package baby.com.kidsToysReview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private HttpServer server;
    private final Set<String> requested = ConcurrentHashMap.newKeySet();
    private MainActivity main;
    private ListView list;

    @Before
    public void startTheApp() throws Exception {
        // Port 0 makes the system pick a free port, which is read back when the image address is
        // built.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        final byte[] thumbnail = png(7, 5);
        server.createContext("/", exchange -> {
            // getPath is decoded, so the "%20" in the image name arrives as a space.
            boolean found = exchange.getRequestURI().getPath().equals("/-N46 (1).jpg");
            // A length of -1 sends the 404 with no body.
            exchange.sendResponseHeaders(found ? 200 : 404, found ? thumbnail.length : -1);
            if (found) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(thumbnail);
                }
            }
            exchange.close();
            // The path is recorded after the response is closed, so its presence means the client
            // already has its answer.
            requested.add(exchange.getRequestURI().getPath());
        });
        server.start();
        // This must be set before launch, because the adapter builds each URL when it binds a row.
        Data.imagesAddress = "http://127.0.0.1:" + server.getAddress().getPort() + "/";

        main = Start.launch();
        list = main.findViewById(R.id.list);
        // Runs tasks queued on the main looper during launch before any test reads the list.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void listsEveryVideoByName() {
        assertEquals(513, list.getAdapter().getCount());
        assertEquals("kidsToysReview 1", ((TextView) list.getChildAt(0).findViewById(R.id.text)).getText().toString());
        assertEquals("kidsToysReview 2", ((TextView) list.getChildAt(1).findViewById(R.id.text)).getText().toString());
    }

    @Test
    public void aServedThumbnailAppearsOnItsRowAndAMissingOneLeavesThePlaceholder() throws Exception {
        ImageView served = list.getChildAt(0).findViewById(R.id.image);
        ImageView missing = list.getChildAt(2).findViewById(R.id.image);
        // Captured right after binding, before any download can have returned.
        Bitmap placeholder = bitmap(missing);

        // Downloads run on real pool threads. Sleeping lets them progress, and idling runs the UI
        // updates they post. The loop stops once the served row shows the 7-wide image and the 404
        // path has been requested, or after 10 seconds.
        long deadline = System.currentTimeMillis() + 10000;
        while ((bitmap(served).getWidth() != 7 || !requested.contains("/-N46 (3).jpg"))
                && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The extra wait gives a late update to the missing row time to appear before the checks.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(7, bitmap(served).getWidth());
        assertEquals(5, bitmap(served).getHeight());
        // The 404 must leave the very placeholder bitmap in place.
        assertEquals(placeholder, bitmap(missing));
    }

    @Test
    public void aTapPlaysThatRowsVideoAndRunsTheAdSystem() {
        // Launching leaves the counter at 50, so after the tap the counter being 0 shows the ad
        // system reached the 100 mark.
        assertEquals(50, AdMob.mainCounter);

        list.getChildAt(2).performClick();

        Intent play = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, play.getAction());
        // The intent must point at the watch address of row 2's own video id.
        assertEquals(Uri.parse("https://www.youtube.com/watch?v=" + Data.youtubeLink[2]), play.getData());
        assertEquals(0, AdMob.mainCounter);
        assertNotNull(AdMob.mInterstitialAd);
        assertTrue(AdMob.showAdmobdone);
    }

    private static Bitmap bitmap(ImageView view) {
        // This cast fails if the view holds any drawable other than a BitmapDrawable.
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }

    private static byte[] png(int width, int height) {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A blank bitmap encoded as PNG, which BitmapFactory can decode. Its 7 by 5 size lets the
        // test tell it apart from the placeholder.
        Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }
}
