/*
 * Serves GET / with the text of the version object obtained from VersaoService.
 */
package br.com.lanbemex.api.controller;

import br.com.lanbemex.api.response.Versao;
import br.com.lanbemex.api.service.VersaoService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;
import io.swagger.annotations.ApiResponse;
import io.swagger.annotations.ApiResponses;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(tags = { "apis" })
public class VersaoController {
	
	@Autowired
	private VersaoService versaoService;
	
	@ApiOperation(value = "Retorna informações do artefato", response = Versao.class)
	@ApiResponses(value = {
	    @ApiResponse(code = 200, message = "Retorno com sucesso"),
	    @ApiResponse(code = 401, message = "Acesso não autorizado"),
	    @ApiResponse(code = 403, message = "Acesso não permitido"),
	    @ApiResponse(code = 404, message = "Conteúdo não encontrado") 
	})
	@GetMapping(path="/",produces="application/json")
	public ResponseEntity<String> versao() {
		// The body is whatever Versao.toString returns and the status is always 200; produces only
		// sets the content type, so the text is JSON only if toString writes it so, and a null
		// from getVersao raises NullPointerException instead.
		return new ResponseEntity<>(versaoService.getVersao().toString(), HttpStatus.OK);
	}
}
