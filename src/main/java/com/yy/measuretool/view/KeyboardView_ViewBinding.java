/*
 * Connects a KeyboardView to the views in its inflated layout for ButterKnife. The constructor
 * stores the four pw_iv image views and the pw_ll_list container into the target's public fields.
 * It then finds the twelve keypad views, keeps each in its own field, and gives each a listener
 * that forwards the click to target.onViewClicked. unbind undoes both steps and may be called only
 * once per instance. Every lookup is required, so the layout must contain all seventeen ids.
 */
package com.yy.measuretool.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ewbgx.videoplayer.R;

public class KeyboardView_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, which is how a second unbind call is detected.
     */
    public KeyboardView target;

    /**
     * Each key view is kept so that unbind can remove the listener it was given.
     */
    public View viewOne;
    public View viewTwo;
    public View viewThree;
    public View viewFour;
    public View viewFive;
    public View viewSix;
    public View viewSeven;
    public View viewEight;
    public View viewNine;
    public View viewDelete;
    public View viewZero;
    public View viewOk;

    /**
     * Must run on the UI thread. source is the root to search; for KeyboardView it is the view
     * itself.
     */
    @UiThread
    public KeyboardView_ViewBinding(final KeyboardView target, View source) {
        this.target = target;

        // A required lookup fails with an error naming the quoted field if the id is missing or
        // the view is not an ImageView. The string is used only for that message.
        target.pwIvOne = Utils.findRequiredViewAsType(source, R.id.pw_iv_one, "field 'pwIvOne'", ImageView.class);
        target.pwIvTwo = Utils.findRequiredViewAsType(source, R.id.pw_iv_two, "field 'pwIvTwo'", ImageView.class);
        target.pwIvThree = Utils.findRequiredViewAsType(source, R.id.pw_iv_three, "field 'pwIvThree'", ImageView.class);
        target.pwIvFour = Utils.findRequiredViewAsType(source, R.id.pw_iv_four, "field 'pwIvFour'", ImageView.class);
        // pwLlList holds the indicator slots that KeyboardView fills and clears by child index.
        target.pwLlList = Utils.findRequiredViewAsType(source, R.id.pw_ll_list, "field 'pwLlList'", LinearLayout.class);
        // Keys are looked up as plain Views because only their clicks matter. The quoted text
        // names onViewClicked in the error if the key is missing.
        viewOne = Utils.findRequiredView(source, R.id.input_iv_one, "method 'onViewClicked'");
        // DebouncingOnClickListener drops a click that arrives while an earlier click is still
        // pending on the main thread, so a fast double tap counts once. Its flag is shared by all
        // keys, so a quick tap on a second key can be dropped as well.
        viewOne.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewTwo = Utils.findRequiredView(source, R.id.input_iv_two, "method 'onViewClicked'");
        viewTwo.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewThree = Utils.findRequiredView(source, R.id.input_iv_three, "method 'onViewClicked'");
        viewThree.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewFour = Utils.findRequiredView(source, R.id.input_iv_four, "method 'onViewClicked'");
        viewFour.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewFive = Utils.findRequiredView(source, R.id.input_iv_five, "method 'onViewClicked'");
        viewFive.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewSix = Utils.findRequiredView(source, R.id.input_iv_six, "method 'onViewClicked'");
        viewSix.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewSeven = Utils.findRequiredView(source, R.id.input_iv_seven, "method 'onViewClicked'");
        viewSeven.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewEight = Utils.findRequiredView(source, R.id.input_iv_eight, "method 'onViewClicked'");
        viewEight.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewNine = Utils.findRequiredView(source, R.id.input_iv_nine, "method 'onViewClicked'");
        viewNine.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // Delete and OK use the same forwarding as the digits; onViewClicked tells them apart by
        // view id.
        viewDelete = Utils.findRequiredView(source, R.id.input_iv_delete, "method 'onViewClicked'");
        viewDelete.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        viewZero = Utils.findRequiredView(source, R.id.input_iv_zero, "method 'onViewClicked'");
        viewZero.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // The twelve keys are independent, so the order in which they are wired does not matter.
        viewOk = Utils.findRequiredView(source, R.id.input_iv_ok, "method 'onViewClicked'");
        viewOk.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    /**
     * A subclass that overrides unbind must call super so these references are still cleared.
     */
    @Override
    @CallSuper
    public void unbind() {
        KeyboardView target = this.target;
        // Reading target into a local and nulling the field first makes a second unbind throw
        // instead of touching fields that are already cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the target's view fields lets the layout views be released while the
        // KeyboardView object lives on. After this, any KeyboardView code that reaches pwLlList
        // throws.
        target.pwIvOne = null;
        target.pwIvTwo = null;
        target.pwIvThree = null;
        target.pwIvFour = null;
        target.pwLlList = null;

        // Removing each listener drops the reference to target held by the anonymous listener;
        // then the key field itself is cleared.
        viewOne.setOnClickListener(null);
        viewOne = null;
        viewTwo.setOnClickListener(null);
        viewTwo = null;
        viewThree.setOnClickListener(null);
        viewThree = null;
        viewFour.setOnClickListener(null);
        viewFour = null;
        viewFive.setOnClickListener(null);
        viewFive = null;
        viewSix.setOnClickListener(null);
        viewSix = null;
        viewSeven.setOnClickListener(null);
        viewSeven = null;
        viewEight.setOnClickListener(null);
        viewEight = null;
        viewNine.setOnClickListener(null);
        viewNine = null;
        viewDelete.setOnClickListener(null);
        viewDelete = null;
        viewZero.setOnClickListener(null);
        viewZero = null;
        viewOk.setOnClickListener(null);
        viewOk = null;
    }
}
