/*
 * Turns a formula rule into an executor for the Excel formula converter type. generateConvert
 * accepts either a formula id given as a string, which is looked up remotely under the employee's
 * tenant key, or an ExpressFormula that is already loaded. It wraps the formula, its id, the
 * employee and both injected services into an ExcelFormulaConvertImpl. batchGenerateConvert
 * applies that same path to each rule in order.
 */
package com.zalmevel.intcenter.converterPlus.factoryImpl;

import com.zalmevel.excel.formula.api.entity.ExpressFormula;
import com.zalmevel.excel.formula.api.rest.RemoteExcelformulaService;
import com.zalmevel.excel.formula.excute.ExcelRunService;
import com.zalmevel.framework.rpc.annotation.RpcReference;
import com.zalmevel.intcenter.converterPlus.ConvertFactoryInterface;
import com.zalmevel.intcenter.converterPlus.ConvertTypeEnum;
import com.zalmevel.intcenter.converterPlus.IConvertExecutor;
import com.zalmevel.intcenter.converterPlus.convertImpl.ExcelFormulaConvertImpl;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * ConvertFactoryInterface 基本实现：excel函数库实例化接口转换规则执行器
 *
 */
@Component
@Slf4j
public class ExcelFormulaConvertFactoryImpl implements ConvertFactoryInterface {
    @Autowired
    private ExcelRunService excelRunService;

    @RpcReference
    private RemoteExcelformulaService remoteExcelformulaService;

    /**
     * 根据转换规则参数，获取执行器对象
     *
     * @param transrule
     * @return
     */
    @Override
    public IConvertExecutor generateConvert(Object transrule, SimpleEmployee employee) {
        // The employee supplies the tenant key for the lookup, so without one no executor is built
        // and null is returned.
        if (employee == null) {
            log.error("~~ ExcelFormulaConvertFactoryImpl构造转换规则异常{}", "SimpleEmployee不能为空");
            return null;
        }
        Long formulaId = 0l;
        String tenantKey = employee.getTenantKey();
        ExpressFormula expressFormula = null;
        if (transrule instanceof String) {
            // Long.valueOf throws NumberFormatException for a non-numeric string; it is not caught
            // here and reaches the caller.
            formulaId = Long.valueOf((String) transrule);
            expressFormula = remoteExcelformulaService.queryById(formulaId, tenantKey);
        } else if (transrule instanceof ExpressFormula) {
            expressFormula = (ExpressFormula) transrule;
            formulaId = expressFormula.getId();
        } else {
            // Any other rule type, null included, is logged and yields null.
            log.error("~~ ExcelFormulaConvertFactoryImpl构造转换规则异常：   无法提取transrule：{}对应的函数库对象", transrule);
            return null;
        }

        //根据 转换规则，获取执行器对象。
        return new ExcelFormulaConvertImpl(excelRunService, remoteExcelformulaService, formulaId, expressFormula, employee);
    }

    /**
     * 批量获取执行器对象
     *
     * @param transrules
     * @return
     */
    @Override
    public List<IConvertExecutor> batchGenerateConvert(List<Object> transrules, SimpleEmployee employee) {
        if (transrules == null || transrules.isEmpty()) {
            return new ArrayList<>();
        }

        // There is one entry per input rule, in input order. Rules the single-item method rejects
        // appear as null entries rather than being dropped, so each output index matches its input
        // index.
        List<IConvertExecutor> iConvertExecutors = new ArrayList(transrules.size());
        for (Object o : transrules) {
            iConvertExecutors.add(this.generateConvert(o, employee));
        }
        return iConvertExecutors;
    }

    @Override
    public ConvertTypeEnum getConvertType() {
        return ConvertTypeEnum.ExcelFormulaConvert;
    }
}
