// Stand-in for the customised IMKit's io.rong.imkit.utils.TimeUtils: formats a time in ms with a date pattern, in
// the device's zone.
package io.rong.imkit.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {
    public static String fromatDate(long timeMillis, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(timeMillis));
    }
}
