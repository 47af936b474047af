/*
 * Carries a process instance's key and its process definition key.
 */
package br.com.ralronex.oxy.processosdigitais.dto;

public record ProcessInstanceDTO(String key, String processDefinitionKey) {
}
