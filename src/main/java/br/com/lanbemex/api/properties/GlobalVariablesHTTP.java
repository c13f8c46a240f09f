/*
 * Lists the HTTP-related configuration keys, each with a default value and a Portuguese
 * description, exposed through the GlobalVariables accessors. The keys and defaults match the
 * @Value placeholders read by RequisicionHttpToXML.
 */
package br.com.lanbemex.api.properties;

public enum GlobalVariablesHTTP implements GlobalVariables {

    XStreamReadTimeout("xstream.read.timeout", "0", "Timeout para receber a resposta do Servidor de Vendas em milissegundos (0 desativa o timeout)"),
    ExceededTimeWarning("xstream.exceeded.time.warning", "2", "Tempo em minutos para gerar alerta no log de comunicação lenta com o Servidor de Vendas"),
    WafDetectEnabled("waf.detect.enabled", "true", "Quando ativo irá validar se o retorno é diferente de 200"),
    /**
     * RequisicionHttpToXML checks this text with String.contains against the response status.
     */
    WafDetectStatuscode("waf.detect.statuscode", "403", "Status code gerado pelo WAF que será validado caso a opção 'waf.detect.enabled' esteja ativa");

    String name;
    /**
     * All defaults are given as strings, even the numeric and boolean ones, so readers must
     * convert them.
     */
    Object value;
    String description;

    GlobalVariablesHTTP(String name, Object value, String description) {
        this.name = name;
        this.value = value;
        this.description = description;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public Object getValue() {
        return value;
    }

    @Override
    public String getDescription() {
        return description;
    }

}
