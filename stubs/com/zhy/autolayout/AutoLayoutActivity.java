package com.zhy.autolayout;

import android.support.v7.app.AppCompatActivity;

/**
 * Stand-in for AutoLayout's activity base. Layouts are not rescaled here: views keep the sizes
 * their layouts give, and onCreateView is AppCompatActivity's.
 */
public class AutoLayoutActivity extends AppCompatActivity {
}
