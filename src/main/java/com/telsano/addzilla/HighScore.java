/*
 * Shows the stored best score. onCreate reads key "one" from the private preferences file "one"
 * into the static hs, which the game screens also set and compare against, then adds it to the
 * text view.
 */
package com.telsano.addzilla;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class HighScore extends AppCompatActivity
{
    /**
     * Shared by every activity; whichever screen last read the preferences decides its value.
     */
    public static int hs=0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_high_score);
        TextView tv = findViewById(R.id.tvHs);

        getBaseContext();
        SharedPreferences sh = getSharedPreferences("one",Context.MODE_PRIVATE);
        hs = sh.getInt("one",0);


       // append keeps the view's existing text and adds "0" before the number, so a best of 7 adds
       // "07" and a best of 12 adds "012".
       tv.append("0"+hs);
    }
}
