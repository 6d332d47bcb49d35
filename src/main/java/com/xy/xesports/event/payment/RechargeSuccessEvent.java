/*
 * Declares no state, so an instance is identified by type alone.
 */
package com.xy.xesports.event.payment;

public class RechargeSuccessEvent {
}
