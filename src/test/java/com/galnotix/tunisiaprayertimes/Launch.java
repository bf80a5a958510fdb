/*
 * Runs as a JUnit test only to get a Robolectric runtime. From the package's launch intent it
 * starts each activity and prints its title and the text of every TextView under its content view.
 * It follows the next started intent until an activity starts none. With the tap property set, it
 * then clicks that id on the last screen and prints what opens.
 */
package com.galnotix.tunisiaprayertimes;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start command, `mvn -q test -Dtest=Launch [-Dtap=<button id>]`: prints each screen that opens. */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void run() throws Exception {
        Intent intent = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.galnotix.tunisiaprayertimes");
        Activity screen = null;
        // Stops at the first screen that starts nothing, which is the one left in screen.
        for (; intent != null; intent = AppTest.next(screen)) {
            screen = print(AppTest.start(intent));
        }
        String tap = System.getProperty("tap");
        if (tap != null) {
            // An id name that getIdentifier does not know gives 0; no view has that id, so the
            // click throws NullPointerException.
            print(AppTest.open(screen, screen.getResources().getIdentifier(tap, "id", screen.getPackageName())));
        }
    }

    private static Activity print(Activity screen) {
        System.out.println("== " + screen.getTitle());
        print(screen.findViewById(android.R.id.content));
        return screen;
    }

    /**
     * Depth-first, in child order. Buttons print too, being TextViews; views of other kinds print
     * nothing.
     */
    private static void print(View view) {
        if (view instanceof TextView) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
