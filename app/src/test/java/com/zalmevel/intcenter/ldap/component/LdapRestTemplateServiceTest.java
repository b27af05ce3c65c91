package com.zalmevel.intcenter.ldap.component;

import com.alibaba.fastjson.JSONObject;
import com.sun.net.httpserver.HttpServer;
import com.zalmevel.intcenter.IntcenterApplication;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.http.MediaType;
import org.springframework.test.context.ActiveProfiles;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

/**
 * LdapRestTemplateService through the program's RestClient against a small HTTP server on loopback
 * that answers with what it received.
 */
@SpringBootTest(classes = IntcenterApplication.class, webEnvironment = SpringBootTest.WebEnvironment.NONE)
@ActiveProfiles("test")
class LdapRestTemplateServiceTest {

    private static HttpServer server;
    private static String url;

    @Autowired
    private LdapRestTemplateService ldapRestTemplateService;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 lets the system choose a free port; the real port is read after start to build
        // the url.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/echo", exchange -> {
            // JSONObject(true) keeps keys in the order they are put.
            JSONObject echo = new JSONObject(true);
            echo.put("method", exchange.getRequestMethod());
            echo.put("contentType", exchange.getRequestHeaders().getFirst("Content-Type"));
            echo.put("token", exchange.getRequestHeaders().getFirst("X-Token"));
            echo.put("body", new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
            // sendResponseHeaders needs the byte length, so the UTF-8 bytes are counted, not the
            // characters.
            byte[] out = echo.toJSONString().getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
        url = "http://127.0.0.1:" + server.getAddress().getPort() + "/echo";
    }

    @AfterAll
    static void stopServer() {
        // A delay of 0 stops the server without waiting for open exchanges.
        server.stop(0);
    }

    @Test
    void postForFormSendsTheParametersAsAFormWithTheHeaders() {
        // LinkedHashMap keeps user before n, so the encoded body has a fixed order; the space in u
        // 1 becomes +, giving user=u+1&n=2.
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("user", "u 1");
        params.put("n", 2);
        Map<?, ?> echo = ldapRestTemplateService.postForForm(url, Collections.singletonMap("X-Token", "abc"), Map.class, params);
        assertEquals("POST", echo.get("method"));
        assertEquals("abc", echo.get("token"));
        assertEquals("user=u+1&n=2", echo.get("body"));
        // includes is used so that a charset parameter on the received Content-Type still matches.
        assertTrue(MediaType.APPLICATION_FORM_URLENCODED.includes(MediaType.parseMediaType((String) echo.get("contentType"))));
    }

    @Test
    void postBuildsTheBodyByMediaType() {
        // The ordered JSONObject makes the JSON body list name before tags.
        JSONObject obj = new JSONObject(true);
        obj.put("name", "x");
        obj.put("tags", Arrays.asList("a", "b"));
        Map<String, String> headers = Collections.singletonMap("X-Token", "t");

        Map<?, ?> json = ldapRestTemplateService.post(url, obj, MediaType.APPLICATION_JSON, Map.class, headers);
        assertEquals("{\"name\":\"x\",\"tags\":[\"a\",\"b\"]}", json.get("body"));
        assertEquals("t", json.get("token"));

        // ids is added after the JSON post; form encoding repeats the key once per list element,
        // giving tags=a&tags=b&ids=1&ids=2.
        obj.put("ids", Arrays.asList(1, 2));

        Map<?, ?> form = ldapRestTemplateService.post(url, obj, MediaType.APPLICATION_FORM_URLENCODED, Map.class, headers);
        assertEquals("name=x&tags=a&tags=b&ids=1&ids=2", form.get("body"));

        // For text/plain the server receives an empty body, and the empty header map sends no
        // X-Token, so token is null.
        Map<?, ?> other = ldapRestTemplateService.post(url, obj, MediaType.TEXT_PLAIN, Map.class, Collections.emptyMap());
        assertEquals("", other.get("body"));
        assertNull(other.get("token"));
    }
}
