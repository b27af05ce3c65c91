// Stand-in for the platform's operation-log annotation: marks how a field is named in the log.
package com.zalmevel.common.elog.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.TYPE})
public @interface ElogTransform {

    String name() default "";

    long labelId() default 0;

    boolean ignore() default false;
}
