/*
 * Declares no fields or methods, so only the type matters.
 */
package com.xy.xesports.event.permission;

public class RequestScanCamera {
}
