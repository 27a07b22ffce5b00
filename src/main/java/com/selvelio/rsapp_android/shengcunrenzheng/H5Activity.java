/*
 * Shows the activity_h5 layout when created and adds no behavior beyond AppCompatActivity's
 * lifecycle.
 */
package com.selvelio.rsapp_android.shengcunrenzheng;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.selvelio.rsapp_android.R;

public class H5Activity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_h5);
    }
}
