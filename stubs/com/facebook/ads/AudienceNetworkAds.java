package com.facebook.ads;

import android.content.Context;

/**
 * Stand-in for Facebook's Audience Network SDK (not served): the stand-in needs no set-up.
 */
public class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
