package baby.com.kidsToysReview;

import android.content.Context;

public class Data {
    public static int count = 0;
    /**
     * Each array holds 513 entries, so indexes must stay below 513. Unfilled entries are null.
     */
    public static String youtubeLink[] =  new String[513];
    public static String youtubeImage[] =  new String[513];
    public static String youtubeName[] =  new String[513];
    public static Context context;
    public static boolean fla = false;
    /**
     * Where the thumbnails are served: each one's address is this followed by its youtubeImage.
     */
    public static String imagesAddress = "http://localhost:8000/";
}
