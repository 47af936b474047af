/*
 * Starts a Spring context whose Feign transport is a stub that records each request as text and
 * answers with a fixed JSON body. It then checks the path, entidade header, body and relayed
 * headers the process client produces, first with no served request bound and then with one bound
 * to the thread.
 */
package br.com.ralronex.oxy.processosdigitais.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import br.com.ralronex.oxy.processosdigitais.dto.VariableValueDTO;

import feign.Client;
import feign.Response;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.context.annotation.Bean;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@SpringBootTest(classes = ProcessClientTest.App.class, properties = "headers.relay=x-trace")
class ProcessClientTest {

    /**
     * Text of the last request the stub transport received; each call overwrites it.
     */
    static String sent;

    @EnableAutoConfiguration
    @EnableProcessosDigitaisClient
    static class App {
        @Bean
        Client api() {
            // Replaces the HTTP transport, so no network call is made.
            return (request, options) -> {
                sent = request.toString();
                return Response.builder().request(request).status(200)
                        .headers(Map.of("Content-Type", List.of("application/json")))
                        .body("{\"key\":\"k1\"}".getBytes()).build();
            };
        }
    }

    @Autowired
    ProcessClient client;

    @Test
    void sendsPathEntityAndHeaders() {
        String api = "http://localhost:8080/processos-digitais-api/api/ralronex/";
        assertEquals("k1", client.getProcessInstanceByKey("k1", 7L).key());
        // No request is bound yet, so only the entidade header is sent.
        assertEquals("GET " + api + "process-instance/key/k1 HTTP/1.1\nentidade: 7\n\nBinary data", sent);

        MockHttpServletRequest served = new MockHttpServletRequest();
        served.addHeader("Authorization", "Bearer t");
        served.addHeader("x-trace", "abc");
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(served));
        client.startProcess("p", Map.of("n", new VariableValueDTO(10, "Integer")), 7L);
        // Both headers of the bound request are relayed, and Content-Length 35 is the byte count
        // of the JSON body.
        assertEquals("POST " + api + "process-definitions/p/start HTTP/1.1\nAuthorization: Bearer t\n"
                + "Content-Length: 35\nContent-Type: application/json\nentidade: 7\nx-trace: abc\n\n{\"n\":{\"value\":10,\"type\":\"Integer\"}}", sent);
    }

}
