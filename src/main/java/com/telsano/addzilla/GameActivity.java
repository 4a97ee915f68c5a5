/*
 * Runs the three-of-nine addition game. Nine random digits fill a grid, the sum of three distinct
 * random cells is shown in the sum view, and the player taps three cells and presses play.
 * onCreate reads the best score from preferences, loads a banner ad and deals the first round:
 * generator calls picker, which calls call three times. cli tracks the taps, and checker scores
 * the answer, then deals a new round or saves the best and opens Wrong. The AdView is paused,
 * resumed and destroyed along with the activity.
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

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.Random;
import java.util.Scanner;

public class GameActivity extends AppCompatActivity {
    /**
     * Tapped grid positions, at most three, in tap order; checker empties the list after each
     * answer.
     */
    ArrayList<Integer> selected = new ArrayList<Integer>();
    /**
     * Cell digits as strings; generator only appends to this list, so it must be empty before each
     * deal.
     */
    ArrayList<String> set = new ArrayList<String>();
    /**
     * Digits of the three hidden cells for the current round, rebuilt by picker.
     */
    ArrayList<String> answers = new ArrayList<String>();
    GridView grid;
    AdView adView;
    /**
     * Number of correct answers, shown with a pre-increment. The first correct answer displays "1"
     * and leaves score at 1.
     */
    int score = 0;
    /**
     * Target sum for the round, written by picker and compared in checker.
     */
    int sumation = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game);
        adView= findViewById(R.id.footer2);
        AdRequest adRequest = new AdRequest.Builder().build();
        // Scans the string from getResourceName; the preference read just below replaces
        // HighScore.hs either way.
        Scanner scanner= new Scanner(getResources().getResourceName(R.raw.hs));
        if (scanner.hasNextInt())
        {
            HighScore.hs=scanner.nextInt();
        }
        getBaseContext();
        SharedPreferences preferences = getSharedPreferences("one", Context.MODE_PRIVATE);
        // Same private file "one" and key "one" that checker writes and HighScore reads, with 0
        // before any best is saved.
        HighScore.hs = preferences.getInt("one", 0);
        adView.loadAd(adRequest);

        back();
        final GridView grid = findViewById(R.id.grid1);
        Button play = findViewById(R.id.btPlay);

        // set is still empty here, so this leaves exactly nine digits in it.
        generator(9, set);
        TextView score = findViewById(R.id.tvScore);
        score.setText("0");
        // The adapter wraps set itself, so the grid shows set's current contents once the adapter
        // is notified or replaced.
        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, R.layout.custom_view, R.id.textView, set);

        grid.setAdapter(adapter);

        grid.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // Hands the tapped cell's position and its view to cli.
                cli(i, view);


            }
        });
        play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Play acts only when exactly three cells are selected; any other count is
                // ignored.
                if (selected.size() == 3) {
                    back();
                    // Required before checker, because either answer calls generator(9, set),
                    // which appends to set.
                    set.clear();
                    checker(selected, 3, grid);

                }
            }
        });

    }
    @Override
    protected void onPause() {
        // Pauses the banner before the activity pauses; the null check covers an AdView that
        // onCreate did not find.
        if(adView!=null)
        {
            adView.pause();
        }
        super.onPause();
    }

    @Override
    protected void onResume() {
        // Resumes the banner before the activity resumes, matching the pause above.
        if(adView!=null)
        {
            adView.resume();
        }
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Releases the banner as the activity is destroyed; it must not be loaded again
        // afterwards.
        if(adView!=null)
        {
            adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * Toggles a cell as in GAME2Activity, but with a limit of three, so a fourth unselected tap
     * does nothing.
     */
    public void cli(int position, View view) {
        TextView data = (TextView) view;
        if (selected.contains(position)) {
            // indexOf turns the cell position into a list index, because remove with an int
            // argument removes by index; with selected holding [8], removing 8 directly would ask
            // for index 8.
            int index = selected.indexOf(position);
            selected.remove(index);
            data.setBackgroundResource(R.drawable.bg1);
        } else if (selected.size() < 3) {
            data.setBackgroundResource(R.drawable.hole);
            selected.add(position);
        }
    }

    /**
     * Colours the grid child at each given value's place in this.selected; every value passed must
     * already be in this.selected.
     */
    public void diplay(ArrayList<Integer> selected, GridView grid) {
        for (int i :
                selected) {
            int finder = this.selected.indexOf(i);

            // getColor reads the colour resource from the app's resources.
            grid.getChildAt(finder).setBackgroundColor(getResources().getColor(R.color.colorPrimaryDark));
        }
    }

    public void diplay1(ArrayList<Integer> selected, GridView grid, int position) {

        // Colours the child at the given position white; the list argument is not read.
        grid.getChildAt(position).setBackgroundColor(getResources().getColor(R.color.white));
    }

    /**
     * Appends number digits from 0 to 9 and has picker choose three. call reads only indices 0 to
     * 8, so any digits left at the front of set would be the ones summed.
     */
    public void generator(int number, ArrayList<String> set) {

        // Seeded from the clock, so two deals within the same millisecond produce the same digits.
        Random randomer = new Random(System.currentTimeMillis());


        for (int i = 0; i < number; i++) {
            set.add(String.valueOf(randomer.nextInt(10)));
        }
        // Three picks out of nine cells; the count must not exceed call's bound of 9, or call
        // would never stop recursing.
        picker(set, 3);
    }

    /**
     * Picks count distinct cells through call, sums their digits into sumation and shows it in the
     * sum view; the answer parameter is not read. With picks 4, 0 and 8 holding "6", "2" and "9",
     * the target is 17.
     */
    public void picker(ArrayList<String> answer, int count) {
        answers.clear();
        ArrayList<String> answerI = new ArrayList<String>();
        int sum = 0;

        for (int i = 0; i < count; i++) {

            call(answerI);
        }
        for (String digit :
                answers) {
            int j = Integer.parseInt(digit);
            sum = j + sum;
        }
        // Writes to the view with id sum, while GAME2Activity uses sum1.
        TextView setSum = findViewById(R.id.sum);
        sumation = sum;
        setSum.setText("" + sum);


    }

    /**
     * Draws an index below 9 and recurses until it finds one not yet in answerI; the bound must
     * equal the number of cells generator was given.
     */
    public void call(ArrayList<String> answerI) {
        Random randomer = new Random();
        int index = randomer.nextInt(9);
        if (!answerI.contains(String.valueOf(index))) {
            answerI.add(String.valueOf(index));
            // The digit at that index is stored, not the index, so only the total of the three
            // cells matters.
            answers.add(set.get(index));
        } else {
            call(answerI);
        }
    }

    /**
     * Sums the digits shown in the selected cells and compares the total with sumation; the
     * required parameter is not read. The digits are read from the child views, because the play
     * handler has already emptied set.
     */
    public void checker(ArrayList<Integer> selected, int required, GridView grid) {
        int sum = 0;

        GridView grid1 = findViewById(R.id.grid1);


        TextView data = findViewById(R.id.tvScore);


        for (int i :
                selected) {
            // Each selected position is used directly as a child index of the grid.
            TextView result = (TextView) grid.getChildAt(i);
            String sel = result.getText().toString();
            // Integer.valueOf parses the cell text, so every cell must hold a plain integer.
            int fin = Integer.valueOf(sel);
            sum = sum + fin;


        }
        // With a target of 17 and the cells 6, 2 and 9 selected, the sum is 17 and this branch
        // runs; any other three cells that total 17 pass as well.
        if (sum == sumation) {
            data.setText("" + ++score);
            // set was emptied by the play handler, so after this it again holds just the nine new
            // digits.
            generator(9, set);

            // Setting this adapter on the grid is what brings the new digits into view.
            ArrayAdapter adapter = new ArrayAdapter<String>(this, R.layout.custom_view, R.id.textView, set);
            adapter.notifyDataSetChanged();
            grid.invalidateViews();

            grid1.setAdapter(adapter);


        } else {
            // score is the number of correct answers, as shown. After 5 correct answers, 5 is
            // stored.
            if (score > HighScore.hs) {
                getBaseContext();
                // commit writes synchronously, so the best score is stored before Wrong starts.
                SharedPreferences preferences = getSharedPreferences("one", Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = preferences.edit();
                editor.putInt("one", score);
                editor.commit();
            }
            // The play handler emptied set, so a new round is dealt for when Back returns here.
            generator(9, set);
            grid1.setAdapter(new ArrayAdapter<String>(this, R.layout.custom_view, R.id.textView, set));
            // Wrong opens on top of this activity, so this screen stays underneath.
            startActivity(new Intent(this, Wrong.class));

        }
        // Runs after either outcome, so the next round starts with no cells selected.
        this.selected.clear();

    }

    /**
     * Same picker as in GAME2Activity. Of 0..23, only 4 reaches default, so
     * redname comes up on 2 of 24 draws.
     */
    public void back() {

        // Seeded from the clock, so two calls within one millisecond draw the same background.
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
                // Case 17 repeats lake, so lake also comes up on 2 of 24 draws.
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
