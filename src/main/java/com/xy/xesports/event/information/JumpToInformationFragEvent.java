/*
 * An empty marker event: it holds no data, only its type matters.
 */
package com.xy.xesports.event.information;

/**
 * 跳转到资讯主页，若在资讯在则刷新列表，若不在则跳过去
 */
public class JumpToInformationFragEvent {
    public JumpToInformationFragEvent() {
    }
}
