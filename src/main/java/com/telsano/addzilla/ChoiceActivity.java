/*
 * Menu screen that opens one of the two addition games and gives itself a random background when
 * created. btOne starts GAME2Activity, the four-cell game where two cells are picked. btTwo starts
 * GameActivity, the nine-cell game where three are picked. Each game screen uses its own copy of
 * the same background picker.
 */
package com.telsano.addzilla;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import java.util.Random;

public class ChoiceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choice);
        Button btgameOne=findViewById(R.id.btOne);
        Button btGameTwo=findViewById(R.id.btTwo);
        // The background is drawn before the listeners are attached, so the menu never shows
        // without one.
        back();
        btgameOne.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts a new game activity on top of the menu, so Back from a game
                // returns here.
                startActivity(new Intent(ChoiceActivity.this,GAME2Activity.class));
            }
        });
        btGameTwo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This button opens the nine-cell, three-pick game, even though its id ends in
                // Two.
                startActivity(new Intent(ChoiceActivity.this,GameActivity.class));
            }
        });
    }
    /**
     * Gives the root layout a random background. nextInt(24) yields 0..23, and 4, the one value
     * with no case of its own, falls to default.
     */
    public void back() {

        // Seeded from the clock, so two calls in the same millisecond draw the same background.
        Random random = new Random(System.currentTimeMillis());

        // The layout must contain a ConstraintLayout with id back, since the result is used as
        // one.
        ConstraintLayout Back = findViewById(R.id.back);
        // Keep this bound equal to the highest case plus one. Raising it without adding cases
        // sends more draws to default.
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
                // Only this menu uses rod at 17; both game screens show lake for the same draw.
                Back.setBackgroundResource(R.drawable.rod);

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
                // With 23 and 4 both landing on redname, it comes up on 2 of 24 draws, and every
                // other drawable on 1.
                Back.setBackgroundResource(R.drawable.redname);
            }
        }
    }
}
