/*
 * Builds executors that return a fixed value: the rule itself, turned into text, becomes that
 * value, and the employee is ignored. For example, the rule 5 (an Integer) becomes the fixed text
 * "5".
 */
package com.zalmevel.intcenter.converterPlus.factoryImpl;

import com.zalmevel.intcenter.converterPlus.ConvertFactoryInterface;
import com.zalmevel.intcenter.converterPlus.ConvertTypeEnum;
import com.zalmevel.intcenter.converterPlus.IConvertExecutor;
import com.zalmevel.intcenter.converterPlus.convertImpl.FixedConvertImpl;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.ArrayList;
import java.util.List;

import org.springframework.stereotype.Component;

/**
 *  ConvertFactoryInterface固定值执行器
 *
 */
@Component
public class FixedConvertFactoryImpl implements ConvertFactoryInterface {

    /**
     * 根据转换规则参数，获取执行器对象
     *
     * @param transrule
     * @return
     */
    @Override
    public IConvertExecutor generateConvert(Object transrule, SimpleEmployee employee) {
        //根据 转换规则，获取执行器对象。
        // Any rule, including null, becomes an executor; String.valueOf turns a null rule into the
        // text "null".
        return new FixedConvertImpl(String.valueOf(transrule));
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

        // Every input rule maps to exactly one executor, so the output has the same size and order
        // as the input. A null or empty list gives a new empty list.
        List<IConvertExecutor> iConvertExecutors = new ArrayList(transrules.size());
        for (Object o : transrules) {
            iConvertExecutors.add(this.generateConvert(o, employee));
        }
        return iConvertExecutors;
    }

    @Override
    public ConvertTypeEnum getConvertType() {
        return ConvertTypeEnum.FixedConvert;
    }
}
