/*
 * Converts one value using a context map; convert may throw any checked exception.
 */
package com.zalmevel.intcenter.converterPlus;

import java.util.List;
import java.util.Map;

public interface IConvertExecutor {

    Object convert(Map<String, Object> context, Object params) throws Exception;

    List<String> getSourceFieldList();

}
