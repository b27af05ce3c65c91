/*
 * Builds Logic instances by reflection from the class each Operate names: leaf conditions through
 * a constructor taking ConditionMeta, combinators through one taking a List of children. Failures
 * are logged and turned into null, which ANDLogic and ORLogic skip when they filter their
 * children.
 */
package com.zalmevel.intcenter.filter.logic;

import com.zalmevel.intcenter.filter.Logic;
import com.zalmevel.intcenter.filter.condition.ConditionMeta;
import com.zalmevel.intcenter.filter.opt.Operate;
import com.zalmevel.intcenter.filter.typehandler.TypeHandler;

import java.lang.reflect.Constructor;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class LogicFactory {

    private static final Logger log = LoggerFactory.getLogger(LogicFactory.class);


    public static Logic getLogic(ConditionMeta meta) {

        Operate opt = meta.getOperate();

        try {

            Class<? extends Logic> logicClazz = opt.getLogicClazz();

            // Only leaf classes such as EQLogic declare this constructor; an operate naming
            // ANDLogic or ORLogic raises NoSuchMethodException, which is caught below and becomes
            // null.
            Constructor<? extends Logic> constructor = logicClazz.getConstructor(ConditionMeta.class);

            return constructor.newInstance(meta);

        } catch (Exception ex) {

            log.error("实例化数据过滤规则逻辑算法异常 : {} ", opt, ex);

            return null;
        }
    }


    public static Logic getOptLogic(Operate opt, List<Logic> logics) {

        try {

            Class<? extends Logic> logicClazz = opt.getLogicClazz();

            // Type erasure lets List.class match the List<Logic> constructors of ANDLogic and
            // ORLogic.
            Constructor<? extends Logic> constructor = logicClazz.getConstructor(List.class);

            return constructor.newInstance(logics);

        }catch (Exception ex){

            log.error(ex.getMessage(), ex);

            return null;
        }
    }


    /**
     * 已废弃，始终返回 null
     */
    @Deprecated
    public static Logic getLogic(Operate opt, String dataFieldName, Object initValues, TypeHandler<?> typeHandler) {

        return null;
    }

    /**
     * 已废弃，始终返回 null
     */
    @Deprecated
    public static Logic getLogic(Operate opt, String dataFieldName, Object initValues) {

        return null;
    }

}
