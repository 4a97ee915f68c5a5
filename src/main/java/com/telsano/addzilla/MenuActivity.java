/*
 * Builds the start screen from the activity_menu layout and wires each of its four buttons to
 * start another screen through an explicit Intent. No extras are sent, and the menu never calls
 * finish after starting a screen.
 */
package com.telsano.addzilla;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Start screen: btPlay opens ChoiceActivity, btHs HighScore, btHelp Help and btAbout
 * AboutUsActivity.
 */
public class MenuActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls, or they find nothing and the
        // setOnClickListener calls below throw.
        setContentView(R.layout.activity_menu);
        Button btPlay = findViewById(R.id.btPlay);
        Button btHs = findViewById(R.id.btHs);
        Button btHelp = findViewById(R.id.btHelp);
        Button btAbout = findViewById(R.id.btAbout);

        btPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // MenuActivity.this is the Context here, because a plain this inside the anonymous
                // listener would be the listener itself.
                startActivity(new Intent(MenuActivity.this, ChoiceActivity.class));
            }
        });
        btHs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MenuActivity.this, HighScore.class));
            }
        });
        btHelp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MenuActivity.this, Help.class));
            }
        });
        btAbout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(MenuActivity.this, AboutUsActivity.class));
            }
        });
    }
}
