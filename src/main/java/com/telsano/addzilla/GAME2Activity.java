/*
 * Runs the two-of-four addition game. Four random digits fill a grid, and the sum of two distinct
 * cells, chosen at random, is shown as the target. onCreate loads a banner ad and the stored best
 * score, then deals the first round: generator calls picker, which calls call once for each hidden
 * cell. Taps go to cli, which keeps the selected list. Play goes to checker, which compares the
 * tapped digits' sum with sumation and then either deals a new round or saves a new best score and
 * opens Wrong. set, answers, selected and sumation are the state these calls share.
 */
package com.telsano.addzilla;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;
import java.util.Scanner;

public class GAME2Activity extends AppCompatActivity {
    /**
     * Grid positions the player has tapped, at most two, in tap order; cli adds and removes them
     * and checker empties the list after every answer.
     */
    ArrayList<Integer> selected = new ArrayList<Integer>();
    /**
     * Digit strings for the cells; the adapters are built over this list and call indexes into it,
     * so it must hold all four digits before picker runs.
     */
    ArrayList<String> set = new ArrayList<String>();
    /**
     * Digits of the hidden pair; picker empties and refills this list each round, then sums it.
     */
    ArrayList<String> answers = new ArrayList<String>();
    GridView grid;

    /**
     * Number of correct answers, shown with a pre-increment. The first correct answer displays "1"
     * and leaves score at 1.
     */
    int score =0;
    /**
     * Target sum for the current round, written by picker and compared in checker.
     */
    int sumation=0;
    AdView adView;
    @Override
    protected void onCreate(Bundle savedInstanceState) {


        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game2);
        adView = findViewById(R.id.footer);
        final AdRequest adRequest = new AdRequest.Builder()
                .build();
        adView.loadAd(adRequest);
        // Scans the string from getResourceName; whatever it yields, the preference read further
        // down replaces HighScore.hs.
        Scanner scanner = new Scanner(getResources().getResourceName(R.raw.hs));

        if (scanner.hasNextInt()) {
            HighScore.hs = scanner.nextInt();
        }

        // These overrides either call super or do nothing, so a failed or closed ad leaves the
        // screen as it is.
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
            }

            @Override
            public void onAdOpened() {
                super.onAdOpened();
            }

            @Override
            public void onAdClosed() {
            }

            @Override
            public void onAdFailedToLoad(int i) {
            }
        });

        getBaseContext();
        // The best score is kept in the private preferences file "one" under key "one", and reads
        // 0 on first run; checker and HighScore use the same file and key.
        SharedPreferences preferences = getSharedPreferences("one", Context.MODE_PRIVATE);
        HighScore.hs = preferences.getInt("one", 0);
        back();

        // This local, not the grid field, is the view that the play handler passes to checker.
        final GridView grid = findViewById(R.id.grid1);
        Button play = findViewById(R.id.btPlay);

        set.clear();
        // Fills set with four digits and, through picker, shows this round's target in sum1.
        generator(4, set);
        TextView score = findViewById(R.id.tvScore);
        score.setText("0");
        // The adapter wraps set itself, so changes to set reach the grid only when the adapter is
        // notified or replaced.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.custom_view, R.id.textView, set);

grid.setAdapter(adapter);


        grid.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Hands the tapped cell's position and its view to cli, which casts the view to
                // TextView.
                cli(i, view);


            }
        });
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Play does nothing until exactly two cells are selected; a press with one cell or
                // none is ignored.
                if (selected.size() == 2) {
                    // A new background is drawn for every answered round, won or lost.
                    back();
                    set.clear();
                    checker(selected, 2, grid);

                }
            }
        });

    }

    /**
     * Toggles a cell. A selected position is removed and its background reset to bg1. An
     * unselected one is highlighted with hole and added only while fewer than two are chosen, so a
     * third tap does nothing.
     */
    public void cli(int position, View view) {
        TextView data = (TextView) view;
        if (selected.contains(position)) {
            // remove is given the list index from indexOf, because remove with an int argument
            // removes by index, not by value; with selected holding [3], removing 3 directly would
            // ask for index 3.
            int index = selected.indexOf(position);
            selected.remove(index);
            data.setBackgroundResource(R.drawable.bg1);
        } else if (selected.size() < 2) {
            data.setBackgroundResource(R.drawable.hole);
            selected.add(position);
        }
    }

    /**
     * For each value in the given list, colours the grid child whose index is that value's place
     * in this.selected, so every value passed must already be in this.selected.
     */
    public void diplay(ArrayList<Integer> selected, GridView grid) {
        for (int i :
                selected) {
            int finder = this.selected.indexOf(i);

            grid.getChildAt(finder).setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    /**
     * Colours the child at the given position white; the list argument is not read.
     */
    public void diplay1(ArrayList<Integer> selected, GridView grid, int position) {

        grid.getChildAt(position).setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Empties set, appends number random digits from 0 to 9, then has picker choose two of them;
     * number 4 might give ["3","7","1","5"].
     */
    public void generator(int number, ArrayList<String> set) {
        set.clear();
        // Seeded from the clock, so two rounds dealt within the same millisecond get the same
        // digits.
        Random randomer = new Random(System.currentTimeMillis());


        for (int i = 0; i < number; i++) {
            set.add(String.valueOf(randomer.nextInt(10)));
        }
        // picker must run only after set is full, because call reads set by index.
        picker(set, 2);
    }

    /**
     * Chooses count distinct cells through call, sums their digits into sumation and shows the
     * result in sum1; the answer parameter is not read. With set ["3","7","1","5"] and picks 2
     * then 0, answers becomes ["1","3"] and the target is 4.
     */
    public void picker(ArrayList<String> answer, int count) {
        answers.clear();
        // Holds this round's chosen indices as strings so that call can turn away repeats; it is
        // discarded when picker returns.
        ArrayList<String> answerI = new ArrayList<String>();
        int sum = 0;

        // count must not exceed the number of cells, or call never finds a free index and keeps
        // recursing.
        for (int i = 0; i < count; i++) {

            call(answerI);
        }
        for (String digit :
                answers) {
            int j = Integer.parseInt(digit);
            sum = j + sum;
        }
        TextView setSum = findViewById(R.id.sum1);
        sumation = sum;
        setSum.setText("" + sum);


    }

    /**
     * Picks a cell index and retries when it is already in answerI, so each cell is counted at
     * most once.
     */
    public void call(ArrayList<String> answerI) {
        // Each attempt, retries included, draws from a new unseeded Random.
        Random randomer = new Random();
        // The bound 4 must match the cell count passed to generator, since set.get(index) indexes
        // into set.
        int index = randomer.nextInt(4);
        // contains compares with equals, so a freshly built "2" matches a stored "2".
        if (!answerI.contains(String.valueOf(index))) {
            answerI.add(String.valueOf(index));
            // The digit, not the index, is stored, and only the total is kept; any two cells with
            // the same sum also pass checker, such as 7 and 1 against a target of 8.
            answers.add(set.get(index));
        } else {
            call(answerI);
        }
    }

    /**
     * Sums the digits shown in the selected cells and compares the total with sumation; the
     * required parameter is not read. The digits come from the grid's child views, because the
     * play handler has already emptied set. With "3" and "1" selected against a target of 4, the
     * sum is 4 and the round is won.
     */
    public void checker(ArrayList<Integer> selected, int required, GridView grid) {
        int sum = 0;
        // Found by the same id as the grid passed in, so both names refer to one GridView.
        GridView grid1 = findViewById(R.id.grid1);


        TextView data = findViewById(R.id.tvScore);


        for (int i :
                selected) {
            // Each selected position is used directly as a child index of the grid.
            TextView result = (TextView) grid.getChildAt(i);
            String sel = result.getText().toString();
            // Integer.valueOf parses the cell text, so every cell must show a plain integer.
            int fin = Integer.valueOf(sel);
            sum = sum + fin;


        }
        // On a match, the score is shown and a fresh round is dealt. On a miss, the best score is
        // saved if beaten, a fresh round is dealt and Wrong is opened.
        if (sum == sumation) {
            data.setText("" + ++score);
            set.clear();
            // generator empties set again and refills it with four digits and a new target.
            generator(4, set);

            // Replacing the adapter with one over the refilled set is what brings the new digits
            // onto the grid.
            ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.custom_view, R.id.textView, set);
            adapter.notifyDataSetChanged();
            grid.invalidateViews();

            grid1.setAdapter(adapter);


        } else {
            // score is the number of correct answers, as shown. After 3 correct answers, 3 is
            // compared and stored.
            if (score > HighScore.hs) {
                getBaseContext();
                // commit writes synchronously, so the new best is stored before Wrong opens.
                SharedPreferences preferences = getSharedPreferences("one", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("one", score);
                editor.commit();
            }
             // The play handler emptied set, so a new round is dealt for when Back returns here.
             generator(4, set);
             grid1.setAdapter(new ArrayAdapter<String>(this, R.layout.custom_view, R.id.textView, set));
             // Wrong is started on top of this screen rather than in place of it.
             startActivity(new Intent(this, Wrong.class));

        }
        // Runs after either outcome, so the next round starts with no cells selected; the field is
        // the same list checker received as selected.
        this.selected.clear();

    }
    /**
     * Same random background picker as ChoiceActivity, except that case 17 gives lake here; lake
     * then comes up on 2 of 24 draws, and so does redname, through 23 and the uncased 4.
     */
    public void back() {

        Random random = new Random(System.currentTimeMillis());

        // The layout must contain a ConstraintLayout with id back.
        ConstraintLayout Back = findViewById(R.id.back);
        switch (random.nextInt(24)) {
            case 0: {
                Back.setBackgroundResource(R.drawable.coast);
                break;
            }
            case 1: {
                Back.setBackgroundResource(R.drawable.hole);
                break;
            }
            case 2: {
                Back.setBackgroundResource(R.drawable.boat);
                break;
            }
            case 3: {
                Back.setBackgroundResource(R.drawable.beach);
                break;
            }

            case 5: {
                Back.setBackgroundResource(R.drawable.road);
                break;
            }
            case 6: {
                Back.setBackgroundResource(R.drawable.cockt);
                break;
            }
            case 7: {
                Back.setBackgroundResource(R.drawable.fish);
                break;
            }
            case 8: {
                Back.setBackgroundResource(R.drawable.flower);
                break;
            }
            case 9: {
                Back.setBackgroundResource(R.drawable.flower2);
                break;
            }
            case 10: {
                Back.setBackgroundResource(R.drawable.fly);
                break;
            }
            case 11: {
                Back.setBackgroundResource(R.drawable.frost);
                break;
            }
            case 12: {
                Back.setBackgroundResource(R.drawable.lake);
                break;
            }
            case 13: {
                Back.setBackgroundResource(R.drawable.lif);
                break;
            }
            case 14: {
                Back.setBackgroundResource(R.drawable.nite);
                break;
            }
            case 15: {
                Back.setBackgroundResource(R.drawable.pink);
                break;
            }
            case 16: {
                Back.setBackgroundResource(R.drawable.roses);
                break;
            }
            case 17: {
                Back.setBackgroundResource(R.drawable.lake);

                break;
            }
            case 18: {
                Back.setBackgroundResource(R.drawable.yaw);
                break;
            }
            case 19: {
                Back.setBackgroundResource(R.drawable.white);
                break;
            }
            case 20: {
                Back.setBackgroundResource(R.drawable.seat);
                break;
            }
            case 21: {
                Back.setBackgroundResource(R.drawable.forest);
                break;
            }
            case 22: {
                Back.setBackgroundResource(R.drawable.red);
                break;
            }
            case 23: {
                Back.setBackgroundResource(R.drawable.redname);
                break;
            }
            default:
            {
                Back.setBackgroundResource(R.drawable.redname);
            }
        }
    }
}
