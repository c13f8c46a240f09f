/*
 * Exposes six GET endpoints under /props that each call ConfigCustomService.generate with a fixed
 * pair of enum values and return its ResponseEntity unchanged, so status and body come from the
 * service. The endpoints cross two format types, simple and full, with three scopes, full,
 * internal and service; the paths without /full use the simple format.
 */
package br.com.lanbemex.api.controller;

import br.com.lanbemex.api.service.ConfigCustomService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;


/**
 * Class-level prefix: every path below is relative to /props, so env answers at /props itself.
 */
@RequestMapping("/props")
@RestController
@Api(tags = { "apis" })
public class ConfigCustomController {
	
	// Injected by Spring; each handler calls it with no request input, so repeated calls differ
	// only if the service's result does.
	@Autowired
	private ConfigCustomService service;
	
	@ApiOperation(value = "Retorna as variáveis do sistema", response = Map.class)
	@ApiResponses(value = {
	    @ApiResponse(code = 200, message = "Retorno com sucesso"),
	    @ApiResponse(code = 401, message = "Acesso não autorizado"),
	    @ApiResponse(code = 403, message = "Acesso não permitido"),
	    @ApiResponse(code = 404, message = "Conteúdo não encontrado") 
	})
	@GetMapping(produces="application/json")
	public ResponseEntity<?> env() {
		// Plain /props uses the simple format with the full scope, so full scope is also what
		// applies when no suffix is given.
		return service.generate(ConfigCustomService.EnvFormatType.simple,ConfigCustomService.EnvType.full);
	}
	
	@ApiOperation(value = "Retorna as variáveis do sistema", response = Map.class)
	@ApiResponses(value = {
	    @ApiResponse(code = 200, message = "Retorno com sucesso"),
	    @ApiResponse(code = 401, message = "Acesso não autorizado"),
	    @ApiResponse(code = 403, message = "Acesso não permitido"),
	    @ApiResponse(code = 404, message = "Conteúdo não encontrado") 
	})
	@GetMapping(path="/internal",produces="application/json")
	public ResponseEntity<?> envinternal() {
		// /props/internal keeps the simple format and narrows the scope to internal.
		return service.generate(ConfigCustomService.EnvFormatType.simple,ConfigCustomService.EnvType.internal);
	}
	
	@ApiOperation(value = "Retorna as variáveis do sistema", response = Map.class)
	@ApiResponses(value = {
	    @ApiResponse(code = 200, message = "Retorno com sucesso"),
	    @ApiResponse(code = 401, message = "Acesso não autorizado"),
	    @ApiResponse(code = 403, message = "Acesso não permitido"),
	    @ApiResponse(code = 404, message = "Conteúdo não encontrado") 
	})
	@GetMapping(path="/service",produces="application/json")
	public ResponseEntity<?> envservice() {
		// /props/service keeps the simple format and narrows the scope to service.
		return service.generate(ConfigCustomService.EnvFormatType.simple,ConfigCustomService.EnvType.service);
	}
	
	@ApiOperation(value = "Retorna as variáveis do sistema com descrição", response = Map.class)
	@ApiResponses(value = {
	    @ApiResponse(code = 200, message = "Retorno com sucesso"),
	    @ApiResponse(code = 401, message = "Acesso não autorizado"),
	    @ApiResponse(code = 403, message = "Acesso não permitido"),
	    @ApiResponse(code = 404, message = "Conteúdo não encontrado") 
	})
	@GetMapping(path="/full",produces="application/json")
	public ResponseEntity<?> envfull() {
		// /props/full sets both format and scope to full; the word full in the path selects the
		// format, and the scope is full here only because this handler passes it explicitly.
		return service.generate(ConfigCustomService.EnvFormatType.full,ConfigCustomService.EnvType.full);
	}
	
	@ApiOperation(value = "Retorna as variáveis do sistema com descrição", response = Map.class)
	@ApiResponses(value = {
	    @ApiResponse(code = 200, message = "Retorno com sucesso"),
	    @ApiResponse(code = 401, message = "Acesso não autorizado"),
	    @ApiResponse(code = 403, message = "Acesso não permitido"),
	    @ApiResponse(code = 404, message = "Conteúdo não encontrado") 
	})
	@GetMapping(path="/full/internal",produces="application/json")
	public ResponseEntity<?> envfullinternal() {
		// Here the path word full selects the full format while the scope is internal, the
		// counterpart of /props/internal.
		return service.generate(ConfigCustomService.EnvFormatType.full,ConfigCustomService.EnvType.internal);
	}
	
	@ApiOperation(value = "Retorna as variáveis do sistema com descrição", response = Map.class)
	@ApiResponses(value = {
	    @ApiResponse(code = 200, message = "Retorno com sucesso"),
	    @ApiResponse(code = 401, message = "Acesso não autorizado"),
	    @ApiResponse(code = 403, message = "Acesso não permitido"),
	    @ApiResponse(code = 404, message = "Conteúdo não encontrado") 
	})
	@GetMapping(path="/full/service",produces="application/json")
	public ResponseEntity<?> envfullservice() {
		// Counterpart of /props/service with the full format.
		return service.generate(ConfigCustomService.EnvFormatType.full,ConfigCustomService.EnvType.service);
	}
}
