/*
 * Builds the expected value from a fixed list of content items. Each item's id becomes one list
 * entry, in item order, converted by the type handler when one is present. The base class then
 * returns the whole list or only its first entry, depending on the array mode.
 */
package com.zalmevel.intcenter.filter.condition;

import cn.hutool.core.collection.CollectionUtil;

import com.zalmevel.intcenter.filter.dto.ContentItem;
import com.zalmevel.intcenter.filter.typehandler.TypeHandler;

import java.util.ArrayList;
import java.util.List;

public class ContentExpectValue extends MultiableExpectValue {

    private List<ContentItem> expectFields;
    private TypeHandler typeHandler;

    public ContentExpectValue(List<ContentItem> expectFields, TypeHandler typeHandler) {
        this.expectFields = expectFields;
        this.typeHandler = typeHandler;
    }

    @Override
    public Object getMultiableValue() {

        // A null or empty item list gives null, and the base class passes that through.
        if (CollectionUtil.isEmpty(expectFields)) {
            return null;
        }
        List<Object> fieldDataList = new ArrayList<>();
        expectFields.stream().forEach(ef -> {
            Object fieldData = ef.getId();
            if (null != typeHandler) {
                fieldData = typeHandler.handle( fieldData );
            }
            fieldDataList.add(fieldData);
        });
        return fieldDataList;
    }
}
