// Stand-in for the platform's remote formula store: formulas kept in memory by tenant and id.
package com.zalmevel.excel.formula.api.rest;

import com.zalmevel.excel.formula.api.entity.ExpressFormula;
import org.springframework.stereotype.Component;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

@Component
public class RemoteExcelformulaService {

    private final Map<String, ExpressFormula> formulas = new ConcurrentHashMap<>();

    /**
     * Stores (or replaces) a formula under its tenant and id.
     */
    public ExpressFormula save(ExpressFormula formula) {
        formulas.put(formula.getTenantKey() + ":" + formula.getId(), formula);
        return formula;
    }

    /**
     * The tenant's formula with this id, or null if it has none.
     */
    public ExpressFormula queryById(Long id, String tenantKey) {
        return formulas.get(tenantKey + ":" + id);
    }
}
