/*
 * Shows a screen with two navigation buttons over a background image picked at random each time it
 * is created. onCreate inflates the layout, calls back() to set the background on the root layout,
 * then looks up the two buttons and attaches click handlers. One button starts MenuActivity and
 * the other starts ChoiceActivity. back() depends on the layout already being set, so that order
 * in onCreate has to stay.
 */
package com.telsano.addzilla;

import android.content.Intent;
import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import java.util.Random;

public class Wrong extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated first, because back() and the two findViewById calls below
        // look up views inside it.
        setContentView(R.layout.activity_wrong);
        back();
        // findViewById returns null when no view with this id exists in the layout, and the
        // setOnClickListener calls below would then throw NullPointerException.
        Button btMenu =  findViewById(R.id.btMenu);
        Button btTry =  findViewById(R.id.btTry);

        btMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MenuActivity without calling finish(), so this screen stays on the back
                // stack beneath it.
                startActivity(new Intent(Wrong.this,MenuActivity.class));
            }
        });
        btTry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts ChoiceActivity the same way, again leaving this activity on the back
                // stack.
                startActivity(new Intent(Wrong.this,ChoiceActivity.class));
            }
        });
    }

    // Sets a randomly chosen background image on the root layout
    public void back(){
        // Must run after setContentView, and the view with this id must be a ConstraintLayout or
        // the assignment throws ClassCastException.
        final ConstraintLayout back = findViewById(R.id.back);
        // A new generator is seeded from the current time in milliseconds on every call, so the
        // image picked depends on the millisecond in which back() runs.
        Random random = new Random(System.currentTimeMillis());
        // nextInt(24) returns a value from 0 to 23 inclusive, for example 12, which takes case 12
        // and sets the lake drawable.
        switch(random.nextInt(24)){
            case 0:
                back.setBackgroundResource(R.drawable.coast);
                break;
            case 1:
                back.setBackgroundResource(R.drawable.hole);
                break;
            case 2:
                back.setBackgroundResource(R.drawable.boat);
                break;
            case 3:
                back.setBackgroundResource(R.drawable.beach);
                break;
            case 5:
                back.setBackgroundResource(R.drawable.road);
                break;
            case 6:
                back.setBackgroundResource(R.drawable.cockt);
                break;
            case 7:
                back.setBackgroundResource(R.drawable.fish);
                break;
            case 8:
                back.setBackgroundResource(R.drawable.flower);
                break;
            case 9:
                back.setBackgroundResource(R.drawable.flower2);
                break;
            case 10:
                back.setBackgroundResource(R.drawable.fly);
                break;
            case 11:
                back.setBackgroundResource(R.drawable.frost);
                break;
            case 12:
                back.setBackgroundResource(R.drawable.lake);
                break;
            case 13:
                back.setBackgroundResource(R.drawable.lif);
                break;
            case 14:
                back.setBackgroundResource(R.drawable.nite);
                break;
            case 15:
                back.setBackgroundResource(R.drawable.pink);
                break;
            case 16:
                back.setBackgroundResource(R.drawable.roses);
                break;
            case 17:
                back.setBackgroundResource(R.drawable.rod);
                break;
            case 18:
                back.setBackgroundResource(R.drawable.yaw);
                break;
            case 19:
                back.setBackgroundResource(R.drawable.white);
                break;
            case 20:
                back.setBackgroundResource(R.drawable.seat);
                break;
            case 21:
                back.setBackgroundResource(R.drawable.forest);
                break;
            case 22:
                back.setBackgroundResource(R.drawable.red);
                break;
            case 23:
                back.setBackgroundResource(R.drawable.redname);
                break;
            // Any drawn value in 0 to 23 that has no case of its own reaches this branch and gets
            // the same drawable as case 23.
            default:
                back.setBackgroundResource(R.drawable.redname);
        }
    }
}
