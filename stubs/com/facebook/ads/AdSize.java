package com.facebook.ads;

/**
 * Stand-in for Facebook's Audience Network SDK (not served): a banner's size.
 */
public enum AdSize {
    BANNER_HEIGHT_50
}
