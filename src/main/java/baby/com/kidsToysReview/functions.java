/*
 * Provides a comma-separated text reader and a network check. getWord reads from the shared static
 * counter, so successive calls walk one string field by field, and counter must be set to 0 before
 * a new string.
 */
package baby.com.kidsToysReview;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class functions {
    public static int counter = 0;
    public static String getWord(String text){
        String ret = "";
        boolean reading = true;
        // The loop stops only at a comma, so each word needs a comma after it; the comma is
        // skipped, not returned.
        while (reading) {
            String letter = String.valueOf(text.charAt(counter));
            counter ++;
            if(letter.equals(",")){
                reading = false;
            }else{
                ret = ret + letter;
            }
        }
        return ret;
    }

    public static boolean isInternetAvailable(Context context){
        try{
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
            return activeNetwork != null && activeNetwork.isConnected();
        }catch (Exception e){
            // Any failure is reported as no connection.
            return false;
        }
    }
}
