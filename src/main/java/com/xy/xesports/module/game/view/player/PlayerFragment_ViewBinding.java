/*
 * Looks up PlayerFragment's views in the inflated layout, assigns them to its fields and routes
 * clicks on the area, game and sex chips to target.onClick. The three clickable views are kept so
 * unbind can remove their listeners, and unbind nulls every bound field.
 */
package com.xy.xesports.module.game.view.player;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xy.xesports.R;

public class PlayerFragment_ViewBinding implements Unbinder {
    private PlayerFragment target;
    private View tvAreaView;
    private View tvGamesView;
    private View tvSexView;

    public PlayerFragment_ViewBinding(final PlayerFragment target, View source) {
        this.target = target;
        // findRequiredView throws when the id is absent from the layout, naming the field and
        // method in the message.
        View view = Utils.findRequiredView(source, R.id.tv_area, "field 'tv_area' and method 'onClick'");
        target.tv_area = Utils.castView(view, R.id.tv_area, "field 'tv_area'", TextView.class);
        this.tvAreaView = view;
        // DebouncingOnClickListener suppresses rapid repeat clicks before calling onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.tv_games, "field 'tv_games' and method 'onClick'");
        target.tv_games = Utils.castView(view2, R.id.tv_games, "field 'tv_games'", TextView.class);
        this.tvGamesView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        View view3 = Utils.findRequiredView(source, R.id.tv_sex, "field 'tv_sex' and method 'onClick'");
        target.tv_sex = Utils.castView(view3, R.id.tv_sex, "field 'tv_sex'", TextView.class);
        this.tvSexView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // The list, refresh layout and title have no click handler, so they are not stored for
        // unbind.
        target.rv_player = Utils.findRequiredViewAsType(source, R.id.rv_player, "field 'rv_player'", RecyclerView.class);
        target.srl_smart = Utils.findRequiredViewAsType(source, R.id.srl_smart, "field 'srl_smart'", SmartRefreshLayout.class);
        target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    }

    @Override
    public void unbind() {
        PlayerFragment target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        // These nulls are what PlayerFragment's network callbacks check in order to skip updates
        // after the view is gone.
        target.tv_area = null;
        target.tv_games = null;
        target.tv_sex = null;
        target.rv_player = null;
        target.srl_smart = null;
        target.tv_title = null;
        // Clearing the listeners drops the click handlers' hold on the fragment.
        this.tvAreaView.setOnClickListener(null);
        this.tvAreaView = null;
        this.tvGamesView.setOnClickListener(null);
        this.tvGamesView = null;
        this.tvSexView.setOnClickListener(null);
        this.tvSexView = null;
    }
}
