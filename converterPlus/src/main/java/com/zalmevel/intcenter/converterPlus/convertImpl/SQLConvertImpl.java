/*
 * Runs a data set query as a conversion. convert reads, from the input map, the fields named by
 * the DTO's query fields and passes them as query parameters for the DTO's data set id. It returns
 * the first value of the first row. getSourceFieldList supplies the field names both here and to
 * callers.
 */
package com.zalmevel.intcenter.converterPlus.convertImpl;

import com.zalmevel.ebuilder.datasource.api.service.DataSetService;
import com.zalmevel.intcenter.converterPlus.IConvertExecutor;
import com.zalmevel.intcenter.framework.converter.dto.SqlConvertDTO;
import com.zalmevel.teams.datamodelclient.entity.SqlQuery;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * SQL 方式执行器：以输入中各参数字段的值执行数据集，返回结果第一行第一列的值（无结果时为 null）
 */
public class SQLConvertImpl implements IConvertExecutor {

    private final DataSetService dataSetService;

    private final SqlConvertDTO sqlConvert;

    public SQLConvertImpl(DataSetService dataSetService, SqlConvertDTO sqlConvert) {
        this.dataSetService = dataSetService;
        this.sqlConvert = sqlConvert;
    }

    /**
     * @param params 输入数据：字段名 -> 字段值
     */
    @Override
    public Object convert(Map<String, Object> context, Object params) {
        Map<String, Object> source = (Map<String, Object>) params;
        Map<String, Object> values = new HashMap<>();
        for (String fieldName : getSourceFieldList()) {
            // A field missing from the input is still passed, with a null value.
            values.put(fieldName, source.get(fieldName));
        }
        List<Map<String, Object>> rows = dataSetService.queryDataSet(Long.valueOf(sqlConvert.getSqlSetId()), values);
        // No rows, or an empty first row, gives null rather than an exception.
        if (rows.isEmpty() || rows.get(0).isEmpty()) {
            return null;
        }
        // Which column counts as first depends on the iteration order of the row map returned by
        // the data set service.
        return rows.get(0).values().iterator().next();
    }

    @Override
    public List<String> getSourceFieldList() {
        List<String> fieldNames = new ArrayList<>();
        if (sqlConvert.getSqlQueryFields() != null) {
            for (SqlQuery.Fields field : sqlConvert.getSqlQueryFields()) {
                fieldNames.add(field.getFieldName());
            }
        }
        return fieldNames;
    }
}
