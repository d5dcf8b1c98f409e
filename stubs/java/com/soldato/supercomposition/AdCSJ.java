package com.soldato.supercomposition;

import android.app.Activity;

/**
 * Stand-in for the ad service (the CSJ ad SDK), which can't be had here: it shows no ad and lets
 * the screen run on.
 */
public class AdCSJ {
    public AdCSJ(Activity activity) {
    }

    public void useCSJAd() {
    }
}
