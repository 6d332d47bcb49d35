/*
 * Bottom-anchored, full-width sheet whose two options map to the ints passed to TradeTypeListener.
 * The constructor's flag decides which option starts selected. onClick turns the tapped view id
 * into 1 or 2 and then dismisses for every button, including cancel, which calls nothing.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import com.xy.xesports.R;

/**
 * Bottom sheet choosing which bills to list: X coin (trade type 1) or integral (trade type 2).
 * The current one is marked selected. A choice is reported through TradeTypeListener and closes
 * the sheet; cancel only closes.
 */
public class TradeTypeDialog extends Dialog {

    private boolean isCheckXCoin;
    private TradeTypeListener tradeTypeListener;

    public TradeTypeDialog(Context context, boolean isCheckXCoin, TradeTypeListener tradeTypeListener) {
        super(context, R.style.DialogTheme);
        this.isCheckXCoin = isCheckXCoin;
        this.tradeTypeListener = tradeTypeListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_trade_type);
        Window window = getWindow();
        // Bottom gravity, zero decor padding and MATCH_PARENT width together make the sheet span
        // the screen edge to edge at the bottom.
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_x_coin = findViewById(R.id.tv_x_coin);
        TextView tv_integral = findViewById(R.id.tv_integral);
        // Exactly one of the two options is selected: true selects X coin, false selects integral.
        tv_x_coin.setSelected(isCheckXCoin);
        tv_integral.setSelected(!isCheckXCoin);
        tv_x_coin.setOnClickListener(this::onClick);
        tv_integral.setOnClickListener(this::onClick);
        findViewById(R.id.tv_cancel).setOnClickListener(this::onClick);
    }

    /**
     * The listener is called before dismiss, so it runs while the sheet is still showing. It must
     * not be null by the time an option is tapped.
     */
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_x_coin:
                tradeTypeListener.tradeTypeClick(1);
                break;
            case R.id.tv_integral:
                tradeTypeListener.tradeTypeClick(2);
                break;
            case R.id.tv_cancel:
                break;
        }
        dismiss();
    }

    public interface TradeTypeListener {
        void tradeTypeClick(int tradeType);
    }
}
