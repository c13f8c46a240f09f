package br.com.lanbemex.api.controller;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;

import springfox.documentation.annotations.ApiIgnore;

// Redireciona o caminho antigo do Swagger UI para o novo
@Controller
@ApiIgnore
public class SwaggerMappingController {

	/**
	 * The "redirect:" prefix makes Spring answer with an HTTP redirect instead of resolving a view
	 * by that name.
	 */
	@RequestMapping(value = "/swagger-ui.html")
	public String greeting()
	{
	      return "redirect:/swagger-ui/index.html";  		
	}

}
