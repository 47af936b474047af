package br.com.ralronex.client.config;

import br.com.ralronex.client.headers.relay.ConfigurationHeadersRelay;

import feign.RequestInterceptor;

import java.util.List;

import org.springframework.context.annotation.Bean;

/** Sends the Keycloak bearer token of the request being served on with every call. */
public class KeycloakAuthenticationConfiguration {

    /**
     * The relay is built here with a fixed list, so headers.relay does not change this
     * interceptor.
     */
    @Bean
    public RequestInterceptor keycloakAuthenticationInterceptor() {
        return new ConfigurationHeadersRelay().headersRelayInterceptor(List.of("Authorization"));
    }

}
