/*
 * Starts the whole Spring context without a web server under the test profile. It then checks that
 * three beans the program relies on can be fetched.
 */
package com.zalmevel.intcenter;

import com.zalmevel.common.hrm.remote.HrmRemoteIntegrationSyncDataService;
import com.zalmevel.intcenter.api.rest.ConvertorInfoRest;
import com.zalmevel.intcenter.filter.api.FilterRuleClient;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.ApplicationContext;
import org.springframework.test.context.ActiveProfiles;

import static org.junit.jupiter.api.Assertions.assertNotNull;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.NONE)
@ActiveProfiles("test")
class IntcenterApplicationTests {

    @Autowired
    private ApplicationContext context;

    @Test
    void theProgramStartsWithItsWiring() {
        assertNotNull(context.getBean(FilterRuleClient.class));
        assertNotNull(context.getBean(ConvertorInfoRest.class));
        // IntcenterConfig does not declare this type, so the context must supply it from
        // elsewhere.
        assertNotNull(context.getBean(HrmRemoteIntegrationSyncDataService.class));
    }
}
