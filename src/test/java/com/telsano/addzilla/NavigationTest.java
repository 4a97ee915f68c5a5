/*
 * Checks navigation between screens under Robolectric. Each check clicks a button by id and reads
 * the Intent that the activity's shadow recorded, so the target screen is never built. It covers
 * the launcher menu, the game choice and the Wrong screen.
 */
package com.telsano.addzilla;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NavigationTest {

    /** Clicks the button and returns the class name of the activity it started. */
    private static String opens(Activity activity, int button) {
        activity.findViewById(button).performClick();
        // getNextStartedActivity removes the intent it returns, so repeated calls on one activity
        // read each click's intent in turn. If a click starts nothing it gives null, and the next
        // line throws.
        Intent started = shadowOf(activity).getNextStartedActivity();
        return started.getComponent().getClassName();
    }

    @Test
    public void launcherMenuOpensEachScreen() throws Exception {
        // The launch intent is read from the manifest, so this test also checks that MenuActivity
        // is the declared launcher. If no launcher is declared, launch is null and the test
        // errors.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.telsano.addzilla");
        // Loads the class named in the intent and builds it with that intent, as a launch from the
        // home screen would.
        Activity menu = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
                .setup().get();

        assertEquals(MenuActivity.class, menu.getClass());
        assertEquals(ChoiceActivity.class.getName(), opens(menu, R.id.btPlay));
        assertEquals(HighScore.class.getName(), opens(menu, R.id.btHs));
        assertEquals(Help.class.getName(), opens(menu, R.id.btHelp));
        assertEquals(AboutUsActivity.class.getName(), opens(menu, R.id.btAbout));
    }

    @Test
    public void choiceOpensEachGame() {
        Activity choice = Robolectric.buildActivity(ChoiceActivity.class).setup().get();

        assertEquals(GAME2Activity.class.getName(), opens(choice, R.id.btOne));
        assertEquals(GameActivity.class.getName(), opens(choice, R.id.btTwo));
    }

    @Test
    public void wrongOpensMenuOrChoice() {
        Activity wrong = Robolectric.buildActivity(Wrong.class).setup().get();

        assertEquals(MenuActivity.class.getName(), opens(wrong, R.id.btMenu));
        assertEquals(ChoiceActivity.class.getName(), opens(wrong, R.id.btTry));
    }
}
