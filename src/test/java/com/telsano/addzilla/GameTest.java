/*
 * Runs every test twice through the parameterized Robolectric runner, once per game activity. Each
 * row gives the activity class, its cell count, how many cells a guess takes and the id of the
 * view showing the target sum. Tests drive a game only through its views. start builds the
 * activity and drains the main looper, pick searches the dealt digits for a right or wrong guess,
 * tap clicks grid items, and play presses Play and drains the looper again. Results are read from
 * tvScore, from the intents the activity starts and from the "one" preferences file.
 */
package com.telsano.addzilla;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.GridView;
import android.widget.ListAdapter;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;

import java.util.Arrays;
import java.util.Collection;

/** Both games, played through their grid and Play button: 4 cells and 2 picks, 9 cells and 3. */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class GameTest {

    /**
     * The "{0}" pattern names each run after its first parameter, the activity class, so a failure
     * shows which game broke.
     */
    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> games() {
        return Arrays.asList(new Object[][]{
                {GAME2Activity.class, 4, 2, R.id.sum1},
                {GameActivity.class, 9, 3, R.id.sum}});
    }

    private final Class<? extends Activity> game;
    private final int cells;
    private final int picks;
    private final int sumId;
    private Activity activity;
    private GridView grid;

    public GameTest(Class<? extends Activity> game, int cells, int picks, int sumId) {
        this.game = game;
        this.cells = cells;
        this.picks = picks;
        this.sumId = sumId;
    }

    private void start() {
        activity = Robolectric.buildActivity(game).setup().get();
        grid = activity.findViewById(R.id.grid1);
        // Idling runs the work posted during setup, so the grid's cells can be read.
        shadowOf(getMainLooper()).idle();
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private int digit(int cell) {
        // getChildAt counts from the first visible child, so a child index equals the cell
        // position only while every cell is on screen.
        return Integer.parseInt(((TextView) grid.getChildAt(cell)).getText().toString());
    }

    /** The first distinct cells whose digits make the shown sum (right) or miss it; null if none. */
    private int[] pick(boolean right) {
        return pick(new int[picks], 0, 0, right);
    }

    /**
     * Depth first over rising cell indices, so each set of distinct cells is tried once. With 4
     * cells and 2 picks the order is {0,1}, {0,2}, {0,3}, {1,2} and so on. chosen is reused as
     * scratch at every depth.
     */
    private int[] pick(int[] chosen, int count, int from, boolean right) {
        if (count == picks) {
            int sum = 0;
            for (int cell : chosen) {
                sum += digit(cell);
            }
            // (sum == target) == right keeps matching sets when right is true and missing ones
            // when it is false. The result is cloned because chosen is scratch.
            return (sum == Integer.parseInt(text(sumId))) == right ? chosen.clone() : null;
        }
        for (int cell = from; cell < cells; cell++) {
            chosen[count] = cell;
            int[] found = pick(chosen, count + 1, cell + 1, right);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    private void tap(int... chosen) {
        for (int cell : chosen) {
            // Taps go to the game in the order given; a repeated cell toggles it back off.
            grid.performItemClick(grid.getChildAt(cell), cell, cell);
        }
    }

    private void play() {
        activity.findViewById(R.id.btPlay).performClick();
        // Idling again lets work posted by the click, such as dealing a new round or starting
        // Wrong, finish before the asserts.
        shadowOf(getMainLooper()).idle();
    }

    private boolean picked(int cell) {
        // A cell counts as picked when its background was created from R.drawable.hole, which
        // Robolectric's drawable shadow records.
        return shadowOf(grid.getChildAt(cell).getBackground()).getCreatedFromResId() == R.drawable.hole;
    }

    private SharedPreferences best() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("one", Context.MODE_PRIVATE);
    }

    @Test
    public void roundShowsDigitsAndSumOfDistinctCells() {
        start();

        assertEquals(cells, grid.getChildCount());
        for (int cell = 0; cell < cells; cell++) {
            assertTrue(digit(cell) >= 0 && digit(cell) <= 9);
        }
        // A right pick must exist on every dealt board, so the shown sum comes from distinct
        // cells.
        assertNotNull(pick(true));
        assertEquals("0", text(R.id.tvScore));
    }

    @Test
    public void rightPickScoresAndDealsNewRound() {
        start();
        ListAdapter first = grid.getAdapter();

        tap(pick(true));
        play();

        assertEquals("1", text(R.id.tvScore));
        // A new adapter object shows that the round was redealt, not edited in place.
        assertNotSame(first, grid.getAdapter());
        assertEquals(cells, grid.getChildCount());
        assertNotNull(pick(true));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void wrongPickSavesShownScoreAndOpensWrong() {
        start();
        // Scores until some round offers a wrong set. A board where every set hits the sum has
        // none, as with all zeros and a sum of 0.
        do {
            tap(pick(true));
            play();
        } while (pick(false) == null);

        tap(pick(false));
        play();

        // The default of -1 would reveal a missing save. With no best saved yet, the shown score
        // must be written.
        assertEquals(Integer.parseInt(text(R.id.tvScore)), best().getInt("one", -1));
        assertEquals(Wrong.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // Back from Wrong finds a new round, not an emptied board.
        assertEquals(cells, grid.getAdapter().getCount());
        assertEquals(cells, grid.getChildCount());
        assertNotNull(pick(true));
    }

    @Test
    public void wrongPickKeepsHigherSavedBest() {
        // commit writes at once, so the 5 is stored before the activity starts.
        best().edit().putInt("one", 5).commit();
        start();
        // Redeals by rebuilding the activity rather than by scoring, so the score stays 0, below
        // the saved 5.
        while (pick(false) == null) {
            start();
        }

        tap(pick(false));
        play();

        assertEquals(5, best().getInt("one", -1));
        assertEquals(Wrong.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void playWithTooFewPicksDoesNothing() {
        start();
        ListAdapter first = grid.getAdapter();
        String sum = text(sumId);

        // Taps one cell fewer than a right pick needs. Play must then leave the board, the sum and
        // the score as they were, and open nothing.
        tap(Arrays.copyOf(pick(true), picks - 1));
        play();

        assertSame(first, grid.getAdapter());
        assertEquals(sum, text(sumId));
        assertEquals("0", text(R.id.tvScore));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void tapsToggleCellsUpToTheLimit() {
        start();
        // Taps cells 0 to picks, one more than allowed, so the last tap must be refused.
        for (int cell = 0; cell <= picks; cell++) {
            tap(cell);
        }
        for (int cell = 0; cell < picks; cell++) {
            assertTrue(picked(cell));
        }
        assertFalse(picked(picks));

        // Untapping cell 0 frees a slot, so the cell refused before can now be picked.
        tap(0);
        assertFalse(picked(0));
        tap(picks);
        assertTrue(picked(picks));
    }
}
