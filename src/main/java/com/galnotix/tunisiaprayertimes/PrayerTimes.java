/*
 * Works in UTC hours counted from the local date's midnight. It finds that midnight as an instant
 * and computes the sun's declination and equation of time at the place's noon. hourAngle turns
 * each prayer's sun altitude into an offset from Dhuhr, and each result is formatted as midnight
 * plus that offset, in the calendar's zone. Of the calendar, only its date and its zone offset at
 * that instant are used.
 */
package com.galnotix.tunisiaprayertimes;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/** Prayer times from a low-precision sun position; Fajr and Isha at 18° below the horizon, as in Tunisia. */
final class PrayerTimes {

    /** Fajr, Chourouk, Dhuhr, Asr, Maghrib and Isha of the calendar's day, as HH:mm in its zone. */
    static String[] of(Calendar day, double latitude, double longitude) {
        long now = day.getTimeInMillis();
        // Adding the offset before flooring to whole days picks the local date. At UTC+1, 00:30
        // local is 23:30 UTC the day before; without the offset it would floor to the wrong day.
        long midnight = (now + day.getTimeZone().getOffset(now)) / 86400000 * 86400000;

        // Days from J2000 (2000-01-01 12:00 UTC) to the place's noon, then the sun's position.
        double d = midnight / 86400000.0 - 10957 - longitude / 360;
        double g = Math.toRadians(357.529 + 0.98560028 * d);
        double q = 280.459 + 0.98564736 * d;
        double l = Math.toRadians(q + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g));
        double e = Math.toRadians(23.439 - 0.00000036 * d);
        double rightAscension = Math.toDegrees(Math.atan2(Math.cos(e) * Math.sin(l), Math.cos(l)));
        double declination = Math.asin(Math.sin(e) * Math.sin(l));
        // q minus the right ascension is wrapped to -180..180 degrees, then divided by 15° per
        // hour. Java's % keeps the sign, so 540 is added first: 358° gives (898 % 360) - 180 =
        // -2°, that is -8 minutes.
        double equationOfTime = (((q - rightAscension) % 360 + 540) % 360 - 180) / 15;

        double dhuhr = 12 - longitude / 15 - equationOfTime;
        double phi = Math.toRadians(latitude);
        // Asr: an object's shadow is its length plus its shadow at noon.
        double asr = Math.toDegrees(Math.atan(1 / (1 + Math.tan(Math.abs(phi - declination)))));
        // -0.833° is the usual altitude of the sun's upper edge at rise and set, with refraction
        // included.
        double sun = hourAngle(-0.833, phi, declination);
        double night = hourAngle(-18, phi, declination);
        double[] hours = {dhuhr - night, dhuhr - sun, dhuhr, dhuhr + hourAngle(asr, phi, declination), dhuhr + sun, dhuhr + night};

        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.US);
        format.setTimeZone(day.getTimeZone());
        String[] times = new String[hours.length];
        for (int i = 0; i < hours.length; i++) {
            // Rounds to whole minutes. The hours are UTC, so adding them to the UTC midnight gives
            // the right instant.
            times[i] = format.format(midnight + Math.round(hours[i] * 60) * 60000);
        }
        return times;
    }

    /** Hours from the sun's transit to the given altitude, in degrees. */
    private static double hourAngle(double altitude, double phi, double declination) {
        // When the sun never reaches the altitude, acos gets a value beyond ±1 and returns NaN.
        // Math.round(NaN) is 0, so that time prints as the UTC midnight shown in the zone.
        return Math.toDegrees(Math.acos((Math.sin(Math.toRadians(altitude)) - Math.sin(phi) * Math.sin(declination))
                / (Math.cos(phi) * Math.cos(declination)))) / 15;
    }
}
