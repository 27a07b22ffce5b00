/*
 * Attaches a form screen's layout to its activity: the constructor looks up each required view by
 * id, stores most of them in the activity's fields, and attaches click handlers that forward taps
 * on rows, buttons, image panels and the toolbar back view to the activity's methods. Each view
 * that gets a handler is also kept in a field here, including several the activity never receives.
 * unbind undoes this once: it nulls the activity's fields and detaches each listener, and a second
 * call throws. Binding must happen after the activity's content view exists, because every lookup
 * is required.
 */
package com.selvelio.rsapp_android.activity.card;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.kennyc.view.MultiStateView;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.view.BounceScrollView;
import com.selvelio.rsapp_android.view.MultiRadioGroup;

/**
 * Ties one CardCaijiActivity to its views. target is non-null from construction until unbind, and
 * unbind uses that to reject a repeat call.
 */
public class CardCaijiActivity_ViewBinding implements Unbinder {
  private CardCaijiActivity target;

  /**
   * Each of these fields holds a view that was given a click listener, so unbind can clear that
   * listener later. Nothing else in this class reads them.
   */
  private View addressContainerView;

  private View countryContainerView;

  private View minzuContainerView;

  private View idTypeContainerView;

  private View deadDateContainerView;

  private View btnNextView;

  private View cardBg2View;

  private View btn2NextView;

  private View btnSubmitView;

  private View personTypeContainerView;

  private View personStateContainerView;

  private View personXzContainerView;

  private View personDzContainerView;

  private View locationAdressContainerView;

  private View relationContainerView;

  private View dlRelationContainerView;

  private View sexContainerView;

  private View birthdayContainerView;

  private View cardBgView;

  private View cardBg3View;

  private View toolbarBackView;

  /**
   * Binds against the activity window's decor view, so the activity's content must already be set.
   * Otherwise the first required lookup, the toolbar title, throws before anything is bound.
   */
  public CardCaijiActivity_ViewBinding(CardCaijiActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Every lookup here is required. A missing id, or a view that is not of the stated type, makes
   * Utils throw with the quoted description naming the field or handler that needed it. A layout
   * change that drops or retypes any of these ids therefore fails at bind time rather than later.
   * source only has to contain the ids somewhere below it.
   */
  public CardCaijiActivity_ViewBinding(final CardCaijiActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.cjName = Utils.findRequiredViewAsType(source, R.id.cjName, "field 'cjName'", TextView.class);
    target.cjSex = Utils.findRequiredViewAsType(source, R.id.cjSex, "field 'cjSex'", TextView.class);
    target.cjBirthday = Utils.findRequiredViewAsType(source, R.id.cjBirthday, "field 'cjBirthday'", TextView.class);
    target.rbGuHua = Utils.findRequiredViewAsType(source, R.id.rbGuHua, "field 'rbGuHua'", RadioButton.class);
    target.etGuhua = Utils.findRequiredViewAsType(source, R.id.et_guhua, "field 'etGuhua'", EditText.class);
    target.rbPhone = Utils.findRequiredViewAsType(source, R.id.rbPhone, "field 'rbPhone'", RadioButton.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.cjAddress = Utils.findRequiredViewAsType(source, R.id.cjAddress, "field 'cjAddress'", TextView.class);
    // The container is fetched first as a plain View. The same reference is then cast into the
    // activity's RelativeLayout field and also kept in addressContainerView for listener removal.
    // The next containers and btnNext repeat this pattern.
    view = Utils.findRequiredView(source, R.id.cjAddress_container, "field 'cjAddressContainer' and method 'cjAddress'");
    target.cjAddressContainer = Utils.castView(view, R.id.cjAddress_container, "field 'cjAddressContainer'", RelativeLayout.class);
    addressContainerView = view;
    // DebouncingOnClickListener lets one click through and blocks further clicks until the main
    // thread's queue runs again. That gate is shared by every such listener, so two quick taps on
    // any bound views here run only the first handler. The anonymous listener captures target, so
    // this view refers to the activity until unbind clears the listener.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cjAddress();
      }
    });
    target.etYzbm = Utils.findRequiredViewAsType(source, R.id.et_yzbm, "field 'etYzbm'", EditText.class);
    target.cjCountry = Utils.findRequiredViewAsType(source, R.id.cjCountry, "field 'cjCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cjCountry_container, "field 'cjCountryContainer' and method 'cjCountry'");
    target.cjCountryContainer = Utils.castView(view, R.id.cjCountry_container, "field 'cjCountryContainer'", RelativeLayout.class);
    countryContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cjCountry();
      }
    });
    target.cjMinzu = Utils.findRequiredViewAsType(source, R.id.cjMinzu, "field 'cjMinzu'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cjMinzu_container, "field 'cjMinzuContainer' and method 'cjMinzu'");
    target.cjMinzuContainer = Utils.castView(view, R.id.cjMinzu_container, "field 'cjMinzuContainer'", RelativeLayout.class);
    minzuContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cjMinzu();
      }
    });
    target.cjIdType = Utils.findRequiredViewAsType(source, R.id.cjIdType, "field 'cjIdType'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cjIdType_container, "field 'cjIdTypeContainer' and method 'cjIdType'");
    target.cjIdTypeContainer = Utils.castView(view, R.id.cjIdType_container, "field 'cjIdTypeContainer'", RelativeLayout.class);
    idTypeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cjIdType();
      }
    });
    target.etIdNum = Utils.findRequiredViewAsType(source, R.id.et_idNum, "field 'etIdNum'", EditText.class);
    target.cjDeadDate = Utils.findRequiredViewAsType(source, R.id.cjDeadDate, "field 'cjDeadDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cjDeadDate_container, "field 'cjDeadDateContainer' and method 'cjDeadDate'");
    target.cjDeadDateContainer = Utils.castView(view, R.id.cjDeadDate_container, "field 'cjDeadDateContainer'", RelativeLayout.class);
    deadDateContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cjDeadDate();
      }
    });
    target.rbForver = Utils.findRequiredViewAsType(source, R.id.rbForver, "field 'rbForver'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnNext, "field 'btnNext' and method 'next'");
    target.btnNext = Utils.castView(view, R.id.btnNext, "field 'btnNext'", Button.class);
    btnNextView = view;
    // next receives the clicked view. btnNext, btn2Next and btnSubmit all route here, so the
    // passed view is what tells the activity which of the three was tapped.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
    target.mulRaido = Utils.findRequiredViewAsType(source, R.id.mulRaido, "field 'mulRaido'", MultiRadioGroup.class);
    // The three LinearLayout containers and the scroll view are bound as plain fields with no
    // handlers, so nothing in this class reacts to them.
    target.oneContainer = Utils.findRequiredViewAsType(source, R.id.one_container, "field 'oneContainer'", LinearLayout.class);
    target.twoContainer = Utils.findRequiredViewAsType(source, R.id.two_container, "field 'twoContainer'", LinearLayout.class);
    target.threeContainer = Utils.findRequiredViewAsType(source, R.id.three_container, "field 'threeContainer'", LinearLayout.class);
    target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", BounceScrollView.class);
    target.cjPersonType = Utils.findRequiredViewAsType(source, R.id.cjPersonType, "field 'cjPersonType'", TextView.class);
    target.cjPersionState = Utils.findRequiredViewAsType(source, R.id.cjPersionState, "field 'cjPersionState'", TextView.class);
    target.cjPersionXz = Utils.findRequiredViewAsType(source, R.id.cjPersionXz, "field 'cjPersionXz'", TextView.class);
    target.cjPersionDz = Utils.findRequiredViewAsType(source, R.id.cjPersionDz, "field 'cjPersionDz'", TextView.class);
    target.etShebaoNum = Utils.findRequiredViewAsType(source, R.id.et_shebaoNum, "field 'etShebaoNum'", EditText.class);
    target.cjLocationAdress = Utils.findRequiredViewAsType(source, R.id.cjLocationAdress, "field 'cjLocationAdress'", TextView.class);
    target.cjLocationAdressDetail = Utils.findRequiredViewAsType(source, R.id.cjLocationAdressDetail, "field 'cjLocationAdressDetail'", EditText.class);
    target.etCompanyName = Utils.findRequiredViewAsType(source, R.id.et_companyName, "field 'etCompanyName'", EditText.class);
    target.etCompanyNum = Utils.findRequiredViewAsType(source, R.id.et_companyNum, "field 'etCompanyNum'", EditText.class);
    target.etCompanyAddress = Utils.findRequiredViewAsType(source, R.id.et_companyAddress, "field 'etCompanyAddress'", EditText.class);
    target.etJhName = Utils.findRequiredViewAsType(source, R.id.et_JhName, "field 'etJhName'", EditText.class);
    target.cjRelation = Utils.findRequiredViewAsType(source, R.id.cjRelation, "field 'cjRelation'", TextView.class);
    target.etJhPhone = Utils.findRequiredViewAsType(source, R.id.et_jhPhone, "field 'etJhPhone'", EditText.class);
    target.etJhID = Utils.findRequiredViewAsType(source, R.id.et_jhID, "field 'etJhID'", EditText.class);
    target.etDlName = Utils.findRequiredViewAsType(source, R.id.et_dlName, "field 'etDlName'", EditText.class);
    target.cjdlRelation = Utils.findRequiredViewAsType(source, R.id.cjdlRelation, "field 'cjdlRelation'", TextView.class);
    target.etDlPhone = Utils.findRequiredViewAsType(source, R.id.et_dlPhone, "field 'etDlPhone'", EditText.class);
    target.etDlID = Utils.findRequiredViewAsType(source, R.id.et_dlID, "field 'etDlID'", EditText.class);
    target.ivCard = Utils.findRequiredViewAsType(source, R.id.iv_card, "field 'ivCard'", ImageView.class);
    target.cardContainer = Utils.findRequiredViewAsType(source, R.id.card_container, "field 'cardContainer'", RelativeLayout.class);
    target.ivIdTop = Utils.findRequiredViewAsType(source, R.id.iv_id_top, "field 'ivIdTop'", ImageView.class);
    // Tapping card_bg_2 calls idtop. card_bg and card_bg_3 further down call mianguan and
    // idbottom. Of the three panels, only card_bg_2 is also handed to the activity as a field.
    view = Utils.findRequiredView(source, R.id.card_bg_2, "field 'cardBg2' and method 'idtop'");
    target.cardBg2 = Utils.castView(view, R.id.card_bg_2, "field 'cardBg2'", RelativeLayout.class);
    cardBg2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.idtop();
      }
    });
    target.ivIdDown = Utils.findRequiredViewAsType(source, R.id.iv_id_down, "field 'ivIdDown'", ImageView.class);
    target.agree = Utils.findRequiredViewAsType(source, R.id.agree, "field 'agree'", CheckBox.class);
    target.multiStateView = Utils.findRequiredViewAsType(source, R.id.multiStateView, "field 'multiStateView'", MultiStateView.class);
    // btn2Next is looked up only for its handler: its description names just the method, and no
    // activity field receives it. btn2NextView is the only reference kept, and unbind needs it to
    // clear the listener.
    view = Utils.findRequiredView(source, R.id.btn2Next, "method 'next'");
    btn2NextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
    // btnSubmit follows the same handler-only pattern and also reaches next with itself as the
    // argument.
    view = Utils.findRequiredView(source, R.id.btnSubmit, "method 'next'");
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.next(p0);
      }
    });
    // From here on, each view is bound only for its click. Each description names just the
    // handler, and the view is held only by this class. The listener is the sole link between
    // these ids and the activity.
    view = Utils.findRequiredView(source, R.id.cjPersonType_container, "method 'cjPersonType'");
    personTypeContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cjPersonType();
      }
    });
    view = Utils.findRequiredView(source, R.id.cjPersionState_container, "method 'cjPersonState'");
    personStateContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cjPersonState();
      }
    });
    view = Utils.findRequiredView(source, R.id.cjPersionXz_container, "method 'cjPersionXz'");
    personXzContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cjPersionXz();
      }
    });
    view = Utils.findRequiredView(source, R.id.cjPersionDz_container, "method 'cjPersionDz'");
    personDzContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cjPersionDz();
      }
    });
    view = Utils.findRequiredView(source, R.id.cjLocationAdress_container, "method 'cjLocationAdress'");
    locationAdressContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cjLocationAdress();
      }
    });
    view = Utils.findRequiredView(source, R.id.cjRelation_container, "method 'cjRelation'");
    relationContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cjRelation();
      }
    });
    view = Utils.findRequiredView(source, R.id.cjdlRelation_container, "method 'cjdlRelation'");
    dlRelationContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cjdlRelation();
      }
    });
    view = Utils.findRequiredView(source, R.id.cjSex_container, "method 'cjSex'");
    sexContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cjSex();
      }
    });
    view = Utils.findRequiredView(source, R.id.cjBirthday_container, "method 'cjBirthday'");
    birthdayContainerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cjBirthday();
      }
    });
    // card_bg is handler-only, unlike card_bg_2, so the activity cannot reach this panel through a
    // field.
    view = Utils.findRequiredView(source, R.id.card_bg, "method 'mianguan'");
    cardBgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.mianguan();
      }
    });
    view = Utils.findRequiredView(source, R.id.card_bg_3, "method 'idbottom'");
    cardBg3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.idbottom();
      }
    });
    // toolbar_back is bound last. As with the others, a layout without this id fails the whole
    // constructor.
    view = Utils.findRequiredView(source, R.id.toolbar_back, "method 'back'");
    toolbarBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.back();
      }
    });
  }

  /**
   * Must run at most once per binding. After it, the activity's bound fields read null and no
   * bound view forwards clicks to the activity.
   */
  @Override
  public void unbind() {
    CardCaijiActivity target = this.target;
    // Reading target into a local and then clearing this.target means any later call finds null
    // here and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every activity field the constructor assigned. Activity code that touches these views
    // after unbind gets null rather than a detached view.
    target.toolbarTitle = null;
    target.cjName = null;
    target.cjSex = null;
    target.cjBirthday = null;
    target.rbGuHua = null;
    target.etGuhua = null;
    target.rbPhone = null;
    target.etPhone = null;
    target.cjAddress = null;
    target.cjAddressContainer = null;
    target.etYzbm = null;
    target.cjCountry = null;
    target.cjCountryContainer = null;
    target.cjMinzu = null;
    target.cjMinzuContainer = null;
    target.cjIdType = null;
    target.cjIdTypeContainer = null;
    target.etIdNum = null;
    target.cjDeadDate = null;
    target.cjDeadDateContainer = null;
    target.rbForver = null;
    target.btnNext = null;
    target.mulRaido = null;
    target.oneContainer = null;
    target.twoContainer = null;
    target.threeContainer = null;
    target.scrollview = null;
    target.cjPersonType = null;
    target.cjPersionState = null;
    target.cjPersionXz = null;
    target.cjPersionDz = null;
    target.etShebaoNum = null;
    target.cjLocationAdress = null;
    target.cjLocationAdressDetail = null;
    target.etCompanyName = null;
    target.etCompanyNum = null;
    target.etCompanyAddress = null;
    target.etJhName = null;
    target.cjRelation = null;
    target.etJhPhone = null;
    target.etJhID = null;
    target.etDlName = null;
    target.cjdlRelation = null;
    target.etDlPhone = null;
    target.etDlID = null;
    target.ivCard = null;
    target.cardContainer = null;
    target.ivIdTop = null;
    target.cardBg2 = null;
    target.ivIdDown = null;
    target.agree = null;
    target.multiStateView = null;

    // Clearing each listener drops the view's hold on the anonymous listener and, through it, on
    // the activity. Nulling the local field afterwards leaves this binding holding no views
    // either. The order must match the constructor's set, or a listener would be left attached.
    addressContainerView.setOnClickListener(null);
    addressContainerView = null;
    countryContainerView.setOnClickListener(null);
    countryContainerView = null;
    minzuContainerView.setOnClickListener(null);
    minzuContainerView = null;
    idTypeContainerView.setOnClickListener(null);
    idTypeContainerView = null;
    deadDateContainerView.setOnClickListener(null);
    deadDateContainerView = null;
    btnNextView.setOnClickListener(null);
    btnNextView = null;
    cardBg2View.setOnClickListener(null);
    cardBg2View = null;
    btn2NextView.setOnClickListener(null);
    btn2NextView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    personTypeContainerView.setOnClickListener(null);
    personTypeContainerView = null;
    personStateContainerView.setOnClickListener(null);
    personStateContainerView = null;
    personXzContainerView.setOnClickListener(null);
    personXzContainerView = null;
    personDzContainerView.setOnClickListener(null);
    personDzContainerView = null;
    locationAdressContainerView.setOnClickListener(null);
    locationAdressContainerView = null;
    relationContainerView.setOnClickListener(null);
    relationContainerView = null;
    dlRelationContainerView.setOnClickListener(null);
    dlRelationContainerView = null;
    sexContainerView.setOnClickListener(null);
    sexContainerView = null;
    birthdayContainerView.setOnClickListener(null);
    birthdayContainerView = null;
    cardBgView.setOnClickListener(null);
    cardBgView = null;
    cardBg3View.setOnClickListener(null);
    cardBg3View = null;
    toolbarBackView.setOnClickListener(null);
    toolbarBackView = null;
  }
}
