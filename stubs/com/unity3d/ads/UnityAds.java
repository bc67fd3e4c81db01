package com.unity3d.ads;

import android.app.Activity;

/**
 * Stand-in for the Unity Ads SDK, which no registry here serves: the two calls the screens make,
 * and no ad is ever shown.
 */
public class UnityAds {

	public static void initialize(Activity activity, String gameId, boolean testMode, boolean enablePerPlacementLoad) {
	}

	public static void show(Activity activity, String placementId) {
	}
}
