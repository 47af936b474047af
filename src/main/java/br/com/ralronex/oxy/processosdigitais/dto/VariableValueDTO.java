/*
 * Carries a process variable's value together with the name of its type.
 */
package br.com.ralronex.oxy.processosdigitais.dto;

public record VariableValueDTO(Object value, String type) {
}
