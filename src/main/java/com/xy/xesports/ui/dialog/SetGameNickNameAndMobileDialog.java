/*
 * Shows a centered form that collects a game nickname, a mobile number and, when the caller asks,
 * a team name, then hands the checked values to a DialogListener. The constructor only stores the
 * prefill values and the team-name flag. onCreate inflates the layout, binds the views, blocks
 * outside taps and the Back key, and fills the fields. onClick handles five views: it clears one
 * field, closes through dialogClose, or validates input in a fixed order (nickname, team name,
 * empty mobile, mobile format). It stops at the first failure with a toast, so the dialog stays
 * open until all checks pass.
 */
package com.xy.xesports.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.StringUtils;
import com.xy.xesports.R;
import com.xy.xesports.utils.AppUtils;

public class SetGameNickNameAndMobileDialog extends Dialog {
    /**
     * 游戏名字
     */
    private String gameName;
    /**
     * 游戏昵称
     */
    private String gameNickName;
    @BindView(R.id.tv_game_nickname)
    TextView tv_game_nickname;
    @BindView(R.id.et_nick_name)
    EditText et_nick_name;
    @BindView(R.id.et_mobile)
    EditText et_mobile;
    @BindView(R.id.et_team_name)
    EditText et_team_name;
    @BindView(R.id.group_team_name)
    Group group_team_name;
    /**
     * Called without a null check on both the close and the submit path, so it must be non-null;
     * it is always called before dismiss.
     */
    private DialogListener dialogListener;
    private String gameMobile;
    /**
     * When false, the team-name row is hidden and the nickname is submitted in the team-name slot.
     */
    private boolean isNeedTeamName;

    public SetGameNickNameAndMobileDialog(Context context, String gameName, String gameNickName, String gameMobile, boolean isNeedTeamName, DialogListener dialogListener) {
        super(context);
        this.gameName = gameName;
        this.gameNickName = gameNickName;
        this.gameMobile = gameMobile;
        this.isNeedTeamName = isNeedTeamName;
        this.dialogListener = dialogListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.competition_dialog_set_game_nickname_and_mobile);
        // Must follow setContentView, because the views are looked up in the inflated window;
        // every bound field stays null until this runs.
        ButterKnife.bind(this);
        getWindow().setGravity(Gravity.CENTER);
        // Together with the key listener below, the user can leave only through the close icon or
        // a submit that passes every check.
        setCanceledOnTouchOutside(false);
        setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Returning true for KEYCODE_BACK consumes that key on both down and up, so Back
                // never cancels; other keys return false and keep their default handling.
                return keyCode == KeyEvent.KEYCODE_BACK;
            }
        });
        // Puts the game name in front of the localized label: with gameName "A" and a label "B",
        // the text is "AB".
        tv_game_nickname.setText(String.format("%s%s", gameName, StringUtils.getString(R.string.game_nick_name)));
        group_team_name.setVisibility(isNeedTeamName ? View.VISIBLE : View.GONE);
        // The team-name field gets no prefill and always starts empty.
        et_nick_name.setText(gameNickName);
        et_mobile.setText(gameMobile);
    }

    @OnClick({R.id.iv_close, R.id.iv_clear_nickname, R.id.iv_clear_mobile, R.id.btn_sure, R.id.iv_clear_team_name})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dialogListener.dialogClose();
                dismiss();
                break;
            case R.id.iv_clear_nickname:
                et_nick_name.setText("");
                break;
            case R.id.iv_clear_team_name:
                et_team_name.setText("");
                break;
            case R.id.iv_clear_mobile:
                et_mobile.setText("");
                break;
            case R.id.btn_sure:
                // Trimmed before the check, so input made only of spaces counts as empty and is
                // rejected.
                String nickName = et_nick_name.getText().toString().trim();
                if(TextUtils.isEmpty(nickName)){
                    ToastApp.showToast(R.string.please_input_game_nick_name);
                    return;
                }
                // Read even when the team-name row is hidden; in that case the branch below
                // replaces the value.
                String teamName = et_team_name.getText().toString().trim();
                if(isNeedTeamName && TextUtils.isEmpty(teamName)){
                    ToastApp.showToast(R.string.please_input_team_name);
                    return;
                }else if(!isNeedTeamName){
                    // For example, with isNeedTeamName false and nickname "abc", the listener
                    // receives "abc" as both team name and nickname.
                    teamName = nickName;
                }
                String mobile = et_mobile.getText().toString().trim();
                if(TextUtils.isEmpty(mobile)){
                    ToastApp.showToast(R.string.please_input_game_mobile);
                    return;
                }
                // The empty check above runs first so that a blank field and a badly formed number
                // show different toasts.
                if(!AppUtils.isMobile(mobile)){
                    ToastApp.showToast(R.string.tips_please_input_mobile);
                    return;
                }
                // Arguments go in the order team name, nickname, mobile, matching the interface's
                // parameter order.
                dialogListener.dialogClick(teamName, nickName, mobile);
                dismiss();
                break;
        }
    }

    public interface DialogListener{
        void dialogClick(String team_name, String game_nickname, String game_mobile);
        void dialogClose();
    }
}
