/*
 * Supplies comparison operators between the value from getCompareValue and an ExpectValue's
 * expected value. equal, neq, in and nin treat the expected value as a List. They match an element
 * either directly or through both values' null2String forms, and a list compare value is tested
 * with containsAll instead. gte, gt, lte and lt parse both sides as numbers and fall back to
 * case-sensitive text order when either side is not numeric. A null compare value makes each of
 * those four return false.
 */
package com.zalmevel.intcenter.filter.condition;

import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.ObjectUtil;

import com.zalmevel.common.ln.util.Util;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

/**
 * @Description 比较值
 **/
public interface CompareValue<T> extends Serializable {

    T getCompareValue();


    /**
     * 相等逻辑
     *
     * @param expectObj 期望
     * @return true-匹配；false-不匹配
     */
    default boolean equal(ExpectValue<?> expectObj) {

        T compareValue = getCompareValue();
        // The cast is checked at run time, so an expected value that is not a List throws
        // ClassCastException here.
        List<Object> expectValueList = (List<Object>) expectObj.getExpectValue();
        if (null == expectValueList) {
            return false;
        }

        // A list compare value matches when every one of its elements is in the expected list. For
        // example, [a, b] against [a, b, c] is true, and [a, d] is false.
        if (compareValue instanceof List) {
            return CollectionUtil.containsAll(expectValueList, (List<Object>) compareValue);
        }
        if (CollectionUtil.isNotEmpty(expectValueList)) {
            // The string fallback lets values of different types match, e.g. Integer 5 against the
            // expected "5".
            return expectValueList.stream()
                    .anyMatch(expectValue -> ObjectUtil.equals(compareValue,expectValue) || ObjectUtil.equals(Util.null2String(compareValue),Util.null2String(expectValue)));
        }
        // An empty expected list matches nothing, so equal is false.
        return false;
    }


    /**
     * 大于等于
     *
     * @param expectObj 期望
     * @return true-大于等于；false-小于
     */
    default boolean gte(ExpectValue<T> expectObj) {

        Object compareValue = getCompareValue();
        T expectValue = expectObj.getExpectValue();
        String compareValueStr = Util.null2String(compareValue);
        // A null expected value becomes text that cannot parse as a number. The text branch then
        // runs, so any non-empty compare value counts as greater or equal.
        String expectValueStr = Util.null2String(expectValue);
        if (null == compareValue) {
            return false;
        }

        try {
            // A text that is wholly a number goes through double, so "10" >= "9" holds; any other
            // text, e.g. a date such as "2024-03-01", compares as text.
            int numberCompareResult = NumberUtil.compare(
                    new BigDecimal(compareValueStr).doubleValue(),
                    new BigDecimal(expectValueStr).doubleValue()
            );
            return numberCompareResult >= 0;
        } catch (NumberFormatException e) {
            // Text order is character by character, so a number against non-numeric text, e.g.
            // "10" against "9a", gives "10" < "9a", because '1' sorts before '9'.
            int compareResult = StringUtils.compare(compareValueStr, expectValueStr, true);
            return compareResult >= 0;
        }

    }


    /**
     * 大于
     *
     * @param expectObj 期望
     * @return true-大于；false-小于或等于
     */
    default boolean gt(ExpectValue<T> expectObj) {

        Object compareValue = getCompareValue();
        T expectValue = expectObj.getExpectValue();
        String compareValueStr = Util.null2String(compareValue);
        String expectValueStr = Util.null2String(expectValue);
        if (null == compareValue) {
            return false;
        }

        try {
            // Going through double drops digits beyond about 16. For example,
            // "12345678901234567890" and "12345678901234567891" compare equal, so gt is false for
            // them.
            int numberCompareResult = NumberUtil.compare(
                    new BigDecimal(compareValueStr).doubleValue(),
                    new BigDecimal(expectValueStr).doubleValue()
            );
            return numberCompareResult > 0;
        } catch (NumberFormatException e) {
            int compareResult = StringUtils.compare(compareValueStr, expectValueStr, true);
            return compareResult > 0;
        }

    }


    /**
     * 包含于
     *
     * @param expectObj 期望
     * @return true-包含；false-不包含
     */
    default boolean in(ExpectValue<T> expectObj) {

        T compareValue = getCompareValue();
        List<T> multiExpectValue = (List<T>) expectObj.getExpectValue();

        if (CollectionUtil.isNotEmpty(multiExpectValue)) {
            return multiExpectValue.stream()
                    .anyMatch(expectValue -> ObjectUtil.contains(compareValue, expectValue) || ObjectUtil.contains(Util.null2String(compareValue), Util.null2String(expectValue)));
        }
        // With a null or empty expected list, in returns false while nin returns true, so the two
        // stay opposite.
        return false;
    }


    /**
     * 小于等于
     *
     * @param expectObj 期望
     * @return true-小于等于；false-大于
     */
    default boolean lte(ExpectValue<T> expectObj) {

        Object compareValue = getCompareValue();
        T expectValue = expectObj.getExpectValue();
        String compareValueStr = Util.null2String(compareValue);
        String expectValueStr = Util.null2String(expectValue);
        if (null == compareValue) {
            return false;
        }

        try {
            int numberCompareResult = NumberUtil.compare(
                    new BigDecimal(compareValueStr).doubleValue(),
                    new BigDecimal(expectValueStr).doubleValue()
            );
            return numberCompareResult <= 0;
        } catch (NumberFormatException e) {
            int compareResult = StringUtils.compare(compareValueStr, expectValueStr, true);
            return compareResult <= 0;
        }

    }


    /**
     * 小于
     *
     * @param expectObj 期望
     * @return true-小于；false-大于等于
     */
    default boolean lt(ExpectValue<T> expectObj) {

        Object compareValue = getCompareValue();
        T expectValue = expectObj.getExpectValue();
        String compareValueStr = Util.null2String(compareValue);
        String expectValueStr = Util.null2String(expectValue);
        if (null == compareValue) {
            return false;
        }

        try {
            int numberCompareResult = NumberUtil.compare(
                    new BigDecimal(compareValueStr).doubleValue(),
                    new BigDecimal(expectValueStr).doubleValue()
            );
            return numberCompareResult < 0;
        } catch (NumberFormatException e) {
            int compareResult = StringUtils.compare(compareValueStr, expectValueStr, true);
            return compareResult < 0;
        }

    }


    /**
     * 不相等逻辑
     *
     * @param expectObj 期望
     * @return true-不匹配；false-匹配
     */
    default boolean neq(ExpectValue<T> expectObj) {

        T compareValue = getCompareValue();
        List<Object> expectValueList = (List<Object>) expectObj.getExpectValue();
        if (null == expectValueList) {
            // For a null or empty expected list, equal and neq both return false, so neither
            // reports a match.
            return false;
        }

        if (compareValue instanceof List) {
            // The opposite of equal's list rule: true as soon as one compare element is missing
            // from the expected list.
            return ! CollectionUtil.containsAll(expectValueList, (List<Object>)compareValue);
        }

        if (CollectionUtil.isNotEmpty(expectValueList)) {
            // True only when no element matches by either the direct test or the string test.
            return expectValueList.stream()
                    .noneMatch(expectValue -> ObjectUtil.equals(compareValue,expectValue) || ObjectUtil.equals(Util.null2String(compareValue),Util.null2String(expectValue)));
        }
        return false;


    }


    /**
     * 不包含于
     *
     * @param expectObj 期望
     * @return true-不包含；false-包含
     */
    default boolean nin(ExpectValue<T> expectObj) {

        T compareValue = getCompareValue();
        List<T> multiExpectValue = (List<T>) expectObj.getExpectValue();

        if (CollectionUtil.isNotEmpty(multiExpectValue)) {
            return multiExpectValue.stream()
                    .noneMatch(expectValue -> ObjectUtil.contains(compareValue, expectValue) || ObjectUtil.contains(Util.null2String(compareValue), Util.null2String(expectValue)));
        }
        // Nothing to be contained in means the value counts as not contained.
        return true;

    }

}
