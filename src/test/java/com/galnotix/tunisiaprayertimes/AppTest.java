/*
 * Drives the real activities and the app's own FirebaseMessagingService in a Robolectric runtime,
 * then checks what they start, show or post. The static helpers next, start and open chain the
 * screens, and Launch reuses them: each takes the intent an activity queued and starts that
 * activity in turn. Pushes go straight to onMessageReceived and are read back from the shadow
 * NotificationManager. tap then follows the content intent through MainActivity to where it
 * forwards. The ad check counts the log lines that InterstitialAd.show() writes.
 */
package com.galnotix.tunisiaprayertimes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.lang.reflect.Field;
import java.util.Calendar;
import java.util.Collections;
import java.util.TimeZone;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager = context.getSystemService(NotificationManager.class);

    @Test
    public void launcherOpensThePicker() throws Exception {
        // Uses the launcher intent, so this also checks that MainActivity is the launch activity.
        Activity main = start(context.getPackageManager().getLaunchIntentForPackage(context.getPackageName()));

        assertTrue(main instanceof MainActivity);
        assertEquals(villes.class.getName(), next(main).getComponent().getClassName());
        assertTrue(main.isFinishing());
    }

    @Test
    public void eachPickerButtonStartsItsCity() throws Exception {
        villes picker = Robolectric.setupActivity(villes.class);
        ViewGroup buttons = (ViewGroup) picker.findViewById(R.id.tunis).getParent();
        // Assumes the thirteen city buttons are the first children of R.id.tunis's parent. A
        // missing child makes getChildAt return null, and getText then throws.
        for (int i = 0; i < 13; i++) {
            TextView button = (TextView) buttons.getChildAt(i);
            // open consumes each started intent, so every pass sees only its own button's
            // activity. Each city's title must equal its button's text.
            assertEquals(button.getText(), open(picker, button.getId()).getTitle());
        }
    }

    @Test
    public void backOnThePickerGoesHome() {
        villes picker = Robolectric.setupActivity(villes.class);
        picker.onBackPressed();

        assertTrue(next(picker).hasCategory(Intent.CATEGORY_HOME));
        assertTrue(picker.isFinishing());
    }

    @Test
    public void cityScreenShowsTodaysTimesAndOnlyTheFirstShowsTheAd() throws Exception {
        // Static, so another test may have set it.
        Field shown = AdManager1.class.getDeclaredField("isInterAdsShowed");
        shown.setAccessible(true);
        shown.set(null, false);
        // Starts from MainActivity, as a real launch does, so its AdManager1 exists before the
        // first city opens.
        Activity picker = start(next(Robolectric.setupActivity(MainActivity.class)));
        Activity city = open(picker, R.id.sfax);

        // Uses the same coordinates as sfax, so change both together. The times are recomputed
        // rather than written out because they depend on the day the test runs.
        Object[] times = PrayerTimes.of(Calendar.getInstance(TimeZone.getTimeZone("Africa/Tunis")), 34.7406, 10.7603);
        assertEquals("Sfax", city.getTitle().toString());
        assertEquals(String.format("Fajr %s\nChourouk %s\nDhuhr %s\nAsr %s\nMaghrib %s\nIsha %s", times),
                ((TextView) city.findViewById(R.id.times)).getText().toString());
        // One show() log after the first city, and still one after the second.
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
        open(picker, R.id.gabes);
        assertEquals(1, ShadowLog.getLogsForTag("InterstitialAd").size());
    }

    /**
     * By hand, apart from the code: on the 2024 equinox (declination 0, equation of time -7.6 min)
     * Dhuhr is 13:00 - 10.1815 / 15 h + 7.6 min, and the hour angle to altitude h is
     * acos(sin h / cos 36.8065°) / 15 h: 6:04.2 for h = -0.833°, 7:30.8 for -18°, 3:26.7 for Asr's 29.77°.
     */
    @Test
    public void prayerTimesOfTunisOnTheEquinox() {
        Calendar day = Calendar.getInstance(TimeZone.getTimeZone("Africa/Tunis"));
        // Only the date changes. The current time of day stays, and PrayerTimes uses it only to
        // find the zone offset.
        day.set(2024, Calendar.MARCH, 20);
        String[] times = PrayerTimes.of(day, 36.8065, 10.1815);

        // Local minutes: Dhuhr is 12:26.9. Minus 7:30.8 gives Fajr 4:56.1; minus 6:04.2 gives
        // Chourouk 6:22.7; plus 3:26.7 gives Asr 15:53.6; plus 6:04.2 gives Maghrib 18:31.1; plus
        // 7:30.8 gives Isha 19:57.7.
        double[] expected = {4 * 60 + 56.1, 6 * 60 + 22.7, 12 * 60 + 26.9, 15 * 60 + 53.6, 18 * 60 + 31.1, 19 * 60 + 57.7};
        for (int i = 0; i < 6; i++) {
            String[] hhmm = times[i].split(":");
            // Two minutes of slack cover the rounding to whole minutes and the hand figures; the
            // HH:mm string serves as the failure message.
            assertEquals(times[i], expected[i], Integer.parseInt(hhmm[0]) * 60 + Integer.parseInt(hhmm[1]), 2);
        }
    }

    @Test
    public void pushPostsANotificationThatOpensItsUrl() throws Exception {
        Notification notification = receive(new RemoteMessage.Notification("Titre", "Texte", "default"), "https://example.org/");

        NotificationChannel channel = manager.getNotificationChannel(notification.getChannelId());
        assertEquals(context.getString(R.string.fcm_default_notification_channel_id), channel.getId());
        assertEquals(context.getString(R.string.fcm_default_notification_channel_title), channel.getName());
        assertEquals(1, shadowOf(manager).size());
        assertEquals("Titre", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Texte", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(context.getColor(R.color.global_color_accent), notification.color);
        // Checked on the channel, since from Android 8 the channel's sound is the one that plays.
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), channel.getSound());
        // Masked, so other flags may be set as well.
        assertEquals(Notification.FLAG_AUTO_CANCEL, notification.flags & Notification.FLAG_AUTO_CANCEL);
        Intent opened = tap(notification);
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://example.org/", opened.getDataString());
    }

    @Test
    public void dataOnlyPushPostsNothingAndOneWithoutTitleBodyOrUrlFallsBack() throws Exception {
        // With no notification part the message is data-only, and nothing is posted even though a
        // url is given.
        assertNull(receive(null, "https://example.org/"));
        Notification notification = receive(new RemoteMessage.Notification(null, null, null), null);

        // Expects app_name as the title, empty text, and a tap that lands on villes.
        assertEquals(context.getString(R.string.app_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(villes.class.getName(), tap(notification).getComponent().getClassName());
    }

    /**
     * Pops the next intent the activity started, or returns null when none is left; Launch relies
     * on that null to stop.
     */
    static Intent next(Activity screen) {
        return shadowOf(screen).getNextStartedActivity();
    }

    /** Taps the button and starts the activity that it asks for. */
    static Activity open(Activity screen, int button) throws Exception {
        // performClick runs the listener at once, so the intent is queued before next reads it.
        screen.findViewById(button).performClick();
        return start(next(screen));
    }

    static Activity start(Intent intent) throws Exception {
        // Works only for explicit intents. An implicit one such as ACTION_VIEW has no component,
        // so getClassName throws NullPointerException.
        Class<?> type = Class.forName(intent.getComponent().getClassName());
        // setup() runs create, start and resume and makes the view visible, so findViewById works
        // afterwards.
        return Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * A null payload makes a data-only message, and singletonMap accepts the null url. Reads the
     * notification posted with id 0, which is null if there is none.
     */
    private Notification receive(RemoteMessage.Notification payload, String url) {
        Robolectric.setupService(FirebaseMessagingService.class)
                .onMessageReceived(new RemoteMessage(payload, Collections.singletonMap("url", url)));
        return shadowOf(manager).getNotification(0);
    }

    /** Fires the notification's content intent; returns what the MainActivity it starts opens. */
    private Intent tap(Notification notification) throws Exception {
        // An activity started by the pending intent is recorded on the application's shadow rather
        // than on an activity's, so it is read from there.
        notification.contentIntent.send();
        return next(start(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()));
    }
}
