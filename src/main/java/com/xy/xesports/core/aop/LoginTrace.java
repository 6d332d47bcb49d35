package com.xy.xesports.core.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a method that needs a network connection and a logged-in user. {@link LoginAspect} runs
 * it only then; otherwise it shows a toast or asks for login.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface LoginTrace {
}
