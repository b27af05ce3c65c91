/*
 * Tests ExcelFieldUtil's builders of TransComProp and its conversion of a field map into formula
 * variables. The first test shows how a source description fills the excel, integration and SQL
 * parts, including how module codes map and what the short overload leaves out. The second shows a
 * parameter object built with defaults. The third shows how field names are cleaned into variable
 * keys.
 */
package com.zalmevel.intcenter.converterPlus.util;

import com.zalmevel.excel.formula.api.entity.FormulaVar;
import com.zalmevel.intcenter.converterPlus.Enum.ReferenceType;
import com.zalmevel.intcenter.converterPlus.Enum.ReturnType;
import com.zalmevel.intcenter.converterPlus.comProp.TransComProp;
import com.zalmevel.intcenter.converterPlus.comProp.TransComPropParam;
import com.zalmevel.intcenter.filter.enums.ICModule;
import com.zalmevel.teams.domain.EntityType;
import org.junit.jupiter.api.Test;

import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

class ExcelFieldUtilTest {

    @Test
    void buildsFromSourceDescription() {
        // Uses module code 1, direction "1" and one category. The asserts show that code 1 gives
        // the SQL part module "ldap" and module id "1", and that the form id also becomes the SQL
        // data source id.
        TransComProp prop = ExcelFieldUtil.buildTransComProp("hrm", "员工", "f1", ReferenceType.ASSIGN, ReturnType.STRING,
                1, "1", Arrays.asList("c1"));
        Map<String, Object> source = prop.getTransformRuleExcel().getSourceFormList().get(0);
        assertEquals("员工", source.get("formName"));
        assertEquals("f1", source.get("formId"));
        assertEquals("hrm", source.get("formModule"));
        assertEquals("string", prop.getTransformRuleExcel().getReturnType());
        assertEquals("assign", prop.getTransformRuleExcel().getReferenceType());
        // The integration part keeps the numeric module code exactly as given.
        assertEquals(1, prop.getTransformRuleIc().getModuleName());
        assertEquals("1", prop.getTransformRuleIc().getConvertDirect());
        assertEquals(Arrays.asList("c1"), prop.getTransformRuleIc().getCategoryIds());
        assertEquals("ldap", prop.getSqlTransComProp().getModule());
        assertEquals("1", prop.getSqlTransComProp().getModuleId());
        assertEquals("f1", prop.getSqlTransComProp().getDataSourceId());

        // 未知模块码：SQL 部分不设模块，集成部分仍保留原码；短重载不设方向与分类
        TransComProp unknown = ExcelFieldUtil.buildTransComProp(EntityType.hrm, "员工", "f1", ReferenceType.ASSIGN, ReturnType.STRING, 99);
        assertEquals("hrm", unknown.getTransformRuleExcel().getModule());
        assertNull(unknown.getSqlTransComProp().getModule());
        assertNull(unknown.getSqlTransComProp().getModuleId());
        assertEquals(99, unknown.getTransformRuleIc().getModuleName());
        assertNull(unknown.getTransformRuleIc().getConvertDirect());
        // A null EntityType ends in NullPointerException rather than falling back to some default
        // module.
        assertThrows(NullPointerException.class, () -> ExcelFieldUtil.buildTransComProp((EntityType) null, "n", "f1",
                ReferenceType.ASSIGN, ReturnType.STRING, 1));
    }

    @Test
    void buildsFromBuiltParamWithDefaults() {
        // Sets only the modules, the ids and the direction code. Reference and return types come
        // from defaults, which the next two asserts show are assign and string.
        TransComPropParam param = TransComPropParam.builder().excelModule("hrm").excelDataSourceId("f1")
                .icModule(ICModule.HR_SYNC).dataSourceId4Fields("ds2").bizDataId4Fields("b1").syncDirectCode("o").build();
        TransComProp prop = ExcelFieldUtil.buildTransComProp(param);
        assertEquals("assign", prop.getTransformRuleExcel().getReferenceType());
        assertEquals("string", prop.getTransformRuleExcel().getReturnType());
        // ICModule.HR_SYNC appears as module code 2 in the integration part and as "hrsync" in the
        // SQL part.
        assertEquals(2, prop.getTransformRuleIc().getModuleName());
        assertEquals("o", prop.getTransformRuleIc().getConvertDirect());
        assertEquals("hrsync", prop.getSqlTransComProp().getModule());
        assertEquals("ds2", prop.getSqlTransComProp().getDataSourceId());
        assertEquals("b1", prop.getSqlTransComProp().getBizDataId());
        // The one-letter direction code expands to a full name: "o" gives OUTPUT and "I" gives
        // INPUT. An unknown code such as "x" gives null.
        assertEquals("OUTPUT", prop.getSqlTransComProp().getSyncDirect());
        assertEquals("INPUT", TransComPropParam.builder().syncDirectCode("I").build().getSyncDirectFullCode());
        assertNull(TransComPropParam.builder().syncDirectCode("x").build().getSyncDirectFullCode());

        // A parameter with nothing set cannot be turned into a prop and throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> ExcelFieldUtil.buildTransComProp(TransComPropParam.builder().build()));
    }

    @Test
    void transFieldForMapMakesStringVars() {
        Map<String, Object> fields = new LinkedHashMap<>();
        // The asserts show that dots, dollar signs and parentheses are stripped. "emp.base$(1)"
        // becomes "empbase1" for the key, the id and the field id alike.
        fields.put("emp.base$(1)", 1000);
        fields.put("bonus", null);
        List<FormulaVar> vars = ExcelFieldUtil.transFieldForMap(fields, "7", "hrm");
        assertEquals(2, vars.size());
        FormulaVar base = vars.get(0);
        assertEquals("empbase1", base.getKey());
        assertEquals("empbase1", base.getId());
        assertEquals("empbase1", base.getFieldId());
        // Values are turned into text, so 1000 becomes "1000" with data type "string". The module
        // argument is copied onto the variable.
        assertEquals("1000", base.getContent());
        assertEquals("string", base.getDataType());
        assertEquals("hrm", base.getModule());
        // A null value still yields a variable, as the size of 2 shows, and its content is the
        // text "null".
        assertEquals("null", vars.get(1).getContent());
    }
}
