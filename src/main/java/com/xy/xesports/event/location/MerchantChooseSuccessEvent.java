/*
 * Empty marker event with no fields; its type is the message.
 */
package com.xy.xesports.event.location;

public class MerchantChooseSuccessEvent {
    public MerchantChooseSuccessEvent() {
    }
}
