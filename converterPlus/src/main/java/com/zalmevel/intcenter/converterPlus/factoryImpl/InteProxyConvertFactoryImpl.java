/*
 * Builds executors for the integration-platform proxy converter type from a converter class and
 * its parameter. A ConverterDTO rule is used directly. A string rule is treated as a key and is
 * first resolved to a ConverterDTO through the remote ConvertorInfoRest call. The employee
 * argument plays no part in either path, and batchGenerateConvert repeats the single-rule path in
 * order.
 */
package com.zalmevel.intcenter.converterPlus.factoryImpl;

import com.zalmevel.common.base.entity.result.WeaResult;
import com.zalmevel.common.base.enumeration.result.WeaResultCodeEnum;
import com.zalmevel.framework.rpc.annotation.RpcReference;
import com.zalmevel.intcenter.api.rest.ConvertorInfoRest;
import com.zalmevel.intcenter.converterPlus.ConvertFactoryInterface;
import com.zalmevel.intcenter.converterPlus.ConvertTypeEnum;
import com.zalmevel.intcenter.converterPlus.IConvertExecutor;
import com.zalmevel.intcenter.converterPlus.convertImpl.InteProxyConvertImpl;
import com.zalmevel.intcenter.framework.converter.dto.ConverterDTO;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Component;

/**
 * ConvertFactoryInterface 集成平台代理模式实例化转换执行器接口
 *
 */
@Component
@Slf4j
public class InteProxyConvertFactoryImpl implements ConvertFactoryInterface {

    @RpcReference
    private ConvertorInfoRest convertorInfoRest;

    /**
     * 根据转换规则参数，获取执行器对象
     *
     * @param transrule
     * @return
     */
    @Override
    public IConvertExecutor generateConvert(Object transrule, SimpleEmployee employee) {
        // This stays null for rules of any other type, null included, and for a failed lookup, so
        // callers get null without an exception in those cases.
        InteProxyConvertImpl convertPlus = null;
        //根据 转换规则，获取执行器对象。
        if (transrule instanceof ConverterDTO) {
            ConverterDTO converterDTO = (ConverterDTO) transrule;
            convertPlus = new InteProxyConvertImpl(converterDTO.getConvertClass(), converterDTO.getParam());
        } else if (transrule instanceof String) {
            WeaResult<ConverterDTO> weaResult = convertorInfoRest.getConvertor((String) transrule);
            // Only a non-null result whose code equals the SUCCESS code is used. Anything else,
            // including a null result, is logged and no executor is built.
            if (weaResult != null && WeaResultCodeEnum.SUCCESS.getCode() == weaResult.getCode()) {
                ConverterDTO converterDTO = weaResult.getData();
                convertPlus = new InteProxyConvertImpl(converterDTO.getConvertClass(), converterDTO.getParam());
            } else {
                log.error("获取转换规则异常：" + weaResult);
            }

        }
        return convertPlus;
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

        // The list keeps one slot per rule in input order, holding null where no executor could be
        // built.
        List<IConvertExecutor> iConvertExecutors = new ArrayList(transrules.size());
        for (Object o : transrules) {
            iConvertExecutors.add(this.generateConvert(o, employee));
        }
        return iConvertExecutors;
    }

    @Override
    public ConvertTypeEnum getConvertType() {
        return ConvertTypeEnum.IntegrationConvert;
    }
}
