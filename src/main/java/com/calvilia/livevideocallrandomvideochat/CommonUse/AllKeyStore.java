package com.calvilia.livevideocallrandomvideochat.CommonUse;

/**
 * Flags shared by every screen. Each one flips on every use, so its ad runs on every second use.
 */
public class AllKeyStore {
    /**
     * Both start false, so the first use only sets the flag.
     */
    public static boolean BackAdcounter = false;
    public static boolean ActivityAdcounter = false;
}
