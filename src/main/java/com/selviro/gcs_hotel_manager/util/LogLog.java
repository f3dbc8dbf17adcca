/*
 * Logging hook whose log method accepts any arguments and does nothing.
 */
package com.selviro.gcs_hotel_manager.util;

public class LogLog {
    public static void log(Object... args) {
    }
}
