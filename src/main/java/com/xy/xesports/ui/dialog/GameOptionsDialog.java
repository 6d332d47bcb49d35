/*
 * Centered dialog that loads the game list from MerchantService and shows it in a RecyclerView. An
 * animated GIF is displayed while the request runs. On success, an "all" entry is placed at the
 * head of the returned list, and the list is handed to GameOptionsAdapter together with the
 * isHomePage flag. The adapter calls gameListener when a game is tapped, which closes the dialog.
 * The close icon closes it as well. A failed request shows the message and dismisses. A fresh
 * request is made on every onCreate.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.xy.xesports.R;
import com.xy.xesports.core.http.OnNetSubscriber;
import com.xy.xesports.core.http.bean.RespBean;
import com.xy.xesports.domain.bean.merchant.MerchantGame;
import com.xy.xesports.module.game.adapter.GameOptionsAdapter;
import com.xy.xesports.service.MerchantService;

import java.util.List;

/**
 * 描述：游戏模块选项弹窗
 */
public class GameOptionsDialog extends Dialog{

    @BindView(R.id.rv_data)
    RecyclerView rv_data;
    @BindView(R.id.iv_loading)
    ImageView iv_loading;
    /**
     * The constructor's context is kept for Glide, the layout manager, the adapter and the failure
     * toast.
     */
    private Context context;
    /**
     * Not read by the dialog itself; it is passed through to the adapter.
     */
    private boolean isHomePage = false;

    public GameOptionsDialog(Context context,boolean isHomePage) {
        super(context);
        this.context = context;
        this.isHomePage = isHomePage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.game_dialog_list_options);
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);
        // The loading GIF stays visible until a successful reply swaps it for the list.
        Glide.with(context).asGif().load(R.mipmap.icon_loading_simple).into(iv_loading);
        rv_data.setLayoutManager(new LinearLayoutManager(context));
        // The request is started only after ButterKnife has bound the views that the callback
        // touches.
        getGames();
    }

    @OnClick({R.id.iv_close})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
        }
    }

    /**
     * Given to the adapter, so a game tap from within the list closes this dialog.
     */
    private GameOptionsAdapter.GameListener gameListener = new GameOptionsAdapter.GameListener() {
        @Override
        public void gameClick() {
            //点击游戏后关闭弹窗
            dismiss();
        }
    };

    /**
     * 获取游戏信息
     */
    private void getGames(){
        MerchantService.getGames( new OnNetSubscriber<RespBean<List<MerchantGame>>>(){
            @Override
            public void onSuccess(RespBean<List<MerchantGame>> rb) {
                // If either bound view is null when the reply arrives, the reply is dropped
                // instead of touching missing views.
                if (rv_data == null || iv_loading == null){
                    return;
                }
                if (rb == null)
                    return;
                if (rb.getData() == null)
                    return;
                //动态添加：全部
                MerchantGame mg = new MerchantGame(  0,
                        StringUtils.getString(R.string.all_things),
                        "",false,"",0
                );
                // Both branches leave the "all" entry first. For example, [A, B] becomes [all, A,
                // B], and an empty list becomes [all]. The returned list must therefore be
                // modifiable.
                if (rb.getData().size() > 0){
                    rb.getData().add(0,mg);
                }else {
                    rb.getData().add(mg);
                }
                // The adapter receives the same list object that now holds the added entry.
                GameOptionsAdapter gameOptionsAdapter = new GameOptionsAdapter(context,isHomePage,rb.getData(),gameListener);
                rv_data.setAdapter(gameOptionsAdapter);
                // The list is shown and the loader hidden only here, so an empty or null reply
                // keeps the loader visible.
                rv_data.setVisibility(View.VISIBLE);
                iv_loading.setVisibility(View.GONE);
            }

            // A failure shows the message and closes the dialog, so opening it again retries.
            @Override
            public void onFail(int error, String msg) {
                if (rv_data == null || iv_loading == null){
                    return;
                }
                Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                dismiss();
            }
        });
    }
}
