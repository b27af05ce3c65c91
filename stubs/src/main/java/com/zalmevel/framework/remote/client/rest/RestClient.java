// Stand-in for the platform's REST client: hands each call on to Spring's RestTemplate.
package com.zalmevel.framework.remote.client.rest;

import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.stereotype.Component;
import org.springframework.web.client.RestTemplate;

@Component
public class RestClient {

    private final RestTemplate restTemplate = new RestTemplate();

    public <T> T postForObject(HttpHeaders headers, String url, Object body, Class<T> responseType) {
        return restTemplate.postForObject(url, new HttpEntity<>(body, headers), responseType);
    }
}
