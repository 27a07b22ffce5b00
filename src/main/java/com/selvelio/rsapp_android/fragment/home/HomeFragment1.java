package com.selvelio.rsapp_android.fragment.home;

/**
 * A second home tab of the same layout and actions; its binding binds what HomeFragment's does.
 */
public class HomeFragment1 extends HomeFragment {
}
