/*
 * Empty class with no fields or methods, so an instance carries no data.
 */
package com.xy.xesports.core.http.bean;

public class EmptyData {

}
