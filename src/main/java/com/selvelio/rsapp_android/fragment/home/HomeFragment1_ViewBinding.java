/*
 * Binds HomeFragment1's views. The constructor fills eight view fields on the fragment from the
 * source layout and attaches debouncing click listeners to nine views, each calling a fragment
 * handler; unbind() nulls those fields and detaches every listener. The two searchbar side icons
 * are both a field and a click target, so one lookup serves both. Views bound only for clicks are
 * kept in private fields here because the fragment holds no reference to them, and unbind() needs
 * them to remove the listeners.
 */
package com.selvelio.rsapp_android.fragment.home;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.youth.banner.Banner;
import com.selvelio.rsapp_android.R;
import com.selvelio.rsapp_android.view.MyScrollView;
import com.selvelio.rsapp_android.view.UPMarqueeView;

public class HomeFragment1_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until the first unbind(); it also serves as the guard against
   * unbinding twice.
   */
  private HomeFragment1 target;

  private View searchbarLeftView;
  private View searchbarRightView;
  private View cardGujiView;
  private View dangandaiView;
  private View shopView;
  private View hosLeftView;
  private View yanglaoAccountView;
  private View yibaoAccountView;
  private View topIconView;

  public HomeFragment1_ViewBinding(final HomeFragment1 target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", Banner.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", MyScrollView.class);
    target.rlSearchbar = Utils.findRequiredViewAsType(source, R.id.rlsearchbar, "field 'rlSearchbar'", RelativeLayout.class);
    View view;
    // The description names both the field and the method, so an error for a missing id says which
    // binding needed it; castView then checks that the same view is an ImageView.
    view = Utils.findRequiredView(source, R.id.searchbar_left, "field 'sbLeft' and method 'code'");
    target.sbLeft = Utils.castView(view, R.id.searchbar_left, "field 'sbLeft'", ImageView.class);
    searchbarLeftView = view;
    // The debouncing listener drops further clicks on any debounced view until the main thread
    // runs its re-enable post, so a quick double tap calls code() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.code();
      }
    });
    view = Utils.findRequiredView(source, R.id.searchbar_right, "field 'sbRight' and method 'msg'");
    target.sbRight = Utils.castView(view, R.id.searchbar_right, "field 'sbRight'", ImageView.class);
    searchbarRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.msg();
      }
    });
    target.sbMid = Utils.findRequiredViewAsType(source, R.id.searchbar_mid, "field 'sbMid'", EditText.class);
    target.rvBusiness = Utils.findRequiredViewAsType(source, R.id.rvBusiness, "field 'rvBusiness'", RecyclerView.class);
    target.toutiao = Utils.findRequiredViewAsType(source, R.id.toutiao, "field 'toutiao'", UPMarqueeView.class);
    // card_guiji and dangandai share clicked(), which receives the tapped view and can branch on
    // its id.
    view = Utils.findRequiredView(source, R.id.card_guiji, "method 'clicked'");
    cardGujiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dangandai, "method 'clicked'");
    dangandaiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.shop, "method 'jisuanqi'");
    shopView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.jisuanqi();
      }
    });
    view = Utils.findRequiredView(source, R.id.hos_left, "method 'authYLBAOX'");
    hosLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.authYLBAOX();
      }
    });
    // Both account views route to account(p0), passing the clicked view so the two can be told
    // apart.
    view = Utils.findRequiredView(source, R.id.yanglao_account, "method 'account'");
    yanglaoAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.account(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.yibao_account, "method 'account'");
    yibaoAccountView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.account(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.top_icon, "method 'shebao'");
    topIconView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shebao();
      }
    });
  }

  @Override
  public void unbind() {
    // Copies target to a local so its fields can still be nulled after this.target is cleared.
    HomeFragment1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's fields lets the destroyed view hierarchy be garbage collected while
    // the fragment itself lives on.
    target.banner = null;
    target.scrollView = null;
    target.rlSearchbar = null;
    target.sbLeft = null;
    target.sbRight = null;
    target.sbMid = null;
    target.rvBusiness = null;
    target.toutiao = null;

    // Removing the listeners drops the references these views hold, through the anonymous classes,
    // to the fragment.
    searchbarLeftView.setOnClickListener(null);
    searchbarLeftView = null;
    searchbarRightView.setOnClickListener(null);
    searchbarRightView = null;
    cardGujiView.setOnClickListener(null);
    cardGujiView = null;
    dangandaiView.setOnClickListener(null);
    dangandaiView = null;
    shopView.setOnClickListener(null);
    shopView = null;
    hosLeftView.setOnClickListener(null);
    hosLeftView = null;
    yanglaoAccountView.setOnClickListener(null);
    yanglaoAccountView = null;
    yibaoAccountView.setOnClickListener(null);
    yibaoAccountView = null;
    topIconView.setOnClickListener(null);
    topIconView = null;
  }
}
