/*
 * Tests AbstractManager with a name sync whose config is a prefix string. The source stage yields
 * two records with field "cn". The target stage maps each one through FieldDataMapping and a
 * ProxyConvert of PrefixConvert, with the config as the prefix. The process stage reads "name",
 * and the result stage collects the strings into saved. The final list therefore shows that every
 * stage ran, and in order.
 */
package com.zalmevel.intcenter.framework.manager;

import com.zalmevel.intcenter.framework.config.IConfigExecutor;
import com.zalmevel.intcenter.framework.converter.ProxyConvert;
import com.zalmevel.intcenter.framework.data.FieldData;
import com.zalmevel.intcenter.framework.data.GeneralData;
import com.zalmevel.intcenter.framework.mapping.FieldDataMappingTest;
import com.zalmevel.intcenter.framework.mapping.impl.FieldDataMapping;
import com.zalmevel.intcenter.framework.processdata.AbstractProcessDataExecutor;
import com.zalmevel.intcenter.framework.processdata.IProcessDataExecutor;
import com.zalmevel.intcenter.framework.resultdata.IResultData;
import com.zalmevel.intcenter.framework.resultdata.IResultDataExecutor;
import com.zalmevel.intcenter.framework.sourcedata.ISourceDataExecutor;
import com.zalmevel.intcenter.framework.targetdata.ITargetDataExecutor;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class AbstractManagerTest {

    /** Config: the prefix that the target stage puts before every name. */
    static class NameSync extends AbstractManager<String, String> {
        /**
         * Records what the result stage received, so the test can check the end of the pipeline.
         */
        final List<String> saved = new ArrayList<>();

        NameSync(IConfigExecutor<String> configExecutor, Long configId) {
            super(configExecutor, configId);
        }

        @Override
        public ISourceDataExecutor<String> getSourceDataExecutor(String config) {
            // Ignores the config and yields "sales" then "hr", each as a GeneralData with a single
            // field "cn".
            return c -> Arrays.asList("sales", "hr").stream()
                    .map(name -> new GeneralData().addFieldData(new FieldData("cn", name)))
                    .collect(Collectors.toList());
        }

        @Override
        public ITargetDataExecutor<String> getTargetDataExecutor(String config) {
            return (c, sources) -> sources.stream().map(source -> {
                // The target starts with a null value that the mapping fills. The config c becomes
                // the prefix in the converter context.
                FieldData target = new FieldData("name", null);
                new FieldDataMapping(source.getFieldData("cn"), target, new ProxyConvert()
                        .setName(FieldDataMappingTest.PrefixConvert.class.getName()).setContext("prefix", c)).mapping();
                return new GeneralData().addFieldData(target);
            }).collect(Collectors.toList());
        }

        @Override
        public IProcessDataExecutor<String, String> getProcessDataExecutor(String config) {
            return new AbstractProcessDataExecutor<String, String>() {
                @Override
                public String processTargetData(String c, GeneralData generalData) {
                    // The cast holds because PrefixConvert's concatenation stored a String.
                    return (String) generalData.getFieldValue("name");
                }

                @Override
                public String reProcessTargetData(String c, List<Map<String, Object>> dataList) {
                    return null;
                }
            };
        }

        @Override
        public IResultDataExecutor<String, String> getResultDataExecutor(String config) {
            return new IResultDataExecutor<String, String>() {
                @Override
                public void processResultData(String c, List<String> resultDataList) {
                    saved.addAll(resultDataList);
                }

                // This overload, with its success and error maps, does nothing; the asserts rely
                // on the list overload above.
                @Override
                public void processResultData(String c, List<IResultData> resultDataList,
                                              Map<String, Map<String, Object>> ok, Map<String, Map<String, Object>> err) {
                }
            };
        }
    }

    @Test
    void runsSourceTargetProcessAndResultInOrder() {
        // The config lambda returns "ou=" only for id 7, so a manager built with 7 reads that
        // prefix.
        NameSync sync = new NameSync(id -> id == 7L ? "ou=" : null, 7L);
        assertEquals("ou=", sync.getConfig());
        sync.execute(7L);
        // Order follows the source list: "sales" then "hr", each prefixed with "ou=".
        assertEquals(Arrays.asList("ou=sales", "ou=hr"), sync.saved);

        // With no config executor, getConfig(7) returns null instead of failing.
        sync.setConfigExecutor(null);
        assertNull(sync.getConfig(7L));
    }
}
