/*
 * Looks up the registration screen's views under a root view, stores them in the activity's
 * fields, and attaches listeners that forward to the activity: the three text fields go to
 * afterTextChanged, the checkbox to onCheckedChanged, and four clickable views to onClick. Every
 * view that gets a listener is also kept in a private field, along with each text watcher, so
 * unbind can detach exactly what the constructor attached. Construct it once the layout exists.
 * unbind may run only once, because a second call finds target null and throws.
 */
package com.xy.xesports.module.match.official;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.xy.xesports.R;

public class RaceRegistrationActivity_ViewBinding implements Unbinder {
  private RaceRegistrationActivity target;

  private View view7f08015d;

  /**
   * Kept so unbind can pass this same instance to removeTextChangedListener, which only removes
   * the object that was registered.
   */
  private TextWatcher view7f08015dTextWatcher;

  private View view7f080155;

  private TextWatcher view7f080155TextWatcher;

  private View view7f080150;

  private TextWatcher view7f080150TextWatcher;

  private View view7f0800a2;

  private View view7f080564;

  private View view7f08008b;

  private View view7f08025d;

  private View view7f080566;

  public RaceRegistrationActivity_ViewBinding(RaceRegistrationActivity target) {
    // Uses the window's decor view as the lookup root, so the activity's content must already be
    // set; otherwise the required lookups below find nothing and throw.
    this(target, target.getWindow().getDecorView());
  }

  public RaceRegistrationActivity_ViewBinding(final RaceRegistrationActivity target,
      View source) {
    this.target = target;

    View view;
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_race_name = Utils.findRequiredViewAsType(source, R.id.tv_race_name, "field 'tv_race_name'", TextView.class);
    target.tv_race_time = Utils.findRequiredViewAsType(source, R.id.tv_race_time, "field 'tv_race_time'", TextView.class);
    target.tv_race_merchant = Utils.findRequiredViewAsType(source, R.id.tv_race_merchant, "field 'tv_race_merchant'", TextView.class);
    target.tv_race_fee = Utils.findRequiredViewAsType(source, R.id.tv_race_fee, "field 'tv_race_fee'", TextView.class);
    // The view is fetched untyped first because the same reference is cast for the field and also
    // kept in view7f08015d for unbind. The quoted text only names the binding in the error raised
    // when the id is absent.
    view = Utils.findRequiredView(source, R.id.et_team_name, "field 'et_team_name' and method 'afterTextChanged'");
    target.et_team_name = Utils.castView(view, R.id.et_team_name, "field 'et_team_name'", EditText.class);
    view7f08015d = view;
    view7f08015dTextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        // Only this callback forwards. All three text fields call the same target method with just
        // the Editable, so the activity is not told which field changed.
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f08015dTextWatcher);
    view = Utils.findRequiredView(source, R.id.et_race_nickname, "field 'et_race_nickname' and method 'afterTextChanged'");
    target.et_race_nickname = Utils.castView(view, R.id.et_race_nickname, "field 'et_race_nickname'", EditText.class);
    view7f080155 = view;
    view7f080155TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f080155TextWatcher);
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'et_phone' and method 'afterTextChanged'");
    target.et_phone = Utils.castView(view, R.id.et_phone, "field 'et_phone'", EditText.class);
    view7f080150 = view;
    view7f080150TextWatcher = new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {
      }

      @Override
      public void afterTextChanged(Editable s) {
        target.afterTextChanged(s);
      }
    };
    ((TextView) view).addTextChangedListener(view7f080150TextWatcher);
    // The checkbox is stored as a CheckBox field and, through CompoundButton, forwards to
    // onCheckedChanged with the button and its new checked state.
    view = Utils.findRequiredView(source, R.id.cb_protocol, "field 'cb_protocol' and method 'onCheckedChanged'");
    target.cb_protocol = Utils.castView(view, R.id.cb_protocol, "field 'cb_protocol'", CheckBox.class);
    view7f0800a2 = view;
    ((CompoundButton) view).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(CompoundButton p0, boolean p1) {
        target.onCheckedChanged(p0, p1);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_protocol, "field 'tv_protocol' and method 'onClick'");
    target.tv_protocol = Utils.castView(view, R.id.tv_protocol, "field 'tv_protocol'", TextView.class);
    view7f080564 = view;
    // DebouncingOnClickListener drops a repeat click that arrives before it re-enables itself, so
    // a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tv_team_name = Utils.findRequiredViewAsType(source, R.id.tv_team_name, "field 'tv_team_name'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_registration, "field 'btn_registration' and method 'onClick'");
    target.btn_registration = Utils.castView(view, R.id.btn_registration, "field 'btn_registration'", Button.class);
    view7f08008b = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // iv_reback gets no field on the activity, only a click handler, so view7f08025d is the only
    // reference to it here.
    view = Utils.findRequiredView(source, R.id.iv_reback, "method 'onClick'");
    view7f08025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Like iv_reback, tv_protocol_other is bound for its click only; it reaches the same onClick
    // as the protocol text and the register button.
    view = Utils.findRequiredView(source, R.id.tv_protocol_other, "method 'onClick'");
    view7f080566 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RaceRegistrationActivity target = this.target;
    // Nulling this.target before clearing anything else makes a second call stop here instead of
    // running removals on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the activity's fields drops its references to the views, so activity code that
    // touches them after unbind sees null.
    target.tv_title = null;
    target.tv_race_name = null;
    target.tv_race_time = null;
    target.tv_race_merchant = null;
    target.tv_race_fee = null;
    target.et_team_name = null;
    target.et_race_nickname = null;
    target.et_phone = null;
    target.cb_protocol = null;
    target.tv_protocol = null;
    target.tv_team_name = null;
    target.btn_registration = null;

    ((TextView) view7f08015d).removeTextChangedListener(view7f08015dTextWatcher);
    // The watcher removed just above is the same instance the constructor added; the reference and
    // the view field are then released.
    view7f08015dTextWatcher = null;
    view7f08015d = null;
    ((TextView) view7f080155).removeTextChangedListener(view7f080155TextWatcher);
    view7f080155TextWatcher = null;
    view7f080155 = null;
    ((TextView) view7f080150).removeTextChangedListener(view7f080150TextWatcher);
    view7f080150TextWatcher = null;
    view7f080150 = null;
    ((CompoundButton) view7f0800a2).setOnCheckedChangeListener(null);
    view7f0800a2 = null;
    // Each clickable view loses its listener before its field is cleared, so a late click no
    // longer calls into the unbound activity.
    view7f080564.setOnClickListener(null);
    view7f080564 = null;
    view7f08008b.setOnClickListener(null);
    view7f08008b = null;
    view7f08025d.setOnClickListener(null);
    view7f08025d = null;
    view7f080566.setOnClickListener(null);
    view7f080566 = null;
  }
}
