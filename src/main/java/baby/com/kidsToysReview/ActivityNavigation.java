/*
 * Opens MainActivity using the shared static Context SpecialCase, which must be assigned before
 * GoToMainActivity runs.
 */
package baby.com.kidsToysReview;

import android.content.Context;
import android.content.Intent;

public class ActivityNavigation {

    public static Context SpecialCase;
    public static void GoToMainActivity(){
        Intent intent = new Intent(SpecialCase, MainActivity.class);
        SpecialCase.startActivity(intent);
    }
}
