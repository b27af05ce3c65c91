/*
 * Reads the expected values from fields of the object being filtered. Each content item's id is
 * used as a field path on originalObj through SpelUtils, and the value read is converted by the
 * type handler when one is present. originalObj must be set before getExpectValue is called, which
 * ConditionMeta.getExpectValue does.
 */
package com.zalmevel.intcenter.filter.condition;

import cn.hutool.core.collection.CollectionUtil;

import com.zalmevel.intcenter.filter.dto.ContentItem;
import com.zalmevel.intcenter.filter.spel.SpelUtils;
import com.zalmevel.intcenter.filter.typehandler.TypeHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import lombok.Data;

@Data
public class FormFieldExpectValue extends MultiableExpectValue {

    private List<ContentItem> expectFields;
    private TypeHandler typeHandler;

    private Object originalObj;

    public FormFieldExpectValue(List<ContentItem> expectFields, TypeHandler typeHandler) {
        this.expectFields = expectFields;
        this.typeHandler = typeHandler;
    }

    @Override
    public Object getMultiableValue() {

        // Without items or a target object the result is null, and the base class returns it
        // unchanged.
        if (CollectionUtil.isEmpty(expectFields) ||  Objects.isNull(originalObj)) {
            return null;
        }
        List<Object> fieldDataList = new ArrayList<>();
        expectFields.stream().forEach(ef -> {
            Object fieldData = SpelUtils.getFieldValue(originalObj, ef.getId());
            if (null != typeHandler) {
                fieldData = typeHandler.handle( fieldData );
            }
            fieldDataList.add(fieldData);
        });
        return fieldDataList;
    }

    public FormFieldExpectValue setOriginalObj(final Object originalObj){
        this.originalObj = originalObj;
        return this;
    }
}
