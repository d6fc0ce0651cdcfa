package com.facebook.ads;

/**
 * Stand-in for Facebook's Audience Network SDK (not served): the error a listener receives. The
 * stand-in fetches nothing, so it never reports one.
 */
public class AdError {
}
