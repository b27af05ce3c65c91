/*
 * Sends POST requests through the injected RestClient, building headers and body from maps or a
 * JSON object. postForForm copies params into a multi-value form with the form-urlencoded content
 * type. post picks the body shape from the media type: the JSON object itself, a form built by
 * createMultiValueMap, or no body. In both, the caller's header map is added after the content
 * type. expandURL is a static helper that appends name={name} URI-template placeholders for each
 * variable.
 */
package com.zalmevel.intcenter.ldap.component;

import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.util.TypeUtils;
import com.zalmevel.framework.remote.client.rest.RestClient;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Component;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

@Component
public class LdapRestTemplateService {

    private static final Logger log = LoggerFactory.getLogger(LdapRestTemplateService.class);

    @Autowired
    private RestClient restClient;

    /**
     * post发送form方法
     */
    public <T> T postForForm(String url, Map<String, String> referer, Class<T> responseType, Map<String, Object> params) {
        MultiValueMap<String, Object> formMap = new LinkedMultiValueMap<>();
        // Null or empty params give an empty form, and the request still goes out with its
        // headers.
        if (null != params && !params.isEmpty()) {
            for (String key : params.keySet()) {
                formMap.add(key, params.get(key));
            }
        }
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(MediaType.APPLICATION_FORM_URLENCODED);
        // referer must be non-null; add appends values, so a Content-Type entry here gives that
        // header a second value.
        for (String key : referer.keySet()) {
            headers.add(key,referer.get(key));
        }
        HttpEntity<MultiValueMap<String, Object>> entity = new HttpEntity<>(formMap, headers);
        return restClient.postForObject(entity.getHeaders(), url, entity.getBody(), responseType);
    }

    /**
     * 按媒体类型构造请求体并发送post请求
     */
    public <T> T post(String url, JSONObject obj, MediaType mediaType, Class<T> clz, Map<String, String> headMap) {
        HttpHeaders headers = new HttpHeaders();
        headers.setContentType(mediaType);
        for (String key : headMap.keySet()) {
            headers.add(key,headMap.get(key));
        }

        HttpEntity<?> httpEntity = null;
        // Media types are compared by type and subtype, so a parsed one or one with a charset
        // builds the same body.
        if (MediaType.APPLICATION_JSON.equalsTypeAndSubtype(mediaType)) {
            httpEntity = new HttpEntity<Object>(obj, headers);
        } else if (MediaType.APPLICATION_FORM_URLENCODED.equalsTypeAndSubtype(mediaType)) {
            httpEntity = new HttpEntity<Object>(createMultiValueMap(obj), headers);
        } else {
            // Any other media type sends a null body with only the headers.
            httpEntity = new HttpEntity<Object>(null, headers);
        }
        return restClient.postForObject(headers, url, httpEntity.getBody(), clz);
    }
    /**
     * 在路径拼接路径参数
     * @param url 请求的url
     * @param variables 路径参数列表
     * @return 添加参数后的路径
     */
    public static String expandURL(String url , Set<?> variables ){
        StringBuilder builder = new StringBuilder(url);
        if( url.contains("?")){
            builder.append("&");
        }else{
            builder.append("?");
        }
        Iterator<?> iterator = variables.iterator();
        while ( iterator.hasNext()){
            Object next = iterator.next();
            builder.append(next).append("=").append("{").append(next).append("}").append("&");
        }
        // Example: url "/a?x=1" with variables {id, name} gives "/a?x=1&id={id}&name={name}"; this
        // removes the trailing '&', or the lone '?' or '&' when variables is empty.
        builder.deleteCharAt(builder.length()-1);
        return builder.toString();
    }

    private static MultiValueMap<String, String> createMultiValueMap(final JSONObject obj) {
        final MultiValueMap<String, String> map = new LinkedMultiValueMap<String, String>();
        for (String key : obj.keySet()) {
            // List values become repeated form fields under the same key, each element as text.
            if (obj.get(key) instanceof List) {
                for (Object str : (List<?>) obj.get(key)) {
                    map.add(key, TypeUtils.castToString(str));
                }
            } else {
                // Other values go through getString, so a nested object becomes its JSON text and
                // null stays null.
                map.add(key, obj.getString(key));
            }
        }
        return map;
    }

}
