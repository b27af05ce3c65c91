/*
 * Assembles TransComProp objects and turns a field-to-value map into formula variables. Each
 * TransComProp bundles an IcTransComProp, an ExcelTransComProp and a SqlTransComProp, built here
 * from a data source description. The two six-argument buildTransComProp overloads delegate to the
 * eight-argument one. The TransComPropParam overload reads every value from one parameter object
 * and lets the Sql part use its own data source id, business data id and sync direction.
 */
package com.zalmevel.intcenter.converterPlus.util;

import com.zalmevel.excel.formula.api.entity.FormulaVar;
import com.zalmevel.intcenter.converterPlus.Enum.ReferenceType;
import com.zalmevel.intcenter.converterPlus.Enum.ReturnType;
import com.zalmevel.intcenter.converterPlus.comProp.ExcelTransComProp;
import com.zalmevel.intcenter.converterPlus.comProp.IcTransComProp;
import com.zalmevel.intcenter.converterPlus.comProp.SqlTransComProp;
import com.zalmevel.intcenter.converterPlus.comProp.TransComProp;
import com.zalmevel.intcenter.converterPlus.comProp.TransComPropParam;
import com.zalmevel.intcenter.filter.enums.ICModule;
import com.zalmevel.teams.domain.EntityType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExcelFieldUtil {
    /**
     * 构建TransComProp
     *
     * @param module          模块
     * @param dataSourceName  数据源名称
     * @param dataSourceId    数据源id
     * @param referenceType   引用数据方式
     * @param returnType      返回类型
     * @param icModuleName    集成中心模块名称,参见ICModule枚举类
     * @return
     */
    public static TransComProp buildTransComProp(String module, String dataSourceName, String dataSourceId, ReferenceType referenceType, ReturnType returnType, int icModuleName) {
        // Passes null for the sync direction and the category ids, so the resulting IcTransComProp
        // leaves both unset.
        return buildTransComProp(module, dataSourceName, dataSourceId, referenceType, returnType, icModuleName, null, null);
    }
    /**
     * 构建TransComProp
     *
     * @param module          模块
     * @param dataSourceName  数据源名称
     * @param dataSourceId    数据源id
     * @param referenceType   引用数据方式
     * @param returnType      返回类型
     * @param icModuleName    集成中心模块名称,参见ICModule枚举类
     * @return
     */
    public static TransComProp buildTransComProp(EntityType module, String dataSourceName, String dataSourceId, ReferenceType referenceType, ReturnType returnType, int icModuleName) {
        // Same as the String overload, with the module given as the enum constant's name; module
        // must not be null.
        return buildTransComProp(module.name(), dataSourceName, dataSourceId, referenceType, returnType, icModuleName, null, null);
    }

    /**
     * 构建TransComProp
     *
     * @param module          模块
     * @param dataSourceName  数据源名称
     * @param dataSourceId    数据源id
     * @param referenceType   引用数据方式
     * @param returnType      返回类型
     * @param icModuleName    集成中心模块名称,参见ICModule枚举类
     * @param convertDirect   sql数据流出的方向：1-集成到BIP,2-BIP到集成
     * @param categoryIds     分类字段用的过滤条件
     * @return
     */
    public static TransComProp buildTransComProp(String module, String dataSourceName, String dataSourceId, ReferenceType referenceType, ReturnType returnType, int icModuleName, String convertDirect, List<String> categoryIds) {
        ExcelTransComProp excelTransComProp = new ExcelTransComProp();
        excelTransComProp.setModule(module);
        // The source list always holds exactly one form entry. Its formId is the same dataSourceId
        // that is later given to the Sql part.
        Map<String, Object> source = new HashMap<>();
        List<Map<String, Object>> sourceFormList = new ArrayList<>();
        source.put("formName", dataSourceName);
        source.put("formId", dataSourceId);
        source.put("formModule", module);
        sourceFormList.add(source);

        excelTransComProp.setSourceFormList(sourceFormList);
        // returnType and referenceType are dereferenced for their type codes, so neither may be
        // null.
        excelTransComProp.setReturnType(returnType.getType());
        excelTransComProp.setReferenceType(referenceType.getType());

        IcTransComProp icTransComProp = new IcTransComProp();
        icTransComProp.setModuleName(icModuleName);
        icTransComProp.setConvertDirect(convertDirect);
        icTransComProp.setCategoryIds(categoryIds);

        SqlTransComProp sqlTransComProp = new SqlTransComProp();
        // The Sql module name and id are filled only when icModuleName matches an ICModule.
        // Otherwise they stay unset, while the data source id below is still set.
        ICModule.optional(icModuleName).ifPresent(icm -> {
            sqlTransComProp.setModule(icm.getName());
            sqlTransComProp.setModuleId(icm.getId().toString());
        });
        sqlTransComProp.setDataSourceId(dataSourceId);

        return new TransComProp(icTransComProp, excelTransComProp,sqlTransComProp);
    }

    /**
     * 构建TransComProp
     *
     * @param transComPropParam
     * @return
     */
    public static TransComProp buildTransComProp(TransComPropParam transComPropParam) {
        ExcelTransComProp excelTransComProp = new ExcelTransComProp();
        excelTransComProp.setModule(transComPropParam.getExcelModule());
        Map<String, Object> source = new HashMap<>();
        List<Map<String, Object>> sourceFormList = new ArrayList<>();
        source.put("formName", transComPropParam.getExcelDataSourceName());
        source.put("formId", transComPropParam.getExcelDataSourceId());
        source.put("formModule", transComPropParam.getExcelModule());
        sourceFormList.add(source);

        excelTransComProp.setSourceFormList(sourceFormList);
        excelTransComProp.setReturnType(transComPropParam.getExcelReturnType().getType());
        excelTransComProp.setReferenceType(transComPropParam.getExcelReferenceType().getType());

        // The module must be present in the parameter object, since its id and name are read
        // without a check. Its id also serves as the integer module name of the Ic part.
        ICModule icModule = transComPropParam.getIcModule();
        IcTransComProp icTransComProp = new IcTransComProp();
        icTransComProp.setModuleName(icModule.getId().intValue());
        icTransComProp.setConvertDirect(transComPropParam.getSyncDirectCode());
        icTransComProp.setCategoryIds(transComPropParam.getCategoryIds());


        SqlTransComProp sqlTransComProp = new SqlTransComProp();
        sqlTransComProp.setModule(icModule.getName());
        sqlTransComProp.setModuleId(icModule.getId().toString());
        // Unlike the positional overloads, the Sql part takes a data source id separate from the
        // Excel form id, plus a business data id and the full sync direction code. The Ic part
        // gets the short sync direction code.
        sqlTransComProp.setDataSourceId(transComPropParam.getDataSourceId4Fields());
        sqlTransComProp.setBizDataId(transComPropParam.getBizDataId4Fields());
        sqlTransComProp.setSyncDirect(transComPropParam.getSyncDirectFullCode());

        return new TransComProp(icTransComProp, excelTransComProp,sqlTransComProp);
    }

    public static List<FormulaVar> transFieldForMap(Map<String, Object> sourceFieldDataMap, String sourceId, String module){
        // There is one FormulaVar per map entry, in the map's key iteration order. Values become
        // text via String.valueOf, so a null value becomes "null".
        List<FormulaVar> formulaVars = new ArrayList<>(sourceFieldDataMap.keySet().size());
        for(String key : sourceFieldDataMap.keySet()){
            FormulaVar formulaVar = new FormulaVar();
            formulaVar.setContent(String.valueOf(sourceFieldDataMap.get(key)));
            // 移除字段名称中的特殊字符 . $ | ( )
            key = key.replaceAll("[\\.\\$\\|\\(\\)]", "");
            formulaVar.setId(key);
            formulaVar.setKey(key);
            formulaVar.setFieldId(key);
            // Every variable is typed as string, whatever the runtime type of its value.
            formulaVar.setDataType("string");
            formulaVar.setModule(module);

            formulaVars.add(formulaVar);
        }
        return formulaVars;
    }
}
