package com.cylazo.Activities;

/**
 * Runs first when a screen handles back itself. It holds no state and needs no work of its own:
 * each caller decides afterwards where to go and finishes itself.
 */
public final class BackPressHandler {
    private BackPressHandler() {
    }

    public static void handle() {
    }
}
