/*
 * Builds SQL-based executors from a string rule that names a dataset. The rule is either a bare
 * numeric id or a JSON array whose first object carries an "id". That id is resolved remotely into
 * the dataset's SQL structure for the given employee, and the id plus the structure's parameters
 * are packed into a SqlConvertDTO for an SQLConvertImpl backed by DataSetService. Failures after
 * the type check are logged and end in null rather than an exception.
 */
package com.zalmevel.intcenter.converterPlus.factoryImpl;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONArray;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.zalmevel.ebuilder.datasource.api.service.DataSetService;
import com.zalmevel.framework.rpc.annotation.RpcReference;
import com.zalmevel.intcenter.converterPlus.ConvertFactoryInterface;
import com.zalmevel.intcenter.converterPlus.ConvertTypeEnum;
import com.zalmevel.intcenter.converterPlus.IConvertExecutor;
import com.zalmevel.intcenter.converterPlus.convertImpl.SQLConvertImpl;
import com.zalmevel.intcenter.framework.converter.dto.SqlConvertDTO;
import com.zalmevel.teams.datamodelclient.dataset.sqlView.OutSqlToolService;
import com.zalmevel.teams.datamodelclient.entity.SqlQuery;
import com.zalmevel.teams.domain.user.SimpleEmployee;

import java.util.ArrayList;
import java.util.List;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

/**
 * SQL 方式转换执行器 工厂
 *
 */
@Component
@Slf4j
public class SQLConvertFactoryImpl implements ConvertFactoryInterface {
    @RpcReference
    private OutSqlToolService sqlToolService;
    @Autowired
    private DataSetService dsSetService;

    /**
     * 根据转换规则参数，获取SQL执行器对象
     *
     * @param transrule
     * @return
     */
    @Override
    public IConvertExecutor generateConvert(Object transrule, SimpleEmployee employee) {
        SQLConvertImpl convertPlus = null;
        if (transrule instanceof String) {
            String sqlId = (String) transrule;
            // An empty JSON array names no dataset, so it yields null before any parsing or remote
            // call.
            if ("[]".equalsIgnoreCase(sqlId)) {
                return convertPlus;
            }
            // Any text containing "id" in any letter case is treated as JSON. For example,
            // [{"id":"42"}] gives sqlId "42", while a plain "42" skips this block. If parsing
            // fails, the raw text stays in sqlId; the Long.valueOf below then fails and is caught.
            if (StrUtil.containsIgnoreCase((String) transrule, "id")) {
                //根据ID字符串，转换为 SQL ID
                try {
                    JSONArray parseArray = JSONUtil.parseArray((String) transrule);
                    if (null != parseArray && null != parseArray.get(0)) {
                        JSONObject jsonObject = parseArray.getJSONObject(0);
                        sqlId = jsonObject.getStr("id");
                    }
                } catch (Exception e) {
                    log.error(e.getMessage(), e);
                }
            }

            try {
                //根据 sqlId获取SQL查询语句
                SqlQuery.SqlDatasetStruct datasetStruct = sqlToolService.analSqlByDatasetId(Long.valueOf(sqlId), employee);
                // A null structure means the id resolved to nothing; it is logged and null is
                // returned.
                if (null != datasetStruct) {
                    SqlConvertDTO sqlConvert = new SqlConvertDTO();
                    sqlConvert.setSqlSetId(sqlId);
                    sqlConvert.setSqlQueryFields(datasetStruct.getParams());
                    //根据 转换规则，获取SQL执行器对象。
                    convertPlus = new SQLConvertImpl(dsSetService, sqlConvert);
                } else {
                    log.error("获取SQL转换规则为空 ：{}", sqlId);
                }

            } catch (Exception e) {
                log.error("获取SQL转换规则异常" + e.getMessage(), e);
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

        List<IConvertExecutor> iConvertExecutors = new ArrayList(transrules.size());
        // Each rule maps to one slot in input order, holding null where generateConvert could not
        // build an executor.
        for (Object transRule : transrules) {
            iConvertExecutors.add(this.generateConvert(transRule, employee));
        }
        return iConvertExecutors;
    }

    @Override
    public ConvertTypeEnum getConvertType() {
        return ConvertTypeEnum.SQLConvert;
    }

}
