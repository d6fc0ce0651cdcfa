package com.onesignal.shortcutbadger.impl;

/**
 * Stand-in for the OneSignal push SDK's Sony launcher badger (not served): only named as a type.
 */
public class SonyHomeBadger {
}
