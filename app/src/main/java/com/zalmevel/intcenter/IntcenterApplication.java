/*
 * Spring Boot entry point; scanBasePackages covers every com.zalmevel package, not only
 * com.zalmevel.intcenter.
 */
package com.zalmevel.intcenter;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

/**
 * 集成中心的启动类：扫描本项目与平台替身（stubs）的全部组件
 */
@SpringBootApplication(scanBasePackages = "com.zalmevel")
public class IntcenterApplication {

    public static void main(String[] args) {
        SpringApplication.run(IntcenterApplication.class, args);
    }
}
