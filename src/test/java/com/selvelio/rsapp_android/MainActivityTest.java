package com.selvelio.rsapp_android;

import android.view.View;

import com.selvelio.rsapp_android.activity.MainActivity;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class MainActivityTest extends AppTestBase {

    @Test
    public void startsOnHomeAndSwitchesToConsult() {
        MainActivity main = start(MainActivity.class);
        View home = main.findViewById(R.id.rvBusiness);
        assertEquals(View.VISIBLE, home.getVisibility());
        assertEquals(true, home.isShown());
        assertEquals(false, main.findViewById(R.id.ask_phone).isShown());

        clickId(main, R.id.tab_ask);
        assertEquals(true, main.findViewById(R.id.ask_phone).isShown());
        assertEquals(false, home.isShown());
    }
}
