/*
 * Builds a Feign interceptor that copies the named headers from the servlet request bound to the
 * current thread onto each outgoing request template. It does nothing when no servlet request is
 * bound.
 */
package br.com.ralronex.client.headers.relay;

import feign.RequestInterceptor;

import java.util.List;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Bean;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/** Sends the headers listed in headers.relay on with every call made while a request is served. */
public class ConfigurationHeadersRelay {

    @Bean
    public RequestInterceptor headersRelayInterceptor(@Value("${headers.relay:}") List<String> headers) {
        return template -> {
            // Calls made outside a served request, or under request attributes that are not
            // servlet ones, get no copied headers.
            if (RequestContextHolder.getRequestAttributes() instanceof ServletRequestAttributes attributes) {
                headers.forEach(header -> template.header(header, attributes.getRequest().getHeader(header)));
            }
        };
    }

}
