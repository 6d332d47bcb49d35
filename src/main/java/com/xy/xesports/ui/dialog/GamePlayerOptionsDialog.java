/*
 * Shows a centred dialog with a vertical list backed by GameAreaOptionsAdapter and a close view
 * that dismisses it. onCreate sets the content view before ButterKnife.bind, because binding looks
 * up the list and close views in that layout and would throw without them.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.xy.xesports.R;
import com.xy.xesports.module.game.adapter.GameAreaOptionsAdapter;

public class GamePlayerOptionsDialog extends Dialog {
    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    /**
     * Kept from the constructor so onCreate can build the layout manager and adapter with it.
     */
    private Context context;

    public GamePlayerOptionsDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_dialog_list_options);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);
        rv_data.setLayoutManager(new LinearLayoutManager(context));
        // The adapter receives only the context; no item data is passed in from this dialog.
        GameAreaOptionsAdapter adapter = new GameAreaOptionsAdapter(context);
        rv_data.setAdapter(adapter);
    }

    @OnClick(R.id.iv_close)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }
}
