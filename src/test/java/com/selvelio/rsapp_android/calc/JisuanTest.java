/*
 * Exercises the five social-insurance calculators, each reached from the home shop tile and then
 * an entry in the calculator menu. Both the menu and the calculators are fragments in
 * android.R.id.content. open starts MainActivity, stores it in main and returns the calculator's
 * view, and top reads whichever fragment is then in the content container. So open must run before
 * top is used. Inputs are typed with setText, choices are made in AlertDialog lists, and results
 * are read from text views and list rows.
 */
package com.selvelio.rsapp_android.calc;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.selvelio.rsapp_android.AppTestBase;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * The five calculators, each opened from the home tile 社保计算器 through the calculator menu.
 */
public class JisuanTest extends AppTestBase {
    /**
     * Set by open; top and the back-navigation test use it.
     */
    private MainActivity main;

    /** Taps the home tile, then the menu entry, and gives the calculator's view. */
    private View open(int entry) {
        main = start(MainActivity.class);
        clickId(main, R.id.shop);
        click(top().findViewById(entry));
        return top();
    }

    private View top() {
        // findFragmentById gives the fragment added last to the container, which is the screen on
        // top. It gives null once the menu and the calculator are both popped.
        Fragment f = main.getSupportFragmentManager().findFragmentById(android.R.id.content);
        return f == null ? null : f.getView();
    }

    private static void enter(View screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    private static String text(View screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Opens the choice dialog from its container, selects by position, then idles so the selection
     * reaches the views.
     */
    private static void pick(View screen, int container, int item) {
        click(screen.findViewById(container));
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    /**
     * Reads a row that is already laid out; getChildAt returns null for a position without a
     * child.
     */
    private static String row(RecyclerView list, int pos, int id) {
        return text(list.getChildAt(pos), id);
    }

    @Test
    public void jiaofeiCompanyAndFlexibleRates() {
        View s = open(R.id.jiaofei);
        // In the default company mode the base picker stays gone.
        assertEquals(View.GONE, s.findViewById(R.id.jishu_container).getVisibility());
        enter(s, R.id.et_jishu, "3000");
        click(s.findViewById(R.id.btn_jisuan));
        RecyclerView list = s.findViewById(R.id.list);
        assertEquals(5, list.getChildCount());
        assertEquals("养老保险", row(list, 0, R.id.item_name));
        // Each amount is base times rate: 3000 × 19% = 570.00 for the company and 3000 × 8% =
        // 240.00 for the person. Row 3 gives 3000 × 0.7% = 21.00 and 3000 × 0.3% = 9.00.
        assertEquals(" 570.00元", row(list, 0, R.id.item_company));
        assertEquals(" 240.00元", row(list, 0, R.id.item_person));
        assertEquals(" 21.00元", row(list, 3, R.id.item_company));
        assertEquals(" 9.00元", row(list, 3, R.id.item_person));

        // rb_right switches to the flexible mode, which reveals the base picker.
        s.findViewById(R.id.rb_right).performClick();
        idle();
        assertEquals(View.VISIBLE, s.findViewById(R.id.jishu_container).getVisibility());
        pick(s, R.id.jishu_container, 1);
        // Item 1 of the base dialog sets the rate field to 9.0%.
        assertEquals("9.0%", text(s, R.id.et_bili));
        click(s.findViewById(R.id.btn_jisuan));
        // The flexible mode has two rows, both paid by the person: 3000 × 20% = 600.00 and 3000 ×
        // 9% = 270.00, with a company part of 0.00.
        assertEquals(2, list.getChildCount());
        assertEquals(" 600.00元", row(list, 0, R.id.item_person));
        assertEquals(" 270.00元", row(list, 1, R.id.item_person));
        assertEquals(" 0.00元", row(list, 1, R.id.item_company));
    }

    @Test
    public void jishengAllowanceAndBackToHome() {
        View s = open(R.id.jisheng);
        pick(s, R.id.week_container, 2);
        assertEquals("12-28周", text(s, R.id.tv_week));
        enter(s, R.id.et_jishu, "3000");
        click(s.findViewById(R.id.btn_jisuan));
        // The total is the daily amount times the days: 99.90 × 42 = 4195.80.
        assertEquals("99.90元", text(s, R.id.result_one));
        assertEquals("42天", text(s, R.id.result_two));
        assertEquals("4195.80元", text(s, R.id.result_three));

        // Back from the calculator gives the menu fragment, titled 社保计算器. Back again pops the menu
        // too, so top() is null and the home grid shows.
        click(s.findViewById(R.id.toolbar_back));
        assertEquals("社保计算器", text(top(), R.id.toolbar_title));
        click(top().findViewById(R.id.toolbar_back));
        assertNull(top());
        assertEquals(true, main.findViewById(R.id.rvBusiness).isShown());
    }

    @Test
    public void baseOutsideRangeComputesNothing() {
        View s = open(R.id.jisheng);
        click(s.findViewById(R.id.btn_jisuan));
        // An empty base gives the same range toast as 100, which is below 1800, and nothing is
        // written to the results.
        assertEquals("请输入1800~9000之内的数值!", toast());
        enter(s, R.id.et_jishu, "100");
        click(s.findViewById(R.id.btn_jisuan));
        assertEquals("请输入1800~9000之内的数值!", toast());
        assertEquals("", text(s, R.id.result_one));
    }

    @Test
    public void shengyuAllowance() {
        View s = open(R.id.shengyu);
        pick(s, R.id.taici_container, 1);
        pick(s, R.id.geshu_container, 1);
        enter(s, R.id.et_jishu, "3000");
        click(s.findViewById(R.id.btn_jisuan));
        assertEquals("99.90元", text(s, R.id.result_one));
        assertEquals("195天", text(s, R.id.result_two));
        // Same daily amount for a 3000 base, now over 195 days: 99.90 × 195 = 19480.50.
        assertEquals("19480.50元", text(s, R.id.result_three));
    }

    @Test
    public void gongshangLevelOneAndDeath() {
        View s = open(R.id.gongshang);
        click(s.findViewById(R.id.btn_jisuan));
        // With no wage entered the calculation is refused with a toast.
        assertEquals("请输入您的工资", toast());

        pick(s, R.id.huli_container, 3);
        enter(s, R.id.et_gongzi, "5000");
        click(s.findViewById(R.id.btn_jisuan));
        assertEquals("27月", text(s, R.id.result_one));
        // The lump sum is 27 months × 5000 = 135000.0; the monthly 4500.0 is 90% of the 5000 wage.
        assertEquals("135000.0元", text(s, R.id.result_two));
        assertEquals("0月", text(s, R.id.result_three));
        assertEquals("0.0元", text(s, R.id.result_four));
        assertEquals("4500.0元/月", text(s, R.id.result_five));
        assertEquals("1659.5元/月", text(s, R.id.result_six));

        // Item 10 of the level dialog selects the death case. That hides the normal results and
        // shows the death result, which is computed even with an empty wage.
        pick(s, R.id.dengji_container, 10);
        enter(s, R.id.et_gongzi, "");
        assertEquals(View.GONE, s.findViewById(R.id.nomalValue).getVisibility());
        assertEquals(View.VISIBLE, s.findViewById(R.id.deadValue).getVisibility());
        click(s.findViewById(R.id.btn_jisuan));
        assertEquals("576880元", text(s, R.id.result_seven));
    }

    @Test
    public void shiyeMonthsAndAmount() {
        View s = open(R.id.shiye);
        pick(s, R.id.nianxian_container, 1);
        enter(s, R.id.et_jishu, "2000");
        click(s.findViewById(R.id.btn_jisuan));
        // The monthly 1800.00 is 90% of the 2000 base, and 18 × 1800.00 = 32400.00.
        assertEquals("18月", text(s, R.id.result_one));
        assertEquals("1800.00元", text(s, R.id.result_two));
        assertEquals("32400.00元", text(s, R.id.result_three));
    }
}
