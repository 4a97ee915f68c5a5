/*
 * Calls only the base onCreate, so this screen sets no layout and shows nothing of its own.
 */
package com.telsano.addzilla;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

public class AdActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
