package com.xy.xesports.core.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that pays: it needs a network connection, a logged-in user and an open wallet
 * (trade password set). {@link LoginPayAspect} runs it only then.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LoginPayTrace {
}
