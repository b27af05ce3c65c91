/*
 * Evaluates an excel formula as a conversion. convert copies the input field map and, if the
 * formula lists field ids, keeps only those fields. It then turns each entry into a formula
 * variable and runs the formula. The formula is either given at construction or fetched on first
 * use by formulaId for the employee's tenant. It is then cached in the field, so convert and
 * getSourceFieldList share one formula.
 */
package com.zalmevel.intcenter.converterPlus.convertImpl;

import com.zalmevel.excel.formula.api.entity.ExpressFormula;
import com.zalmevel.excel.formula.api.entity.FormulaVar;
import com.zalmevel.excel.formula.api.rest.RemoteExcelformulaService;
import com.zalmevel.excel.formula.excute.ExcelRunService;
import com.zalmevel.intcenter.converterPlus.IConvertExecutor;
import com.zalmevel.intcenter.converterPlus.util.ExcelFieldUtil;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * excel 函数库执行器：输入字段转为函数变量后计算函数，返回其值
 */
public class ExcelFormulaConvertImpl implements IConvertExecutor {

    private final ExcelRunService excelRunService;

    private final RemoteExcelformulaService remoteExcelformulaService;

    private final Long formulaId;

    private final SimpleEmployee employee;

    /**
     * 只知道 formulaId 时为 null，使用时按员工的租户取函数
     */
    private ExpressFormula expressFormula;

    public ExcelFormulaConvertImpl(ExcelRunService excelRunService, RemoteExcelformulaService remoteExcelformulaService, Long formulaId, ExpressFormula expressFormula, SimpleEmployee employee) {
        this.excelRunService = excelRunService;
        this.remoteExcelformulaService = remoteExcelformulaService;
        this.formulaId = formulaId;
        this.expressFormula = expressFormula;
        this.employee = employee;
    }

    /**
     * @param params 输入数据：字段名 -> 字段值；函数列出字段时只传这些字段，否则传全部
     */
    @Override
    public Object convert(Map<String, Object> context, Object params) {
        ExpressFormula formula = getExpressFormula();
        // The copy keeps retainAll below from removing keys from the caller's map. The unchecked
        // cast assumes params maps field names to values.
        Map<String, Object> source = new HashMap<>((Map<String, Object>) params);
        // An empty id list passes every field. For example, fields {a, b, c} with ids [a] leave
        // only a.
        if (!formula.getFieldIds().isEmpty()) {
            source.keySet().retainAll(formula.getFieldIds());
        }
        List<FormulaVar> formulaVars = ExcelFieldUtil.transFieldForMap(source, String.valueOf(formulaId), formula.getModule());
        return excelRunService.run(formula, formulaVars);
    }

    @Override
    public List<String> getSourceFieldList() {
        return new ArrayList<>(getExpressFormula().getFieldIds());
    }

    /**
     * A formula is fetched at most once per instance. If the remote service finds none,
     * IllegalStateException is thrown at first use; construction does no check.
     */
    private ExpressFormula getExpressFormula() {
        if (expressFormula == null) {
            expressFormula = remoteExcelformulaService.queryById(formulaId, employee.getTenantKey());
            if (expressFormula == null) {
                throw new IllegalStateException("函数不存在：" + formulaId);
            }
        }
        return expressFormula;
    }
}
