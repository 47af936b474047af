package br.com.ralronex.client.config;

/** Spring Cloud OpenFeign's defaults serve every client as they are. */
public class ClientFeignConfiguration {
}
