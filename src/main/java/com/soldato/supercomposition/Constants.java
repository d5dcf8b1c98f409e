package com.soldato.supercomposition;

/**
 * App-wide switches.
 */
public class Constants {
    /**
     * Shows the ad on the details screen through AdCSJ.
     */
    public static final boolean ENABLE_AD = true;
}
