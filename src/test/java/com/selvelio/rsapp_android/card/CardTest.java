/*
 * Runs the social security card jobs from the home grid against the backend, with the screen
 * height raised to 1200dp so the whole grid is laid out. It covers card details, which actions are
 * open, reporting and cancelling a loss, reissue, the three-step info collection, progress queries
 * and the mailing address. card logs in, opens CardActivity and waits until either the card number
 * is filled or the no-card toast shows, so it serves accounts with and without a card. The dialog
 * helpers act on the latest AlertDialog, and row waits until a list has created the wanted
 * position.
 */
package com.selvelio.rsapp_android.card;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.kennyc.view.MultiStateView;
import com.lwkandroid.imagepicker.ImagePickerActivity;
import com.selvelio.rsapp_android.AppTestBase;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.activity.card.CardActivity;
import com.selvelio.rsapp_android.activity.card.CardBukaActivity;
import com.selvelio.rsapp_android.activity.card.CardCaijiActivity;
import com.selvelio.rsapp_android.activity.card.CardJinduMailAddressActivity;
import com.selvelio.rsapp_android.activity.card.CardJiuduQeryActivity;
import com.selvelio.rsapp_android.activity.card.CardMailResultActivity;
import com.selvelio.rsapp_android.activity.card.JinDuQeryActivity;
import com.selvelio.rsapp_android.activity.card.YLZhuanYiQeryActivity;
import com.selvelio.rsapp_android.activity.more.YLZhuanYiDateActivity;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The card jobs, each from the home grid against the backend stand-in (on a screen tall enough
 * for the whole grid).
 */
@Config(qualifiers = "h1200dp")
public class CardTest extends AppTestBase {
    /** The card screen of this person, once the card has arrived. */
    private static CardActivity card(String account) {
        loginAs(account);
        CardActivity card = fromHome("社保卡", CardActivity.class);
        // Either outcome ends the wait; callers that need a card then check the fields themselves.
        waitFor("card", () -> !text(card, R.id.card_num).isEmpty() || "您未拥有社保卡!".equals(toast()));
        return card;
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    private static String text(Activity activity, int id) {
        // Searches from the decor view, so views outside the content layout, such as the toolbar,
        // are found too.
        return text(activity.getWindow().getDecorView(), id);
    }

    private static void enter(Activity activity, int id, String value) {
        ((EditText) activity.findViewById(id)).setText(value);
    }

    /**
     * Only the latest dialog is reachable this way, so each helper must act on a dialog before
     * another one opens.
     */
    private static AlertDialog dialog() {
        return ShadowAlertDialog.getLatestAlertDialog();
    }

    private static void pick(Activity activity, int id, int item) {
        clickId(activity, id);
        shadowOf(dialog()).clickOnItem(item);
        idle();
    }

    private static void ok() {
        // Presses the positive button, then idles so the work it triggers, such as a next dialog
        // or a request, gets run.
        dialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
    }

    private static String row(RecyclerView list, int pos, int id) {
        // Waits until the list has created position pos; for pos 2 that means at least three
        // children.
        waitFor("row " + pos, () -> list.getChildCount() > pos);
        return text(list.getChildAt(pos), id);
    }

    @Test
    public void cardInfoAndNoCard() {
        CardActivity card = card("zhangwei");
        assertEquals("A41030001", text(card, R.id.card_num));
        assertEquals("正常", text(card, R.id.card_state));
        assertEquals("中国工商银行洛阳分行", text(card, R.id.card_yinhang));
        assertEquals("洛阳市社保卡服务中心", text(card, R.id.card_dizhi));

        // wangqiang has no card, so the helper ends on the no-card toast.
        card("wangqiang");
        assertEquals("您未拥有社保卡!", toast());
    }

    /** 0 closes an action, -1 (no card) says so, any other value opens it. */
    @Test
    public void tagsDecideEachAction() {
        CardActivity card = card("wangqiang");
        clickId(card, R.id.linshiguashi);
        // Without a card every action answers with its own unavailable toast.
        assertEquals("您未拥有社保卡, 临时挂失功能暂不可用! ", toast());

        card = card("zhangwei");
        // For zhangwei, cancelling a loss is closed while reporting a loss opens a confirmation
        // dialog.
        clickId(card, R.id.jiechuguashi);
        assertEquals("解除临时挂失功能暂不可用!", toast());
        clickId(card, R.id.linshiguashi);
        assertTrue(dialog().isShowing());
    }

    @Test
    public void reportLost() {
        CardActivity card = card("zhangwei");
        clickId(card, R.id.linshiguashi);
        // Confirming sends the loss report; the card state changes when the answer arrives.
        ok();
        waitFor("lost", () -> "临时挂失".equals(text(card, R.id.card_state)));
        assertEquals("挂失成功", toast());
        clickId(card, R.id.linshiguashi);
        // After the loss, reporting a loss again is closed.
        assertEquals("临时挂失功能暂不可用!", toast());
    }

    @Test
    public void cancelLossAsksForThePassword() {
        CardActivity card = card("lina");
        assertEquals("临时挂失", text(card, R.id.card_state));
        clickId(card, R.id.jiechuguashi);
        // The first ok confirms and the second submits the empty password dialog, which gives the
        // enter-password toast without a request.
        ok();
        ok();
        assertEquals("请输入密码!", toast());
        clickId(card, R.id.jiechuguashi);
        ok();
        ((EditText) shadowOf(dialog()).getView()).setText("000000");
        // The password dialog's custom view is the EditText itself, so the password is typed into
        // it directly.
        ok();
        MultiStateView state = card.findViewById(R.id.multiStateView);
        // The wrong password 000000 puts the MultiStateView in its empty state, which shows the
        // server's message.
        waitFor("refused", () -> state.getViewState() == MultiStateView.VIEW_STATE_EMPTY);
        assertEquals("密码错误", text(card, R.id.item_one));
        // Tapping the empty state reloads the card and brings back the content state.
        click(state);
        waitFor("card again", () -> state.getViewState() == MultiStateView.VIEW_STATE_CONTENT);
        assertEquals("临时挂失", text(card, R.id.card_state));
        clickId(card, R.id.jiechuguashi);
        ok();
        ((EditText) shadowOf(dialog()).getView()).setText("654321");
        // The right password 654321 brings the card state back to 正常.
        ok();
        waitFor("found", () -> "正常".equals(text(card, R.id.card_state)));
    }

    @Test
    public void reissueShowsInTheProgress() {
        CardActivity card = card("lina");
        clickId(card, R.id.bukashenqing);
        CardBukaActivity buka = next(card, CardBukaActivity.class);
        // The form is filled from the backend, so the wait is on the name field.
        waitFor("form", () -> "李娜".equals(text(buka, R.id.card_name)));
        assertEquals("女", text(buka, R.id.card_sex));
        pick(buka, R.id.dq_container, 1);
        // Submitting without a mailing address is refused before any request.
        clickId(buka, R.id.card_submit);
        assertEquals("请填写邮寄地址!", toast());
        pick(buka, R.id.yj_container, 0);
        enter(buka, R.id.card_yj_detail, "南昌路1号");
        clickId(buka, R.id.card_submit);
        waitForToast("补卡申请已提交");
        // A successful submit finishes the reissue screen, leaving the card screen on top.
        assertTrue(buka.isFinishing());

        clickId(card, R.id.jinduchaxun);
        CardJiuduQeryActivity jindu = next(card, CardJiuduQeryActivity.class);
        // After the reissue, progress shows the new card number A41030002 with the accepted step
        // as its first row.
        assertEquals("A41030002", text(jindu, R.id.card_num));
        assertEquals("补卡申请已受理", row(jindu.findViewById(R.id.jindu_rv_list), 0, R.id.item_one));
    }

    @Test
    public void infoCollectionInThreeSteps() {
        CardActivity card = card("zhangwei");
        clickId(card, R.id.caiji);
        CardCaijiActivity caiji = next(card, CardCaijiActivity.class);
        waitFor("form", () -> "13800000001".equals(text(caiji, R.id.et_phone)));
        clickId(caiji, R.id.btnNext);
        assertEquals("请选择通讯地址!", toast());
        pick(caiji, R.id.cjAddress_container, 0);
        caiji.findViewById(R.id.rbForver).performClick();
        // Step one passes only with an address chosen and the rbForver option clicked.
        clickId(caiji, R.id.btnNext);
        assertTrue(caiji.findViewById(R.id.two_container).isShown());
        pick(caiji, R.id.cjPersonType_container, 0);
        clickId(caiji, R.id.btn2Next);
        assertTrue(caiji.findViewById(R.id.three_container).isShown());
        for (int bg : new int[]{R.id.card_bg, R.id.card_bg_2, R.id.card_bg_3}) {
            clickId(caiji, bg);
            ImagePickerActivity picker = next(caiji, ImagePickerActivity.class);
            // Hands the picker's own result intent back to the collection screen as RESULT_OK for
            // the request that started it. This gives each of the three photo slots a result
            // without using the picker UI.
            shadowOf(caiji).receiveResult(picker.getIntent(), Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        }
        clickId(caiji, R.id.btnSubmit);
        assertEquals("请阅读并同意采集须知!", toast());
        caiji.findViewById(R.id.agree).performClick();
        clickId(caiji, R.id.btnSubmit);
        waitForToast("信息采集已提交");

        // A fresh card screen for the same account then reports info collection as closed.
        clickId(card("zhangwei"), R.id.caiji);
        assertEquals("信息采集功能暂不可用!", toast());
    }

    @Test
    public void makingProgress() {
        CardActivity card = card("zhangwei");
        clickId(card, R.id.jinduchaxun);
        CardJiuduQeryActivity jindu = next(card, CardJiuduQeryActivity.class);
        RecyclerView list = jindu.findViewById(R.id.jindu_rv_list);
        // Row 2 is the third progress step, with its date in item_two.
        assertEquals("到达网点待领取", row(list, 2, R.id.item_one));
        assertEquals("2018-03-25", row(list, 2, R.id.item_two));
        assertEquals("A41030001", text(jindu, R.id.card_num));
    }

    @Test
    public void mailingEnteredThenChanged() {
        CardActivity card = card("zhangwei");
        // Reads the private cardMail field by reflection, so the mailing action is clicked only
        // after the card screen has loaded its mail data.
        waitFor("mail", () -> ReflectionHelpers.getField(card, "cardMail") != null);
        clickId(card, R.id.shebaokeyouji);
        CardJinduMailAddressActivity address = next(card, CardJinduMailAddressActivity.class);
        assertEquals("张伟", text(address, R.id.mail_address_name));
        enter(address, R.id.mail_address_detail, "洛阳市涧西区长安路5号");
        clickId(address, R.id.mail_address_save);
        waitForToast("邮寄地址已保存");
        CardMailResultActivity result = next(address, CardMailResultActivity.class);
        // Row 2 of the result list holds the saved address.
        assertEquals("洛阳市涧西区长安路5号", row(result.findViewById(R.id.mail_result_true), 2, R.id.item_two));

        clickId(card, R.id.jinduchaxun);
        CardJiuduQeryActivity jindu = next(card, CardJiuduQeryActivity.class);
        // The mail row shows on the progress screen once an address exists.
        waitFor("mail row", () -> jindu.findViewById(R.id.card_jindu_ismail).isShown());
        clickId(jindu, R.id.card_jindu_mail);
        CardJinduMailAddressActivity change = next(jindu, CardJinduMailAddressActivity.class);
        // An existing address opens read-only; the change button makes the field editable.
        assertFalse(change.findViewById(R.id.mail_address_detail).isEnabled());
        clickId(change, R.id.mail_address_change);
        enter(change, R.id.mail_address_detail, "洛阳市西工区中州路8号");
        clickId(change, R.id.mail_address_save);
        waitFor("saved", () -> change.isFinishing());
        result = next(change, CardMailResultActivity.class);
        assertEquals("洛阳市西工区中州路8号", row(result.findViewById(R.id.mail_result_true), 2, R.id.item_two));
    }

    @Test
    public void progressMenu() {
        loginAs("zhangwei");
        // fromHome opens the progress menu by its tile name after login.
        JinDuQeryActivity menu = fromHome("进度查询", JinDuQeryActivity.class);
        clickId(menu, R.id.ry_zhikajdcx);
        CardJiuduQeryActivity jindu = next(menu, CardJiuduQeryActivity.class);
        assertEquals("申领受理", row(jindu.findViewById(R.id.jindu_rv_list), 0, R.id.item_one));

        clickId(menu, R.id.ry_yanglaojdcx);
        YLZhuanYiQeryActivity list = next(menu, YLZhuanYiQeryActivity.class);
        RecyclerView rows = list.findViewById(R.id.jindu_rv_list);
        assertEquals("城乡居民养老保险关系转入", row(rows, 1, R.id.item_one));
        // Tapping the first transfer row opens its detail, which loads asynchronously and is
        // waited on by its handling number.
        click(rows.getChildAt(0));
        YLZhuanYiDateActivity detail = next(list, YLZhuanYiDateActivity.class);
        waitFor("detail", () -> "ZR2023001".equals(text(detail, R.id.handling_number)));
        assertEquals("洛阳市社会保险中心", text(detail, R.id.handling_department));
        assertEquals("基金到账", row(detail.findViewById(R.id.recyclerView), 2, R.id.item_one));
    }
}
