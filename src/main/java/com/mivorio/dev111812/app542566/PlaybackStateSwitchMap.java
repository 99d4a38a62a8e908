/*
 * Lookup table for switching on PlaybackState: each listed constant's ordinal maps to a fixed case
 * number from 1 to 4, and states not listed stay 0. Each entry is wrapped separately, so a
 * NoSuchFieldError for a constant missing at run time is caught and leaves just that entry unset.
 */
package com.mivorio.dev111812.app542566;

/**
 * Maps each playback state to its case index for switch statements.
 */
final class PlaybackStateSwitchMap {
    /**
     * Sized from values(), so every ordinal is a valid index.
     */
    static final int[] caseIndexByState = new int[PlaybackState.values().length];

    static {
        try {
            caseIndexByState[PlaybackState.Preparing.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexByState[PlaybackState.Stopped.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexByState[PlaybackState.Playing.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            caseIndexByState[PlaybackState.Paused.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
    }
}
