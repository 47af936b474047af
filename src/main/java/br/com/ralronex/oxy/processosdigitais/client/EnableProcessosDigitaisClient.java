/*
 * Meta-annotation for a configuration class that turns on Feign client scanning in this package,
 * with ClientFeignConfiguration as every client's default, and imports the authentication and
 * header-relay configurations.
 */
package br.com.ralronex.oxy.processosdigitais.client;

import br.com.ralronex.client.config.ClientFeignConfiguration;
import br.com.ralronex.client.config.KeycloakAuthenticationConfiguration;
import br.com.ralronex.client.headers.relay.ConfigurationHeadersRelay;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.context.annotation.Import;

/**
 * Runtime retention lets Spring read the Feign and Import meta-annotations at startup.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.TYPE})
@Documented
@EnableFeignClients(
        basePackages = "br.com.ralronex.oxy.processosdigitais.client",
        defaultConfiguration = ClientFeignConfiguration.class
)
@Import({ KeycloakAuthenticationConfiguration.class, ConfigurationHeadersRelay.class })
public @interface EnableProcessosDigitaisClient {
}
