// Stand-in for the platform's formula engine: evaluates an Excel formula with Apache POI, each
// variable bound as a named cell.
package com.zalmevel.excel.formula.excute;

import com.zalmevel.excel.formula.api.entity.ExpressFormula;
import com.zalmevel.excel.formula.api.entity.FormulaVar;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.CellValue;
import org.apache.poi.ss.usermodel.FormulaError;
import org.apache.poi.ss.usermodel.Name;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.util.CellReference;
import org.springframework.stereotype.Component;

import java.io.IOException;
import java.util.List;

@Component
public class ExcelRunService {

    /**
     * Evaluates the formula with the given variables. Answers a Double, String or Boolean, or null
     * for an empty result; an Excel error (e.g. #DIV/0!) throws IllegalStateException.
     */
    public Object run(ExpressFormula expressFormula, List<FormulaVar> vars) {
        try (Workbook workbook = new HSSFWorkbook()) {
            Sheet sheet = workbook.createSheet("vars");
            for (int i = 0; i < vars.size(); i++) {
                FormulaVar var = vars.get(i);
                Row row = sheet.createRow(i);
                Cell cell = row.createCell(0);
                // text cells: Excel's operators turn numeric text into numbers
                cell.setCellValue(var.getContent());
                Name name = workbook.createName();
                name.setNameName(var.getKey());
                name.setRefersToFormula("vars!" + new CellReference(i, 0, true, true).formatAsString());
            }
            String formula = expressFormula.getFormula().trim();
            if (formula.startsWith("=")) {
                formula = formula.substring(1);
            }
            Cell result = sheet.createRow(vars.size()).createCell(0);
            result.setCellFormula(formula);
            CellValue value = workbook.getCreationHelper().createFormulaEvaluator().evaluate(result);
            switch (value.getCellType()) {
                case NUMERIC:
                    return value.getNumberValue();
                case STRING:
                    return value.getStringValue();
                case BOOLEAN:
                    return value.getBooleanValue();
                case ERROR:
                    throw new IllegalStateException("formula " + expressFormula.getId() + " gives "
                            + FormulaError.forInt(value.getErrorValue()).getString());
                default:
                    return null;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
