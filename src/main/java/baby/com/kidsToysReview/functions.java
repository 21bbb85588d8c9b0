package baby.com.kidsToysReview;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class functions {
    public static int counter = 0;
    /**
     * Reads from the shared static counter up to the next comma and drops the comma, leaving
     * counter just past it. If no comma follows, charAt throws StringIndexOutOfBoundsException.
     */
    public static String getWord(String tmp){
        String ret = "";
        boolean boo = true;
        while (boo) {
            String A = String.valueOf(tmp.charAt(counter));
            counter ++;
            if(A.equals(",")){
                boo = false;
            }else{
                ret = ret + A;
            }
        }
        return ret;
    }

    public static boolean isInternetAvailable(Context context){
        try{
            ConnectivityManager conectivtyManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetwork = conectivtyManager.getActiveNetworkInfo();
            boolean isConnected = activeNetwork != null && activeNetwork.isConnected();
            return  isConnected;
        }catch (Exception e){
            return false;
        }
    }
}
