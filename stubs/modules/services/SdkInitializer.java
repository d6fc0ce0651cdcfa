package modules.services;

import android.content.Context;

/**
 * Stand-in for the OneSignal push SDK's start-up (not served): it keeps the context and the app
 * id, and nothing is sent.
 */
public class SdkInitializer {
    public static Context context;
    public static String appId;

    public static void init(Context context) {
        SdkInitializer.context = context;
    }

    public static void setAppId(String appId) {
        SdkInitializer.appId = appId;
    }
}
