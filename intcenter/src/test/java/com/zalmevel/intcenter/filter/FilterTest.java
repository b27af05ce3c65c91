/*
 * Drives the filter package end to end. LogicFactory turns a ConditionMeta (field, operator, type
 * handler, SpEL compare value factory, expected value) into a leaf Logic, and getOptLogic joins
 * Logics under AND or OR. A Filter holds one Logic and a LogicContext, takes records from a data
 * provider and hands each record to the success, fail or throw callback. getFilteredResult reports
 * the outcome of a single-record run, and the records are HashMaps keyed by snake-case columns.
 */
package com.zalmevel.intcenter.filter;

import com.zalmevel.intcenter.filter.condition.ConditionMeta;
import com.zalmevel.intcenter.filter.condition.ContentExpectValue;
import com.zalmevel.intcenter.filter.condition.FormFieldExpectValue;
import com.zalmevel.intcenter.filter.condition.NullExpectValue;
import com.zalmevel.intcenter.filter.condition.SimpleExpectValue;
import com.zalmevel.intcenter.filter.condition.SpelCompareValueFactory;
import com.zalmevel.intcenter.filter.dto.ContentItem;
import com.zalmevel.intcenter.filter.logic.LogicContext;
import com.zalmevel.intcenter.filter.logic.LogicFactory;
import com.zalmevel.intcenter.filter.opt.Operate;
import com.zalmevel.intcenter.filter.provider.BatchDataProvider;
import com.zalmevel.intcenter.filter.provider.BatchLambdaDataProvider;
import com.zalmevel.intcenter.filter.provider.LamdaDataProvider;
import com.zalmevel.intcenter.filter.provider.SimpleDataProvider;
import com.zalmevel.intcenter.filter.typehandler.TypeHandler;
import com.zalmevel.intcenter.filter.typehandler.TypeHandlerRegister;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

class FilterTest {

    /**
     * The same handler is passed twice, to convert the expected text in SimpleExpectValue and as
     * the condition's value type handler. An unregistered type name yields a null handler.
     */
    private static Logic condition(String field, Operate operate, String expect, String type) {
        TypeHandler<?> handler = TypeHandlerRegister.getHandler(type);
        return LogicFactory.getLogic(ConditionMeta.builder().conditionFieldName(field).operate(operate)
                .valueTypeHandler(handler).compareValueFactory(new SpelCompareValueFactory())
                .expectValue(new SimpleExpectValue(expect, handler)).build());
    }

    private static Map<String, Object> row(String dept, Object age) {
        Map<String, Object> row = new HashMap<>();
        row.put("dept_name", dept);
        row.put("age", age);
        return row;
    }

    /**
     * Gives each filter a default LogicContext with its own compare value factory. setContext
     * returns the filter, so callbacks chain on the result. The throwing test builds its Filter
     * without this helper and so has no factory at all.
     */
    private static Filter filter(Logic logic) {
        LogicContext context = LogicContext.defaultContext();
        context.setCompareValueFactory(new SpelCompareValueFactory());
        Filter filter = new Filter();
        filter.setLogic(logic);
        return filter.setContext(context);
    }

    @Test
    void oneItemPassesEqualityOnWholeSeparatedValues() {
        List<Object> passed = new ArrayList<>();
        // "R&D|&Sales" names the two departments R&D and Sales; the field is found by its camel-case name too
        Filter filter = filter(condition("deptName", Operate.EQ, "R&D|&Sales", "string"))
                .whenSuccess((target, origin) -> passed.add(origin));
        // R&D equals the first of the two listed values, so the success callback gets the map as
        // origin and the result is true.
        Map<String, Object> item = row("R&D", 30);
        filter.execute(new SimpleDataProvider<>(item));
        assertEquals(Collections.singletonList(item), passed);
        assertTrue(filter.getFilteredResult());

        // D is only part of R&D, so the whole-value comparison fails. No fail callback is set, so
        // only the result flag shows it.
        filter.execute(new SimpleDataProvider<>(row("D", 30)));
        assertFalse(filter.getFilteredResult());
    }

    @Test
    void batchRunsAndOrGroupsAndSortsIntoSuccessAndFail() {
        // (age > 25 AND dept in [Sales]) OR dept is empty
        Logic and = LogicFactory.getOptLogic(Operate.AND, Arrays.asList(
                condition("age", Operate.GT, "25", "number"),
                condition("dept_name", Operate.IN, "Sales", "string")));
        Logic logic = LogicFactory.getOptLogic(Operate.OR, Arrays.asList(and,
                condition("dept_name", Operate.NULL, null, "string")));
        List<String> passed = new ArrayList<>();
        List<String> failed = new ArrayList<>();
        // The explicit type arguments fix the callbacks' target and origin types, which the
        // lambdas alone do not let the compiler infer. Each origin is a name, which the provider's
        // lambda maps to the record under test.
        filter(logic).<Map<String, Object>, String>whenSuccess((t, name) -> passed.add(name))
                .<Map<String, Object>, String>whenFail((t, name) -> failed.add(name))
                .execute(new BatchLambdaDataProvider<Map<String, Object>, String>(
                        Arrays.asList("a", "b", "c", "d"), name -> {
                            switch (name) {
                                case "a": return row("Sales", 30);
                                case "b": return row("Sales", 20);
                                case "c": return row("", 20);
                                default: return row("R&D", 40);
                            }
                        }));
        // Tracing each name: a (Sales, 30) passes both AND parts. b (Sales, 20) fails 20 > 25 and
        // has a department, so it fails. c (empty, 20) fails the AND group but passes NULL,
        // because an empty string counts as empty. d (R&D, 40) passes the age test, fails IN Sales
        // and has a department. The callbacks run in list order.
        assertEquals(Arrays.asList("a", "c"), passed);
        assertEquals(Arrays.asList("b", "d"), failed);
    }

    @Test
    void lambdaAndListProviders() {
        List<Object> passed = new ArrayList<>();
        List<Object> failed = new ArrayList<>();
        // Success collects origins and failure collects targets, which lets the assertions tell
        // what each provider hands on.
        Filter filter = filter(condition("dept_name", Operate.EQ, "Sales", "string"))
                .whenSuccess((target, origin) -> passed.add(origin)).whenFail((target, origin) -> failed.add(target));
        // the origin is mapped to the record that is tested; the handler gets the origin back
        filter.execute(new LamdaDataProvider<Map<String, Object>, String>("Sales", dept -> row(dept, 1)));
        assertEquals(Collections.singletonList("Sales"), passed);
        // each list element is tested and handed on as itself; an empty list tests nothing
        Map<String, Object> sales = row("Sales", 2);
        Map<String, Object> rd = row("R&D", 3);
        filter.execute(new BatchDataProvider<>(Arrays.asList(sales, rd)));
        filter.execute(new BatchDataProvider<>(Collections.emptyList()));
        // passed holds the String origin from the lambda provider and then the sales map. The
        // empty batch added nothing, and rd reached failed as its target.
        assertEquals(Arrays.asList("Sales", sales), passed);
        assertEquals(Collections.singletonList(rd), failed);
    }

    @Test
    void compareOperators() {
        Map<String, Object> item = row("Sales", "10");
        // Each row holds the operator, expected text, type name and expected outcome, tested
        // against an item with age "10" and dept_name Sales. NEQ passes because Sales is neither
        // R&D nor Market, INC because Sales contains ale, and NINC because Sales contains neither
        // listed value. NOTNULL needs no expected value.
        Object[][] cases = {
                {Operate.GTE, "9", "number", true},        // numbers compare as numbers: 10 >= 9
                {Operate.GT, "10", "number", false},
                {Operate.LT, "b", "string", true},         // "b" is no number: text order, "10" < "b"
                {Operate.LTE, "10", "string", true},
                {Operate.NEQ, "R&D|&Market", "string", true},
                {Operate.NIN, "ale", "string", false},      // "Sales" contains "ale"
                {Operate.INC, "xyz|&ale", "string", true},
                {Operate.NINC, "R&D|&Market", "string", true},
                {Operate.NOTNULL, null, "string", true},
        };
        for (Object[] c : cases) {
            // Number rows and the LT and LTE rows read age, and the rest read dept_name. So LT
            // compares "10" with "b" as text, and LTE finds "10" equal to "10".
            String field = c[2].equals("number") || c[0] == Operate.LT || c[0] == Operate.LTE ? "age" : "dept_name";
            assertEquals(c[3], condition(field, (Operate) c[0], (String) c[1], (String) c[2]).doLogic(item),
                    c[0] + " " + c[1]);
        }
        // a date text is no number: text order, so "2024-03-01" is after "2024-01-15"
        item.put("hire_date", "2024-03-01");
        assertTrue(condition("hire_date", Operate.GT, "2024-01-15", "string").doLogic(item));
        // the expected value may be another field of the same record
        Logic sameAsOther = LogicFactory.getLogic(ConditionMeta.builder().conditionFieldName("dept_name").operate(Operate.EQ)
                .compareValueFactory(new SpelCompareValueFactory())
                .expectValue(new FormFieldExpectValue(Collections.singletonList(new ContentItem("copy")), null)).build());
        Map<String, Object> copy = row("Sales", 1);
        copy.put("copy", "Sales");
        assertTrue(sameAsOther.doLogic(copy));
        copy.put("copy", "R&D");
        assertFalse(sameAsOther.doLogic(copy));
        // or the ids of selected content items, converted by the type handler; none selected never matches
        TypeHandler<?> number = TypeHandlerRegister.getHandler("number");
        for (Object[] c : new Object[][]{{Arrays.asList(new ContentItem("9"), new ContentItem("10")), true},
                {Collections.singletonList(new ContentItem("9")), false}, {Collections.emptyList(), false}}) {
            // With ids 9 and 10 the stored age "10" matches one of them, while 9 alone does not.
            Logic selected = LogicFactory.getLogic(ConditionMeta.builder().conditionFieldName("age").operate(Operate.EQ)
                    .valueTypeHandler(number).compareValueFactory(new SpelCompareValueFactory())
                    .expectValue(new ContentExpectValue((List<ContentItem>) c[0], number)).build());
            assertEquals(c[1], selected.doLogic(item), String.valueOf(c[0]));
        }
        // a group logic has no ConditionMeta constructor
        assertNull(LogicFactory.getLogic(ConditionMeta.builder().operate(Operate.AND).build()));
    }

    @Test
    void typeHandlers() {
        // The number handler gives an Integer for whole text and null for "1.5", neither
        // truncating nor throwing. The double handler parses 1.5.
        assertEquals(12, TypeHandlerRegister.getHandler("number").handle("12"));
        assertNull(TypeHandlerRegister.getHandler("number").handle("1.5"));
        assertEquals(1.5, TypeHandlerRegister.getHandler("double").handle("1.5"));
        // boolean maps "yes" to false and long widens the Integer 7 to 7L. A null type name still
        // gives a handler, which turns 3 into "3", while an unregistered name such as date gives
        // none.
        assertEquals(false, TypeHandlerRegister.getHandler("boolean").handle("yes"));
        assertEquals(7L, TypeHandlerRegister.getHandler("long").handle(7));
        assertEquals("3", TypeHandlerRegister.getHandler(null).handle(3));
        assertNull(TypeHandlerRegister.getHandler("date"));
    }

    @Test
    void throwingLogicGoesToThrowHandlerOrCountsAsFail() {
        // no compare value factory anywhere: evaluating the condition throws
        Logic broken = LogicFactory.getLogic(ConditionMeta.builder().conditionFieldName("age").operate(Operate.EQ)
                .expectValue(new NullExpectValue()).build());
        Map<String, Object> item = row("Sales", 1);
        List<Object> thrown = new ArrayList<>();
        List<Object> failedTargets = new ArrayList<>();
        Filter filter = new Filter();
        filter.setLogic(broken);
        // With both callbacks set, a throwing evaluation reaches only whenThrow, which gets the
        // exception and the origin, and the result becomes false.
        filter.whenThrow((ex, origin) -> thrown.add(origin)).whenFail((t, o) -> failedTargets.add(t));
        filter.execute(new SimpleDataProvider<>(item));
        assertEquals(1, thrown.size());
        assertSame(item, thrown.get(0));
        assertTrue(failedTargets.isEmpty());
        assertFalse(filter.getFilteredResult());

        // exceptionWithFail(true) sends the exception down the fail path instead. thrown stays at
        // one, and the fail callback receives null as its target.
        filter.exceptionWithFail(true).execute(new SimpleDataProvider<>(item));
        assertEquals(1, thrown.size());
        assertEquals(Collections.singletonList(null), failedTargets);
    }
}
