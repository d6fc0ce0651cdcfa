package com.facebook.ads;

/**
 * Stand-in for Facebook's Audience Network SDK (not served): an ad, as the listeners receive it.
 */
public interface Ad {
}
