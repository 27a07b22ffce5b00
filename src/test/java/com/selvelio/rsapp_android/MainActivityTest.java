/*
 * Checks the MainActivity home screen. The business grid shows first, and the consult tab swaps it
 * for the ask-phone view. On a short mdpi screen all 16 grid tiles are laid out, and the last one
 * opens MoreActivity.
 */
package com.selvelio.rsapp_android;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selvelio.rsapp_android.activity.MainActivity;
import com.selvelio.rsapp_android.activity.more.MoreActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;

import static org.junit.Assert.assertEquals;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startsOnHomeAndSwitchesToConsult() {
        MainActivity main = start(MainActivity.class);
        View home = main.findViewById(R.id.rvBusiness);
        assertEquals(View.VISIBLE, home.getVisibility());
        // isShown also requires every ancestor to be visible, so it catches a grid hidden by its
        // parent tab container, which getVisibility alone would miss.
        assertEquals(true, home.isShown());
        assertEquals(false, main.findViewById(R.id.ask_phone).isShown());

        clickId(main, R.id.tab_ask);
        assertEquals(true, main.findViewById(R.id.ask_phone).isShown());
        assertEquals(false, home.isShown());
    }

    @Test
    @Config(qualifiers = "w320dp-h470dp-mdpi")
    public void shortScreenLaysOutTheWholeGrid() {
        MainActivity main = start(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.rvBusiness);
        assertEquals(16, grid.getAdapter().getItemCount());
        // A RecyclerView only creates children for rows that fit, so 16 children matching the
        // adapter's 16 items proves the whole grid fits the 320x470dp screen.
        assertEquals(16, grid.getChildCount());

        // Index 15 is the last tile of the 16.
        click(grid.getChildAt(15));
        next(main, MoreActivity.class);
    }
}
