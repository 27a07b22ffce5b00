/*
 * Robolectric tests of the record screens: insurance info, pension and medical accounts,
 * retirement pension and medical visits. Each test logs in as a named user, opens the screen from
 * the home grid with fromHome and waits until a list reaches the expected row count. It then
 * narrows the list with an option dialog, a date range or a radio choice and opens a row's detail
 * screen. Rows are reached through row, which lays the list out itself so that view holders exist.
 * The dialog helpers act on the latest AlertDialog and then idle so their effects show before the
 * next check.
 */
package com.selvelio.rsapp_android.record;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import com.selvelio.rsapp_android.AppTestBase;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.info.ShebaoInfoActivity;
import com.selvelio.rsapp_android.activity.jiuyi.JiuyiActivity;
import com.selvelio.rsapp_android.activity.jiuyi.JiuyiBuyActivity;
import com.selvelio.rsapp_android.activity.jiuyi.JiuyiHospitalActivity;
import com.selvelio.rsapp_android.activity.main.TuixiuActivity;
import com.selvelio.rsapp_android.activity.main.YanglaoActivity;
import com.selvelio.rsapp_android.activity.main.YanglaoCertActivity;
import com.selvelio.rsapp_android.activity.main.YanglaoDetailActivity;
import com.selvelio.rsapp_android.activity.main.YibaoActivity;
import com.selvelio.rsapp_android.activity.main.YibaoDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class RecordTest extends AppTestBase {
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static int rows(Activity a, int id) {
        // Counts adapter items, not views on screen, so rows beyond the visible area are included.
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    private static View row(Activity a, int id, int position) {
        RecyclerView list = a.findViewById(id);
        // Measures and lays out the list at a fixed 720 by 1280 so that it binds view holders.
        // Only positions that fit in that height get one; a row outside it gives null and then a
        // NullPointerException here.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void pickOption(int index) {
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index);
        idle();
    }

    /** Taps the date view and submits this day in the picker it opens. */
    private static void pickDate(Activity a, int id, int year, int month, int day) {
        clickId(a, id);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) shadowOf(dialog).getView()).updateDate(year, month - 1, day);
        // The positive button applies the chosen date, and idle then lets the list reload before
        // the caller's wait.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    @Test
    public void insuranceInfoShowsPersonTypesAndTimeline() {
        loginAs("zhangwei");
        ShebaoInfoActivity info = fromHome("参保信息", ShebaoInfoActivity.class);
        // zhangwei's first person type shows a timeline of 3 entries and the account total, with
        // the arrears row hidden.
        waitFor("timeline", () -> rows(info, R.id.info_rv_list) == 3);
        assertEquals("张伟", text(info, R.id.info_name));
        assertEquals("1980-01-01", text(info, R.id.info_birthday));
        assertEquals("男", text(info, R.id.info_sex));
        assertEquals("A41030001", text(info, R.id.info_cardnum));
        assertEquals("32456.80元", text(info, R.id.tv_shebao_ljgrzh));
        assertFalse(info.findViewById(R.id.rly_ljqfje).isShown());

        // Tapping the third person type, position 2 of info_rv_list1, swaps in a 2-entry timeline
        // and shows the arrears total instead of the account total. The first entry of that
        // timeline is titled 欠费.
        click(row(info, R.id.info_rv_list1, 2));
        waitFor("unemployment timeline", () -> rows(info, R.id.info_rv_list) == 2);
        assertEquals("96.00元", text(info, R.id.tv_shebao_ljqfje));
        assertFalse(info.findViewById(R.id.rly_ljgrzh).isShown());
        assertEquals("欠费", ((TextView) row(info, R.id.info_rv_list, 0).findViewById(R.id.timeline_title)).getText());

        // A person with no insurance: the details, and no entry.
        loginAs("wangqiang");
        ShebaoInfoActivity none = fromHome("参保信息", ShebaoInfoActivity.class);
        // The wait also needs the progress HUD closed, so the zero row count is read after loading
        // ends and not before rows could arrive.
        waitFor("no insurance", () -> "王强".equals(text(none, R.id.info_name)) && !none.kProgressHUD.isShowing());
        assertEquals(0, rows(none, R.id.info_rv_list));
    }

    /** A radio button has no click listener of its own: a tap checks it. */
    private static void tapRadio(Activity a, int id) {
        // performClick checks the button, and the radio group's listener then applies the choice.
        a.findViewById(id).performClick();
        idle();
    }

    private static String preview() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Gives an empty string while no dialog exists, so the contains checks stay false instead
        // of failing on null. A null message becomes "null".
        return dialog == null ? "" : String.valueOf(shadowOf(dialog).getMessage());
    }

    @Test
    public void pensionAccountFiltersAndLeadsToDetailAndCertificate() {
        loginAs("zhangwei");
        YanglaoActivity y = fromHome("养老账户", YanglaoActivity.class);
        waitFor("first page", () -> rows(y, R.id.mingxi_list) == 10);
        assertEquals("6240.00", text(y, R.id.money));
        clickId(y, R.id.shouzhi_all);
        // Item 2, the third option, keeps one row; item 0 brings back the full first page.
        pickOption(2);
        waitFor("退收 only", () -> rows(y, R.id.mingxi_list) == 1);
        clickId(y, R.id.shouzhi_all);
        pickOption(0);
        waitFor("all again", () -> rows(y, R.id.mingxi_list) == 10);
        // June 1 to August 31 leaves 3 rows. The first of them, opened below, is dated 20260805.
        pickDate(y, R.id.start_time, 2026, 6, 1);
        pickDate(y, R.id.end_time, 2026, 8, 31);
        waitFor("summer months", () -> rows(y, R.id.mingxi_list) == 3);

        click(row(y, R.id.mingxi_list, 0));
        YanglaoDetailActivity detail = next(y, YanglaoDetailActivity.class);
        assertEquals("缴纳", text(detail, R.id.type));
        assertEquals("20260805", text(detail, R.id.date_right));
        assertEquals("520.00", text(detail, R.id.money_right));

        clickId(detail, R.id.toolbar_cancel);
        YanglaoCertActivity cert = next(detail, YanglaoCertActivity.class);
        clickId(cert, R.id.cert_pre_one);
        // The preview dialog shows 156 months paid and not applied. After the submit, a second
        // preview shows applied.
        waitFor("preview", () -> preview().contains("累计缴费156个月") && preview().contains("未申请"));
        clickId(cert, R.id.cert_submit_one);
        waitForToast("养老证明申请已提交");
        clickId(cert, R.id.cert_pre_one);
        waitFor("applied", () -> preview().contains("已申请"));
    }

    @Test
    public void pensionListLoadsTenAPage() {
        loginAs("zhangwei");
        YanglaoActivity y = fromHome("养老账户", YanglaoActivity.class);
        waitFor("first page", () -> rows(y, R.id.mingxi_list) == 10);
        RecyclerView list = y.findViewById(R.id.mingxi_list);
        // Scrolling to position 9, the last row of the first page, is expected to load 4 more
        // rows, taking the count from 10 to 14.
        list.scrollToPosition(9);
        waitFor("second page", () -> rows(y, R.id.mingxi_list) == 14);
    }

    @Test
    public void startAfterEndIsRefused() {
        loginAs("zhangwei");
        YanglaoActivity y = fromHome("养老账户", YanglaoActivity.class);
        waitFor("first page", () -> rows(y, R.id.mingxi_list) == 10);
        // A start after the end is refused with a toast, and the list keeps its 10 unfiltered
        // rows.
        pickDate(y, R.id.start_time, 2026, 8, 1);
        pickDate(y, R.id.end_time, 2026, 6, 1);
        waitForToast("起始时间必须小于等于终止时间!");
        assertEquals(10, rows(y, R.id.mingxi_list));
    }

    @Test
    public void retireeSeesPensionPaidInDateRange() {
        loginAs("lina");
        YanglaoActivity y = fromHome("养老账户", YanglaoActivity.class);
        // lina's pension entry forwards to TuixiuActivity, which is taken as started from
        // YanglaoActivity.
        TuixiuActivity t = next(y, TuixiuActivity.class);
        waitFor("payments", () -> rows(t, R.id.mingxi_list) == 10);
        assertEquals("44350.00", text(t, R.id.money));
        pickDate(t, R.id.start_time, 2026, 1, 1);
        pickDate(t, R.id.end_time, 2026, 6, 30);
        // The total follows the range: 6 payments from January to June add up to 19200.00, down
        // from 44350.00 before the range was set.
        waitFor("first half year", () -> rows(t, R.id.mingxi_list) == 6);
        assertEquals("19200.00", text(t, R.id.money));
    }

    @Test
    public void medicalAccountFiltersByTypeAndShowsDetail() {
        loginAs("zhangwei");
        YibaoActivity y = fromHome("医保账户", YibaoActivity.class);
        waitFor("first page", () -> rows(y, R.id.mingxi_list) == 10);
        assertEquals("682.50", text(y, R.id.money));
        clickId(y, R.id.shouzhi_all);
        // Item 2 here keeps the 2 purchase rows, and the first one's detail names the medical
        // institution.
        pickOption(2);
        waitFor("购药 only", () -> rows(y, R.id.mingxi_list) == 2);
        click(row(y, R.id.mingxi_list, 0));
        YibaoDetailActivity detail = next(y, YibaoDetailActivity.class);
        assertEquals("购药", text(detail, R.id.type));
        assertEquals("医疗机构", text(detail, R.id.company_left));
        assertEquals("国药大药房(中州路店)", text(detail, R.id.company_right));
    }

    @Test
    public void medicalVisitsFilterAndOpenPurchaseAndHospitalDetails() {
        loginAs("zhangwei");
        JiuyiActivity j = fromHome("就医记录", JiuyiActivity.class);
        waitFor("visits", () -> rows(j, R.id.jy_list) == 4);
        // toolbar_cancel shows the choice layer. A radio tap filters the list, hides the layer and
        // puts the type in the title.
        clickId(j, R.id.toolbar_cancel);
        assertTrue(j.findViewById(R.id.choice_layer).isShown());
        tapRadio(j, R.id.jy_gouyao);
        waitFor("purchases", () -> rows(j, R.id.jy_list) == 1);
        assertFalse(j.findViewById(R.id.choice_layer).isShown());
        assertEquals("就医记录(购药)", text(j, R.id.toolbar_title));
        click(row(j, R.id.jy_list, 0));
        JiuyiBuyActivity buy = next(j, JiuyiBuyActivity.class);
        waitFor("drugs", () -> rows(buy, R.id.list) == 3);
        assertEquals("国药大药房(中州路店)", text(buy, R.id.jy_dingdianName));

        clickId(j, R.id.toolbar_title);
        tapRadio(j, R.id.jy_menzhen);
        waitFor("outpatient visits", () -> rows(j, R.id.jy_list) == 2);
        click(row(j, R.id.jy_list, 0));
        JiuyiHospitalActivity visit = next(j, JiuyiHospitalActivity.class);
        // The outpatient visit starts at 待确认. Confirming shows a toast, switches the tag to 已确认
        // and disables submit.
        waitFor("detail", () -> text(visit, R.id.jy_tag).equals("待确认"));
        assertEquals("356.80", text(visit, R.id.jy_total));
        clickId(visit, R.id.submit);
        waitForToast("确认成功");
        waitFor("confirmed", () -> text(visit, R.id.jy_tag).equals("已确认"));
        assertFalse(visit.findViewById(R.id.submit).isEnabled());
    }
}
