/*
 * Declarative Feign HTTP client for the process API, where each method is one request and the
 * response body is mapped into a ProcessInstanceDTO.
 */
package br.com.ralronex.oxy.processosdigitais.client;

import br.com.ralronex.oxy.processosdigitais.dto.ProcessInstanceDTO;
import br.com.ralronex.oxy.processosdigitais.dto.VariableValueDTO;

import java.util.Map;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestHeader;

/**
 * The host comes from processos-digitais-host, falling back to localhost:8080 when that property
 * is unset.
 */
@FeignClient(name = "process-client", url = "${processos-digitais-host:http://localhost:8080}/processos-digitais-api/")
public interface ProcessClient {

    /**
     * Starts the definition named by key, sending variables as the request body and the entity id
     * as the entidade header.
     */
    @PostMapping("api/ralronex/process-definitions/{key}/start")
    ProcessInstanceDTO startProcess(@PathVariable("key") String key, @RequestBody Map<String, VariableValueDTO> variables, @RequestHeader("entidade") Long entityId);

    /**
     * Fetches an instance by key, using the same entidade header.
     */
    @GetMapping("api/ralronex/process-instance/key/{key}")
    ProcessInstanceDTO getProcessInstanceByKey(@PathVariable("key") String key, @RequestHeader("entidade") Long entityId);

}
