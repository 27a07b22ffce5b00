/*
 * Drives the employment and insurance screens under Robolectric with PDF rendering shadowed:
 * picking an insured number, the business menu whose entries are allowed or refused by the
 * insurances' states, declaring a contribution base, stopping and continuing insurances,
 * withdrawing the resident insurance, each certificate as a PDF, and the job and training details
 * with map position and dial intent. Tests reach a screen from a home entry through the number
 * picker, click views, wait for lists or toasts, and relay RESULT_OK to the menu by hand to check
 * that it reloads. Helpers lay a list out to reach a row, flatten a row's texts into one string,
 * and search the cached certificate PDF for the UCS-2 hex of the expected text.
 */
package com.selvelio.rsapp_android.jiuye;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.TextureMapView;
import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.AppTestBase;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.MainActivity;
import com.selvelio.rsapp_android.activity.jiuye.JishuActivity;
import com.selvelio.rsapp_android.activity.jiuye.JiuyeActivity;
import com.selvelio.rsapp_android.activity.jiuye.JiuyeQieHuanActivity;
import com.selvelio.rsapp_android.activity.jiuye.JiuyeStopActivity;
import com.selvelio.rsapp_android.activity.jiuye.JiuyeXuActivity;
import com.selvelio.rsapp_android.activity.jiuye.JuMinTuiBao;
import com.selvelio.rsapp_android.activity.job.JobDetailActivity;
import com.selvelio.rsapp_android.activity.main.PDFActivity;
import com.selvelio.rsapp_android.activity.more.PingZhengCXActivity;
import com.selvelio.rsapp_android.activity.more.YiLiaoBaoXiaoActivity;
import com.selvelio.rsapp_android.activity.more.YiLiaoZhuanYiActivity;
import com.selvelio.rsapp_android.activity.peixun.PeixunActivity;
import com.selvelio.rsapp_android.activity.peixun.PeixunDetailActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static android.app.Activity.RESULT_OK;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * PdfRenderer and its Page are served by these shadow classes while the PDF screen renders.
 */
@Config(shadows = {ShadowPdfRenderer.class, ShadowPdfRenderer.ShadowPage.class})
public class JiuyeTest extends AppTestBase {

    /** The list's row at this position, laid out. */
    private static View row(RecyclerView list, int position) {
        // A 1080 by 4000 exact layout attaches the rows; findViewByPosition returns null for a
        // position that is not laid out.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.getLayoutManager().findViewByPosition(position);
    }

    private static int count(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // A screen without the list yet counts as empty, so a waitFor polling it keeps waiting
        // instead of failing.
        return list == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** All texts of a row, one after another. */
    private static String texts(View view) {
        // Depth-first, without separators, so a menu row reads as name, state, date and company
        // run together; views that are neither text nor group add nothing.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }
    /** From this home entry, picks the insured number at this position. */
    private static <T extends Activity> T number(String entry, int position, Class<T> screen) {
        JiuyeQieHuanActivity numbers = fromHome(entry, JiuyeQieHuanActivity.class);
        // The picker must list exactly two insured numbers; the position chooses which one leads
        // on to the screen.
        waitFor("insured numbers", () -> count(numbers, R.id.jyqh_list) == 2);
        click(row(numbers.findViewById(R.id.jyqh_list), position));
        return next(numbers, screen);
    }

    private static JiuyeActivity menu(int position, int insurances) {
        loginAs("zhangwei");
        JiuyeActivity menu = number("业务办理", position, JiuyeActivity.class);
        // The tests expect three insurances under the first number and two under the second.
        waitFor("insurances", () -> count(menu, R.id.jy_list) == insurances);
        return menu;
    }

    private static String menuRow(JiuyeActivity menu, int position) {
        return texts(row(menu.findViewById(R.id.jy_list), position));
    }

    @Test
    public void switchesNumberAndOpensTheMenuWhoseEntriesFollowTheFlags() {
        // Under the first number all three insurances are in normal state, so continuation and
        // resident withdrawal are refused with toasts and start nothing, while stop opens its
        // screen.
        JiuyeActivity menu = menu(0, 3);
        assertEquals("企业职工基本养老保险正常参保2012-07-01洛阳市建设工程有限公司", menuRow(menu, 0));
        clickId(menu, R.id.xubao);
        assertEquals("当前阶段您没有险种处于停保状态，无法办理续保手续!", toast());
        clickId(menu, R.id.jumintuibao);
        assertEquals("您还没有办理停保手续，请先办理停保手续！", toast());
        assertNull(shadowOf(menu).getNextStartedActivity());
        clickId(menu, R.id.tingbao);
        next(menu, JiuyeStopActivity.class);
    }

    @Test
    public void declaresTheBaseAsPercentageAndRefusesASmallAmount() {
        JiuyeActivity menu = menu(0, 3);
        clickId(menu, R.id.jishushenbao);
        JishuActivity jishu = next(menu, JishuActivity.class);
        // The 60 option checked marks that the options have loaded; "other" with 99 is refused
        // because the amount must exceed 100.
        waitFor("base options", () -> jishu.<android.widget.RadioButton>findViewById(R.id.rb_60).isChecked());
        jishu.findViewById(R.id.rb_other).performClick();
        jishu.<EditText>findViewById(R.id.et_other).setText("99");
        clickId(jishu, R.id.submit);
        assertEquals("计费金额必须大于100元", toast());
        jishu.findViewById(R.id.rb_80).performClick();
        clickId(jishu, R.id.submit);
        // Choosing 80 succeeds with RESULT_OK, and a new screen from the same intent shows 80
        // checked, so the declared base comes back from the backend.
        waitForToast("基数申报成功，缴费基数：80%");
        assertEquals(RESULT_OK, shadowOf(jishu).getResultCode());
        JishuActivity again = start(JishuActivity.class, jishu.getIntent());
        waitFor("declared base shown", () -> again.<android.widget.RadioButton>findViewById(R.id.rb_80).isChecked());

        // A number with no base flag lists no options: the empty view.
        JishuActivity none = start(JishuActivity.class, new Intent(jishu.getIntent())
                .putExtra("personID", loginAs("wangqiang").getPersonid()));
        // The intent copy differs only in personID, taken from the other account's login.
        waitFor("empty view", () -> none.<MultiStateView>findViewById(R.id.multiStateView).getViewState()
                == MultiStateView.VIEW_STATE_EMPTY);
    }

    @Test
    public void stopsTheInsurancesAndTheMenuReloadsOnResultOk() {
        JiuyeActivity menu = menu(0, 3);
        clickId(menu, R.id.tingbao);
        // peek leaves the request queued so next can still take it; the intent is kept to relay
        // RESULT_OK later.
        Intent request = shadowOf(menu).peekNextStartedActivityForResult().intent;
        JiuyeStopActivity stop = next(menu, JiuyeStopActivity.class);
        waitFor("insurances to stop", () -> count(stop, R.id.stop_list) == 3);
        clickId(stop, R.id.stop_submit);
        waitForToast("停保成功，共3项险种");
        assertEquals(RESULT_OK, shadowOf(stop).getResultCode());
        // The menu still shows normal state until the result is relayed, so its reload follows
        // RESULT_OK, not the stop itself.
        assertTrue(menuRow(menu, 0).contains("正常参保"));
        shadowOf(menu).receiveResult(request, RESULT_OK, null);
        waitFor("menu reloaded", () -> menuRow(menu, 0).contains("暂停参保"));
        // After the reload the continue entry's label takes the black colour resource.
        assertEquals(menu.getResources().getColor(R.color.black),
                menu.<TextView>findViewById(R.id.tv_xubao).getCurrentTextColor());
    }

    @Test
    public void continuesWithThePickedCompanyAndBase() {
        // The second number's declared base loads with 60 checked, the company defaults to the
        // flexible-employment one, and the rv_200 option is hidden.
        JiuyeActivity menu = menu(1, 2);
        clickId(menu, R.id.xubao);
        Intent request = shadowOf(menu).peekNextStartedActivityForResult().intent;
        JiuyeXuActivity xu = next(menu, JiuyeXuActivity.class);
        waitFor("declared base", () -> xu.<android.widget.RadioButton>findViewById(R.id.rb_60).isChecked());
        assertEquals("洛阳市灵活就业人员", text(xu, R.id.xubao_company));
        assertEquals(MultiStateView.VIEW_STATE_CONTENT, xu.<MultiStateView>findViewById(R.id.multiStateView).getViewState());
        assertEquals(View.GONE, xu.findViewById(R.id.rv_200).getVisibility());
        RecyclerView insurances = xu.findViewById(R.id.xubao_list);
        clickId(xu, R.id.xubao_company_container);
        // Picking company 1 shows a loading dialog; once it closes, that company's insurances are
        // listed with the first one stopped.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        Dialog loading = ShadowDialog.getLatestDialog();
        waitFor("insurances of the company", () -> !loading.isShowing());
        assertTrue(texts(row(insurances, 0)).startsWith("企业职工基本养老保险暂停参保"));
        // Rebinding row 0 and laying it out again is what brings the selection label to one
        // insurance.
        insurances.getAdapter().notifyItemChanged(0);
        row(insurances, 0);
        assertEquals("已选择1项保险", text(xu, R.id.xubao_num));
        xu.findViewById(R.id.rb_100).performClick();
        clickId(xu, R.id.xubao_submit);
        waitForToast("续保成功，共1项险种");
        assertEquals(RESULT_OK, shadowOf(xu).getResultCode());
        shadowOf(menu).receiveResult(request, RESULT_OK, null);
        // After the relay the first row is back in normal state and still ends with its company.
        waitFor("menu reloaded", () -> menuRow(menu, 0).startsWith("企业职工基本养老保险正常参保"));
        assertTrue(menuRow(menu, 0).endsWith("洛阳市建设工程有限公司"));
    }

    @Test
    public void withdrawsTheResidentInsuranceOnce() {
        JiuyeActivity menu = menu(1, 2);
        clickId(menu, R.id.jumintuibao);
        JuMinTuiBao tuibao = next(menu, JuMinTuiBao.class);
        // The balance loads as 1860.50 with the default reason; after the submit, a new screen
        // from the same intent finds nothing left to withdraw, so the withdrawal is accepted once.
        waitFor("balance", () -> "1860.50".equals(text(tuibao, R.id.tuibao_yue)));
        assertEquals("本人申请退保", text(tuibao, R.id.tuibao_yuanyin));
        clickId(tuibao, R.id.tuibao_submit);
        waitForToast("退保申请已受理，退还金额1860.50元");
        start(JuMinTuiBao.class, tuibao.getIntent());
        waitForToast("您没有可退保的居民养老保险");
    }

    /** The UCS-2 hex of the text, as the certificate's PDF writes it. */
    private static String hex(String text) {
        // Each char becomes four uppercase hex digits of its UTF-16 unit, for example 'A' gives
        // "0041"; a character outside the BMP would come out as two surrogate units.
        StringBuilder hex = new StringBuilder();
        for (char c : text.toCharArray()) {
            hex.append(String.format("%04X", (int) c));
        }
        return hex.toString();
    }

    private static void assertCertificate(Activity from, String title, String line) throws Exception {
        // The PDF is read as ISO-8859-1 so each byte maps to one char and the hex text can be
        // searched; the title doubles as the failure message.
        PDFActivity pdf = next(from, PDFActivity.class);
        assertEquals(title, text(pdf, R.id.toolbar_title));
        waitFor("pages of " + title, () -> pdf.<ViewGroup>findViewById(R.id.pdf_pages).getChildCount() == 1);
        String file = new String(Files.readAllBytes(new File(pdf.getCacheDir(), "certificate.pdf").toPath()),
                StandardCharsets.ISO_8859_1);
        assertTrue(title, file.contains(hex(title)) && file.contains(hex(line)));
    }

    private static void pickDate(Activity screen, int field, int year, int month, int day) {
        clickId(screen, field);
        // DatePicker months count from zero, so (2024, 5, 30) is 30 June 2024 and (2024, 0, 1) is
        // 1 January 2024.
        android.app.AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((DatePicker) shadowOf(dialog).getView()).updateDate(year, month, day);
        click(dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE));
    }

    @Test
    public void eachCertificateIsAPdfOfThePersonsData() throws Exception {
        loginAs("zhangwei");
        PingZhengCXActivity certificates = number("凭证查询", 0, PingZhengCXActivity.class);
        // These seven entries open the PDF screen directly, each checked for its title and the
        // ID-number line.
        int[] ids = {R.id.ry_grcbjf, R.id.ry_grqy, R.id.ry_gsbx, R.id.ry_sybx, R.id.ry_yltx, R.id.ry_ylpz, R.id.ry_ylzh};
        String[] titles = {"个人参保缴费证明", "个人权益记录单", "工伤保险待遇结算单", "生育保险待遇结算单", "养老退休待遇结算", "养老转移凭证", "养老账户对账单"};
        for (int i = 0; i < ids.length; i++) {
            clickId(certificates, ids[i]);
            assertCertificate(certificates, titles[i], "身份证号：410302198001011234");
        }

        int[] ranged = {R.id.ry_jmcbjf, R.id.ry_ylbx};
        String[] rangedTitles = {"居民参保缴费证明", "医疗费报销单"};
        for (int i = 0; i < ranged.length; i++) {
            clickId(certificates, ranged[i]);
            YiLiaoBaoXiaoActivity range = next(certificates, YiLiaoBaoXiaoActivity.class);
            // A start after the end is refused; moving the start to 2023-01-01 yields the range
            // line from 2023-01-01 to 2024-01-01.
            pickDate(range, R.id.start_time, 2024, 5, 30);
            pickDate(range, R.id.end_time, 2024, 0, 1);
            clickId(range, R.id.auth_address_save);
            assertEquals("起始时间必须小于等于终止时间!", toast());
            pickDate(range, R.id.start_time, 2023, 0, 1);
            clickId(range, R.id.auth_address_save);
            assertCertificate(range, rangedTitles[i], "起止时间：2023-01-01 至 2024-01-01");
        }

        clickId(certificates, R.id.ry_ylzy);
        YiLiaoZhuanYiActivity transfer = next(certificates, YiLiaoZhuanYiActivity.class);
        // The four typed values must all appear in the transfer PDF, checked for the
        // household-type and patient-ID lines.
        int[] fields = {R.id.et_hjleixing, R.id.et_hjsuozaidi, R.id.et_hzname, R.id.et_hzshenfenzheng};
        String[] values = {"城镇", "洛阳市西工区", "张小明", "410302201001011230"};
        for (int i = 0; i < fields.length; i++) {
            transfer.<EditText>findViewById(fields[i]).setText(values[i]);
        }
        clickId(transfer, R.id.auth_address_save);
        assertCertificate(transfer, "医疗转移凭证", "户籍类型：城镇");
        assertTrue(new String(Files.readAllBytes(new File(transfer.getCacheDir(), "certificate.pdf").toPath()),
                StandardCharsets.ISO_8859_1).contains(hex("患者身份证号：410302201001011230")));
    }

    @Test
    public void hotJobDetailShowsThePlaceAndDialsTheContact() {
        MainActivity main = home("热门岗位");
        // Three hot jobs are listed; the first opens the detail, whose map target must match
        // exactly, since 1e-9 allows no rounding.
        waitFor("hot jobs", () -> count(main, R.id.hot_job_list) == 3);
        click(row(main.findViewById(R.id.hot_job_list), 0));
        JobDetailActivity job = next(main, JobDetailActivity.class);
        waitFor("job detail", () -> "037964001234".equals(text(job, R.id.tv_lxr_phone)));
        assertEquals("机械设计工程师", text(job, R.id.job_name));
        BaiduMap map = job.<TextureMapView>findViewById(R.id.mapView).getMap();
        assertEquals(34.664, map.getTarget().latitude, 1e-9);
        assertEquals(112.372, map.getTarget().longitude, 1e-9);
        clickId(job, R.id.tv_lxr_phone);
        // Clicking the phone starts a dial intent with a tel: URI of the shown number.
        Intent dial = shadowOf(job).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:037964001234", dial.getDataString());
    }

    @Test
    public void trainingSearchNarrowsTheListAndTheDetailShowsThePlace() {
        PeixunActivity training = fromHome("职业培训", PeixunActivity.class);
        // Four courses are listed, and the search action narrows them to one, whose detail shows
        // its name and map position.
        waitFor("courses", () -> count(training, R.id.peixun_hotlist) == 4);
        EditText search = training.findViewById(R.id.searchbar_mid);
        search.setText("电工");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitFor("search", () -> count(training, R.id.peixun_hotlist) == 1);
        click(row(training.findViewById(R.id.peixun_hotlist), 0));
        PeixunDetailActivity detail = next(training, PeixunDetailActivity.class);
        waitFor("course", () -> "电工职业技能培训".equals(text(detail, R.id.px_name)));
        BaiduMap map = detail.<TextureMapView>findViewById(R.id.mapView).getMap();
        assertEquals(34.65, map.getTarget().latitude, 1e-9);
        assertEquals(112.38, map.getTarget().longitude, 1e-9);
    }
}
