/*
 * Full-screen activity that lists videos through LazyImageLoadAdapter and opens a tapped one in
 * the YouTube player. Each resume rebuilds the list and adapter and resets the ad counter, so ad
 * weights add up only within one visit.
 */
package baby.com.kidsToysReview;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;

import com.google.android.youtube.player.YouTubeIntents;

public class MainActivity extends Activity {

    ListView list;
    LazyImageLoadAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Remove title bar
        super.onCreate(savedInstanceState);

        // Window features must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);
    }


    @Override
    public void onResume()
    {  // After a pause OR at startup
        super.onResume();
        list = findViewById(R.id.list);
        adapter = new LazyImageLoadAdapter(this);
        list.setAdapter(adapter);

        AdMob.mainCounter =0;
        if(AdMob.firstTime) {
            AdMob.firstTime = false;
            // A weight of 50 stays below 100, so the counter is not reset here.
            AdMob.AdmobSystem(50);
        }
    }

    public void onItemClick(int position) {
        // Starting from 0, each 150 reaches at least 100 and resets the counter, so both calls on
        // every tap take the reset branch.
        AdMob.AdmobSystem(150);
        //Context context, String videoId, boolean autoPlay, boolean lightboxMode
        startActivity(YouTubeIntents.createPlayVideoIntentWithOptions(this, Data.youtubeLink[position],true,true));
        AdMob.AdmobSystem(150);

    }

}
