/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.xy.xesports.module.exchange;

public class MultipleSkuActivity {
}
