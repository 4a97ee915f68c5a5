/*
 * Checks the screens that only show content, plus ADA. HighScore must show the saved best after
 * its label. Help and AboutUsActivity must show their string resources as the first child of the
 * content frame, and AdActivity must leave that frame empty. ADA must give one TextView per entry
 * showing the position.
 */
package com.telsano.addzilla;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    private static ViewGroup content(Class<? extends Activity> screen) {
        // android.R.id.content is the frame that setContentView fills, so its children are the
        // layout's root views.
        return Robolectric.buildActivity(screen).setup().get().findViewById(android.R.id.content);
    }

    @Test
    public void highScoreShowsSavedBest() {
        Context context = RuntimeEnvironment.getApplication();
        // The best is stored before HighScore is built, so the screen reads 12 during setup.
        context.getSharedPreferences("one", Context.MODE_PRIVATE).edit().putInt("one", 12).commit();

        TextView tvHs = content(HighScore.class).findViewById(R.id.tvHs);

        String text = tvHs.getText().toString();
        // Only the prefix and suffix are checked, so any separator between label and number
        // passes.
        assertTrue(text, text.startsWith(context.getString(R.string.high_score_label)));
        assertTrue(text, text.endsWith("12"));
    }

    @Test
    public void staticScreensShowTheirText() {
        Context context = RuntimeEnvironment.getApplication();

        assertEquals(context.getString(R.string.help_text),
                ((TextView) content(Help.class).getChildAt(0)).getText().toString());
        assertEquals(context.getString(R.string.about_text),
                ((TextView) content(AboutUsActivity.class).getChildAt(0)).getText().toString());
        assertEquals(0, content(AdActivity.class).getChildCount());
    }

    @Test
    public void adapterShowsOnePositionPerEntry() {
        Context context = RuntimeEnvironment.getApplication();
        // The entries 7, 8 and 9 never appear; the views must show the positions 0, 1 and 2.
        ADA adapter = new ADA(context, new int[]{7, 8, 9});
        FrameLayout parent = new FrameLayout(context);

        assertEquals(3, adapter.getCount());
        for (int i = 0; i < 3; i++) {
            assertEquals(String.valueOf(i),
                    ((TextView) adapter.getView(i, null, parent)).getText().toString());
        }
    }
}
