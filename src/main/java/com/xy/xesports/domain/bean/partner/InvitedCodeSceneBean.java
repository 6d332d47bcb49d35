/*
 * Pairs a scene name with an invitation code in a plain holder that is not Parcelable, with an
 * empty constructor and one that sets both fields.
 */
package com.xy.xesports.domain.bean.partner;

/**
 * 邀请码生成 data 的scene类型
 */
public class InvitedCodeSceneBean {
    /**
     * A scene value whose string equals its own constant name.
     */
    public static final String PARTNER_INVITATION_CODE ="PARTNER_INVITATION_CODE";

    /*** 参数 */
    private String scene;
    private String invite_code;

    public InvitedCodeSceneBean() {
    }


    public InvitedCodeSceneBean(String scene, String invite_code) {
        this.scene = scene;
        this.invite_code = invite_code;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }
}
