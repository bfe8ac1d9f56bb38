// Stand-in for library SingleClick (com.zj.singclick): marks a click handler meant to ignore repeated clicks (the original filters them by AspectJ weaving; nothing weaves here).
package com.zj.singclick;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SingleClick {
    /** Least time between two accepted clicks, in milliseconds. */
    long value() default 1000;
}
