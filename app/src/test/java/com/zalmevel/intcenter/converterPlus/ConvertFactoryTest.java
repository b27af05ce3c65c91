/*
 * Exercises ConvertFactory.generateConvert and batchGenerateConvert for four convert types: a
 * fixed value, an integration converter class, SQL over a saved data set and an Excel formula.
 * Each executor reports the source fields it reads through getSourceFieldList and computes its
 * value through convert. The rule may be a string, a ConverterDTO or an ExpressFormula. An unknown
 * type, a failed lookup, a missing employee or an unaccepted rule type gives null instead of an
 * executor. fields builds an input row from alternating key and value arguments.
 */
package com.zalmevel.intcenter.converterPlus;

import com.zalmevel.ebuilder.datasource.api.service.DataSetService;
import com.zalmevel.excel.formula.api.entity.ExpressFormula;
import com.zalmevel.excel.formula.api.rest.RemoteExcelformulaService;
import com.zalmevel.intcenter.IntcenterApplication;
import com.zalmevel.intcenter.converterPlus.ConvertFactory;
import com.zalmevel.intcenter.converterPlus.ConvertTypeEnum;
import com.zalmevel.intcenter.converterPlus.IConvertExecutor;
import com.zalmevel.intcenter.framework.converter.dto.ConverterDTO;
import com.zalmevel.teams.domain.user.SimpleEmployee;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;
import org.springframework.test.context.ActiveProfiles;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

@SpringBootTest(classes = IntcenterApplication.class, webEnvironment = SpringBootTest.WebEnvironment.NONE)
@ActiveProfiles("test")
class ConvertFactoryTest {

    /**
     * The constants hold the enum values the factory switches on, not the enum names.
     */
    private static final String FIXED = ConvertTypeEnum.FixedConvert.getValue();
    private static final String PROXY = ConvertTypeEnum.IntegrationConvert.getValue();
    private static final String SQL = ConvertTypeEnum.SQLConvert.getValue();
    private static final String EXCEL = ConvertTypeEnum.ExcelFormulaConvert.getValue();

    @Autowired
    private ConvertFactory convertFactory;
    @Autowired
    private DataSetService dataSetService;
    @Autowired
    private RemoteExcelformulaService remoteExcelformulaService;
    @Autowired
    private JdbcTemplate jdbcTemplate;

    /**
     * Passed to every convert call; no test puts anything in it, so each executor gets an empty
     * map.
     */
    private final Map<String, Object> context = new HashMap<>();

    private static SimpleEmployee employee() {
        SimpleEmployee employee = new SimpleEmployee();
        employee.setId(1L);
        employee.setTenantKey("t-convert");
        return employee;
    }

    /**
     * Arguments come as key, value, key, value: fields("code", "D1") gives {code=D1}; every key
     * must be a String.
     */
    private static Map<String, Object> fields(Object... keyValues) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < keyValues.length; i += 2) {
            map.put((String) keyValues[i], keyValues[i + 1]);
        }
        return map;
    }

    @Test
    void fixedValueAndUnknownType() throws Exception {
        // A fixed rule returns its value whatever the input and reads no source fields.
        IConvertExecutor executor = convertFactory.generateConvert(FIXED, "男", employee());
        assertEquals("男", executor.convert(context, "anything"));
        assertTrue(executor.getSourceFieldList().isEmpty());
        // 9 matches no convert type, so the factory returns null rather than throwing.
        assertNull(convertFactory.generateConvert("9", "男", employee()));
    }

    @Test
    void proxyFromConverterDtoAndRemoteRule() throws Exception {
        ConverterDTO dto = new ConverterDTO();
        // The DTO names the converter class and a param; the executor hands that param to
        // ParamJoinConvert in its map, giving p1:v for input v.
        dto.setConvertClass(ParamJoinConvert.class.getName());
        dto.setParam("p1");
        IConvertExecutor executor = convertFactory.generateConvert(PROXY, dto, employee());
        assertEquals("p1:v", executor.convert(context, "v"));
        assertTrue(executor.getSourceFieldList().isEmpty());
        // 字符串规则经 ConvertorInfoRest 查询；默认实现无结果，记录日志后返回 null
        assertNull(convertFactory.generateConvert(PROXY, "tree-1", employee()));
    }

    @Test
    void sqlDatasetOnProgramDatabase() throws Exception {
        jdbcTemplate.execute("CREATE TABLE IF NOT EXISTS convert_dept (code VARCHAR(20), name VARCHAR(50))");
        jdbcTemplate.update("INSERT INTO convert_dept (code, name) VALUES (?, ?)", "D1", "Sales");
        // Data set 41 selects by the named parameter code, which becomes the executor's only
        // source field.
        dataSetService.saveDataSet(41L, "select name from convert_dept where code = :code");

        // The SQL rule is a JSON array of chosen data sets; the id 41 picks the one saved above.
        IConvertExecutor executor = convertFactory.generateConvert(SQL, "[{\"id\":\"41\"}]", employee());
        assertEquals(Collections.singletonList("code"), executor.getSourceFieldList());
        // Only the code entry is bound; the extra other field is ignored.
        assertEquals("Sales", executor.convert(context, fields("code", "D1", "other", "x")));
        // No department has this quoted code, so convert returns null.
        assertNull(executor.convert(context, fields("code", "D' OR '1'='1")));

        // 未选数据集、数据集不存在、非数字 id 都不构造执行器
        assertNull(convertFactory.generateConvert(SQL, "[]", employee()));
        assertNull(convertFactory.generateConvert(SQL, "4099", employee()));
        assertNull(convertFactory.generateConvert(SQL, "abc", employee()));
    }

    @Test
    void excelFormulaOverTwoFields() throws Exception {
        ExpressFormula formula = new ExpressFormula();
        formula.setId(71L);
        formula.setTenantKey("t-convert");
        formula.setFormula("=base+bonus");
        formula.setFieldIds(Arrays.asList("base", "bonus"));
        // Saved under tenant t-convert with id 71; its field ids base and bonus become the
        // executor's source fields.
        remoteExcelformulaService.save(formula);

        // The string 71 is looked up as a formula id, and the employee carries t-convert, the same
        // tenant as the saved formula.
        IConvertExecutor executor = convertFactory.generateConvert(EXCEL, "71", employee());
        assertEquals(Arrays.asList("base", "bonus"), executor.getSourceFieldList());
        // 函数未用到的字段（名称不能作变量名）不影响计算
        assertEquals(1200.0, executor.convert(context, fields("base", "1000", "bonus", 200, "emp-no", "E1")));

        // 函数对象直接使用；找不到的函数在执行时报错；无员工或规则类型不符时不构造执行器
        ExpressFormula ratio = new ExpressFormula();
        ratio.setId(72L);
        ratio.setFormula("a/b");
        // With a of 1 and b of 2 the formula a/b gives 0.5 as a double.
        assertEquals(0.5, convertFactory.generateConvert(EXCEL, ratio, employee()).convert(context, fields("a", 1, "b", 2)));
        // With b of 0 the formula fails and convert throws IllegalStateException.
        assertThrows(IllegalStateException.class,
                () -> convertFactory.generateConvert(EXCEL, ratio, employee()).convert(context, fields("a", 1, "b", 0)));
        // No formula 7099 exists, yet an executor is still built; the failure only shows when
        // convert runs.
        IConvertExecutor missing = convertFactory.generateConvert(EXCEL, "7099", employee());
        assertThrows(IllegalStateException.class, () -> missing.convert(context, fields()));
        // A null employee gives null, and a Long rule is not an accepted rule type, so 71L also
        // gives null.
        assertNull(convertFactory.generateConvert(EXCEL, "71", null));
        assertNull(convertFactory.generateConvert(EXCEL, 71L, employee()));
    }

    @Test
    void batchKeepsOrderWithNullForFailedRule() {
        // One result slot per rule, in input order: the empty selection and the non-numeric id
        // both become null.
        List<IConvertExecutor> executors = convertFactory.batchGenerateConvert(SQL, Arrays.asList("[]", "abc"), employee());
        assertEquals(Arrays.asList(null, null), executors);
        ConverterDTO dto = new ConverterDTO();
        dto.setConvertClass(ParamJoinConvert.class.getName());
        // The string rule between the two DTOs fails, so the list keeps three entries with null in
        // the middle.
        executors = convertFactory.batchGenerateConvert(PROXY, Arrays.asList(dto, "tree-1", dto), employee());
        assertEquals(3, executors.size());
        assertNotNull(executors.get(0));
        assertNull(executors.get(1));
        assertNotNull(executors.get(2));
        // A null rule list gives an empty list, not null.
        assertTrue(convertFactory.batchGenerateConvert(FIXED, null, employee()).isEmpty());
    }
}
