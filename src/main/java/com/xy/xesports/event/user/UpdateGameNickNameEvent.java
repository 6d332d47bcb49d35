package com.xy.xesports.event.user;

/**
 * description:更新游戏昵称
 */
public class UpdateGameNickNameEvent {
}
