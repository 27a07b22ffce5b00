/*
 * Robolectric tests that walk the more, query, consult and off-site application screens the way a
 * user would. Each test opens a screen through the AppTestBase helpers, clicks views by id, takes
 * the activity a click starts with next, and polls with waitFor until a list count or a text
 * reaches the expected value before asserting. loginAs sets the user for the screens that follow.
 * The same MoreActivity is reused after a login change or a finished child screen to check what
 * was kept. The helpers here read a TextView's text, click a bound RecyclerView row, trigger a
 * keyboard search and pick an item in the latest AlertDialog.
 */
package com.selvelio.rsapp_android.more;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;


import com.selvelio.rsapp_android.AppTestBase;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.MainActivity;
import com.selvelio.rsapp_android.activity.login.LoginActivity;
import com.selvelio.rsapp_android.activity.more.AssessActivity;
import com.selvelio.rsapp_android.activity.more.BanliJinduQueryActivity;
import com.selvelio.rsapp_android.activity.more.ChangeActivity;
import com.selvelio.rsapp_android.activity.more.MoreActivity;
import com.selvelio.rsapp_android.activity.more.QueryActivity;
import com.selvelio.rsapp_android.activity.more.QueryDetailActivity;
import com.selvelio.rsapp_android.activity.more.QueryListActivity;
import com.selvelio.rsapp_android.activity.more.yidianzhi.YiDiAnZhiActivity;
import com.selvelio.rsapp_android.activity.more.yidianzhi.YiDiAnZhiDateActivity;
import com.selvelio.rsapp_android.activity.more.yidianzhi.YiDiAnZhiHistoryActivity;
import com.selvelio.rsapp_android.activity.question.ZixunAboutActivity;
import com.selvelio.rsapp_android.activity.question.ZixunActivity;
import com.selvelio.rsapp_android.activity.question.ZixunDetailActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class MoreTest extends AppTestBase {

    /** From the start, the home grid's "更多". */
    private static MoreActivity more() {
        return fromHome("更多", MoreActivity.class);
    }

    private static String text(Activity activity, int id) {
        // Casts the view to TextView, so a missing id gives a NullPointerException and a view of
        // another type gives a ClassCastException, and either one fails the test at once.
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void clickRow(RecyclerView list, int position) {
        // A RecyclerView gives a view holder only for a row it has laid out and bound, so the
        // click waits until the position has one; clicking earlier would dereference null.
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Searches with the soft keyboard's search key, which comes with no KeyEvent. */
    private static void search(EditText field, String text) {
        // The text is set before the action so that whatever listener handles IME_ACTION_SEARCH
        // reads the new query.
        field.setText(text);
        field.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
    }

    private static void pick(int item) {
        // Clicks by item index, counted from 0, in the most recently shown AlertDialog, then idles
        // so that work posted by the choice has run before the caller looks at views.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        idle();
    }

    @Test
    public void drugCatalogueSearchesPagesAndShowsAnItem() {
        MoreActivity more = more();
        clickId(more, R.id.chaxun);
        QueryActivity query = next(more, QueryActivity.class);
        clickId(query, R.id.yaopin_container);
        QueryListActivity list = next(query, QueryListActivity.class);
        RecyclerView rv = list.findViewById(R.id.query_list);
        waitFor("first page", () -> rv.getAdapter().getItemCount() == 10);
        // The catalogue opens with 10 rows. Scrolling to position 9, the last of them, is expected
        // to load a second page, which brings the count to 12.
        rv.scrollToPosition(9);
        waitFor("second page", () -> rv.getAdapter().getItemCount() == 12);

        search(list.findViewById(R.id.searchbar_mid), "阿");
        waitFor("search", () -> rv.getAdapter().getItemCount() == 4);
        // The one-character query narrows the list to 4 rows, and clickRow(rv, 1) opens the second
        // of them, whose detail has 15 rows.
        clickRow(rv, 1);
        QueryDetailActivity detail = next(list, QueryDetailActivity.class);
        waitFor("detail", () -> "阿司匹林肠溶片".equals(text(detail, R.id.item_name)));
        assertEquals(15, ((RecyclerView) detail.findViewById(R.id.item_list)).getAdapter().getItemCount());
    }

    @Test
    public void diseaseDetailShowsItsStopDate() {
        // Starts at QueryActivity directly, with no home grid and no login, so the query screens
        // are checked while logged out.
        QueryActivity query = start(QueryActivity.class);
        clickId(query, R.id.menzhen_container);
        QueryListActivity list = next(query, QueryListActivity.class);
        RecyclerView rv = list.findViewById(R.id.query_list);
        waitFor("list", () -> rv.getAdapter().getItemCount() == 3);
        clickRow(rv, 0);
        QueryDetailActivity detail = next(list, QueryDetailActivity.class);
        RecyclerView table = detail.findViewById(R.id.item_list);
        waitFor("detail", () -> table.getAdapter().getItemCount() == 7);
        // The seventh row, index 6, may lie below the visible area. Scrolling there and waiting
        // for its holder makes it bound before its name and value are read.
        table.scrollToPosition(6);
        waitFor("last row", () -> table.findViewHolderForAdapterPosition(6) != null);
        RecyclerView.ViewHolder last = table.findViewHolderForAdapterPosition(6);
        assertEquals("停用日期", ((TextView) last.itemView.findViewById(R.id.name)).getText().toString());
        assertEquals("2030-12-31", ((TextView) last.itemView.findViewById(R.id.value)).getText().toString());
    }

    @Test
    public void personalDataChangeIsKept() {
        loginAs("zhangwei");
        MoreActivity more = more();
        clickId(more, R.id.xinxibiangeng);
        ChangeActivity change = next(more, ChangeActivity.class);
        // The form is expected to prefill zhangwei's phone, name and sex.
        waitFor("prefill", () -> "13800000001".equals(text(change, R.id.change_phone)));
        assertEquals("张伟", text(change, R.id.change_name));
        assertEquals("男", text(change, R.id.change_sex));

        ((EditText) change.findViewById(R.id.change_phone)).setText("12345");
        // A 5-digit phone is refused with a toast and the form stays open, so the values entered
        // next are the first ones saved.
        clickId(change, R.id.change_submit);
        assertEquals("请输入正确的手机号码", toast());

        ((EditText) change.findViewById(R.id.change_phone)).setText("13900000009");
        ((EditText) change.findViewById(R.id.change_locate)).setText("洛阳市洛龙区开元大道9号");
        clickId(change, R.id.rl_mz);
        // pick(3) and pick(1) take the fourth and second items of the dialogs opened by rl_mz and
        // rl_xb. The reopened form below reads them back as 回族 and 女.
        pick(3);
        clickId(change, R.id.rl_xb);
        pick(1);
        clickId(change, R.id.change_submit);
        waitForToast("信息变更已提交");
        // A successful submit finishes the form.
        assertTrue(change.isFinishing());

        // Reopening from the same MoreActivity builds the form afresh, so matching values show the
        // change outlived the finished screen.
        clickId(more, R.id.xinxibiangeng);
        ChangeActivity again = next(more, ChangeActivity.class);
        waitFor("kept", () -> "13900000009".equals(text(again, R.id.change_phone)));
        assertEquals("洛阳市洛龙区开元大道9号", text(again, R.id.change_locate));
        assertEquals("回族", text(again, R.id.change_mz));
        assertEquals("女", text(again, R.id.change_sex));
    }

    @Test
    public void offSiteApplicationGoesToTheHistory() {
        loginAs("zhangwei");
        MoreActivity more = more();
        clickId(more, R.id.tv_ydaz);
        YiDiAnZhiActivity form = next(more, YiDiAnZhiActivity.class);
        // The name is prefilled for the logged-in user.
        assertEquals("张伟", text(form, R.id.et_az_name));
        // Tapping bt_az_exit is expected to make the ll_az_yiyuanxinxi section visible.
        clickId(form, R.id.bt_az_exit);
        assertEquals(View.VISIBLE, form.findViewById(R.id.ll_az_yiyuanxinxi).getVisibility());

        clickId(form, R.id.tv_zhuwai_diqu);
        // Choosing the second region fills the hospital field's suggestions. The null check covers
        // the time before an adapter is set, and the wait also needs its 3 entries.
        pick(1);
        AutoCompleteTextView hospital = form.findViewById(R.id.et_hospital_one);
        waitFor("hospitals", () -> hospital.getAdapter() != null && hospital.getAdapter().getCount() == 3);
        // The first suggestion's text is typed in as the chosen hospital.
        hospital.setText(hospital.getAdapter().getItem(0).toString());
        clickId(form, R.id.bt_tijiao);
        waitForToast("申请已提交");
        // Submitting leads on to the history, which holds only this new application.
        YiDiAnZhiHistoryActivity history = next(form, YiDiAnZhiHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv_ydaz_list);
        waitFor("history", () -> rows.getAdapter().getItemCount() == 1);
        clickRow(rows, 0);
        YiDiAnZhiDateActivity detail = next(history, YiDiAnZhiDateActivity.class);
        waitFor("detail", () -> "北京协和医院".equals(text(detail, R.id.tv_ydaz_shenqingyiyuan1)));
        assertEquals("审核中", text(detail, R.id.tv_ydaz_shenqingjieguo));
        assertEquals("省内异地安置", text(detail, R.id.tv_ydaz_shenqingliebie));

        // With an application now on record, the same entry opens the history instead of the form.
        clickId(more, R.id.tv_ydaz);
        next(more, YiDiAnZhiHistoryActivity.class);
    }

    @Test
    public void offSiteCheckTurnsAwayOrShowsTheHistory() {
        loginAs("wangqiang");
        MoreActivity more = more();
        clickId(more, R.id.tv_ydaz);
        waitForToast("您不满足异地安置条件！");
        // wangqiang is turned away with a toast, and no activity is started.
        assertNull(shadowOf(more).getNextStartedActivity());

        // After switching to lina on the same MoreActivity, the entry goes straight to a history
        // with one row.
        loginAs("lina");
        clickId(more, R.id.tv_ydaz);
        YiDiAnZhiHistoryActivity history = next(more, YiDiAnZhiHistoryActivity.class);
        RecyclerView rows = history.findViewById(R.id.rv_ydaz_list);
        waitFor("history", () -> rows.getAdapter().getItemCount() == 1);
    }

    @Test
    public void caseProgressByNumberAndItsRatingIsKept() {
        loginAs("zhangwei");
        MoreActivity more = more();
        clickId(more, R.id.more_banli);
        BanliJinduQueryActivity banli = next(more, BanliJinduQueryActivity.class);
        ((EditText) banli.findViewById(R.id.searchbar_mid)).setText("BJ0");
        clickId(banli, R.id.bt_query);
        // An unknown number shows a not-found message in item_one and leaves toolbar_cancel, the
        // way to the rating screen, hidden.
        waitFor("unknown case", () -> "没有找到该办件".equals(text(banli, R.id.item_one)));
        assertEquals(View.GONE, banli.findViewById(R.id.toolbar_cancel).getVisibility());

        ((EditText) banli.findViewById(R.id.searchbar_mid)).setText("BJ20230001");
        // searchbar_right runs the query as bt_query did. The known case shows its name and 3
        // progress rows.
        clickId(banli, R.id.searchbar_right);
        waitFor("case", () -> "社保卡补领".equals(text(banli, R.id.business_name)));
        assertEquals(3, ((RecyclerView) banli.findViewById(R.id.recyclerView)).getAdapter().getItemCount());

        // With a case shown, toolbar_cancel opens the rating screen for it.
        clickId(banli, R.id.toolbar_cancel);
        AssessActivity assess = next(banli, AssessActivity.class);
        ((RatingBar) assess.findViewById(R.id.rating_bar)).setRating(5);
        ((EditText) assess.findViewById(R.id.edit_assess)).setText("很满意");
        clickId(assess, R.id.assess_submit);
        waitForToast("评价成功");

        // The submitted rating turns up as a message. searchbar_right on MainActivity opens a list
        // dialog whose first item ends with the case number, star count and comment. Only the end
        // is checked, since the item begins with other text.
        MainActivity main = start(MainActivity.class);
        clickId(main, R.id.searchbar_right);
        waitFor("messages", () -> ShadowAlertDialog.getLatestAlertDialog() != null);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.getListView().getAdapter().getItem(0).toString().endsWith("办件BJ20230001 评价5星：很满意"));
    }

    @Test
    public void policiesSearchCategoryContentAndShare() {
        MainActivity main = start(MainActivity.class);
        clickId(main, R.id.tab_ask);
        // On the consult tab, me_password is expected to open the policy list titled 政策法规, which
        // loads 5 rows.
        clickId(main, R.id.me_password);
        ZixunActivity zixun = next(main, ZixunActivity.class);
        assertEquals("政策法规", text(zixun, R.id.toolbar_title));
        RecyclerView list = zixun.findViewById(R.id.list);
        waitFor("list", () -> list.getAdapter().getItemCount() == 5);
        search(zixun.findViewById(R.id.searchbar_mid), "劳动");
        waitFor("search", () -> list.getAdapter().getItemCount() == 1);
        // Clicking multiStateView triggers a reload. The wait reads the list's private loading
        // flag by reflection until it is false, and the count of 1 shows the search filter held
        // through the reload.
        clickId(zixun, R.id.multiStateView);
        waitFor("refresh", () -> !ReflectionHelpers.<Boolean>getField(list, "loading"));
        assertEquals(1, list.getAdapter().getItemCount());

        // zc_jiuye opens a category list with one entry, and that entry's detail shows the author
        // and title.
        clickId(zixun, R.id.zc_jiuye);
        ZixunAboutActivity about = next(zixun, ZixunAboutActivity.class);
        RecyclerView category = about.findViewById(R.id.list);
        waitFor("category", () -> category.getAdapter().getItemCount() == 1);
        clickRow(category, 0);
        ZixunDetailActivity detail = next(about, ZixunDetailActivity.class);
        waitFor("content", () -> "市人社局".equals(text(detail, R.id.author)));
        assertEquals("就业促进法实施办法", text(detail, R.id.title));

        // toolbar_cancel opens a share sheet as a dialog. Tapping its wx_share view starts a
        // chooser whose EXTRA_INTENT holds a plain-text ACTION_SEND intent that begins with the
        // title, a newline and the body.
        clickId(detail, R.id.toolbar_cancel);
        View sheet = ShadowDialog.getLatestDialog().findViewById(R.id.wx_share);
        click(sheet);
        Intent chooser = shadowOf(detail).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("就业促进法实施办法\n鼓励劳动者"));
    }

    @Test
    public void consultTabOpensGuidesQuestionsAndDialsTheHotline() {
        MainActivity main = start(MainActivity.class);
        clickId(main, R.id.tab_ask);
        clickId(main, R.id.ask_bs);
        // Each next call takes the activity started by the click before it, so the two
        // ZixunActivity screens are checked in order by their titles.
        assertEquals("办事流程", text(next(main, ZixunActivity.class), R.id.toolbar_title));
        clickId(main, R.id.ask_qa);
        assertEquals("常见问题", text(next(main, ZixunActivity.class), R.id.toolbar_title));
        clickId(main, R.id.ask_phone);
        // ACTION_DIAL opens the dialer with the number filled in without placing the call, so only
        // the intent is checked.
        Intent dial = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12333", dial.getDataString());
    }

    @Test
    public void loggedOutMoreAsksForLoginWhereNeeded() {
        MoreActivity more = more();
        // While logged out, each of these three entries must start LoginActivity instead of its
        // own screen.
        for (int id : new int[]{R.id.xinxibiangeng, R.id.tv_ydaz, R.id.tv_more_pccx}) {
            clickId(more, id);
            next(more, LoginActivity.class);
        }
        // The query entry needs no login.
        clickId(more, R.id.chaxun);
        next(more, QueryActivity.class);
        clickId(more, R.id.wangshangyuyue);
        // wangshangyuyue only shows a toast.
        assertEquals("该功能正在开发,请稍后...", toast());
    }
}
