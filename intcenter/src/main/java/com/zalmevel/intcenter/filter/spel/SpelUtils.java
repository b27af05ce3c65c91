/*
 * Reads a named property from a Map or a bean by building a Spring expression on a variable named
 * obj. The expression is evaluated in a read-only data-binding context. If the first lookup gives
 * null, the name is retried once in the other naming convention. Parse and evaluation errors are
 * logged together with the object as JSON and become null. A null result can therefore mean a
 * missing property, a null value, or a failed lookup.
 */
package com.zalmevel.intcenter.filter.spel;

import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.expression.EvaluationException;
import org.springframework.expression.Expression;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.ParseException;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.SimpleEvaluationContext;

public class SpelUtils {
    private static final Logger log = LoggerFactory.getLogger(SpelUtils.class);
    private static final ExpressionParser parser = new SpelExpressionParser();
    private static final String OBJ = "obj";
    private static final String OBJ_PREFIX = "#" + OBJ;

    public static Object getFieldValue(Object originalObj, String fieldName) {
        String fieldNameSPEL = getFieldNameSpel(fieldName, originalObj);
        // 根据表达式解析宿主对象，获取属性值
        Object fieldData = getFieldData(fieldNameSPEL, originalObj);

        if (null == fieldData) {
            // Example: "user_name" is retried as "userName", and "userName" is retried as
            // "user_name". A name that converts to itself, such as "age", is just looked up twice.
            if (fieldName.contains("_")) {
                fieldNameSPEL = getFieldNameSpel(StrUtil.toCamelCase(fieldName), originalObj);
                fieldData = getFieldData(fieldNameSPEL, originalObj);
            } else {
                fieldNameSPEL = getFieldNameSpel(StrUtil.toUnderlineCase(fieldName), originalObj);
                fieldData = getFieldData(fieldNameSPEL, originalObj);
            }
        }
        return fieldData;
    }

    private static String getFieldNameSpel(String fieldName, Object obj) {
        StringBuilder sb = new StringBuilder(OBJ_PREFIX);
        // A Map gives "#obj['age']" (key access); any other object gives "#obj.age" (property
        // access).
        if (obj instanceof Map) {
            sb.append("['").append(fieldName).append("']");
        } else
            sb.append(".").append(fieldName);
        return sb.toString();
    }

    private static Object getFieldData(String fieldSPEL, Object obj) {
        try {
            Expression exp = parser.parseExpression(fieldSPEL);
            // 只读的数据绑定上下文，不允许类型引用与方法调用
            SimpleEvaluationContext ctx = SimpleEvaluationContext.forReadOnlyDataBinding().build();
            // Binds the object to the variable that the #obj prefix in the expression refers to.
            ctx.setVariable(OBJ, obj);
            return exp.getValue(ctx);
        } catch (ParseException | EvaluationException e) {
            log.error("对象:{}, 解析表达式:{}，异常", JSONUtil.toJsonStr(obj), fieldSPEL, e);
            return null;
        }
    }

}
