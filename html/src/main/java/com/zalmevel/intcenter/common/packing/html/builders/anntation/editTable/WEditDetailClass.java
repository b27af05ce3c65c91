/*
 * A marker annotation with no members, kept at runtime. It can only be placed on types.
 */
package com.zalmevel.intcenter.common.packing.html.builders.anntation.editTable;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface WEditDetailClass {

}
