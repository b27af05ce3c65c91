/*
 * Evaluates flag strings such as show and disabled against one data map per instance. getBoolean
 * returns early for blank text and for the literals true and false. Otherwise it parses the
 * trimmed text with a shared SpEL parser and evaluates it in a fresh context rooted at the map.
 * DataAccessor makes identifiers read map keys, nested maps included, so an absent key is null
 * rather than an error; a parse or evaluation failure or a non-Boolean result yields the caller's
 * default.
 */
package com.zalmevel.intcenter.common.packing.utils.core;

import org.apache.commons.lang3.StringUtils;
import org.springframework.expression.AccessException;
import org.springframework.expression.EvaluationContext;
import org.springframework.expression.ExpressionParser;
import org.springframework.expression.PropertyAccessor;
import org.springframework.expression.TypedValue;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;

import java.util.HashMap;
import java.util.Map;

/**
 * 表达式解析器：按当前数据计算注解中 show、disabled 等标志的表达式。
 * <p>
 * 表达式可以是字面量 true / false（不区分大小写），也可以是 Spring 表达式（SpEL），
 * 其中直接按数据的键取值，例如 {@code status == 1}、{@code name != null and type == 'a'}。
 * 数据中没有的键取值为 null。
 * </p>
 * 每次 getInstance 都返回新的解析器，各自持有自己的数据。
 */
public class ELParserUtils {

    /**
     * One parser serves all instances; expressions are parsed again on every call and nothing is
     * cached.
     */
    private static final ExpressionParser PARSER = new SpelExpressionParser();

    /**
     * Empty until setData is called, and setData keeps the given map itself rather than a copy.
     */
    private Map<String, Object> data = new HashMap<>();

    private ELParserUtils() {
    }

    public static ELParserUtils getInstance() {
        return new ELParserUtils();
    }

    /**
     * 设置计算表达式所用的数据，null 视为空数据
     */
    public void setData(Map<String, Object> data) {
        this.data = data == null ? new HashMap<>() : data;
    }

    /**
     * 计算表达式，空表达式、计算失败或结果不是布尔值时为 false
     */
    public boolean getBoolean(String expression) {
        return getBoolean(expression, false);
    }

    /**
     * 计算表达式，空表达式、计算失败或结果不是布尔值时为 defaultValue
     */
    public boolean getBoolean(String expression, boolean defaultValue) {
        if (StringUtils.isBlank(expression)) {
            return defaultValue;
        }
        String text = expression.trim();
        if ("true".equalsIgnoreCase(text)) {
            return true;
        }
        if ("false".equalsIgnoreCase(text)) {
            return false;
        }
        try {
            // For data {status=1}, 'status == 1' gives Boolean true, while 'name' would give a
            // String and fall through to the default.
            Object value = PARSER.parseExpression(text).getValue(createContext());
            if (value instanceof Boolean) {
                return (Boolean) value;
            }
            return defaultValue;
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    private EvaluationContext createContext() {
        StandardEvaluationContext context = new StandardEvaluationContext(data);
        context.addPropertyAccessor(new DataAccessor());
        return context;
    }

    /**
     * 按键读取 Map 数据，缺少的键读为 null
     */
    private static class DataAccessor implements PropertyAccessor {

        @Override
        public Class<?>[] getSpecificTargetClasses() {
            return new Class<?>[]{Map.class};
        }

        @Override
        public boolean canRead(EvaluationContext context, Object target, String name) {
            return target instanceof Map;
        }

        @Override
        public TypedValue read(EvaluationContext context, Object target, String name) throws AccessException {
            // Map.get yields null for a missing key, so 'missing == null' evaluates to true.
            return new TypedValue(((Map<?, ?>) target).get(name));
        }

        @Override
        public boolean canWrite(EvaluationContext context, Object target, String name) {
            // Nothing is reported writable, so expressions cannot change the data.
            return false;
        }

        @Override
        public void write(EvaluationContext context, Object target, String name, Object newValue) throws AccessException {
            throw new AccessException("数据只读：" + name);
        }
    }
}
