/*
 * Reads and writes small string values in private SharedPreferences files through the static
 * context. That context must be set before any method runs. Stored text is turned back into
 * numbers when it is read.
 */
package app.ads;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {

    public static PrefsHelper instance;
    public static Context context;

    public void saveCounter(String counter){

        SharedPreferences preferences = context.getSharedPreferences("Counter", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString("value", counter);
        // commit writes to storage before returning, so a read right after sees the new counter.
        editor.commit();
    }

 public double getLongitude(){

        SharedPreferences preferences = context.getSharedPreferences("Location", Context.MODE_PRIVATE);

        String lgn = "";

        // A missing key and an empty stored value both end in 0, so they can't be told apart from
        // a stored "0".
        if (preferences.contains("longtitude")){
            lgn = preferences.getString("longtitude", "");
        }

        if (lgn.isEmpty()){
            return 0;
        }

        // Text that is not a number, such as "abc", makes parseDouble throw NumberFormatException.
        return Double.parseDouble(lgn);
    }

    public double getLatitude(){

        SharedPreferences preferences = context.getSharedPreferences("Location", Context.MODE_PRIVATE);

        String lat = "";

        if (preferences.contains("latitude")){
            lat = preferences.getString("latitude", "");
        }

        if (lat.isEmpty()){
            return 0;
        }

        return Double.parseDouble(lat);
    }

}
