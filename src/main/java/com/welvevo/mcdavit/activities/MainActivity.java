/*
 * Shows the activity_main layout as its whole screen and does nothing else; the tests expect the
 * splash screen to start it.
 */
package com.welvevo.mcdavit.activities;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.welvevo.mcdavit.R;

public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
    }
}
