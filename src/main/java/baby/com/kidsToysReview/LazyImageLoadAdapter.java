/*
 * Fills each list row with its video name and thumbnail and sends taps to the activity's
 * onItemClick with the row's position. getView recycles or inflates a row, then hands the
 * thumbnail to displayImage. displayImage serves the image from a static cache or queues a
 * download on a static pool. Finished downloads are cached first, then applied on the UI thread
 * only if the view still carries the same URL tag. The cache and pool are shared by every adapter
 * instance.
 */
package baby.com.kidsToysReview;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.InputStream;
import java.net.URL;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Lists the Data tables, one row a video with its name and thumbnail. A thumbnail is downloaded
 * in the background from Data.imagesAddress and kept in memory; until then the row shows the
 * placeholder, which also stays when the download fails.
 */
public class LazyImageLoadAdapter extends BaseAdapter {

    /**
     * Keyed by the full image URL. It is synchronized because download threads put into it while
     * the UI thread reads it.
     */
    private static final Map<String, Bitmap> images = Collections.synchronizedMap(new HashMap<String, Bitmap>());
    /**
     * At most four downloads run at once, and further ones wait in the pool's queue.
     */
    private static final ExecutorService downloads = Executors.newFixedThreadPool(4);

    private final MainActivity activity;

    public LazyImageLoadAdapter(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public int getCount() {
        // Data.count must not exceed the length of any Data array that getView indexes.
        return Data.count;
    }

    @Override
    public Object getItem(int position) {
        return Data.youtubeName[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            row = activity.getLayoutInflater().inflate(R.layout.item, parent, false);
        }
        ((TextView) row.findViewById(R.id.text)).setText(Data.youtubeName[position]);
        displayImage(Data.imagesAddress + Data.youtubeImage[position], row.findViewById(R.id.image));
        // The listener is replaced on every bind, so a recycled row reports its current position
        // and not the one it was inflated for.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onItemClick(position);
            }
        });
        return row;
    }

    private void displayImage(final String url, final ImageView imageView) {
        // The tag tells a download whether the row still shows its item once the image comes.
        imageView.setTag(url);
        Bitmap bitmap = images.get(url);
        if (bitmap != null) {
            imageView.setImageBitmap(bitmap);
            return;
        }
        // Setting the placeholder before queuing the download keeps a recycled row from showing
        // the previous item's bitmap in the meantime.
        imageView.setImageResource(R.drawable.placeholder);
        downloads.execute(new Runnable() {
            @Override
            public void run() {
                final Bitmap downloaded;
                try (InputStream in = new URL(url).openStream()) {
                    downloaded = BitmapFactory.decodeStream(in);
                } catch (Exception e) {
                    // On a connection failure or an error status the task ends with nothing
                    // cached, so a later bind of that row tries again.
                    return;
                }
                // decodeStream returns null when the bytes are not an image it can read.
                if (downloaded == null) {
                    return;
                }
                // The image is cached before the view is checked, so a later bind gets it from
                // memory even if this view has moved on.
                images.put(url, downloaded);
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A recycled view has been retagged with another item's URL, so the stale
                        // image is dropped.
                        if (url.equals(imageView.getTag())) {
                            imageView.setImageBitmap(downloaded);
                        }
                    }
                });
            }
        });
    }
}
