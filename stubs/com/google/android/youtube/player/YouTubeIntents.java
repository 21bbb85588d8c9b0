// Replacement for the YouTube Android Player API, which Maven Central does not serve: only the
// call that MainActivity makes. It builds a view intent for the video's watch address,
// carrying the two options as extras under their own names.
package com.google.android.youtube.player;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class YouTubeIntents {

    public static Intent createPlayVideoIntentWithOptions(Context context, String videoId,
            boolean autoPlay, boolean lightboxMode) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + videoId))
                .putExtra("autoPlay", autoPlay)
                .putExtra("lightboxMode", lightboxMode);
    }
}
