package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's media content (the ads SDK is not served here).
 */
public interface MediaContent {
}
